/*
 * Binding adapters that let layout XML attributes drive custom widgets and standard views. The
 * data binding runtime calls each static method with the target view and the bound value whenever
 * that value changes, and the method forwards it to the view's own setter or listener slot.
 * Nothing is stored here; every effect lands on the passed view. Adapters declared with requireAll
 * = false also run when only some of their attributes are set, and receive null or false for the
 * missing ones.
 */
package com.jalvira.housetoolmodule.utils;

import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvira.housetoolmodule.view.adapter.BaseWheelAdapter;
import com.jalvira.housetoolmodule.view.widget.CaiyiSwitchTitle;
import com.jalvira.housetoolmodule.view.widget.HorizontalProgressBar;
import com.jalvira.housetoolmodule.view.widget.KeyBoardLayout;
import com.jalvira.housetoolmodule.view.widget.PinnedHeaderExpandableListView;
import com.jalvira.housetoolmodule.view.widget.TextEditTextView;
import com.jalvira.housetoolmodule.view.widget.WheelView;
import com.jalvira.housetoolmodule.view.widget.wheelview.SaleWheelView;
import com.jalvira.housetoolmodule.viewmodel.housloanviewmode.HTRateDataViewModel;

import java.util.ArrayList;
import java.util.Arrays;

public class BindingUtils {

    /**
     * Either attribute may be set alone; a missing titles array arrives as null and is handled
     * below, while a missing callback arrives as null and is passed straight to setParams.
     */
    @BindingAdapter(value = {"bindSwitchTitleTitles", "bindSwitchTitleClick"},requireAll = false)
    public static void bindCaiyiSwitchTitleParams(CaiyiSwitchTitle caiyiSwitchTitle, String[] titles, CaiyiSwitchTitle.OnClickCallback callback) {
        // Without titles there is nothing to show, so the view is left unchanged even if a
        // callback was bound.
        if (titles == null) {
            return;
        }
        caiyiSwitchTitle.setParams(Arrays.asList(titles), callback);
    }

    @BindingAdapter("bindHorizontalProgress")
    public static void bindHorizontalProgress(HorizontalProgressBar horizontalProgressBar,int progress){
        horizontalProgressBar.setProgress(progress);
    }

    @BindingAdapter("bindHorizontalProgressContent")
    public static void bindHorizontalProgressContent(HorizontalProgressBar horizontalProgressBar ,String textContent){
        horizontalProgressBar.setTextContent(textContent);
    }

    @BindingAdapter("inputFilters")
    public static void setInputFilters(EditText editText,InputFilter inputFilter){
        // setFilters replaces the whole filter array, so any filters set earlier on this EditText,
        // such as a length limit, no longer apply after this runs.
        editText.setFilters(new InputFilter[]{inputFilter});
    }

    @BindingAdapter("textChangeListener")
    public static void addTextChangeListener(EditText editText,TextWatcher textWatcher){
        // This adds rather than replaces: if the bound watcher changes, the earlier watcher also
        // stays registered.
        editText.addTextChangedListener(textWatcher);
    }

    @BindingAdapter("data")
    public static void wheelViewSetData(WheelView wheelView,ArrayList<String> data){
        wheelView.setData(data);
    }

    @BindingAdapter("defaultPosition")
    public static void wheelViewSetDefaultPosition(WheelView wheelView , int defaultPosition){
        wheelView.setDefault(defaultPosition);
    }

    @BindingAdapter("onSelect")
    public static void wheelViewSetSelectorListener(WheelView wheelView , WheelView.OnSelectListener selectListener){
        wheelView.setOnSelectListener(selectListener);
    }

    /**
     * Both attributes are required, so this runs only when the layout binds an adapter and its
     * data together.
     */
    @BindingAdapter(value = {"wheelAdapter", "wheelData"})
    public static void wheelViewSetAdapter(SaleWheelView wheelView, BaseWheelAdapter baseWheelAdapter, ArrayList<HTRateDataViewModel> data){
        // The data is set first, so the adapter is attached to a wheel that has already been given
        // its items.
        wheelView.setWheelData(data);
        wheelView.setWheelAdapter(baseWheelAdapter);
    }

    @BindingAdapter("wheelStyle")
    public static void wheelViewSetStyle(SaleWheelView wheelView,SaleWheelView.WheelViewStyle style){
        wheelView.setStyle(style);
    }

    @BindingAdapter("wheelSkin")
    public static void wheelViewSetSkin(SaleWheelView wheelView , SaleWheelView.Skin skin){
        wheelView.setSkin(skin);
    }

    @BindingAdapter("wheelSelectedPosition")
    public static void wheelViewSelectedPosition(SaleWheelView wheelView,int position){
        wheelView.setSelection(position);
    }

    @BindingAdapter("wheelItemSelected")
    public static void wheelSelectListener(SaleWheelView wheelView , SaleWheelView.OnWheelItemSelectedListener itemSelectedListener){
        wheelView.setOnWheelItemSelectedListener(itemSelectedListener);
    }

    @BindingAdapter("sizeChanged")
    public static void sizeChangeListener(KeyBoardLayout keyBoardLayout, KeyBoardLayout.OnResizeRelativeListener listener){
        keyBoardLayout.setOnResizeRelativeListener(listener);
    }


    @BindingAdapter("onBackKeyClicked")
    public static void setOnBackKeyListener(TextEditTextView textEditTextView,TextEditTextView.OnBackKeyListener onBackKeyListener){
        textEditTextView.setOnBackKeyListener(onBackKeyListener);
    }

    @BindingAdapter("onKeyClicked")
    public static void setOnKeyListener(TextEditTextView textEditTextView , TextView.OnEditorActionListener onEditorActionListener){
        textEditTextView.setOnEditorActionListener(onEditorActionListener);
    }

    @BindingAdapter("onTouch")
    public static void setOnTouchListener(View view , View.OnTouchListener onTouchListener){
        view.setOnTouchListener(onTouchListener);
    }

    /**
     * Either attribute may be bound alone; without pinnedExpanded, expanded is false and the
     * groups are not expanded here, and a missing pinnedAdapter arrives as null.
     */
    @BindingAdapter(value = {"pinnedAdapter", "pinnedExpanded" }, requireAll = false)
    public static void setPinnedAdapter(PinnedHeaderExpandableListView pinnedHeaderExpandableListView, BaseExpandableListAdapter adapter, boolean expanded) {
        pinnedHeaderExpandableListView.setAdapter(adapter);
        if (expanded) {
            // The group count is read back from the list's current adapter, so expansion covers
            // every group of the adapter just set; with three groups, indices 0, 1 and 2 are
            // expanded.
            for (int i = 0; i < pinnedHeaderExpandableListView.getExpandableListAdapter().getGroupCount(); i++) {
                pinnedHeaderExpandableListView.expandGroup(i);
            }
        }
    }

    @BindingAdapter("headerView")
    public static void addHeaderView(PinnedHeaderExpandableListView pinnedHeaderExpandableListView, int headerViewLayoutId) {

        // The layout is inflated with no parent and is not attached, so its root has no parent
        // until setHeaderView takes it; a fresh binding and view are made each time the bound id
        // changes.
        ViewDataBinding headerViewBinding = DataBindingUtil.inflate(LayoutInflater.from(pinnedHeaderExpandableListView.getContext()), headerViewLayoutId, null, false);

        pinnedHeaderExpandableListView.setHeaderView(headerViewBinding.getRoot());

    }

    @BindingAdapter("onLongClick")
    public static void setOnLongClcikListener(View view,View.OnLongClickListener onLongClcikListener){
        // A null listener is ignored, so a long-click listener that was set earlier stays in place
        // instead of being cleared.
        if (onLongClcikListener != null)
        view.setOnLongClickListener(onLongClcikListener);
    }
}
