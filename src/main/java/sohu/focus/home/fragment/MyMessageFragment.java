/*
 * Hosts the message and notice pages in a ViewPager linked to a tab strip, and sets the screen
 * title once the host activity exists.
 */
package sohu.focus.home.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import sohu.focus.home.R;
import sohu.focus.home.adapter.MessagePagerAdapter;
import sohu.focus.home.databinding.FragmentMyMessageBinding;
import sohu.focus.home.model.MessagesBean;

/**
 * 我的消息: the two message pages (messages, notices) of MessagePagerAdapter under a tab strip.
 * No service serves messages, so both pages start empty.
 */
public class MyMessageFragment extends ToolbarFragment {

    private FragmentMyMessageBinding mBinding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_message, container, false);
        // A new MessagesBean has both lists null, because nothing here fills them.
        mBinding.vpMyMessage.setAdapter(new MessagePagerAdapter(mContext, new MessagesBean()));
        mBinding.tabMyMessage.setViewPager(mBinding.vpMyMessage);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The title is set after super.onActivityCreated, by which point ToolbarFragment has
        // stored the host as mBaseActivity.
        setTitle(R.string.title_my_message);
    }
}
