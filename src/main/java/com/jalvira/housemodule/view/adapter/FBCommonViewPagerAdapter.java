/*
 * Pager adapter that inflates one page per position from a single layout and passes each page to
 * bindItem with its item. Pages are added to and removed from the container directly.
 * getItemPosition makes every page be rebuilt after notifyDataSetChanged.
 */
package com.jalvira.housemodule.view.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * viewpager
 * 
 * @param <T>
 */
public abstract class FBCommonViewPagerAdapter<T> extends PagerAdapter {
	private List<T> items;
	private Context context;
	private int layoutId;
	private LayoutInflater inflater;

	public FBCommonViewPagerAdapter(Context context, int layoutId) {
		this.context = context;
		this.layoutId = layoutId;
		items = new ArrayList<T>();
		inflater = LayoutInflater.from(this.context);
	}

	/**
	 * A non-null list is kept by reference, not copied, so the later resetDatas clears and refills
	 * the caller's own list.
	 */
	public FBCommonViewPagerAdapter(Context context, int layoutId, List<T> items) {
		if (items == null) {
			this.items = new ArrayList<T>();
		} else {
			this.items = items;
		}
		this.layoutId = layoutId;
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = inflater.inflate(layoutId, container, false);
		container.addView(view);
		// With no items the page is added unbound. This only happens when the pager asks for a
		// page while the list is empty.
		if (items.size() < 1) {
			return view;
		} else {
			bindItem(view, items.get(position), position);
		}
		return view;
	}

	@Override
	public int getItemPosition(Object object) {
		// While any item exists this returns POSITION_NONE, so notifyDataSetChanged destroys and
		// re-instantiates every page. With 0 items the pages are reported unchanged.
		int count = getCount();
		if (count > 0) {
			return POSITION_NONE;
		}
		return POSITION_UNCHANGED;
	}

	/**
	 * The position overload forwards to the two-argument bindItem; subclasses that need the
	 * position override this one.
	 */
	protected void bindItem(View view, T item, int position) {
		bindItem(view, item);
	}

	/**
	 * 绑定数据与视图
	 * 
	 * @param view
	 * @param item
	 */
	protected abstract void bindItem(View view, T item);

	/**
	 * 更新所有的item数据
	 * 
	 * @param items
	 */
	public void resetDatas(List<T> items) {
		if (items == null) {
			return;
		}
		// The copy protects against being passed the adapter's own list. Without it,
		// resetDatas(items) on that same list would clear it and then add nothing, leaving 0
		// pages.
		List<T> snapshot = new ArrayList<T>(items);
		this.items.clear();
		this.items.addAll(snapshot);
		notifyDataSetChanged();
	}

}
