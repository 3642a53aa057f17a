/*
 * Shows the 经济适用房 rates as a fixed, scrollable page built in code. The RATES entries are joined
 * with line breaks into one padded TextView wrapped in a ScrollView, the same construction as the
 * 家庭住房 page.
 */
package com.jalvira.housetoolmodule.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jalvira.housetoolmodule.utils.Utility;

/**
 * Static page of the rates screen: 经济适用房 tax rates, as HTHouseTaxViewModel applies them.
 */
public class HTFragmentTaxJingJi extends Fragment {
    /**
     * Unlike the 家庭住房 list, this list has no 增值税 entry and adds 综合地价款.
     */
    private static final String[] RATES = {
            "契税：首套且面积≤90㎡按合同价1%，首套且面积>90㎡按1.5%，非首套按3%（其他城市：面积≤90㎡按1%，面积>90㎡首套1.5%、非首套2%）",
            "个人所得税：卖方唯一住房免征；否则面积≤144㎡按合同价1%，面积>144㎡按2%",
            "综合地价款：合同价10%",
            "工本费：5元"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int padding = Utility.dip2px(inflater.getContext(), 15);
        TextView text = new TextView(inflater.getContext());
        text.setPadding(padding, padding, padding, padding);
        text.setLineSpacing(padding / 2f, 1f);
        text.setText(TextUtils.join("\n", RATES));
        // The ScrollView lets the text scroll when it is taller than the space given.
        ScrollView scrollView = new ScrollView(inflater.getContext());
        scrollView.addView(text);
        return scrollView;
    }
}
