/*
 * Common base for the app's fragments. Every lifecycle callback it overrides passes a tagged line
 * to LogUtils.e, resume and pause are reported to the Umeng analytics agent for the host activity,
 * and setTitle forwards to the host BaseActivity. The context is captured in onCreateView and the
 * host activity in onActivityCreated, so members that use them work only after those callbacks
 * have run.
 */
package sohu.focus.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.umeng.analytics.MobclickAgent;

import sohu.focus.home.activity.BaseActivity;
import sohu.focus.home.util.LogUtils;

public class BaseFragment extends Fragment {
    protected Context mContext;
    protected BaseActivity mBaseActivity;
    /**
     * Log tag for this fragment. It comes from setFlag and is null in every log call made before
     * setFlag.
     */
    protected String flag;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Subclasses that call super.onCreateView get mContext filled in here. Nothing in this
        // class clears it later.
        mContext = getContext();
        LogUtils.e(flag, "onCreateView");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getFlag() {
        return flag;
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        LogUtils.e(flag, "onViewStateRestored");
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        LogUtils.e(flag, "onSaveInstanceState");
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        LogUtils.e(flag, "onActivityCreated");
        super.onActivityCreated(savedInstanceState);
        // It is assigned after super, so fragment code that reads mBaseActivity needs
        // onActivityCreated to have run first. The cast throws ClassCastException if the host is
        // not a BaseActivity.
        mBaseActivity = (BaseActivity) getActivity();
    }

    @Override
    public void onAttach(Context context) {
        LogUtils.e(flag, "onAttach");
        super.onAttach(context);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        LogUtils.e(flag, "onHiddenChanged");
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        LogUtils.e(flag, "onAttachFragment");
        super.onAttachFragment(childFragment);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        LogUtils.e(flag, "onCreate");
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onStart() {
        LogUtils.e(flag, "onStart");
        super.onStart();

    }

    @Override
    public void onResume() {
        LogUtils.e(flag, "onResume");
        super.onResume();
        // Paired with the report in onPause, so the analytics session for the host activity opens
        // and closes with this fragment's resumed state.
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        LogUtils.e(flag, "onMultiWindowModeChanged");
        super.onMultiWindowModeChanged(isInMultiWindowMode);
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        LogUtils.e(flag, "onPictureInPictureModeChanged");
        super.onPictureInPictureModeChanged(isInPictureInPictureMode);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        LogUtils.e(flag, "onConfigurationChanged");
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onPause() {
        LogUtils.e(flag, "onPause");
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }

    @Override
    public void onStop() {
        LogUtils.e(flag, "onStop");
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        LogUtils.e(flag, "onDestroyView");
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        LogUtils.e(flag, "onDestroy");
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        LogUtils.e(flag, "onDetach");
        super.onDetach();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.e(flag, "onActivityResult");
        super.onActivityResult(requestCode, resultCode, data);

    }

    public void setTitle(String title) {
        // Before onActivityCreated, mBaseActivity is null and this call throws
        // NullPointerException.
        mBaseActivity.setTitle(title);
    }

    public void setTitle(@StringRes int id) {
        // The resource id is turned into text here, so both overloads end in the same host call.
        // getResources needs the fragment to be attached.
        setTitle(getResources().getString(id));
    }
}
