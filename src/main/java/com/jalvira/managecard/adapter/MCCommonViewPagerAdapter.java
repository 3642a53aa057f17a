/*
 * Supplies ViewPager pages that all use one layout. instantiateItem inflates the layout, lets the
 * subclass bind the item, adds the view to the container and returns the view as the page key, and
 * destroyItem removes it again. The data is a copy kept by resetDatas.
 */
package com.jalvira.managecard.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager 适配器：每页用同一布局，子类在 bindItem 里绑定数据。
 */
public abstract class MCCommonViewPagerAdapter<T> extends PagerAdapter {
    private final Context context;
    private final int layoutId;
    private final List<T> datas = new ArrayList<>();

    public MCCommonViewPagerAdapter(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
    }

    protected abstract void bindItem(View v, T item);

    public void resetDatas(List<T> list) {
        datas.clear();
        // The list must not be null, because addAll throws NullPointerException on null.
        datas.addAll(list);
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page object returned by instantiateItem is the view itself, so identity is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View v = LayoutInflater.from(context).inflate(layoutId, container, false);
        bindItem(v, datas.get(position));
        container.addView(v);
        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager destroy and re-create every page after
        // notifyDataSetChanged, so new data is bound again.
        return POSITION_NONE;
    }
}
