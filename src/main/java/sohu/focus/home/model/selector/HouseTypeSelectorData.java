package sohu.focus.home.model.selector;

import android.content.Context;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.List;

/**
 * 户型选择器的选项: for each room kind the counts a wheel offers and the one shown first. Read
 * from the bundled asset house_type_selector.json.
 */
public class HouseTypeSelectorData {

    private static final String ASSET_NAME = "house_type_selector.json";

    private RoomBean bedroom;//室
    private RoomBean livingRoom;//厅
    private RoomBean kitchen;//厨
    private RoomBean bathroom;//卫
    private RoomBean balcony;//阳台

    /**
     * Parses the asset, or returns null when it can't be read or parsed.
     */
    public static HouseTypeSelectorData readData(Context context) {
        try (Reader reader = new InputStreamReader(context.getAssets().open(ASSET_NAME), "UTF-8")) {
            return new Gson().fromJson(reader, HouseTypeSelectorData.class);
        } catch (Exception e) {
            return null;
        }
    }

    public RoomBean getBedroom() {
        return bedroom;
    }

    public RoomBean getLivingRoom() {
        return livingRoom;
    }

    public RoomBean getKitchen() {
        return kitchen;
    }

    public RoomBean getBathroom() {
        return bathroom;
    }

    public RoomBean getBalcony() {
        return balcony;
    }

    /**
     * defaultIndex is an index into selectors.
     */
    public static class RoomBean {
        private List<SelectorBean> selectors;
        private int defaultIndex;

        public List<SelectorBean> getSelectors() {
            return selectors;
        }

        public int getDefaultIndex() {
            return defaultIndex;
        }
    }

    /**
     * One wheel item: the count it stands for and its text, such as 3 and "3室".
     */
    public static class SelectorBean {
        private int count;
        private String desc;

        public int getCount() {
            return count;
        }

        public String getDesc() {
            return desc;
        }
    }
}
