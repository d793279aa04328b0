/*
 * Form screen for adding a car: a plate field driven by a popup plate keyboard and a spinner of
 * four vehicle types. The submit tap stores both through the app's shared preferences helper,
 * shows a toast and closes the screen.
 */
package com.callelor.my;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.parkingwang.keyboard.PopupKeyboard;
import com.parkingwang.keyboard.view.InputView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.callelor.R;
import com.callelor.urils.MajorActivity;
import com.callelor.urils.MajorApplication;

import java.util.Arrays;
import java.util.LinkedList;

import org.angmarch.views.NiceSpinner;

public class AddChepaiActivity extends MajorActivity {
    @BindView(R.id.LL_title) LinearLayout mLL_title;
    @BindView(R.id.CatType)
    NiceSpinner CatType;
    @BindView(R.id.userCar) InputView userCar;
    @BindView(R.id.topbar) QMUITopBar topbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_car_add);
        // Binding must follow setContentView because the views are looked up in the activity's
        // window, and initView then relies on the bound fields.
        ButterKnife.bind(this);
        initView();
    }
    public void initView(){
        mLL_title.setBackgroundColor(getResources().getColor(R.color.color1));
        topbar.setBackgroundColor(getResources().getColor(R.color.color1));
        topbar.setTitle("添加我的车辆");
        topbar.addLeftImageButton(R.mipmap.icon_arrow_left_white, R.id.qmui_tab_segment_item_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddChepaiActivity.this.finish();
            }
        });
        // License plate input keyboard
        PopupKeyboard pkb = new PopupKeyboard(this);
        pkb.attach(userCar, this);
        LinkedList<String> dataset = new LinkedList<>(Arrays.asList("轿车", "SUV", "商务车", "面包"));
        CatType.attachDataSource(dataset);
    }
    @OnClick(R.id.tjTV)
    public void onViewClicked() {
        // getNumber reads the plate typed with the popup keyboard, and the spinner's current text
        // is saved as the car type.
        MajorApplication.mSharedPreferences.saveCar(userCar.getNumber(), CatType.getText().toString());
        Toast.makeText(this, "添加成功", Toast.LENGTH_SHORT).show();
        finish();
    }
}
