/*
 * setup must run before addTab, because addTab uses the fragment manager and the placeholder
 * factory uses the context. Each addTab records a TabInfo and looks up any fragment the manager
 * already holds under the tab's tag, so after recreation the existing fragment is reused rather
 * than added twice. Each switch goes through onTabChanged in one transaction: hide the previous
 * fragment, then add or show the new one.
 */
package com.jalvira.yyhouse.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TabHost;

import com.jalvira.housetoolmodule.view.activity.HTToolSingleActivity;

import java.util.ArrayList;

/**
 * Tab host whose tab fragments are created once and then only hidden and shown, so a tab keeps its
 * state. A tab added with a null fragment class opens the calculator screen instead, and the
 * fragment of the previous tab stays on screen; getLastTab is that previous tab.
 */
public class NoRclFragmentTabHost extends TabHost implements TabHost.OnTabChangeListener {
    /**
     * Kept in addTab order and searched by tag on every tab change.
     */
    private final ArrayList<TabInfo> tabs = new ArrayList<>();
    private Context context;
    private FragmentManager fragmentManager;
    private int containerId;
    /**
     * Only tabs with a fragment class become lastTab, because the calculator branch returns before
     * the assignment.
     */
    private TabInfo lastTab;

    public static final class TabInfo {
        private final String tag;
        private final Class<?> clss;
        private final Bundle args;
        private Fragment fragment;

        TabInfo(String tag, Class<?> clss, Bundle args) {
            this.tag = tag;
            this.clss = clss;
            this.args = args;
        }

        public String getTag() {
            return tag;
        }
    }

    public NoRclFragmentTabHost(Context context) {
        super(context);
    }

    public NoRclFragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setup(Context context, FragmentManager manager, int containerId) {
        setup();
        this.context = context;
        this.fragmentManager = manager;
        this.containerId = containerId;
        setOnTabChangedListener(this);
    }

    public void addTab(TabSpec tabSpec, Class<?> clss, Bundle args) {
        // Each tab gets an empty placeholder view; the visible content lives in the fragment
        // container.
        tabSpec.setContent(new TabContentFactory() {
            @Override
            public View createTabContent(String tag) {
                return new View(context);
            }
        });
        TabInfo info = new TabInfo(tabSpec.getTag(), clss, args);
        if (clss != null) {
            // A tab without a class never gets a fragment, and later branches rely on that null.
            info.fragment = fragmentManager.findFragmentByTag(info.tag);
        }
        tabs.add(info);
        addTab(tabSpec);
    }

    public TabInfo getLastTab() {
        return lastTab;
    }

    @Override
    public void onTabChanged(String tabId) {
        TabInfo newTab = null;
        for (TabInfo tab : tabs) {
            // There is no break, so with duplicate tags the last matching tab wins.
            if (tab.tag.equals(tabId)) {
                newTab = tab;
            }
        }
        // Reselecting the current tab or an unknown tag changes nothing.
        if (newTab == null || newTab == lastTab) {
            return;
        }
        if (newTab.clss == null) {
            context.startActivity(new Intent(context, HTToolSingleActivity.class));
            return;
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // lastTab is null on the first switch, so nothing is hidden then.
        if (lastTab != null && lastTab.fragment != null) {
            ft.hide(lastTab.fragment);
        }
        if (newTab.fragment == null) {
            // Created on first selection with the stored args and added under the tab's tag, which
            // is the tag addTab looks up after recreation.
            newTab.fragment = Fragment.instantiate(context, newTab.clss.getName(), newTab.args);
            ft.add(containerId, newTab.fragment, newTab.tag);
        } else {
            ft.show(newTab.fragment);
        }
        lastTab = newTab;
        // commitAllowingStateLoss does not throw when called after state is saved; such a change
        // can be lost if that state is later restored.
        ft.commitAllowingStateLoss();
    }
}
