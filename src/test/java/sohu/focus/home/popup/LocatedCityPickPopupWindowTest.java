package sohu.focus.home.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import sohu.focus.home.R;
import sohu.focus.home.ScreenTest;
import sohu.focus.home.activity.BaseActivity;
import sohu.focus.home.databinding.ItemLocatedCityFirstLetterBinding;
import sohu.focus.home.databinding.PopupLocatedCityPickBinding;
import sohu.focus.home.model.bean.LocatedCityBean;
import sohu.focus.home.util.CityManager;

/**
 * The city picker, opened as the home and store tabs open it: hot cities, one group per
 * letter with its letter index, and a pick that closes the dimmed picker and hands the city on.
 */
public class LocatedCityPickPopupWindowTest extends ScreenTest {

    /** The hot cities and letter groups of the city list; a letter is marked; a group's city is picked. */
    @Test
    public void pickFromALetterGroupHandsTheCityOn() throws Exception {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        final List<LocatedCityBean> picked = new ArrayList<>();
        LocatedCityPickPopupWindow picker = new LocatedCityPickPopupWindow(activity);
        picker.setOnCityChangedListener(picked::add);
        picker.show(activity.getWindow().getDecorView(), Gravity.BOTTOM);
        assertEquals(0.5f, activity.getWindow().getAttributes().alpha, 0f);

        final PopupLocatedCityPickBinding binding = DataBindingUtil.findBinding(picker.getContentView());
        waitUntil(() -> binding.getRoot().findViewById(R.id.rv_hot_city) != null);
        RecyclerView hot = binding.getRoot().findViewById(R.id.rv_hot_city);
        assertEquals("北京", texts(hot).get(0));
        assertTrue(texts(hot).contains("杭州"));
        // The located city stays hidden until a location fix arrives (none does here).
        assertEquals(View.GONE, binding.getRoot().findViewById(R.id.ll_location).getVisibility());

        // Letters B C G H S X, one a group; "S" is marked when tapped.
        assertEquals(6, binding.rvFirstLetter.getAdapter().getItemCount());
        tapRow(binding.rvFirstLetter, 4);
        ItemLocatedCityFirstLetterBinding letter = DataBindingUtil.getBinding(boundRow(binding.rvFirstLetter, 4));
        assertEquals("S", letter.getLetter());
        assertTrue(letter.getSelected());

        // Group "S" (the fifth) sits at list position 6, after the refresh header and the hot-city header.
        View group = boundRow(binding.rvCityGroup, 6);
        assertEquals("S", texts(group).get(0));
        tapRow((RecyclerView) group.findViewById(R.id.rv_city), 1);
        assertFalse(picker.isShowing());
        assertEquals(1f, activity.getWindow().getAttributes().alpha, 0f);
        assertEquals(1, picked.size());
        assertEquals(CityManager.getInstance(activity).getLocatedCityListModel().getCityGroupList().get(4)
                .getCityList().get(1).getCityName(), picked.get(0).getCityName());
    }

    /** Makes and binds the row at position as the list would. */
    @SuppressWarnings("unchecked")
    private static View boundRow(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }
}
