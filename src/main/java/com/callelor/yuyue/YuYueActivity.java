/*
 * Shows a vertical list of four fixed shops, each with its straight-line distance from a position
 * saved in shared preferences. onCreate sets the layout, then initView binds the views, styles the
 * top bar, starts a location request, builds one map of strings per shop and calls showList.
 * showList wraps mDataList in DataLisAdapter, which fills each row through ViewHolder.setData and
 * passes row clicks back to the activity. The location callback only writes lo and la. The
 * distances come from the saved string.
 */
package com.callelor.yuyue;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.callelor.R;
import com.callelor.my.SpacesItemDecoration;
import com.callelor.urils.LocationUtil;
import com.callelor.urils.MajorActivity;
import com.callelor.urils.MajorApplication;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择预约车行
 */
public class YuYueActivity extends MajorActivity {
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    /**
     * Longitude and latitude, written by callBack on success; they stay 0.0 until then.
     */
    double lo = 0.0;
    double la = 0.0;
    @BindView(R.id.LL_title)
    LinearLayout mLL_title;
    @BindView(R.id.my_dataList)
    RecyclerView myDataList;
    /**
     * Created in showList, which also sets its click listener.
     */
    private DataLisAdapter mDataLisAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because ButterKnife.bind there looks up the top
        // bar, title bar and list in it.
        setContentView(R.layout.activity_yuyue);
        initView();
    }

    public void initView() {
        // Fills the @BindView fields; without it the calls below would hit null views.
        ButterKnife.bind(this);
        mLL_title.setBackgroundColor(getResources().getColor(R.color.color1));
        topbar.setBackgroundColor(getResources().getColor(R.color.color1));
        topbar.setTitle("选择车行");
        // The back arrow closes this screen.
        topbar.addLeftImageButton(R.mipmap.icon_arrow_left_white, R.id.qmui_tab_segment_item_id)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        // Index 0 is used as longitude and index 1 as latitude below. The string must hold two
        // comma-separated numbers, or the indexing or parsing throws.
        // The location is saved by LocationUtil before it is read here.
        LocationUtil.getLocation(this, callBack);
        String jwd = MajorApplication.mSharedPreferences.readJWD();
        String[] lngLat = jwd.split(",");
        // distanceBetween can fill up to three results (distance, then initial and final bearing);
        // only index 0, the distance in meters, is read. The array is reused, so each call
        // overwrites the previous shop's value after it has been stored.
        float[] distance = new float[3];
        // 测试数据
        Map map1 = new HashMap();
        map1.put("it_yy_dp_id", "1");
        map1.put("it_yy_dp_img", "1");
        map1.put("it_yy_dp_dianpu", "道里区一号店");
        map1.put("it_yy_dp_dizhi", "道里区上海街90-3号");
        map1.put("it_yy_dp_lnla", "45.760247,126.602110");
        // The start point is the saved latitude (index 1) and longitude (index 0), each shifted by
        // a fixed offset. The end point is the shop's pair, e.g. "45.760247,126.602110" gives
        // latitude 45.760247 and longitude 126.602110.
        Location.distanceBetween(Double.valueOf(lngLat[1]) + 0.135832, Double.valueOf(lngLat[0]) + 0.068863, Double.valueOf(map1.get("it_yy_dp_lnla").toString().split(",")[0]), Double.valueOf(map1.get("it_yy_dp_lnla").toString().split(",")[1]), distance);
        // The float is concatenated without rounding, e.g. a result of 1523.8 gives "距您 1523.8 米".
        map1.put("it_yy_dp_juli", "距您 " + distance[0] + " 米");
        map1.put("it_yy_dp_type", "洗车 保养");
        mDataList.add(map1);

        Map map3 = new HashMap();
        map3.put("it_yy_dp_id", "3");
        map3.put("it_yy_dp_img", "3");
        map3.put("it_yy_dp_dianpu", "道里区群力一号店");
        map3.put("it_yy_dp_dizhi", "道里区群力第二大道");
        map3.put("it_yy_dp_lnla", "45.740573,126.550741");
        Location.distanceBetween(Double.valueOf(lngLat[1]) + 0.135832, Double.valueOf(lngLat[0]) + 0.068863, Double.valueOf(map3.get("it_yy_dp_lnla").toString().split(",")[0]), Double.valueOf(map3.get("it_yy_dp_lnla").toString().split(",")[1]), distance);
        map3.put("it_yy_dp_juli", "距您 " + distance[0] + " 米");
        map3.put("it_yy_dp_type", "洗车 保养");
        mDataList.add(map3);

        Map map5 = new HashMap();
        map5.put("it_yy_dp_id", "5");
        map5.put("it_yy_dp_img", "5");
        map5.put("it_yy_dp_dianpu", "南岗店");
        map5.put("it_yy_dp_dizhi", "南岗区南开街");
        map5.put("it_yy_dp_lnla", "45.711333,126.609020");
        Location.distanceBetween(Double.valueOf(lngLat[1]) + 0.135832, Double.valueOf(lngLat[0]) + 0.068863, Double.valueOf(map5.get("it_yy_dp_lnla").toString().split(",")[0]), Double.valueOf(map5.get("it_yy_dp_lnla").toString().split(",")[1]), distance);
        map5.put("it_yy_dp_juli", "距您 " + distance[0] + " 米");
        map5.put("it_yy_dp_type", "保养");
        mDataList.add(map5);

        Map map6 = new HashMap();
        map6.put("it_yy_dp_id", "6");
        map6.put("it_yy_dp_img", "6");
        map6.put("it_yy_dp_dianpu", "香坊店");
        map6.put("it_yy_dp_dizhi", "香坊区乐园街12号");
        map6.put("it_yy_dp_lnla", "45.713581,126.652579");
        Location.distanceBetween(Double.valueOf(lngLat[1]) + 0.135832, Double.valueOf(lngLat[0]) + 0.068863, Double.valueOf(map6.get("it_yy_dp_lnla").toString().split(",")[0]), Double.valueOf(map6.get("it_yy_dp_lnla").toString().split(",")[1]), distance);
        map6.put("it_yy_dp_juli", "距您 " + distance[0] + " 米");
        map6.put("it_yy_dp_type", "洗车");
        mDataList.add(map6);

        // The list is vertical and not reversed, so rows appear top to bottom in insertion order,
        // ids 1, 3, 5, 6.
        showList(true, false);
    }

    /**
     * Field initializers run at construction, so this list exists before onCreate calls initView,
     * even though it is declared below it. The adapter holds this same list object.
     */
    private List<Map<String, String>> mDataList = new ArrayList<>();

    /**
     * Also initialized at construction, so it is non-null when initView passes it to LocationUtil.
     */
    private LocationUtil.LocationCallBack callBack = new LocationUtil.LocationCallBack() {
        @Override
        public void onSuccess(Location location) {
            lo = location.getLongitude();
            la = location.getLatitude();
        }

        // On failure lo and la keep their previous values.
        @Override
        public void onFail(String errInfo) {

        }
    };

    private void showList(boolean isShowVertical, boolean isReverseLayout) {
        mDataLisAdapter = new DataLisAdapter(this, mDataList);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(isShowVertical ? LinearLayoutManager.VERTICAL : LinearLayoutManager.HORIZONTAL);
        layoutManager.setReverseLayout(isReverseLayout);
        myDataList.setLayoutManager(layoutManager);
        // Spacing passed to SpacesItemDecoration by key: the top gets loadCustomAttrValue(5) and
        // the other three sides get loadCustomAttrValue(0).
        HashMap mMap = new HashMap<>();
        mMap.put("top_space", ScreenAdapterTools.getInstance().loadCustomAttrValue(5));
        mMap.put("bottom_space", ScreenAdapterTools.getInstance().loadCustomAttrValue(0));
        mMap.put("left_space", ScreenAdapterTools.getInstance().loadCustomAttrValue(0));
        mMap.put("right_space", ScreenAdapterTools.getInstance().loadCustomAttrValue(0));
        // Each call adds another decoration, so calling showList again would stack the spacing;
        // here it is called once, from initView.
        myDataList.addItemDecoration(new SpacesItemDecoration(mMap));
        myDataList.setAdapter(mDataLisAdapter);

        // Every row click shows the same toast; the position is not used.
        mDataLisAdapter.setOnItemClickLitener(new DataLisAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Toast.makeText(YuYueActivity.this, "门店休息中", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The adapter reads the shared list on demand, so changes to the list show only after a notify
     * call, as loadMore and refreshData make.
     */
    public static class DataLisAdapter extends RecyclerView.Adapter<DataLisAdapter.ViewHolder> {

        public interface OnItemClickLitener {
            void onItemClick(View view, int position);
        }

        private OnItemClickLitener mOnItemClickLitener;

        public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
            this.mOnItemClickLitener = mOnItemClickLitener;
        }

        /**
         * Kept by reference, not copied; in this screen it is the activity's mDataList.
         */
        public List<Map<String, String>> datas = null;
        public Context context;

        public DataLisAdapter(Context context, List<Map<String, String>> datas) {
            this.datas = datas;
            this.context = context;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated without a parent; ScreenAdapterTools.loadView is applied before the holder
            // is built.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.itme_yuyue_dianpu_list, null);
            ScreenAdapterTools.getInstance().loadView(view);
            return new ViewHolder(parent.getContext(), view);

        }

        @Override
        public void onBindViewHolder(final ViewHolder viewHolder, int i) {
            viewHolder.setData(datas.get(i));
            // A click listener is attached only if one was set when the row is bound; rows bound
            // earlier get none until they are bound again.
            if (mOnItemClickLitener != null) {
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the current layout position at click time rather than the bound
                        // index i, so the position stays correct after rows shift.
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

        // 加载更多
        public void loadMore(List<Map<String, String>> datas) {
            // Appends to the end of the shared list and redraws every row.
            this.datas.addAll(datas);
            notifyDataSetChanged();
        }

        // 下拉刷新
        public void refreshData(List<Map<String, String>> datas) {
            // Inserts the new items at index 0, ahead of the existing rows; a refresh with 2 items
            // moves the old first row to index 2.
            this.datas.addAll(0, datas);
            notifyDataSetChanged();
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {


            /**
             * These initializers run after super(view) has set itemView, so the lookups find views
             * inside the inflated row.
             */
            private ImageView it_yy_dp_img = itemView.findViewById(R.id.it_yy_dp_img);
            private TextView it_yy_dp_dianou = itemView.findViewById(R.id.it_yy_dp_dianou);
            private TextView it_yy_dp_dizhi = itemView.findViewById(R.id.it_yy_dp_dizhi);
            private TextView it_yy_time = itemView.findViewById(R.id.it_yy_time);
            private TextView it_yy_dp_type = itemView.findViewById(R.id.it_yy_dp_type);
            private TextView it_yy_dp_juli = itemView.findViewById(R.id.it_yy_dp_juli);
            private Context context;

            public ViewHolder(Context context, View view) {
                super(view);
                this.context = context;
            }

            /**
             * Every key read here must be present, since toString on a missing value throws
             * NullPointerException.
             */
            public void setData(final Map map) {
                it_yy_dp_dianou.setText(map.get("it_yy_dp_dianpu").toString());
                it_yy_dp_dizhi.setText(map.get("it_yy_dp_dizhi").toString());
                it_yy_dp_type.setText(map.get("it_yy_dp_type").toString());
                it_yy_dp_juli.setText(map.get("it_yy_dp_juli").toString());
                // Values "1" to "6" pick a drawable. Any other value leaves the image view as it
                // was, which for a reused holder is the previous row's image.
                switch (map.get("it_yy_dp_img").toString()) {
                    case "1":
                        it_yy_dp_img.setImageResource(R.drawable.xi1);
                        break;
                    case "2":
                        it_yy_dp_img.setImageResource(R.drawable.xi2);
                        break;
                    case "3":
                        it_yy_dp_img.setImageResource(R.drawable.xi3);
                        break;
                    case "4":
                        it_yy_dp_img.setImageResource(R.drawable.xi4);
                        break;
                    case "5":
                        it_yy_dp_img.setImageResource(R.drawable.xi5);
                        break;
                    case "6":
                        it_yy_dp_img.setImageResource(R.drawable.xi6);
                        break;
                }


            }
        }
    }

}
