/*
 * Backs one collected post row with images, counters and a like button. Callers fill the fields
 * and call setImgUrl to spread imgList across up to three image slots. The click handlers open the
 * post or the author's page, or call the base deleteClick in delete mode. doPrise updates the like
 * flag and count at once, sends the like request, and lets its callback check the response code.
 */
package com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableFloat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.content.ContextCompat;

import com.jalvira.anbcm.netproxy.HttpRequest;
import com.jalvira.anbcm.router.AnbRouter;
import com.jalvira.anbdata.data.net.subscriber.BaseSubscriber;
import com.jalvira.housemodule.R;
import com.jalvira.housemodule.bean.HPDynamicDetailBean;
import com.jalvira.housemodule.bean.HPUserInfoBean;
import com.jalvira.housemodule.databinding.HpCollectionDynamicItemBinding;
import com.jalvira.housemodule.utils.HouseNetConfig;
import com.jalvira.housemodule.utils.Utils;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HPCollectionDynamicItemVM extends HPCollectionItemBaseViewModel<HpCollectionDynamicItemBinding> {
    public ObservableField<HPUserInfoBean> userInfo=new ObservableField<>();
    public ObservableField<String> dateAndLocation=new ObservableField<>();
    public ObservableField<String> avatarUrl=new ObservableField<>();
    public ObservableField<String> location=new ObservableField<>();
    public ObservableField<List<HPDynamicDetailBean.ImageListBean>> imgList=new ObservableField<>();
    public ObservableField<String> imgUrl1=new ObservableField<>();
    public ObservableField<String> imgUrl2=new ObservableField<>();
    public ObservableField<String> imgUrl3=new ObservableField<>();
    public ObservableField<String> spaceName=new ObservableField<>();
    public ObservableField<String> sizeAndType=new ObservableField<>();
    public ObservableField<String> content=new ObservableField<>();
    public ObservableField<String> favorAmount=new ObservableField<>();
    public ObservableField<String> commentAmount=new ObservableField<>();
    public ObservableField<String> collectionAmount=new ObservableField<>();
    public ObservableField<String> dynamicId=new ObservableField<>();
    public ObservableBoolean hasMoreImg=new ObservableBoolean();
    public ObservableField<String> imgCount=new ObservableField<>();
    public ObservableBoolean showImgCount=new ObservableBoolean(false);
    public ObservableField<Drawable> priseDrawable=new ObservableField<>();
    public ObservableField<String> type=new ObservableField<>();

    public ObservableFloat width;
    public ObservableFloat height;
    public ObservableFloat weight;
    {
        height=new ObservableFloat();
        weight=new ObservableFloat();
        width=new ObservableFloat();
    }
    /**
     * ObservableBoolean only calls notifyChange when set changes the value, so priseDrawable stays
     * unset until isFavored first changes. Each change then swaps between the liked and unliked
     * icons.
     */
    public ObservableBoolean isFavored= new ObservableBoolean(false){
        @Override
        public void notifyChange() {
            super.notifyChange();
            priseDrawable.set(isFavored.get()?ContextCompat.getDrawable(getContext(),R.drawable.hp_dynamic_ic_prised):
                    ContextCompat.getDrawable(getContext(),R.drawable.hp_dynamic_ic_un_prised));
        }
    };

    public HPCollectionDynamicItemVM(Context context) {
        super(context);
    }

    public void setImgUrl(){
        // When listNotEmpty rejects the list, no slot is touched.
        if(Utils.listNotEmpty(imgList.get())){
            List<HPDynamicDetailBean.ImageListBean> list= imgList.get();
            // One image fills only imgUrl1 and leaves weight and hasMoreImg as they were. Two
            // images set weight 2; three or more set weight 1 and use just the first three, so a
            // five-image list shows items 0 to 2.
            if(list.size() == 1 ){
                imgUrl1.set(list.get(0).getImageUrl());
            }
            if(list.size() == 2 ){
                imgUrl1.set(list.get(0).getImageUrl());
                imgUrl2.set(list.get(1).getImageUrl());
                weight.set(2);
                hasMoreImg.set(true);
            }
            if(list.size() > 2){
                imgUrl1.set(list.get(0).getImageUrl());
                imgUrl2.set(list.get(1).getImageUrl());
                imgUrl3.set(list.get(2).getImageUrl());
                weight.set(1);
                hasMoreImg.set(true);
            }
        }
    }
    public void showDynamicDetail(){
        if(isShowDelete.get()){
             deleteClick();
        }else {
            AnbRouter.router2PageByUrl(getContext(), "/housedecorate/dynamicDetail?noteId="+collectionId.get());
        }

    }

    public void showUserCenter(){
        if(isShowDelete.get()){
            deleteClick();
        }else {
            // userInfo must be set before this tap, and its user id is URI-encoded for the query.
            AnbRouter.router2PageByUrl(getContext(), "/housedecorate/decorateUserCenter?userId="+ Uri.encode(userInfo.get().getUserId()));
        }

    }

    public void doPrise(){
        // The old flag and count are captured before the optimistic update, so the callback can
        // restore exactly these values.
        final boolean wasFavored=isFavored.get();
        // favorAmount must hold a plain integer; otherwise Integer.valueOf throws before any state
        // changes.
        final int favorCount=Integer.valueOf(favorAmount.get());
        isFavored.set(!wasFavored);
        // Arithmetic binds before the string concatenation: with a count of 7, liking shows "8"
        // and unliking shows "6".
        favorAmount.set(wasFavored?favorCount-1+"":favorCount+1+"");

        HashMap<String,String> param=new HashMap<>();
        // The note id comes from dynamicId, not collectionId, and the liked post's author is sent
        // as toUserId.
        param.put("noteId",dynamicId.get());
        param.put("toUserId",userInfo.get().getUserId());

        new HttpRequest.Builder()
                .domain(HouseNetConfig.getHttpDomain())
                .path(HouseNetConfig.getHouseDerationWithTokenPath())
                .method(HouseNetConfig.getInstance().goodSave())
                .params(param)
                .post(new BaseSubscriber<String>(getContext()){
                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        try {
                            // If the body is not JSON or lacks code, the exception is only printed
                            // and the optimistic state stays.
                            JSONObject j=new JSONObject(s);
                            String code=j.getString("code");

                            // 请求失败时恢复点赞前的状态
                            if(!code.equals("1")){

                                isFavored.set(wasFavored);
                                favorAmount.set(favorCount+"");
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                });
    }
}
