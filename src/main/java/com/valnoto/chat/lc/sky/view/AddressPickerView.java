/*
 * Keeps the choice in three fields, where the first null one marks the level being picked. show is
 * the only place that sets them, and it also refills the list and the title. A list tap fills the
 * next empty level, a title tap clears all three, and sure fires only once a district is set. The
 * whole area file is parsed into memory in the constructor.
 */
package com.valnoto.chat.lc.sky.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valnoto.chat.R;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Picks a province, then one of its cities, then one of that city's districts, from res/raw/area
 * (province name to city name to district names). The title shows the choice so far and, tapped,
 * starts again; the sure button hands a full choice to the listener.
 */
public class AddressPickerView extends LinearLayout {
    private final Map<String, Map<String, List<String>>> mAreas;
    private final TextView mTitle;
    private final ArrayAdapter<String> mAdapter;
    private String mProvince, mCity, mDistrict;
    private OnAddressPickerSureListener mListener;

    public AddressPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Gson reads straight from the raw resource as UTF-8, so names keep their characters
        // whatever the platform's default charset is.
        InputStreamReader reader = new InputStreamReader(
                getResources().openRawResource(R.raw.area), StandardCharsets.UTF_8);
        mAreas = new Gson().fromJson(reader,
                new TypeToken<Map<String, Map<String, List<String>>>>() {}.getType());
        mTitle = new TextView(context);
        mTitle.setPadding(32, 32, 32, 32);
        // Goes back to the province level from any depth.
        mTitle.setOnClickListener(v -> show(null, null, null));
        addView(mTitle);
        ListView list = new ListView(context);
        mAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        list.setAdapter(mAdapter);
        // The level a tap fills depends on the fields. E.g. after picking P and then C, a tap on D
        // sets the district while the list keeps C's districts, so a later tap on E replaces D
        // with E.
        list.setOnItemClickListener((parent, view, position, id) -> {
            String item = mAdapter.getItem(position);
            if (mProvince == null) {
                show(item, null, null);
            } else if (mCity == null) {
                show(mProvince, item, null);
            } else {
                show(mProvince, mCity, item);
            }
        });
        // Zero height with weight 1 lets the list take whatever space is left between the title
        // and the button.
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        Button sure = new Button(context);
        sure.setText(R.string.sure);
        sure.setOnClickListener(v -> {
            // A set district means province and city are set too, because show reaches the
            // district level only through both.
            if (mDistrict != null && mListener != null) {
                mListener.onSureClick(mProvince + " " + mCity + " " + mDistrict, mProvince, mCity, mDistrict);
            }
        });
        addView(sure);
        show(null, null, null);
    }

    private void show(String province, String city, String district) {
        mProvince = province;
        mCity = city;
        mDistrict = district;
        mAdapter.clear();
        if (province == null) {
            mTitle.setText(R.string.select_area);
            // Adds the province names in the map's iteration order.
            mAdapter.addAll(mAreas.keySet());
            return;
        }
        mTitle.setText(province + (city == null ? "" : " " + city) + (district == null ? "" : " " + district));
        // At province level the city names are copied into a list, and at city level the district
        // list is added as it is. Once a district is chosen, the same district list is shown
        // again.
        mAdapter.addAll(city == null ? new ArrayList<>(mAreas.get(province).keySet()) : mAreas.get(province).get(city));
    }

    public void setOnAddressPickerSure(OnAddressPickerSureListener listener) {
        mListener = listener;
    }

    public interface OnAddressPickerSureListener {
        void onSureClick(String address, String province, String city, String area);
    }
}
