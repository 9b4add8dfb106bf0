/*
 * Builds the store screen by fetching the category list, or falling back to resource titles when
 * the request fails. From that list it builds one pager page per category, a tab strip bound to
 * the pager, and a full-screen grid popup that jumps to a page. Each page reports an alpha from 0
 * to 255 and its scroll offset through a callback. The fragment uses these to fade in the white
 * title bar, shrink the header image, and switch text and icons between a white and a dark style.
 * The city label reads the shared city from CityManager, and a picker popup, shown only after
 * location permission is granted, writes it back.
 */
package sohu.focus.home.fragment;

import android.Manifest;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sohu.focus.home.R;
import sohu.focus.home.adapter.StoreTabPagerAdapter;
import sohu.focus.home.databinding.FragmentStoreBinding;
import sohu.focus.home.helper.PermissionHelper;
import sohu.focus.home.inter.StoreChildScrollInterface;
import sohu.focus.home.model.HttpResult;
import sohu.focus.home.model.bean.LocatedCityBean;
import sohu.focus.home.model.bean.StoreCategory;
import sohu.focus.home.net.ServiceFactory;
import sohu.focus.home.net.api.AppService;
import sohu.focus.home.popup.LocatedCityPickPopupWindow;
import sohu.focus.home.util.CityManager;
import sohu.focus.home.util.DisplayUtils;
import sohu.focus.home.util.LogUtils;
import sohu.focus.home.util.ToastUtil;
import sohu.focus.home.view.SupportPopupWindow;
import sohu.focus.home.view.viewadapter.StorePopGridAdapter;

/**
 * @functiondescription: 商城
 */
public class StoreFragment extends BaseFragment {
    /**
     * Created in initTitleTab; the page listener asks it for the fragment at a position to reach
     * that tab's fragment.
     */
    private StoreTabPagerAdapter mAdapter;
    private FragmentStoreBinding mBinding;
    /**
     * Built once by initPopWindow and shown over storeRoot when the more button is clicked.
     */
    private SupportPopupWindow popupWindow;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated before getCategory runs, since both of its callbacks end in initTitleTab, which
        // writes to this binding.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_store, null, false);
        getCategory();
        return mBinding.getRoot();
    }

    /**
     * When the fragment is shown again after a hide, the label is read again from the shared
     * CityManager, so it follows a city that was changed while the fragment was hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        //对用户可见
        if (!hidden) {
            LocatedCityBean pickedCity = CityManager.getInstance(getActivity()).currentCity();
            mBinding.storeCityTv.setText(pickedCity.getCityName());
        }
    }

    /**
     * On success an extra first entry with id 0 is put before the server's entries, so page 0 is
     * that entry and server entry k moves to page k+1. An error status or a network failure uses
     * localList instead.
     */
    private void getCategory() {
        final String[] localTitles = getActivity().getResources().getStringArray(R.array.store_tab_title);
        // Built before the request so that both the error response and the network failure fall
        // back to the resource titles, whose ids equal their indexes. Like the server's, they have no
        // grid icon (0): an index is no drawable id.
        final List<StoreCategory.CategoryListBean> localList = new ArrayList<>();
        for (int i = 0; i < localTitles.length; i++) {
            localList.add(new StoreCategory.CategoryListBean(i, 0, localTitles[i]));
        }
        // The callback can arrive after the fragment has left, which initTitleTab checks before
        // touching any view.
        ServiceFactory.getService(AppService.class).getStoreCategory().enqueue(new Callback<HttpResult<StoreCategory>>() {
            @Override
            public void onResponse(Call<HttpResult<StoreCategory>> call, Response<HttpResult<StoreCategory>> response) {
                if (response.isSuccessful()) {
                    final List<StoreCategory.CategoryListBean> listBeans = response.body().getData().getCategoryList();
                    listBeans.add(0, new StoreCategory.CategoryListBean(0, 0, "推荐"));
                    initTitleTab(listBeans);
                } else {
                    initTitleTab(localList);
                }
            }

            @Override
            public void onFailure(Call<HttpResult<StoreCategory>> call, Throwable t) {
                initTitleTab(localList);
            }
        });


    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * The popup and its listener are set up before the permission request, so the grant callback
     * only has to show it. A picked city is stored in CityManager and shown in the label at once;
     * a denial only shows a toast.
     */
    private void pickCity() {
        final LocatedCityPickPopupWindow cityPickPopupWindow = new LocatedCityPickPopupWindow(mContext);
        cityPickPopupWindow.setOnCityChangedListener(new LocatedCityPickPopupWindow.OnCityChangedListener() {
            @Override
            public void onCityChanged(LocatedCityBean city) {
                CityManager.getInstance(mContext).changeCity(city);
                mBinding.storeCityTv.setText(city.getCityName());
            }
        });
        mBaseActivity.getPermissionHelper().requestPermissions(new PermissionHelper.PermissionListener() {
            @Override
            public void doAfterGrand(String... permission) {
                cityPickPopupWindow.show(mBinding.getRoot(), Gravity.BOTTOM);
            }

            @Override
            public void doAfterDenied(String... permission) {
                ToastUtil.showMessage(mContext, "需要定位权限");
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Everything that depends on the category list is wired here. The same titles list feeds both
     * the pager pages and the popup grid cells in the same order, which lets a grid position be
     * used directly as a page index.
     */
    private void initTitleTab(List<StoreCategory.CategoryListBean> titles) {
        // The categories may answer after the page has left; nothing is built then.
        if (!isAdded()) {
            return;
        }
        LocatedCityBean chosenCity = CityManager.getInstance(mContext).currentCity();
        mBinding.storeCityTv.setText(chosenCity.getCityName());
        mBinding.storeCityTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickCity();
            }
        });
        initPopWindow(titles);
        // Each page reports its alpha, its flag and its own accumulated scrollY through this
        // callback.
        mAdapter = new StoreTabPagerAdapter(getChildFragmentManager(), getActivity(), titles, new StoreChildScrollInterface() {
            @Override
            public void onChildScroll(int alpha, String flag, int scrollY) {
                LogUtils.e(alpha+"alpha"+"\n");

                //改变title背景色透明度
                mBinding.storeTitleRl.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                mBinding.storeTitleRl.getBackground().mutate().setAlpha(alpha);

                changeImageBgHeight(scrollY);

                // Only full opacity switches to dark text, pink selection and the alpha variant of
                // the more button. Any lower value, even 254, keeps the white style used over the
                // header image.
                if (alpha == 255) {
                    mBinding.storeCityTv.setTextColor(mContext.getResources().getColor(R.color.black));
                    mBinding.storeCityIv.setImageResource(R.drawable.ic_arrow_down_gray);
                    mBinding.storeTitleTv.setTextColor(mContext.getResources().getColor(R.color.black));
                    mBinding.storeTitleTab.setTextSelectColor(mContext.getResources().getColor(R.color.colorPink));
                    mBinding.storeTitleTab.setTextUnselectColor(mContext.getResources().getColor(R.color.black));
                    mBinding.storeTitleTabMore.setBackground(mContext.getResources().getDrawable(R.drawable.bg_store_tab_more_alpha));
                } else {
                    mBinding.storeCityTv.setTextColor(mContext.getResources().getColor(R.color.white));
                    mBinding.storeCityIv.setImageResource(R.drawable.ic_arrow_down_white);
                    mBinding.storeTitleTv.setTextColor(mContext.getResources().getColor(R.color.white));
                    mBinding.storeTitleTab.setTextSelectColor(mContext.getResources().getColor(R.color.white));
                    mBinding.storeTitleTab.setTextUnselectColor(mContext.getResources().getColor(R.color.store_tab_color));
                    mBinding.storeTitleTabMore.setBackground(mContext.getResources().getDrawable(R.drawable.bg_store_tab_more));
                }

            }
        });

        mBinding.storeViewpager.setAdapter(mAdapter);
        // Keeps up to ten pages on each side of the current one alive, so tabs keep their views,
        // scroll listeners and mScrollY while the user swipes.
        mBinding.storeViewpager.setOffscreenPageLimit(10);
        mBinding.storeTitleTab.setViewPager(mBinding.storeViewpager);

        mBinding.storeViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                StoreTabBaseFragment  fragment = mAdapter.getItem(position);
                LogUtils.e(fragment.flag + position + "滑动");
            }

            @Override
            public void onPageSelected(int position) {
                StoreTabBaseFragment  fragment = mAdapter.getItem(position);
                LogUtils.e(fragment.flag + position + "选择");
                // Recomputes the title-bar look from the newly selected page's own stored
                // mScrollY. Switching from a scrolled tab to an unscrolled one therefore fades the
                // bar back out without any new scrolling.
                fragment.calculateAlpha();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                int currentPosition=mBinding.storeViewpager.getCurrentItem();

                if (state == ViewPager.SCROLL_STATE_IDLE) { // 空闲状态
                    LogUtils.e("SCROLL_STATE_IDLE");

                }

                if (state == ViewPager.SCROLL_STATE_DRAGGING) { // 滑动状态
                    LogUtils.e("SCROLL_STATE_DRAGGING");

                }
                if (state == ViewPager.SCROLL_STATE_SETTLING) { // 滑动后自然沉降的状态
                    LogUtils.e("SCROLL_STATE_SETTLING");
                }
            }
        });


        mBinding.storeTitleTabMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shown with no gravity at 0,0; with width and height set to MATCH_PARENT it
                // covers storeRoot.
                popupWindow.showAtLocation(mBinding.storeRoot, Gravity.NO_GRAVITY, 0, 0);
            }
        });
    }

    /**
     * 改变背景图高度
     * @param scrollY
     */
    private void changeImageBgHeight(int scrollY) {
        // 216dp is the full header image height here, a little less than the 225dp over which a
        // page's alpha reaches 255.
        int max = DisplayUtils.dip2px(getActivity(), 216);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The image height shrinks by one pixel per scrolled pixel, starting from 216dp and
        // stopping at 0. Example: at density 3, max = 648, and scrollY 200 gives 448.
        params.height = Math.max(0, max - scrollY);
        mBinding.storeTitleBg.setLayoutParams(params);
    }

    /**
     * The popup is built only on the first call, so a later call with a different list would keep
     * the first list's grid. setOutsideTouchable is applied on every call.
     */
    private void initPopWindow(List<StoreCategory.CategoryListBean> items) {
        if (popupWindow == null) {
            popupWindow = new SupportPopupWindow();
            View view = LayoutInflater.from(mContext).inflate(R.layout.store_pop_list_view, null);
            popupWindow.setContentView(view);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            view.findViewById(R.id.store_list_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.store_pop_list_rv);
            // Three columns; a cell click moves the pager to the same position and then dismisses
            // the popup.
            recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int screenW = DisplayUtils.getScreenW(mContext);
                    int itemW = DisplayUtils.dip2px(mContext, 59);
                    // Every cell gets the same gap on all four sides, so a row has six gaps
                    // sharing the width left after three 59dp cells. Example: a 1080px screen at
                    // density 3 gives 177px cells and (1080 - 531) / 6 = 91.5, truncated to 91.
                    int gap = (int) ((screenW - itemW * 3) / 6.0f);
                    outRect.left = gap;
                    outRect.right = gap;
                    outRect.top = gap;
                    outRect.bottom = gap;
                }
            });
            StorePopGridAdapter adapter = new StorePopGridAdapter(mContext);
            adapter.setData(items);
            adapter.setGridItemClick(new StorePopGridAdapter.StoreGridAdapterListener() {
                @Override
                public void onClickGridItem(int position) {
                    // The grid position is used as the page index, which holds because the grid
                    // and the pager were built from the same list.
                    mBinding.storeViewpager.setCurrentItem(position);
                    popupWindow.dismiss();
                }

            });
            recyclerView.setAdapter(adapter);
        }
        popupWindow.setOutsideTouchable(true);
    }


}
