/*
 * Estimates house-purchase taxes and fees from a data-bound form and opens HTTaxResultActivity
 * with a TaxResultData holding each amount and its explanation text. The popups (BottomPop for
 * house kind, usage and holding years; ListPopDialog for city) write the observable fields plus
 * the private state buyHouseIndex, yearIndex, cityText and isOtherCity. After a change, each popup
 * callback and the area listeners call refreshYuanShiView, which decides whether the seller's
 * original-price field is shown. toCalculateClick validates the inputs, picks one of three tax
 * types through getTaxType, fills that type's amounts, starts the result screen and then logs
 * analytics events.
 */
package com.jalvira.housetoolmodule.viewmodel.housetaxviewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.BindingAdapter;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import com.jalvira.anbcm.utils.AnbcmUtils;
import com.jalvira.anbdata.data.local.SpDataManager;
import com.jalvira.anbui.viewmodel.BaseFragmentViewModel;
import com.jalvira.housetoolmodule.R;
import com.jalvira.housetoolmodule.data.TaxResultData;
import com.jalvira.housetoolmodule.databinding.HtFragmentTaxBinding;
import com.jalvira.housetoolmodule.utils.Utility;
import com.jalvira.housetoolmodule.view.activity.HTShowErShouImgActivity;
import com.jalvira.housetoolmodule.view.activity.HTTaxResultActivity;
import com.jalvira.housetoolmodule.view.widget.BottomPop;
import com.jalvira.housetoolmodule.view.widget.ListPopDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HTHouseTaxViewModel extends BaseFragmentViewModel<HtFragmentTaxBinding> {

    /**
     * Set once in initView from getContext(); the instance is not replaced later.
     */
    public ObservableField<Context> mContext = new ObservableField<Context>();//上下文对象
    /**
     * Toggled by changeBuyFirst and read with get() in every QiShui branch; initView starts it at
     * true, so unboxing never sees null.
     */
    public ObservableField<Boolean> mBuyerFirstCk = new ObservableField<Boolean>(); //买方首套
    /**
     * Toggled by changeWeiYi; decides whether GeRenShui is 0 in tax types 0 and 1; starts at true.
     */
    public ObservableField<Boolean> mSellerWeiYiCk = new ObservableField<Boolean>(); //卖方唯一
    /**
     * Entered in units of 10,000: toCalculateClick multiplies it, so "150" becomes 1,500,000.
     */
    public ObservableField<String> mHousetaxZongjia = new ObservableField<String>(); //买方付房款
    /**
     * Kept equal to the area field by onMianjiChanged; initView starts it at "" so
     * refreshYuanShiView can test it without a null check.
     */
    public ObservableField<String> mHousetaxMianji = new ObservableField<String>(); //建筑面积
    /**
     * Compared against literal strings in getTaxType and BuyHouseCallBack, so its value must match
     * an entry of houseStyleNames exactly.
     */
    public ObservableField<String> mHouseStyle = new ObservableField<>();//房屋用途：家庭住房、经济适用房
    public ObservableField<String> mNewOrOld = new ObservableField<String>(); //新房二手房
    public ObservableField<String> mNainXianSelect = new ObservableField<String>(); //年限选择
    /**
     * Seller's original price, also in units of 10,000; read only when refreshYuanShiView returns
     * true.
     */
    public ObservableField<String> mYuanShiJiaoGe = new ObservableField<>();//卖方购房原始价格
    /**
     * Not set by initView; it stays null until refreshYuanShiView first runs.
     */
    public ObservableField<Boolean> isYuanShiView = new ObservableField<>();//是否显示原始交割价格

    public ObservableField<Boolean> isShowHouseType = new ObservableField<>();
    public ObservableField<Boolean> isShowYear = new ObservableField<>();
    public ObservableField<Boolean> isUniqueBuy = new ObservableField<>();
    /**
     * Like isShowYearHint, it is only set by the popup callbacks, so it starts as null.
     */
    public ObservableField<Boolean> isShowHint = new ObservableField<>();// 经济适用房时显示提示
    public ObservableField<Boolean> isShowYearHint = new ObservableField<>();// 经济适用房时显示年限提示
    public ObservableField<Boolean> isShowSHandFlow = new ObservableField<>();//查看二手流程

    /**
     * The popups are created lazily on the first click and then reused.
     */
    private BottomPop yearPop;//房贷年限
    private BottomPop buyHousePop; //新房、二手房
    private BottomPop houseStylePop;//房屋用途
    private ListPopDialog cityPop;//城市选择
    private ListPopDialog yuanShiHintPop;//原始价格

    /**
     * Array positions carry meaning: buyHouseTypeNames index 1 makes buyHouseIndex 1 (tax type 2),
     * yearRangeNames index 0 and 2 drive the yearIndex checks, and only the last cityNames entry
     * sets isOtherCity.
     */
    private String[] buyHouseTypeNames = {"二手房", "新房"};
    private String[] yearRangeNames = {"年限＜2", "2≤年限＜5", "年限≥5"};
    private String[] cityNames = {"北京", "上海", "广州", "深圳", "其他城市"};
    private String[] houseStyleNames = {"家庭住房", "经济适用房"};
    private ArrayList<String> yearOptions, buyHouseOptions, houseStyleOptions;


    /**
     * initView runs first so the observable fields hold defaults before initOptions builds the
     * popups and reads the stored city.
     */
    public HTHouseTaxViewModel(Fragment fragment) {
        super(fragment);
        initView();
        initOptions();
    }

    /**
     * Each default equals index 0 of its option array, matching the initial buyHouseIndex and
     * yearIndex of 0.
     */
    public void initView() {
        mNewOrOld.set("二手房");
        mHouseStyle.set("家庭住房");
        mNainXianSelect.set("年限＜2");
        mHousetaxMianji.set("");
        mHousetaxZongjia.set("");
        mYuanShiJiaoGe.set("");
        isShowHouseType.set(true);
        isShowYear.set(true);
        isUniqueBuy.set(true);
        isShowSHandFlow.set(true);
        mBuyerFirstCk.set(true);
        mSellerWeiYiCk.set(true);
        mContext.set(getContext());
    }

    @Override
    public void onBindingCreate() {
        super.onBindingCreate();
        // Focus changes in either direction re-run refreshYuanShiView, so the original-price row
        // follows the area value after editing.
        getBinding().housetaxMianji.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                refreshYuanShiView();
            }
        });
    }

    //动态刷新视图
    @BindingAdapter({"controlwitch", "cox"})
    public static void setSwitchControl(CheckBox var, boolean swit, Context context) {
        // Static binding adapter for the "controlwitch" and "cox" attributes: it sets the checked
        // or unchecked drawable as the CheckBox's left compound drawable, using the passed context
        // to load it.
        Drawable img = context.getResources().getDrawable(R.drawable.ht_yes_blue);
        Drawable img2 = context.getResources().getDrawable(R.drawable.ht_no_blue);
        var.setCompoundDrawablesWithIntrinsicBounds(swit ? img : img2, null, null, null);
    }

    //底层选数据
    private void initOptions() {
        // The city comes from SpDataManager with "北京" as default; isOtherCity is true only when it
        // equals the last cityNames entry.
        cityText = SpDataManager.getInstance().get("city","北京") .toString();
        isOtherCity = cityNames[cityNames.length - 1].equals(cityText);
        List<String> wheelYearData = Arrays.asList(yearRangeNames);
        // Each option array is copied into a new ArrayList that the matching BottomPop receives.
        yearOptions = new ArrayList<>();
        yearOptions.addAll(wheelYearData);
        List<String> buyHouseWheelData = Arrays.asList(buyHouseTypeNames);
        buyHouseOptions = new ArrayList<>();
        buyHouseOptions.addAll(buyHouseWheelData);
        List<String> houseWheelData = Arrays.asList(houseStyleNames);
        houseStyleOptions = new ArrayList<>();
        houseStyleOptions.addAll(houseWheelData);
        // On selection, the callback stores the city, recomputes isOtherCity, refreshes the
        // original-price row and then posts this view model on EventBus.
        cityPop = new ListPopDialog(getContext(), "城市", new ListPopDialog.ListPopIntf() {
            @Override
            public void listPopCallBack(int position) {
                cityText = cityNames[position];
                if (cityNames[cityNames.length - 1].equals(cityNames[position])) {
                    isOtherCity = true;
                } else {
                    isOtherCity = false;
                }
                refreshYuanShiView();
                EventBus.getDefault().post(HTHouseTaxViewModel.this);
            }
        });
        cityPop.setData(Arrays.asList(cityNames));
    }

    /**
     * Matches TextWatcher.onTextChanged. Only the exact texts "." and "0" are cleared; "0.5" or
     * "05" are stored as typed.
     */
    public void onMianjiChanged(CharSequence s, int start, int before, int count) {
        String str = s.toString();
        // A lone "." or "0" is cleared from the field. The empty text this produces is stored as
        // well, so mHousetaxMianji always matches the field.
        if ((s.toString().length() == 1 && str.equals(".")) || (str.equals("0"))) {
            getBinding().housetaxMianji.setText("");
        } else {
            mHousetaxMianji.set(s.toString());
            // Runs after the field update because refreshYuanShiView parses mHousetaxMianji.
            refreshYuanShiView();
        }
    }

    //查看二手房流程图
    public void showSecondHandDetail(View v) {
        // Opens the second-hand process image screen from the fragment's context.
        Intent intent = new Intent(getContext(), HTShowErShouImgActivity.class);
        getContext().startActivity(intent);
    }

    public void houseTypeClick(View view) {
        if (houseStylePop == null) {
            houseStylePop = new BottomPop(getContext(), houseStyleOptions, new HouseStyleCallBack(), null);
        }
        // Unlike the other two BottomPops, this one has its wheel re-initialised on every show,
        // not only when it is created.
        houseStylePop.initWheel();
        houseStylePop.showAtLocation(getBinding().getRoot(), Gravity.CENTER, 0, 0);
    }

    public void buyHouseClick(View view) {
        if (buyHousePop == null) {
            buyHousePop = new BottomPop(getContext(), buyHouseOptions, new BuyHouseCallBack(), null);
            buyHousePop.initWheel();
        }
        buyHousePop.showAtLocation(getBinding().getRoot(), Gravity.CENTER, 0, 0);
    }

    /**
     * Validation stops at the first missing input. The tax type and the selected flags then choose
     * which amounts are set; fields a type does not set are left as TaxResultData leaves them.
     */
    public void toCalculateClick(View view) {
        TaxResultData resultData = new TaxResultData();
        String buildingValueRT = mHousetaxMianji.get();
        // Order of checks: area, then total price, then the original price only when its row is
        // required.
        if (!checkInput(buildingValueRT, getBinding().housetaxMianji, "请输入房屋建筑面积")) {
            return;
        }
        String totalPriceRT = mHousetaxZongjia.get();
        if (!checkInput(totalPriceRT, getBinding().housetaxZongjia, "请输入买方购房总价")) {
            return;
        }
        double originPrice = 0;
        // Both refreshes the row and reports whether it is required; otherwise originPrice stays
        // 0. Example: type 0, not other city, area 150, yearIndex 1 gives true.
        if (refreshYuanShiView()) {
            String originPriceRT = mYuanShiJiaoGe.get();
            if (!checkInput(originPriceRT, getBinding().housetaxYuanshiJiage, "请输入卖方购房原始价格")) {
                return;
            } else {
                originPrice = Double.parseDouble(originPriceRT) * 10000;
            }
        }

        // The texts are non-empty and not "." here; a trailing-dot value such as "5." parses as
        // 5.0.
        double buildingValue = Double.parseDouble(buildingValueRT);
        double totalPrice = Double.parseDouble(totalPriceRT) * 10000;
        resultData.setCity(cityText != null ? cityText : "北京");
        // isOtherCity is recomputed from cityText just before branching, so it always matches the
        // city sent in the result.
        if (cityNames[cityNames.length - 1].equals(cityText)) {
            isOtherCity = true;
        } else {
            isOtherCity = false;
        }
        // 0 is a second-hand family home, 1 a second-hand home of the other usage, 2 a new home.
        int taxType = getTaxType();
        resultData.setType(taxType);
        //根据不同的类型去计算
        switch (taxType) {
            // QiShui: for "其他城市", 1% up to 90 m², otherwise 1.5% if mBuyerFirstCk else 2%; for the
            // named cities, 1% or 1.5% by the 90 m² limit when mBuyerFirstCk, else 3%. Example:
            // named city, 100 m², first buyer, 1,500,000 gives 22,500.
            case 0:
                if (isOtherCity) {
                    if (buildingValue <= 90) {
                        resultData.setQiShui(totalPrice * 0.01);
                        resultData.setQiShuiDetail("90平及以下首套及二套均为合同价1%");
                    } else {
                        if (mBuyerFirstCk.get()) {
                            resultData.setQiShui(totalPrice * 0.015);
                            resultData.setQiShuiDetail("90平以上且唯一，缴纳合同价1.5%");
                        } else {
                            resultData.setQiShui(totalPrice * 0.02);
                            resultData.setQiShuiDetail("90平米以上且不唯一，缴纳合同价2%");
                        }
                    }
                    if (yearIndex == 0) { //年限＜2
                        // Under 2 years ZengZhiShui is total / 1.05 × 5%: 1,050,000 gives 50,000.
                        resultData.setZengZhiShui(totalPrice / 1.05 * 0.05);
                        resultData.setZengZhiShuiDetail("未满2年收取合同价5%增值税;满2年免征");
                    } else {
                        // For "其他城市" at 2 years or more it is 0 whatever the area.
                        resultData.setZengZhiShui(0);
                        resultData.setZengZhiShuiDetail("未满2年收取合同价5%增值税;满2年免征");
                    }
                } else {
                    if (mBuyerFirstCk.get()) {
                        if (buildingValue <= 90) {
                            resultData.setQiShui(totalPrice * 0.01);
                            resultData.setQiShuiDetail("90平及以下并且唯一,合同价1%");
                        } else {
                            resultData.setQiShui(totalPrice * 0.015);
                            resultData.setQiShuiDetail("90平以上且唯一,缴纳合同价1.5%");
                        }
                    } else {
                        resultData.setQiShui(totalPrice * 0.03);
                        resultData.setQiShuiDetail("非唯一住房,均缴纳合同价3%");
                    }
                    if (yearIndex == 0) { //年限＜2
                        resultData.setZengZhiShui(totalPrice / 1.05 * 0.05);
                        resultData.setZengZhiShuiDetail("未满2年收取合同价5%增值税");
                    } else {
                        // At 2 years or more in a named city: 0 up to 144 m², otherwise 5% of
                        // (total − original) / 1.05, floored at 0. Example: 3,150,000 − 2,100,000
                        // gives 50,000; an original above the total gives 0.
                        if (buildingValue <= 144) {
                            resultData.setZengZhiShui(0);
                            resultData.setZengZhiShuiDetail("144平米及以下,满2年增值税免征");
                        } else {
                            double zeng = (totalPrice - originPrice) / 1.05 * 0.05;
                            resultData.setZengZhiShui(zeng < 0 ? 0 : zeng);
                            resultData.setZengZhiShuiDetail("144平米以上,满2年收取差价5%");
                        }
                    }
                }
                // GeRenShui is 0 only for yearIndex 2 with mSellerWeiYiCk; every other case pays
                // 1% up to 144 m² or 2% above it.
                if (yearIndex == 2) {//年限 ≥ 5
                    if (mSellerWeiYiCk.get()) {
                        resultData.setGeRenShui(0);
                        resultData.setGeRenShuiDetail("满5唯1个税免征");
                    } else {
                        if (buildingValue > 144) {
                            resultData.setGeRenShui(totalPrice * 0.02);
                            resultData.setGeRenShuiDetail("144平以上，未满5年或满5不唯1征收合同价2%");
                        } else {
                            resultData.setGeRenShui(totalPrice * 0.01);
                            resultData.setGeRenShuiDetail("144平及以内，未满5年或满5不唯1征收合同价1%");
                        }
                    }
                } else {
                    if (buildingValue > 144) {
                        resultData.setGeRenShui(totalPrice * 0.02);
                        resultData.setGeRenShuiDetail("144平以上，未满5年或满5不唯1征收合同价2%");
                    } else {
                        resultData.setGeRenShui(totalPrice * 0.01);
                        resultData.setGeRenShuiDetail("144平及以内，未满5年或满5不唯1征收合同价1%");
                    }
                }
                // Example: 22,500 + 0 + 15,000 + 5 gives 37,505.
                resultData.setSum(resultData.getQiShui() + resultData.getZengZhiShui() + resultData.getGeRenShui() + 5);
                break;
            // Same QiShui rules as type 0 but no ZengZhiShui; years are not checked and the year
            // selector is hidden for this usage.
            case 1:
                if (isOtherCity) {
                    if (buildingValue <= 90) {
                        resultData.setQiShui(totalPrice * 0.01);
                        resultData.setQiShuiDetail("90平及以下首套及二套均为合同价1%");
                    } else {
                        if (mBuyerFirstCk.get()) {
                            resultData.setQiShui(totalPrice * 0.015);
                            resultData.setQiShuiDetail("90平以上且唯一，缴纳合同价1.5%");
                        } else {
                            resultData.setQiShui(totalPrice * 0.02);
                            resultData.setQiShuiDetail("90平米以上且不唯一，缴纳合同价2%");
                        }
                    }
                } else {
                    if (mBuyerFirstCk.get()) {
                        if (buildingValue <= 90) {
                            resultData.setQiShui(totalPrice * 0.01);
                            resultData.setQiShuiDetail("90平及以下并且唯一,合同价1%");
                        } else {
                            resultData.setQiShui(totalPrice * 0.015);
                            resultData.setQiShuiDetail("90平以上且唯一，缴纳合同价1.5%");
                        }
                    } else {
                        resultData.setQiShui(totalPrice * 0.03);
                        resultData.setQiShuiDetail("非唯一住房，均缴纳合同价3%");
                    }
                }
                if (mSellerWeiYiCk.get()) {
                    resultData.setGeRenShui(0);
                    resultData.setGeRenShuiDetail("满5唯1免征");
                } else {
                    if (buildingValue <= 144) {
                        resultData.setGeRenShui(totalPrice * 0.01);
                        resultData.setGeRenShuiDetail("144平及以内,满5不唯1征收合同价1%");
                    } else {
                        resultData.setGeRenShui(totalPrice * 0.02);
                        resultData.setGeRenShuiDetail("144平以上,满5不唯1征收合同价2%");
                    }
                }
                // ZongHeDi is 10% of the total: 1,000,000 gives 100,000.
                resultData.setZongHeDi(totalPrice * 0.1);
                resultData.setZongHeDiDetail("征收合同价10%费用");
                resultData.setSum(resultData.getQiShui() + resultData.getGeRenShui() + resultData.getZongHeDi() + 5);
                break;
            // New home: same QiShui rules, plus FangWuWeiXiu at 2% of the total, JiaoYiFei per
            // square metre and a fixed ChanQuanFei of 80; the sum has no added constant.
            case 2:
                if (isOtherCity) {
                    if (buildingValue <= 90) {
                        resultData.setQiShui(totalPrice * 0.01);
                        resultData.setQiShuiDetail("90平及以下首套及二套均为合同价1%");
                    } else {
                        if (mBuyerFirstCk.get()) {
                            resultData.setQiShui(totalPrice * 0.015);
                            resultData.setQiShuiDetail("90平以上且唯一，缴纳合同价1.5%");
                        } else {
                            resultData.setQiShui(totalPrice * 0.02);
                            resultData.setQiShuiDetail("90平米以上且不唯一，缴纳合同价2%");
                        }
                    }
                } else {
                    if (mBuyerFirstCk.get()) {
                        if (buildingValue <= 90) {
                            resultData.setQiShui(totalPrice * 0.01);
                            resultData.setQiShuiDetail("90平及以下并且唯一,合同价1%");
                        } else {
                            resultData.setQiShui(totalPrice * 0.015);
                            resultData.setQiShuiDetail("90平以上且唯一，缴纳合同价1.5%");
                        }
                    } else {
                        resultData.setQiShui(totalPrice * 0.03);
                        resultData.setQiShuiDetail("非唯一住房，均缴纳合同价3%");
                    }
                }
                resultData.setFangWuWeiXiu(totalPrice * 0.02);
                resultData.setFangWuWeiXiuDetail("征收购房款2%~3%费用");
                if (buildingValue > 144) {
                    // JiaoYiFei uses the area, not the price: 150 m² × 11 gives 1,650, while 100
                    // m² × 3 gives 300.
                    resultData.setJiaoYiFei(buildingValue * 11);
                    resultData.setJiaoYiFeiDetail("144平米以上，缴纳建筑面积x11元/㎡");
                } else {
                    resultData.setJiaoYiFei(buildingValue * 3);
                    resultData.setJiaoYiFeiDetail("144平米及以内，缴纳建筑面积x3元/㎡");
                }
                resultData.setChanQuanFei(80);
                resultData.setSum(resultData.getQiShui() + resultData.getFangWuWeiXiu() + resultData.getJiaoYiFei() + resultData.getChanQuanFei());
                break;
            // getTaxType only returns 0, 1 or 2, so this branch is not reached.
            default:
                break;
        }
        Intent intent = new Intent(getContext(), HTTaxResultActivity.class);
        intent.putExtra("result", resultData);
        getContext().startActivity(intent);

        //统计事件：房屋类型、面积、总价
        AnbcmUtils.doEvent(getContext(), "房贷税费_房屋类型", mNewOrOld.get());
        // The events are sent after the result screen is started; area and price are formatted by
        // the Utility helpers.
        AnbcmUtils.doEvent(getContext(), "房贷税费_房屋面积", Utility.formatAreaValue(mHousetaxMianji.get()));
        AnbcmUtils.doEvent(getContext(), "房贷税费_购房总价", Utility.formatMoneyValue(mHousetaxZongjia.get()));

    }

    //检查数据
    private boolean checkInput(String params, EditText view, String message) {
        // A null value, empty text or a lone "." counts as missing: a long toast is shown and the
        // field is focused with the keyboard raised.
        if (params == null || "".equals(params) || ".".equals(params)) {
            Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
            focusAndShowKeyboard(view);
            return false;
        }
        return true;
    }

    /**
     * The text popup explains how the original price feeds the ZengZhiShui difference for homes
     * above 144 m²; it is created lazily with an empty title and no callback.
     */
    public void yuanShiHint(View v) {
        if (yuanShiHintPop == null) {
            yuanShiHintPop = new ListPopDialog(getContext(), "", null);
        }
        yuanShiHintPop.showTextPop("大于144平米的住房增值税计算结果由卖家购房原始价格与买家购房总价差价的5%得出,请认真填写。");
    }

    /**
     * Needs the fragment's context to be an Activity, because of the cast. Adjust-pan keeps the
     * focused field visible before the keyboard is forced open.
     */
    private void focusAndShowKeyboard(View v) {
        v.requestFocus();
        InputMethodManager inputMethodManager =
                (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        Activity activity = (Activity) getContext();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        inputMethodManager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
    }

    /**
     * Index 0 (family home) shows the year selector and hides both hints; index 1 hides the
     * selector and shows the hints.
     */
    class HouseStyleCallBack implements BottomPop.PopCallBack {
        @Override
        public void isSelectOver(int pos, String value) {
            // mHouseStyle is set before the refresh because getTaxType reads it.
            mHouseStyle.set(value);
            refreshYuanShiView();
            if (pos == 0) {
                isShowYear.set(true);
                isShowYearHint.set(false);
                isShowHint.set(false);
                isShowYear.set(true);
            } else {
                isShowYear.set(false);
                isShowYearHint.set(true);
                isShowHint.set(true);
                isShowYear.set(false);
            }
        }
    }

    /**
     * The keyboard is hidden first so the year wheel is not covered.
     */
    public void chooseYearsClick(View view) {
        hideKeyboard();
        if (yearPop == null) {
            yearPop = new BottomPop(getContext(), yearOptions, new SelectYearsCallBack(), null);
            yearPop.initWheel();
        }
        yearPop.showAtLocation(getBinding().getRoot(), Gravity.CENTER, 0, 0);
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null != imm) {
            // Uses the decor view's window token, so the keyboard closes whichever field has
            // focus.
            imm.hideSoftInputFromWindow(((Activity) getContext()).getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * buyHouseIndex is set before the refresh because getTaxType reads it. Index 0 restores the
     * second-hand fields and keeps the hints for "经济适用房"; index 1 hides every second-hand-only
     * field, including the original-price row.
     */
    class BuyHouseCallBack implements BottomPop.PopCallBack {
        @Override
        public void isSelectOver(int pos, String value) {
            mNewOrOld.set(value);
            buyHouseIndex = pos;
            refreshYuanShiView();
            switch (pos) {
                case 0:
                    isShowHouseType.set(true);
                    if (mHouseStyle.get().equals("经济适用房")) {
                        isShowYear.set(false);
                        isShowHint.set(true);
                        isShowYearHint.set(true);
                    } else {
                        isShowYear.set(true);
                    }
                    isUniqueBuy.set(true);
                    isShowSHandFlow.set(true);
                    break;
                case 1:
                    isShowHouseType.set(false);
                    isShowYear.set(false);
                    isUniqueBuy.set(false);
                    isShowSHandFlow.set(false);
                    isYuanShiView.set(false);
                    isShowHint.set(false);
                    isShowYearHint.set(false);
                    break;
            }
        }
    }

    /**
     * 0 matches the initial "二手房" selection set by initView.
     */
    private int buyHouseIndex = 0;

    /**
     * Example: buyHouseIndex 1 gives 2 whatever the usage; buyHouseIndex 0 with "经济适用房" gives 1.
     */
    private int getTaxType() {
        if (buyHouseIndex == 1) {
            return 2;
        } else {
            if (!mHouseStyle.get().equals("家庭住房")) {//经济适用房
                return 1;
            } else {//家庭住房
                return 0;
            }
        }
    }

    /**
     * The row is shown only for type 0 outside "其他城市", with a non-empty area above 144 and
     * yearIndex not 0. Example: 150 m² with yearIndex 0 gives false; with yearIndex 2 it gives
     * true. The result drives validation in toCalculateClick.
     */
    private boolean refreshYuanShiView() {
        boolean isShowOriginPrice = false;
        if (this.isOtherCity || getTaxType() != 0) {
            isYuanShiView.set(false);
        } else {
            String buildMianji = mHousetaxMianji.get();
            if (!"".equals(buildMianji) && Double.parseDouble(mHousetaxMianji.get()) > 144 && yearIndex != 0) {
                isYuanShiView.set(true);
                isShowOriginPrice = true;
            } else {
                isYuanShiView.set(false);
            }
        }
        return isShowOriginPrice;
    }

    /**
     * Position in yearRangeNames: 0 means under 2 years, 2 means 5 years or more.
     */
    private int yearIndex = 0;
    /**
     * Recomputed from cityText in initOptions, the city callback and toCalculateClick.
     */
    private boolean isOtherCity;
    /**
     * Holds a cityNames entry or the stored preference value; public, and set before the EventBus
     * post.
     */
    public String cityText;

    /**
     * Stores the label and index, then refreshes, since yearIndex decides whether the original
     * price is required.
     */
    class SelectYearsCallBack implements BottomPop.PopCallBack {
        @Override
        public void isSelectOver(int pos, String value) {
            mNainXianSelect.set(value);
            yearIndex = pos;
            refreshYuanShiView();
        }
    }


    public void showCityPop() {
        // initOptions always creates cityPop, so the null check only matters if this runs before
        // initOptions. The cancel colour is applied after the popup is shown.
        if (cityPop != null) {
            cityPop.showPop();
            cityPop.setCancerColor(getContext().getResources().getColor(R.color.colorPrimary));
        }
    }

    /**
     * Unboxes get(), which relies on the true value set in initView.
     */
    public void changeBuyFirst() {
        mBuyerFirstCk.set(!mBuyerFirstCk.get());
    }

    public void changeWeiYi() {
        mSellerWeiYiCk.set(!mSellerWeiYiCk.get());
    }
}
