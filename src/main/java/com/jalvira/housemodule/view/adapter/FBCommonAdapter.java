/*
 * Base adapter for ListView and GridView rows, backed by mDataList. getView gets a recycled or
 * newly inflated row through FBViewHolderHelper and then calls two empty hooks, convert and
 * convertWithPosition, which subclasses override to bind data. An optional target activity class
 * lets onConvertViewClick start that screen, with setIntentData as the hook for adding extras.
 */
package com.jalvira.housemodule.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 *  ListView和GridView共用的adapter
 */
public abstract class FBCommonAdapter<T> extends BaseAdapter {
	/**
	 * Public and mutable. Code that edits it directly must call notifyDataSetChanged itself,
	 * because only resetData and addData do so.
	 */
	public List<T> mDataList = new ArrayList<T>();

	protected void convert(FBViewHolderHelper helper, T item) {
	}

	protected void convertWithPosition(FBViewHolderHelper helper, T item,
			int position) {
	}

	Context context;

	private int layoutId;

	public FBCommonAdapter(Context context, int layoutId) {
		this(context, layoutId, null);
	}

	/**
	 * Delegates with no initial data, then stores the activity class that onConvertViewClick
	 * opens.
	 */
	public FBCommonAdapter(Context context, Class jumpPageClazz, int layoutId) {
		this(context, layoutId, null);
		this.jumpPageClazz = jumpPageClazz;
	}

	public FBCommonAdapter(Context context, int layoutId, List<T> datas) {
		this.context = context;
		this.layoutId = layoutId;
		if (datas != null) {
			mDataList.addAll(datas);
		}
	}

	public FBCommonAdapter(Context context, int layoutId, List<T> datas,
			boolean injectResolution) {
		this.context = context;
		this.layoutId = layoutId;
		if (datas != null) {
			mDataList.addAll(datas);
		}
	}

	/**
	 * A null list leaves the current rows untouched. An empty list clears everything, and addData
	 * still calls notifyDataSetChanged.
	 */
	public void resetData(List<T> datas) {
		if (datas == null) {
			return;
		}
		mDataList.clear();
		addData(datas);
	}

	public void addData(List<T> datas) {
		if (datas == null) {
			return;
		}
		mDataList.addAll(datas);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mDataList.size();
	}

	@Override
	public T getItem(int position) {
		return mDataList.get(position);
	}

	@Override
	public long getItemId(int i) {
		// The row position is used as the id, so ids move when items are inserted or removed.
		return i;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		FBViewHolderHelper viewHolderHelper = FBViewHolderHelper.getHolderHelper(
				context, convertView, layoutId, parent, position);
		// An exception from either hook is printed and swallowed, and the row is still returned,
		// possibly only partly bound.
		try {
			convert(viewHolderHelper, getItem(position));
			convertWithPosition(viewHolderHelper, getItem(position), position);
		} catch (Exception e) {
			e.printStackTrace();
		}
		convertView = viewHolderHelper.getConvertView();

		return convertView;
	}

	private Class jumpPageClazz;

	/**
	 * Does nothing until a target class is set. setIntentData runs before startActivity, so
	 * subclass extras are included.
	 */
	public void onConvertViewClick(T bean, int pos) {
		if (jumpPageClazz != null) {
			Intent intent = new Intent();
			intent.setClass(context, jumpPageClazz);
			setIntentData(intent, bean, pos);
			context.startActivity(intent);
		}
	}

	public void setJumpPageClazz(Class jumpPageClazz) {
		this.jumpPageClazz = jumpPageClazz;
	}

	public void setIntentData(Intent intent, T bean, int pos) {

	}
}
