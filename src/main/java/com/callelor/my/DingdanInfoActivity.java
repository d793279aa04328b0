/*
 * Shows the detail page for one order, picking one of four fixed sets of values by the "id" string
 * extra of the launching Intent. onCreate inflates the layout, binds the annotated views and calls
 * initView. initView fills the header text fields and appends product rows to mDataList, each row
 * a Map with the keys it_sp_img, it_sp_title, it_sp_jine and it_sp_shuliang. showList then hands
 * that same list to the nested DataLisAdapter, so the rows must be added before showList runs. The
 * review box is disabled and its submit button hidden, so the page is read-only.
 */
package com.callelor.my;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.callelor.R;
import com.callelor.urils.MajorActivity;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//我的订单详情
public class DingdanInfoActivity extends MajorActivity {

    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.LL_title)
    LinearLayout mLL_title;
    @BindView(R.id.my_dataList)
    RecyclerView myDataList;
    @BindView(R.id.data_dingdanhao)
    TextView dataDingdanhao;
    @BindView(R.id.data_dingdanshijian)
    TextView dataDingdanshijian;
    @BindView(R.id.data_listNum)
    TextView dataListNum;
    @BindView(R.id.data_dianpu)
    TextView dataDianpu;
    @BindView(R.id.data_shifu)
    TextView dataShifu;
    @BindView(R.id.data_gongshi)
    TextView dataGongshi;
    @BindView(R.id.data_pingjia)
    EditText dataPingjia;
    @BindView(R.id.data_pingjiatijiao)
    TextView dataPingjiatijiao;
    @BindView(R.id.dd_all_jie)
    TextView ddAllJie;
    /**
     * Created in showList around mDataList itself, so the adapter and this activity share one list
     * object.
     */
    private DataLisAdapter mDataLisAdapter;
    /**
     * Each Map added here must hold all four keys that ViewHolder.setData reads, because setData
     * calls toString on every lookup.
     */
    private List<Map<String, String>> mDataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_datalist_info);
        // Binding must come after setContentView, because the views are looked up in the inflated
        // content, and before initView, which uses the bound fields.
        ButterKnife.bind(this);
        initView();


    }

    public void initView() {
        mLL_title.setBackgroundColor(getResources().getColor(R.color.color1));
        topbar.setBackgroundColor(getResources().getColor(R.color.color1));
        topbar.setTitle("");
        // The left arrow button closes this activity; the id passed in only becomes the button's
        // view id.
        topbar.addLeftImageButton(R.mipmap.icon_arrow_left_white,
                R.id.qmui_tab_segment_item_id).setOnClickListener(v -> finish());
        String yuyueType = getIntent().getStringExtra("yuyueType");
        // Review editing is turned off: the text box cannot be edited, and the submit button is
        // set to GONE, so it takes no space and cannot be tapped.
        dataPingjia.setEnabled(false);
        dataPingjiatijiao.setVisibility(View.GONE);
        // Each case below makes a fresh HashMap before every row, so each list entry is its own
        // object; reusing one map would make every row show the last values put in.
        Map<String, String> map = new HashMap();
        // The "id" extra must be present, since a switch on a null String throws
        // NullPointerException. Only "1" to "4" fill anything; any other value leaves the text
        // fields as the layout sets them and the list empty, so no rows show.
        switch (getIntent().getStringExtra("id")) {
            case "1":
                map = new HashMap();
                map.put("it_sp_img", "https://p0.meituan.net/dpdeal/e2b5c2272b16d6ad66f6e418a9e7037e233081.jpg");
                map.put("it_sp_title", "精致洗车");
                map.put("it_sp_jine", "¥ 128.00");
                map.put("it_sp_shuliang", "x 1");
                dataDingdanhao.setText("订单编号：" + "80002345234324432423");
                // The order time is shown exactly as passed in the "it_yy_time" extra.
                dataDingdanshijian.setText(getIntent().getStringExtra("it_yy_time"));
                dataGongshi.setText("0");
                ddAllJie.setText("128.00");
                mDataList.add(map);
                break;
            case "2":
                dataDingdanhao.setText("订单编号：" + "800034556867677685643");
                dataDingdanshijian.setText(getIntent().getStringExtra("it_yy_time"));
                dataGongshi.setText("0");
                ddAllJie.setText("128.00");
                map = new HashMap();
                map.put("it_sp_img", "https://p0.meituan.net/dpdeal/e2b5c2272b16d6ad66f6e418a9e7037e233081.jpg");
                map.put("it_sp_title", "精致洗车");
                map.put("it_sp_jine", "¥ 128.00");
                map.put("it_sp_shuliang", "x 1");
                mDataList.add(map);
                break;
            case "3":
                dataDingdanhao.setText("订单编号：" + "800012321321321312334");
                dataDingdanshijian.setText(getIntent().getStringExtra("it_yy_time"));
                // The figures are literals and are not computed: case 3 has rows 249.00 + 40.00 +
                // 0.00 = 289.00, plus the 50.00 in dataGongshi, giving the 339.00 in ddAllJie.
                // Changing a row price means changing this total as well.
                dataGongshi.setText("50.00");
                ddAllJie.setText("339.00");
                map = new HashMap();
                map.put("it_sp_img", "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1584258193053&di=5caef31c4f3fcfb5aeebb59bcdb99837&imgtype=0&src=http%3A%2F%2Fwww.icauto.com.cn%2Fupload%2Fallimg%2F160218%2F103AS528-0.jpg");
                map.put("it_sp_title", "壳牌合成机油4L");
                map.put("it_sp_jine", "¥ 249.00");
                map.put("it_sp_shuliang", "x 1");
                mDataList.add(map);

                map = new HashMap();
                map.put("it_sp_img", "https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=1934142339,2939811971&fm=26&gp=0.jpg");
                map.put("it_sp_title", "机滤");
                map.put("it_sp_jine", "¥ 40.00");
                map.put("it_sp_shuliang", "x 1");
                mDataList.add(map);
                map = new HashMap();
                map.put("it_sp_img", "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1584258261868&di=8a6ac61433d88c7730c2be0c6d72433b&imgtype=0&src=http%3A%2F%2Fm.360buyimg.com%2Fn12%2Fjfs%2Ft2158%2F134%2F1335322530%2F292077%2Fb06331dc%2F56975315Ne379ba5e.jpg%2521q70.jpg");
                map.put("it_sp_title", "玻璃水(赠送)");
                map.put("it_sp_jine", "¥ 0.00");
                map.put("it_sp_shuliang", "x 1");
                mDataList.add(map);
                break;
            case "4":
                dataDingdanhao.setText("订单编号：" + "800012312313123123123");
                dataDingdanshijian.setText(getIntent().getStringExtra("it_yy_time"));
                dataGongshi.setText("0");
                ddAllJie.setText("128.00");
                map = new HashMap();
                map.put("it_sp_img", "https://p0.meituan.net/dpdeal/e2b5c2272b16d6ad66f6e418a9e7037e233081.jpg");
                map.put("it_sp_title", "精致洗车");
                map.put("it_sp_jine", "¥ 128.00");
                map.put("it_sp_shuliang", "x 1");
                mDataList.add(map);
                break;


        }
        // Vertical and not reversed, so the rows run top to bottom in the order they were added.
        showList(true, false);


    }

    /**
     * 显示项目的方式
     *
     * @param isVertical 是否竖向排列
     * @param isReverse  是否反向排列
     */
    private void showList(boolean isVertical, boolean isReverse) {
        mDataLisAdapter = new DataLisAdapter(this, mDataList);

        //设置布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Orientation and reverse come straight from the two flags. For example, (false, true)
        // would lay the rows out horizontally from right to left.
        layoutManager.setOrientation(isVertical ? LinearLayoutManager.VERTICAL : LinearLayoutManager.HORIZONTAL);
        layoutManager.setReverseLayout(isReverse);
        myDataList.setLayoutManager(layoutManager);

        //设置间隔
        HashMap spaceStatus = new HashMap<>();
        // Only the top gap is non-zero (10); the other three sides are 0. Each value goes through
        // ScreenAdapterTools before SpacesItemDecoration receives the map.
        spaceStatus.put("top_space", ScreenAdapterTools.getInstance().loadCustomAttrValue(10));
        spaceStatus.put("bottom_space", ScreenAdapterTools.getInstance().loadCustomAttrValue(0));
        spaceStatus.put("left_space", ScreenAdapterTools.getInstance().loadCustomAttrValue(0));
        spaceStatus.put("right_space", ScreenAdapterTools.getInstance().loadCustomAttrValue(0));
        // addItemDecoration adds to any decorations already set and does not replace them, so
        // calling showList a second time would stack a second spacing on every row.
        myDataList.addItemDecoration(new SpacesItemDecoration(spaceStatus));

        //设置适配器
        myDataList.setAdapter(mDataLisAdapter);

        // The listener is read when each row is bound, and rows bind only on a later layout pass,
        // so it is in place for the first rows. Its body is empty, so tapping a row does nothing.
        mDataLisAdapter.setOnItemClickLitener(new DataLisAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
    }

    @OnClick(R.id.data_pingjiatijiao)
    public void onViewClicked() {

    }

    /**
     * Turns each Map in datas into one product row, showing an image, a title, an amount and a
     * quantity.
     */
    public static class DataLisAdapter extends RecyclerView.Adapter<DataLisAdapter.ViewHolder> {
        public List<Map<String, String>> datas = null;
        public Context context;

        public DataLisAdapter(Context context, List<Map<String, String>> datas) {
            this.datas = datas;
            this.context = context;
        }

        //define interface
        public interface OnItemClickLitener {
            void onItemClick(View view, int position);
        }

        /**
         * Checked in onBindViewHolder, so rows already bound before this is set get no click
         * handler until they are bound again.
         */
        private OnItemClickLitener mOnItemClickLitener;

        public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
            this.mOnItemClickLitener = mOnItemClickLitener;
        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.itme_shangpin_list, null);
            //如果需要在Adapter中加载View.并且用到屏幕适配的话,可以使用这个方法
            ScreenAdapterTools.getInstance().loadView(view);
            return new ViewHolder(parent.getContext(), view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder viewHolder, int position) {
            // datas must not be null, and the row at position must carry all four keys.
            viewHolder.setData(datas.get(position));
            //如果设置了回调,则设置点击事件
            if (mOnItemClickLitener != null) {
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the click happens, not when the row is bound,
                        // so it still matches the row after items have moved.
                        int pos = viewHolder.getLayoutPosition();
                        mOnItemClickLitener.onItemClick(viewHolder.itemView, pos);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // Also throws if the adapter was built with a null list.
            return datas.size();
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {
            private ImageView it_sp_img;
            private TextView it_sp_title;
            private TextView it_sp_jine;
            private TextView it_sp_shuliang;


            private Context context;

            public ViewHolder(Context context, View itemView) {
                super(itemView);
                this.context = context;
                it_sp_img = itemView.findViewById(R.id.it_sp_img);
                it_sp_title = itemView.findViewById(R.id.it_sp_title);
                it_sp_jine = itemView.findViewById(R.id.it_sp_jine);
                it_sp_shuliang = itemView.findViewById(R.id.it_sp_shuliang);


            }

            /**
             * A missing key makes map.get return null, and toString on it throws. Glide loads the
             * image URL into it_sp_img using the Context given at construction.
             */
            public void setData(Map map) {
                it_sp_title.setText(map.get("it_sp_title").toString());
                it_sp_jine.setText(map.get("it_sp_jine").toString());
                it_sp_shuliang.setText(map.get("it_sp_shuliang").toString());
                Glide.with(context).load(map.get("it_sp_img").toString()).into(it_sp_img);

            }
        }

        /**
         * Both methods change the shared list in place and then redraw all rows. loadMore adds to
         * the end and refreshData adds at index 0: for example [A], then loadMore([B]) gives [A,
         * B], then refreshData([C]) gives [C, A, B].
         */
        public void loadMore(List<Map<String, String>> datas) {
            this.datas.addAll(datas);
            notifyDataSetChanged();
        }

        public void refreshData(List<Map<String, String>> datas) {
            this.datas.addAll(0, datas);
            notifyDataSetChanged();
        }
    }
}
