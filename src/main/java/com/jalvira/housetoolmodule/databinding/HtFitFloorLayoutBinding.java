/*
 * Binds the five numeric EditTexts of the floor-fit layout two ways to string ObservableFields on
 * an HTHouseFitViewModel: model values are pushed into the views, and each edit is written back
 * into its matching field. A model change reaches onFieldChange, which sets a bit in mDirtyFlags
 * and lets the base class schedule executeBindings. That method takes and clears the bits, then
 * refreshes only the views whose masks match. Until setHouseFitVM supplies a model, edits are
 * dropped, and the write-back listeners are attached only on the full rebind started by
 * invalidateAll. Instances come from the static inflate and bind factories.
 */
package com.jalvira.housetoolmodule.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.jalvira.housetoolmodule.R;
import com.jalvira.housetoolmodule.utils.BindingUtils;
import com.jalvira.housetoolmodule.utils.DecimalDigitsInputFilter;
import com.jalvira.housetoolmodule.viewmodel.housefitviewmodel.HTHouseFitViewModel;

public class HtFitFloorLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText etFloorLength;
    @NonNull
    public final EditText etFloorPrice;
    @NonNull
    public final EditText etFloorWidth;
    @NonNull
    public final EditText etRoomLength;
    @NonNull
    public final EditText etRoomWidth;
    @NonNull
    public final LinearLayout llFloorLength;
    @NonNull
    public final LinearLayout llFloorPrice;
    @NonNull
    public final LinearLayout llFloorWidth;
    @NonNull
    public final LinearLayout llRoomLength;
    @NonNull
    public final LinearLayout llRoomWidth;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private HTHouseFitViewModel mHouseFitVM;
    @Nullable
    private View mView;
    /**
     * Fires when etFloorLength's text changes and copies it into the model's floorLength. If there
     * is no model or the field is null, the edit is discarded. Setting the field calls back into
     * onFieldChange slot 2, which makes a round trip that executeBindings settles.
     */
    private InverseBindingListener etFloorLengthandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Read etFloorLength.getText().toString()
            String etFloorLengthandroidTextString = TextViewBindingAdapter.getTextString(etFloorLength);
            // localize variables for thread safety
            HTHouseFitViewModel houseFitVM = mHouseFitVM;
            if (houseFitVM != null) {
                // Read houseFitVM.floorLength
                ObservableField<String> houseFitVMfloorLength = houseFitVM.floorLength;
                if (houseFitVMfloorLength != null) {
                    houseFitVMfloorLength.set(etFloorLengthandroidTextString);
                }
            }
        }
    };
    /**
     * Same write-back for etFloorPrice into floorPrice, which comes back through slot 3.
     */
    private InverseBindingListener etFloorPriceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Read etFloorPrice.getText().toString()
            String etFloorPriceandroidTextString = TextViewBindingAdapter.getTextString(etFloorPrice);
            // localize variables for thread safety
            HTHouseFitViewModel houseFitVM = mHouseFitVM;
            if (houseFitVM != null) {
                // Read houseFitVM.floorPrice
                ObservableField<String> houseFitVMfloorPrice = houseFitVM.floorPrice;
                if (houseFitVMfloorPrice != null) {
                    houseFitVMfloorPrice.set(etFloorPriceandroidTextString);
                }
            }
        }
    };
    /**
     * Same write-back for etFloorWidth into floorWidth, which comes back through slot 0.
     */
    private InverseBindingListener etFloorWidthandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Read etFloorWidth.getText().toString()
            String etFloorWidthandroidTextString = TextViewBindingAdapter.getTextString(etFloorWidth);
            // localize variables for thread safety
            HTHouseFitViewModel houseFitVM = mHouseFitVM;
            if (houseFitVM != null) {
                // Read houseFitVM.floorWidth
                ObservableField<String> houseFitVMfloorWidth = houseFitVM.floorWidth;
                if (houseFitVMfloorWidth != null) {
                    houseFitVMfloorWidth.set(etFloorWidthandroidTextString);
                }
            }
        }
    };
    /**
     * Writes etRoomLength into floorRoomLength, which comes back through slot 5.
     */
    private InverseBindingListener etRoomLengthandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Read etRoomLength.getText().toString()
            String etRoomLengthandroidTextString = TextViewBindingAdapter.getTextString(etRoomLength);
            // localize variables for thread safety
            HTHouseFitViewModel houseFitVM = mHouseFitVM;
            if (houseFitVM != null) {
                // Read houseFitVM.floorRoomLength
                ObservableField<String> houseFitVMfloorRoomLength = houseFitVM.floorRoomLength;
                if (houseFitVMfloorRoomLength != null) {
                    houseFitVMfloorRoomLength.set(etRoomLengthandroidTextString);
                }
            }
        }
    };
    /**
     * Writes etRoomWidth into floorRoomWidth, which comes back through slot 4.
     */
    private InverseBindingListener etRoomWidthandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Read etRoomWidth.getText().toString()
            String etRoomWidthandroidTextString = TextViewBindingAdapter.getTextString(etRoomWidth);
            // localize variables for thread safety
            HTHouseFitViewModel houseFitVM = mHouseFitVM;
            if (houseFitVM != null) {
                // Read houseFitVM.floorRoomWidth
                ObservableField<String> houseFitVMfloorRoomWidth = houseFitVM.floorRoomWidth;
                if (houseFitVMfloorRoomWidth != null) {
                    houseFitVMfloorRoomWidth.set(etRoomWidthandroidTextString);
                }
            }
        }
    };

    /**
     * Pending-update bits: 0x1 floorWidth, 0x2 the model itself, 0x4 floorLength, 0x8 floorPrice,
     * 0x10 floorRoomWidth, 0x20 floorRoomLength, 0x80 full rebind. It starts as -1, meaning every
     * bit, until the constructor's invalidateAll replaces it with 0x80. Every read and write
     * happens under synchronized(this).
     */
    private long mDirtyFlags = -1;

    static {
        // The layout includes no other binding layouts.
        sIncludes = null;
        // The five LinearLayouts carry no binding expressions, so they are found by id and given
        // the fixed slots 6 to 10 in the mapped array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_room_length, 6);
        sViewsWithIds.put(R.id.ll_room_width, 7);
        sViewsWithIds.put(R.id.ll_floor_length, 8);
        sViewsWithIds.put(R.id.ll_floor_width, 9);
        sViewsWithIds.put(R.id.ll_floor_price, 10);
    }

    public HtFitFloorLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of observable slots, local field ids 0 to 5, that updateRegistration and
        // onFieldChange share.
        super(bindingComponent, root, 6);
        // Collects 11 views. Slot 0 is the root, slots 1 to 5 are the EditTexts located by their
        // binding tags, and slots 6 to 10 are the LinearLayouts from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.etFloorLength = (EditText) bindings[3];
        // The tag was needed only to locate the view during mapping, so it is cleared afterwards.
        this.etFloorLength.setTag(null);
        this.etFloorPrice = (EditText) bindings[5];
        this.etFloorPrice.setTag(null);
        this.etFloorWidth = (EditText) bindings[4];
        this.etFloorWidth.setTag(null);
        this.etRoomLength = (EditText) bindings[1];
        this.etRoomLength.setTag(null);
        this.etRoomWidth = (EditText) bindings[2];
        this.etRoomWidth.setTag(null);
        this.llFloorLength = (LinearLayout) bindings[8];
        this.llFloorPrice = (LinearLayout) bindings[10];
        this.llFloorWidth = (LinearLayout) bindings[9];
        this.llRoomLength = (LinearLayout) bindings[6];
        this.llRoomWidth = (LinearLayout) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Associates this binding with the root view so the library can later look it up from that
        // view.
        setRootTag(root);
        // The first executeBindings then runs with 0x80, which fills all five texts, applies the
        // filters and attaches the write-back listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns the value instead of ORing it. 0x80 alone satisfies every mask in
            // executeBindings, so one full pass covers everything.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes by variable id: 333 goes to setView and 230 to setHouseFitVM. Any other id
        // returns false so the caller knows the variable does not belong here.
        if (333 == variableId) {
            setView((View) variable);
        } else if (230 == variableId) {
            setHouseFitVM((HTHouseFitViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(@Nullable View View) {
        // Only stores the reference. It neither marks a bit nor requests a rebind.
        this.mView = View;
    }

    @Nullable
    public View getView() {
        return mView;
    }

    public void setHouseFitVM(@Nullable HTHouseFitViewModel HouseFitVM) {
        // Points slot 1 at the new model so its own change notifications reach onChangeHouseFitVM.
        // Passing null drops the registration on the previous model.
        updateRegistration(1, HouseFitVM);
        this.mHouseFitVM = HouseFitVM;
        synchronized (this) {
            // 0x2 appears in every field mask. Swapping the model therefore re-reads and
            // re-registers all five fields and reapplies the filters and the shared watcher.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable 230 changed, before the rebind is
        // requested.
        notifyPropertyChanged(230);
        super.requestRebind();
    }

    @Nullable
    public HTHouseFitViewModel getHouseFitVM() {
        return mHouseFitVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot given to updateRegistration: 0 floorWidth, 1 model, 2
        // floorLength, 3 floorPrice, 4 floorRoomWidth, 5 floorRoomLength. A true result makes the
        // base class schedule executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeHouseFitVMFloorWidth((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeHouseFitVM((HTHouseFitViewModel) object, fieldId);
            case 2:
                return onChangeHouseFitVMFloorLength((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeHouseFitVMFloorPrice((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeHouseFitVMFloorRoomWidth((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeHouseFitVMFloorRoomLength((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHouseFitVMFloorWidth(ObservableField<String> fieldRef, int fieldId) {
        // Only a notification with field id 0 marks 0x1. Any other id is ignored and returns
        // false, so no rebind is scheduled.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeHouseFitVM(HTHouseFitViewModel HouseFitVM, int fieldId) {
        // The model reacts only to field id 0. A notification for a single property under another
        // id leaves the views as they are.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeHouseFitVMFloorLength(ObservableField<String> fieldRef, int fieldId) {
        // Same pattern as the other field handlers; floorLength marks bit 0x4.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeHouseFitVMFloorPrice(ObservableField<String> fieldRef, int fieldId) {
        // floorPrice marks bit 0x8.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeHouseFitVMFloorRoomWidth(ObservableField<String> fieldRef, int fieldId) {
        // floorRoomWidth marks bit 0x10.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeHouseFitVMFloorRoomLength(ObservableField<String> fieldRef, int fieldId) {
        // floorRoomLength marks bit 0x20.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock matters. A change that arrives while binding runs
        // sets fresh bits and schedules another pass, so it is never cleared unseen.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once. If setHouseFitVM swaps it during the pass, the 0x2 bit that call
        // sets forces a later pass.
        HTHouseFitViewModel houseFitVM = mHouseFitVM;
        String houseFitVMFloorRoomLengthText = null;
        String houseFitVMFloorWidthText = null;
        TextWatcher houseFitVMTextWatcher = null;
        DecimalDigitsInputFilter houseFitVMInputFilter2 = null;
        DecimalDigitsInputFilter houseFitVMInputFilter = null;
        String houseFitVMFloorLengthText = null;
        String houseFitVMFloorRoomWidthText = null;
        String houseFitVMFloorPriceText = null;
        ObservableField<String> houseFitVMFloorWidth = null;
        ObservableField<String> houseFitVMFloorLength = null;
        ObservableField<String> houseFitVMFloorPrice = null;
        ObservableField<String> houseFitVMFloorRoomWidth = null;
        ObservableField<String> houseFitVMFloorRoomLength = null;

        // 0xbf is the union of every mask below, so with no bits set all model reads are skipped.
        // Each setText block further down uses a subset of the same masks, so it never runs on a
        // local that was left null because its read was skipped.
        if ((dirtyFlags & 0xbfL) != 0) {

            // 0x83 covers a full rebind, a model swap or a floorWidth change. For example, after a
            // price edit the bits are 0x8, and 0x8 & 0x83 = 0, so width is neither read nor set.
            if ((dirtyFlags & 0x83L) != 0) {
                if (houseFitVM != null) {
                    // read houseFitVM.floorWidth
                    houseFitVMFloorWidth = houseFitVM.floorWidth;
                }
                // This runs even when the field is null. It keeps slot 0 tied to the current
                // model's field and drops any earlier one, so an old or replaced ObservableField
                // stops driving this view.
                updateRegistration(0, houseFitVMFloorWidth);

                if (houseFitVMFloorWidth != null) {
                    // read houseFitVM.floorWidth.get()
                    houseFitVMFloorWidthText = houseFitVMFloorWidth.get();
                }
            }
            // The filters and the watcher are read as plain values, so they change only on a full
            // rebind (0x80) or a model swap (0x2).
            if ((dirtyFlags & 0x82L) != 0) {
                if (houseFitVM != null) {
                    // read houseFitVM.textWatcher
                    houseFitVMTextWatcher = houseFitVM.textWatcher;
                    // read houseFitVM.inputFilter2
                    houseFitVMInputFilter2 = houseFitVM.inputFilter2;
                    // read houseFitVM.inputFilter
                    houseFitVMInputFilter = houseFitVM.inputFilter;
                }
            }
            // 0x86 covers floorLength edits (0x4) plus a model swap or a full rebind.
            if ((dirtyFlags & 0x86L) != 0) {
                if (houseFitVM != null) {
                    // read houseFitVM.floorLength
                    houseFitVMFloorLength = houseFitVM.floorLength;
                }
                updateRegistration(2, houseFitVMFloorLength);

                if (houseFitVMFloorLength != null) {
                    // read houseFitVM.floorLength.get()
                    houseFitVMFloorLengthText = houseFitVMFloorLength.get();
                }
            }
            // 0x8a covers floorPrice (0x8). With dirty 0x8 this group and the price setText below
            // are the only ones that run.
            if ((dirtyFlags & 0x8aL) != 0) {
                if (houseFitVM != null) {
                    // read houseFitVM.floorPrice
                    houseFitVMFloorPrice = houseFitVM.floorPrice;
                }
                updateRegistration(3, houseFitVMFloorPrice);

                if (houseFitVMFloorPrice != null) {
                    // read houseFitVM.floorPrice.get()
                    houseFitVMFloorPriceText = houseFitVMFloorPrice.get();
                }
            }
            // 0x92 covers floorRoomWidth (0x10).
            if ((dirtyFlags & 0x92L) != 0) {
                if (houseFitVM != null) {
                    // read houseFitVM.floorRoomWidth
                    houseFitVMFloorRoomWidth = houseFitVM.floorRoomWidth;
                }
                updateRegistration(4, houseFitVMFloorRoomWidth);

                if (houseFitVMFloorRoomWidth != null) {
                    // read houseFitVM.floorRoomWidth.get()
                    houseFitVMFloorRoomWidthText = houseFitVMFloorRoomWidth.get();
                }
            }
            // 0xa2 covers floorRoomLength (0x20).
            if ((dirtyFlags & 0xa2L) != 0) {
                if (houseFitVM != null) {
                    // read houseFitVM.floorRoomLength
                    houseFitVMFloorRoomLength = houseFitVM.floorRoomLength;
                }
                updateRegistration(5, houseFitVMFloorRoomLength);

                if (houseFitVMFloorRoomLength != null) {
                    // read houseFitVM.floorRoomLength.get()
                    houseFitVMFloorRoomLengthText = houseFitVMFloorRoomLength.get();
                }
            }
        }
        if ((dirtyFlags & 0x86L) != 0) {
            // The library's setText leaves the EditText alone when its content already matches. An
            // edit that was written back therefore does not reset the text it came from.
            TextViewBindingAdapter.setText(this.etFloorLength, houseFitVMFloorLengthText);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // The floor length and floor width fields take inputFilter2. The price and both room
            // fields take inputFilter. All five share the one textWatcher.
            BindingUtils.setInputFilters(this.etFloorLength, houseFitVMInputFilter2);
            BindingUtils.addTextChangeListener(this.etFloorLength, houseFitVMTextWatcher);
            BindingUtils.setInputFilters(this.etFloorPrice, houseFitVMInputFilter);
            BindingUtils.addTextChangeListener(this.etFloorPrice, houseFitVMTextWatcher);
            BindingUtils.setInputFilters(this.etFloorWidth, houseFitVMInputFilter2);
            BindingUtils.addTextChangeListener(this.etFloorWidth, houseFitVMTextWatcher);
            BindingUtils.setInputFilters(this.etRoomLength, houseFitVMInputFilter);
            BindingUtils.addTextChangeListener(this.etRoomLength, houseFitVMTextWatcher);
            BindingUtils.setInputFilters(this.etRoomWidth, houseFitVMInputFilter);
            BindingUtils.addTextChangeListener(this.etRoomWidth, houseFitVMTextWatcher);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // This runs only on a full rebind. Each EditText gets its inverse listener, and the
            // before, on and after callbacks are null, so text changes just trigger the write-back
            // to the model.
            TextViewBindingAdapter.setTextWatcher(this.etFloorLength, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etFloorLengthandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etFloorPrice, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etFloorPriceandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etFloorWidth, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etFloorWidthandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etRoomLength, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etRoomLengthandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etRoomWidth, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etRoomWidthandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x8aL) != 0) {
            // Price text follows the 0x8a mask.
            TextViewBindingAdapter.setText(this.etFloorPrice, houseFitVMFloorPriceText);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            // Floor width text follows the 0x83 mask.
            TextViewBindingAdapter.setText(this.etFloorWidth, houseFitVMFloorWidthText);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            // Room length text follows the 0xa2 mask.
            TextViewBindingAdapter.setText(this.etRoomLength, houseFitVMFloorRoomLengthText);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            // Room width text follows the 0x92 mask.
            TextViewBindingAdapter.setText(this.etRoomWidth, houseFitVMFloorRoomWidthText);
        }
    }
    @NonNull
    public static HtFitFloorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtFitFloorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, so the view can be attached to root. The cast relies
        // on DataBindingUtil returning this class for ht_fit_floor_layout.
        return ((HtFitFloorLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.jalvira.housetoolmodule.R.layout.ht_fit_floor_layout, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static HtFitFloorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // The no-parent form with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtFitFloorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes the view through bind, which checks its tag.
        return bind(inflater.inflate(com.jalvira.housetoolmodule.R.layout.ht_fit_floor_layout, null, false), bindingComponent);
    }
    @NonNull
    public static HtFitFloorLayoutBinding bind(@NonNull View view) {
        // Uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtFitFloorLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the marker this layout's root carries, including a
        // null tag, and names the tag it found.
        if (!"layout/ht_fit_floor_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HtFitFloorLayoutBinding(bindingComponent, view);
    }
}
