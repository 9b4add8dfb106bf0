/*
 * Shows two message lists as pages of a ViewPager, each page being a RecyclerView built on demand.
 * The constructor reads the tab titles from a string array and stores the message list and the
 * info list, in that order, so page index selects the list. instantiateItem makes the RecyclerView
 * with an inline BaseBindingAdapter that renders each row, adds it to the container and returns
 * the view itself as the page key, which isViewFromObject and destroyItem depend on.
 */
package sohu.focus.home.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import sohu.focus.home.R;
import sohu.focus.home.databinding.ItemMyMessageBinding;
import sohu.focus.home.model.MessagesBean;
import sohu.focus.home.util.ToastUtil;

/**
 * @brief 我的消息ViewPager
 */
public class MessagePagerAdapter extends PagerAdapter {

    private Context mContext;
    private String[] mTitles;
    /**
     * Index 0 holds the message list and index 1 the info list; instantiateItem picks one by page
     * position.
     */
    private List<List<MessagesBean.MessageBean>> mData;

    public MessagePagerAdapter(Context context, MessagesBean messagesBean) {
        mTitles = context.getResources().getStringArray(R.array.message_title_array);
        mContext = context;
        mData = new ArrayList<>();
        mData.add(messagesBean.getMessageList());
        mData.add(messagesBean.getInfoList());
    }

    @Override
    public int getCount() {
        // The page count comes from the title array, so it must not list more entries than mData
        // has lists, or mData.get(position) runs out of range.
        return mTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        RecyclerView rv = new RecyclerView(mContext);
        rv.setLayoutManager(new LinearLayoutManager(mContext));

        BaseBindingAdapter<MessagesBean.MessageBean, ItemMyMessageBinding> adapter = new
                BaseBindingAdapter<MessagesBean.MessageBean, ItemMyMessageBinding>(
                R.layout.item_my_message, mData.get(position)) {

            @Override
            protected void onBind(BaseBindingAdapter.BindingViewHolder<ItemMyMessageBinding> holder, MessagesBean.MessageBean messageBean, int position) {
                ItemMyMessageBinding binding = holder.getBinding();
                binding.setMessage(messageBean);

                String name = messageBean.getName();
                String desc = messageBean.getDesc();
                int count = messageBean.getCount();

                // A row with a positive count or an empty description shows only the name and the
                // fixed notification icon; only other rows load the sender's avatar and show the
                // description.
                if (count > 0 || TextUtils.isEmpty(desc)) {
                    binding.textNameAndDesc.setText(name);
                    binding.avatar.setImageResource(R.drawable.drawable_system_notification);
                } else {
                    Glide.with(mContext)
                            .load(messageBean.getAvatar())
                            .into(binding.avatar);

                    // The name and description are joined by one space, and the color span starts
                    // just past that space: for name "Ann" and description "hi" the text is "Ann
                    // hi" and the span covers indexes 4 to 6, so only "hi" takes the secondary
                    // color.
                    String originText = name + " " + desc;
                    SpannableString ss = new SpannableString(originText);
                    ForegroundColorSpan fcs = new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_item_secondary_light));
                    ss.setSpan(fcs, name.length() + 1, originText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    binding.textNameAndDesc.setText(ss);
                }

            }

        };
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Clicking a row shows its adapter position as a toast.
                ToastUtil.showMessage(mContext, position + "");
            }
        });

        container.addView(rv);
        // The RecyclerView is returned as the page key, which lets isViewFromObject match by
        // identity and destroyItem remove it by casting back to View.
        return rv;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
