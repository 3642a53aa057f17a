/*
 * Binds five EditText fields of a wallpaper-fitting form to an HTHouseFitViewModel in both
 * directions. setHouseFitVM stores the model, observes it and marks it dirty. onFieldChange and
 * the onChangeHouseFitVM* methods then set one bit in mDirtyFlags for each changed
 * ObservableField. executeBindings copies and clears those bits, reads only the fields they cover,
 * and pushes the values, the input filter and the text watcher into the views. Going the other
 * way, the five inverse listeners copy typed text back into the matching ObservableField, which
 * sets a dirty bit and starts another pass.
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

/**
 * Each Observable the views read has a local field id from 0 to 5 and one bit in mDirtyFlags; bit
 * 7 forces every binding to run again.
 */
public class HtFitWallpaperLayoutBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of the five container LinearLayouts to slots 6 to 10 of the bindings array, so
     * mapBindings can place views that have an id but no binding expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText etFloorPrice;
    @NonNull
    public final EditText etRoomHeight;
    @NonNull
    public final EditText etRoomLength;
    @NonNull
    public final EditText etRoomWidth;
    @NonNull
    public final EditText etWallpaperSize;
    @NonNull
    public final LinearLayout llFloorPrice;
    @NonNull
    public final LinearLayout llRoomHeight;
    @NonNull
    public final LinearLayout llRoomLength;
    @NonNull
    public final LinearLayout llRoomWidth;
    @NonNull
    public final LinearLayout llWallpaperSize;
    /**
     * The bound model; every inverse listener and executeBindings reads it, and it may be null, in
     * which case the views get null text and null filters.
     */
    @Nullable
    private HTHouseFitViewModel mHouseFitVM;
    /**
     * Inverse listeners, one per EditText, installed only on a full rebind; each copies the
     * current text into one ObservableField of the model.
     */
    private InverseBindingListener etFloorPriceandroidTextAttrChanged;
    private InverseBindingListener etRoomHeightandroidTextAttrChanged;
    private InverseBindingListener etRoomLengthandroidTextAttrChanged;
    private InverseBindingListener etRoomWidthandroidTextAttrChanged;
    private InverseBindingListener etWallpaperSizeandroidTextAttrChanged;

    /**
     * Root view of the layout, slot 0 of the bindings array.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private View mView;
    /**
     * Starts with all bits set; the constructor's invalidateAll call replaces this with 0x80
     * before the first pass.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_room_length, 6);
        sViewsWithIds.put(R.id.ll_room_width, 7);
        sViewsWithIds.put(R.id.ll_room_height, 8);
        sViewsWithIds.put(R.id.ll_wallpaper_size, 9);
        sViewsWithIds.put(R.id.ll_floor_price, 10);
    }

    public HtFitWallpaperLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 lines up with the six local field ids, 0 to 5, that updateRegistration and
        // onFieldChange use below.
        super(bindingComponent, root, 6);
        // All five listeners follow one pattern; if the model or its field is null when the user
        // types, the edit is not stored anywhere.
        this.etFloorPriceandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // writes the edited text back to houseFitVM.wallPaperPrice
                String textString = TextViewBindingAdapter.getTextString(etFloorPrice);
                // Reads mHouseFitVM once into a local so a model swap during the call cannot split
                // the two null checks.
                HTHouseFitViewModel houseFitVM = mHouseFitVM;
                boolean houseFitVMJavaLangObjectNull = false;
                boolean houseFitVMWallPaperPriceJavaLangObjectNull = false;
                ObservableField<String> houseFitVMWallPaperPrice = null;
                houseFitVMJavaLangObjectNull = (houseFitVM) != (null);
                if (houseFitVMJavaLangObjectNull) {
                    houseFitVMWallPaperPrice = houseFitVM.wallPaperPrice;
                    houseFitVMWallPaperPriceJavaLangObjectNull = (houseFitVMWallPaperPrice) != (null);
                    if (houseFitVMWallPaperPriceJavaLangObjectNull) {
                        houseFitVMWallPaperPrice.set(textString);
                    }
                }
            }
        };
        this.etRoomHeightandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // writes the edited text back to houseFitVM.wallPaperRoomHeight
                String textString = TextViewBindingAdapter.getTextString(etRoomHeight);
                HTHouseFitViewModel houseFitVM = mHouseFitVM;
                boolean houseFitVMJavaLangObjectNull = false;
                boolean houseFitVMWallPaperRoomHeightJavaLangObjectNull = false;
                ObservableField<String> houseFitVMWallPaperRoomHeight = null;
                houseFitVMJavaLangObjectNull = (houseFitVM) != (null);
                if (houseFitVMJavaLangObjectNull) {
                    houseFitVMWallPaperRoomHeight = houseFitVM.wallPaperRoomHeight;
                    houseFitVMWallPaperRoomHeightJavaLangObjectNull = (houseFitVMWallPaperRoomHeight) != (null);
                    if (houseFitVMWallPaperRoomHeightJavaLangObjectNull) {
                        houseFitVMWallPaperRoomHeight.set(textString);
                    }
                }
            }
        };
        this.etRoomLengthandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // writes the edited text back to houseFitVM.wallPaperRoomLength
                String textString = TextViewBindingAdapter.getTextString(etRoomLength);
                HTHouseFitViewModel houseFitVM = mHouseFitVM;
                boolean houseFitVMJavaLangObjectNull = false;
                boolean houseFitVMWallPaperRoomLengthJavaLangObjectNull = false;
                ObservableField<String> houseFitVMWallPaperRoomLength = null;
                houseFitVMJavaLangObjectNull = (houseFitVM) != (null);
                if (houseFitVMJavaLangObjectNull) {
                    houseFitVMWallPaperRoomLength = houseFitVM.wallPaperRoomLength;
                    houseFitVMWallPaperRoomLengthJavaLangObjectNull = (houseFitVMWallPaperRoomLength) != (null);
                    if (houseFitVMWallPaperRoomLengthJavaLangObjectNull) {
                        houseFitVMWallPaperRoomLength.set(textString);
                    }
                }
            }
        };
        this.etRoomWidthandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // writes the edited text back to houseFitVM.wallPaperRoomWidth
                String textString = TextViewBindingAdapter.getTextString(etRoomWidth);
                HTHouseFitViewModel houseFitVM = mHouseFitVM;
                boolean houseFitVMJavaLangObjectNull = false;
                boolean houseFitVMWallPaperRoomWidthJavaLangObjectNull = false;
                ObservableField<String> houseFitVMWallPaperRoomWidth = null;
                houseFitVMJavaLangObjectNull = (houseFitVM) != (null);
                if (houseFitVMJavaLangObjectNull) {
                    houseFitVMWallPaperRoomWidth = houseFitVM.wallPaperRoomWidth;
                    houseFitVMWallPaperRoomWidthJavaLangObjectNull = (houseFitVMWallPaperRoomWidth) != (null);
                    if (houseFitVMWallPaperRoomWidthJavaLangObjectNull) {
                        houseFitVMWallPaperRoomWidth.set(textString);
                    }
                }
            }
        };
        this.etWallpaperSizeandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // writes the edited text back to houseFitVM.wallPaperSize
                String textString = TextViewBindingAdapter.getTextString(etWallpaperSize);
                HTHouseFitViewModel houseFitVM = mHouseFitVM;
                boolean houseFitVMJavaLangObjectNull = false;
                boolean houseFitVMWallPaperSizeJavaLangObjectNull = false;
                ObservableField<String> houseFitVMWallPaperSize = null;
                houseFitVMJavaLangObjectNull = (houseFitVM) != (null);
                if (houseFitVMJavaLangObjectNull) {
                    houseFitVMWallPaperSize = houseFitVM.wallPaperSize;
                    houseFitVMWallPaperSizeJavaLangObjectNull = (houseFitVMWallPaperSize) != (null);
                    if (houseFitVMWallPaperSizeJavaLangObjectNull) {
                        houseFitVMWallPaperSize.set(textString);
                    }
                }
            }
        };
        // Walks the view tree into 11 slots: slots 0 to 5 come from views with binding tags, slots
        // 6 to 10 from the ids in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.etFloorPrice = (EditText) bindings[5];
        // Clears the binding tag that mapBindings used to find this view, so the tag is free for
        // other uses.
        this.etFloorPrice.setTag(null);
        this.etRoomHeight = (EditText) bindings[3];
        this.etRoomHeight.setTag(null);
        this.etRoomLength = (EditText) bindings[1];
        this.etRoomLength.setTag(null);
        this.etRoomWidth = (EditText) bindings[2];
        this.etRoomWidth.setTag(null);
        this.etWallpaperSize = (EditText) bindings[4];
        this.etWallpaperSize.setTag(null);
        this.llFloorPrice = (LinearLayout) bindings[10];
        this.llRoomHeight = (LinearLayout) bindings[8];
        this.llRoomLength = (LinearLayout) bindings[6];
        this.llRoomWidth = (LinearLayout) bindings[7];
        this.llWallpaperSize = (LinearLayout) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass, which also installs
        // the inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs: 0x80 is part of every mask in executeBindings, so any
                // bits already set here are covered anyway.
                mDirtyFlags = 0x80L;
        }
        // Asks for an executeBindings pass; the base class decides when it runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x80 full-rebind bit, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so a caller can tell that the
        // variable was ignored.
        boolean variableSet = true;
        // Id 333 routes to setView and id 230 routes to setHouseFitVM; 230 is also the id
        // setHouseFitVM passes to notifyPropertyChanged.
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

    public void setView(@Nullable View View) {
        // Stores the view without setting a dirty bit or requesting a rebind.
        this.mView = View;
    }

    @Nullable
    public View getView() {
        return mView;
    }

    public void setHouseFitVM(@Nullable HTHouseFitViewModel HouseFitVM) {
        // Registers on the new model as local field 0 before storing it, so its later property
        // changes reach onFieldChange case 0.
        updateRegistration(0, HouseFitVM);
        this.mHouseFitVM = HouseFitVM;
        synchronized (this) {
            // Bit 0 is in every mask in executeBindings, so a new model re-reads all five fields,
            // the filter and the watcher.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable with id 230 changed, then schedules
        // the pass.
        notifyPropertyChanged(230);
        super.requestRebind();
    }

    @Nullable
    public HTHouseFitViewModel getHouseFitVM() {
        return mHouseFitVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id picks which dirty bit to set; the return value reports whether the
        // change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHouseFitVM((HTHouseFitViewModel) object, fieldId);
            case 1 :
                return onChangeHouseFitVMWallPaperPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeHouseFitVMWallPaperSize((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeHouseFitVMWallPaperRoomWidth((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeHouseFitVMWallPaperRoomLength((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeHouseFitVMWallPaperRoomHeight((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Ids outside 0 to 5 are not registered by this binding, so they never ask for a rebind.
        return false;
    }
    private boolean onChangeHouseFitVM(HTHouseFitViewModel HouseFitVM, int fieldId) {
        // ObservableField and BaseObservable report a change to the whole object with field id 0;
        // any other field id is ignored here.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHouseFitVMWallPaperPrice(android.databinding.ObservableField<java.lang.String> HouseFitVMWallPaperPrice, int fieldId) {
        // Sets bit 1, so only the price field is re-read and only etFloorPrice gets new text.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHouseFitVMWallPaperSize(android.databinding.ObservableField<java.lang.String> HouseFitVMWallPaperSize, int fieldId) {
        // Bit 2 is tested by the 0x85 masks, which cover the wallpaper size field.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHouseFitVMWallPaperRoomWidth(android.databinding.ObservableField<java.lang.String> HouseFitVMWallPaperRoomWidth, int fieldId) {
        // Bit 3 is tested by the 0x89 masks, which cover the room width field.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHouseFitVMWallPaperRoomLength(android.databinding.ObservableField<java.lang.String> HouseFitVMWallPaperRoomLength, int fieldId) {
        // Bit 4 is tested by the 0x91 masks, which cover the room length field.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHouseFitVMWallPaperRoomHeight(android.databinding.ObservableField<java.lang.String> HouseFitVMWallPaperRoomHeight, int fieldId) {
        // Bit 5 is tested by the 0xa1 masks, which cover the room height field.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // updated sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String houseFitVMWallPaperPriceGet = null;
        DecimalDigitsInputFilter houseFitVMInputFilter = null;
        // Reads the model once; every value below comes from this local.
        HTHouseFitViewModel houseFitVM = mHouseFitVM;
        java.lang.String houseFitVMWallPaperSizeJavaLangObjectGet = null;
        TextWatcher houseFitVMTextWatcher = null;
        ObservableField<java.lang.String> houseFitVMWallPaperRoomWidth = null;
        java.lang.String houseFitVMWallPaperRoomWidthJavaLangObjectGet = null;
        ObservableField<java.lang.String> houseFitVMWallPaperRoomHeight = null;
        ObservableField<java.lang.String> houseFitVMWallPaperSize = null;
        java.lang.String houseFitVMWallPaperRoomHeightJavaLangObjectGet = null;
        ObservableField<java.lang.String> houseFitVMWallPaperPrice = null;
        java.lang.String houseFitVMWallPaperRoomLengthJavaLangObjectGet = null;
        ObservableField<java.lang.String> houseFitVMWallPaperRoomLength = null;

        // 0xbf is bits 0 to 5 plus bit 7, so values are read only if something the views use is
        // dirty.
        if ((dirtyFlags & 0xbfL) != 0) {
                // Filter and watcher depend only on the model itself, so they are re-read only for
                // bit 0 or a full rebind (0x81).
                if (((dirtyFlags & 0x81L) != 0)) {
                        // read houseFitVM != null
                        boolean houseFitVMJavaLangObjectNull = (houseFitVM) != (null);
                        // read houseFitVM != null ? houseFitVM.textWatcher : null
                        houseFitVMTextWatcher = ((houseFitVMJavaLangObjectNull) ? (houseFitVM.textWatcher) : (null));
                        // read houseFitVM != null ? houseFitVM.inputFilter : null
                        houseFitVMInputFilter = ((houseFitVMJavaLangObjectNull) ? (houseFitVM.inputFilter) : (null));
                }
                // Example: if only wallPaperSize changed, dirtyFlags is 0x4; 0x4 & 0x83 is 0, so
                // the price is skipped, while 0x4 & 0x85 is 0x4, so the size is read.
                if (((dirtyFlags & 0x83L) != 0)) {
                        if (houseFitVM != null) {
                            houseFitVMWallPaperPrice = houseFitVM.wallPaperPrice;
                        }
                        // Moves the field-1 observer to the current price field; with a null model
                        // this passes null, which leaves field 1 with no observed object.
                        updateRegistration(1, houseFitVMWallPaperPrice);
                        if (houseFitVMWallPaperPrice != null) {
                            // read houseFitVM.wallPaperPrice.get()
                            houseFitVMWallPaperPriceGet = houseFitVMWallPaperPrice.get();
                        }
                }
                // Each field block repeats the same steps: fetch the ObservableField, register it,
                // then read its value if it is not null.
                if (((dirtyFlags & 0x85L) != 0)) {
                        if (houseFitVM != null) {
                            houseFitVMWallPaperSize = houseFitVM.wallPaperSize;
                        }
                        updateRegistration(2, houseFitVMWallPaperSize);
                        if (houseFitVMWallPaperSize != null) {
                            // read houseFitVM.wallPaperSize.get()
                            houseFitVMWallPaperSizeJavaLangObjectGet = houseFitVMWallPaperSize.get();
                        }
                }
                // The width field is registered as local field 3, so a change to its value comes
                // back through onChangeHouseFitVMWallPaperRoomWidth.
                if (((dirtyFlags & 0x89L) != 0)) {
                        if (houseFitVM != null) {
                            houseFitVMWallPaperRoomWidth = houseFitVM.wallPaperRoomWidth;
                        }
                        updateRegistration(3, houseFitVMWallPaperRoomWidth);
                        if (houseFitVMWallPaperRoomWidth != null) {
                            // read houseFitVM.wallPaperRoomWidth.get()
                            houseFitVMWallPaperRoomWidthJavaLangObjectGet = houseFitVMWallPaperRoomWidth.get();
                        }
                }
                if (((dirtyFlags & 0x91L) != 0)) {
                        if (houseFitVM != null) {
                            houseFitVMWallPaperRoomLength = houseFitVM.wallPaperRoomLength;
                        }
                        updateRegistration(4, houseFitVMWallPaperRoomLength);
                        if (houseFitVMWallPaperRoomLength != null) {
                            // read houseFitVM.wallPaperRoomLength.get()
                            houseFitVMWallPaperRoomLengthJavaLangObjectGet = houseFitVMWallPaperRoomLength.get();
                        }
                }
                if (((dirtyFlags & 0xa1L) != 0)) {
                        if (houseFitVM != null) {
                            houseFitVMWallPaperRoomHeight = houseFitVM.wallPaperRoomHeight;
                        }
                        updateRegistration(5, houseFitVMWallPaperRoomHeight);
                        if (houseFitVMWallPaperRoomHeight != null) {
                            // read houseFitVM.wallPaperRoomHeight.get()
                            houseFitVMWallPaperRoomHeightJavaLangObjectGet = houseFitVMWallPaperRoomHeight.get();
                        }
                }
        }
        // Uses the same mask as the read above, so setText gets either the fresh value or null
        // when the model or field is null.
        if ((dirtyFlags & 0x83L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
            // which stops a value just written by an inverse listener from resetting the cursor.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etFloorPrice, houseFitVMWallPaperPriceGet);
        }
        // All five fields share the one filter and watcher taken from the model, and both are
        // reapplied whenever the model changes.
        if ((dirtyFlags & 0x81L) != 0) {
            BindingUtils.setInputFilters(this.etFloorPrice, houseFitVMInputFilter);
            BindingUtils.addTextChangeListener(this.etFloorPrice, houseFitVMTextWatcher);
            BindingUtils.setInputFilters(this.etRoomHeight, houseFitVMInputFilter);
            BindingUtils.addTextChangeListener(this.etRoomHeight, houseFitVMTextWatcher);
            BindingUtils.setInputFilters(this.etRoomLength, houseFitVMInputFilter);
            BindingUtils.addTextChangeListener(this.etRoomLength, houseFitVMTextWatcher);
            BindingUtils.setInputFilters(this.etRoomWidth, houseFitVMInputFilter);
            BindingUtils.addTextChangeListener(this.etRoomWidth, houseFitVMTextWatcher);
            BindingUtils.setInputFilters(this.etWallpaperSize, houseFitVMInputFilter);
            BindingUtils.addTextChangeListener(this.etWallpaperSize, houseFitVMTextWatcher);
        }
        // Only a full rebind installs the inverse listeners, so they are attached once per
        // invalidateAll and not on every value change.
        if ((dirtyFlags & 0x80L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFloorPrice, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFloorPriceandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRoomHeight, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRoomHeightandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRoomLength, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRoomLengthandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRoomWidth, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRoomWidthandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etWallpaperSize, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etWallpaperSizeandroidTextAttrChanged);
        }
        // The remaining setText calls each use their own field's mask, so a change to one field
        // updates only its EditText.
        if ((dirtyFlags & 0xa1L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etRoomHeight, houseFitVMWallPaperRoomHeightJavaLangObjectGet);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etRoomLength, houseFitVMWallPaperRoomLengthJavaLangObjectGet);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etRoomWidth, houseFitVMWallPaperRoomWidthJavaLangObjectGet);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etWallpaperSize, houseFitVMWallPaperSizeJavaLangObjectGet);
        }
    }
    @NonNull
    public static HtFitWallpaperLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtFitWallpaperLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HtFitWallpaperLayoutBinding)android.databinding.DataBindingUtil.<HtFitWallpaperLayoutBinding>inflate(inflater, com.jalvira.housetoolmodule.R.layout.ht_fit_wallpaper_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HtFitWallpaperLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtFitWallpaperLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then goes through bind, so the root tag check
        // below applies.
        return bind(inflater.inflate(com.jalvira.housetoolmodule.R.layout.ht_fit_wallpaper_layout, null, false), bindingComponent);
    }
    @NonNull
    public static HtFitWallpaperLayoutBinding bind(@NonNull View view) {
        // Binds an already inflated view, using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtFitWallpaperLayoutBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag; any other view is rejected with a
        // RuntimeException that shows the tag it found.
        if (!"layout/ht_fit_wallpaper_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views and calls invalidateAll, so the first bind is already
        // scheduled when this returns.
        return new HtFitWallpaperLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): houseFitVM
        flag 1 (0x2L): houseFitVM.wallPaperPrice
        flag 2 (0x4L): houseFitVM.wallPaperSize
        flag 3 (0x8L): houseFitVM.wallPaperRoomWidth
        flag 4 (0x10L): houseFitVM.wallPaperRoomLength
        flag 5 (0x20L): houseFitVM.wallPaperRoomHeight
        flag 7 (0x80L): full rebind
    flag mapping end*/
}
