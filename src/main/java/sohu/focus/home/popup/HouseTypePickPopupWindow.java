/*
 * Popup where the user picks counts for five kinds of room on wheel pickers and gets them back as
 * a HouseTypeBean. The constructor inflates a data-bound layout and sets EventHandler as its
 * handler. It then loads selector data with HouseTypeSelectorData.readData and fills each wheel
 * with that room's options and its default row. On confirm, EventHandler reads the chosen option's
 * count from every wheel and passes the bean to closePopupWindow, which dismisses the popup and
 * notifies the OnCloseListener. The dismiss listener restores the host window's full opacity.
 */
package sohu.focus.home.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.wx.wheelview.adapter.BaseWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import sohu.focus.home.R;
import sohu.focus.home.databinding.PopupHouseTypePickBinding;
import sohu.focus.home.model.selector.HouseTypeSelectorData;
import sohu.focus.home.util.LogUtils;
import sohu.focus.home.util.ToastUtil;

public class HouseTypePickPopupWindow extends BasePopupWindow<HouseTypePickPopupWindow.HouseTypeBean> {
    /**
     * Null when readData fails; the wheels then stay empty and onClickConfirm shows an error
     * instead of building a result.
     */
    private HouseTypeSelectorData mData;
    private PopupHouseTypePickBinding mBinding;

    public HouseTypePickPopupWindow(Context context) {
        super(context);
        mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(mContext),
                R.layout.popup_house_type_pick,
                null,
                false);
        mBinding.setHandler(new EventHandler());
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setAnimationStyle(R.style.BottomPopupWindowAnim);
        setContentView(mBinding.getRoot());
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Must follow the inflate above, because it fills the wheel views held by mBinding.
        initViewsAndData(context);
        setFocusable(true);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the dimming from show: alpha 1 also clears FLAG_DIM_BEHIND on the host
                // window.
                setBackgroundAlpha(1f);
            }
        });
    }

    private void initViewsAndData(Context context) {
        mData = HouseTypeSelectorData.readData(context);
        // On failure only a log line and a toast are produced, and the popup stays usable but has
        // empty wheels.
        if (mData == null) {
            LogUtils.d("HouseTypeSelectorData is null");
            ToastUtil.showMessage(context, "内部错误，请重试！");
        } else {
            // One style object is shared by all five wheels, so any change here affects every
            // wheel.
            WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
            style.selectedTextColor = context.getResources().getColor(R.color.text_item_primary);
            style.holoBorderColor = context.getResources().getColor(R.color.bg_split_line);
            style.selectedTextSize = 15;
            style.textSize = 15;
            style.textAlpha = 0.1f;
            setupWheelView(mBinding.wvBedroom, mData.getBedroom(), style);
            setupWheelView(mBinding.wvBathroom, mData.getBathroom(), style);
            setupWheelView(mBinding.wvLivingRoom, mData.getLivingRoom(), style);
            setupWheelView(mBinding.wvKitchen, mData.getKitchen(), style);
            setupWheelView(mBinding.wvBalcony, mData.getBalcony(), style);
        }
    }

    /**
     * Each wheel gets its own adapter. Its items are SelectorBean objects: their desc is shown in
     * the row and their count is read on confirm.
     */
    private void setupWheelView(WheelView wheelView, HouseTypeSelectorData.RoomBean roomBean, WheelView.WheelViewStyle style) {
        wheelView.setWheelAdapter(new WheelAdapter(mContext));
        wheelView.setWheelData(roomBean.getSelectors());
        wheelView.setSkin(WheelView.Skin.Holo);
        wheelView.setStyle(style);
        // The data supplies which row starts selected, so an untouched wheel still yields that
        // default's count.
        wheelView.setSelection(roomBean.getDefaultIndex());
    }

    /**
     * 获取选住的个数
     *
     * @param wheelView wheel view to read
     * @return the selector count
     */
    private int getSelectedCount(WheelView wheelView) {
        // Casts to SelectorBean because setupWheelView loads those items. It returns the bean's
        // count, not the wheel position.
        HouseTypeSelectorData.SelectorBean bean = (HouseTypeSelectorData.SelectorBean) wheelView.getSelectionItem();
        return bean.getCount();
    }

    /**
     * Result handed to OnCloseListener. Each field holds the count of the SelectorBean chosen on
     * the matching wheel, not a wheel position.
     */
    public static class HouseTypeBean {
        private int bedroom;

        private int bathroom;

        private int kitchen;

        private int livingRoom;

        private int balcony;

        public HouseTypeBean(int bedroom, int bathroom, int kitchen, int livingRoom, int balcony) {
            this.bedroom = bedroom;
            this.bathroom = bathroom;
            this.kitchen = kitchen;
            this.livingRoom = livingRoom;
            this.balcony = balcony;
        }

        /**
         * String.format without an explicit locale uses the default locale, whose digits may
         * differ for %d; the lint warning for this is suppressed.
         */
        @SuppressLint("DefaultLocale")
        @Override
        public String toString() {
            // The output order differs from the constructor order. For example, new
            // HouseTypeBean(3, 1, 1, 2, 1), given as bedroom, bathroom, kitchen, livingRoom,
            // balcony, formats as 3室2厅1厨1卫1阳台.
            return String.format("%d室%d厅%d厨%d卫%d阳台", bedroom, livingRoom, kitchen, bathroom, balcony);
        }

        public int getBedroom() {
            return bedroom;
        }

        public void setBedroom(int bedroom) {
            this.bedroom = bedroom;
        }

        public int getBathroom() {
            return bathroom;
        }

        public void setBathroom(int bathroom) {
            this.bathroom = bathroom;
        }

        public int getKitchen() {
            return kitchen;
        }

        public void setKitchen(int kitchen) {
            this.kitchen = kitchen;
        }

        public int getLivingRoom() {
            return livingRoom;
        }

        public void setLivingRoom(int livingRoom) {
            this.livingRoom = livingRoom;
        }

        public int getBalcony() {
            return balcony;
        }

        public void setBalcony(int balcony) {
            this.balcony = balcony;
        }
    }

    /**
     * A static class, so it keeps its own Context for inflating rows; mList is the item list of
     * the base adapter.
     */
    public static class WheelAdapter extends BaseWheelAdapter<HouseTypeSelectorData.SelectorBean> {
        private Context mContext;

        public WheelAdapter(Context context) {
            mContext = context;
        }

        @Override
        protected View bindView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row when one is passed in and inflates item_house_type only when
            // none is given.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_house_type, parent, false);
            }
            TextView tv = (TextView) convertView.findViewById(R.id.item_name);
            tv.setText(mList.get(position).getDesc());
            return convertView;
        }
    }

    /**
     * Bound to the layout in the constructor. It is non-static so it can reach mData, mBinding and
     * closePopupWindow.
     */
    public class EventHandler {
        public void onClickConfirm() {
            // Guards the case where readData returned null and the wheels hold no items to cast
            // and read.
            if (mData == null) {
                ToastUtil.showMessage(mContext, "内部错误，请重试！");
                return;
            }
            int bedroom = getSelectedCount(mBinding.wvBedroom);
            int bathroom = getSelectedCount(mBinding.wvBathroom);
            int kitchen = getSelectedCount(mBinding.wvKitchen);
            int livingRoom = getSelectedCount(mBinding.wvLivingRoom);
            int balcony = getSelectedCount(mBinding.wvBalcony);
            // Dismissal triggers the alpha reset; the bean then goes to the OnCloseListener, if
            // one is set.
            closePopupWindow(new HouseTypeBean(bedroom, bathroom, kitchen, livingRoom, balcony));
        }
    }
}
