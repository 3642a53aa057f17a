/*
 * Binds an HTSingleToolViewModel to the ht_single_tool_activity layout: toolbar title, right-hand
 * text and image, and a click on the right container. setHtSingleVM stores the model, listens to
 * it in slot 2, marks bit 0x4 and requests a rebind. executeBindings snapshots mDirtyFlags, reads
 * only the sections whose bits are set, and registers the title, right text and right drawable
 * observables in slots 0, 1 and 3. Changes to those observables set bits through onFieldChange.
 * Clicks on llRight come through mCallback into _internalCallbackOnClick, which calls rightClick
 * on whichever model is current.
 */
package com.jalvira.housetoolmodule.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvira.anbui.view.widgets.AnbuiToolBar;
import com.jalvira.housetoolmodule.viewmodel.HTSingleToolViewModel;
import com.jalvira.yyhouse.R;

public class HtSingleToolActivityBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views found by id rather than by binding tag. Here that is only toolsingle_main,
     * stored at index 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final AnbuiToolBar anbuiToolbar;
    @NonNull
    public final LinearLayout llRight;
    @NonNull
    public final FrameLayout toolsingleMain;
    @NonNull
    public final TextView tvSingleToolbarRight;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    public final LinearLayout rootView;
    @Nullable
    private HTSingleToolViewModel mHtSingleVM;
    /**
     * The single click listener, created once with source id 1. It forwards to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback;

    static {
        sViewsWithIds.put(R.id.toolsingle_main, 5);
    }

    public HtSingleToolActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of observable slots, local field ids 0 to 3. It is separate from the six
        // views that mapBindings finds.
        super(bindingComponent, root, 4);
        // Indexes 0 to 4 come from binding tags: root, toolbar, right container, right text,
        // image. Index 5 comes from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.anbuiToolbar = (AnbuiToolBar) bindings[1];
        this.anbuiToolbar.setTag(null);
        this.llRight = (LinearLayout) bindings[2];
        this.llRight.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        // This view is located by id and has no binding tag, so unlike the others its tag is left
        // as it is.
        this.toolsingleMain = (FrameLayout) bindings[5];
        this.tvSingleToolbarRight = (TextView) bindings[3];
        this.tvSingleToolbarRight.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the first full pass has a listener to attach to
        // llRight.
        mCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every section mask in executeBindings includes 0x10, so this bit alone refreshes
            // every view and also attaches the click listener.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 246 maps to the view model. Any other id returns false.
        if (246 == variableId) {
            setHtSingleVM((HTSingleToolViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHtSingleVM(@Nullable HTSingleToolViewModel HtSingleVM) {
        // Points slot 2 at the new model and drops the listener on the previous one.
        updateRegistration(2, HtSingleVM);
        this.mHtSingleVM = HtSingleVM;
        synchronized (this) {
            // Every read section includes 0x4 because every value is read through the model
            // reference.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(246);
        super.requestRebind();
    }

    @Nullable
    public HTSingleToolViewModel getHtSingleVM() {
        return mHtSingleVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids follow the updateRegistration calls: 0 toolbar title, 1 right text, 2 the model
        // itself, 3 right drawable. An unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeHtSingleVMVmToolbarTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeHtSingleVMToolRightText((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeHtSingleVM((HTSingleToolViewModel) object, fieldId);
            case 3:
                return onChangeHtSingleVMToolRightDrawable((ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHtSingleVMVmToolbarTitle(ObservableField<String> HtSingleVMVmToolbarTitle, int fieldId) {
        // Only the whole-value change, field id 0, marks the bit. Other ids return false and no
        // rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHtSingleVMToolRightText(ObservableField<String> HtSingleVMToolRightText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHtSingleVM(HTSingleToolViewModel HtSingleVM, int fieldId) {
        // For the model, a notification for a single property id is ignored. Only a whole-object
        // change sets 0x4 and rereads every field.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHtSingleVMToolRightDrawable(ObservableField<Drawable> HtSingleVMToolRightDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        com.jalvira.housetoolmodule.viewmodel.HTSingleToolViewModel htSingleVM = null;
        android.graphics.drawable.Drawable htSingleVMToolRightDrawableGet = null;
        java.lang.String htSingleVMVmToolbarTitleGet = null;
        boolean textUtilsIsEmptyHtSingleVMToolRightTextGet = false;
        ObservableField<String> htSingleVMToolRightText = null;
        int htSingleVMToolRightTextGetEmptyViewGONEViewVISIBLE = 0;
        ObservableField<Drawable> htSingleVMToolRightDrawable = null;
        ObservableField<String> htSingleVMVmToolbarTitle = null;
        java.lang.String htSingleVMToolRightTextGet = null;

        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives during the pass sets
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        htSingleVM = mHtSingleVM;
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x15 is title, model and full refresh.
            if ((dirtyFlags & 0x15L) != 0) {


                if (htSingleVM != null) {
                    // read htSingleVM.vmToolbarTitle
                    htSingleVMVmToolbarTitle = htSingleVM.vmToolbarTitle;
                }
                // Registering again, even with null, moves the slot 0 listener to the current
                // title observable after the model is replaced.
                updateRegistration(0, htSingleVMVmToolbarTitle);


                if (htSingleVMVmToolbarTitle != null) {
                    // read htSingleVM.vmToolbarTitle.get()
                    htSingleVMVmToolbarTitleGet = htSingleVMVmToolbarTitle.get();
                }
            }
            // 0x16 is right text, model and full refresh. Both the text and the visibility of the
            // text and the image come from this section.
            if ((dirtyFlags & 0x16L) != 0) {


                if (htSingleVM != null) {
                    // read htSingleVM.toolRightText
                    htSingleVMToolRightText = htSingleVM.toolRightText;
                }
                // Slot 1 listens to the current right-text observable, so a new text re-runs this
                // section and its visibility choice.
                updateRegistration(1, htSingleVMToolRightText);


                if (htSingleVMToolRightText != null) {
                    // read htSingleVM.toolRightText.get()
                    htSingleVMToolRightTextGet = htSingleVMToolRightText.get();
                }


                // TextUtils.isEmpty is true for both null and "". A missing model or observable
                // therefore counts as empty.
                textUtilsIsEmptyHtSingleVMToolRightTextGet = TextUtils.isEmpty(htSingleVMToolRightTextGet);
                if ((dirtyFlags & 0x16L) != 0) {
                    if (textUtilsIsEmptyHtSingleVMToolRightTextGet) {
                        // These branch bits go only into the local snapshot. mDirtyFlags was
                        // already cleared, so they do not carry into the next pass.
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }


                // Example: "" or null gives View.GONE and "Share" gives View.VISIBLE. The same
                // value is later applied to both the text and the image.
                htSingleVMToolRightTextGetEmptyViewGONEViewVISIBLE = (textUtilsIsEmptyHtSingleVMToolRightTextGet) ? (View.GONE) : (View.VISIBLE);
            }
            // 0x1c is drawable, model and full refresh. It only sets which drawable is shown, not
            // whether the image is visible.
            if ((dirtyFlags & 0x1cL) != 0) {


                if (htSingleVM != null) {
                    // read htSingleVM.toolRightDrawable
                    htSingleVMToolRightDrawable = htSingleVM.toolRightDrawable;
                }
                updateRegistration(3, htSingleVMToolRightDrawable);


                if (htSingleVMToolRightDrawable != null) {
                    // read htSingleVM.toolRightDrawable.get()
                    htSingleVMToolRightDrawableGet = htSingleVMToolRightDrawable.get();
                }
            }
        }
        // Each view write uses the same mask as the section that computed its value. In other
        // passes the locals still hold their defaults and must not be written.
        if ((dirtyFlags & 0x15L) != 0) {

            this.anbuiToolbar.setTitle(htSingleVMVmToolbarTitleGet);
        }
        // Set only on the full-refresh pass. The callback reads mHtSingleVM at click time, so
        // replacing the model needs no new listener.
        if ((dirtyFlags & 0x10L) != 0) {

            this.llRight.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, htSingleVMToolRightDrawableGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The image shares the text's visibility. A drawable with empty right text stays
            // hidden, and non-empty text shows the image even when the drawable is null.
            this.mboundView4.setVisibility(htSingleVMToolRightTextGetEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvSingleToolbarRight, htSingleVMToolRightTextGet);
            this.tvSingleToolbarRight.setVisibility(htSingleVMToolRightTextGetEmptyViewGONEViewVISIBLE);
        }
    }

    /**
     * sourceId is not checked because mCallback, id 1, is the only callback. callbackArg_0 is the
     * clicked view and is not used.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {


        // localize variables for thread safety
        HTSingleToolViewModel htSingleVM = mHtSingleVM;
        // htSingleVM != null
        boolean htSingleVMJavaLangObjectNull = false;


        htSingleVMJavaLangObjectNull = (htSingleVM) != (null);
        // With no model set, a click does nothing.
        if (htSingleVMJavaLangObjectNull) {


            htSingleVM.rightClick();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): htSingleVM.vmToolbarTitle
        flag 1 (0x2L): htSingleVM.toolRightText
        flag 2 (0x4L): htSingleVM
        flag 3 (0x8L): htSingleVM.toolRightDrawable
        flag 4 (0x10L): null
        flag 5 (0x20L): htSingleVM.toolRightText.empty
        flag 6 (0x40L): htSingleVM.toolRightText.empty
    flag mapping end*/

    @NonNull
    public static HtSingleToolActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HtSingleToolActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates ht_single_tool_activity, attaching it to root if asked, and
        // returns the binding it builds for that layout.
        return (HtSingleToolActivityBinding) DataBindingUtil.<HtSingleToolActivityBinding>inflate(inflater, R.layout.ht_single_tool_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HtSingleToolActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HtSingleToolActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds directly, without going through DataBindingUtil.
        return bind(inflater.inflate(R.layout.ht_single_tool_activity, null, false), bindingComponent);
    }

    @NonNull
    public static HtSingleToolActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HtSingleToolActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying the root tag of ht_single_tool_activity is accepted. Any other view
        // throws a RuntimeException that names the tag it found.
        if (!"layout/ht_single_tool_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HtSingleToolActivityBinding(bindingComponent, view);
    }
}
