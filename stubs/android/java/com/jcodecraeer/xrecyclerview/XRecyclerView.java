// Stand-in for XRecyclerView (com.jcodecraeer.xrecyclerview), which no registry serves: a RecyclerView with pull-to-refresh, header views and load-more.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView whose adapter positions are: the refresh header (0, always there), the added
 * header views, the rows of the adapter set by the app, then the load-more footer while loading
 * more is enabled. Pulling down at the top past the header's height calls
 * {@link LoadingListener#onRefresh()}; coming to rest at the end calls
 * {@link LoadingListener#onLoadMore()}. Each indicator runs until its complete call.
 */
public class XRecyclerView extends RecyclerView {
    private static final int TYPE_REFRESH_HEADER = 10000;
    private static final int TYPE_FOOTER = 10001;
    private static final int TYPE_HEADER = 10002;

    private final List<View> mHeaderViews = new ArrayList<>();
    private final FrameLayout mRefreshHeader;
    private final LinearLayout mRefreshContent;
    private final ProgressBar mRefreshProgress;
    private final TextView mRefreshText;
    private final FrameLayout mFooter;
    private final View mFooterContent;
    private final int mRefreshHeight;
    private final AdapterDataObserver mObserver = new DataObserver();
    private WrapAdapter mWrapAdapter;
    private LoadingListener mLoadingListener;
    private boolean mPullRefreshEnabled = true;
    private boolean mLoadingMoreEnabled = true;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    private float mLastY = -1;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mRefreshHeight = dp(56);
        mRefreshProgress = new ProgressBar(context);
        mRefreshText = new TextView(context);
        mRefreshContent = row(context, mRefreshProgress, mRefreshText);
        mRefreshHeader = new FrameLayout(context);
        mRefreshHeader.addView(mRefreshContent, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0));
        TextView loading = new TextView(context);
        loading.setText("正在加载...");
        mFooterContent = row(context, new ProgressBar(context), loading);
        mFooterContent.setMinimumHeight(mRefreshHeight);
        mFooterContent.setVisibility(GONE);
        mFooter = new FrameLayout(context);
        mFooter.addView(mFooterContent, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Called on a finished pull (or {@link #refresh()}) and on reaching the end of the list. */
    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        mPullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        mLoadingMoreEnabled = enabled;
        if (!enabled) {
            loadMoreComplete();
        }
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    /** Only the system spinner (style -1, the one the app asks for) is drawn, so nothing is kept. */
    public void setRefreshProgressStyle(int style) {
    }

    /** Adds a view after the refresh header and the headers added before it. */
    public void addHeaderView(View view) {
        mHeaderViews.add(view);
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    /** Shows the refresh header spinning and calls onRefresh, as a finished pull does. */
    public void refresh() {
        if (mPullRefreshEnabled && mLoadingListener != null) {
            mRefreshing = true;
            showRefreshState(mRefreshHeight);
            mLoadingListener.onRefresh();
        }
    }

    public void refreshComplete() {
        mRefreshing = false;
        showRefreshState(0);
    }

    public void loadMoreComplete() {
        mLoadingMore = false;
        mFooterContent.setVisibility(GONE);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (mWrapAdapter != null) {
            mWrapAdapter.mInner.unregisterAdapterDataObserver(mObserver);
        }
        mWrapAdapter = new WrapAdapter(adapter);
        adapter.registerAdapterDataObserver(mObserver);
        super.setAdapter(mWrapAdapter);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mLastY == -1) {
            mLastY = e.getRawY();
        }
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mLastY = e.getRawY();
        } else if (action == MotionEvent.ACTION_MOVE) {
            float dy = e.getRawY() - mLastY;
            mLastY = e.getRawY();
            int pulled = mRefreshContent.getLayoutParams().height;
            // The refresh header is laid out with its top at the list's top only when the list is at its top.
            boolean atTop = mRefreshHeader.getParent() == this && mRefreshHeader.getTop() >= getPaddingTop();
            if (mPullRefreshEnabled && !mRefreshing && atTop && (dy > 0 || pulled > 0)) {
                // The header follows half the finger's travel.
                showRefreshState(Math.max(0, pulled + (int) (dy / 2)));
                return true;
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mLastY = -1;
            if (mPullRefreshEnabled && !mRefreshing && mRefreshContent.getLayoutParams().height > 0) {
                if (mRefreshContent.getLayoutParams().height >= mRefreshHeight && mLoadingListener != null) {
                    refresh();
                } else {
                    showRefreshState(0);
                }
            }
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || mLoadingListener == null || !mLoadingMoreEnabled
                || mLoadingMore || mRefreshing || mWrapAdapter == null || mWrapAdapter.mInner.getItemCount() == 0) {
            return;
        }
        int last = -1;
        for (int i = 0; i < getChildCount(); i++) {
            last = Math.max(last, getChildAdapterPosition(getChildAt(i)));
        }
        if (last >= mWrapAdapter.getItemCount() - 1) {
            mLoadingMore = true;
            mFooterContent.setVisibility(VISIBLE);
            mLoadingListener.onLoadMore();
        }
    }

    /** Sets the refresh header's height and its text: pull, release, or refreshing. */
    private void showRefreshState(int height) {
        mRefreshContent.getLayoutParams().height = height;
        mRefreshContent.requestLayout();
        mRefreshProgress.setVisibility(mRefreshing ? VISIBLE : GONE);
        mRefreshText.setText(mRefreshing ? "正在刷新..." : height >= mRefreshHeight ? "释放立即刷新" : "下拉刷新");
    }

    private LinearLayout row(Context context, View progress, TextView text) {
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        row.addView(progress, new LinearLayout.LayoutParams(dp(24), dp(24)));
        text.setPadding(dp(8), 0, 0, 0);
        row.addView(text);
        return row;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private int headerCount() {
        return 1 + mHeaderViews.size();
    }

    /** Puts the refresh header, the header views and the footer around the app's rows. */
    private class WrapAdapter extends Adapter<ViewHolder> {
        private final Adapter mInner;

        WrapAdapter(Adapter inner) {
            mInner = inner;
        }

        @Override
        public int getItemCount() {
            return headerCount() + mInner.getItemCount() + (mLoadingMoreEnabled ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_REFRESH_HEADER;
            }
            if (position < headerCount()) {
                return TYPE_HEADER + position - 1;
            }
            int row = position - headerCount();
            return row < mInner.getItemCount() ? mInner.getItemViewType(row) : TYPE_FOOTER;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = viewType == TYPE_REFRESH_HEADER ? mRefreshHeader : viewType == TYPE_FOOTER ? mFooter
                    : viewType >= TYPE_HEADER && viewType - TYPE_HEADER < mHeaderViews.size()
                    ? mHeaderViews.get(viewType - TYPE_HEADER) : null;
            if (view == null) {
                return mInner.onCreateViewHolder(parent, viewType);
            }
            if (getLayoutManager() instanceof StaggeredGridLayoutManager) {
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                StaggeredGridLayoutManager.LayoutParams full = lp == null
                        ? new StaggeredGridLayoutManager.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                        : new StaggeredGridLayoutManager.LayoutParams(lp);
                full.setFullSpan(true);
                view.setLayoutParams(full);
            }
            ViewHolder holder = new ViewHolder(view) {
            };
            // Each of these views exists once, so its holder is never pooled for reuse.
            holder.setIsRecyclable(false);
            return holder;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(ViewHolder holder, int position) {
            int row = position - headerCount();
            if (row >= 0 && row < mInner.getItemCount()) {
                mInner.onBindViewHolder(holder, row);
            }
        }
    }

    /** Hands the app adapter's changes on, shifted past the headers. */
    private class DataObserver extends AdapterDataObserver {
        @Override
        public void onChanged() {
            mWrapAdapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int start, int count) {
            mWrapAdapter.notifyItemRangeChanged(start + headerCount(), count);
        }

        @Override
        public void onItemRangeChanged(int start, int count, Object payload) {
            mWrapAdapter.notifyItemRangeChanged(start + headerCount(), count, payload);
        }

        @Override
        public void onItemRangeInserted(int start, int count) {
            mWrapAdapter.notifyItemRangeInserted(start + headerCount(), count);
        }

        @Override
        public void onItemRangeRemoved(int start, int count) {
            mWrapAdapter.notifyItemRangeRemoved(start + headerCount(), count);
        }

        @Override
        public void onItemRangeMoved(int from, int to, int count) {
            mWrapAdapter.notifyItemMoved(from + headerCount(), to + headerCount());
        }
    }
}
