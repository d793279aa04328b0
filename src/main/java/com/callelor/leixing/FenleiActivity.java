/*
 * Lists the riddles of the category passed in the "typeId" extra, under the title from "typeName".
 * onCreate builds the adapter over mDataList, sets it on the RecyclerView, then starts
 * GetCaimiList. The request's callback hands the parsed rows to the adapter through loadMore. A
 * tap on a row looks up mDataList at the tapped position and shows that row's answer in a toast.
 */
package com.callelor.leixing;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.callelor.R;
import com.callelor.conn.GetCaimiList;
import com.callelor.shouye.ShouyeData;
import com.callelor.shouye.ShouyeDataLisAdapter;
import com.callelor.urils.MajorActivity;
import com.callelor.urils.http.MyCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个分类（typeId）的谜语，点击显示答案
 */
public class FenleiActivity extends MajorActivity {
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.LL_title)
    LinearLayout mLL_title;
    @BindView(R.id.my_dataList)
    RecyclerView myDataList;
    private ShouyeDataLisAdapter mShouyeDataLisAdapter;
    private List<ShouyeData> mDataList = new ArrayList<>();

    /**
     * The request object is built with the activity, before onCreate runs. Its success callback
     * uses mShouyeDataLisAdapter, which exists only after onCreate, so execute() must stay after
     * the adapter is created. onFail is empty, so a failed request leaves the list as it was.
     */
    private GetCaimiList mGetCaimiList = new GetCaimiList(new MyCallback<GetCaimiList.Info>() {
        @Override
        public void onSuccess(GetCaimiList.Info info) {
            mShouyeDataLisAdapter.loadMore(info.list);
        }

        @Override
        public void onFail(String msg) {
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_datalist);
        ButterKnife.bind(this);
        mLL_title.setBackgroundColor(getResources().getColor(R.color.color1));
        topbar.setBackgroundColor(getResources().getColor(R.color.color1));
        topbar.setTitle(getIntent().getStringExtra("typeName"));
        topbar.addLeftImageButton(R.mipmap.icon_arrow_left_white, R.id.qmui_tab_segment_item_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // mDataList starts empty and the adapter gets that same list, so the screen shows no rows
        // until the request returns.
        mShouyeDataLisAdapter = new ShouyeDataLisAdapter(this, mDataList);
        myDataList.setLayoutManager(new LinearLayoutManager(this));
        myDataList.setAdapter(mShouyeDataLisAdapter);
        mShouyeDataLisAdapter.setOnItemClickLitener(new ShouyeDataLisAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // The answer comes from mDataList by the adapter position, so this handler depends
                // on the adapter showing that same list.
                Toast.makeText(FenleiActivity.this, "答案：" + mDataList.get(position).it_sy_daan, Toast.LENGTH_SHORT).show();
            }
        });
        // typeId must be set before execute(); a missing extra leaves it null.
        mGetCaimiList.typeId = getIntent().getStringExtra("typeId");
        mGetCaimiList.execute();
    }
}
