package sohu.focus.home.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;

import sohu.focus.home.activity.ToolbarActivity;

/**
 * A BaseFragment hosted by a ToolbarActivity: mBaseActivity is retyped so that the page can reach
 * the host's ToolBar.
 */
public class ToolbarFragment extends BaseFragment {
    /**
     * The host as a ToolbarActivity, set in onActivityCreated like BaseFragment's.
     */
    protected ToolbarActivity mBaseActivity;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mBaseActivity = (ToolbarActivity) getActivity();
    }
}
