/*
 * Shows a list of appointments whose title and rows depend on the "yuyueType" intent extra.
 * initView picks a title for each type code. For the user "test2" it also fills the shared
 * mDataList with fixed sample rows for types "1", "3" and "4". showList then attaches a vertical
 * layout manager, a spacing decoration and a DataLisAdapter built on that same list object.
 * Tapping a row opens DingdanInfoActivity with the type plus the row's time and id.
 * Pull-to-refresh and load-more end at once without fetching anything.
 */
package com.callelor.my;

import android.content.Context;
import android.content.Intent;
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
import com.callelor.urils.MajorApplication;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DingdanActivity extends MajorActivity {

    /**
     * These four fields stay null until ButterKnife.bind in onCreate fills them from the inflated
     * layout.
     */
    @BindView(R.id.topbar)
    QMUITopBar topbar;

    @BindView(R.id.LL_title)
    LinearLayout mLL_title;

    @BindView(R.id.my_dataList)
    RecyclerView myDataList;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;
    private DataLisAdapter mDataLisAdapter;
    /**
     * The adapter is handed this exact list instance, so rows added through loadMore or
     * refreshData are the ones the click handler later reads by position. Each row is a map keyed
     * id, it_yy_title, it_yy_dianpu, it_yy_gongren, it_yy_time and yy_type; setData reads every
     * key except id.
     */
    private List<Map<String, String>> mDataList = new ArrayList<Map<String, String>>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_datalist);
        // Binding must follow setContentView because the lookups search the inflated content.
        // initView must come after binding because it dereferences the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * 获取界面元素
     */
    public void initView() {
        // The click handler in showList reads this same extra again from the activity's intent.
        String mYuyueType = this.getIntent().getStringExtra("yuyueType");
        // 未知类型时直接使用传入的值作为标题
        String mTitle = mYuyueType;
        Map<String, String> mSubMap = new HashMap<>();
        // Codes "1", "3" and "4" add sample rows only for "test2". For example, type "3" with that
        // user yields two rows, ids 1 and 2, both marked 待评价. Type "4" yields ids 3 and 4, and
        // type "1" yields all four.
        switch (mYuyueType) {
            case "1":
                mTitle = "我的全部预约";
                // 测试账号显示示例数据
                if ("test2".equals(MajorApplication.mSharedPreferences.readUserName())) {
                    // A fresh map is needed for each row because the list holds references;
                    // refilling one map would make every row show the last row's values.
                    mSubMap = new HashMap<>();
                    mSubMap.put("id", "1");
                    mSubMap.put("it_yy_title", "洗车");
                    mSubMap.put("it_yy_dianpu", "测试洗车美容店  规划路店");
                    mSubMap.put("it_yy_gongren", "张师傅");
                    mSubMap.put("it_yy_time", "2020 1 15 10:12");
                    mSubMap.put("yy_type", "待评价");
                    mDataList.add(mSubMap);
                    mSubMap = new HashMap<>();
                    mSubMap.put("id", "2");
                    mSubMap.put("it_yy_title", "洗车");
                    mSubMap.put("it_yy_dianpu", "测试洗车美容店  规划路店");
                    mSubMap.put("it_yy_gongren", "张师傅");
                    mSubMap.put("it_yy_time", "2019 12 6 14:40");
                    mSubMap.put("yy_type", "待评价");
                    mDataList.add(mSubMap);
                    mSubMap = new HashMap<>();
                    mSubMap.put("id", "3");
                    mSubMap.put("it_yy_title", "保养");
                    mSubMap.put("it_yy_dianpu", "测试洗车美容店  规划路店");
                    mSubMap.put("it_yy_gongren", "张师傅");
                    mSubMap.put("it_yy_time", "2019 11 25 11:40");
                    mSubMap.put("yy_type", "已完成");
                    mDataList.add(mSubMap);
                    mSubMap = new HashMap<>();
                    mSubMap.put("id", "4");
                    mSubMap.put("it_yy_title", "洗车");
                    mSubMap.put("it_yy_dianpu", "测试洗车美容店  规划路店");
                    mSubMap.put("it_yy_gongren", "张师傅");
                    mSubMap.put("it_yy_time", "2019 11 1 12:01");
                    mSubMap.put("yy_type", "已完成");
                    mDataList.add(mSubMap);
                }
                break;
            // Type "2" sets only a title and never adds rows, so its list stays empty even for the
            // sample user.
            case "2":
                mTitle = "进行中的预约";
                break;
            case "3":
                mTitle = "待评价预约";
                if ("test2".equals(MajorApplication.mSharedPreferences.readUserName())) {
                    mSubMap = new HashMap<>();
                    mSubMap.put("id", "1");
                    mSubMap.put("it_yy_title", "洗车");
                    mSubMap.put("it_yy_dianpu", "测试洗车美容店  规划路店");
                    mSubMap.put("it_yy_gongren", "张师傅");
                    mSubMap.put("it_yy_time", "2020 1 15 10:12");
                    mSubMap.put("yy_type", "待评价");
                    mDataList.add(mSubMap);
                    mSubMap = new HashMap<>();
                    mSubMap.put("id", "2");
                    mSubMap.put("it_yy_title", "洗车");
                    mSubMap.put("it_yy_dianpu", "测试洗车美容店  规划路店");
                    mSubMap.put("it_yy_gongren", "张师傅");
                    mSubMap.put("it_yy_time", "2019 12 6 14:40");
                    mSubMap.put("yy_type", "待评价");
                    mDataList.add(mSubMap);
                }
                break;
            case "4":
                mTitle = "已完成预约";
                if ("test2".equals(MajorApplication.mSharedPreferences.readUserName())) {
                    mSubMap = new HashMap<>();
                    mSubMap.put("id", "3");
                    mSubMap.put("it_yy_title", "保养");
                    mSubMap.put("it_yy_dianpu", "测试洗车美容店  规划路店");
                    mSubMap.put("it_yy_gongren", "张师傅");
                    mSubMap.put("it_yy_time", "2019 11 25 11:40");
                    mSubMap.put("yy_type", "已完成");
                    mDataList.add(mSubMap);
                    mSubMap = new HashMap<>();
                    mSubMap.put("id", "4");
                    mSubMap.put("it_yy_title", "洗车");
                    mSubMap.put("it_yy_dianpu", "测试洗车美容店  规划路店");
                    mSubMap.put("it_yy_gongren", "张师傅");
                    mSubMap.put("it_yy_time", "2019 11 1 12:01");
                    mSubMap.put("yy_type", "已完成");
                    mDataList.add(mSubMap);
                }
                break;
        }

        // The title strip and the top bar get the same color1 background so they read as one
        // header.
        mLL_title.setBackgroundColor(this.getResources().getColor(R.color.color1));
        topbar.setBackgroundColor(this.getResources().getColor(R.color.color1));

        topbar.setTitle(mTitle);
        // The back arrow simply finishes this activity, returning to whatever screen started it.
        topbar.addLeftImageButton(R.mipmap.icon_arrow_left_white, R.id.qmui_tab_segment_item_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DingdanActivity.this.finish();
            }
        });


        myRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh is closed immediately with no reload, so the list content never changes
                // here.
                refreshLayout.finishRefresh();
            }
        });
        myRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more is closed in the no-more-data state, so the footer reports the end
                // instead of loading further pages.
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });

        // Vertical, not reversed: rows appear top to bottom in mDataList order.
        showList(true, false);//调用显示数据方法

    }


    /**
     * 显示数据
     *
     * @param isVertical 是否是垂直的方向排列
     */
    private void showList(boolean isVertical, boolean isReverseLayout) {
        //初始化适配器
        mDataLisAdapter = new DataLisAdapter(DingdanActivity.this, mDataList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        //设置布局管理器为线性布局
        manager.setOrientation(isVertical ? LinearLayoutManager.VERTICAL : LinearLayoutManager.HORIZONTAL);
        //设置列表逆序
        manager.setReverseLayout(isReverseLayout);
        myDataList.setLayoutManager(manager);
        // ----------------屏幕适配加1------------------
        HashMap mHashMap = new HashMap();
        mHashMap.put("top_space", ScreenAdapterTools.getInstance().loadCustomAttrValue(10));
        mHashMap.put("bottom_space", ScreenAdapterTools.getInstance().loadCustomAttrValue(0));
        mHashMap.put("left_space", ScreenAdapterTools.getInstance().loadCustomAttrValue(0));
        mHashMap.put("right_space", ScreenAdapterTools.getInstance().loadCustomAttrValue(0));
        myDataList.addItemDecoration(new SpacesItemDecoration(mHashMap));
        // ----------------屏幕适配加1------------------

        myDataList.setAdapter(mDataLisAdapter);
        // onBindViewHolder reads this listener when it binds each row, so any row bound while the
        // listener is null gets no click handler.
        mDataLisAdapter.setOnItemClickLitener(new DataLisAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes mDataList directly, which works because the adapter's datas
                // is that same list.
                Intent mIntent = new Intent(DingdanActivity.this, DingdanInfoActivity.class);
                mIntent.putExtra("yuyueType", DingdanActivity.this.getIntent().getStringExtra("yuyueType"));
                mIntent.putExtra("it_yy_time", mDataList.get(position).get("it_yy_time"));
                mIntent.putExtra("id", mDataList.get(position).get("id"));
                startActivity(mIntent);
            }
        });
    }

    /**
     * 定义 预约列表适配器
     */
    public static class DataLisAdapter extends RecyclerView.Adapter<DataLisAdapter.ViewHolder> {

        private OnItemClickLitener mOnItemClickLitener;
        /**
         * The constructor stores the caller's list itself, so loadMore and refreshData change the
         * caller's list in place.
         */
        public List<Map<String, String>> datas = null;
        public Context context;

        public DataLisAdapter(Context context, List<Map<String, String>> datas) {
            this.datas = datas;
            this.context = context;
        }

        public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
            this.mOnItemClickLitener = mOnItemClickLitener;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // The row layout is scaled through ScreenAdapterTools before it is wrapped in a
            // holder.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.itme_yuyue_list, null);
            ScreenAdapterTools.getInstance().loadView(view);// ----------------屏幕适配加1------------------
            return new ViewHolder(viewGroup.getContext(), view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder viewHolder, int i) {
            viewHolder.setData(datas.get(i));
            if (mOnItemClickLitener != null) {// 添加监听器
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is taken when the click happens rather than from the
                        // bind-time index i, so it stays correct after rows are inserted or moved.
                        int pos = viewHolder.getLayoutPosition();
                        mOnItemClickLitener.onItemClick(viewHolder.itemView, pos);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // An empty list gives zero rows, which is the case for type "2" or for any user other
            // than "test2".
            return datas.size();
        }

        // 加载更多：追加数据并刷新
        public void loadMore(List<Map<String, String>> datas) {
            this.datas.addAll(datas);
            // notifyDataSetChanged rebinds every visible row instead of animating only the new
            // ones.
            notifyDataSetChanged();
        }

        // 顶部刷新：数据加在集合的开头并刷新
        public void refreshData(List<Map<String, String>> datas) {
            // Inserting at index 0 keeps the new batch's order ahead of the old rows: [a, b] plus
            // [x, y] becomes [x, y, a, b].
            this.datas.addAll(0, datas);
            notifyDataSetChanged();
        }

        /**
         * ViewHolder 定义
         */
        public static class ViewHolder extends RecyclerView.ViewHolder {
            private TextView it_yy_title;
            private TextView it_yy_dianpu;
            private TextView it_yy_gongren;
            private TextView it_yy_time;
            private TextView yy_type;
            private LinearLayout ll_yy;

            private Context context;

            public ViewHolder(Context context, View v) {
                super(v);
                it_yy_title = v.findViewById(R.id.it_yy_title);
                it_yy_dianpu = v.findViewById(R.id.it_yy_dianpu);
                it_yy_gongren = v.findViewById(R.id.it_yy_gongren);
                it_yy_time = v.findViewById(R.id.it_yy_time);
                yy_type = v.findViewById(R.id.yy_type);
                ll_yy = v.findViewById(R.id.ll_yy);

                this.context = context;
            }

            // 绑定数据
            public void setData(Map subMap) {
                it_yy_title.setText(subMap.get("it_yy_title").toString());
                it_yy_dianpu.setText(subMap.get("it_yy_dianpu").toString());
                it_yy_gongren.setText(subMap.get("it_yy_gongren").toString());
                it_yy_time.setText(subMap.get("it_yy_time").toString());
                yy_type.setText(subMap.get("yy_type").toString());
                // Both branches set a background because recycled views keep the last one. Titles
                // containing "洗车" use yuanjiao_4_lan; others, such as "保养", use yuanjiao_4_lv.
                if (subMap.get("it_yy_title").toString().indexOf("洗车") > -1) {
                    ll_yy.setBackgroundResource(R.drawable.yuanjiao_4_lan);
                } else {
                    ll_yy.setBackgroundResource(R.drawable.yuanjiao_4_lv);
                }
            }
        }

        /**
         * The callback receives the clicked item view and the position read at click time.
         */
        public interface OnItemClickLitener {
            void onItemClick(View view, int position);
        }
    }
}
