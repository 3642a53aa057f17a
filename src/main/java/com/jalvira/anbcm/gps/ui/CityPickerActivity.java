/*
 * Lets the user set the current city by tapping the located city or an entry from the anbcm_cities
 * string array. Both paths go through pick, which saves the city through GpsManager and closes the
 * screen.
 */
package com.jalvira.anbcm.gps.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvira.anbcm.R;
import com.jalvira.anbcm.gps.GpsManager;
import com.jalvira.anbui.view.activity.BaseActivity;

/**
 * 城市选择：定位城市和城市列表，选中后保存为当前城市并发出 GpsCityChangedEvent。
 */
public class CityPickerActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.anbcm_city_picker_activity);
        // initGPS runs first so the getters below read stored preferences instead of falling back
        // to the defaults.
        GpsManager.getInstance().initGPS(this);
        initToolBar("选择城市");
        ((TextView) findViewById(R.id.anbcm_city_current)).setText("当前城市：" + GpsManager.getInstance().getCurrentCityName());
        final String gpsCity = GpsManager.getInstance().getGpsCityName();
        TextView gpsTv = (TextView) findViewById(R.id.anbcm_city_gps);
        // With no located city, the row shows a placeholder and gets no click listener, so it
        // cannot be picked.
        if (TextUtils.isEmpty(gpsCity)) {
            gpsTv.setText("定位城市：未获取到定位");
        } else {
            gpsTv.setText("定位城市：" + gpsCity);
            gpsTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pick(gpsCity);
                }
            });
        }
        final String[] cities = getResources().getStringArray(R.array.anbcm_cities);
        ListView listView = (ListView) findViewById(R.id.anbcm_city_list);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, cities));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same array given to the adapter, so it maps straight to the
                // city name.
                pick(cities[position]);
            }
        });
    }

    private void pick(String city) {
        GpsManager.getInstance().setCurrentCity(city);
        finish();
    }
}
