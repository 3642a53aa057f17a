/*
 * Connects the qualification result layout to an HTHouseQualificationResultyViewModel. Seven
 * observables on the model supply the description and result texts, the note list adapter, the
 * news text and its visibility, and the fail-note title and text. Three clickable views call the
 * model's showNews, openWebViewShowDetail and testAgain. Bits 0x1 to 0x40 in mDirtyFlags stand for
 * those observables, 0x80 for the model and 0x100 for a full invalidation. A setter or a field
 * notice ORs in its bit and requests a rebind, and executeBindings takes and clears the bits
 * together, updating only the views whose mask overlaps them.
 */
package com.jalvira.housetoolmodule.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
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
import com.jalvira.anbui.adapter.DBBaseAdapter;
import com.jalvira.anbui.view.widgets.InnerListView;
import com.jalvira.housetoolmodule.R;
import com.jalvira.housetoolmodule.view.widget.CaiyiSwitchTitle;
import com.jalvira.housetoolmodule.viewmodel.housequalificationviewmodel.HTHouseQualificationResultyViewModel;
import com.jalvira.housetoolmodule.viewmodel.item.HTItemQualiResultTextViewModel;

/**
 * Binds the result page of the qualification test: conclusion, note and policy lists, the fail note, the news link and the retry button.
 */
public class HtActivityResultQualifivationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Four views are captured by id alone, at slots 9 to 12; this class binds nothing on them
        // and only exposes them as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.caiyi_title, 9);
        sViewsWithIds.put(R.id.img_result, 10);
        sViewsWithIds.put(R.id.ll_suc_note, 11);
        sViewsWithIds.put(R.id.ll_fail_note, 12);
    }
    // views
    @NonNull
    public final Button btTestAgain;
    @NonNull
    public final CaiyiSwitchTitle caiyiTitle;
    @NonNull
    public final InnerListView ilvNote;
    @NonNull
    public final ImageView imgResult;
    @NonNull
    public final LinearLayout llFailNote;
    @NonNull
    public final LinearLayout llSucNote;
    /**
     * Root LinearLayout at slot 0; only its tag is cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView resultSuc;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvFailNote;
    @NonNull
    public final TextView tvFailNoteTitle;
    /**
     * Receives three bindings: text from newsText, visibility from isShowNews and the showNews
     * click listener.
     */
    @NonNull
    public final TextView tvNews;
    @NonNull
    public final TextView tvPolicyDetail;
    // variables
    @Nullable
    private HTHouseQualificationResultyViewModel mVmQuestionRes;
    /**
     * Three listener objects, one per clickable view, each created on first use and re-pointed at
     * the current model on later passes.
     */
    private OnClickListenerImpl mVmQuestionResShowNewsListener;
    private OnClickListenerImpl1 mVmQuestionResOpenWebViewShowDetailListener;
    private OnClickListenerImpl2 mVmQuestionResTestAgainListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 8 given to super is the count of observable slots, 0 to 7. mapBindings fills 13 slots:
     * the first nine come from tagged views whose tags are cleared here, and the last four come
     * from sViewsWithIds.
     */
    public HtActivityResultQualifivationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 8);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc = (TextView) bindings[1];
        this.tvDesc.setTag(null);
        this.resultSuc = (TextView) bindings[2];
        this.resultSuc.setTag(null);
        this.ilvNote = (InnerListView) bindings[3];
        this.ilvNote.setTag(null);
        this.tvNews = (TextView) bindings[4];
        this.tvNews.setTag(null);
        this.tvFailNoteTitle = (TextView) bindings[5];
        this.tvFailNoteTitle.setTag(null);
        this.tvFailNote = (TextView) bindings[6];
        this.tvFailNote.setTag(null);
        this.tvPolicyDetail = (TextView) bindings[7];
        this.tvPolicyDetail.setTag(null);
        this.btTestAgain = (Button) bindings[8];
        this.btTestAgain.setTag(null);
        // These four come from sViewsWithIds and are not bound, so their tags are left as they
        // are.
        this.caiyiTitle = (CaiyiSwitchTitle) bindings[9];
        this.imgResult = (ImageView) bindings[10];
        this.llSucNote = (LinearLayout) bindings[11];
        this.llFailNote = (LinearLayout) bindings[12];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x100 overlaps every mask tested in executeBindings, so this single assignment
            // forces a full pass.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included layouts here, so pending state depends on this binding's flags
        // alone.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 375 is the one variable id this layout accepts; every other id returns false.
        if (375 == variableId) {
            setVmQuestionRes((HTHouseQualificationResultyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVmQuestionRes(@Nullable HTHouseQualificationResultyViewModel VmQuestionRes) {
        // Slot 7 watches the model itself; passing null drops that listener.
        updateRegistration(7, VmQuestionRes);
        this.mVmQuestionRes = VmQuestionRes;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of the binding that its variable changed, then queues the rebind.
        notifyPropertyChanged(375);
        super.requestRebind();
    }

    @Nullable
    public HTHouseQualificationResultyViewModel getVmQuestionRes() {
        return mVmQuestionRes;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0-6 are the observable fields below, slot 7 the view model; only whole-object
        // notices (fieldId 0) mark their bit dirty.
        switch (localFieldId) {
            case 0:
                return onChangeVmQuestionResMDesc((ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeVmQuestionResMResultSuc((ObservableField<java.lang.String>) object, fieldId);
            case 2:
                // Slot 2 holds an observable wrapping the adapter, so a refresh is triggered when
                // the field is set to a different adapter object.
                return onChangeVmQuestionResMAdapter((ObservableField<DBBaseAdapter<HTItemQualiResultTextViewModel>>) object, fieldId);
            case 3:
                return onChangeVmQuestionResNewsText((ObservableField<java.lang.String>) object, fieldId);
            case 4:
                // isShowNews is an ObservableBoolean, while the other six field slots are
                // ObservableFields.
                return onChangeVmQuestionResIsShowNews((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeVmQuestionResMTvFailNoteTitle((ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeVmQuestionResMTvFailNote((ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeVmQuestionRes((HTHouseQualificationResultyViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmQuestionResMDesc(ObservableField<java.lang.String> vmQuestionResMDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmQuestionResMResultSuc(ObservableField<java.lang.String> vmQuestionResMResultSuc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmQuestionResMAdapter(ObservableField<DBBaseAdapter<HTItemQualiResultTextViewModel>> vmQuestionResMAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmQuestionResNewsText(ObservableField<java.lang.String> vmQuestionResNewsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives only the visibility of tvNews; its text and listener depend on other bits.
     */
    private boolean onChangeVmQuestionResIsShowNews(ObservableBoolean vmQuestionResIsShowNews, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmQuestionResMTvFailNoteTitle(ObservableField<java.lang.String> vmQuestionResMTvFailNoteTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmQuestionResMTvFailNote(ObservableField<java.lang.String> vmQuestionResMTvFailNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-model notice sets 0x80, which together with 0x100 forms the 0x180 part shared by
     * every mask below.
     */
    private boolean onChangeVmQuestionRes(HTHouseQualificationResultyViewModel vmQuestionRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: first it collects values and re-registers observables for the dirty
     * masks, then it writes to views under the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one lock means a change that arrives during the pass
        // sets a fresh bit and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works from one model reference.
        HTHouseQualificationResultyViewModel vmQuestionRes = mVmQuestionRes;
        ObservableField<java.lang.String> vmQuestionResMDesc = null;
        java.lang.String vmQuestionResMDescGet = null;
        ObservableField<java.lang.String> vmQuestionResMResultSuc = null;
        java.lang.String vmQuestionResMResultSucGet = null;
        ObservableField<DBBaseAdapter<HTItemQualiResultTextViewModel>> vmQuestionResMAdapter = null;
        DBBaseAdapter<HTItemQualiResultTextViewModel> vmQuestionResMAdapterGet = null;
        ObservableField<java.lang.String> vmQuestionResNewsText = null;
        java.lang.String vmQuestionResNewsTextGet = null;
        ObservableBoolean vmQuestionResIsShowNews = null;
        // Defaults to false, so when the model or its isShowNews is null, the 0x190 block hides
        // tvNews.
        boolean vmQuestionResIsShowNewsGet = false;
        ObservableField<java.lang.String> vmQuestionResMTvFailNoteTitle = null;
        java.lang.String vmQuestionResMTvFailNoteTitleGet = null;
        ObservableField<java.lang.String> vmQuestionResMTvFailNote = null;
        java.lang.String vmQuestionResMTvFailNoteGet = null;
        OnClickListenerImpl vmQuestionResShowNewsListener = null;
        OnClickListenerImpl1 vmQuestionResOpenWebViewShowDetailListener = null;
        OnClickListenerImpl2 vmQuestionResTestAgainListener = null;
        // All three listeners depend only on the model, so they share the 0x180 test; a null model
        // leaves all three null, and the views lose their click handlers.
        if ((dirtyFlags & 0x180L) != 0) {
            if (vmQuestionRes != null) {
                vmQuestionResShowNewsListener = (mVmQuestionResShowNewsListener == null ? (mVmQuestionResShowNewsListener = new OnClickListenerImpl()) : mVmQuestionResShowNewsListener).setValue(vmQuestionRes);
                vmQuestionResOpenWebViewShowDetailListener = (mVmQuestionResOpenWebViewShowDetailListener == null ? (mVmQuestionResOpenWebViewShowDetailListener = new OnClickListenerImpl1()) : mVmQuestionResOpenWebViewShowDetailListener).setValue(vmQuestionRes);
                vmQuestionResTestAgainListener = (mVmQuestionResTestAgainListener == null ? (mVmQuestionResTestAgainListener = new OnClickListenerImpl2()) : mVmQuestionResTestAgainListener).setValue(vmQuestionRes);
            }
        }
        // Each field block reads its observable only when its own bit or either high bit is set;
        // otherwise its locals stay null and the matching write below is skipped.
        if ((dirtyFlags & 0x181L) != 0) {
            if (vmQuestionRes != null) {
                vmQuestionResMDesc = vmQuestionRes.mDesc;
            }
            updateRegistration(0, vmQuestionResMDesc);
            if (vmQuestionResMDesc != null) {
                vmQuestionResMDescGet = vmQuestionResMDesc.get();
            }
        }
        if ((dirtyFlags & 0x182L) != 0) {
            if (vmQuestionRes != null) {
                vmQuestionResMResultSuc = vmQuestionRes.mResultSuc;
            }
            updateRegistration(1, vmQuestionResMResultSuc);
            if (vmQuestionResMResultSuc != null) {
                vmQuestionResMResultSucGet = vmQuestionResMResultSuc.get();
            }
        }
        if ((dirtyFlags & 0x184L) != 0) {
            if (vmQuestionRes != null) {
                vmQuestionResMAdapter = vmQuestionRes.mAdapter;
            }
            updateRegistration(2, vmQuestionResMAdapter);
            if (vmQuestionResMAdapter != null) {
                vmQuestionResMAdapterGet = vmQuestionResMAdapter.get();
            }
        }
        // Example: setting only newsText gives 0x8. 0x8 & 0x188 is nonzero, so the text is read
        // here and set on tvNews, but 0x8 & 0x190 is zero, so its visibility is not re-evaluated.
        if ((dirtyFlags & 0x188L) != 0) {
            if (vmQuestionRes != null) {
                vmQuestionResNewsText = vmQuestionRes.newsText;
            }
            updateRegistration(3, vmQuestionResNewsText);
            if (vmQuestionResNewsText != null) {
                vmQuestionResNewsTextGet = vmQuestionResNewsText.get();
            }
        }
        if ((dirtyFlags & 0x190L) != 0) {
            if (vmQuestionRes != null) {
                vmQuestionResIsShowNews = vmQuestionRes.isShowNews;
            }
            // Keeps slot 4 registered on the current model's flag, so later changes to it reach
            // onChangeVmQuestionResIsShowNews.
            updateRegistration(4, vmQuestionResIsShowNews);
            if (vmQuestionResIsShowNews != null) {
                vmQuestionResIsShowNewsGet = vmQuestionResIsShowNews.get();
            }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            if (vmQuestionRes != null) {
                vmQuestionResMTvFailNoteTitle = vmQuestionRes.mTvFailNoteTitle;
            }
            updateRegistration(5, vmQuestionResMTvFailNoteTitle);
            if (vmQuestionResMTvFailNoteTitle != null) {
                vmQuestionResMTvFailNoteTitleGet = vmQuestionResMTvFailNoteTitle.get();
            }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            if (vmQuestionRes != null) {
                vmQuestionResMTvFailNote = vmQuestionRes.mTvFailNote;
            }
            updateRegistration(6, vmQuestionResMTvFailNote);
            if (vmQuestionResMTvFailNote != null) {
                vmQuestionResMTvFailNoteGet = vmQuestionResMTvFailNote.get();
            }
        }
        // Views are written only in this second phase, after every value has been read.
        if ((dirtyFlags & 0x180L) != 0) {
            this.tvNews.setOnClickListener(vmQuestionResShowNewsListener);
            this.tvPolicyDetail.setOnClickListener(vmQuestionResOpenWebViewShowDetailListener);
            this.btTestAgain.setOnClickListener(vmQuestionResTestAgainListener);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.tvDesc, vmQuestionResMDescGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.resultSuc, vmQuestionResMResultSucGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // The adapter is passed to InnerListView's static setListAdapter, and is null when the
            // model or its field is null.
            InnerListView.setListAdapter(this.ilvNote, vmQuestionResMAdapterGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.tvNews, vmQuestionResNewsTextGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // true shows the news link; false uses GONE, so it takes no space in the layout.
            this.tvNews.setVisibility(vmQuestionResIsShowNewsGet ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.tvFailNoteTitle, vmQuestionResMTvFailNoteTitleGet);
        }
        // The fail-note title and text come from separate observables, so either can change
        // without touching the other.
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.tvFailNote, vmQuestionResMTvFailNoteGet);
        }
    }
    /**
     * Routes tvNews clicks to showNews, which takes no view argument, unlike the other two
     * listeners.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private HTHouseQualificationResultyViewModel value;
        public OnClickListenerImpl setValue(HTHouseQualificationResultyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Calls the model stored at the last binding pass.
            this.value.showNews();
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private HTHouseQualificationResultyViewModel value;
        public OnClickListenerImpl1 setValue(HTHouseQualificationResultyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view through to openWebViewShowDetail.
            this.value.openWebViewShowDetail(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private HTHouseQualificationResultyViewModel value;
        public OnClickListenerImpl2 setValue(HTHouseQualificationResultyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view through to testAgain.
            this.value.testAgain(arg0);
        }
    }
    /**
     * Inflates through DataBindingUtil with the default component; the four-argument form lets a
     * caller supply its own component.
     */
    @NonNull
    public static HtActivityResultQualifivationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtActivityResultQualifivationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HtActivityResultQualifivationBinding>inflate(inflater, R.layout.ht_activity_result_qualifivation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HtActivityResultQualifivationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, then binds the result through bind, which checks the root tag.
     */
    @NonNull
    public static HtActivityResultQualifivationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.ht_activity_result_qualifivation, null, false), bindingComponent);
    }
    @NonNull
    public static HtActivityResultQualifivationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HtActivityResultQualifivationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout tag; a view from any other layout fails here with a
        // RuntimeException naming the tag it found.
        if (!"layout/ht_activity_result_qualifivation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HtActivityResultQualifivationBinding(bindingComponent, view);
    }
}
