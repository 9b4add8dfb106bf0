/*
 * Shows decoration guide channels as pager tabs, taking them from the server or from a local
 * string array depending on the current network state. initView first replays any cached channel
 * JSON and then requests fresh channels. Each successful reply is cached and passed to
 * initDecorChannel, which appends the local live channel and rebuilds the pager through
 * initViewPagerAndSlidingTabLayout. The page to open comes from an intent extra, or later from the
 * channel-pick popup, and jumpExceptPage turns it into an index by searching the same source the
 * pager was built from. When offline, initIfNoNetwork shows a toast and builds the pager from
 * local data.
 */
package sohu.focus.home.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

import sohu.focus.home.R;
import sohu.focus.home.adapter.DecoratingStrategyDetailPagerAdapter;
import sohu.focus.home.databinding.ActivityDecorationStrategyBinding;
import sohu.focus.home.inter.OnDescStrategyChannelListener;
import sohu.focus.home.model.HttpResult;
import sohu.focus.home.model.list.StrategyChannelListModel;
import sohu.focus.home.net.GsonHelper;
import sohu.focus.home.net.ResultCallback;
import sohu.focus.home.net.ServiceFactory;
import sohu.focus.home.net.api.AppService;
import sohu.focus.home.popup.BasePopupWindow;
import sohu.focus.home.popup.StrategyChannelPickPopWindow;
import sohu.focus.home.util.ACache;
import sohu.focus.home.util.NetCheckUtil;
import sohu.focus.home.util.ToastUtil;

public class DecorationStrategyActivity extends BaseActivity implements OnDescStrategyChannelListener {

    /**
     * Intent extra key for the channel name to open first; onCreate reads it into exceptPage.
     */
    private static final String EXTRA_CHANNEL_NAME = "extra_channel_name";
    /**
     * Channel names that callers can pass as channelName so the page opens on that tab.
     */
    public static final String CHANNEL_NAME_FOCUS_NEWS = "资讯";
    public static final String CHANNEL_NAME_EVALUATION = "评测";
    /**
     * ACache key under which the last successful channel list is stored as JSON, without the live
     * channel.
     */
    private static final String CACHE_KEY_CHANNEL_JSON = "cache_key_channel_json";
    private DecoratingStrategyDetailPagerAdapter adapter;
    /**
     * Target channel name from the intent; it is null when the activity starts without one, which
     * opens the first tab.
     */
    private String exceptPage;
    private ACache mCache;
    /**
     * Local channel names, loaded on every pager build; jumpExceptPage also searches them when
     * offline.
     */
    private String[] strategyTypes;
    private ActivityDecorationStrategyBinding mBinding;
    /**
     * Channels shown when online. initDecorChannel replaces this with the server list and appends
     * the live channel; until a cached or fetched list arrives it stays empty.
     */
    private List<StrategyChannelListModel.ChannelBean> mChannelLists = new ArrayList<>();
    //直播专题加到viewPager中只在本地加而从网络上未获取的一个假的模型
    private static StrategyChannelListModel.ChannelBean liveChannel = new StrategyChannelListModel.ChannelBean("直播", "", 0);

    /**
     * 跳转到装修攻略页面
     */
    public static void gotoDecorationStrategyActivity(Context context) {
        context.startActivity(new Intent(context, DecorationStrategyActivity.class));
    }

    /**
     * 跳转到装修攻略页面，并标明默认的制定的页面
     *
     * @param channelName 页面名称
     */
    public static void gotoDecorationStrategyActivity(Context context, String channelName) {
        // jumpExceptPage matches this name exactly against channel names, and an unmatched name
        // lands on the first tab.
        Intent intent = new Intent(context, DecorationStrategyActivity.class);
        intent.putExtra(EXTRA_CHANNEL_NAME, channelName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView, because every init step reaches its views
        // through mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_decoration_strategy);
        mBinding.setHandler(new EventHandler());
        exceptPage = getIntent().getStringExtra(EXTRA_CHANNEL_NAME);
        mCache = ACache.get(getApplicationContext());
        initView();
    }

    /**
     * Order matters here. The offline check can build the pager from local data before any channel
     * list exists, then cached JSON shows the stored channels, and the network reply rebuilds the
     * pager again. Offline, every one of these rebuilds uses the local array, so the pager may be
     * built more than once.
     */
    private void initView() {
        initToolBar();
        initStrategyTypeSpinner();
        initIfNoNetwork();
        initChannelIconBg();
        //先从缓存中拿数据
        String cacheChannel = mCache.getAsString(CACHE_KEY_CHANNEL_JSON);
        // Only a non-empty cached string is parsed; a first launch goes straight to the request.
        if (!TextUtils.isEmpty(cacheChannel)) {
            initDecorChannel(GsonHelper.getInstance().fromJson(cacheChannel, StrategyChannelListModel.class));
        }

        //从网络获取数据，并保存进缓存中
        ServiceFactory.getService(AppService.class).getStrategyChannels()
                .enqueue(new ResultCallback<HttpResult<StrategyChannelListModel>>() {
                    @Override
                    protected void onSuccess(HttpResult<StrategyChannelListModel> data) {
                        super.onSuccess(data);
                        // A null result or a non-zero code leaves whatever the cache or the
                        // offline setup already showed.
                        if (data != null && data.getCode() == 0) {
                            // Cached before initDecorChannel appends the live channel, so a cached
                            // list does not bring a second live tab.
                            String cacheData = GsonHelper.getInstance().toJson(data.getData(), StrategyChannelListModel.class);
                            mCache.put(CACHE_KEY_CHANNEL_JSON, cacheData);
                            initDecorChannel(data.getData());
                        }
                    }

                    @Override
                    public void onFailure(Call<HttpResult<StrategyChannelListModel>> call, Throwable t) {
                        super.onFailure(call, t);
                        // The offline check runs again on failure. It only acts if there is no
                        // network at that moment; otherwise the view is left as it is.
                        initIfNoNetwork();
                    }
                });
    }

    private void initChannelIconBg() {
        mBinding.iconCategory.setBackground(mContext.getResources().getDrawable(R.drawable.bg_store_tab_more_alpha));
    }

    private void initToolBar() {
        mBinding.commonTitleBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * 如果获取不到网络，则网络不可用的Toast提示，viewPager以及slidingTabLayout使用本地配置数据
     */
    private void initIfNoNetwork() {
        // Does nothing when the network is available, and the pager then waits for cached or
        // fetched channels.
        if (!NetCheckUtil.isNetAvailable(this)) {
            ToastUtil.showMessage(this, getResources().getString(R.string.toast_error_network));
            initViewPagerAndSlidingTabLayout();
        }
    }

    /**
     * 初始化装修攻略里面的样式选择器
     */
    private void initStrategyTypeSpinner() {
        // This local array is separate from the strategyTypes field, which holds the detail
        // channel names.
        final String[] strategyTypes = getResources().getStringArray(R.array.decorating_strategy_array);


        ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext,
                android.R.layout.simple_spinner_item,
                strategyTypes);
        mBinding.spinnerStrategyType.setAdapter(adapter);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        mBinding.spinnerStrategyType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Selecting an item only shows its label in a toast; position indexes the same
                // array the adapter was built from.
                ToastUtil.showMessage(mContext, strategyTypes[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * 初始化详细攻略的内容viewPager与slidingTabLayout
     */
    private void initViewPagerAndSlidingTabLayout() {
        // Loaded even when online; jumpExceptPage searches this array whenever the device is
        // offline, as the pager below is then built from it.
        strategyTypes = getResources().getStringArray(R.array.decorating_strategy_details_array);

        //在网络不好的情况下走这个方法
        if (!NetCheckUtil.isNetAvailable(mContext)) {
            // The offline branch builds pages from the local names. The online branch gets
            // mChannelLists exactly as it is at this moment.
            adapter = new DecoratingStrategyDetailPagerAdapter(getSupportFragmentManager(), strategyTypes);
        } else {
            //有网络的情况下走这个方法
            adapter = new DecoratingStrategyDetailPagerAdapter(getSupportFragmentManager(), mChannelLists);
        }

        mBinding.vpDecoratingStrategyClassify.setAdapter(adapter);
        // The tab strip is bound to the pager again after every adapter change.
        mBinding.tabDecoratingStrategyClassify.setViewPager(mBinding.vpDecoratingStrategyClassify);

        //跳转到指定界面
        mBinding.vpDecoratingStrategyClassify.setCurrentItem(jumpExceptPage(exceptPage));
    }

    @Override
    public void onItemClick(int position) {
        // Selects the tab at the given index in the tab strip bound to the pager.
        mBinding.tabDecoratingStrategyClassify.setCurrentTab(position);
    }

    private void initDecorChannel(StrategyChannelListModel channelListModel) {
        // The returned category list is kept as the same object and then changed in place by the
        // add below. Example: four server categories become five channels, with the live channel
        // last at index 4.
        mChannelLists = channelListModel.getCategories();
        //避免每次都在后边延长liveChannel
        if (!mChannelLists.contains(liveChannel)) {
            mChannelLists.add(liveChannel);
        }

        initViewPagerAndSlidingTabLayout();
    }

    /**
     * 跳转到指定页面
     *
     * @param exceptPage 页面名称
     * @return 页面位置
     */
    private int jumpExceptPage(String exceptPage) {
        // Returns the index of the first channel whose name equals exceptPage. Like the pager, it
        // uses the network channels when online and the local array when offline. Null, empty or
        // unmatched names give 0.
        int position = 0;
        // Example: online with three server channels plus the appended live channel, asking for
        // the live channel's name returns 3.
        if (!TextUtils.isEmpty(exceptPage)) {
            // Connectivity is checked again at call time; it is not taken from the moment the
            // pager was built.
            if (NetCheckUtil.isNetAvailable(mContext)) {
                for (int i = 0; i < mChannelLists.size(); i++) {
                    if (exceptPage.equals(mChannelLists.get(i).getCategoryName())) {
                        position = i;
                        break;
                    }
                }
            } else {
                for (int i = 0; i < strategyTypes.length; i++) {
                    if (exceptPage.equals(strategyTypes[i])) {
                        position = i;
                        break;
                    }
                }
            }
        }
        return position;
    }

    public class EventHandler {
        /**
         * Built on the first click and kept for later clicks, so the popup and its close listener
         * are created once per handler.
         */
        StrategyChannelPickPopWindow channelPickPopWindow;

        public void onClickPopupChannelPick() {
            if (channelPickPopWindow == null) {
                channelPickPopWindow = new StrategyChannelPickPopWindow(mContext);
                channelPickPopWindow.setOnCloseListener(new BasePopupWindow.OnCloseListener<String>() {
                    @Override
                    public void onClose(String curPage) {
                        // The popup reports a channel name, which is mapped back to a pager index.
                        // A close without any pick reports null and leaves the page as it is.
                        if (curPage != null) {
                            mBinding.vpDecoratingStrategyClassify.setCurrentItem(jumpExceptPage(curPage));
                        }
                    }
                });
            }

            // Shown at the bottom, anchored to the root view, on every click, whether it was just
            // built or reused.
            channelPickPopWindow.show(mBinding.getRoot(), Gravity.BOTTOM);
        }
    }
}
