/*
 * View model for a screen that creates or edits a decoration diary. The constructor picks create
 * mode (index 0) or edit mode (index 1) from an intent extra, and onBindingCreate sets up the
 * layout for that mode; edit mode also fetches the existing diary. In create mode, clickToNext
 * first checks the name and slides the top panel into view, and a second press validates every
 * field and uploads through submitDiary. The house-type and style pickers share one popup:
 * fillPopList rebuilds its items, setHouseProperty records the chosen id, and onItemClick copies
 * the chosen name to the screen. A successful save posts an EventBus event chosen by how the
 * screen was opened, then closes it.
 */
package com.jalvira.housedecorate.viewmodel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.jalvira.anbcm.gps.GpsManager;
import com.jalvira.anbcm.gps.ui.CityPickerActivity;
import com.jalvira.anbcm.netproxy.HttpRequest;
import com.jalvira.anbcm.utils.AnbCommonEvent;
import com.jalvira.anbcm.utils.AnbcmUtils;
import com.jalvira.anbdata.data.net.subscriber.ProgressSubscriber;
import com.jalvira.anbui.uitils.DBViewUtils;
import com.jalvira.anbui.viewmodel.BaseActivityViewModel;
import com.jalvira.housedecorate.R;
import com.jalvira.housedecorate.bean.HDDiaryBean;
import com.jalvira.housedecorate.bean.HDSelecteHouseSpaceEvent;
import com.jalvira.housedecorate.databinding.HdPerfectDiaryProductsActivityBinding;
import com.jalvira.housedecorate.utils.HDClassicPopConfig;
import com.jalvira.housedecorate.utils.HouseDecorateNetConfig;
import com.jalvira.housedecorate.utils.Utility;
import com.jalvira.housedecorate.view.activity.HDSelectedAndCropPictureActivity;
import com.jalvira.housedecorate.view.pop.HDNewDiaryChoosePop;
import com.jalvira.housedecorate.viewmodel.item.HDClassicFilterRcItemViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class HDCreateDiaryProductsViewModel extends BaseActivityViewModel{

    /**
     * Hides the bottom form section; create mode sets it to true until the slide-in animation
     * finishes.
     */
    public ObservableField<Boolean> bottomViewGone = new ObservableField<>(false);
    /**
     * Set to false while the panel animation runs, so taps on bound views are ignored for those
     * 500 ms.
     */
    public ObservableField<Boolean> canClickable = new ObservableField<>(true);

    public ObservableField<String> leftTxtBtn = new ObservableField<>("取消");

    public ObservableField<String> title = new ObservableField<>("新建装修日记本");
    /**
     * The right button's text is also the mode switch: clickToNext compares it against the
     * continue and save labels to decide which step to run.
     */
    public ObservableField<String> rightTxtBtn = new ObservableField<>("继续");

    public ObservableField<String> diaryName = new ObservableField<>("");
    public ObservableField<String> area = new ObservableField<>();
    /**
     * The default names shown here and the default ids in houseTypeId and styleId are set
     * separately. Only the ids are sent to the server, so a change to one default needs the
     * matching change to the other.
     */
    public ObservableField<String> houseTypeName = new ObservableField<>("五室");
    public ObservableField<String> houseStyleName = new ObservableField<>("现代简约");
    public ObservableField<String> cityName = new ObservableField<>();
    /**
     * Turned on only by loadDiary, that is, when an existing diary is being edited.
     */
    public ObservableField<Boolean> canEdit = new ObservableField<>(false);

    private HDNewDiaryChoosePop choosePop;
    /**
     * Ids sent as "style" and "houseType". They are replaced by setHouseProperty or by a loaded
     * diary, and an empty value blocks saving.
     */
    private String styleId = "1";
    private String houseTypeId = "5";
    /**
     * When true, submitDiary calls the update method and sends the diary id instead of creating a
     * new diary.
     */
    public boolean isModify = false;
    /**
     * 0 means the two-step create flow and 1 means the single-step edit or fill-in flow. It is
     * read by onBindingCreate, so setIndex has to be called before the binding is created to take
     * effect.
     */
    public int index;
    /**
     * Local file paths of the chosen images. submitDiary uploads each one that is non-empty.
     */
    public String houseTypeImgPath;
    public String coverImgPath;
    /**
     * These initializers run right after super(activity) and before the constructor body, so
     * editDiaryId is already read when the constructor tests it. A non-empty origin extra decides
     * which event submitDiary posts.
     */
    public String openFromHome = getActivity().getIntent().getStringExtra(EXTRA_FROM_HOME);
    public String openFromPub = getActivity().getIntent().getStringExtra(EXTRA_FROM_PUB);
    public String openFromPerCenter = getActivity().getIntent().getStringExtra(EXTRA_FROM_PER_CENTER);
    public String editDiaryId = getActivity().getIntent().getStringExtra("TO_EDIT_DIARY");
    public static final String EXTRA_FROM_HOME = "extra_from_home";
    public static final String EXTRA_FROM_PUB = "extra_from_pub";
    public static final String EXTRA_FROM_PER_CENTER = "extra_from_per_center";
    public static final String EXTRA_STRING_VAL = "extra_string_val";
    /**
     * Type codes are compared as strings, for example "2" for house type and "3" for style, in
     * setHouseProperty, onItemClick and fillPopList.
     */
    public static final int HOUSETYPE = 2;
    public static final int HOUSESTYLE = 3;
    private String selectedName,selectedType;
    /**
     * Passed to the crop picker under EXTRA_STRING_VAL to say which image slot is being filled.
     */
    public static final String COVER = "cover";
    public static final String HOUSE = "house";

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public HDCreateDiaryProductsViewModel(Activity activity) {
        super(activity);
        // Any non-empty "TO_EDIT_DIARY" extra selects edit mode, and an absent or empty one
        // selects create mode.
        if (!TextUtils.isEmpty(editDiaryId)){
            setIndex(1);
        }else {
            setIndex(0);
        }
    }

    @Override
    public void onBindingCreate() {
        super.onBindingCreate();
        // The city starts as the current GPS city. A loaded diary overwrites it later.
        cityName.set(GpsManager.getInstance().getCurrentCityName());
        choosePop = new HDNewDiaryChoosePop(getActivity());
        // Showing a picker dims the window to 0.5, so closing the popup in any way restores full
        // opacity.
        choosePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        // Create mode starts with the top panel moved 240 dp up and the bottom section hidden.
        // clickToNext animates the panel back to 0 later.
        if (index == 0) {
            rightTxtBtn.set("继续");
            LinearLayout topLL = ((LinearLayout)getBinding().getRoot().findViewById(R.id.hd_new_diary_top_ll));
            topLL.setTranslationY(-AnbcmUtils.dp2px(getContext(),240));
            bottomViewGone.set(true);
        }else {
            rightTxtBtn.set("保存");
            // The name can be prefilled from the intent. In edit mode, the loaded title replaces
            // it once the request returns.
            String name = getActivity().getIntent().getStringExtra("new_diary_name");
            diaryName.set(name);
            if (!TextUtils.isEmpty(editDiaryId)){
                isModify = true;
                loadDiary(editDiaryId);
            }
        }
    }

    /**
     * Posts the diary id to the edit method and fills the form from the reply. Both failure
     * callbacks only show a toast and leave the current defaults.
     */
    private void loadDiary(String editDiaryId) {
        canEdit.set(true);
        ProgressSubscriber<HDDiaryBean> subscriber = new ProgressSubscriber<HDDiaryBean>(getContext()) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showToast("获取数据失败，请稍后重试！");
            }

            @Override
            public void onNext(HDDiaryBean hdDiaryBean) {
                super.onNext(hdDiaryBean);
                if (hdDiaryBean != null){
                    diaryName.set(hdDiaryBean.getTitle());
                    area.set(hdDiaryBean.getArea());
                    cityName.set(hdDiaryBean.getCity());
                    // The raw ids are kept for saving, and the display names are looked up from
                    // the same values further down.
                    styleId = hdDiaryBean.getStyle();
                    houseTypeId = hdDiaryBean.getHouseType();
                    // Making the cover ImageView visible is what clickToNext checks for a cover
                    // when saving, so a diary that already has a house image can be saved without
                    // choosing a new cover.
                    if (!TextUtils.isEmpty(hdDiaryBean.getHouseImg())) {
                        ImageView imageView = ((HdPerfectDiaryProductsActivityBinding) getBinding()).hdPerfectDiaryCoverImg;
                        imageView.setVisibility(View.VISIBLE);
                        DBViewUtils.loadNetImg(imageView, hdDiaryBean.getHouseImg());
                    }
                    if (!TextUtils.isEmpty(hdDiaryBean.getHouseTypeImg())){
                        ImageView imageView = ((HdPerfectDiaryProductsActivityBinding) getBinding()).hdPerfectDiaryHouseImg;
                        imageView.setVisibility(View.VISIBLE);
                        DBViewUtils.loadNetImg(imageView, hdDiaryBean.getHouseTypeImg());
                    }
                    houseTypeName.set(HDClassicPopConfig.getNameForValue(HDClassicPopConfig.Type.TYPE,hdDiaryBean.getHouseType()));
                    houseStyleName.set(HDClassicPopConfig.getNameForValue(HDClassicPopConfig.Type.STYLE,hdDiaryBean.getStyle()));
                }

            }

            @Override
            public void onServerError(int errorCode, String msg) {
                super.onServerError(errorCode, msg);
                showToast("获取数据失败，请稍后重试！");
            }
        };
        HashMap<String,String> map = new HashMap<>();
        map.put("id",editDiaryId);
        new HttpRequest.Builder()
                .domain(HouseDecorateNetConfig.getInstance().getHttpDomain())
                .params(map)
                .path(HouseDecorateNetConfig.getInstance().getHouseDecorateWithTokenPath())
                .method(HouseDecorateNetConfig.getInstance().getYouyuEstateNoteEdit())
                .executePost(subscriber);
    }

    public void clickToCancle(View view){
        finish();
    }

    /**
     * Records a picker choice. Type "2" updates houseTypeId, and any other type updates styleId.
     * The name and type are stored for onItemClick to apply.
     */
    public void setHouseProperty(String title,String type,String propId){
        selectedName = title;
        selectedType = type;
        if(type.equals(String.valueOf(HOUSETYPE))){
            houseTypeId = propId;
        }else{
            styleId = propId;
        }
    }

    /**
     * Expects setHouseProperty to have run first to set selectedType. A type other than "2" or "3"
     * changes neither name.
     */
    public void onItemClick(){
        if(selectedType.equals(String.valueOf(HOUSETYPE))){
            houseTypeName.set(selectedName);
        }else if(selectedType.equals(String.valueOf(HOUSESTYLE))){
            houseStyleName.set(selectedName);
        }
    }

    /**
     * The first press, under the continue label, checks only the name: it must not be blank after
     * trimming and must be at most 25 characters. Then the panel animates in and the label
     * switches to save. The second press checks all fields in order, shows the first failing
     * message, and submits.
     */
    public void clickToNext(View view){
        if (rightTxtBtn.get().equals("继续")){
            if (TextUtils.isEmpty(diaryName.get().trim())){
                showToast("日记本名称不能为空！");
            }else if (diaryName.get().trim().length() > 25){
                showToast("名称不能超过25个字！");
            }else {
                Utility.closeKeyboard(getActivity());
                LinearLayout topLL = ((LinearLayout)getBinding().getRoot().findViewById(R.id.hd_new_diary_top_ll));
                // Slides the panel from -240 dp to its layout position over 500 ms. The label
                // changes only in onAnimationEnd, so a press during the animation still runs the
                // first step.
                ObjectAnimator animatorTop = ObjectAnimator.ofFloat(topLL,"translationY",-AnbcmUtils.dip2px(getContext(),240.0F),0);
                animatorTop.setDuration(500);
                animatorTop.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        canClickable.set(false);
                    }
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        bottomViewGone.set(false);
                        canClickable.set(true);
                        rightTxtBtn.set("保存");
                    }
                });
                animatorTop.start();
            }
        }else if (rightTxtBtn.get().equals("保存")){
            // The cover check is the visibility of the cover ImageView, not coverImgPath.
            if (((HdPerfectDiaryProductsActivityBinding)getBinding()).hdPerfectDiaryCoverImg
                    .getVisibility() != View.VISIBLE){
                showToast("封面图不能为空！");
            }else if (TextUtils.isEmpty(diaryName.get()) || TextUtils.isEmpty(diaryName.get().trim())){
                showToast("日记本名称不能为空！");
            }else if (diaryName.get().trim().length() > 25){
                showToast("名称不能超过25个字！");
            } else if (TextUtils.isEmpty(area.get())) {
                showToast("面积不能为空！");
            } else if (TextUtils.isEmpty(houseTypeId)) {
                showToast("户型不能为空！");
            } else if (TextUtils.isEmpty(styleId)){
                showToast("装修风格不能为空！");
            } else if (TextUtils.isEmpty(cityName.get())){
                showToast("所在城市不能为空！");
            } else{
                try {
                    // Area bounds are exclusive: "0" and "1000" are rejected and "85.5" passes. If
                    // the text does not parse as a float, the exception is caught and submitDiary
                    // still runs.
                    if (Float.valueOf(area.get()) <=0) {
                        showToast("面积必须大于0！");
                        return;
                    }
                    if (Float.valueOf(area.get()) >=1000){
                        showToast("面积必须小于1000！");
                        return;
                    }
                }catch (Exception e){}
                submitDiary();
            }
        }
    }

    /**
     * Sets every popup item back to the normal background and title text colour, so the new
     * selection can be highlighted on its own.
     */
    public void resetPopItemBg(){
        for(int i=0; i<choosePop.getViewModel().data.size(); i++){
            HDClassicFilterRcItemViewModel hdClassicFilterRcItemViewModel = choosePop.getViewModel().data.get(i);
            hdClassicFilterRcItemViewModel.getBinding().filterItemLl.setBackgroundResource(R.drawable.hd_bg_choose_house_property_nor_shape);
            hdClassicFilterRcItemViewModel.getBinding().filterItemNameTv.setTextColor(getContext().getResources().getColor(R.color.colorTextTitle01));
        }
    }

    /**
     * Rebuilds the popup items from the list that matches the type. Entries with an empty popId
     * are left out, and each item is tagged with the type string and its id.
     */
    private void fillPopList(String type){
        choosePop.getViewModel().data.clear();
        ArrayList<HDClassicPopConfig.PopData> dataArrayList = null;
        if (type.equals(String.valueOf(HOUSETYPE))){
            dataArrayList = HDClassicPopConfig.getHouseTypeList();
        }else if (type.equals(String.valueOf(HOUSESTYLE))){
            dataArrayList = HDClassicPopConfig.getHouseStyleList();
        }
        for (int i=0;i<dataArrayList.size();i++){
            HDClassicPopConfig.PopData popData = dataArrayList.get(i);
            if(!TextUtils.isEmpty(popData.popId)) {
                HDClassicFilterRcItemViewModel hdClassicFilterRcItemViewModel = new HDClassicFilterRcItemViewModel(getContext());
                hdClassicFilterRcItemViewModel.type = type;
                hdClassicFilterRcItemViewModel.id = popData.popId;
                hdClassicFilterRcItemViewModel.selectedName.set(popData.popName);
                choosePop.getViewModel().data.add(hdClassicFilterRcItemViewModel);
            }
        }
    }

    /**
     * Fills the shared popup with house types and passes in the current name as the preselected
     * one, then dims the window and shows the popup at the bottom of the screen.
     */
    public void clickToChooseHouseType(View view){
        fillPopList(String.valueOf(HOUSETYPE));
        choosePop.getViewModel().type = HOUSETYPE;
        choosePop.getViewModel().selectName = houseTypeName.get();
        choosePop.getViewModel().loadData();
        setBackgroundAlpha(0.5f);
        choosePop.showAtLocation((View) getActivity().findViewById(R.id.hd_perfect_diary_ll), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * The same sequence as clickToChooseHouseType, using the style list and the current style
     * name.
     */
    public void clickToChooseHouseStyle(View view){
        fillPopList(String.valueOf(HOUSESTYLE));
        choosePop.getViewModel().type = HOUSESTYLE;
        choosePop.getViewModel().selectName = houseStyleName.get();
        choosePop.getViewModel().loadData();
        setBackgroundAlpha(0.5f);
        choosePop.showAtLocation((View) getActivity().findViewById(R.id.hd_perfect_diary_ll), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Changes the alpha of the whole activity window. It is called with 0.5 when a picker opens
     * and with 1 from the popup's dismiss listener.
     */
    public void setBackgroundAlpha(float alpha){
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = alpha;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Starts the city picker without asking for a result, so cityName changes only through code
     * not shown in this class.
     */
    public void clickToSelecteCity(View view){
        Intent intent = new Intent();
        intent.setClass(getContext(), CityPickerActivity.class);
        getContext().startActivity(intent);
    }


    /**
     * Sends the form as multipart parameters with "type" fixed to "1". The update method, with the
     * id added, is used when isModify is true, and the save method otherwise.
     */
    private void submitDiary() {
        ProgressSubscriber<Object> subscriber = new ProgressSubscriber<Object>(getContext()){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showToast("保存失败，请稍后再试！");
            }

            @Override
            public void onNext(Object o) {
                super.onNext(o);
                // The first matching case wins: an edit posts the modify event, and otherwise the
                // origin extras are tested in the order home, publish, personal centre. The
                // personal-centre case posts the same action string as the publish case. The
                // screen closes after any success, even when no event is posted.
                if(isModify) {
                    EventBus.getDefault().post(new AnbCommonEvent("com.jalvira.housedecorate.event.modifydiarysuccess"));
                }else if(!TextUtils.isEmpty(openFromHome)){
                    EventBus.getDefault().post(new HDSelecteHouseSpaceEvent(null,"com.jalvira.housedecorate.event.createnewdiaryfinish"));
                }else if(!TextUtils.isEmpty(openFromPub)){
                    EventBus.getDefault().post(new AnbCommonEvent("com.jalvira.housedecorate.event.createnewdiaryfrompub"));
                }else if(!TextUtils.isEmpty(openFromPerCenter)){
                    EventBus.getDefault().post(new AnbCommonEvent("com.jalvira.housedecorate.event.createnewdiaryfrompub"));
                }
                finish();
            }

            // On either failure the screen stays open, so the user can press save again.
            @Override
            public void onServerError(int errorCode, String msg) {
                super.onServerError(errorCode, msg);
                showToast("保存失败，请稍后再试！");
            }
        };
        HashMap<String,String> map = new HashMap<>();
        map.put("title",diaryName.get().trim());
        map.put("area",area.get());
        map.put("houseType",houseTypeId);
        map.put("city",cityName.get());
        map.put("style",styleId);
        map.put("type","1");
        HttpRequest.Builder builder = new HttpRequest.Builder()
                .domain(HouseDecorateNetConfig.getInstance().getHttpDomain())
                .path(HouseDecorateNetConfig.getInstance().getHouseDecorateWithTokenPath());
        if(isModify) {
            builder.method(HouseDecorateNetConfig.getInstance().getYouyuEstateNoteUpdate());
            map.put("id",editDiaryId);
        }else {
            builder.method(HouseDecorateNetConfig.getInstance().getYouyuEstateNoteSave());
        }
        // The cover always uses slot imgs[0] and the house-type image uses imgs[1]. This holds
        // even when only one image is uploaded; a house-type image alone is sent as imgs[1].
        if(!TextUtils.isEmpty(coverImgPath)){
            File file = new File(coverImgPath);
            builder.addFiles(file.getName(),file);
            map.put("imgs[0].order","0");
            map.put("imgs[0].name",file.getName());
        }
        if (!TextUtils.isEmpty(houseTypeImgPath)){
            File file1 = new File(houseTypeImgPath);
            builder.addFiles(file1.getName(),file1);
            map.put("imgs[1].order","1");
            map.put("imgs[1].name",file1.getName());
        }
        builder.params(map);
        builder.executeUploadFiles(subscriber);
    }

    public void clickToSelecteCover(View view){
        openCropPicker(COVER);
    }

    public void clickToSelectHouseTypeImg(View view){
        openCropPicker(HOUSE);
    }

    /**
     * Opens the select-and-crop screen as a plain activity start, tagging the request with COVER
     * or HOUSE.
     */
    private void openCropPicker(String extra){
        Intent intent = new Intent(getContext(), HDSelectedAndCropPictureActivity.class);
        intent.putExtra(EXTRA_STRING_VAL,extra);
        startActivity(intent);
    }
}
