/*
 * Builds the home screen: a banner cycling three bundled images, a weather panel and a news list
 * whose items open in a web page. onCreateView binds the views, then initView starts the weather
 * and news requests, fills the banner, wires pull-to-refresh and builds the list. The list adapter
 * and the news callback share the one XinwenList object, so the callback rewrites that list in
 * place and then asks XinwenAdapter to redraw. Pulling down requests the news again, loading more
 * is closed at once, and two clickable views open TianQiWebActivity or DingdanActivity.
 */
package com.callelor.shouye;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.callelor.R;
import com.callelor.conn.GetJHTianQi;
import com.callelor.conn.GetNewsSelList;
import com.callelor.my.DingdanActivity;
import com.callelor.urils.http.MyCallback;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShouyeFragment extends Fragment {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.convenientBanner_home_top)
    ConvenientBanner mConvenientBanner;
    @BindView(R.id.dataList)
    RecyclerView RecyclerViewXinwen;
    private xinwenAdapter XinwenAdapter;
    /**
     * Drawable resource ids for the banner pages, refilled by initView.
     */
    private List<Integer> bannerList = new ArrayList<>();
    /**
     * One map per kept news item, keyed by the row's view ids plus "url". The adapter reads this
     * same object, so it must be changed in place; assigning a new list would leave the adapter
     * showing the old one.
     */
    private List<Map<String, String>> XinwenList = new ArrayList<>();

    @BindView(R.id.sy_wendu)
    TextView syWendu;
    @BindView(R.id.sy_fengshu)
    TextView syFengshu;
    @BindView(R.id.sy_shidu)
    TextView syShidu;
    @BindView(R.id.sy_tianqi)
    TextView syTianqi;
    @BindView(R.id.sy_zg_wendu)
    TextView syZgWendu;
    @BindView(R.id.sy_zd_wendu)
    TextView syZdWendu;

    /**
     * Fetches the news list. Its callback rebuilds XinwenList in place.
     */
    private GetNewsSelList mGetNewsSelList = new GetNewsSelList(new MyCallback<GetNewsSelList.Info>() {
        @Override
        public void onSuccess(GetNewsSelList.Info response) {
            try {
                // Only error_code "0" touches the list; any other code, and onFail, leave the
                // previous items on screen.
                if (response.mNewsSelList.error_code.equals("0")) {
                    // Empties the list before refilling, so each successful response replaces the
                    // items instead of adding to them.
                    XinwenList.removeAll(XinwenList);
                    JSONArray dataNews = response.mNewsSelList.dataNews;
                    for (int i = 0; i < dataNews.length(); i++) {
                        Map<String, String> m = new HashMap<String, String>();
                        // Each element is parsed again from its text into a separate JSONObject.
                        JSONObject data1 = new JSONObject(dataNews.get(i).toString());
                        // An item is kept only if thumbnail_pic_s03 exists and is not empty and
                        // its title contains none of three fixed keywords; e.g. an item whose
                        // thumbnail_pic_s03 is "" is dropped even when the other two thumbnails
                        // are set.
                        if (data1.has("thumbnail_pic_s03")&&!data1.get("thumbnail_pic_s03").equals("")&&data1.optString("title").indexOf("疫情")<0&&data1.optString("title").indexOf("游戏")<0&&data1.optString("title").indexOf("报复")<0 ){
                            Log.e("11111111111111111111111",data1.optString("title"));
                            // optString returns "" for a missing key, so every stored value is
                            // non-null; the click handler relies on this when it calls toString on
                            // "url".
                            m.put("tv_xinwen_title", data1.optString("title"));
                            m.put("iv_xinwen_1", data1.optString("thumbnail_pic_s"));
                            m.put("iv_xinwen_2", data1.optString("thumbnail_pic_s02"));
                            m.put("iv_xinwen_3", data1.optString("thumbnail_pic_s03"));
                            m.put("iv_xinwen_time", data1.optString("date"));
                            m.put("url", data1.optString("url"));
                            XinwenList.add(m);
                        }
                    }
                    // Needs XinwenAdapter, which showList creates; one redraw after the loop
                    // covers the whole rebuilt list.
                    XinwenAdapter.notifyDataSetChanged();
                }
            } catch (JSONException e) {
                // A parse error ends the loop early: items added so far stay in the list, but no
                // redraw is requested.
                e.printStackTrace();
            }
        }

        @Override
        public void onFail(String res) {
        }
    });


    /**
     * Fills the six weather views when the request started in initView answers.
     */
    private GetJHTianQi mGetJHTianQi = new GetJHTianQi(new MyCallback<GetJHTianQi.Info>() {
        @Override
        public void onSuccess(GetJHTianQi.Info response) {
            try {
                // Views change only for error_code "0"; otherwise they keep the text they already
                // show.
                if (response.mWeather.error_code.equals("0")) {
                    syWendu.setText(response.mWeather.temperature);
                    // Wind direction and power are joined with three spaces.
                    syFengshu.setText(response.mWeather.direct+"   "+response.mWeather.power);
                    // e.g. humidity "60" is shown as "湿度   60%".
                    syShidu.setText("湿度   "+response.mWeather.humidity+"%");
                    syTianqi.setText(response.mWeather.info);
                    syZgWendu.setText(response.mWeather.temperatureG);
                    syZdWendu.setText(response.mWeather.temperatureD);
                }
            } catch (Exception e) {
                // Any exception stops the filling where it happened; views set before it keep
                // their new text.
                e.printStackTrace();
            }
        }

        @Override
        public void onFail(String res) {
        }
    });

    private Unbinder unbinder;
    public View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_shouye, container, false);
        ScreenAdapterTools.getInstance().loadView(view);//设置适配
        // Binding must come before initView, which uses the bound refresh layout, banner and
        // RecyclerView.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Both requests start here, but the news callback uses XinwenAdapter, which is only created by
     * showList at the end of this method.
     */
    public void initView() {
        mGetJHTianQi.execute();
        mGetNewsSelList.execute();
        //数据
        bannerList.clear();
        // The list is cleared first, so running initView again, as when the view is recreated,
        // still yields three pages.
        bannerList.add(R.mipmap.x1);
        bannerList.add(R.mipmap.x2);
        bannerList.add(R.mipmap.x3);

        //banner
        mConvenientBanner.setPages(new CBViewHolderCreator<ImageViewHolder>() {
                    @Override
                    public ImageViewHolder createHolder() {
                        return new ImageViewHolder();
                    }
                }, bannerList)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);


        // 设置下拉刷新和上拉加载监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // finishRefresh runs right after the request starts, so the refresh indicator
                // closes before the news arrives; the list updates later in the callback.
                mGetNewsSelList.execute();
                refreshlayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
            }
        });

        // Vertical list, not reversed, so the first item is at the top.
        showList(true, false);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();//解除绑定
    }

    /**
     * 滚动图
     */
    public class ImageViewHolder implements Holder<Integer> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            // One ImageView per page holder; FIT_XY stretches each image to the view's bounds
            // regardless of aspect ratio.
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, Integer data) {
            // data is a drawable id from bannerList, e.g. R.mipmap.x1 for the first page.
            imageView.setImageResource(data);
        }
    }

    /**
     * 展示数据列表
     */
    private void showList(boolean isVertical, boolean isReverse) {
        // A new adapter on each call, wrapping the shared XinwenList itself.
        XinwenAdapter = new xinwenAdapter(getActivity(), XinwenList);
        //为RecyclerView设置布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(isVertical ? LinearLayoutManager.VERTICAL : LinearLayoutManager.HORIZONTAL);
        linearLayoutManager.setReverseLayout(isReverse);
        RecyclerViewXinwen.setLayoutManager(linearLayoutManager);
        //为RecyclerView设置Adapter
        RecyclerViewXinwen.setAdapter(XinwenAdapter);
        XinwenAdapter.setOnItemClickLitener(new xinwenAdapter.OnItemClickLitener() {
            public void onItemClick(View view, int position) {
                // position comes from getLayoutPosition in the adapter, so it indexes the current
                // XinwenList.
                Map<String, String> m = XinwenList.get(position);
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("url", m.get("url").toString());
                startActivity(intent);
            }
        });
    }

    /**
     * Row adapter for the news maps. Each row shows the title, the date and three thumbnails
     * loaded through Glide. It keeps the list it is given, so changes made through loadMore,
     * refreshData or the fragment's callback appear once a notify call follows.
     */
    public static class xinwenAdapter extends RecyclerView.Adapter<xinwenAdapter.ViewHolder> {
        public List<Map<String, String>> datas = null;
        public Context context;
        private xinwenAdapter.OnItemClickLitener mOnItemClickLitener;

        public interface OnItemClickLitener {
            void onItemClick(View view, int position);
        }

        public void setOnItemClickLitener(xinwenAdapter.OnItemClickLitener OnItemClickLitener) {
            this.mOnItemClickLitener = OnItemClickLitener;
        }

        public xinwenAdapter(Context mContext, List<Map<String, String>> datas) {
            this.datas = datas;
            this.context = mContext;
        }

        @Override
        public xinwenAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.itme_xinwen_list, null);
            ScreenAdapterTools.getInstance().loadView(view);
            return new xinwenAdapter.ViewHolder(viewGroup.getContext(), view);
        }

        @Override
        public void onBindViewHolder(final xinwenAdapter.ViewHolder viewHolder, int i) {
            // Text and images are set again on every bind, so a recycled row does not keep the
            // previous item's content.
            viewHolder.setData(datas.get(i));
            // A listener set after rows are bound reaches those rows only when they are bound
            // again.
            if (mOnItemClickLitener != null) {
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Read at click time, so the index stays right after items are inserted
                        // above.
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
            private TextView tv_xinwen_title, iv_xinwen_time;
            private ImageView iv_xinwen_1, iv_xinwen_2, iv_xinwen_3;
            private Context context;

            public ViewHolder(Context context, View itemView) {
                super(itemView);
                this.tv_xinwen_title = itemView.findViewById(R.id.tv_xinwen_title);
                this.iv_xinwen_time = itemView.findViewById(R.id.iv_xinwen_time);
                this.iv_xinwen_1 = itemView.findViewById(R.id.iv_xinwen_1);
                this.iv_xinwen_2 = itemView.findViewById(R.id.iv_xinwen_2);
                this.iv_xinwen_3 = itemView.findViewById(R.id.iv_xinwen_3);
                this.context = context;
            }

            public void setData(final Map<String, String> data) {
                // A missing thumbnail was stored as "", so Glide gets an empty path for that slot.
                Glide.with(context).load(data.get("iv_xinwen_1")).into(iv_xinwen_1);
                Glide.with(context).load(data.get("iv_xinwen_2")).into(iv_xinwen_2);
                Glide.with(context).load(data.get("iv_xinwen_3")).into(iv_xinwen_3);
                tv_xinwen_title.setText(data.get("tv_xinwen_title"));
                iv_xinwen_time.setText(data.get("iv_xinwen_time"));
            }
        }

        /**
         * 加载更多
         */
        public void loadMore(List<Map<String, String>> list) {
            datas.addAll(list);
            notifyDataSetChanged();
        }

        /**
         * 刷新
         */
        public void refreshData(List<Map<String, String>> list) {
            // Prepends, e.g. [A, B] refreshed with [C] becomes [C, A, B].
            datas.addAll(0, list);
            notifyDataSetChanged();
        }

    }

    /**
     * The generated binding class routes clicks from these two ids here.
     */
    @OnClick({R.id.sy_tianqi, R.id.sy_yy})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.sy_tianqi:
                intent = new Intent(getContext(), TianQiWebActivity.class);
                break;
            case R.id.sy_yy:
                intent = new Intent(getActivity(), DingdanActivity.class);
                // Passes yuyueType "2" as a string extra.
                intent.putExtra("yuyueType","2");
                break;
        }
        startActivity(intent);
    }
}
