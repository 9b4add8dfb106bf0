/*
 * Shows a vertical list of system messages. onCreateView inflates the layout through data binding
 * and calls initViews, which builds the RecyclerView and its adapter and then fills it with three
 * fixed strings. onActivityCreated then sets the toolbar title and makes the navigation icon do a
 * back press on the host activity. mContext and mBaseActivity are inherited from ToolbarFragment.
 */
package sohu.focus.home.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;

import sohu.focus.home.R;
import sohu.focus.home.adapter.BaseBindingAdapter;
import sohu.focus.home.databinding.FragmentMySysMessageBinding;
import sohu.focus.home.databinding.ItemSysMessageBinding;
import sohu.focus.home.util.DisplayUtils;
import sohu.focus.home.view.SpaceItemDecoration;

public class MySysMessageFragment extends ToolbarFragment {

    private FragmentMySysMessageBinding mBinding;
    private BaseBindingAdapter<String, ItemSysMessageBinding> mAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself; attaching it here as well would add it twice.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_sys_message, container, false);
        initViews();
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setTitle(R.string.title_sys_message);
        mBaseActivity.getToolBar().setNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBaseActivity.onBackPressed();
            }
        });
    }

    /**
     * initSysMessageRecyclerView must run first because it creates mAdapter; calling setData
     * before it would hit a null adapter.
     */
    private void initViews() {
        initSysMessageRecyclerView();

        // The list content is fixed in code, and each array element becomes one row.
        String[] data = {"过节费；阿书法家；身份；履历；来的那么 v 了；四大发明；离开；金女郎可能是；到了咖啡呢；" +
                "觉得女京东奶茶；等待 v 你；女士短裤；v 那附近吧等待 v 你；女士短裤；v 那附近吧等待 v 你；" +
                "女士短裤；v 那附近吧等待 v 你；女士短", "过节费；阿书法家；身份；履历；来的那么 v 了；四大发明；离开；金女郎可能是；到了咖啡呢；" +
                "觉得女京东奶茶；等待 v 你；女士短裤；v 那附近吧等待 v 你；女士短裤；v 那附近吧等待 v 你；" +
                "女士短裤；v 那附近吧等待 v 你；女士短", "过节费；阿书法家；身份；履历；来的那么 v 了；四大发明；离开；金女郎可能是；到了咖啡呢；" +
                "觉得女京东奶茶；等待 v 你；女士短裤；v 那附近吧等待 v 你；女士短裤；v 那附近吧等待 v 你；" +
                "女士短裤；v 那附近吧等待 v 你；女士短"};
        mAdapter.setData(Arrays.asList(data));
    }

    private void initSysMessageRecyclerView() {
        mBinding.rvSysMessage.setLayoutManager(new LinearLayoutManager(mContext));
        // Both spacing values are given in dp and converted to pixels for the current screen
        // density before they reach SpaceItemDecoration.
        final SpaceItemDecoration itemDecoration = new SpaceItemDecoration(DisplayUtils.dip2px(mContext, 20),
                DisplayUtils.dip2px(mContext, 15));
        mBinding.rvSysMessage.addItemDecoration(itemDecoration);
        // The anonymous adapter binds each String item to the row layout by handing it to the row
        // binding's message variable.
        mAdapter = new BaseBindingAdapter<String, ItemSysMessageBinding>(R.layout.item_sys_message) {
            @Override
            protected void onBind(BindingViewHolder<ItemSysMessageBinding> holder, String s, int position) {
                holder.getBinding().setMessage(s);
            }
        };
        mBinding.rvSysMessage.setAdapter(mAdapter);
    }
}
