/*
 * Builds the list item view models for the buy-process and decoration-process strips from fixed
 * title arrays, with no network call. Each call makes fresh view models with a step icon and a
 * divider flag that is false only on the last item, so the strip has no trailing divider.
 */
package com.jalvira.housemodule.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.jalvira.housemodule.R;
import com.jalvira.housemodule.viewmodel.item.HEBuyProcessItemViewModel;
import com.jalvira.housemodule.viewmodel.item.HEDecorationProcessItemViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Local step tables: the buy process (new house ids 1xx, second-hand ids 2xx) and the
 * decoration process.
 */
public class HouseConfig {

    /**
     * Both buy arrays hold six titles, so ids run 101 to 106 for new houses and 201 to 206 for
     * second-hand.
     */
    private static final String[] NEW_HOUSE_STEPS = {"买房准备", "看房选房", "认购签约", "贷款办理", "收房验房", "办理产证"};
    private static final String[] SECOND_HOUSE_STEPS = {"买房准备", "看房选房", "签订合同", "贷款办理", "缴税过户", "交房入住"};
    private static final String[] DECORATION_STEPS = {"装修准备", "设计", "施工", "软装", "入住"};

    /**
     * The home strip: the second-hand steps, which its items open on the second-hand page.
     */
    public static List<HEBuyProcessItemViewModel> getHomeBuyProcessSteps(Context context) {
        // Passing 2 gives every item houseType 2 and ids 201 to 206.
        return getBuyProcessSteps(context, 2);
    }

    /**
     * Steps of one house type (1 new, 2 second-hand); ids are type*100 + step ("101", "201").
     */
    public static List<HEBuyProcessItemViewModel> getBuyProcessSteps(Context context, int houseType) {
        // Any houseType other than 1 gets the second-hand titles, but the ids still use the given
        // number: 3 gives 301 to 306.
        String[] titles = houseType == 1 ? NEW_HOUSE_STEPS : SECOND_HOUSE_STEPS;
        List<HEBuyProcessItemViewModel> items = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            HEBuyProcessItemViewModel item = new HEBuyProcessItemViewModel(context);
            // Example: houseType 1 with i 0 gives 1*100+0+1 = 101, and i 5 gives 106.
            item.processId.set(String.valueOf(houseType * 100 + i + 1));
            item.processTitle.set(titles[i]);
            item.houseType.set(houseType);
            item.drawable.set(ContextCompat.getDrawable(context, R.drawable.he_ic_process_step));
            // Only the last item has no divider: with six titles, index 5 gets false.
            item.isShowDivider.set(i < titles.length - 1);
            items.add(item);
        }
        return items;
    }

    /**
     * Decoration ids have no type prefix: they are plain 1 to 5 for the five titles.
     */
    public static List<HEDecorationProcessItemViewModel> getDecorationProcessSteps(Context context) {
        List<HEDecorationProcessItemViewModel> items = new ArrayList<>();
        for (int i = 0; i < DECORATION_STEPS.length; i++) {
            HEDecorationProcessItemViewModel item = new HEDecorationProcessItemViewModel(context);
            item.processId.set(String.valueOf(i + 1));
            item.processTitle.set(DECORATION_STEPS[i]);
            item.drawable.set(ContextCompat.getDrawable(context, R.drawable.he_ic_decoration_step));
            item.isShowDivider.set(i < DECORATION_STEPS.length - 1);
            items.add(item);
        }
        return items;
    }
}
