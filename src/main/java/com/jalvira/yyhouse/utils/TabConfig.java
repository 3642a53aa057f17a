/*
 * Maps tab keys to the fragment class, icon selector and title of each main tab. The table is
 * filled once in the static block and then looked up through getMainConfigDataByKey.
 */
package com.jalvira.yyhouse.utils;

import com.jalvira.applycard.view.fragment.ACApplyCardFragment;
import com.jalvira.housedecorate.view.fragment.HDShareHomeFragment;
import com.jalvira.housemodule.view.fragment.HHHouseHomeFragment;
import com.jalvira.housemodule.view.fragment.HPPersonalCenterFragment;
import com.jalvira.yyhouse.R;
import com.jalvira.yyhouse.bean.MainConfigData;
import com.yy.housenewsmodule.NewsFragment;

import java.util.HashMap;

public class TabConfig {

    private static HashMap<String,MainConfigData> mainConfigMap = new HashMap<>();

    static {
        mainConfigMap.put("main_home", new MainConfigData(HHHouseHomeFragment.class,R.drawable.main_tab_home_img_selector,"首页"));
        // The encyclopedia and decorate tabs both use HDShareHomeFragment and differ only in icon
        // and title.
        mainConfigMap.put("main_encyclopedia", new MainConfigData(HDShareHomeFragment.class,R.drawable.main_tab_book_img_selector,"百科"));
        mainConfigMap.put("main_personal", new MainConfigData(HPPersonalCenterFragment.class,R.drawable.main_tab_mine_img_selector,"我的"));
        mainConfigMap.put("main_card", new MainConfigData(ACApplyCardFragment.class, R.drawable.main_tab_card_img_selector,"办卡"));

        mainConfigMap.put("main_decorate", new MainConfigData(HDShareHomeFragment.class,R.drawable.main_tab_decorate_img_selector,"装修"));
        mainConfigMap.put("main_news", new MainConfigData(NewsFragment.class, R.drawable.main_tab_find_img_selector, "资讯"));
        // The calculator tab has no fragment class, so callers must handle a null class for it.
        mainConfigMap.put("main_jsq", new MainConfigData(null,R.drawable.main_tab_jsq_img_selector,"计算器"));

    }

    /**
     * Returns the instance held in the map, not a copy, so changes to it persist for later
     * lookups; an unknown key gives null.
     */
    public static MainConfigData getMainConfigDataByKey(String key){
        MainConfigData mainConfigData = mainConfigMap.get(key);
        if("main_loan".equals(key)&&mainConfigData!=null){
            mainConfigData.setParams("1");
        }

        return mainConfigData;
    }

}
