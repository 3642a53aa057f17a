/*
 * Binds a card list row to an MCMyCardItemViewModel, copying its bankName, cardNum and billInfo
 * strings into three TextViews under a LinearLayout root. A caller gets an instance from inflate
 * or bind, then supplies the view model through setMyCardItem or setVariable. Each source of
 * change sets bits in mDirtyFlags: a field notification through onFieldChange, a new view model,
 * or invalidateAll. executeBindings later refreshes only the TextViews whose masks match, and
 * methods read and change the flags under the instance lock.
 */
package com.jalvira.managecard.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.jalvira.managecard.BR;
import com.jalvira.managecard.viewmodel.item.MCMyCardItemViewModel;
import com.jalvira.yyhouse.R;

public class McMyCardRvItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x10 before the
     * first binding pass.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private MCMyCardItemViewModel mMyCardItem;

    public McMyCardRvItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of observable slots, 0 to 3, used by updateRegistration: three string
        // fields plus the view model.
        super(bindingComponent, root, 4);
        // Collects four tagged views: index 0 is the root, and 1 to 3 are the bank name, card
        // number and bill info texts.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets all three texts even before a view model
        // is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the myCardItem id is handled; any other id returns false and changes nothing, and a
        // value of another type fails at the cast.
        if (BR.myCardItem == variableId) {
            setMyCardItem((MCMyCardItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyCardItem(@Nullable MCMyCardItemViewModel MyCardItem) {
        // Slot 3 watches the view model itself, so its notifications reach onFieldChange with
        // localFieldId 3.
        updateRegistration(3, MyCardItem);
        this.mMyCardItem = MyCardItem;
        synchronized(this) {
            // Bit 3 is in all three masks, so setting a new view model, or null, refreshes every
            // text view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.myCardItem);
        super.requestRebind();
    }
    @Nullable
    public MCMyCardItemViewModel getMyCardItem() {
        return mMyCardItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ObservableField.set notifies with BR._all, which is the only case acted on. Example:
        // bankName.set(...) arrives with localFieldId 0 and sets 0x1, so the next pass matches
        // only mask 0x19 and rewrites only the bank name text. Returning true lets the base class
        // schedule that pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a change arriving during the pass sets fresh
            // bits for the next one rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MCMyCardItemViewModel myCardItem = mMyCardItem;
        // 0x19 is bits 0, 3 and 4: the bankName field fired, the view model was replaced, or
        // everything was invalidated.
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.ObservableField<java.lang.String> fBankName = myCardItem == null ? null : myCardItem.bankName;
            // Re-registered on every pass because a new view model may carry a different
            // ObservableField instance; with no view model the text is set to null.
            updateRegistration(0, fBankName);
            TextViewBindingAdapter.setText(this.mboundView1, fBankName == null ? null : fBankName.get());
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            android.databinding.ObservableField<java.lang.String> fCardNum = myCardItem == null ? null : myCardItem.cardNum;
            updateRegistration(1, fCardNum);
            TextViewBindingAdapter.setText(this.mboundView2, fCardNum == null ? null : fCardNum.get());
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            android.databinding.ObservableField<java.lang.String> fBillInfo = myCardItem == null ? null : myCardItem.billInfo;
            updateRegistration(2, fBillInfo);
            TextViewBindingAdapter.setText(this.mboundView3, fBillInfo == null ? null : fBillInfo.get());
        }
    }
    @NonNull
    public static McMyCardRvItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static McMyCardRvItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (McMyCardRvItemBinding)DataBindingUtil.<McMyCardRvItemBinding>inflate(inflater, R.layout.mc_my_card_rv_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static McMyCardRvItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static McMyCardRvItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.mc_my_card_rv_item, null, false), bindingComponent);
    }
    @NonNull
    public static McMyCardRvItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static McMyCardRvItemBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout; any other tag, including none, throws a
        // RuntimeException naming the tag it found.
        if (!"layout/mc_my_card_rv_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new McMyCardRvItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): myCardItem.bankName
        flag 1 (0x2L): myCardItem.cardNum
        flag 2 (0x4L): myCardItem.billInfo
        flag 3 (0x8L): myCardItem
        flag 4 (0x10L): null
    flag mapping end*/
}
