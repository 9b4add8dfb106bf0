/*
 * City picker popup that fills the screen. It shows a letter index, a list of city groups, a
 * header of hot cities and a current-location entry. The constructor builds the letter and group
 * lists and then fills them from CityManager's LocatedCityListModel; each group row hosts its own
 * non-scrolling list of cities. Tapping a letter smooth-scrolls the group list to that group, and
 * when the user scrolls the group list by hand, the letter of the top group becomes selected;
 * mSmoothScrollDriven keeps these two from fighting. Each show method also starts a location
 * request, and its result is shown in the header. Picking any city dismisses the popup and reports
 * the city to OnCityChangedListener.
 */
package sohu.focus.home.popup;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;

import com.amap.api.location.AMapLocation;
import com.nshmura.snappysmoothscroller.SnapType;
import com.nshmura.snappysmoothscroller.SnappyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import sohu.focus.home.R;
import sohu.focus.home.adapter.BaseBindingAdapter;
import sohu.focus.home.databinding.HeaderRvCityGroupBinding;
import sohu.focus.home.databinding.ItemHotCityBinding;
import sohu.focus.home.databinding.ItemLocatedCityBinding;
import sohu.focus.home.databinding.ItemLocatedCityFirstLetterBinding;
import sohu.focus.home.databinding.ItemLocatedCityGroupBinding;
import sohu.focus.home.databinding.PopupLocatedCityPickBinding;
import sohu.focus.home.model.LocatedCityListModel;
import sohu.focus.home.model.bean.LocatedCityBean;
import sohu.focus.home.model.bean.LocatedCityGroupBean;
import sohu.focus.home.util.CityManager;
import sohu.focus.home.util.LocationHelper;
import sohu.focus.home.util.LogUtils;
import sohu.focus.home.util.ToastUtil;

public class LocatedCityPickPopupWindow extends BasePopupWindow {

    private PopupLocatedCityPickBinding mBinding;

    private BaseBindingAdapter<LocatedCityGroupBean, ItemLocatedCityGroupBinding> mCityGroupAdapter;
    private BaseBindingAdapter<LocatedCityBean, ItemHotCityBinding> mHotCityAdapter;
    private BaseBindingAdapter<String, ItemLocatedCityFirstLetterBinding> mLetterAdapter;
    private HeaderRvCityGroupBinding mHeaderBinding;

    /**
     * Group name drawn as selected in the letter list, compared with equals; it is null until a
     * letter is tapped or a hand scroll settles.
     */
    private String mCurrentLetter;
    /**
     * Seeded from CityManager.currentCity, then replaced when a city row is tapped or a location
     * fix arrives.
     */
    private LocatedCityBean mCurrentLocatedCity;
    /**
     * The model's map from city code to city, used to turn a location fix into a listed city; it
     * is filled by requestCityList in the constructor, before any show.
     */
    private Map<String, LocatedCityBean> mAmapMapping;
    private OnCityChangedListener onCityChangedListener;
    /**
     * True while a scroll started by code is running, so the idle state that ends it does not
     * resync the letter list; that idle state clears it.
     */
    private boolean mSmoothScrollDriven;

    public LocatedCityPickPopupWindow(Context context) {
        super(context);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popup_located_city_pick, null, false);
        setContentView(mBinding.getRoot());
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        // setupView must run first, since requestCityList calls setData on the adapters it creates
        // and adds the scroll listener.
        setupView();
        requestCityList();

        // The back button only dismisses; no city is reported.
        mBinding.commonTitleBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                dismiss();
            }
        });
    }

    private void setupView() {
        setupLetterRecyclerView();
        setupCityGroupRecyclerView();
    }

    private void setupCityGroupRecyclerView() {
        // Each bind of a group row builds a fresh city adapter, so a recycled row shows the cities
        // of its new group.
        mCityGroupAdapter = new BaseBindingAdapter<LocatedCityGroupBean, ItemLocatedCityGroupBinding>(R.layout.item_located_city_group) {
            @Override
            protected void onBind(BindingViewHolder<ItemLocatedCityGroupBinding> holder, LocatedCityGroupBean cityGroup, int position) {
                ItemLocatedCityGroupBinding binding = holder.getBinding();
                binding.setLetter(cityGroup.getGroupName());
                setupCityRecyclerView(binding.rvCity, cityGroup.getCityList());
            }
        };

        // Inflated without a parent, so explicit layout params are needed to make the header span
        // the full width.
        mHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.header_rv_city_group, null, false);
        mHeaderBinding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ));
        // Because of the rows added before the groups, including this header, the code treats
        // group-list position i + 2 as group i, both for letter taps and in the scroll listener.
        mBinding.rvCityGroup.addHeaderView(mHeaderBinding.getRoot());
        SnappyLinearLayoutManager layoutManager = new SnappyLinearLayoutManager(mContext);
        // START snapping ends a smooth scroll with the target row at the top, so after a letter
        // tap the first visible row is that group.
        layoutManager.setSnapType(SnapType.START);
        layoutManager.setSnapInterpolator(new DecelerateInterpolator());
        mBinding.rvCityGroup.setLayoutManager(layoutManager);
        mBinding.rvCityGroup.setAdapter(mCityGroupAdapter);
        // Pull-to-refresh and load-more are off because requestCityList loads the whole list at
        // once.
        mBinding.rvCityGroup.setPullRefreshEnabled(false);
        mBinding.rvCityGroup.setLoadingMoreEnabled(false);

        mHotCityAdapter = new BaseBindingAdapter<LocatedCityBean, ItemHotCityBinding>(R.layout.item_hot_city) {
            @Override
            protected void onBind(BindingViewHolder<ItemHotCityBinding> holder, LocatedCityBean city, int position) {
                holder.getBinding().setCity(city);
            }
        };
        // A hot-city tap dismisses first and then reports the city; unlike a city row, it does not
        // update mCurrentLocatedCity.
        mHotCityAdapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                dismiss();
                if (onCityChangedListener != null) {
                    onCityChangedListener.onCityChanged(mHotCityAdapter.getData().get(position));
                }
            }
        });
        // Hot cities are laid out in a three-column grid.
        mHeaderBinding.rvHotCity.setLayoutManager(new GridLayoutManager(mContext, 3));
        mHeaderBinding.rvHotCity.setAdapter(mHotCityAdapter);
    }

    private void setupCityRecyclerView(RecyclerView rvCity, List<LocatedCityBean> cities) {
        final BaseBindingAdapter<LocatedCityBean, ItemLocatedCityBinding> cityAdapter = new BaseBindingAdapter<LocatedCityBean, ItemLocatedCityBinding>(R.layout.item_located_city, cities) {
            @Override
            protected void onBind(BindingViewHolder<ItemLocatedCityBinding> holder, LocatedCityBean city, int position) {
                ItemLocatedCityBinding binding = holder.getBinding();
                binding.setCity(city);
            }
        };
        cityAdapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Stored before dismissing, so the choice remains in mCurrentLocatedCity after the
                // popup closes.
                mCurrentLocatedCity = cityAdapter.getData().get(position);
                dismiss();
                if (onCityChangedListener != null) {
                    onCityChangedListener.onCityChanged(mCurrentLocatedCity);
                }
            }
        });
        // Scrolling is disabled on both axes so that the outer group list handles all scroll
        // gestures.
        rvCity.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        rvCity.setAdapter(cityAdapter);
    }

    private void setupLetterRecyclerView() {
        mLetterAdapter = new BaseBindingAdapter<String, ItemLocatedCityFirstLetterBinding>(R.layout.item_located_city_first_letter) {
            @Override
            protected void onBind(BindingViewHolder<ItemLocatedCityFirstLetterBinding> holder, String s, int position) {
                // A letter is highlighted only when it equals mCurrentLetter; a null current
                // letter highlights none.
                boolean selected = s.equals(mCurrentLetter);
                ItemLocatedCityFirstLetterBinding binding = holder.getBinding();
                binding.setSelected(selected);
                binding.setLetter(s);
            }
        };
        mLetterAdapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mCurrentLetter = mLetterAdapter.getData().get(position);
                // A full refresh, so that both the old and the new selected letters rebind.
                mLetterAdapter.notifyDataSetChanged();
                // Set before scrolling, so the idle state that ends this scroll skips letter
                // syncing and only resets the flag.
                mSmoothScrollDriven = true;
                // For example, tapping the first letter (index 0) scrolls the group list to
                // position 2.
                mBinding.rvCityGroup.smoothScrollToPosition(position + 2);
            }
        });
        mBinding.rvFirstLetter.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvFirstLetter.setAdapter(mLetterAdapter);
    }

    /**
     * Fills every list at once from CityManager's model. The letter list is built in group order,
     * so letter i names group i.
     */
    private void requestCityList() {
        mCurrentLocatedCity = CityManager.getInstance(mContext).currentCity();
        LocatedCityListModel locatedModel = CityManager.getInstance(mContext).getLocatedCityListModel();
        mCityGroupAdapter.setData(locatedModel.getCityGroupList());
        mHotCityAdapter.setData(locatedModel.getHotCities());
        mAmapMapping = locatedModel.getMapping();
        List<String> firstLetterList = new ArrayList<>();
        for (LocatedCityGroupBean cityGroup : locatedModel.getCityGroupList()) {
            firstLetterList.add(cityGroup.getGroupName());
        }
        mLetterAdapter.setData(firstLetterList);
        mBinding.rvCityGroup.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only scrolls the user made resync the letters. The first visible position minus
                // two is taken as a letter index; if that index is valid, the letter list scrolls
                // to it and highlights it. For example, position 5 selects letter 3, while
                // positions 0 and 1 change nothing.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !mSmoothScrollDriven) {
                    // The group list's SnappyLinearLayoutManager, set in
                    // setupCityGroupRecyclerView, is a LinearLayoutManager, so this cast holds.
                    LinearLayoutManager llm = (LinearLayoutManager) mBinding.rvCityGroup.getLayoutManager();
                    int pos = llm.findFirstVisibleItemPosition();
                    LogUtils.d("Pos:" + pos + ",Letter Count:" + mLetterAdapter.getItemCount());
                    if (pos - 2 >= 0 && pos - 2 < mLetterAdapter.getItemCount()) {
                        mBinding.rvFirstLetter.scrollToPosition(pos - 2);
                        mCurrentLetter = mLetterAdapter.getData().get(pos - 2);
                        mLetterAdapter.notifyDataSetChanged();
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mSmoothScrollDriven = false;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Set before scrolling, only when the list can actually move up, so this scroll's final
        // idle state goes to the else branch above.
        mSmoothScrollDriven = mBinding.rvCityGroup.canScrollVertically(-1);
        // Scrolls to the very top, so the header with the location entry and hot cities is in
        // view.
        mBinding.rvCityGroup.smoothScrollToPosition(0);
    }

    public void setOnCityChangedListener(OnCityChangedListener onCityChangedListener) {
        this.onCityChangedListener = onCityChangedListener;
    }

    private void startLocation() {
        // The location entry stays hidden until a fix succeeds; a failed fix leaves it hidden and
        // shows a toast.
        mHeaderBinding.llLocation.setVisibility(View.GONE);
        LocationHelper.startLocation(new LocationHelper.LocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // An AMapLocation error code of 0 means the fix succeeded.
                if (aMapLocation.getErrorCode() == 0) {
                    // Looks the city up by its city code. An unknown code falls back to a new bean
                    // built from the fix's city name, with "0" and an empty string as its other
                    // constructor values.
                    mCurrentLocatedCity = mAmapMapping.get(aMapLocation.getCityCode());
                    if (mCurrentLocatedCity == null) {
                        mCurrentLocatedCity = new LocatedCityBean(aMapLocation.getCity(), "0", "");
                    }
                    mHeaderBinding.llLocation.setVisibility(View.VISIBLE);
                    mHeaderBinding.tvLocation.setText(mCurrentLocatedCity.getCityName());
                    // Each fix replaces this listener, and it reads mCurrentLocatedCity when
                    // tapped, so the latest located city is the one reported.
                    mHeaderBinding.tvLocation.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v){
                            dismiss();
                            // the listener may not have been set
                            if(onCityChangedListener!=null){
                                onCityChangedListener.onCityChanged(mCurrentLocatedCity);
                            }
                        }
                    });
                } else {
                    ToastUtil.showMessage(mContext, "定位失败");
                }
            }
        });
    }

    /**
     * Every show variant starts a new location request after the popup is placed. The base
     * show(View, int) goes through this override too, so it both dims the host and starts a
     * location request.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        startLocation();
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        startLocation();
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
        startLocation();
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        startLocation();
    }

    /**
     * Called only after the popup has been dismissed, with the city that was picked or located.
     */
    public interface OnCityChangedListener {
        void onCityChanged(LocatedCityBean city);
    }
}
