/*
 * Shows a grid of categories. onCreateView inflates the layout and passes it through
 * ScreenAdapterTools, and each onResume calls initView. initView starts a new list, fires the
 * GetCaimiType request, binds the views and builds a two-column grid adapter over that list. The
 * request callback parses the JSON reply into FenleiData entries, appends them to the field list
 * and refreshes the adapter. Tapping a cell opens FenleiActivity with that category's id and name.
 */
package com.callelor.leixing;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.callelor.R;
import com.callelor.conn.GetCaimiType;
import com.callelor.urils.http.MyCallback;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LeixingFragment extends Fragment {
    @BindView(R.id.RecyclerView_shouye) public RecyclerView RecyclerViewFenlei;
    @BindView(R.id.LL_title) LinearLayout mLL_title;
    @BindView(R.id.topbar) QMUITopBar topbar;
    public View view;


    private Unbinder unbinder;
    private FenleiDataLisAdapter mFenleiDataLisAdapter;
    private List<FenleiData> mFenleiDataList = new ArrayList();
    // Loads the category list and fills the grid
    private GetCaimiType mGetCaimiType = new GetCaimiType(new MyCallback<GetCaimiType.Info>() {
        @Override
        public void onSuccess(GetCaimiType.Info data) {
            try {
                // The reply text must be JSON with showapi_res_body.typeList, an array of objects
                // that each have string id and name values; a typeList of three entries appends
                // three items, which the two-column grid shows in two rows.
                JSONObject jsonObject = new JSONObject(data.msg);
                JSONObject body = jsonObject.getJSONObject("showapi_res_body");
                JSONArray data_jsonArray = body.getJSONArray("typeList");
                for(int i =0;i<data_jsonArray.length();i++){
                    FenleiData mFenleiData =  new FenleiData(Parcel.obtain());
                    JSONObject data_jsonObject = data_jsonArray.getJSONObject(i);
                    mFenleiData.id=data_jsonObject.getString("id");
                    mFenleiData.name=data_jsonObject.getString("name");
                    mFenleiDataList.add(mFenleiData);
                }
                mFenleiDataLisAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        @Override
        public void onFail(String msg) {

        }
    });
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_fenlei, container, false);

        ScreenAdapterTools.getInstance().loadView(view);
        return view;
    }
    @Override
    public void onResume() {
        super.onResume();
        initView();
    }
    public void initView(){
        // A fresh list on each resume keeps categories from an earlier resume out of the grid;
        // showList gives the adapter this same object, so the callback's appends show through
        // notifyDataSetChanged.
        mFenleiDataList = new ArrayList();
        mGetCaimiType.execute();
        // Binding happens here rather than in onCreateView, so the bound fields are usable only
        // from the first onResume on; the Unbinder kept is the one from the latest resume, which
        // onDestroyView releases.
        unbinder = ButterKnife.bind(this, view);
        mLL_title.setBackgroundColor(getResources().getColor(R.color.color1));
        topbar.setBackgroundColor(getResources().getColor(R.color.color1));
        topbar.setTitle("分类");
        showList(true, false);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void showList(boolean isVertical, boolean isReverse) {
        mFenleiDataLisAdapter = new FenleiDataLisAdapter(getActivity(), mFenleiDataList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        RecyclerViewFenlei.setLayoutManager(gridLayoutManager);
        RecyclerViewFenlei.setAdapter(mFenleiDataLisAdapter);
        mFenleiDataLisAdapter.setOnItemClickLitener(new FenleiDataLisAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes mFenleiDataList directly, which matches the adapter because
                // both hold the same list.
                FenleiData mFenleiData  = mFenleiDataList.get(position);
                Intent it = new Intent(getActivity(),FenleiActivity.class);
                it.putExtra("typeId",mFenleiData.id);
                it.putExtra("typeName",mFenleiData.name);
                startActivity(it);
            }

        });
    }
}
