/*
 * Shows a scrolling list of system messages under a coloured top bar with a back button. onCreate
 * inflates the layout, binds the views with ButterKnife and calls initView. initView styles the
 * bar, wires the pull-to-refresh callbacks, fills XiaoxiList with three fixed messages and hands
 * them to showList. showList builds the nested adapter over that same list object, so later
 * changes made through loadMore or refreshData also change XiaoxiList. Each row is a map whose
 * three keys are copied into TextViews by ViewHolder.setData.
 */
package com.callelor.my;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.callelor.R;
import com.callelor.urils.MajorActivity;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XiaoxiActivity extends MajorActivity {

    @BindView(R.id.LL_title)
    LinearLayout mLL_title;
    @BindView(R.id.topbar)
    QMUITopBar topbar;

    @BindView(R.id.my_dataList)
    RecyclerView myDataList;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;
    private xiaoxiDataLisAdapter mxiaoxiDataLisAdapter;
    /**
     * Rows shown by the list; the adapter stores this same reference, so additions through either
     * side are seen by both.
     */
    private List<Map<String, String>> XiaoxiList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_datalist);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // content; initView then relies on the bound fields being non-null.
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        mLL_title.setBackgroundColor(getResources().getColor(R.color.color1));
        topbar.setBackgroundColor(getResources().getColor(R.color.color1));
        topbar.setTitle("系统消息");

        // The back arrow calls finish(), returning to whichever activity started this screen.
        topbar.addLeftImageButton(R.mipmap.icon_arrow_left_white, R.id.qmui_tab_segment_item_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        myRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh ends at once without reloading, so the header closes over the same rows.
                refreshLayout.finishRefresh();//更新加载完成
            }
        });
        myRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Puts the footer into its no-more-data state.
                refreshLayout.finishLoadMoreWithNoMoreData();//加载完成标记没有更多数据
            }
        });

        // Each map uses the keys it_xx_title, it_xx_info and it_xx_time, the names
        // ViewHolder.setData reads; a row missing any of them throws NullPointerException when
        // bound.
        Map<String, String> map = new HashMap<>();
        map.put("it_xx_title", "紧急通知");
        map.put("it_xx_info", "本公司洗车店因疫情关系暂时全部门店暂时休息，开放时间另行通知！");
        map.put("it_xx_time", "2020 2 1");
        XiaoxiList.add(map);

        Map<String, String> map1 = new HashMap<>();
        map1.put("it_xx_title", "优惠通知");
        map1.put("it_xx_info", "本公司洗车店本月优惠5折起！");
        map1.put("it_xx_time", "2020 12 1");
        XiaoxiList.add(map1);
        Map<String, String> map2 = new HashMap<>();
        map2.put("it_xx_title", "优惠通知");
        map2.put("it_xx_info", "本公司洗车店本月优惠5折起！");
        map2.put("it_xx_time", "2019 12 1");
        XiaoxiList.add(map2);
        // Called with (true, false): a vertical list with the first map at the top.
        showList(true, false);
    }


    /**
     * isVertical true lays items out vertically and false horizontally. isReverse true starts the
     * layout from the last item. Each call creates a new adapter.
     */
    private void showList(boolean isVertical, boolean isReverse) {
        //初始化适配器
        mxiaoxiDataLisAdapter = new xiaoxiDataLisAdapter(this, XiaoxiList);
        //创建布局管理器
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        //设置纵向或横向展示
        mLayoutManager.setOrientation(isVertical ? LinearLayoutManager.VERTICAL : LinearLayoutManager.HORIZONTAL);

        // For a vertical list of these three rows, true would put the first map at the bottom and
        // the third at the top.
        mLayoutManager.setReverseLayout(isReverse);

        //设置RecyclerView 布局管理器
        myDataList.setLayoutManager(mLayoutManager);
        //设置Adapter
        myDataList.setAdapter(mxiaoxiDataLisAdapter);

        // Rows get an item click listener only when this is non-null at bind time, since
        // onBindViewHolder checks it there.
        mxiaoxiDataLisAdapter.setOnItemClickLitener(new xiaoxiDataLisAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int i) {
            }


        });

    }

    /**
     * Adapter turning each map of datas into one row; datas is the caller's list, and getItemCount
     * reads its size each time it is asked.
     */
    public static class xiaoxiDataLisAdapter extends RecyclerView.Adapter<xiaoxiDataLisAdapter.ViewHolder> {
        public List<Map<String, String>> datas = null;

        public Context context;

        public interface OnItemClickLitener {
            void onItemClick(View view, int position);
        }

        private xiaoxiDataLisAdapter.OnItemClickLitener mOnItemClickLitener;

        public void setOnItemClickLitener(xiaoxiDataLisAdapter.OnItemClickLitener mListener) {
            this.mOnItemClickLitener = mListener;
        }


        public xiaoxiDataLisAdapter(Context context, List<Map<String, String>> datas) {
            this.datas = datas;
            this.context = context;
        }

        @Override
        public xiaoxiDataLisAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // ScreenAdapterTools.loadView is applied to each inflated row before it is wrapped in
            // a holder.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.itme_xiaoxi_list, null);
            ScreenAdapterTools.getInstance().loadView(view);
            return new xiaoxiDataLisAdapter.ViewHolder(parent.getContext(), view);
        }

        @Override
        public void onBindViewHolder(final xiaoxiDataLisAdapter.ViewHolder viewHolder, final int i) {
            // Binds the map at adapter position i into the holder's three TextViews.
            viewHolder.setData(datas.get(i));
            if (mOnItemClickLitener != null) {
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is read when the click happens rather than taken from i, so
                        // a row that moved since binding reports its current layout position.
                        int pos = viewHolder.getLayoutPosition();
                        mOnItemClickLitener.onItemClick(viewHolder.itemView, pos);

                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return datas.size();
        }


        /**
         * Appends to the end of datas, which is the activity's list, so XiaoxiList grows too;
         * notifyDataSetChanged rebinds every row.
         */
        public void loadMore(List<Map<String, String>> datas) {
            this.datas.addAll(datas);
            notifyDataSetChanged();
        }

        /**
         * Inserts the new maps at index 0 keeping their order: with current rows [C], passing [A,
         * B] gives [A, B, C].
         */
        public void refreshData(List<Map<String, String>> datas) {
            this.datas.addAll(0, datas);
            notifyDataSetChanged();
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {
            private Context context;
            /**
             * These field initializers run after super(convertView) has set itemView, so the
             * lookups find the row's views.
             */
            private TextView it_xx_title = itemView.findViewById(R.id.it_xx_title);
            private TextView it_xx_info = itemView.findViewById(R.id.it_xx_info);
            private TextView it_xx_time = itemView.findViewById(R.id.it_xx_time);

            public ViewHolder(Context context, View convertView) {
                super(convertView);
                this.context = context;
            }


            /**
             * Raw Map: get(...).toString() throws NullPointerException if a key is absent or maps
             * to null.
             */
            public void setData(Map map) {
                it_xx_title.setText(map.get("it_xx_title").toString());
                it_xx_info.setText(map.get("it_xx_info").toString());
                it_xx_time.setText(map.get("it_xx_time").toString());
            }
        }
    }
}
