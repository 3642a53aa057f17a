/*
 * Connects the tax result layout to one view model. It shows fourteen observable string fields in
 * text views, sends clicks on the again button to the model's clickAgain, and hands the model to
 * an included toolbar. Each string field has its own observer slot (0 to 13) and dirty bit (0x1 to
 * 0x2000); the view model uses slot 14 and bit 0x4000, and invalidateAll sets 0x8000.
 * executeBindings reads and re-registers a field when the field's bit, the model bit or the
 * invalidate bit is set, then updates only the matching views, so one changed field touches one
 * text view. The content rows, images and pie chart are only looked up by id and exposed; this
 * class sets no values on them.
 */
package com.jalvira.housetoolmodule.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.github.mikephil.charting.charts.PieChart;
import com.jalvira.anbui.databinding.AnbuiToolbarBinding;
import com.jalvira.housetoolmodule.R;
import com.jalvira.housetoolmodule.viewmodel.housetaxviewmodel.HTTaxResultViewModel;

/**
 * Binds the tax result screen: each fee with its detail, the total, the fee rows the view model shows or hides, the dots and the pie chart.
 */
public class HtActivityTaxResultBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 33 binding slots: the root at 0, the bound text views and button at 1 to 15,
        // the toolbar include at 16, and the id-found views at 17 to 32.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // The toolbar include inside the root layout is placed at index 16.
        sIncludes.setIncludes(0,
            new String[] {"anbui_toolbar"},
            new int[] {16},
            new int[] {R.layout.anbui_toolbar});
        // The views listed here have no bound values and are found by id at indices 17 to 32.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.zengzhishui_content, 17);
        sViewsWithIds.put(R.id.ge_ren_shui_content, 18);
        sViewsWithIds.put(R.id.gongben_content, 19);
        sViewsWithIds.put(R.id.zong_he_di_content, 20);
        sViewsWithIds.put(R.id.fangwu_content, 21);
        sViewsWithIds.put(R.id.jiaoyifei_content, 22);
        sViewsWithIds.put(R.id.chanquan_content, 23);
        sViewsWithIds.put(R.id.img_qs, 24);
        sViewsWithIds.put(R.id.img_zzs, 25);
        sViewsWithIds.put(R.id.img_grs, 26);
        sViewsWithIds.put(R.id.img_gbs, 27);
        sViewsWithIds.put(R.id.img_zhd, 28);
        sViewsWithIds.put(R.id.img_jys, 29);
        sViewsWithIds.put(R.id.img_cqdj, 30);
        sViewsWithIds.put(R.id.img_fwwx, 31);
        sViewsWithIds.put(R.id.pie_result, 32);
    }
    // views
    @NonNull
    public final Button btAgain;
    @NonNull
    public final LinearLayout chanquanContent;
    @NonNull
    public final LinearLayout fangwuContent;
    @NonNull
    public final LinearLayout geRenShuiContent;
    @NonNull
    public final LinearLayout gongbenContent;
    @NonNull
    public final ImageView imgCqdj;
    @NonNull
    public final ImageView imgFwwx;
    @NonNull
    public final ImageView imgGbs;
    @NonNull
    public final ImageView imgGrs;
    @NonNull
    public final ImageView imgJys;
    @NonNull
    public final ImageView imgQs;
    @NonNull
    public final ImageView imgZhd;
    @NonNull
    public final ImageView imgZzs;
    @NonNull
    public final LinearLayout jiaoyifeiContent;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final PieChart pieResult;
    @NonNull
    public final TextView tvChanquan;
    @NonNull
    public final TextView tvFangwuDetail;
    @NonNull
    public final TextView tvFangwuwixiu;
    @NonNull
    public final TextView tvGeRenShui;
    @NonNull
    public final TextView tvGerenshuiDetail;
    @NonNull
    public final TextView tvJiaoyiDetail;
    @NonNull
    public final TextView tvJiaoyifei;
    @NonNull
    public final TextView tvQiShui;
    @NonNull
    public final TextView tvQiShuiDetail;
    @NonNull
    public final TextView tvSum;
    @NonNull
    public final TextView tvZengZhiShui;
    @NonNull
    public final TextView tvZengzhishuiDetail;
    @NonNull
    public final TextView tvZongHeDi;
    @NonNull
    public final TextView tvZonghedeDetail;
    @NonNull
    public final LinearLayout zengzhishuiContent;
    @NonNull
    public final LinearLayout zongHeDiContent;
    @NonNull
    private final AnbuiToolbarBinding mboundView01;
    // variables
    @Nullable
    private HTTaxResultViewModel mVmTaxResult;
    /**
     * Listener reused across passes; setValue swaps in the current model instead of creating a new
     * listener on every rebind.
     */
    private OnClickListenerImpl mVmTaxResultClickAgainListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HtActivityTaxResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen observer slots: 0 to 13 for the string fields and 14 for the view model.
        super(bindingComponent, root, 15);
        // Walks the view tree and fills a 33-element array by tag, include and id.
        final Object[] bindings = mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Bound views carried a tag only so they could be located; each is cleared once held in a
        // field.
        this.mboundView0.setTag(null);
        this.tvSum = (TextView) bindings[1];
        this.tvSum.setTag(null);
        this.tvQiShui = (TextView) bindings[2];
        this.tvQiShui.setTag(null);
        this.tvQiShuiDetail = (TextView) bindings[3];
        this.tvQiShuiDetail.setTag(null);
        this.tvZengZhiShui = (TextView) bindings[4];
        this.tvZengZhiShui.setTag(null);
        this.tvZengzhishuiDetail = (TextView) bindings[5];
        this.tvZengzhishuiDetail.setTag(null);
        this.tvGeRenShui = (TextView) bindings[6];
        this.tvGeRenShui.setTag(null);
        this.tvGerenshuiDetail = (TextView) bindings[7];
        this.tvGerenshuiDetail.setTag(null);
        this.tvZongHeDi = (TextView) bindings[8];
        this.tvZongHeDi.setTag(null);
        this.tvZonghedeDetail = (TextView) bindings[9];
        this.tvZonghedeDetail.setTag(null);
        this.tvFangwuwixiu = (TextView) bindings[10];
        this.tvFangwuwixiu.setTag(null);
        this.tvFangwuDetail = (TextView) bindings[11];
        this.tvFangwuDetail.setTag(null);
        this.tvJiaoyifei = (TextView) bindings[12];
        this.tvJiaoyifei.setTag(null);
        this.tvJiaoyiDetail = (TextView) bindings[13];
        this.tvJiaoyiDetail.setTag(null);
        this.tvChanquan = (TextView) bindings[14];
        this.tvChanquan.setTag(null);
        // The button is bound as well, through its click listener, so its marker tag is cleared
        // too.
        this.btAgain = (Button) bindings[15];
        this.btAgain.setTag(null);
        // The content rows, images and chart come from ids, so their tags are left alone.
        this.zengzhishuiContent = (LinearLayout) bindings[17];
        this.geRenShuiContent = (LinearLayout) bindings[18];
        this.gongbenContent = (LinearLayout) bindings[19];
        this.zongHeDiContent = (LinearLayout) bindings[20];
        this.fangwuContent = (LinearLayout) bindings[21];
        this.jiaoyifeiContent = (LinearLayout) bindings[22];
        this.chanquanContent = (LinearLayout) bindings[23];
        this.imgQs = (ImageView) bindings[24];
        this.imgZzs = (ImageView) bindings[25];
        this.imgGrs = (ImageView) bindings[26];
        this.imgGbs = (ImageView) bindings[27];
        this.imgZhd = (ImageView) bindings[28];
        this.imgJys = (ImageView) bindings[29];
        this.imgCqdj = (ImageView) bindings[30];
        this.imgFwwx = (ImageView) bindings[31];
        this.pieResult = (PieChart) bindings[32];
        // The toolbar binding sits at the include's index 16.
        this.mboundView01 = (AnbuiToolbarBinding) bindings[16];
        // Registers the toolbar as a child binding.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Starts fully dirty, so every text view, the button and the toolbar are set in the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8000 is in every mask in executeBindings, so overwriting the other bits loses
            // nothing.
            mDirtyFlags = 0x8000L;
        }
        // The toolbar is invalidated too, so its own values are recomputed.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar makes this binding report pending as well.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the id that routes to setVmTaxResult is accepted; any other id returns false.
        if (376 == variableId) {
            setVmTaxResult((HTTaxResultViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVmTaxResult(@Nullable HTTaxResultViewModel VmTaxResult) {
        // Slot 14 watches the model itself; the fourteen field slots are registered when
        // executeBindings reads each field.
        updateRegistration(14, VmTaxResult);
        this.mVmTaxResult = VmTaxResult;
        synchronized(this) {
            // Bit 0x4000 is in every mask, so a new model causes every field to be read again and
            // resets the listener and the toolbar.
            mDirtyFlags |= 0x4000L;
        }
        // Notifies listeners on this binding, then schedules executeBindings.
        notifyPropertyChanged(376);
        super.requestRebind();
    }

    @Nullable
    public HTTaxResultViewModel getVmTaxResult() {
        return mVmTaxResult;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the included toolbar as well.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0-13 are the observable fields below, slot 14 the view model; only whole-object
        // notices (fieldId 0) mark their bit dirty.
        switch (localFieldId) {
            case 0:
                return onChangeVmTaxResultMSum((ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeVmTaxResultMQiShui((ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeVmTaxResultMQiShuiDetail((ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeVmTaxResultMZengZhiShui((ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeVmTaxResultMZengzhishuiDetail((ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeVmTaxResultMGeRenShui((ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeVmTaxResultMGerenshuiDetail((ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeVmTaxResultMZongHeDi((ObservableField<java.lang.String>) object, fieldId);
            case 8:
                return onChangeVmTaxResultMZonghedeDetail((ObservableField<java.lang.String>) object, fieldId);
            case 9:
                return onChangeVmTaxResultMFangwuwixiu((ObservableField<java.lang.String>) object, fieldId);
            case 10:
                return onChangeVmTaxResultMFangwuDetail((ObservableField<java.lang.String>) object, fieldId);
            case 11:
                return onChangeVmTaxResultMJiaoyifei((ObservableField<java.lang.String>) object, fieldId);
            case 12:
                return onChangeVmTaxResultMJiaoyiDetail((ObservableField<java.lang.String>) object, fieldId);
            case 13:
                return onChangeVmTaxResultMChanquan((ObservableField<java.lang.String>) object, fieldId);
            case 14:
                return onChangeVmTaxResult((HTTaxResultViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, mSum: sets 0x1, and only the mask 0xc001 for tvSum contains it.
     */
    private boolean onChangeVmTaxResultMSum(ObservableField<java.lang.String> vmTaxResultMSum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, mQiShui: sets 0x2, and only the mask for tvQiShui contains it.
     */
    private boolean onChangeVmTaxResultMQiShui(ObservableField<java.lang.String> vmTaxResultMQiShui, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, mQiShuiDetail: sets 0x4, which only tvQiShuiDetail's mask contains.
     */
    private boolean onChangeVmTaxResultMQiShuiDetail(ObservableField<java.lang.String> vmTaxResultMQiShuiDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, mZengZhiShui: sets 0x8 for tvZengZhiShui.
     */
    private boolean onChangeVmTaxResultMZengZhiShui(ObservableField<java.lang.String> vmTaxResultMZengZhiShui, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, mZengzhishuiDetail: sets 0x10 for tvZengzhishuiDetail.
     */
    private boolean onChangeVmTaxResultMZengzhishuiDetail(ObservableField<java.lang.String> vmTaxResultMZengzhishuiDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, mGeRenShui: sets 0x20 for tvGeRenShui.
     */
    private boolean onChangeVmTaxResultMGeRenShui(ObservableField<java.lang.String> vmTaxResultMGeRenShui, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, mGerenshuiDetail: sets 0x40 for tvGerenshuiDetail.
     */
    private boolean onChangeVmTaxResultMGerenshuiDetail(ObservableField<java.lang.String> vmTaxResultMGerenshuiDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, mZongHeDi: sets 0x80 for tvZongHeDi.
     */
    private boolean onChangeVmTaxResultMZongHeDi(ObservableField<java.lang.String> vmTaxResultMZongHeDi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, mZonghedeDetail: sets 0x100 for tvZonghedeDetail.
     */
    private boolean onChangeVmTaxResultMZonghedeDetail(ObservableField<java.lang.String> vmTaxResultMZonghedeDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, mFangwuwixiu: sets 0x200 for tvFangwuwixiu.
     */
    private boolean onChangeVmTaxResultMFangwuwixiu(ObservableField<java.lang.String> vmTaxResultMFangwuwixiu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, mFangwuDetail: sets 0x400 for tvFangwuDetail.
     */
    private boolean onChangeVmTaxResultMFangwuDetail(ObservableField<java.lang.String> vmTaxResultMFangwuDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, mJiaoyifei: sets 0x800 for tvJiaoyifei.
     */
    private boolean onChangeVmTaxResultMJiaoyifei(ObservableField<java.lang.String> vmTaxResultMJiaoyifei, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, mJiaoyiDetail: sets 0x1000, which appears only in tvJiaoyiDetail's mask 0xd000.
     */
    private boolean onChangeVmTaxResultMJiaoyiDetail(ObservableField<java.lang.String> vmTaxResultMJiaoyiDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, mChanquan: sets 0x2000, which appears only in tvChanquan's mask 0xe000.
     */
    private boolean onChangeVmTaxResultMChanquan(ObservableField<java.lang.String> vmTaxResultMChanquan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object notice from the model sets 0x4000, just as setVmTaxResult does, so every
     * field is read again in the next pass.
     */
    private boolean onChangeVmTaxResult(HTTaxResultViewModel vmTaxResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a notice arriving during this pass
            // sets a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HTTaxResultViewModel vmTaxResult = mVmTaxResult;
        ObservableField<java.lang.String> vmTaxResultMSum = null;
        java.lang.String vmTaxResultMSumGet = null;
        ObservableField<java.lang.String> vmTaxResultMQiShui = null;
        java.lang.String vmTaxResultMQiShuiGet = null;
        ObservableField<java.lang.String> vmTaxResultMQiShuiDetail = null;
        java.lang.String vmTaxResultMQiShuiDetailGet = null;
        ObservableField<java.lang.String> vmTaxResultMZengZhiShui = null;
        java.lang.String vmTaxResultMZengZhiShuiGet = null;
        ObservableField<java.lang.String> vmTaxResultMZengzhishuiDetail = null;
        java.lang.String vmTaxResultMZengzhishuiDetailGet = null;
        ObservableField<java.lang.String> vmTaxResultMGeRenShui = null;
        java.lang.String vmTaxResultMGeRenShuiGet = null;
        ObservableField<java.lang.String> vmTaxResultMGerenshuiDetail = null;
        java.lang.String vmTaxResultMGerenshuiDetailGet = null;
        ObservableField<java.lang.String> vmTaxResultMZongHeDi = null;
        java.lang.String vmTaxResultMZongHeDiGet = null;
        ObservableField<java.lang.String> vmTaxResultMZonghedeDetail = null;
        java.lang.String vmTaxResultMZonghedeDetailGet = null;
        ObservableField<java.lang.String> vmTaxResultMFangwuwixiu = null;
        java.lang.String vmTaxResultMFangwuwixiuGet = null;
        ObservableField<java.lang.String> vmTaxResultMFangwuDetail = null;
        java.lang.String vmTaxResultMFangwuDetailGet = null;
        ObservableField<java.lang.String> vmTaxResultMJiaoyifei = null;
        java.lang.String vmTaxResultMJiaoyifeiGet = null;
        ObservableField<java.lang.String> vmTaxResultMJiaoyiDetail = null;
        java.lang.String vmTaxResultMJiaoyiDetailGet = null;
        ObservableField<java.lang.String> vmTaxResultMChanquan = null;
        java.lang.String vmTaxResultMChanquanGet = null;
        OnClickListenerImpl vmTaxResultClickAgainListener = null;
        // Mask 0xc000 is the model bit plus the invalidate bit; only these two decide the listener
        // and the toolbar.
        if ((dirtyFlags & 0xc000L) != 0) {
            if (vmTaxResult != null) {
                // The cached listener takes the current model; with a null model the local stays
                // null, so the button's listener is cleared further down.
                vmTaxResultClickAgainListener = (mVmTaxResultClickAgainListener == null ? (mVmTaxResultClickAgainListener = new OnClickListenerImpl()) : mVmTaxResultClickAgainListener).setValue(vmTaxResult);
            }
        }
        // For example, a notice on mSum leaves the flags at 0x1: 0x1 & 0xc001 is nonzero, so the
        // total is read again, while every other mask misses it.
        if ((dirtyFlags & 0xc001L) != 0) {
            if (vmTaxResult != null) {
                // With a null model the field stays null, slot 0 is unregistered and the text view
                // later receives null.
                vmTaxResultMSum = vmTaxResult.mSum;
            }
            // Registering on each read moves the listener to whatever field the current model
            // holds.
            updateRegistration(0, vmTaxResultMSum);
            if (vmTaxResultMSum != null) {
                vmTaxResultMSumGet = vmTaxResultMSum.get();
            }
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            if (vmTaxResult != null) {
                vmTaxResultMQiShui = vmTaxResult.mQiShui;
            }
            updateRegistration(1, vmTaxResultMQiShui);
            if (vmTaxResultMQiShui != null) {
                vmTaxResultMQiShuiGet = vmTaxResultMQiShui.get();
            }
        }
        // Each block below repeats the same pattern for the next slot, with its own bit added to
        // 0xc000.
        if ((dirtyFlags & 0xc004L) != 0) {
            if (vmTaxResult != null) {
                vmTaxResultMQiShuiDetail = vmTaxResult.mQiShuiDetail;
            }
            updateRegistration(2, vmTaxResultMQiShuiDetail);
            if (vmTaxResultMQiShuiDetail != null) {
                vmTaxResultMQiShuiDetailGet = vmTaxResultMQiShuiDetail.get();
            }
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            if (vmTaxResult != null) {
                vmTaxResultMZengZhiShui = vmTaxResult.mZengZhiShui;
            }
            updateRegistration(3, vmTaxResultMZengZhiShui);
            if (vmTaxResultMZengZhiShui != null) {
                vmTaxResultMZengZhiShuiGet = vmTaxResultMZengZhiShui.get();
            }
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            if (vmTaxResult != null) {
                vmTaxResultMZengzhishuiDetail = vmTaxResult.mZengzhishuiDetail;
            }
            updateRegistration(4, vmTaxResultMZengzhishuiDetail);
            if (vmTaxResultMZengzhishuiDetail != null) {
                vmTaxResultMZengzhishuiDetailGet = vmTaxResultMZengzhishuiDetail.get();
            }
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            if (vmTaxResult != null) {
                vmTaxResultMGeRenShui = vmTaxResult.mGeRenShui;
            }
            updateRegistration(5, vmTaxResultMGeRenShui);
            if (vmTaxResultMGeRenShui != null) {
                vmTaxResultMGeRenShuiGet = vmTaxResultMGeRenShui.get();
            }
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            if (vmTaxResult != null) {
                vmTaxResultMGerenshuiDetail = vmTaxResult.mGerenshuiDetail;
            }
            updateRegistration(6, vmTaxResultMGerenshuiDetail);
            if (vmTaxResultMGerenshuiDetail != null) {
                vmTaxResultMGerenshuiDetailGet = vmTaxResultMGerenshuiDetail.get();
            }
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            if (vmTaxResult != null) {
                vmTaxResultMZongHeDi = vmTaxResult.mZongHeDi;
            }
            updateRegistration(7, vmTaxResultMZongHeDi);
            if (vmTaxResultMZongHeDi != null) {
                vmTaxResultMZongHeDiGet = vmTaxResultMZongHeDi.get();
            }
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            if (vmTaxResult != null) {
                vmTaxResultMZonghedeDetail = vmTaxResult.mZonghedeDetail;
            }
            updateRegistration(8, vmTaxResultMZonghedeDetail);
            if (vmTaxResultMZonghedeDetail != null) {
                vmTaxResultMZonghedeDetailGet = vmTaxResultMZonghedeDetail.get();
            }
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            if (vmTaxResult != null) {
                vmTaxResultMFangwuwixiu = vmTaxResult.mFangwuwixiu;
            }
            updateRegistration(9, vmTaxResultMFangwuwixiu);
            if (vmTaxResultMFangwuwixiu != null) {
                vmTaxResultMFangwuwixiuGet = vmTaxResultMFangwuwixiu.get();
            }
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            if (vmTaxResult != null) {
                vmTaxResultMFangwuDetail = vmTaxResult.mFangwuDetail;
            }
            updateRegistration(10, vmTaxResultMFangwuDetail);
            if (vmTaxResultMFangwuDetail != null) {
                vmTaxResultMFangwuDetailGet = vmTaxResultMFangwuDetail.get();
            }
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            if (vmTaxResult != null) {
                vmTaxResultMJiaoyifei = vmTaxResult.mJiaoyifei;
            }
            updateRegistration(11, vmTaxResultMJiaoyifei);
            if (vmTaxResultMJiaoyifei != null) {
                vmTaxResultMJiaoyifeiGet = vmTaxResultMJiaoyifei.get();
            }
        }
        // 0xd000 is 0xc000 plus 0x1000, the bit of slot 12.
        if ((dirtyFlags & 0xd000L) != 0) {
            if (vmTaxResult != null) {
                vmTaxResultMJiaoyiDetail = vmTaxResult.mJiaoyiDetail;
            }
            updateRegistration(12, vmTaxResultMJiaoyiDetail);
            if (vmTaxResultMJiaoyiDetail != null) {
                vmTaxResultMJiaoyiDetailGet = vmTaxResultMJiaoyiDetail.get();
            }
        }
        // 0xe000 is 0xc000 plus 0x2000, the bit of slot 13, the last field slot.
        if ((dirtyFlags & 0xe000L) != 0) {
            if (vmTaxResult != null) {
                vmTaxResultMChanquan = vmTaxResult.mChanquan;
            }
            updateRegistration(13, vmTaxResultMChanquan);
            if (vmTaxResultMChanquan != null) {
                vmTaxResultMChanquanGet = vmTaxResultMChanquan.get();
            }
        }
        // The listener and the toolbar change only with a new model or a full invalidate, never
        // with a single field notice.
        if ((dirtyFlags & 0xc000L) != 0) {
            this.btAgain.setOnClickListener(vmTaxResultClickAgainListener);
            this.mboundView01.setActivityVM(vmTaxResult);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            // Text values are read before any view is touched, and a null value from a missing
            // model or field is passed on as null.
            TextViewBindingAdapter.setText(this.tvSum, vmTaxResultMSumGet);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            TextViewBindingAdapter.setText(this.tvQiShui, vmTaxResultMQiShuiGet);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            TextViewBindingAdapter.setText(this.tvQiShuiDetail, vmTaxResultMQiShuiDetailGet);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            TextViewBindingAdapter.setText(this.tvZengZhiShui, vmTaxResultMZengZhiShuiGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            TextViewBindingAdapter.setText(this.tvZengzhishuiDetail, vmTaxResultMZengzhishuiDetailGet);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            TextViewBindingAdapter.setText(this.tvGeRenShui, vmTaxResultMGeRenShuiGet);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            TextViewBindingAdapter.setText(this.tvGerenshuiDetail, vmTaxResultMGerenshuiDetailGet);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            TextViewBindingAdapter.setText(this.tvZongHeDi, vmTaxResultMZongHeDiGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            TextViewBindingAdapter.setText(this.tvZonghedeDetail, vmTaxResultMZonghedeDetailGet);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            TextViewBindingAdapter.setText(this.tvFangwuwixiu, vmTaxResultMFangwuwixiuGet);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            TextViewBindingAdapter.setText(this.tvFangwuDetail, vmTaxResultMFangwuDetailGet);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            TextViewBindingAdapter.setText(this.tvJiaoyifei, vmTaxResultMJiaoyifeiGet);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            TextViewBindingAdapter.setText(this.tvJiaoyiDetail, vmTaxResultMJiaoyiDetailGet);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            TextViewBindingAdapter.setText(this.tvChanquan, vmTaxResultMChanquanGet);
        }
        // Runs the toolbar's pending bindings now, so it reflects the model in this pass.
        executeBindingsOn(mboundView01);
    }
    /**
     * Click listener that holds one view model. setValue returns null for a null model, so the
     * same expression both updates the listener and yields the value the button should get.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private HTTaxResultViewModel value;
        public OnClickListenerImpl setValue(HTTaxResultViewModel value) {
            this.value = value;
            // Returning this for a non-null model lets the caller assign the result directly as
            // the button's listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Calls clickAgain on the model stored by the latest setValue.
            this.value.clickAgain();
        }
    }
    @NonNull
    public static HtActivityTaxResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtActivityTaxResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into the given parent through DataBindingUtil with this layout's resource.
        return DataBindingUtil.<HtActivityTaxResultBinding>inflate(inflater, R.layout.ht_activity_tax_result, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HtActivityTaxResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtActivityTaxResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.ht_activity_tax_result, null, false), bindingComponent);
    }
    @NonNull
    public static HtActivityTaxResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtActivityTaxResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view other than this layout's tagged root is rejected with an exception instead of
        // being mapped into the 33 slots.
        if (!"layout/ht_activity_tax_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HtActivityTaxResultBinding(bindingComponent, view);
    }
}
