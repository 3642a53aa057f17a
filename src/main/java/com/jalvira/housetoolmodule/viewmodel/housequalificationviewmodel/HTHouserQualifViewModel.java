/*
 * Runs the whole qualification flow as a sequence of pages in one RecyclerView: a city page first,
 * then question pages, and a result page last. The items list mirrors the adapter's data. Each
 * selection truncates every page after the one it came from and appends the next, so changing an
 * earlier answer discards later ones. The next page is found through the logic row whose
 * ChoosePath equals the path built so far. A row of dots tracks the pages, and canShowDialog
 * decides whether leaving needs confirmation.
 */
package com.jalvira.housetoolmodule.viewmodel.housequalificationviewmodel;

import android.databinding.ObservableField;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.jalvira.anbcm.utils.AnbcmUtils;
import com.jalvira.anbui.adapter.recyclerview.DBRCBaseAdapter;
import com.jalvira.anbui.adapter.recyclerview.DBRCViewType;
import com.jalvira.anbui.view.widgets.anbuidialog.dialog.listener.OnBtnClickL;
import com.jalvira.anbui.view.widgets.anbuidialog.dialog.widget.MaterialDialog;
import com.jalvira.anbui.viewmodel.BaseFragmentViewModel;
import com.jalvira.anbui.viewmodel.BaseViewModel;
import com.jalvira.housetoolmodule.BR;
import com.jalvira.housetoolmodule.R;
import com.jalvira.housetoolmodule.database.HouseQulificationDBManager;
import com.jalvira.housetoolmodule.database.bean.HouseQulificationLogicListModel;
import com.jalvira.housetoolmodule.database.greendao.HouseQulificationLogicListModelDao;
import com.jalvira.housetoolmodule.databinding.HtFragmentVpLayoutBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HTHouserQualifViewModel extends BaseFragmentViewModel<HtFragmentVpLayoutBinding> {

    public ObservableField<DBRCBaseAdapter<BaseViewModel>> adapter = new ObservableField<>();
    private List<BaseViewModel> items = new ArrayList<>();
    /**
     * View-type keys registered in onBindingCreate; canShowDialog scans for resultType to tell
     * whether a result page is shown.
     */
    private int cityType = 10;
    private int questionType = 20;
    private int resultType = 30;

    public HTHouserQualifViewModel(Fragment fragment) {
        super(fragment);
    }

    @Override
    public void onBindingCreate() {
        super.onBindingCreate();
        // The constructor's layout and variable are those of the city page; the types map below
        // picks the layout and binding variable for each of the three item types.
        DBRCBaseAdapter qualificationAdapter = new DBRCBaseAdapter<>(getContext(), R.layout.ht_fragment_house_qualification, BR.vmQualification);
        HashMap<Integer, DBRCViewType> types = new HashMap<>();
        //城市列表
        types.put(cityType, new DBRCViewType(cityType, R.layout.ht_fragment_house_qualification, BR.vmQualification));
        //问题列表
        types.put(questionType, new DBRCViewType(questionType, R.layout.ht_fragment_question, BR.vmQuestionFrg));
        //结果
        types.put(resultType, new DBRCViewType(resultType, R.layout.ht_activity_result_qualifivation, BR.vmQuestionRes));
        qualificationAdapter.setViewTypes(types);
        adapter.set(qualificationAdapter);
    }

    /**
     * Must run after onBindingCreate, since it uses both the adapter and the binding.
     */
    public void initData(){
        HTHouseQualificationViewModel viewModel = new HTHouseQualificationViewModel(getContext());
        viewModel.setItemType(cityType);
        items.add(viewModel);
        adapter.get().addData(items);
        adapter.get().notifyDataSetChanged();
        drawIndicator(0,1);
    }

    public void onCitySelected(HTHouseQualificationViewModel viewModel){
        if(viewModel.currPosition != -1){
            // A city's first question is the logic row whose ChoosePath is exactly the city name;
            // only the first match is used, and nothing happens when there is none.
            List<HouseQulificationLogicListModel> list = HouseQulificationDBManager.getInstance().getQueryBuilder(HouseQulificationLogicListModel.class)
                    .where(HouseQulificationLogicListModelDao.Properties.ChoosePath.eq(viewModel.cityList.get(viewModel.currPosition).getCity())).list();
            if(list != null && list.size() > 0){
                HouseQulificationLogicListModel models = list.get(0);
                HTHouseQuestionFrgViewModel questionFrgViewModel = new HTHouseQuestionFrgViewModel(getContext());
                questionFrgViewModel.setmStepData(models);
                questionFrgViewModel.setItemType(questionType);
                questionFrgViewModel.setPageId(0);

                // If the city page is already in items, every page after it is dropped and the
                // adapter reloaded from the full list; otherwise only the new page is appended.
                if(items.contains(viewModel)){
                    int index = items.indexOf(viewModel);
                    //移除之后的模型
                    removeItemsAfter(index);
                    //添加问题模型
                    items.add(questionFrgViewModel);
                    updateItems(true,items);
                }else{
                    List<BaseViewModel> temp = new ArrayList<>();
                    temp.add(questionFrgViewModel);
                    items.add(questionFrgViewModel);
                    updateItems(false,temp);
                }
            }
        }
    }


    /**
     * The parameter shadows the field: for a reset it is the full list, for an append only the new
     * pages. Either way the view scrolls to the last item.
     */
    private void updateItems(boolean resetData,List<BaseViewModel> items){
        if(resetData){
            adapter.get().resetData(items);
            adapter.get().notifyDataSetChanged();
            getBinding().rvQualification.smoothScrollToPosition(adapter.get().getItemCount()-1);
        }else{
            adapter.get().addData(items);
            adapter.get().notifyDataSetChanged();
            getBinding().rvQualification.smoothScrollToPosition(adapter.get().getItemCount()-1);
        }

    }

    /**
     * 选择问题
     */
    public void onQuestionSelected(HTHouseQuestionFrgViewModel questionFrgViewModel){

        // The next row's ChoosePath is the current step's ChoosePath plus "-", the question tag,
        // "-" and the chosen option index; for example, city C, tag T and the second option give
        // "C-T-1".
        String command = questionFrgViewModel.mCurrentTitleTag+"-"+questionFrgViewModel.mCurrentChoose;
        if(TextUtils.isEmpty(command)){return;}
        String path = questionFrgViewModel.mStepData.getChoosePath();
        path = path + "-" +command;
        List<HouseQulificationLogicListModel> results = HouseQulificationDBManager.getInstance().getQueryBuilder(HouseQulificationLogicListModel.class)
                .where(HouseQulificationLogicListModelDao.Properties.ChoosePath.eq(path)).list();
        HouseQulificationLogicListModel data = (results == null || results.isEmpty()) ? null : results.get(0);
        // No matching row means the stored data does not cover this path; the user only gets a
        // toast asking them to reopen the app.
        if(data == null){
            Toast.makeText(getContext(),"请重新进入app",Toast.LENGTH_SHORT).show();
            return;
        }
        BaseViewModel viewModel;
        // isOver is stored as text; anything other than "true" (case-insensitive under
        // Boolean.valueOf) leads to another question page whose pageId is one higher.
        if(!Boolean.valueOf(data.getIsOver())){
            int pageId = questionFrgViewModel.pageId+1;
             viewModel = new HTHouseQuestionFrgViewModel(getContext());
            HTHouseQuestionFrgViewModel frgViewModel = ((HTHouseQuestionFrgViewModel) viewModel);
            frgViewModel.setmStepData(data);
            viewModel.setItemType(questionType);
            frgViewModel.setPageId(pageId);
        }else{
            viewModel = new HTHouseQualificationResultyViewModel(getContext());
            ((HTHouseQualificationResultyViewModel) viewModel).data = data;
            viewModel.setItemType(resultType);
        }

        if(items.contains(questionFrgViewModel)){
            int index = items.indexOf(questionFrgViewModel);
            removeItemsAfter(index);
            items.add(viewModel);
            updateItems(true,items);
        }else{
            List<BaseViewModel> temp = new ArrayList<>();
            temp.add(viewModel);
            items.add(viewModel);
            updateItems(false,temp);
        }
    }

    /**
     * 删除某一个item之后的数据
     */
    private void removeItemsAfter(int index){
        // Removes the last element size-index-1 times, keeping positions 0 to index; for example,
        // four pages and index 1 leave the city page and the first question.
        for(int i =index+1,length = items.size();i < length;i++){
            items.remove(items.get(items.size()-1));
        }
    }

    /**
     * 重新测试
     */
    public void reTest() {
        // Keeping only index 0 leaves the city page alone; the indicator goes back to one selected
        // dot.
        removeItemsAfter(0);
        updateItems(true,items);
        drawIndicator(0,1);
    }

    /**
     * 按第一个完全可见的位置重置指示器
     */
    public void resetIndicator(){
        if(adapter.get() != null){
            LinearLayoutManager layoutManager = (LinearLayoutManager) getBinding().rvQualification.getLayoutManager();
            int firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
            // findFirstCompletelyVisibleItemPosition returns -1 when no page is fully visible, as
            // during a scroll, and the first dot is selected then.
            drawIndicator(firstVisiblePosition == -1?0:firstVisiblePosition,adapter.get().getItemCount());
        }
    }

    /**
     * 绘制指示器
     * @param index 选中的位置
     * @param length 指示点数量
     */
    private void drawIndicator(int index,int length){
        // Rebuilt on each call: length dots of 5dp with a 5dp left gap, and only the one at index
        // uses the selected drawable; an index outside 0..length-1 selects none.
        getBinding().llQuestionIndicator.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AnbcmUtils.dip2px(getContext(), 5), AnbcmUtils.dip2px(getContext(), 5));
        params.leftMargin = AnbcmUtils.dip2px(getContext(), 5);
        for (int i =0;i < length;i++){
            ImageView imageView = new ImageView(getContext());
            if(index == i){
                imageView.setImageResource(R.drawable.ht_circle_sel);
            }else{
                imageView.setImageResource(R.drawable.ht_circle_nor);
            }
            getBinding().llQuestionIndicator.addView(imageView,params);
        }
    }

    /**
     * 判断是否可以显示提醒框
     */
    public void canShowDialog(){
        // canBack stays true only when no result page exists, and then the user must confirm; once
        // a result is shown, the activity closes at once.
        boolean canBack = true;
        //判断1.是否包含结果,包含不需要提醒，直接退出
        for(int i=0,length = adapter.get().getItemCount(); i < length;i++){
            if(resultType == adapter.get().getItemViewType(i)){
                canBack = false;
                break;
            }
        }
        //不显示提示框
        if(!canBack) {getFragment().getActivity().finish();return;}
        //显示提醒框
        final MaterialDialog dialog = new MaterialDialog(getContext());
        dialog.title("提示").content("确定退出吗？").btnNum(2).btnText("取消", "确定");
        // The first button only dismisses the dialog; the second, the confirm button, also
        // finishes the activity.
        dialog.setOnBtnClickL(
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                    }
                },
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                        getFragment().getActivity().finish();
                    }
                }
        );
        dialog.show();
    }

}
