/*
 * Lets the user choose a decorating stage from the resource string array, starting with the stage
 * passed in the arguments bundle highlighted. The selected position lives in mCurrentStagePos,
 * which the item binder, the row clicks and the toolbar Save action all share. Save hands the
 * stage text to the registered listener and leaves the screen. onDestroy removes the Save menu
 * item and its click listener from the activity's toolbar.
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
import sohu.focus.home.databinding.FragmentCurrentStageModifierBinding;
import sohu.focus.home.databinding.ItemStageToSetBinding;
import sohu.focus.home.view.ToolBar;

public class CurrentStageModifierFragment extends ToolbarFragment {
    public static final String EXTRA_CURRENT_STAGE = "extra_current_stage";
    private FragmentCurrentStageModifierBinding mBinding;
    private BaseBindingAdapter<String, ItemStageToSetBinding> mStageAdapter;
    /**
     * Stays 0 when the argument matches no stage, so the first stage is then preselected.
     */
    private int mCurrentStagePos = 0;
    private OnDataTransmissionListener mListener;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_current_stage_modifier, container, false);
        initViews();
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(R.string.title_set_current_stage);
        setupToolBar();
    }

    private void setupToolBar() {
        // Menu id 1 ties together this item, the switch case below and removeMenuItem(1) in
        // onDestroy.
        ToolBar.MenuItemView menuItemView = mBaseActivity.getToolBar().
                addMenuItem(new ToolBar.Menu(1, R.string.action_save));
        menuItemView.getMenuTextView().setTextColor(getResources().getColor(R.color.colorPink));
        mBaseActivity.getToolBar().setOnMenuItemClickListener(new ToolBar.OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(ToolBar.MenuItemView menuItemView) {
                ToolBar.Menu menu = menuItemView.getMenu();
                switch (menu.getId()) {
                    case 1:
                        //保存
                        if (mListener != null) {
                            // The listener receives the stage text, not its index.
                            mListener.dataTransmission(mStageAdapter.getData().get(mCurrentStagePos));
                        }
                        // Leaves the screen even when no listener is set, in which case the choice
                        // is discarded.
                        mBaseActivity.onBackPressed();
                        break;
                }
            }
        });
    }

    private void initViews() {
        // Requires an arguments bundle. A missing key gives null, which matches no stage.
        String currentStage = getArguments().getString(EXTRA_CURRENT_STAGE);
        String[] stages = getResources().getStringArray(R.array.decorating_stage_array);
        // The loop does not break, so if a stage name appears twice, the last match is selected.
        for (int i = 0; i < stages.length; i++) {
            if (stages[i].equals(currentStage)) {
                mCurrentStagePos = i;
            }
        }
        mStageAdapter = new BaseBindingAdapter<String, ItemStageToSetBinding>(R.layout.item_stage_to_set, Arrays.asList(stages)) {
            @Override
            protected void onBind(BindingViewHolder<ItemStageToSetBinding> holder, String s, int position) {
                holder.getBinding().setStage(s);
                // Every row rebinds its selected flag from the shared position, so only one row
                // shows as selected.
                holder.getBinding().setSelected(mCurrentStagePos == position);
            }
        };
        mStageAdapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                mCurrentStagePos = position;
                // Rebinding all rows clears the old selection and marks the new one in a single
                // step.
                mStageAdapter.notifyDataSetChanged();
            }
        });
        mBinding.rvStage.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvStage.setAdapter(mStageAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The toolbar belongs to the activity, so the menu item and listener added in setupToolBar
        // are taken off here, or they would stay on later screens.
        mBaseActivity.getToolBar().removeMenuItem(1);
        mBaseActivity.getToolBar().setOnMenuItemClickListener(null);
    }

    public void setOnDataTransmissionListener(OnDataTransmissionListener listener) {
        this.mListener = listener;
    }

    public interface OnDataTransmissionListener {
        void dataTransmission(String stage);
    }
}
