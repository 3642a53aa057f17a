/*
 * Presents one question page. On its first binding it splits the step's NextTitles text into a
 * numbered title and a list of option items. On every binding it re-inflates one clickable view
 * per option into llQuestion. Choosing an option checks only that item, stores its index in
 * mCurrentChoose and posts this view model on the default EventBus; nextStep posts it again only
 * when a choice exists. mStepData and pageId must be set before the first binding.
 */
package com.jalvira.housetoolmodule.viewmodel.housequalificationviewmodel;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.jalvira.anbcm.utils.AnbcmUtils;
import com.jalvira.anbui.adapter.DBBaseAdapter;
import com.jalvira.anbui.viewmodel.BaseViewModel;
import com.jalvira.housetoolmodule.BR;
import com.jalvira.housetoolmodule.R;
import com.jalvira.housetoolmodule.bean.HouseQualifBean;
import com.jalvira.housetoolmodule.database.bean.HouseQulificationLogicListModel;
import com.jalvira.housetoolmodule.databinding.HtFragmentQuestionBinding;
import com.jalvira.housetoolmodule.viewmodel.item.HTItemHouseQualQuestionViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;

public class HTHouseQuestionFrgViewModel extends BaseViewModel<HtFragmentQuestionBinding> {

    public static String TAG_FRAGMENT_STEPDATA  = "tag_fragment_stepdata";
    public HouseQulificationLogicListModel mStepData;
    /**
     * Zero-based position of this page among the questions; updateTitle shows it plus one, so page
     * 0 gets the prefix "1.".
     */
    public int pageId;
    /**
     * Index into mData of the chosen option, -1 before any choice; joined with mCurrentTitleTag it
     * forms the next lookup path.
     */
    public int mCurrentChoose = -1;
    private ArrayList<HouseQualifBean.DetailBean.ChoosePathDataBean> choosePaths = new ArrayList<>();
    private LinkedHashMap<String, String> answerMap;
    public String mCurrentTitle;
    public String mCurrentTitleTag;

    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<DBBaseAdapter<HTItemHouseQualQuestionViewModel>> mAdapter = new ObservableField<>();
    public ArrayList<HTItemHouseQualQuestionViewModel> mData = new ArrayList<>();
    private boolean initialized = false;


    public HTHouseQuestionFrgViewModel(Context context) {
        super(context);
    }

    private void updateTitle(){
        title.set((pageId+1)+"."+mCurrentTitle);
    }

    @Override
    public void onBindingCreate() {
        super.onBindingCreate();

        if (!initialized) {
            bindStep(mStepData);
            updateTitle();
            initialized = true;
        }

        // Runs on every binding because recreated views need their option views again; the
        // selection survives because isChecked lives in the item view models.
        renderOptions();
    }

    private void renderOptions() {
        getBinding().llQuestion.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = AnbcmUtils.dip2px(getContext(), 25);
        params.leftMargin = AnbcmUtils.dip2px(getContext(), 75);
        params.rightMargin = AnbcmUtils.dip2px(getContext(), 75);
        for (final HTItemHouseQualQuestionViewModel item : mData) {
            ViewDataBinding itemBind = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.ht_item_question_qualification, null, false);
            itemBind.setVariable(BR.vmQuestionItem, item);
            itemBind.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (HTItemHouseQualQuestionViewModel viewModel : mData) {
                        viewModel.isChecked.set(false);
                    }
                    item.isChecked.set(true);
                    // The index matches the option's position in NextTitles, since mData was
                    // filled in that order and each item is a distinct object.
                    mCurrentChoose = mData.indexOf(item);
                    EventBus.getDefault().post(HTHouseQuestionFrgViewModel.this);
                }
            });
            getBinding().llQuestion.addView(itemBind.getRoot(), params);
        }
    }

    //解析步骤数据，生成当前问题的标题和选项
    private void bindStep(HouseQulificationLogicListModel stepData) {
        mData.clear();
        //NextTitles数据的接收
        String[] nextTitles = stepData.getNextTitles().split("#");
        String[] title = nextTitles[0].split("-");
        mCurrentTitle =  title[1];
        mCurrentTitleTag = title[0];
        String[] choosePathData = nextTitles[1].split("\\|");
        answerMap = new LinkedHashMap<>();
        for (int i = 0; i < choosePathData.length; i++) {
            String[] answer = choosePathData[i].split("-");

            HouseQualifBean.DetailBean.ChoosePathDataBean cp = new HouseQualifBean.DetailBean.ChoosePathDataBean();
            cp.setNextIitle(answer[0]);
            cp.setNote(answer[1]);
            cp.setIsOver(false);
            choosePaths.add(cp);
            HTItemHouseQualQuestionViewModel item = new HTItemHouseQualQuestionViewModel(getContext());
            item.itemName.set(cp.getNextIitle());
            mData.add(item);
        }
    }

    public void nextStep(View view){
        // Without a choice only a hint toast is shown and nothing is posted.
        if (mCurrentChoose != -1) {
            EventBus.getDefault().post(this);
        } else {
            Toast.makeText(getContext(), R.string.ht_house_note, Toast.LENGTH_SHORT).show();
        }
    }

    public void setmStepData(HouseQulificationLogicListModel mStepData) {
        this.mStepData = mStepData;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }
}
