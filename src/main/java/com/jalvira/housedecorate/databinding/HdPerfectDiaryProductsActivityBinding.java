/*
 * Binds a diary-details form to an HDCreateDiaryProductsViewModel. It shows header texts, the
 * diary name and area as two-way EditTexts, and the house type, style and city labels, and it
 * switches a bottom container's visibility and the right header button's clickability. Slots 0
 * through 9 observe the model's fields and slot 10 observes the model. Each slot owns one bit of
 * mDirtyFlags, with bit 11 as the full-refresh bit. executeBindings updates only the targets whose
 * mask meets the pending bits. On full refresh it also attaches seven click listeners and two text
 * watchers. Those watchers copy typed text back into the model's diaryName and area fields. Two
 * ImageViews are only exposed for outside code; no model value is bound to them.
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
import com.jalvira.housedecorate.R;
import com.jalvira.housedecorate.viewmodel.HDCreateDiaryProductsViewModel;

public class HdPerfectDiaryProductsActivityBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These two images are located by resource id rather than by binding tag and are stored at
        // view indices 14 and 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hd_perfect_diary_cover_img, 14);
        sViewsWithIds.put(R.id.hd_perfect_diary_house_img, 16);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    public final android.widget.ImageView hdPerfectDiaryCoverImg;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    public final android.widget.ImageView hdPerfectDiaryHouseImg;
    @Nullable
    private HDCreateDiaryProductsViewModel mHdCreateDiaryVM;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Runs when the diary-name EditText changes. It reads the text and writes it into the model's
     * diaryName field, skipping the write if the model or that field is null. The write raises
     * slot 4, which schedules a rebind that sets the text back on the same EditText.
     */
    private InverseBindingListener diaryNameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            HDCreateDiaryProductsViewModel vm = mHdCreateDiaryVM;
            if (vm != null && vm.diaryName != null) {
                vm.diaryName.set(callbackArg_0);
            }
        }
    };
    /**
     * Does the same as diaryNameAttrChanged for the area EditText and the model's area field,
     * which is observed through slot 6.
     */
    private InverseBindingListener areaAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            HDCreateDiaryProductsViewModel vm = mHdCreateDiaryVM;
            if (vm != null && vm.area != null) {
                vm.area.set(callbackArg_0);
            }
        }
    };
    /**
     * Bits 0 through 9 map to the observed fields, bit 10 to the model and bit 11 to a full
     * refresh. The -1 start value marks everything pending until invalidateAll sets 0x800.
     */
    private long mDirtyFlags = -1L;

    public HdPerfectDiaryProductsActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // super gets 11 observation slots. mapBindings gets 17 view indices: the root at 0, the
        // bound views at 1 through 15, and the id-located images at 14 and 16.
        super(bindingComponent, root, 11);
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        // The cover and house images were found through sViewsWithIds, so their tags are not
        // cleared as the tagged views' tags are.
        this.hdPerfectDiaryCoverImg = (android.widget.ImageView) bindings[14];
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.hdPerfectDiaryHouseImg = (android.widget.ImageView) bindings[16];
        setRootTag(root);
        // Ids 1 through 7 go to views 1, 3, 7, 9, 11, 13 and 15 in executeBindings, and
        // _internalCallbackOnClick maps each id to one model handler.
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 7);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Collapses pending bits into 0x800, which every mask in executeBindings contains, so
            // every target, listener and watcher is applied.
            mDirtyFlags = 0x800L;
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
        if (com.jalvira.housedecorate.BR.hdCreateDiaryVM == variableId) {
            setHdCreateDiaryVM((HDCreateDiaryProductsViewModel) variable);
            return true;
        }
        return false;
    }

    public void setHdCreateDiaryVM(@Nullable HDCreateDiaryProductsViewModel hdCreateDiaryVM) {
        // Registering the model in slot 10 means its own change events set bit 0x400. That bit is
        // in every field mask, so all ten field targets refresh.
        updateRegistration(10, hdCreateDiaryVM);
        this.mHdCreateDiaryVM = hdCreateDiaryVM;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(com.jalvira.housedecorate.BR.hdCreateDiaryVM);
        super.requestRebind();
    }

    @Nullable
    public HDCreateDiaryProductsViewModel getHdCreateDiaryVM() {
        return mHdCreateDiaryVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model-object slot is 10, so any id from 0 to 10 sets exactly one bit: 1L <<
        // localFieldId. Example: a cityName change in slot 9 sets 0x200.
        if (fieldId != com.jalvira.housedecorate.BR._all || localFieldId < 0 || localFieldId > 10) {
            return false;
        }
        // slots 0..9: leftTxtBtn, title, rightTxtBtn, canClickable, diaryName, bottomViewGone, area, houseTypeName, houseStyleName, cityName; slot 10: the view model itself
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HDCreateDiaryProductsViewModel vm = mHdCreateDiaryVM;
        java.lang.String leftTxtBtnValue = null;
        // Each field mask is the full-refresh bit 0x800 plus the model bit 0x400 plus the field's
        // own bit. Example: 0xc01 = 0x800 + 0x400 + 0x1 for leftTxtBtn.
        if ((dirtyFlags & 0xc01L) != 0) {
            ObservableField<String> leftTxtBtnField = vm != null ? vm.leftTxtBtn : null;
            updateRegistration(0, leftTxtBtnField);
            if (leftTxtBtnField != null) {
                leftTxtBtnValue = leftTxtBtnField.get();
            }

            TextViewBindingAdapter.setText(this.mboundView1, leftTxtBtnValue);
        }
        java.lang.String titleValue = null;
        if ((dirtyFlags & 0xc02L) != 0) {
            ObservableField<String> titleField = vm != null ? vm.title : null;
            updateRegistration(1, titleField);
            if (titleField != null) {
                titleValue = titleField.get();
            }

            TextViewBindingAdapter.setText(this.mboundView2, titleValue);
        }
        java.lang.String rightTxtBtnValue = null;
        if ((dirtyFlags & 0xc04L) != 0) {
            ObservableField<String> rightTxtBtnField = vm != null ? vm.rightTxtBtn : null;
            updateRegistration(2, rightTxtBtnField);
            if (rightTxtBtnField != null) {
                rightTxtBtnValue = rightTxtBtnField.get();
            }

            TextViewBindingAdapter.setText(this.mboundView3, rightTxtBtnValue);
        }
        java.lang.Boolean canClickableValue = null;
        if ((dirtyFlags & 0xc08L) != 0) {
            ObservableField<Boolean> canClickableField = vm != null ? vm.canClickable : null;
            updateRegistration(3, canClickableField);
            if (canClickableField != null) {
                canClickableValue = canClickableField.get();
            }

            // safeUnbox turns a null Boolean, from a missing model or an unset field, into false,
            // so the right header TextView is made non-clickable here in that case.
            this.mboundView3.setClickable(ViewDataBinding.safeUnbox(canClickableValue));
        }
        java.lang.String diaryNameValue = null;
        if ((dirtyFlags & 0xc10L) != 0) {
            ObservableField<String> diaryNameField = vm != null ? vm.diaryName : null;
            updateRegistration(4, diaryNameField);
            if (diaryNameField != null) {
                diaryNameValue = diaryNameField.get();
            }

            // This also runs after the diaryName watcher writes the typed text, so the EditText is
            // given back the value it just produced.
            TextViewBindingAdapter.setText(this.mboundView4, diaryNameValue);
        }
        java.lang.Boolean bottomViewGoneValue = null;
        if ((dirtyFlags & 0xc20L) != 0) {
            ObservableField<Boolean> bottomViewGoneField = vm != null ? vm.bottomViewGone : null;
            updateRegistration(5, bottomViewGoneField);
            if (bottomViewGoneField != null) {
                bottomViewGoneValue = bottomViewGoneField.get();
            }

            // true hides the container with GONE. false or null (null unboxes to false) leaves it
            // VISIBLE.
            this.mboundView5.setVisibility(ViewDataBinding.safeUnbox(bottomViewGoneValue) ? View.GONE : View.VISIBLE);
        }
        java.lang.String areaValue = null;
        if ((dirtyFlags & 0xc40L) != 0) {
            ObservableField<String> areaField = vm != null ? vm.area : null;
            updateRegistration(6, areaField);
            if (areaField != null) {
                areaValue = areaField.get();
            }

            TextViewBindingAdapter.setText(this.mboundView6, areaValue);
        }
        java.lang.String houseTypeNameValue = null;
        if ((dirtyFlags & 0xc80L) != 0) {
            ObservableField<String> houseTypeNameField = vm != null ? vm.houseTypeName : null;
            updateRegistration(7, houseTypeNameField);
            if (houseTypeNameField != null) {
                houseTypeNameValue = houseTypeNameField.get();
            }

            TextViewBindingAdapter.setText(this.mboundView8, houseTypeNameValue);
        }
        java.lang.String houseStyleNameValue = null;
        // 0xd00 = 0x800 + 0x400 + 0x100, where 0x100 is bit 8 (houseStyleName). Likewise 0xe00
        // below adds bit 9 (cityName).
        if ((dirtyFlags & 0xd00L) != 0) {
            ObservableField<String> houseStyleNameField = vm != null ? vm.houseStyleName : null;
            updateRegistration(8, houseStyleNameField);
            if (houseStyleNameField != null) {
                houseStyleNameValue = houseStyleNameField.get();
            }

            TextViewBindingAdapter.setText(this.mboundView10, houseStyleNameValue);
        }
        java.lang.String cityNameValue = null;
        if ((dirtyFlags & 0xe00L) != 0) {
            ObservableField<String> cityNameField = vm != null ? vm.cityName : null;
            updateRegistration(9, cityNameField);
            if (cityNameField != null) {
                cityNameValue = cityNameField.get();
            }

            TextViewBindingAdapter.setText(this.mboundView12, cityNameValue);
        }
        // Listeners and watchers are attached only on a full refresh. They read mHdCreateDiaryVM
        // when they fire, so a new model needs no reattachment.
        if ((dirtyFlags & 0x800L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView7.setOnClickListener(mCallback3);
            this.mboundView9.setOnClickListener(mCallback4);
            this.mboundView11.setOnClickListener(mCallback5);
            this.mboundView13.setOnClickListener(mCallback6);
            this.mboundView15.setOnClickListener(mCallback7);
            // Only the after-change hook is supplied. The other three hooks are null, so the
            // EditText's text changes reach the model through the two InverseBindingListeners.
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, diaryNameAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, null, null, null, areaAttrChanged);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Reading the model at click time means a click before a model is set, or after it is
        // cleared, is ignored.
        HDCreateDiaryProductsViewModel vm = mHdCreateDiaryVM;
        if (vm == null) {
            return;
        }
        // Each case matches a listener id created in the constructor. An id outside 1 to 7 falls
        // through the switch and does nothing.
        switch (sourceId) {
            case 1:
                vm.clickToCancle(callbackArg_0);
                break;
            case 2:
                vm.clickToNext(callbackArg_0);
                break;
            case 3:
                vm.clickToChooseHouseType(callbackArg_0);
                break;
            case 4:
                vm.clickToChooseHouseStyle(callbackArg_0);
                break;
            case 5:
                vm.clickToSelecteCity(callbackArg_0);
                break;
            case 6:
                vm.clickToSelecteCover(callbackArg_0);
                break;
            case 7:
                vm.clickToSelectHouseTypeImg(callbackArg_0);
                break;
        }
    }

    @NonNull
    public static HdPerfectDiaryProductsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<HdPerfectDiaryProductsActivityBinding>inflate(inflater, R.layout.hd_perfect_diary_products_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HdPerfectDiaryProductsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.hd_perfect_diary_products_activity, null, false), DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HdPerfectDiaryProductsActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HdPerfectDiaryProductsActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag names this layout is accepted. Anything else throws, and the
        // message includes the tag it found.
        if (!"layout/hd_perfect_diary_products_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HdPerfectDiaryProductsActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): hdCreateDiaryVM.leftTxtBtn
        flag 1 (0x2L): hdCreateDiaryVM.title
        flag 2 (0x4L): hdCreateDiaryVM.rightTxtBtn
        flag 3 (0x8L): hdCreateDiaryVM.canClickable
        flag 4 (0x10L): hdCreateDiaryVM.diaryName
        flag 5 (0x20L): hdCreateDiaryVM.bottomViewGone
        flag 6 (0x40L): hdCreateDiaryVM.area
        flag 7 (0x80L): hdCreateDiaryVM.houseTypeName
        flag 8 (0x100L): hdCreateDiaryVM.houseStyleName
        flag 9 (0x200L): hdCreateDiaryVM.cityName
        flag 10 (0x400L): hdCreateDiaryVM
        flag 11 (0x800L): null
    flag mapping end*/
}
