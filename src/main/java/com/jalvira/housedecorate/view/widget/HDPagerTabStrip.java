package com.jalvira.housedecorate.view.widget;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * Tab strip showing a pager's page titles; a tab tap turns the page.
 */
public class HDPagerTabStrip extends TabLayout {
    public HDPagerTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager viewPager) {
        setupWithViewPager(viewPager);
    }
}
