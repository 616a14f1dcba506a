package com.belvoro.huojiaserver.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvoro.huojiaserver.R;

/**
 * 查看位置：显示 "longitude"/"latitude" 所在地点（以坐标和地址代替地图）
 */
public class Location1Activity extends BaseActivity {

    @BindView(R.id.tv_location1_address)
    TextView tvLocation1Address;
    @BindView(R.id.tv_location1_coordinate)
    TextView tvLocation1Coordinate;
    @BindView(R.id.activity_location1)
    LinearLayout activityLocation1;

    private double longitude;
    private double latitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        longitude = getIntent().getDoubleExtra("longitude", 0);
        latitude = getIntent().getDoubleExtra("latitude", 0);
        tvLocation1Coordinate.setText("经度：" + longitude + "    纬度：" + latitude);
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_location1;
    }

    @Override
    public String setTitleText() {
        return "位置";
    }
}
