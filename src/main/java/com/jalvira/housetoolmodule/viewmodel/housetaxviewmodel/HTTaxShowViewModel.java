/*
 * Builds the rate-table screen: two fragments sit in a ViewPager through an inner
 * FragmentPagerAdapter. A switch-title widget is linked to the pager, to the two tab titles and to
 * this class as its page listener. initPager fills the fragment list before setting the adapter,
 * because the adapter reads that list for its count and items. Page changes are received but
 * trigger nothing.
 */
package com.jalvira.housetoolmodule.viewmodel.housetaxviewmodel;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.jalvira.anbui.viewmodel.BaseActivityViewModel;
import com.jalvira.housetoolmodule.databinding.HtActivityShowTaxBinding;
import com.jalvira.housetoolmodule.view.fragment.HTFragmentTaxComm;
import com.jalvira.housetoolmodule.view.fragment.HTFragmentTaxJingJi;
import com.jalvira.housetoolmodule.view.widget.CaiyiSwitchTitle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HTTaxShowViewModel extends BaseActivityViewModel<HtActivityShowTaxBinding> implements
        CaiyiSwitchTitle.PageChangeListener {


    /**
     * Title i labels fragment i, so this order must match the order in which initPager adds the
     * fragments.
     */
    private final String[] tabTitles = {"家庭住房", "经济适用房"};

    private List<Fragment> fragments;

    public HTTaxShowViewModel(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindingCreate() {
        super.onBindingCreate();
        initToolbar();
        initPager();

    }

    private void initToolbar() {
        setToolbarTitle("费率");
    }

    private void initPager() {
        fragments = new ArrayList<>();
        Fragment homeFragment = new HTFragmentTaxComm();
        Fragment jingjiFragment = new HTFragmentTaxJingJi();
        fragments.add(homeFragment);
        fragments.add(jingjiFragment);
        // The hosting activity must be a FragmentActivity, or this cast throws ClassCastException.
        getBinding().viewPager.setAdapter(new MyTaxPagerAdapter(((FragmentActivity) getActivity()).getSupportFragmentManager()));
        getBinding().taxShowTab.setParams(getBinding().viewPager, Arrays.asList(tabTitles), this);
    }

    /**
     * Returns the prebuilt fragment instances from the outer list instead of creating new ones for
     * each position.
     */
    class MyTaxPagerAdapter extends FragmentPagerAdapter {

        public MyTaxPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    /**
     * Left empty: switching tabs needs no extra work here.
     */
    @Override
    public void pageChange(int position) {

    }
}
