/*
 * Shows a swipeable set of work images, one page per URL in the list given to the constructor.
 * Each page is inflated from a binding layout, filled by Glide and added to the container, and the
 * returned root view doubles as the page key for isViewFromObject and destroyItem.
 */
package sohu.focus.home.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import java.util.List;

import sohu.focus.home.R;
import sohu.focus.home.databinding.ItemDesignWorksImgBinding;
import sohu.focus.home.util.DisplayUtils;

/**
 * @brief 作品图片轮播adapter
 */
public class WorkImgPagerAdapter extends PagerAdapter {

    private List<String> mImagesList;
    private Context mContext;

    public WorkImgPagerAdapter(List<String> imagesList, Context context) {
        mImagesList = imagesList;
        mContext = context;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflates without attaching, because the root view is added to the container explicitly
        // below.
        ItemDesignWorksImgBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from
                (mContext), R.layout.item_design_works_img, container, false);
        View view = dataBinding.getRoot();
        // Glide shows a placeholder while loading, requests the image at the pixel sizes that
        // DisplayUtils.dip2px gives for 360 and 225, crops it to fill the view and skips the
        // fade-in animation.
        Glide.with(mContext)
                .load(mImagesList.get(position))
                .placeholder(R.drawable.placeholder_rect_large)
                .override(DisplayUtils.dip2px(mContext, 360), DisplayUtils.dip2px(mContext, 225))
                .centerCrop()
                .dontAnimate()
                .into(dataBinding.worksImage);
        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        // A null image list gives zero pages, so the pager shows nothing rather than failing.
        return mImagesList == null ? 0 : mImagesList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
