/*
 * Shows StoreGoods banners in a ViewPager with a row of dot indicators. setData copies the banners
 * into imageUrls and rebuilds everything through initView. initView inflates the pager layout,
 * adds one dot per banner and attaches a BannerAdapter. The adapter reads that same imageUrls
 * list: it loads each banner's image with ImgLoader and opens its URL in WebViewActivity on tap.
 * Page scroll state changes recolor the dots so only the current page's dot is pink.
 */
package sohu.focus.home.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import sohu.focus.home.R;
import sohu.focus.home.activity.WebViewActivity;
import sohu.focus.home.model.bean.StoreGoods;
import sohu.focus.home.util.DisplayUtils;
import sohu.focus.home.util.ImgLoader;

public class CustomBannerViewPager extends LinearLayout {
    private Context mContext;
    private ViewPager mPager;
    private BannerAdapter mAdapter;
    /**
     * Shared by setData, the adapter and getData. getData returns this same list, not a copy.
     */
    private List<StoreGoods.BannersBean> imageUrls = new ArrayList<>();
    private LinearLayout mLayout;
    /**
     * Kept index-aligned with pages: dot i stands for page i, which updateIndicator relies on.
     */
    private List<ImageView> indicators = new ArrayList<>();
    private boolean isInited;

    public CustomBannerViewPager(Context context) {
        super(context);
        mContext = context;
    }

    public CustomBannerViewPager(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public CustomBannerViewPager(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    /**
     * A null or empty list keeps the previous banners. Each list with banners builds the pager and
     * its indicators anew, one dot a banner.
     */
    public void setData(List<StoreGoods.BannersBean> datas){
        if (datas != null && datas.size() > 0){
            imageUrls.clear();
            imageUrls.addAll(datas);
            // Removes the previous inflated content so a rebuild does not stack a second pager
            // under the first.
            removeAllViews();
            // Cleared so the new dots start at index 0, in step with the new pages.
            indicators.clear();
            isInited = false;
            initView();
        }
    }

    public List<StoreGoods.BannersBean> getData(){
        return imageUrls;
    }

    /**
     * Guarded by isInited, which setData clears before each build. One indicator dot is made for
     * each banner present at that moment.
     */
    private void initView() {
        if (!isInited){
            setOrientation(VERTICAL);
            // Inflated without a parent and attached only at the end of the build, after the pager
            // and dots are set up.
            View content = LayoutInflater.from(mContext).inflate(R.layout.custom_banner_viewpager, null);
            mPager = (ViewPager) content.findViewById(R.id.banner_pager);
            mLayout = (LinearLayout) content.findViewById(R.id.banner_indicator_ll);
            for (int i = 0; i < imageUrls.size(); i++) {
                EaseImageView imageView = new EaseImageView(mContext);
                imageView.setImageResource(R.color.item_list_title_text_second);
                imageView.setShapeType(1);
                // Each dot is a 5dp square; every dot after the first gets a 5dp left gap.
                int distance = DisplayUtils.dip2px(mContext,5);
                LayoutParams layoutParams = new LayoutParams(distance,distance);
                if (i != 0){
                    layoutParams.leftMargin = distance;

                }
                imageView.setLayoutParams(layoutParams);
                indicators.add(imageView);
                mLayout.addView(imageView);
            }
            mAdapter = new CustomBannerViewPager.BannerAdapter();
            mPager.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
            mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    // Reads the pager's current item on every scroll state change rather than in
                    // onPageSelected. The dots therefore change when a drag starts, settles or
                    // ends.
                    updateIndicator(mPager.getCurrentItem());
                }
            });
            addView(content);
            // The first dot starts highlighted to match page 0. setData builds only with at least
            // one banner, so indicator 0 exists.
            indicators.get(0).setImageResource(R.color.colorPink);
            isInited = true;
        }

    }

    /**
     * Example: with three banners and currentItem 1, dot 1 turns pink and dots 0 and 2 turn to the
     * second-title colour.
     */
    private void updateIndicator(int currentItem) {
        for (int i = 0; i < indicators.size(); i++) {
            if (i == currentItem){
                indicators.get(i).setImageResource(R.color.colorPink);
            }else {
                indicators.get(i).setImageResource(R.color.item_list_title_text_second);
            }
        }
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Page count follows imageUrls, so it matches the number of dots built from the same
            // list.
            return imageUrls == null ? 0 : imageUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so identity comparison is
            // enough.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem added to the container.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Inflated without a parent and added to the container below, before being returned as
            // the page key.
            View view = LayoutInflater.from(mContext).inflate(R.layout.custom_banner_viewpager_item, null);
            EaseImageView easeImageView = (EaseImageView) view.findViewById(R.id.custom_banner_item_iv);
            ImgLoader.load(mContext , easeImageView , imageUrls.get(position).getImg());
            view.setOnClickListener(new OnClickListener() {
            @Override
                public void onClick(View v) {
                    // The banner for this page is looked up in imageUrls at click time, not when
                    // the page was built.
                    WebViewActivity.goToWebViewActivity(mContext,imageUrls.get(position).getUrl());
                }
            });
            container.addView(view);
            return view;
        }
    }
}
