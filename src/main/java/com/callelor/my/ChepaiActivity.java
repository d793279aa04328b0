/*
 * Lists the user's cars. initView fills the shared list with two fixed sample cars followed by the
 * cars read from shared preferences, and showList attaches a vertical RecyclerView adapter over
 * that same list. The top-bar add button opens AddChepaiActivity, and onRestart replaces the
 * stored cars after the first two and refreshes the list. CarDataLisAdapter renders each map
 * through its ViewHolder and can append or prepend items to the list it was given.
 */
package com.callelor.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.callelor.R;
import com.callelor.urils.MajorActivity;
import com.callelor.urils.MajorApplication;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChepaiActivity extends MajorActivity {
    @BindView(R.id.LL_title) LinearLayout mLL_title;
    @BindView(R.id.my_car_dataList)
    RecyclerView myCarDataList;
    @BindView(R.id.topbar) QMUITopBar topbar;
    /*车辆信息*/
    private CarDataLisAdapter mDataLisAdapter;
    /**
     * Each map needs non-null it_car_chepai and it_car_type values, which ViewHolder.setData
     * reads; the list object itself is shared with the adapter.
     */
    private List<Map<String, String>> mDataList = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_car);
        ButterKnife.bind(this);
        initView();
    }
    public void initView(){
        mLL_title.setBackgroundColor(getResources().getColor(R.color.color1));
        topbar.setBackgroundColor(getResources().getColor(R.color.color1));
        topbar.setTitle("我的车辆");
        topbar.addLeftImageButton(R.mipmap.icon_arrow_left_white, R.id.qmui_tab_segment_item_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChepaiActivity.this.finish();
            }
        });
        topbar.addRightImageButton(R.mipmap.ic_car_add, R.id.qmui_tab_segment_item_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(ChepaiActivity.this,AddChepaiActivity.class);
                // onRestart reloads the added cars when that screen closes.
                startActivity(it);
            }
        });
        Map map = new HashMap();
        map.put("it_car_chepai","京 A789345");
        map.put("it_car_type","燃油汽车");
        mDataList.add(map);
        Map map2 = new HashMap();
        map2.put("it_car_chepai","京 B567845");
        map2.put("it_car_type","燃油汽车");
        mDataList.add(map2);
        // 添加的车辆排在后面
        mDataList.addAll(MajorApplication.mSharedPreferences.readCars());
        showList(true, false);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // 回到本页时重新读取添加的车辆，仍排在两辆之后
        mDataList.subList(2, mDataList.size()).clear();
        mDataList.addAll(MajorApplication.mSharedPreferences.readCars());
        // The adapter holds this same list, so notifying it is enough and no new adapter is built.
        mDataLisAdapter.notifyDataSetChanged();
    }


    private void showList(boolean isVertical, boolean isReverse) {
        mDataLisAdapter = new CarDataLisAdapter(this, mDataList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Called with (true, false), so items run top to bottom in normal order.
        linearLayoutManager.setOrientation(!isVertical ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL);
        linearLayoutManager.setReverseLayout(isReverse);
        myCarDataList.setLayoutManager(linearLayoutManager);

        // SpacesItemDecoration reads these spacing keys; only the top gap is non-zero, a value of
        // 10 passed through ScreenAdapterTools' loadCustomAttrValue.
        Map props = new HashMap();
        props.put("top_space",ScreenAdapterTools.getInstance().loadCustomAttrValue(10));
        props.put("bottom_space",ScreenAdapterTools.getInstance().loadCustomAttrValue(0));
        props.put("left_space",ScreenAdapterTools.getInstance().loadCustomAttrValue(0));
        props.put("right_space",ScreenAdapterTools.getInstance().loadCustomAttrValue(0));
        myCarDataList.addItemDecoration(new SpacesItemDecoration(props));
        myCarDataList.setAdapter(mDataLisAdapter);
        mDataLisAdapter.setOnItemClickLitener(new CarDataLisAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
    }

    public static class CarDataLisAdapter extends RecyclerView.Adapter<CarDataLisAdapter.ViewHolder> {
        public List<Map<String,String>> datas = null;
        public Context context;

        private CarDataLisAdapter.OnItemClickLitener mOnItemClickLitener;


        /**
         * datas is kept by reference, not copied, so loadMore and refreshData change the caller's
         * list too.
         */
        public CarDataLisAdapter(Context context, List<Map<String,String>> datas){
            this.datas = datas;
            this.context = context;
        }


        public void setOnItemClickLitener(CarDataLisAdapter.OnItemClickLitener mOnItemClickLitener)
        {
            this.mOnItemClickLitener = mOnItemClickLitener;
        }
        @Override
        public CarDataLisAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // loadView applies the screen adaptation to the new row before it is wrapped in a
            // ViewHolder.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.itme_mycar_list, null);
            ScreenAdapterTools.getInstance().loadView(v);
            return new CarDataLisAdapter.ViewHolder(parent.getContext(), v);
        }

        @Override
        public void onBindViewHolder(final  CarDataLisAdapter.ViewHolder viewHolder, final int i) {
            viewHolder.setData(datas.get(i));
            // A click listener registered after a row is bound reaches that row only when the row
            // is bound again.
            if (mOnItemClickLitener != null) {
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getLayoutPosition is read at click time instead of using i, so the
                        // reported position follows any moves made since the row was bound.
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
         * Appends items to the end of the list.
         * @param paths
         */
        public void loadMore(List<Map<String,String>> paths) {
            this.datas.addAll(paths);
            notifyDataSetChanged();
        }

        public void refreshData(List<Map<String,String>> paths)
        {
            // Inserting at index 0 shifts every entry down; in ChepaiActivity this would push the
            // fixed cars out of the first two slots that onRestart keeps.
            this.datas.addAll(0, paths);
            notifyDataSetChanged();
        }


        public static class ViewHolder extends RecyclerView.ViewHolder {
            private TextView it_car_chepai = null;
            private TextView it_car_type = null;
            private Context context;

            public ViewHolder(Context context, View itemView) {
                super(itemView);
                it_car_chepai = itemView.findViewById(R.id.it_car_chepai);
                it_car_type = itemView.findViewById(R.id.it_car_type);
                this.context = context;

            }

            /**
             * A map missing either key makes toString throw a NullPointerException.
             */
            public void setData(Map map) {
                it_car_chepai.setText(map.get("it_car_chepai").toString());
                it_car_type.setText(map.get("it_car_type").toString());


            }
        }

        public interface OnItemClickLitener
        {
            void onItemClick(View view, int position);
        }
    }
}
