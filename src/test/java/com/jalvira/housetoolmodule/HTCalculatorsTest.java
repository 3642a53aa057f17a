/*
 * Checks the house-tool calculators for affordability, purchase tax and fitment. Each is opened
 * with HTHouseLoanTest.tool; inputs are typed into bound fields or set on the view model, and
 * results are read either from the live result views or from the result activity that next builds.
 * Live results update through the main looper, so tests idle it before reading.
 */
package com.jalvira.housetoolmodule;

import android.os.Looper;
import android.view.View;

import com.jalvira.housetoolmodule.databinding.FragmentHouseAbilityBinding;
import com.jalvira.housetoolmodule.databinding.HtFragmentTaxBinding;
import com.jalvira.housetoolmodule.view.activity.HTTaxResultActivity;
import com.jalvira.housetoolmodule.view.activity.HTFixResultActivity;
import com.jalvira.housetoolmodule.view.fragment.HTFragmentFitment;
import com.jalvira.housetoolmodule.view.fragment.HTFragmentHouseAbility;
import com.jalvira.housetoolmodule.viewmodel.housefitviewmodel.HTHouseFitResultViewModel;
import com.jalvira.housetoolmodule.viewmodel.housefitviewmodel.HTHouseFitViewModel;
import com.jalvira.housetoolmodule.view.fragment.HTFragmentTax;
import com.jalvira.housetoolmodule.viewmodel.housetaxviewmodel.HTHouseTaxViewModel;
import com.jalvira.housetoolmodule.viewmodel.housetaxviewmodel.HTTaxResultViewModel;
import com.jalvira.yyhouse.App;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.jalvira.housetoolmodule.HTHouseLoanTest.find;
import static com.jalvira.housetoolmodule.HTHouseLoanTest.next;
import static com.jalvira.housetoolmodule.HTHouseLoanTest.tool;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HTCalculatorsTest {

    @Before
    public void setUp() {
        // Only the app is initialised here; these calculators run without the server.
        App.getApp().appInit();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sets the i-th wheel, in depth-first order inside the latest popup, to index[i], then taps
     * "确定". Passing more indexes than there are wheels throws IndexOutOfBoundsException.
     */
    static void pick(int... index) {
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        java.util.List<View> wheels = new java.util.ArrayList<>();
        collectWheels(content, wheels);
        for (int i = 0; i < index.length; i++) {
            ((com.jalvira.housetoolmodule.view.widget.WheelView) wheels.get(i)).setDefault(index[i]);
        }
        find(content, "确定").performClick();
        idle();
    }

    private static void collectWheels(View v, java.util.List<View> out) {
        if (v instanceof com.jalvira.housetoolmodule.view.widget.WheelView) out.add(v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collectWheels(((android.view.ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Results follow each keystroke; "." first, the 20% down-payment cap. */
    @Test
    public void affordabilityAsTheUserTypes() {
        // Tool id 1011 opens the affordability fragment; tool also asserts its title is shown.
        FragmentHouseAbilityBinding b = ((HTFragmentHouseAbility) tool("1011", "购房能力")).getBinding();
        // A "." typed first and then replaced must not break the later number input.
        b.nowHaveMoney.setText(".");
        b.nowHaveMoney.setText("50");
        b.monthInMoney.setText("20000");
        b.prepMonthPay.setText("5000");
        idle();
        // With the area still empty, the total stays at 0.00.
        assertEquals("0.00", b.tvHouseSum.getText().toString());
        b.mianJi.setText("100");
        idle();
        // 12,640.07 is 126.4007 × 10,000 / 100 m², so the total keeps more decimals than the two
        // it displays.
        assertEquals("126.40", b.tvHouseSum.getText().toString());
        assertEquals("12,640.07", b.tvHouseUnitPrice.getText().toString());
        b.prepMonthPay.setText("20000");
        idle();
        // With the cap reached, 50 of savings at a 20% down payment limits the total to 50 / 0.2 =
        // 250.00, and the unit price to 250 × 10,000 / 100 = 25,000.00.
        assertEquals("250.00", b.tvHouseSum.getText().toString());
        assertEquals("25,000.00", b.tvHouseUnitPrice.getText().toString());
        b.mianJi.setText(".");
        b.prepMonthPay.setText(".");
        idle();
        assertEquals("0.00", b.tvHouseSum.getText().toString());
        // An area of "0" is refused with a toast, and the field is cleared.
        b.mianJi.setText("0");
        idle();
        assertEquals("请输入正确数据!", ShadowToast.getTextOfLatestToast());
        assertEquals("", b.mianJi.getText().toString());
    }

    /** Clearing the savings resets the results; "." typed in the savings field stays there. */
    @Test
    public void affordabilitySavingsCleared() {
        FragmentHouseAbilityBinding b = ((HTFragmentHouseAbility) tool("1011", "购房能力")).getBinding();
        b.nowHaveMoney.setText("50");
        b.monthInMoney.setText("20000");
        b.prepMonthPay.setText("5000");
        b.mianJi.setText("100");
        idle();
        assertEquals("126.40", b.tvHouseSum.getText().toString());
        // Emptying the savings must reset both results to 0.00.
        b.nowHaveMoney.setText("");
        idle();
        assertEquals("0.00", b.tvHouseSum.getText().toString());
        assertEquals("0.00", b.tvHouseUnitPrice.getText().toString());
        b.nowHaveMoney.setText("5");
        // Replacing "5" with "." keeps the "." in the field, and the results drop to 0.00.
        b.nowHaveMoney.setText(".");
        idle();
        assertEquals(".", b.nowHaveMoney.getText().toString());
        assertEquals("0.00", b.tvHouseSum.getText().toString());
    }

    /** Second-hand and new home taxes in 北京, the empty-input message and the result screen. */
    @Test
    public void purchaseTax() {
        HTFragmentTax fragment = (HTFragmentTax) tool("1008", "税费计算");
        HtFragmentTaxBinding b = fragment.getBinding();
        HTHouseTaxViewModel vm = fragment.getViewModel();
        // With nothing entered, the area prompt is the first message.
        b.btCalculate.performClick();
        assertEquals("请输入房屋建筑面积", ShadowToast.getTextOfLatestToast());
        b.housetaxMianji.setText("100");
        b.housetaxZongjia.setText("300");
        b.btCalculate.performClick();
        HTTaxResultViewModel result = next(HTTaxResultActivity.class).getViewModel();
        // Reading 300 as 3,000,000: 45000.00 is 1.5%, 142857.14 is 3,000,000 / 1.05 × 5%, and
        // 30000.00 is 1%. These three add to 217857.14, so 5.00 of mSum comes from items not
        // asserted here.
        assertEquals("45000.00", result.mQiShui.get());
        assertEquals("142857.14", result.mZengZhiShui.get());
        assertEquals("30000.00", result.mGeRenShui.get());
        assertEquals("217862.14", result.mSum.get());

        vm.buyHouseClick(null);
        // Picks the second entry of the house-type wheel before the new-home inputs are entered.
        pick(1);
        b.housetaxMianji.setText("150");
        b.housetaxZongjia.setText("200");
        b.btCalculate.performClick();
        result = next(HTTaxResultActivity.class).getViewModel();
        // 30000.00 is 1.5% of 2,000,000, 40000.00 is 2%, and 1650.00 is 150 × 11. Together they
        // make 71650.00, leaving 80.00 of mSum to items not asserted here.
        assertEquals("30000.00", result.mQiShui.get());
        assertEquals("40000.00", result.mFangwuwixiu.get());
        assertEquals("1650.00", result.mJiaoyifei.get());
        assertEquals("71730.00", result.mSum.get());
    }

    private static HTHouseFitResultViewModel fitResult(HTFragmentFitment fragment) {
        // The calculation is triggered with the fragment's root view, and the result activity it
        // starts is then built by next.
        fragment.getViewModel().toCalculateClick(fragment.getView());
        return next(HTFixResultActivity.class).getViewModel();
    }

    /** Floor planks, wallpaper rolls and curtain cloth, with the missing-size message. */
    @Test
    public void fitment() {
        HTFragmentFitment fragment = (HTFragmentFitment) tool("1007", "装修计算");
        HTHouseFitViewModel vm = fragment.getViewModel();
        // With no sizes entered, the room-length prompt comes first.
        vm.toCalculateClick(fragment.getView());
        assertEquals("请输入房间长度", ShadowToast.getTextOfLatestToast());
        vm.floorRoomLength.set("5");
        vm.floorRoomWidth.set("4");
        vm.floorLength.set("800");
        vm.floorWidth.set("200");
        vm.floorPrice.set("50");
        HTHouseFitResultViewModel r = fitResult(fragment);
        // The room is 5 × 4 = 20 m² and a plank is 0.8 × 0.2 = 0.16 m², which exactly fits 125
        // planks; the expected 131 is more than that. The price is 131 × 50 = 6550.00.
        assertEquals("131", r.num.get());
        assertEquals("块", r.unit.get());
        assertEquals("6550.00", r.price.get());
        // Title index 1 switches to the wallpaper inputs, and index 2 below to the curtain inputs,
        // whose result is in "米".
        vm.switchClick.onTitleClick(1);
        vm.wallPaperRoomLength.set("5");
        vm.wallPaperRoomWidth.set("4");
        vm.wallPaperRoomHeight.set("2.8");
        assertEquals("11", fitResult(fragment).num.get());
        vm.switchClick.onTitleClick(2);
        vm.windowLength.set("2");
        vm.windowWidth.set("1.5");
        r = fitResult(fragment);
        assertEquals("2", r.num.get());
        assertEquals("米", r.unit.get());
    }
}
