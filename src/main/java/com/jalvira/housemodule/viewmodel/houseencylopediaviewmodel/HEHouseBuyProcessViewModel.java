/*
 * Hosts two buying-process fragments in a ViewPager: page 0 for house type "2" and page 1 for type
 * "1". Two observable flags for the radio buttons follow the selected page, and radio clicks move
 * the pager. initFragmentAdapter needs the binding to exist, since it reads vpProcess from it.
 */
package com.jalvira.housemodule.viewmodel.houseencylopediaviewmodel;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;

import com.jalvira.anbui.viewmodel.BaseActivityViewModel;
import com.jalvira.housemodule.databinding.HeHouseBuyProcessActivityBinding;
import com.jalvira.housemodule.view.fragment.HEHouseBuyProcessFragment;

public class HEHouseBuyProcessViewModel extends BaseActivityViewModel<HeHouseBuyProcessActivityBinding> {
    /**
     * Defaults to true to match page 0, which a new ViewPager shows first.
     */
    public ObservableBoolean secondChecked = new ObservableBoolean(true);
    public ObservableBoolean newChecked = new ObservableBoolean(false);
    private FragmentPagerAdapter pagerAdapter;

    public HEHouseBuyProcessViewModel(Activity activity) {
        super(activity);
    }

    public void initFragmentAdapter(String houseType, String processId) {
        // Both pages get the same processId. The fragment view model resets it to its own type's
        // first step when the id's first digit belongs to the other type.
        pagerAdapter = new FragmentPagerAdapter((((AppCompatActivity) getActivity()).getSupportFragmentManager())) {
            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    return HEHouseBuyProcessFragment.newInstance("2", processId);
                } else if (1 == position) {
                    return HEHouseBuyProcessFragment.newInstance("1", processId);
                }
                // Never reached while getCount returns 2.
                return null;
            }

            @Override
            public int getCount() {
                return 2;
            }
        };
        getBinding().vpProcess.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps exactly one flag true for the two known pages; other positions leave the
                // flags unchanged.
                switch (position) {
                    case 0:
                        secondChecked.set(true);
                        newChecked.set(false);
                        break;
                    case 1:
                        newChecked.set(true);
                        secondChecked.set(false);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The listener is attached before the pages are set, so the page change made below updates
        // the flags.
        getBinding().vpProcess.setAdapter(pagerAdapter);

        // Any houseType other than "2", including null, opens the type-1 page.
        if (TextUtils.equals(houseType, "2")) {
            getBinding().vpProcess.setCurrentItem(0);
        } else {
            getBinding().vpProcess.setCurrentItem(1);
        }
    }

    public void newHouseChecked(View v) {
        // Acts only when the button has just become checked, so the button being unchecked does
        // not move the pager.
        if (((RadioButton) v).isChecked()) {
            getBinding().vpProcess.setCurrentItem(1);
        }
    }

    public void secondHouseChecked(View v) {
        if (((RadioButton) v).isChecked()) {
            getBinding().vpProcess.setCurrentItem(0);
        }
    }
}
