/*
 * Binds a layout of four text inputs, each in its own row, to the string fields of a house-fit
 * view model in both directions. Setting the model registers change listeners on the model and on
 * each of its observable fields. Each change sets a bit in a dirty mask and requests a rebind, and
 * executeBindings later copies only the dirty values into the inputs. Text typed into an input
 * flows back into the matching field through one inverse listener per input. The static inflate
 * and bind methods lead to the constructor, which resolves the views and forces a first full pass.
 */
package com.jalvira.housetoolmodule.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.jalvira.housetoolmodule.R;
import com.jalvira.housetoolmodule.viewmodel.housefitviewmodel.HTHouseFitViewModel;

/**
 * Holds the resolved views, the bound model and a bit mask of pending work. Every read and write
 * of the mask happens inside a synchronized(this) block.
 */
public class HtFitWindowLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the four row containers to slots 5 to 8 of the array that mapBindings fills.
     * The other slots are not listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_window_length, 5);
        sViewsWithIds.put(R.id.ll_window_width, 6);
        sViewsWithIds.put(R.id.ll_cloth_size, 7);
        sViewsWithIds.put(R.id.ll_floor_price, 8);
    }
    
    /**
     * Shows and edits houseFitVM.clothWidth, not a field named for cloth size; see the 0x43
     * branches of executeBindings.
     */
    @NonNull
    public final EditText etClothSize;
    /**
     * Shows and edits houseFitVM.clothPrice; see the 0x46 branches of executeBindings.
     */
    @NonNull
    public final EditText etFloorPrice;
    @NonNull
    public final EditText etWindowLength;
    @NonNull
    public final EditText etWindowWidth;
    @NonNull
    public final LinearLayout llClothSize;
    @NonNull
    public final LinearLayout llFloorPrice;
    @NonNull
    public final LinearLayout llWindowLength;
    @NonNull
    public final LinearLayout llWindowWidth;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Runs on each text change in etClothSize and writes the text into houseFitVM.clothWidth. If
     * the model or the field is null, the edit is dropped and the model keeps its old value. The
     * set call fires the listener in slot 0, so the stored text comes back to the same input on
     * the next pass.
     */
    private InverseBindingListener etClothSizeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etClothSize);
            HTHouseFitViewModel houseFitVM = mHouseFitVM;
            boolean houseFitVMJavaLangObjectNull = false;
            boolean houseFitVMClothWidthJavaLangObjectNull = false;
            android.databinding.ObservableField<java.lang.String> houseFitVMClothWidth = null;

            // The model is read once into a local, so both null checks and the write use the same
            // instance.
            houseFitVMJavaLangObjectNull = (houseFitVM) != (null);
            if (houseFitVMJavaLangObjectNull) {




                houseFitVMClothWidth = houseFitVM.clothWidth;

                houseFitVMClothWidthJavaLangObjectNull = (houseFitVMClothWidth) != (null);
                if (houseFitVMClothWidthJavaLangObjectNull) {




                    houseFitVMClothWidth.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the clothWidth listener, copying etFloorPrice text into clothPrice, which
     * reports through slot 2.
     */
    private InverseBindingListener etFloorPriceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etFloorPrice);
            HTHouseFitViewModel houseFitVM = mHouseFitVM;
            boolean houseFitVMJavaLangObjectNull = false;
            boolean houseFitVMClothPriceJavaLangObjectNull = false;
            android.databinding.ObservableField<java.lang.String> houseFitVMClothPrice = null;

            houseFitVMJavaLangObjectNull = (houseFitVM) != (null);
            if (houseFitVMJavaLangObjectNull) {




                houseFitVMClothPrice = houseFitVM.clothPrice;

                houseFitVMClothPriceJavaLangObjectNull = (houseFitVMClothPrice) != (null);
                if (houseFitVMClothPriceJavaLangObjectNull) {




                    houseFitVMClothPrice.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern, copying etWindowLength text into windowLength, which reports through slot 4.
     */
    private InverseBindingListener etWindowLengthandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etWindowLength);
            HTHouseFitViewModel houseFitVM = mHouseFitVM;
            boolean houseFitVMJavaLangObjectNull = false;
            boolean houseFitVMWindowLengthJavaLangObjectNull = false;
            android.databinding.ObservableField<java.lang.String> houseFitVMWindowLength = null;

            houseFitVMJavaLangObjectNull = (houseFitVM) != (null);
            if (houseFitVMJavaLangObjectNull) {




                houseFitVMWindowLength = houseFitVM.windowLength;

                houseFitVMWindowLengthJavaLangObjectNull = (houseFitVMWindowLength) != (null);
                if (houseFitVMWindowLengthJavaLangObjectNull) {




                    houseFitVMWindowLength.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern, copying etWindowWidth text into windowWidth, which reports through slot 3.
     */
    private InverseBindingListener etWindowWidthandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etWindowWidth);
            HTHouseFitViewModel houseFitVM = mHouseFitVM;
            boolean houseFitVMJavaLangObjectNull = false;
            boolean houseFitVMWindowWidthJavaLangObjectNull = false;
            android.databinding.ObservableField<java.lang.String> houseFitVMWindowWidth = null;

            houseFitVMJavaLangObjectNull = (houseFitVM) != (null);
            if (houseFitVMJavaLangObjectNull) {




                houseFitVMWindowWidth = houseFitVM.windowWidth;

                houseFitVMWindowWidthJavaLangObjectNull = (houseFitVMWindowWidth) != (null);
                if (houseFitVMWindowWidthJavaLangObjectNull) {




                    houseFitVMWindowWidth.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // variables
    @Nullable
    private View mView;
    /**
     * The current model. Null is allowed: every input then receives null text, and every inverse
     * write does nothing.
     */
    @Nullable
    private HTHouseFitViewModel mHouseFitVM;

    /**
     * The 5 passed to super is the number of observable slots, matching the local ids 0 to 4 used
     * by updateRegistration and onFieldChange. The 9 is the length of the views array, slots 0 to
     * 8.
     */
    public HtFitWindowLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.etClothSize = (EditText) bindings[3];
        // Each input's tag is cleared once the view has been found; setRootTag then ties the root
        // view to this binding.
        this.etClothSize.setTag(null);
        this.etFloorPrice = (EditText) bindings[4];
        this.etFloorPrice.setTag(null);
        this.etWindowLength = (EditText) bindings[1];
        this.etWindowLength.setTag(null);
        this.etWindowWidth = (EditText) bindings[2];
        this.etWindowWidth.setTag(null);
        this.llClothSize = (LinearLayout) bindings[7];
        this.llFloorPrice = (LinearLayout) bindings[8];
        this.llWindowLength = (LinearLayout) bindings[5];
        this.llWindowWidth = (LinearLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial mask with 0x40 alone. Every branch mask in
        // executeBindings contains 0x40, so the first pass writes every input and attaches the
        // inverse listeners.
        invalidateAll();
    }

    /**
     * Assigns 0x40 rather than ORing it in, so any finer bits are dropped; that is harmless
     * because 0x40 already selects every branch.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, meaning a change has been noted but executeBindings has
     * not yet consumed it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes by variable id: 333 goes to setView, 230 goes to setHouseFitVM, and any other id
     * returns false. A value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (333 == variableId) {
            setView((View) variable);
        }
        else if (230 == variableId) {
            setHouseFitVM((HTHouseFitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value; it sets no dirty bit and requests no rebind.
     */
    public void setView(@Nullable View View) {
        this.mView = View;
    }
    @Nullable
    public View getView() {
        return mView;
    }

    /**
     * updateRegistration(1, ...) moves the slot-1 listener from the old model to the new one. Bit
     * 0x2 is in every field mask (0x43, 0x52, 0x42, 0x4a, 0x46). The next pass therefore rereads
     * all four fields, re-registers slots 0, 2, 3 and 4 on the new model's fields, and refreshes
     * the filter and watcher.
     */
    public void setHouseFitVM(@Nullable HTHouseFitViewModel HouseFitVM) {
        updateRegistration(1, HouseFitVM);
        this.mHouseFitVM = HouseFitVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(230);
        super.requestRebind();
    }
    @Nullable
    public HTHouseFitViewModel getHouseFitVM() {
        return mHouseFitVM;
    }

    /**
     * Called when a registered observable fires. localFieldId is the slot given to
     * updateRegistration: 0 is clothWidth, 1 the model, 2 clothPrice, 3 windowWidth and 4
     * windowLength. A true return means a bit was set and a rebind is wanted; an unknown slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHouseFitVMClothWidth((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHouseFitVM((HTHouseFitViewModel) object, fieldId);
            case 2 :
                return onChangeHouseFitVMClothPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeHouseFitVMWindowWidth((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeHouseFitVMWindowLength((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1 only for fieldId 0, the id an ObservableField reports when its value is set. Any
     * other id returns false and changes nothing.
     */
    private boolean onChangeHouseFitVMClothWidth(android.databinding.ObservableField<java.lang.String> HouseFitVMClothWidth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The model's own notifications count only when fieldId is 0, a whole-object change. A change
     * reported for one named property returns false and leaves the mask untouched.
     */
    private boolean onChangeHouseFitVM(HTHouseFitViewModel HouseFitVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the clothWidth handler, setting 0x4 for clothPrice.
     */
    private boolean onChangeHouseFitVMClothPrice(android.databinding.ObservableField<java.lang.String> HouseFitVMClothPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting 0x8 for windowWidth.
     */
    private boolean onChangeHouseFitVMWindowWidth(android.databinding.ObservableField<java.lang.String> HouseFitVMWindowWidth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting 0x10 for windowLength.
     */
    private boolean onChangeHouseFitVMWindowLength(android.databinding.ObservableField<java.lang.String> HouseFitVMWindowLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the mask and zeroes it under the lock, then works only from the copy, so a change
     * arriving during this pass sets a fresh bit for the next one. Example: clothPrice.set("12")
     * sets 0x4. Both 0x4 & 0x5f and 0x4 & 0x46 are nonzero, so clothPrice is read and etFloorPrice
     * receives "12". Masks 0x43, 0x52, 0x42, 0x4a and 0x40 each give zero, so the other inputs are
     * left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String houseFitVMClothPriceGet = null;
        java.lang.String houseFitVMWindowLengthGet = null;
        android.databinding.ObservableField<java.lang.String> houseFitVMClothWidth = null;
        java.lang.String houseFitVMClothWidthGet = null;
        android.databinding.ObservableField<java.lang.String> houseFitVMWindowWidth = null;
        android.databinding.ObservableField<java.lang.String> houseFitVMWindowLength = null;
        android.databinding.ObservableField<java.lang.String> houseFitVMClothPrice = null;
        com.jalvira.housetoolmodule.viewmodel.housefitviewmodel.HTHouseFitViewModel houseFitVM = mHouseFitVM;
        java.lang.String houseFitVMWindowWidthGet = null;
        android.text.TextWatcher houseFitVMTextWatcher = null;
        com.jalvira.housetoolmodule.utils.DecimalDigitsInputFilter houseFitVMInputFilter = null;

        // 0x5f is bits 0x1, 0x2, 0x4, 0x8, 0x10 and 0x40 together, so the reads are skipped only
        // when none of the mapped bits is set.
        if ((dirtyFlags & 0x5fL) != 0) {


                // Cloth width combines its own bit 0x1, the model bit 0x2 and the full-refresh bit
                // 0x40.
                if ((dirtyFlags & 0x43L) != 0) {

                        if (houseFitVM != null) {
                            // read houseFitVM.clothWidth
                            houseFitVMClothWidth = houseFitVM.clothWidth;
                        }
                        // Called even when the field is null, so clearing or swapping the model
                        // unregisters the old field's listener from slot 0.
                        updateRegistration(0, houseFitVMClothWidth);


                        if (houseFitVMClothWidth != null) {
                            // read houseFitVM.clothWidth.get()
                            houseFitVMClothWidthGet = houseFitVMClothWidth.get();
                        }
                }
                // Window length combines its own bit 0x10 with 0x2 and 0x40.
                if ((dirtyFlags & 0x52L) != 0) {

                        if (houseFitVM != null) {
                            // read houseFitVM.windowLength
                            houseFitVMWindowLength = houseFitVM.windowLength;
                        }
                        // As with slot 0, a null field unregisters slot 4.
                        updateRegistration(4, houseFitVMWindowLength);


                        if (houseFitVMWindowLength != null) {
                            // read houseFitVM.windowLength.get()
                            houseFitVMWindowLengthGet = houseFitVMWindowLength.get();
                        }
                }
                // The filter and watcher are read from the model itself, so only the model bit or
                // a full refresh rereads them.
                if ((dirtyFlags & 0x42L) != 0) {

                        if (houseFitVM != null) {
                            // read houseFitVM.textWatcher
                            houseFitVMTextWatcher = houseFitVM.textWatcher;
                            // read houseFitVM.inputFilter
                            houseFitVMInputFilter = houseFitVM.inputFilter;
                        }
                }
                // Window width combines its own bit 0x8 with 0x2 and 0x40.
                if ((dirtyFlags & 0x4aL) != 0) {

                        if (houseFitVM != null) {
                            // read houseFitVM.windowWidth
                            houseFitVMWindowWidth = houseFitVM.windowWidth;
                        }
                        updateRegistration(3, houseFitVMWindowWidth);


                        if (houseFitVMWindowWidth != null) {
                            // read houseFitVM.windowWidth.get()
                            houseFitVMWindowWidthGet = houseFitVMWindowWidth.get();
                        }
                }
                // Cloth price combines its own bit 0x4 with 0x2 and 0x40.
                if ((dirtyFlags & 0x46L) != 0) {

                        if (houseFitVM != null) {
                            // read houseFitVM.clothPrice
                            houseFitVMClothPrice = houseFitVM.clothPrice;
                        }
                        updateRegistration(2, houseFitVMClothPrice);


                        if (houseFitVMClothPrice != null) {
                            // read houseFitVM.clothPrice.get()
                            houseFitVMClothPriceGet = houseFitVMClothPrice.get();
                        }
                }
        }
        // All writes come after all reads. Each setText repeats the mask of the branch that read
        // its value, so a value is never written without having been read in this pass.
        if ((dirtyFlags & 0x43L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etClothSize, houseFitVMClothWidthGet);
        }
        // The same filter and watcher from the model are applied to all four inputs. When the
        // model is null, both values passed are null.
        if ((dirtyFlags & 0x42L) != 0) {

            com.jalvira.housetoolmodule.utils.BindingUtils.setInputFilters(this.etClothSize, houseFitVMInputFilter);
            com.jalvira.housetoolmodule.utils.BindingUtils.addTextChangeListener(this.etClothSize, houseFitVMTextWatcher);
            com.jalvira.housetoolmodule.utils.BindingUtils.setInputFilters(this.etFloorPrice, houseFitVMInputFilter);
            com.jalvira.housetoolmodule.utils.BindingUtils.addTextChangeListener(this.etFloorPrice, houseFitVMTextWatcher);
            com.jalvira.housetoolmodule.utils.BindingUtils.setInputFilters(this.etWindowLength, houseFitVMInputFilter);
            com.jalvira.housetoolmodule.utils.BindingUtils.addTextChangeListener(this.etWindowLength, houseFitVMTextWatcher);
            com.jalvira.housetoolmodule.utils.BindingUtils.setInputFilters(this.etWindowWidth, houseFitVMInputFilter);
            com.jalvira.housetoolmodule.utils.BindingUtils.addTextChangeListener(this.etWindowWidth, houseFitVMTextWatcher);
        }
        // Only a full refresh attaches the inverse listeners, so they are set up after
        // construction and again only after invalidateAll. Each listener reads mHouseFitVM when it
        // runs, so swapping the model needs no reattach.
        if ((dirtyFlags & 0x40L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etClothSize, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etClothSizeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFloorPrice, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFloorPriceandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etWindowLength, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etWindowLengthandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etWindowWidth, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etWindowWidthandroidTextAttrChanged);
        }
        // Applies the cloth price read under the same 0x46 mask.
        if ((dirtyFlags & 0x46L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etFloorPrice, houseFitVMClothPriceGet);
        }
        // Applies the window length read under the same 0x52 mask.
        if ((dirtyFlags & 0x52L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etWindowLength, houseFitVMWindowLengthGet);
        }
        // Applies the window width read under the same 0x4a mask.
        if ((dirtyFlags & 0x4aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etWindowWidth, houseFitVMWindowWidthGet);
        }
    }

    /**
     * Uses the default binding component. DataBindingUtil inflates the layout and returns the
     * binding attached to its root.
     */
    @NonNull
    public static HtFitWindowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HtFitWindowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HtFitWindowLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.ht_fit_window_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HtFitWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, then passes the root through bind, which checks
     * its tag.
     */
    @NonNull
    public static HtFitWindowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.ht_fit_window_layout, null, false), bindingComponent);
    }

    @NonNull
    public static HtFitWindowLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root view must carry this layout's tag. Any other view, including one with a null tag,
     * throws RuntimeException before a binding is built.
     */
    @NonNull
    public static HtFitWindowLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/ht_fit_window_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HtFitWindowLayoutBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): houseFitVM.clothWidth
        flag 1 (0x2L): houseFitVM
        flag 2 (0x4L): houseFitVM.clothPrice
        flag 3 (0x8L): houseFitVM.windowWidth
        flag 4 (0x10L): houseFitVM.windowLength
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
