/*
 * Connects the diary-publishing screen's views to an HDPublishNewDiaryVM through the Android data
 * binding library. Each value the screen reads has a bit in mDirtyFlags. Setters and onFieldChange
 * set those bits, and executeBindings, which the library runs after requestRebind, clears them and
 * pushes only the affected values into the views. Three strings go to text views, and the adapter
 * goes to the RecyclerView. Text typed into the EditText flows back into the view model's content
 * through contentAttrChanged, and two click listeners forward taps to clickBack and clickPublish.
 */
package com.jalvira.housedecorate.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.jalvira.anbui.adapter.recyclerview.DBRCBaseAdapter;
import com.jalvira.anbui.uitils.DBViewUtils;
import com.jalvira.housedecorate.R;
import com.jalvira.housedecorate.viewmodel.HDPublishNewDiaryVM;

/**
 * Implements the click Listener so that both click listeners land in _internalCallbackOnClick,
 * where their source ids tell them apart.
 */
public class HdPublishNewDiaryActivityBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * Both lookup tables are null: the layout has no included layouts and no id-only views for
     * mapBindings to collect.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    /**
     * Views at binding indexes 1 to 5; the root at index 0 is not kept.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Public, so callers can reach the RecyclerView directly; executeBindings sets its adapter
     * from vm.adapter.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView hdPublishImgRv;
    @Nullable
    private HDPublishNewDiaryVM mHdPublishNewDiaryVM;
    /**
     * Built once in the constructor with source ids 1 and 2, and attached to views only on a full
     * rebind (bit 0x20).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Reverse half of the two-way content binding: on each text change it copies the EditText's
     * current string into vm.content. With no view model, or no content field, the edit is
     * dropped. The write makes content notify, which sets bit 0x2 and triggers a rebind that sets
     * the same string back into the EditText.
     */
    private InverseBindingListener contentAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            HDPublishNewDiaryVM vm = mHdPublishNewDiaryVM;
            if (vm != null && vm.content != null) {
                vm.content.set(callbackArg_0);
            }
        }
    };
    /**
     * One bit per observable slot 0 to 4, plus bit 5 (0x20) for a full rebind, always read and
     * written under synchronized(this); the constructor's invalidateAll replaces the initial -1 at
     * once.
     */
    private long mDirtyFlags = -1L;

    public HdPublishNewDiaryActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of observable slots (0 to 4) used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 5);
        // 7 is the number of tagged views, indexes 0 to 6, that mapBindings collects into the
        // array.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Clears the tag that mapBindings used to find this view; the same step repeats for each
        // kept view.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.hdPublishImgRv = (android.support.v7.widget.RecyclerView) bindings[6];
        this.hdPublishImgRv.setTag(null);
        setRootTag(root);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind, which also attaches the click listeners and the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting only 0x20 is enough, because every mask in executeBindings contains 0x20, so
            // all views refresh and all listeners are attached.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the view model variable belongs to this layout; false tells the caller the id is
        // unknown here.
        if (com.jalvira.housedecorate.BR.hdPublishNewDiaryVM == variableId) {
            setHdPublishNewDiaryVM((HDPublishNewDiaryVM) variable);
            return true;
        }
        return false;
    }

    public void setHdPublishNewDiaryVM(@Nullable HDPublishNewDiaryVM hdPublishNewDiaryVM) {
        // Moves the slot 4 listener from the old view model to the new one, so changes on the view
        // model reach onFieldChange with localFieldId 4.
        updateRegistration(4, hdPublishNewDiaryVM);
        this.mHdPublishNewDiaryVM = hdPublishNewDiaryVM;
        synchronized(this) {
            // Bit 0x10 is in all four value masks (0x31, 0x32, 0x34, 0x38), so a new view model
            // re-reads every field, while listeners (0x20) are not reattached.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.jalvira.housedecorate.BR.hdPublishNewDiaryVM);
        super.requestRebind();
    }

    @Nullable
    public HDPublishNewDiaryVM getHdPublishNewDiaryVM() {
        return mHdPublishNewDiaryVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notifications (BR._all) from slots 0 to 4 mark work; any specific
        // property id or other slot returns false and changes nothing.
        if (fieldId != com.jalvira.housedecorate.BR._all || localFieldId < 0 || localFieldId > 4) {
            return false;
        }
        // slots 0..3: vmToolbarTitle, content, target, adapter; slot 4: the view model itself
        synchronized(this) {
            // Slot n sets bit 1 << n; for example, a content change in slot 1 sets 0x2, which only
            // the content mask 0x32 matches.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HDPublishNewDiaryVM vm = mHdPublishNewDiaryVM;
        java.lang.String vmToolbarTitleValue = null;
        // 0x31 is title bit 0x1 plus view model bit 0x10 plus full-rebind bit 0x20; 0x32, 0x34 and
        // 0x38 follow the same pattern for content, target and adapter.
        if ((dirtyFlags & 0x31L) != 0) {
            // A null view model gives a null field, so slot 0's registration is cleared and the
            // title text becomes null.
            ObservableField<String> vmToolbarTitleField = vm != null ? vm.vmToolbarTitle : null;
            // Re-registers slot 0 on every pass, since the view model may now hold a different
            // ObservableField instance.
            updateRegistration(0, vmToolbarTitleField);
            if (vmToolbarTitleField != null) {
                vmToolbarTitleValue = vmToolbarTitleField.get();
            }

            TextViewBindingAdapter.setText(this.mboundView2, vmToolbarTitleValue);
        }
        java.lang.String contentValue = null;
        if ((dirtyFlags & 0x32L) != 0) {
            ObservableField<String> contentField = vm != null ? vm.content : null;
            updateRegistration(1, contentField);
            if (contentField != null) {
                contentValue = contentField.get();
            }

            TextViewBindingAdapter.setText(this.mboundView4, contentValue);
        }
        java.lang.String targetValue = null;
        if ((dirtyFlags & 0x34L) != 0) {
            ObservableField<String> targetField = vm != null ? vm.target : null;
            updateRegistration(2, targetField);
            if (targetField != null) {
                targetValue = targetField.get();
            }

            TextViewBindingAdapter.setText(this.mboundView5, targetValue);
        }
        DBRCBaseAdapter adapterValue = null;
        if ((dirtyFlags & 0x38L) != 0) {
            ObservableField<DBRCBaseAdapter> adapterField = vm != null ? vm.adapter : null;
            updateRegistration(3, adapterField);
            if (adapterField != null) {
                adapterValue = adapterField.get();
            }

            // With no view model or no adapter value, null is passed to the RecyclerView helper.
            DBViewUtils.setRecyclerViewAdapter(this.hdPublishImgRv, adapterValue);
        }
        // Listeners and the text watcher are attached only on a full rebind, not on every value
        // change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            // Installs a text watcher whose only job is to call contentAttrChanged; the three null
            // arguments add no other text callbacks.
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, contentAttrChanged);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Reads the view model at click time, so a tap before one is set is ignored.
        HDPublishNewDiaryVM vm = mHdPublishNewDiaryVM;
        if (vm == null) {
            return;
        }
        switch (sourceId) {
            // Id 1 is the ImageView mboundView1 and id 2 is the TextView mboundView3; any other id
            // does nothing.
            case 1:
                vm.clickBack(callbackArg_0);
                break;
            case 2:
                vm.clickPublish(callbackArg_0);
                break;
        }
    }

    @NonNull
    public static HdPublishNewDiaryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates through DataBindingUtil, which creates this binding for the layout's root.
        return DataBindingUtil.<HdPublishNewDiaryActivityBinding>inflate(inflater, R.layout.hd_publish_new_diary_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HdPublishNewDiaryActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and then binds the result with the default component.
        return bind(inflater.inflate(R.layout.hd_publish_new_diary_activity, null, false), DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HdPublishNewDiaryActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HdPublishNewDiaryActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout fails here, and its
        // actual tag appears in the message.
        if (!"layout/hd_publish_new_diary_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HdPublishNewDiaryActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): hdPublishNewDiaryVM.vmToolbarTitle
        flag 1 (0x2L): hdPublishNewDiaryVM.content
        flag 2 (0x4L): hdPublishNewDiaryVM.target
        flag 3 (0x8L): hdPublishNewDiaryVM.adapter
        flag 4 (0x10L): hdPublishNewDiaryVM
        flag 5 (0x20L): null
    flag mapping end*/
}
