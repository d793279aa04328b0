/*
 * Shows riddle entries in a RecyclerView, one inflated row per entry with its theme and riddle
 * text. The adapter keeps the list object it was given, not a copy, so loadMore and refreshData
 * change the caller's list and then redraw every row. A click listener, if one is set, receives
 * the tapped row view and its current position.
 */
package com.callelor.shouye;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.callelor.R;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;

public  class ShouyeDataLisAdapter extends RecyclerView.Adapter<ShouyeDataLisAdapter.ViewHolder> {
    public List<ShouyeData> datas = null;
    public Context context;
    private ShouyeDataLisAdapter.OnItemClickLitener mOnItemClickLitener;

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }
    public void setOnItemClickLitener(ShouyeDataLisAdapter.OnItemClickLitener OnItemClickLitener) {
        this.mOnItemClickLitener = OnItemClickLitener;
    }

    public ShouyeDataLisAdapter(Context mContext, List<ShouyeData> datas) {
        this.datas = datas;
        this.context = mContext;
    }

    @Override
    public ShouyeDataLisAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.itme_shouye_list2, null);
        ScreenAdapterTools.getInstance().loadView(view);
        return new ShouyeDataLisAdapter.ViewHolder(viewGroup.getContext(), view);
    }

    @Override
    public void onBindViewHolder(final ShouyeDataLisAdapter.ViewHolder viewHolder, int i) {
        // The click listener is attached only if one is already set when the row is bound; rows
        // bound earlier get none until they are bound again.
        viewHolder.setData(datas.get(i));
        if(mOnItemClickLitener != null){
            viewHolder.itemView.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    // Position is read at click time rather than taken from i, so it still matches
                    // the row's place after later inserts.
                    int postion = viewHolder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(viewHolder.itemView, postion);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView it_sy_type,it_sy_miyu;
        private QMUIRadiusImageView itmeJcIoc;
        private Context context;
        public ViewHolder(Context context,View itemView) {
            super(itemView);
            this.it_sy_type = itemView.findViewById(R.id.it_sy_type);
            this.it_sy_miyu = itemView.findViewById(R.id.it_sy_miyu);
            this.context = context;
        }

        /**
         * Only theme and riddle are written to the row; the answer field is never shown here.
         */
        public void setData(final ShouyeData data){
            it_sy_type.setText(data.it_sy_type);
            it_sy_miyu.setText(data.it_sy_miyu);
        }
    }

    /**
     * 加载更多
     */
    public void loadMore(List<ShouyeData> list) {
        datas.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 刷新
     */
    public void refreshData(List<ShouyeData> list) {
        // Inserts at the front, e.g. list [A, B] refreshed with [C] becomes [C, A, B];
        // notifyDataSetChanged then redraws all rows, not just the new ones.
        datas.addAll(0,list);
        notifyDataSetChanged();
    }

}
