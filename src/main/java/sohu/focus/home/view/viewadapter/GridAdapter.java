/*
 * Shows a list of PopModel items as a single-select grid of text buttons, with the selected one
 * drawn white on pink and the rest black on a plain rectangle. setData supplies the items and the
 * title they belong to. Tapping an unselected item clears every selection through restoreList,
 * marks the tapped one and redraws. The listener set through setGridItemClick then gets the item
 * and title. Selection lives on the item objects themselves, so the caller's list sees each
 * change.
 */
package sohu.focus.home.view.viewadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import sohu.focus.home.R;
import sohu.focus.home.model.PopModel;
import sohu.focus.home.view.CustomPopView;

public class GridAdapter extends RecyclerView.Adapter<GridAdapter.MyViewHolder> {

    private Context mContext;
    private List<PopModel.PopModeItem> datas;
    private CustomPopView.TitleItem mTitle;
    public GridAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * A null list keeps the previous items but still replaces the title and redraws; a non-null
     * list is kept by reference, not copied.
     */
    public void setData(CustomPopView.TitleItem titleItem, List<PopModel.PopModeItem> list) {
        if (null != list) {
            datas = list;
        }
        mTitle=titleItem;
        notifyDataSetChanged();
    }
    //list 列表数据恢复默认值
    public void restoreList() {
        // Clears the flag on every item, so once the caller marks one again at most one stays
        // selected.
        for(PopModel.PopModeItem item:datas){
            item.setSelected(false);
        }
       notifyDataSetChanged();

    }
    @Override
    public GridAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout_* attributes on the item layout's root are not
        // applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_grid_item, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final PopModel.PopModeItem popModeItem = datas.get(position);
        //恢复默认状态
        if (!popModeItem.isSelected()) {
            holder.grid_item_tv.setTextColor(mContext.getResources().getColor(R.color.black));
            holder.grid_item_tv.setBackground(mContext.getResources().getDrawable(R.drawable.shape_rect));

            //选中状态
        } else {
            holder.grid_item_tv.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.grid_item_tv.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner_20dp_pink_bg));

        }

        holder.grid_item_tv.setText(popModeItem.getValue());
        holder.grid_item_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tapping the item that is already selected skips the reset and redraw, but the
                // listener below is still told, so repeated taps report the same item again.
                if (!popModeItem.isSelected()) {
                    restoreList();
                    popModeItem.setSelected(true);
                    notifyDataSetChanged();
                }
                mPopClickEvent.onGridItemClick(datas.get(position),mTitle);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Until setData supplies a list, datas is null and the grid shows no cells.
        return datas == null ? 0 : datas.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView grid_item_tv;

        MyViewHolder(View itemView) {
            super(itemView);
            grid_item_tv = (TextView) itemView.findViewById(R.id.pop_grid_item_tv);
        }
    }

    private CustomPopView.onItemClickEvent mPopClickEvent;

    /**
     * A null listener is ignored and the previous one is kept.
     */
    public void setGridItemClick(CustomPopView.onItemClickEvent event) {
        if (null != event) {
            mPopClickEvent = event;
        }
    }
}
