/*
 * Shows FenleiData names in a RecyclerView, one itme_shouye_list2 row per item, and reports row
 * taps through an optional listener. The adapter keeps the caller's list, not a copy, and
 * getItemCount reads its size on every call.
 */
package com.callelor.leixing;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callelor.R;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;

public class FenleiDataLisAdapter extends RecyclerView.Adapter<FenleiDataLisAdapter.ViewHolder> {
    public List<FenleiData> datas = null;
    public Context context;
    private FenleiDataLisAdapter.OnItemClickLitener mOnItemClickLitener;

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    /**
     * Set the listener before rows are bound: onBindViewHolder attaches a click handler only when
     * one is present, so rows bound earlier stay without one until they are bound again.
     */
    public void setOnItemClickLitener(FenleiDataLisAdapter.OnItemClickLitener OnItemClickLitener) {
        this.mOnItemClickLitener = OnItemClickLitener;
    }

    public FenleiDataLisAdapter(Context mContext, List<FenleiData> datas) {
        this.datas = datas;
        this.context = mContext;
    }

    @Override
    public FenleiDataLisAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with a null parent drops the layout params of the row's root, and the
        // RecyclerView supplies its defaults; the view is then handed to ScreenAdapterTools to
        // adapt its sizes to the screen.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.itme_shouye_list2, null);
        ScreenAdapterTools.getInstance().loadView(view);
        return new FenleiDataLisAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final FenleiDataLisAdapter.ViewHolder viewHolder, int i) {
        viewHolder.name.setText(datas.get(i).name);
        if (mOnItemClickLitener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read when the tap happens instead of capturing i, so
                    // the reported position stays right after rows are reused or moved.
                    mOnItemClickLitener.onItemClick(viewHolder.itemView, viewHolder.getLayoutPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            // The name text goes into the view with id it_sy_type.
            this.name = itemView.findViewById(R.id.it_sy_type);
        }
    }
}
