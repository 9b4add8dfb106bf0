/*
 * Builds the app's home page and fills it with data for the city CityManager currently holds.
 * onCreateView wires the toolbar and every section's adapter, layout manager and listeners with no
 * data. onActivityCreated then draws the last cached copy of the index data, if there is one, and
 * asks the server for fresh data, and the location fix runs alongside. Only a successful response
 * redraws the page and overwrites the cache. Picking a city from the popup stores it and reloads
 * the page. The news section keeps one list per visible tab, and mCurrentTabIndex is shared by the
 * tab listener, the redraw and the "more" handler. The adapters must exist before
 * initViewsWithData runs, because that method only calls setData on them.
 */
package sohu.focus.home.fragment;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.amap.api.location.AMapLocation;
import com.bumptech.glide.Glide;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

import sohu.focus.home.R;
import sohu.focus.home.activity.CaseOrDiaryRouteActivity;
import sohu.focus.home.activity.DecorWorkDetailsActivity;
import sohu.focus.home.activity.DecorationCaseActivity;
import sohu.focus.home.activity.DecorationDiaryActivity;
import sohu.focus.home.activity.DecorationStrategyActivity;
import sohu.focus.home.activity.DesignWorkActivity;
import sohu.focus.home.activity.FormClueActivity;
import sohu.focus.home.activity.PersonalContainerActivity;
import sohu.focus.home.activity.SearchActivity;
import sohu.focus.home.activity.WebViewActivity;
import sohu.focus.home.adapter.BaseBindingAdapter;
import sohu.focus.home.adapter.StrategyBindingAdapter;
import sohu.focus.home.databinding.FragmentIndexBinding;
import sohu.focus.home.databinding.ItemDecorCaseBinding;
import sohu.focus.home.databinding.ItemDecorDiaryBinding;
import sohu.focus.home.databinding.ItemDesignWorkIndexBinding;
import sohu.focus.home.databinding.ItemFocusNewsBinding;
import sohu.focus.home.databinding.ItemSelectionGoodBinding;
import sohu.focus.home.helper.PermissionHelper;
import sohu.focus.home.model.HttpResult;
import sohu.focus.home.model.IndexModel;
import sohu.focus.home.model.bean.CaseBean;
import sohu.focus.home.model.bean.DesignWork;
import sohu.focus.home.model.bean.Diary;
import sohu.focus.home.model.bean.FocusNews;
import sohu.focus.home.model.bean.GoodsBean;
import sohu.focus.home.model.bean.HomeGuide;
import sohu.focus.home.model.bean.IndexBanner;
import sohu.focus.home.model.bean.LocatedCityBean;
import sohu.focus.home.model.bean.NewsBaseBean;
import sohu.focus.home.model.bean.StrategySummaryBean;
import sohu.focus.home.net.GsonHelper;
import sohu.focus.home.net.ResultCallback;
import sohu.focus.home.net.ServiceFactory;
import sohu.focus.home.net.api.AppService;
import sohu.focus.home.popup.LocatedCityPickPopupWindow;
import sohu.focus.home.util.ACache;
import sohu.focus.home.util.CityManager;
import sohu.focus.home.util.DisplayUtils;
import sohu.focus.home.util.LocationHelper;
import sohu.focus.home.util.SpUtil;
import sohu.focus.home.util.ToastUtil;
import sohu.focus.home.view.NavigateHandler;
import sohu.focus.home.view.SpaceItemDecoration;

public class IndexFragment extends BaseFragment {

    /**
     * Key for the JSON copy of the last index model that was drawn from the server.
     * onActivityCreated reads it and doGetIndexData writes it.
     */
    private static final String CACHE_KEY_INDEX_JSON = "cache_key_index_json";

    /**
     * Glide's lifecycle owner inside the anonymous banner and adapter classes, where a plain
     * `this` would refer to the inner class and not the fragment.
     */
    private IndexFragment mFragment = this;

    /**
     * One item list per news tab, in the same order as mTabEntityList, so index i in both refers
     * to the same tab. Both are rebuilt on every redraw.
     */
    private List<List<NewsBaseBean>> mNewsDataList;
    private ArrayList<CustomTabEntity> mTabEntityList;
    /**
     * Selected news tab. It survives reloads and is set back to 0 when a new load has fewer tabs.
     */
    private int mCurrentTabIndex;

    private FragmentIndexBinding mBinding;
    private BaseBindingAdapter<CaseBean, ItemDecorCaseBinding> mCaseAdapter;
    private BaseBindingAdapter<DesignWork, ItemDesignWorkIndexBinding> mWorkAdapter;
    private BaseBindingAdapter<GoodsBean, ItemSelectionGoodBinding> mGoodsAdapter;
    private BaseBindingAdapter<Diary, ItemDecorDiaryBinding> mDiaryAdapter;
    private BaseBindingAdapter<NewsBaseBean, ItemFocusNewsBinding> mNewsAdapter;
    private StrategyBindingAdapter mStrategyAdapter;

    private TextView mCurrentCity;
    private ImageView mNotification;
    /**
     * Operation URL from the latest load. When it is non-empty, the first strategy card opens it
     * instead of the card's own link.
     */
    private String mOperationUrl;
    /**
     * Home guide URL from the latest load, which onClickMoreFocusNews opens when the home guide
     * tab is selected.
     */
    private String mHomeGuideUrl;
    /**
     * Created in onCreateView. It must exist before onActivityCreated reads the cached index.
     */
    private ACache mCache;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Each time the fragment becomes visible again, the city label is reset from CityManager, so
     * it shows whichever city is stored now. The null check covers calls that come before
     * initToolbar has assigned the label.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            LocatedCityBean pickedCity = CityManager.getInstance(getActivity()).currentCity();
            if (mCurrentCity != null) {
                mCurrentCity.setText(pickedCity.getCityName());
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with no parent and is not attached, and the returned root is
        // handed back to the fragment framework. The handler is set here so the layout's click
        // bindings reach EventHandler.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_index, null, false);
        mBinding.setHandler(new EventHandler());
        // mContext has to be set before initViews and initToolbar, since both use it to build
        // decorations, adapters and listeners.
        mContext = inflater.getContext();
        mCache = ACache.get(mContext);
        initViews(mBinding);
        initToolbar();
        return mBinding.getRoot();
    }

    /**
     * Finds the toolbar's city label, search row and notification icon. The label shows the stored
     * city and opens the city picker. The search row starts SearchActivity. The icon opens the
     * personal container with fixed arguments.
     */
    private void initToolbar() {
        LocatedCityBean chosenCity = CityManager.getInstance(mContext).currentCity();
        mCurrentCity = (TextView) mBinding.toolbar.findViewById(R.id.current_city);
        LinearLayout searchLL = (LinearLayout) mBinding.toolbar.findViewById(R.id.ll_search);
        mNotification = (ImageView) mBinding.toolbar.findViewById(R.id.notification);
        mNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PersonalContainerActivity.gotoPersonalContainerActivity(mContext, 6, true);
            }
        });
        mCurrentCity.setText(chosenCity.getCityName());
        mCurrentCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickCity();
            }
        });
        searchLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, SearchActivity.class);
                startActivity(intent);
            }
        });
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cached copy is drawn first, so the page shows the last good content at once. The
        // network request and the location fix that follow may redraw it later. An empty or
        // missing cache skips this step.
        String cacheIndex = mCache.getAsString(CACHE_KEY_INDEX_JSON);
        if (!TextUtils.isEmpty(cacheIndex)) {
            initViewsWithData(GsonHelper.getInstance().fromJson(cacheIndex, IndexModel.class));
        }
        doGetIndexData();
        doGetLocation();
    }

    /**
     * Only a fix with error code 0 is used. It takes the city code and city name, removes the
     * character "市" from a non-empty name, stores both in CityManager and shows the name. A fix
     * with any other code leaves the stored city and the label unchanged. A new fix does not
     * reload the index data.
     */
    private void doGetLocation() {
        LocationHelper.startLocation(new LocationHelper.LocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation.getErrorCode() == 0) {
                    String amapCode = aMapLocation.getCityCode();
                    String cityName = aMapLocation.getCity();
                    if (!TextUtils.isEmpty(cityName)) {
                        // replace removes every occurrence of the character, not only a trailing
                        // one.
                        cityName = cityName.replace("市", "");
                    }
                    CityManager.getInstance(mContext).setCity(amapCode, cityName);
                    mCurrentCity.setText(cityName);
                }
            }
        });
    }

    /**
     * Requests the index for the area code of whichever city is current at the moment of the call.
     * It runs once at startup and again after each city pick.
     */
    private void doGetIndexData() {
        LocatedCityBean chosenCity = CityManager.getInstance(mContext).currentCity();
        String areaCode = chosenCity.getAreaCode();
        ServiceFactory.getService(AppService.class).getIndex(areaCode)
                .enqueue(new ResultCallback<HttpResult<IndexModel>>() {
                    @Override
                    protected void onSuccess(HttpResult<IndexModel> data) {
                        // Only a non-null result with code 0 is drawn and cached. Any other answer,
                        // or one that arrives after the page has left, leaves the screen and the
                        // cache at their last good state.
                        if (data != null && data.getCode() == 0 && isAdded()) {
                            initViewsWithData(data.getData());
                            // The cached JSON is the same model that was just drawn, so the next
                            // start shows this content before the server answers.
                            String cacheData = GsonHelper.getInstance().toJson(data.getData(), IndexModel.class);
                            mCache.put(CACHE_KEY_INDEX_JSON, cacheData);
                        }
                    }

                });
    }

    /**
     * Sets up every section empty, in this order: banner, news, strategy, goods, diary, cases,
     * design works. One SpaceItemDecoration instance is shared by the five horizontal lists, and
     * the design work list gets none.
     */
    private void initViews(final FragmentIndexBinding mBinding) {
        // The first spacing value is 10dp converted to pixels. The second is the vertical_padding
        // dimension resource.
        final SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(DisplayUtils.dip2px(mContext, 10), getResources().getDimensionPixelSize(R.dimen.vertical_padding));
        mBinding.nestedScrollView.scrollTo(0, 0);
        initBanner();
        initFocusNews(spaceItemDecoration);
        initDecorStrategy(spaceItemDecoration);
        initSelectedGoods(spaceItemDecoration);
        initDecorDiary(spaceItemDecoration);
        initDecorCase(spaceItemDecoration);
        initDesignWork();
    }

    /**
     * Pushes one IndexModel into every section. It runs for both the cached model and each
     * successful response. Store and live URLs go to SpUtil, and the operation and guide URLs go
     * to fields used by the click handlers. The binding model, strategy tabs, banner and four
     * adapters are refilled, and the page scrolls back to the top.
     */
    private void initViewsWithData(IndexModel indexModel) {
        SpUtil.putString("sp_key_h5_store", indexModel.getEBUrl());
        SpUtil.putString("sp_key_h5_live", indexModel.getLiveUrl());
        mOperationUrl = indexModel.getOperationUrl();
        mHomeGuideUrl = indexModel.getHomeGuideUrl();
        mBinding.setModel(indexModel);
        mStrategyAdapter.setStrategy(indexModel.getDescStrategy());
        // The tab titles are read from the adapter after setStrategy, so they match the strategy
        // data that was just set.
        mBinding.tabDecoratingStrategy.setTabData(CaseOrDiaryRouteActivity.SimpleTabEntity.getTabList(mStrategyAdapter.getTitles()));
        mBinding.tabDecoratingStrategy.notifyDataSetChanged();
        mBinding.autoBanner.setData(R.layout.item_banner, indexModel.getBanners(), null);
        mDiaryAdapter.setData(indexModel.getDecorDiary());
        mCaseAdapter.setData(indexModel.getDecorCases());
        mWorkAdapter.setData(indexModel.getDesignWorks());
        mGoodsAdapter.setData(indexModel.getOptionalCommodities());
        mBinding.nestedScrollView.smoothScrollTo(0, 0);
        //=======================HomeGuide=================================
        String[] tabTitleArray = getResources().getStringArray(R.array.focus_news_tab_title_array);
        List<FocusNews> focusNewsData = indexModel.getAdvices();
        List<HomeGuide> homeGuide = indexModel.getHomeguide();
        mNewsDataList = new ArrayList<>();
        mTabEntityList = new ArrayList<>();
        if (sizeOfList(focusNewsData) != 0) {
            mTabEntityList.add(new CaseOrDiaryRouteActivity.SimpleTabEntity(tabTitleArray[0]));
            mNewsDataList.add(FocusNews.transformList(focusNewsData));
        }
        if (sizeOfList(homeGuide) != 0) {
            mTabEntityList.add(new CaseOrDiaryRouteActivity.SimpleTabEntity(tabTitleArray[1]));
            mNewsDataList.add(HomeGuide.transformList(homeGuide));
        }
        // When both sections are empty, the tab bar and the news adapter keep whatever they showed
        // before.
        if(sizeOfList(mTabEntityList) != 0){
            mBinding.tabFocusNews.setTabData(mTabEntityList);
            // The list shows the section of the selected tab, which stays selected across loads.
            mCurrentTabIndex = mCurrentTabIndex < mTabEntityList.size() ? mCurrentTabIndex : 0;
            mBinding.tabFocusNews.setCurrentTab(mCurrentTabIndex);
            mNewsAdapter.setData(mNewsDataList.get(mCurrentTabIndex));
        }

    }

    /**
     * A banner click opens the item's URL in WebViewActivity. Each page loads its image through
     * Glide with a large placeholder, and dontAnimate turns off the fade animation when the image
     * arrives.
     */
    @SuppressWarnings("all")
    private void initBanner() {
        mBinding.autoBanner.setDelegate(new BGABanner.Delegate<ImageView, IndexBanner>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, IndexBanner model, int position) {
                WebViewActivity.goToWebViewActivity(mContext, model.getUrl());
            }
        });

        mBinding.autoBanner.setAdapter(new BGABanner.Adapter<ImageView, IndexBanner>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, IndexBanner model, int position) {
                Glide.with(mFragment).load(model.getImg())
                        .placeholder(R.drawable.placeholder_rect_large)
                        .dontAnimate()
                        .into(itemView);
            }
        });
    }

    /**
     * Selecting a strategy tab tells the adapter which tab to show, and reselecting does nothing.
     * The listener reads mStrategyAdapter only when it fires, so it is fine that the adapter is
     * created after the listener is set.
     */
    private void initDecorStrategy(SpaceItemDecoration spaceItemDecoration) {
        mBinding.tabDecoratingStrategy.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mStrategyAdapter.setStrategyTab(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mBinding.rvDecoratingStrategy.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mStrategyAdapter = new StrategyBindingAdapter(getContext(), R.layout.item_decor_strategy);
        mStrategyAdapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                List<StrategySummaryBean> data = mStrategyAdapter.getData();
                // Position 0 goes to the operation URL when one was loaded. Example: with
                // mOperationUrl empty, position 0 opens data.get(0).getH5url() like any other
                // card.
                if (position == 0 && !TextUtils.isEmpty(mOperationUrl)) {
                    WebViewActivity.goToWebViewActivity(mContext, mOperationUrl);
                } else {
                    StrategySummaryBean strategyBean = data.get(position);
                    WebViewActivity.goToWebViewActivity(mContext, strategyBean.getH5url());
                }
            }
        });
        mBinding.rvDecoratingStrategy.setAdapter(mStrategyAdapter);
        mBinding.rvDecoratingStrategy.addItemDecoration(spaceItemDecoration);
    }

    /**
     * Horizontal goods list. Each card binds the item and shows a price with its channel icon and
     * a square image. A click opens the item's H5 URL.
     */
    private void initSelectedGoods(SpaceItemDecoration spaceItemDecoration) {
        // setup adapter
        mGoodsAdapter = new BaseBindingAdapter<GoodsBean, ItemSelectionGoodBinding>(R.layout.item_selection_good) {
            @Override
            protected void onBind(BindingViewHolder<ItemSelectionGoodBinding> holder, GoodsBean goodsBean, int position) {
                holder.getBinding().setGood(goodsBean);
                // When the first price field is empty, the card falls back to the other price and
                // its channel icon. Either price is prefixed with "¥".
                if (TextUtils.isEmpty(goodsBean.getJdPrice())) {
                    holder.getBinding().indexGoodsPrice.setText("¥" + goodsBean.getAliPrice());
                    holder.getBinding().avatar.setImageResource(R.drawable.store_detail_channel_tm);

                } else {
                    holder.getBinding().indexGoodsPrice.setText("¥" + goodsBean.getJdPrice());
                    holder.getBinding().avatar.setImageResource(R.drawable.store_detial_channel_jd);
                }
                // asBitmap makes Glide load the image as a static bitmap.
                Glide.with(mFragment).load(goodsBean.getImg()).asBitmap()
                        .placeholder(R.drawable.placeholder_square_large)
                        .into(holder.getBinding().image);
            }
        };
        mGoodsAdapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                List<GoodsBean> data = mGoodsAdapter.getData();
                GoodsBean bean = data.get(position);
                WebViewActivity.goToWebViewActivity(mContext, bean.getH5Url());
            }
        });

        //setup view
        mBinding.rvSelectedGoods.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mBinding.rvSelectedGoods.setAdapter(mGoodsAdapter);
        mBinding.rvSelectedGoods.addItemDecoration(spaceItemDecoration);
    }

    /**
     * Horizontal diary list. Each card binds the diary and loads the cover and the author's
     * avatar. A click opens the diary detail by its encrypted id.
     */
    private void initDecorDiary(SpaceItemDecoration spaceItemDecoration) {
        mDiaryAdapter = new BaseBindingAdapter<Diary, ItemDecorDiaryBinding>(R.layout.item_decor_diary) {
            @Override
            protected void onBind(BindingViewHolder<ItemDecorDiaryBinding> holder, Diary diaryBean, int position) {
                ItemDecorDiaryBinding binding = holder.getBinding();
                binding.setDiary(diaryBean);
                Glide.with(mFragment).load(diaryBean.getImg()).asBitmap()
                        .placeholder(R.drawable.placeholder_rect_small)
                        .into(binding.image);
                Glide.with(mFragment).load(diaryBean.getAuthor().getAvatar()).asBitmap()
                        .placeholder(R.drawable.placeholder_square_small)
                        .into(binding.avatar);
            }
        };

        mDiaryAdapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The clicked position indexes the adapter's current data, so it follows the most
                // recent setData.
                String encryId = mDiaryAdapter.getData().get(position).getEncryDiaryId();
                CaseOrDiaryRouteActivity.goToDiaryDetailActivity(mContext, encryId);
            }
        });

        mBinding.rvDecoratingDiary.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mBinding.rvDecoratingDiary.setAdapter(mDiaryAdapter);
        mBinding.rvDecoratingDiary.addItemDecoration(spaceItemDecoration);
    }

    /**
     * Horizontal case list. Each card binds the case and loads its cover. A click opens the case
     * detail by its encrypted id.
     */
    private void initDecorCase(SpaceItemDecoration spaceItemDecoration) {
        mCaseAdapter = new BaseBindingAdapter<CaseBean, ItemDecorCaseBinding>(R.layout.item_decor_case) {
            @Override
            protected void onBind(BindingViewHolder<ItemDecorCaseBinding> holder, CaseBean caseBean, int position) {
                ItemDecorCaseBinding binding = holder.getBinding();
                binding.setDecorCase(caseBean);
                Glide.with(mFragment).load(caseBean.getImg()).asBitmap()
                        .placeholder(R.drawable.placeholder_rect_small)
                        .into(binding.image);
            }
        };

        mCaseAdapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String encryId = mCaseAdapter.getData().get(position).getEncryCaseId();
                CaseOrDiaryRouteActivity.goToCaseDetailActivity(mContext, encryId);
            }
        });

        mBinding.rvDecoratingCases.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mBinding.rvDecoratingCases.setAdapter(mCaseAdapter);
        mBinding.rvDecoratingCases.addItemDecoration(spaceItemDecoration);
    }

    /**
     * Design work list. Each item binds the work and loads the cover and the designer's avatar. A
     * click opens the work details by its encrypted id.
     */
    private void initDesignWork() {
        mWorkAdapter = new BaseBindingAdapter<DesignWork, ItemDesignWorkIndexBinding>(R.layout.item_design_work_index) {
            @Override
            protected void onBind(BindingViewHolder<ItemDesignWorkIndexBinding> holder, DesignWork worksBean, int position) {
                ItemDesignWorkIndexBinding binding = holder.getBinding();
                binding.setWork(worksBean);
                Glide.with(mFragment).load(worksBean.getImg()).asBitmap()
                        .placeholder(R.drawable.placeholder_rect_large)
                        .into(binding.image);
                Glide.with(mFragment).load(worksBean.getDesigner().getAvatar()).asBitmap()
                        .placeholder(R.drawable.placeholder_square_small)
                        .into(binding.avatar);
            }
        };

        mWorkAdapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String encryId = mWorkAdapter.getData().get(position).getEncryWorkId();
                DecorWorkDetailsActivity.goToDecorWorkDetailsActivity(mContext, encryId);
            }
        });

        // Nested scrolling is off, and the layout manager refuses to scroll in either direction.
        // The list lays out all its rows inside the outer NestedScrollView, which does all the
        // scrolling.
        mBinding.rvDecoratingWorks.setNestedScrollingEnabled(false);
        mBinding.rvDecoratingWorks.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mBinding.rvDecoratingWorks.setAdapter(mWorkAdapter);
    }

    /**
     * News section. The adapter shows the list for the selected tab, and the tab listener swaps
     * that list.
     */
    private void initFocusNews(SpaceItemDecoration spaceItemDecoration) {
        mNewsAdapter = new BaseBindingAdapter<NewsBaseBean, ItemFocusNewsBinding>(R.layout.item_focus_news) {
            @Override
            protected void onBind(BindingViewHolder<ItemFocusNewsBinding> holder, NewsBaseBean focusNews, int position) {
                ItemFocusNewsBinding binding = holder.getBinding();
                binding.setFocusNews(focusNews);
                Glide.with(IndexFragment.this).load(focusNews.getCover()).asBitmap()
                        .placeholder(R.drawable.placeholder_rect_small)
                        .into(binding.image);
            }
        };

        mNewsAdapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                NewsBaseBean newsBean = mNewsAdapter.getData().get(position);
                String newsUrl = mNewsAdapter.getData().get(position).getUrl();
                // The last flag is true only when the clicked item is a HomeGuide instance. The
                // third argument is always false here.
                WebViewActivity.goToWebViewActivity(mContext, newsUrl, false, newsBean instanceof HomeGuide);
            }
        });

        mBinding.rvFocusNews.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mBinding.rvFocusNews.setAdapter(mNewsAdapter);
        mBinding.rvFocusNews.addItemDecoration(spaceItemDecoration);

        mBinding.tabFocusNews.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Relies on mNewsDataList and mTabEntityList being built together in
                // initViewsWithData, so the same position names the same tab. The stored index is
                // later used by the redraw and by onClickMoreFocusNews.
                mCurrentTabIndex = position;
                mNewsAdapter.setData(mNewsDataList.get(position));
                mBinding.titleFocusNews.setText(mTabEntityList.get(position).getTabTitle());
                mBinding.rvFocusNews.smoothScrollToPosition(0);
            }

            @Override
            public void onTabReselect(int position) {
                // Reselecting a tab keeps the data and only scrolls the list back to its first
                // item.
                mBinding.rvFocusNews.smoothScrollToPosition(0);
            }
        });

    }


    /**
     * Creates the popup and its listener first. It shows the popup only after the location
     * permission is granted, and a denial shows a toast. A pick stores the city, updates the label
     * and reloads the index for the new city's area code.
     */
    private void pickCity() {
        final LocatedCityPickPopupWindow cityPickPopupWindow = new LocatedCityPickPopupWindow(mContext);
        cityPickPopupWindow.setOnCityChangedListener(new LocatedCityPickPopupWindow.OnCityChangedListener() {
            @Override
            public void onCityChanged(LocatedCityBean city) {
                CityManager.getInstance(mContext).changeCity(city);
                mCurrentCity.setText(city.getCityName());
                doGetIndexData();
            }
        });

        mBaseActivity.getPermissionHelper().requestPermissions(new PermissionHelper.PermissionListener() {
            @Override
            public void doAfterGrand(String... permissions) {
                cityPickPopupWindow.show(mBinding.getRoot(), Gravity.BOTTOM);
            }

            @Override
            public void doAfterDenied(String... permissions) {
                ToastUtil.showMessage(mContext, "需要定位权限");
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Click targets that the layout reaches through setHandler. Each one opens a screen.
     */
    public class EventHandler {

        public void onClickDecorQuote() {
            FormClueActivity.gotoFormClueActivity(mContext, FormClueActivity.FLAG_FORM_DECOR_QUOTE);
        }

        public void onClickFreeDesign() {
            FormClueActivity.gotoFormClueActivity(mContext, FormClueActivity.FLAG_FORM_FREE_DESIGN);
        }

        public void onClickBudgetPlan() {
            FormClueActivity.gotoFormClueActivity(mContext, FormClueActivity.FLAG_FORM_BUDGET_PLAN);
        }

        public void onClickMoreStrategies() {
            DecorationStrategyActivity.gotoDecorationStrategyActivity(mContext);
        }

        public void onClickMoreDiary() {
            DecorationDiaryActivity.goToDecorationDiaryActivity(mContext);
        }

        /**
         * Casts the host activity to NavigateHandler and passes 2 as it stands, so the host must
         * implement that interface.
         */
        public void onClickMoreGoods() {
            ((NavigateHandler) mBaseActivity).navigateTo(2);
        }

        public void onClickMoreCases() {
            DecorationCaseActivity.goToDecorationCaseActivity(mContext);
        }

        public void onClickMoreWorks() {
            DesignWorkActivity.goToDesignWorkActivity(mContext);
        }

        /**
         * Opens the home guide URL only when three things hold: the tab list exists and covers
         * mCurrentTabIndex, a guide URL was loaded, and the selected tab carries that literal
         * title. Anything else, including a click before any data loads (null list), opens the
         * strategy screen with the literal "资讯" argument.
         */
        public void onClickMoreFocusNews() {
            if (mTabEntityList != null && mTabEntityList.size() > mCurrentTabIndex
                    && !TextUtils.isEmpty(mHomeGuideUrl)
                    && "家居指南".equals(mTabEntityList.get(mCurrentTabIndex).getTabTitle())) {
                WebViewActivity.goToWebViewActivity(mContext, mHomeGuideUrl, false, true);
            } else {
                DecorationStrategyActivity.gotoDecorationStrategyActivity(mContext,"资讯");
            }
        }

    }// end class EventHandler


    /**
     * Returns 0 for both null and empty lists, so callers can treat a missing list from the model
     * the same as an empty one.
     */
    private int sizeOfList(List list) {
        if (list != null && list.size() > 0) {
            return list.size();
        } else {
            return 0;
        }
    }

}
