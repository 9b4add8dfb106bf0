/*
 * Hosts a tab strip bound to a ViewPager whose pages come from LookDecoTabPagerAdapter, built on
 * the child fragment manager so the pages are nested in this fragment. A dot with a ring
 * background marks the selected tab: it starts on tab 0, and onPageSelected moves it on every page
 * change. Changes to this fragment's hidden state are handed on to each child page.
 */
package sohu.focus.home.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import sohu.focus.home.R;
import sohu.focus.home.adapter.LookDecoTabPagerAdapter;
import sohu.focus.home.databinding.FragmentLookForDecoBinding;

public class LookForDecorationFragment extends BaseFragment {


    LookDecoTabPagerAdapter mAdapter;
    FragmentLookForDecoBinding mBinding;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with a null parent and not attached; the framework attaches the returned root.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_look_for_deco, null, false);
        initView();
        return mBinding.getRoot();
    }

    private void initView() {
        // The child fragment manager makes the pages children of this fragment, which is why
        // onHiddenChanged finds them through getChildFragmentManager().
        mAdapter = new LookDecoTabPagerAdapter(getChildFragmentManager(), getActivity());
        mBinding.lookViewpager.setAdapter(mAdapter);
        mBinding.lookTab.setViewPager(mBinding.lookViewpager);
        // The dot starts on tab 0 with the same margins and background that onPageSelected uses
        // later.
        mBinding.lookTab.showDot(0);
        mBinding.lookTab.setMsgMargin(0,40,40);
        mBinding.lookTab.getMsgView(0).setBackground(getActivity().getResources().getDrawable(R.drawable.ring_bg));
        mBinding.lookViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The message views of the first three tabs are hidden before the one at position
                // is shown, so one dot is visible at a time; this needs the strip to have at least
                // three tabs.
                mBinding.lookTab.getMsgView(0).setVisibility(View.INVISIBLE);
                mBinding.lookTab.getMsgView(1).setVisibility(View.INVISIBLE);
                mBinding.lookTab.getMsgView(2).setVisibility(View.INVISIBLE);

                mBinding.lookTab.showDot(position);
                mBinding.lookTab.setMsgMargin(position,40,40);
                mBinding.lookTab.getMsgView(position).setVisibility(View.VISIBLE);
                mBinding.lookTab.getMsgView(position).setBackground(getActivity().getResources().getDrawable(R.drawable.ring_bg));

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // MainActivity shows and hides only this tab. Its pages reload for a changed city in their
        // own onHiddenChanged, so it is handed on to them.
        for (Fragment page : getChildFragmentManager().getFragments()) {
            page.onHiddenChanged(hidden);
        }
    }

}
