/*
 * Shows PopModel items as a single-select list of rows, each with a text label and an icon marking
 * the chosen row. setData supplies the items and their title. A tap on a row clears all selection
 * flags through restoreList and marks the tapped item. It styles that row at once, then passes the
 * item and title to the listener set through setListItemClick. As in the grid, selection is stored
 * on the shared item objects.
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
import sohu.focus.home.model.PopModel;
import sohu.focus.home.view.CustomPopView;

public class ListAdapter extends RecyclerView.Adapter<ListAdapter.MyViewHolder> {

    private Context mContext;
    private CustomPopView.TitleItem mTitleItem;
    /**
     * Starts as an empty list, so getItemCount and restoreList have something to work on before
     * setData is called.
     */
    private List<PopModel.PopModeItem> datas = new ArrayList<>();

    public ListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * A null list keeps the current items but still swaps the title and redraws; otherwise the
     * caller's list is used directly.
     */
    public void setData(CustomPopView.TitleItem titleItem, List<PopModel.PopModeItem> list) {
        if (null != list) {
            datas = list;
        }
        mTitleItem=titleItem;
        notifyDataSetChanged();
    }

    //list 列表数据恢复默认值
    public void restoreList() {
        // Resets every row so the one marked next is the only selected row.
        for(PopModel.PopModeItem item:datas){
            item.setSelected(false);
        }
        notifyDataSetChanged();
    }

    @Override
    public ListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the root's layout_* attributes from pop_list_item are not
        // applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_list_item, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final PopModel.PopModeItem popModeItem = datas.get(position);
        holder.list_item_tv.setText(popModeItem.getValue());
        //选中状态
        if (popModeItem.isSelected()) {
            holder.list_item_tv.setTextColor(mContext.getResources().getColor(R.color.colorPink));
            holder.list_item_iv.setVisibility(View.VISIBLE);

        } else {
            //恢复默认状态
            holder.list_item_tv.setTextColor(mContext.getResources().getColor(R.color.black));
            holder.list_item_iv.setVisibility(View.INVISIBLE);
        }
        // The listener sits on the row container, so a tap anywhere in the row counts.
        holder.pop_list_item_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the grid, a tap on the already selected row repeats the full reset and
                // reselect, and the listener is told on every tap.
                restoreList();
                popModeItem.setSelected(true);
                // Styling the holder directly shows the change at once; the refresh that
                // restoreList requested later rebinds all rows from the updated flags.
                holder.list_item_tv.setTextColor(mContext.getResources().getColor(R.color.colorPink));
                holder.list_item_iv.setVisibility(View.VISIBLE);
                mPopClickEvent.onListItemClick(datas.get(position),mTitleItem);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView list_item_tv;
        ImageView list_item_iv;
        View pop_list_item_rl;

        MyViewHolder(View itemView) {
            super(itemView);
            list_item_tv = (TextView) itemView.findViewById(R.id.pop_list_item_tv);
            list_item_iv = (ImageView) itemView.findViewById(R.id.pop_list_item_iv);
            pop_list_item_rl = itemView.findViewById(R.id.pop_list_item_rl);
        }
    }

    private CustomPopView.onItemClickEvent mPopClickEvent;

    /**
     * A null listener is ignored and the previous one is kept.
     */
    public void setListItemClick(CustomPopView.onItemClickEvent event) {
        if (null != event) {
            mPopClickEvent = event;
        }
    }
}
