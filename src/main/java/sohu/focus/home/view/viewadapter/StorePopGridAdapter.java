/*
 * Shows store categories as cells with an icon and a name. A tap on a cell's icon reports that
 * cell's position to a StoreGridAdapterListener. Unlike the other pop adapters, it copies the
 * given list into its own, keeps no selection state and passes only the index. The index matches
 * the order of the list last passed to setData.
 */
package sohu.focus.home.view.viewadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import sohu.focus.home.R;
import sohu.focus.home.model.bean.StoreCategory;

/**
 * @desc : 网点列表页筛选 adapter
 */

public class StorePopGridAdapter extends RecyclerView.Adapter<StorePopGridAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Owned by the adapter: setData clears and refills it rather than replacing it, so it never
     * points at the caller's list.
     */
    private List<StoreCategory.CategoryListBean> mList = new ArrayList<>();

    /**
     * Gets the adapter position of the tapped cell, not the category object.
     */
    public interface StoreGridAdapterListener {
        void onClickGridItem(int position);
    }

    public StorePopGridAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * 设置数据
     */
    public void setData(List<StoreCategory.CategoryListBean> datas) {
        // A null argument leaves the current cells in place but still redraws; otherwise the
        // contents are replaced, so later changes to the caller's list show only after another
        // setData.
        if (null != datas) {
            mList.clear();
            mList.addAll(datas);
        }
        notifyDataSetChanged();
    }

    @Override
    public StorePopGridAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the root's layout_* attributes from store_pop_list_view_item
        // are not applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.store_pop_list_view_item, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.grid_item_tv.setText(mList.get(position).getName());
        // getResId is passed to setImageResource, so it is used as a drawable resource id.
        holder.grid_item_iv.setImageResource(mList.get(position).getResId());
        // Only the icon takes clicks; taps on the name are not reported.
        holder.grid_item_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time; setData redraws every cell, so it stays
                // in step with mList.
                mPopClickEvent.onClickGridItem(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView grid_item_tv;
        ImageView grid_item_iv;

        MyViewHolder(View itemView) {
            super(itemView);
            grid_item_tv = (TextView) itemView.findViewById(R.id.store_list_pop_item_tv);
            grid_item_iv = (ImageView) itemView.findViewById(R.id.store_list_pop_item_iv);
        }
    }

    private StoreGridAdapterListener mPopClickEvent;

    /**
     * 设置item上的点击事件
     */
    public void setGridItemClick(StoreGridAdapterListener event) {
        // A null listener is ignored and the previous one is kept.
        if (null != event) {
            mPopClickEvent = event;
        }
    }
}
