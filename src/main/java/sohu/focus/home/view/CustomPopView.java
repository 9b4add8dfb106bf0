/*
 * A horizontal filter bar whose titles each open a drop-down popup. setTitleData builds one
 * TitleItem per PopModel. Tapping a title either closes its open popup, or selects it and shows a
 * popup anchored below the title row. Type 101 models use a three-column grid popup with cancel
 * and confirm buttons, and every other type uses a full-height list popup. Both popups are created
 * lazily and reused; each opening hands the adapter the tapped TitleItem and its entries. Choosing
 * an entry sends the model's request token and the entry to the PopEventListener, clears all
 * selections, closes the popup and writes the entry's value into that title.
 */
package sohu.focus.home.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import sohu.focus.home.R;
import sohu.focus.home.model.PopModel;
import sohu.focus.home.util.DisplayUtils;
import sohu.focus.home.view.viewadapter.GridAdapter;
import sohu.focus.home.view.viewadapter.ListAdapter;

public class CustomPopView extends LinearLayout {
    private Context mContext;
    private LayoutInflater mInflater;
    private LinearLayout mTitleLl;
    /**
     * Copy of the models last passed to setTitleData, in display order.
     */
    private List<PopModel> titles = new ArrayList<>();
    private ListAdapter mListAdapter;
    private SupportPopupWindow mGridPop;
    private SupportPopupWindow mListPop;
    private GridAdapter mGridAdapter;
    private PopEventListener mPopEventListener;

    public CustomPopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomPopView(Context context) {
        this(context, (AttributeSet) null);
    }

    /**
     * The other two constructors chain here, so onCreate runs once per construction whichever
     * constructor is used.
     */
    public CustomPopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        onCreate();
    }

    private void onCreate() {
        setOrientation(HORIZONTAL);
        // Attaches the layout directly to this view and keeps the container that holds the title
        // items.
        View root = mInflater.inflate(R.layout.custom_pop_layout, this, true);
        mTitleLl = (LinearLayout) root.findViewById(R.id.custom_pop_title_ll);

    }

    /**
     * Replaces the current titles and rebuilds the bar, so any earlier selection or chosen value
     * text is lost.
     */
    public void setTitleData(@NonNull List<PopModel> data) {
        titles.clear();
        titles.addAll(data);
        initCustomPopView();
    }

    /**
     * Shared by every TitleItem. The tapped view is cast to TitleItem, so this listener works only
     * on TitleItems.
     */
    private OnClickListener onTitleItemClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            TitleItem titleItem = (TitleItem) v;
            // On this click path, an item becomes selected only as showPopWindow runs for it, and
            // that call creates the popup matching its type.
            if (titleItem.isSelected) {
                if (titleItem.mPopModel.getType() == 101) {
                    mGridPop.dismiss();
                } else {
                    mListPop.dismiss();
                }
                titleItem.setSelectedState(false);
            } else {
                // Clears every other title first, so at most one title shows as selected.
                revertTitleState();
                titleItem.setSelectedState(true);
                showPopWindow(titleItem);
            }
        }
    };

    /**
     * Closes the popup of the other kind, creates this kind if needed, then reloads its adapter
     * and shows it below the title row. Example: tapping a type 101 title while the list popup is
     * open hides the list and shows the grid.
     */
    private void showPopWindow(TitleItem titleItem) {
        if (titleItem.mPopModel.getType() == 101) {
            if (mListPop != null && mListPop.isShowing()) {
                mListPop.dismiss();
            }
            if (null == mGridPop) {
                initGridPop();
            }
            // Dismissed before re-showing so the popup opens fresh with the new title's data.
            if (mGridPop.isShowing()) {
                mGridPop.dismiss();
            }
            mGridAdapter.setData(titleItem, titleItem.mPopModeItems);
            mGridPop.showAsDropDown(mTitleLl);
        } else {
            if (mGridPop != null && mGridPop.isShowing()) {
                mGridPop.dismiss();
            }
            if (mListPop == null) {
                initListPop();
            }

            if (mListPop.isShowing()) {
                mListPop.dismiss();
            }

            mListAdapter.setData(titleItem, titleItem.mPopModeItems);
            mListPop.showAsDropDown(mTitleLl);
        }

    }

    private void initListPop() {
        mListPop = new SupportPopupWindow();
        View pop_list = mInflater.inflate(R.layout.pop_list_view, null);
        mListPop.setContentView(pop_list);
        final RecyclerView listRv = (RecyclerView) pop_list.findViewById(R.id.pop_list_rv);
        mListAdapter = new ListAdapter(mContext);
        listRv.setLayoutManager(new LinearLayoutManager(mContext));
        // The list adapter reports picks through onListItemClick; the grid method is left empty
        // here.
        mListAdapter.setListItemClick(new onItemClickEvent() {
            @Override
            public void onGridItemClick(PopModel.PopModeItem item, TitleItem titleItem) {

            }

            @Override
            public void onListItemClick(PopModel.PopModeItem item, TitleItem titleItem) {
                if (mPopEventListener != null) {
                    // Passes the tapped title's request token along with the entry, so one
                    // listener can tell the filters apart.
                    mPopEventListener.onListItemClick(titleItem.mPopModel.getRequestToken(), item);
                }
                revertTitleState();
                mListPop.dismiss();
                // The title now shows the chosen entry's value in place of the model name.
                titleItem.title.setText(item.getValue());
            }
        });
        listRv.setAdapter(mListAdapter);
        // The list popup covers the whole screen. Touching outside it, or tapping its background,
        // dismisses it.
        mListPop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mListPop.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mListPop.setOutsideTouchable(true);
        // A tap on the backdrop around the list closes the popup and clears all title selections.
        pop_list.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mListPop.dismiss();
                revertTitleState();

            }
        });
    }

    private void initGridPop() {
        mGridPop = new SupportPopupWindow();
        View pop_grid = mInflater.inflate(R.layout.pop_grid_view, null);
        mGridPop.setContentView(pop_grid);
        RecyclerView popRv = (RecyclerView) pop_grid.findViewById(R.id.pop_rv);
        TextView pop_bottom_cancel_tv = (TextView) pop_grid.findViewById(R.id.pop_grid_cancel);
        pop_bottom_cancel_tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only asks the grid adapter to restore its list; the popup stays open.
                mGridAdapter.restoreList();
            }
        });
        TextView pop_bottom_confirm_tv = (TextView) pop_grid.findViewById(R.id.pop_grid_confirm);
        // Confirm closes the grid and clears selections without notifying the PopEventListener.
        pop_bottom_confirm_tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mGridPop.dismiss();
                revertTitleState();
            }
        });

        // Three columns in vertical orientation.
        popRv.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        popRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int screenW = DisplayUtils.getScreenW(mContext);
                int itemW = DisplayUtils.dip2px(mContext, 90);
                // The space left after three 90dp items is split into six side gaps, and the same
                // gap is used for every edge. Example: a 1080px screen at density 3 gives itemW
                // 270, (1080 − 810) / 6 = 45px. The int cast drops any fraction.
                int gap = (int) ((screenW - itemW * 3) / 6f);
                outRect.left = gap;
                outRect.right = gap;
                outRect.top = gap;
                outRect.bottom = gap;
            }
        });
        mGridAdapter = new GridAdapter(mContext);
        popRv.setAdapter(mGridAdapter);
        // Grid picks are reported through the same PopEventListener method that list picks use.
        mGridAdapter.setGridItemClick(new onItemClickEvent() {
            @Override
            public void onGridItemClick(PopModel.PopModeItem item, TitleItem titleItem) {
                if (mPopEventListener != null) {
                    mPopEventListener.onListItemClick(titleItem.mPopModel.getRequestToken(), item);
                }
                revertTitleState();
                mGridPop.dismiss();
                titleItem.title.setText(item.getValue());
            }

            @Override
            public void onListItemClick(PopModel.PopModeItem item, TitleItem titleItem) {

            }
        });

        mGridPop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Unlike the list popup, the grid popup takes only the height of its content.
        mGridPop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mGridPop.setOutsideTouchable(true);
        // A tap on the grid popup's background closes it and clears selections, as confirm does.
        mGridPop.getContentView().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mGridPop.dismiss();
                revertTitleState();
            }
        });
    }

    /**
     * Unselects every title but does not dismiss any popup; callers dismiss separately.
     */
    private void revertTitleState() {
        for (TitleItem item : mItems) {
            item.setSelectedState(false);
        }
    }

    /**
     * The TitleItems currently in the bar, in order; used for rebuilds and to clear selection.
     */
    private List<TitleItem> mItems = new ArrayList<>();

    private void initCustomPopView() {
        // A zero width with weight 1 gives each title an equal share of the row.
        LayoutParams layoutParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        // Only the previously added TitleItems are removed, so other children of the container
        // stay in place.
        for (TitleItem oldItem : mItems) {
            mTitleLl.removeView(oldItem);
        }
        mItems.clear();
        for (PopModel popModel : titles) {
            TitleItem titleItem = new TitleItem(popModel, onTitleItemClickListener);
            mTitleLl.addView(titleItem, layoutParams);
            mItems.add(titleItem);

        }

    }

    /**
     * A null listener is ignored, so the previous listener stays set.
     */
    public void setPopEventListener(PopEventListener listener) {
        if (listener != null) {
            mPopEventListener = listener;
        }
    }

    public class TitleItem extends LinearLayout {
        /**
         * Read by the shared click listener to decide between closing and opening.
         */
        public boolean isSelected;
        private TextView title;
        private ImageView arrow;
        public PopModel mPopModel;
        /**
         * Taken from the model once, at construction, and handed to the adapters on each opening.
         */
        public List<PopModel.PopModeItem> mPopModeItems;

        public TitleItem(PopModel popModel, View.OnClickListener listener) {
            super(CustomPopView.this.mContext);
            setGravity(Gravity.CENTER);
            mPopModel = popModel;
            mPopModeItems = popModel.getPopModeItems();
            title = new TextView(mContext);
            title.setTextSize(14);
            arrow = new ImageView(mContext);
            setOrientation(HORIZONTAL);
            addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            // The arrow is 25 by 25 raw pixels, not dp.
            addView(arrow, new LayoutParams(25, 25));
            title.setText(popModel.getName());
            arrow.setImageResource(R.drawable.ic_arrow_down_gray);
            setOnClickListener(listener);

        }

        /**
         * Selected shows pink text with an up arrow; unselected shows black text with a grey down
         * arrow.
         */
        public void setSelectedState(boolean select) {
            isSelected = select;
            if (isSelected) {
                title.setTextColor(mContext.getResources().getColor(R.color.colorPink));
                arrow.setImageResource(R.drawable.ic_arrow_up_pink);
            } else {
                title.setTextColor(mContext.getResources().getColor(R.color.black));
                arrow.setImageResource(R.drawable.ic_arrow_down_gray);
            }
        }

        public void setTitle(String text) {
            title.setText(text);
        }
    }

    public interface PopEventListener {
        void onListItemClick(String requestToken, PopModel.PopModeItem item);
    }

    /**
     * Each adapter calls one of these two methods: list picks go to onListItemClick and grid picks
     * go to onGridItemClick.
     */
    public interface onItemClickEvent {
        void onListItemClick(PopModel.PopModeItem item, TitleItem titleItem);

        void onGridItemClick(PopModel.PopModeItem item, TitleItem titleItem);
    }

}
