/*
 * Presents a finished house-tax calculation. The result parcel from the launching intent becomes
 * formatted text fields, a set of visible detail sections and a pie chart of each fee's share of
 * the total. The constructor loads the data, and onBindingCreate then sets the toolbar, the legend
 * swatches and the result display. The result's type picks which detail views and pie slices
 * appear, and deed tax is always the first slice. A menu item opens the rate-table screen, and
 * clickAgain closes this one.
 */
package com.jalvira.housetoolmodule.viewmodel.housetaxviewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.graphics.drawable.GradientDrawable;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.jalvira.anbui.viewmodel.BaseActivityViewModel;
import com.jalvira.housetoolmodule.R;
import com.jalvira.housetoolmodule.data.TaxResultData;
import com.jalvira.housetoolmodule.databinding.HtActivityTaxResultBinding;
import com.jalvira.housetoolmodule.utils.Utility;
import com.jalvira.housetoolmodule.view.activity.HTTaxShowActivity;

import java.util.ArrayList;

public class HTTaxResultViewModel extends BaseActivityViewModel<HtActivityTaxResultBinding> {

    /**
     * Formatted amounts bound to the layout, one per fee, filled by showResult from the result's
     * getters.
     */
    public ObservableField<String> mQiShui = new ObservableField<>();
    public ObservableField<String> mZengZhiShui = new ObservableField<>();
    public ObservableField<String> mGeRenShui = new ObservableField<>();
    public ObservableField<String> mZongHeDi = new ObservableField<>();
    public ObservableField<String> mFangwuwixiu= new ObservableField<>();
    public ObservableField<String> mJiaoyifei = new ObservableField<>();
    public ObservableField<String> mChanquan = new ObservableField<>();
    /**
     * Explanatory text for each fee, copied as-is from the result without formatting.
     */
    public ObservableField<String> mQiShuiDetail = new ObservableField<>();
    public ObservableField<String> mZengzhishuiDetail = new ObservableField<>();
    public ObservableField<String> mGerenshuiDetail = new ObservableField<>();
    public ObservableField<String> mZonghedeDetail = new ObservableField<>();
    public ObservableField<String> mFangwuDetail = new ObservableField<>();
    public ObservableField<String> mJiaoyiDetail = new ObservableField<>();

    /**
     * Formatted total; the same raw total is also the divisor for every pie slice.
     */
    public ObservableField<String> mSum = new ObservableField<>();

    /**
     * Taken from the binding in initShapes and null until then, so styleChart must run after it.
     */
    private PieChart pieChart;

    /**
     * Read once in the constructor from the intent extra "result"; the launching intent must carry
     * it, since showResult uses it without a null check.
     */
    private TaxResultData taxResult;

    /**
     * Reused list of detail views to reveal; each type branch clears it before adding its views,
     * so earlier entries never carry over.
     */
    private ArrayList<View> contentViews;

    public HTTaxResultViewModel(Activity activity) {
        super(activity);
        taxResult = getActivity().getIntent().getParcelableExtra("result");
        contentViews = new ArrayList<>();
    }

    @Override
    public void onBindingCreate() {
        super.onBindingCreate();
        initToolbar();
        // initShapes must run before showResult because it assigns pieChart, which showResult
        // passes to styleChart.
        initShapes();
        showResult();
    }

    private void initToolbar() {
        setToolbarTitle("计算结果");
    }

    @Override
    public void onMemuItemClick(MenuItem item) {
        super.onMemuItemClick(item);
        // Only the result menu item is handled here; the base class sees every click first.
        if (item.getItemId() == R.id.ht_tax_result_menu) {
            startActivity(new Intent(getContext(), HTTaxShowActivity.class));
        }
    }

    /**
     * Fills all text fields whatever the type, then lets the type choose the sections and slices.
     * Type 0 adds VAT, income tax and a fixed 5.0 fee; type 1 adds income tax, comprehensive land
     * price and the 5.0 fee; type 2 adds maintenance fund, transaction fee and registration fee.
     * Any other type adds no slice beyond deed tax and leaves the detail views as the layout
     * declares them.
     */
    private void showResult() {
        mQiShui.set(Utility.formatFloat(taxResult.getQiShui()));
        mZengZhiShui.set(Utility.formatFloat(taxResult.getZengZhiShui()));
        mGeRenShui.set(Utility.formatFloat(taxResult.getGeRenShui()));
        mZongHeDi.set(Utility.formatFloat(taxResult.getZongHeDi()));
        mFangwuwixiu.set(Utility.formatFloat(taxResult.getFangWuWeiXiu()));
        mJiaoyifei.set(Utility.formatFloat(taxResult.getJiaoYiFei()));
        mChanquan.set(Utility.formatFloat(taxResult.getChanQuanFei()));

        mSum.set(Utility.formatFloat(taxResult.getSum()));

        mQiShuiDetail.set(taxResult.getQiShuiDetail());
        mZengzhishuiDetail.set(taxResult.getZengZhiShuiDetail());
        mGerenshuiDetail.set(taxResult.getGeRenShuiDetail());
        mZonghedeDetail.set(taxResult.getZongHeDiDetail());
        mFangwuDetail.set(taxResult.getFangWuWeiXiuDetail());
        mJiaoyiDetail.set(taxResult.getJiaoYiFeiDetail());

        ArrayList<ShowData> datas = new ArrayList<>();
        datas.add(new ShowData("契税", taxResult.getQiShui(), R.color.ht_house_qs));
        switch (taxResult.getType()) {
            case 0:
                contentViews.clear();
                contentViews.add(getBinding().zengzhishuiContent);
                contentViews.add(getBinding().geRenShuiContent);
                contentViews.add(getBinding().gongbenContent);
                showContent(contentViews);
                datas.add(new ShowData("增值税", taxResult.getZengZhiShui(), R.color.ht_house_zzs));
                datas.add(new ShowData("个人所得税", taxResult.getGeRenShui(), R.color.ht_house_grs));
                // The 5.0 fee is a constant here, not read from the result, so its slice is 5.0
                // divided by the result's sum.
                datas.add(new ShowData("工本费", 5.0, R.color.ht_house_gbs));
                break;
            case 1:
                contentViews.clear();
                contentViews.add(getBinding().geRenShuiContent);
                contentViews.add(getBinding().zongHeDiContent);
                contentViews.add(getBinding().gongbenContent);
                showContent(contentViews);
                datas.add(new ShowData("个人所得税", taxResult.getGeRenShui(), R.color.ht_house_grs));
                datas.add(new ShowData("综合地价款", taxResult.getZongHeDi(), R.color.ht_house_zhd));
                datas.add(new ShowData("工本费", 5.0, R.color.ht_house_gbs));
                break;
            case 2:
                contentViews.clear();
                contentViews.add(getBinding().fangwuContent);
                contentViews.add(getBinding().jiaoyifeiContent);
                contentViews.add(getBinding().chanquanContent);
                showContent(contentViews);
                datas.add(new ShowData("房屋维修基金", taxResult.getFangWuWeiXiu(), R.color.ht_house_fwwx));
                datas.add(new ShowData("交易手续费", taxResult.getJiaoYiFei(), R.color.ht_house_jys));
                datas.add(new ShowData("产权登记费", taxResult.getChanQuanFei(), R.color.ht_house_cqdj));
                break;
        }
        // Each slice becomes amount / total; for example, deed tax of 15000 out of a 30000 total
        // gives 0.5.
        PieData data = buildPieData(datas, taxResult.getSum());
        styleChart(pieChart, data);
    }

    /**
     * 重新计算
     */
    public void clickAgain(){
        // Finishes the activity and returns to whichever screen started it.
        finish();
    }

    /**
     * 设置图表样式
     * @param chart
     * @param pieData
     */
    private void styleChart(PieChart chart, PieData pieData) {
        chart.setHoleColorTransparent(true);
        chart.setHoleRadius(50f);
        chart.setTransparentCircleRadius(50f);
        chart.setDescription("");
        chart.getLegend().setTextSize(12f);
        chart.getLegend().setTextColor(getContext().getResources().getColor(R.color.ht_gray));

        // A zero text size plus a transparent color hide the slice value labels, leaving the
        // legend to name the slices.
        pieData.setValueTextSize(0);
        pieData.setValueTextColor(getContext().getResources().getColor(R.color.ht_transparent));
        chart.setDrawCenterText(true);
        chart.setDrawHoleEnabled(true);
        chart.setRotationAngle(90f);
        chart.setRotationEnabled(false);
        chart.setUsePercentValues(true);
        // With touch and rotation off, the chart is display-only and keeps its 90-degree start
        // angle.
        chart.setTouchEnabled(false);
        chart.setData(pieData);

        Legend mLegend = chart.getLegend();  //设置比例图标示
        mLegend.setPosition(Legend.LegendPosition.RIGHT_OF_CHART_CENTER);
        mLegend.setForm(Legend.LegendForm.CIRCLE);
        mLegend.setXEntrySpace(Utility.dip2px(getContext(), 6f));
        mLegend.setYEntrySpace(Utility.dip2px(getContext(), 4f));
        // Animates both axes over 1000 ms each as the data appears.
        chart.animateXY(1000, 1000);
    }

    /**
     * Plain holder for one slice: a label, an amount and a color resource id that buildPieData
     * resolves to an actual color.
     */
    class ShowData {
        private double data;
        private String name;
        private int color;

        public ShowData(String name, double data, int color) {
            this.data = data;
            this.name = name;
            this.color = color;
        }

        public double getData() {
            return data;
        }

        public void setData(double data) {
            this.data = data;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getColor() {
            return color;
        }

        public void setColor(int color) {
            this.color = color;
        }
    }

    /**
     * 创建饼图图表内容
     * @param dataList
     * @param sum
     * @return
     */
    private PieData buildPieData(ArrayList<ShowData> dataList, double sum) {
        ArrayList<String> mLabels = new ArrayList<>();
        ArrayList<Entry> yVals = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            // Entry x-index i matches the label and color at index i, so the three lists stay
            // aligned. Because this is float division, a zero sum gives Infinity, or NaN when the
            // amount is also zero.
            yVals.add(new Entry((float) dataList.get(i).getData() / (float) sum, i));
            mLabels.add(dataList.get(i).getName());
            colors.add(getContext().getResources().getColor(dataList.get(i).getColor()));
        }

        PieDataSet dataSet = new PieDataSet(yVals, "");
        dataSet.setSliceSpace(2);
        dataSet.setColors(colors);
        // 选中态多出的长度
        float px = 3 * (getContext().getResources().getDisplayMetrics().densityDpi / 160f);
        dataSet.setSelectionShift(px);

        // Labels serve as the x values, in the same order as the entries.
        return new PieData(mLabels, dataSet);
    }

    /**
     * 显示不同税费的详情
     * @param views
     */
    public void showContent(ArrayList<View> views){
        // Hiding every section first means only the given views end up visible; a null or empty
        // list leaves all seven hidden.
        hideAllContents();
        // 显示需要显示的
        if (views != null && views.size() > 0){
            for (View v : views){
                v.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Covers the seven collapsible detail sections; a section left out of this list would keep
     * whatever visibility it had before.
     */
    private void hideAllContents(){
        getBinding().zengzhishuiContent.setVisibility(View.GONE);
        getBinding().geRenShuiContent.setVisibility(View.GONE);
        getBinding().zongHeDiContent.setVisibility(View.GONE);
        getBinding().fangwuContent.setVisibility(View.GONE);
        getBinding().jiaoyifeiContent.setVisibility(View.GONE);
        getBinding().chanquanContent.setVisibility(View.GONE);
        getBinding().gongbenContent.setVisibility(View.GONE);
    }

    private void initShapes() {
        // Colors the eight legend swatches with the same color resources the pie slices use, so
        // each swatch matches its slice.
        setShap(getBinding().imgQs, getContext().getResources().getColor(R.color.ht_house_qs));
        setShap(getBinding().imgZzs, getContext().getResources().getColor(R.color.ht_house_zzs));
        setShap(getBinding().imgGrs, getContext().getResources().getColor(R.color.ht_house_grs));
        setShap(getBinding().imgGbs, getContext().getResources().getColor(R.color.ht_house_gbs));
        setShap(getBinding().imgZhd, getContext().getResources().getColor(R.color.ht_house_zhd));
        setShap(getBinding().imgJys, getContext().getResources().getColor(R.color.ht_house_jys));
        setShap(getBinding().imgCqdj, getContext().getResources().getColor(R.color.ht_house_cqdj));
        setShap(getBinding().imgFwwx, getContext().getResources().getColor(R.color.ht_house_fwwx));

        pieChart = getBinding().pieResult;
    }

    /**
     * 设置形状
     * @param img
     * @param color
     */
    public void setShap(ImageView img, int color) {
        // Makes a fresh drawable for each view so colors are not shared; the radius of 15 is in
        // pixels, not dp.
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(color);
        shape.setCornerRadius(15);
        img.setBackgroundDrawable(shape);
    }
}
