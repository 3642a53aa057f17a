/*
 * Backs one city tile in the housing section. showDetail branches on isShowImg. A tile showing its
 * image logs two analytics events and opens the web page at tagUrl, titled with the city name. A
 * tile without an image only posts itself on the default EventBus, leaving the reaction to
 * subscribers.
 */
package com.jalvira.housemodule.viewmodel.item;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.jalvira.JZSS;
import com.jalvira.anbcm.router.AnbRouter;
import com.jalvira.anbcm.utils.AnbcmUtils;
import com.jalvira.anbui.viewmodel.BaseViewModel;
import com.jalvira.housemodule.databinding.HeItemCityBinding;

import org.greenrobot.eventbus.EventBus;

/**
 *房产城市item viewModel
 */

public class HHPRCityItemViewModel extends BaseViewModel<HeItemCityBinding> {

    public ObservableField<String> cityId = new ObservableField<>();
    public ObservableField<String> cityName = new ObservableField<>();
    public ObservableField<String> cityImgUrl = new ObservableField<>();
    public ObservableField<String> tagUrl = new ObservableField<>();
    public ObservableField<Drawable> itemBg = new ObservableField<>();
    public ObservableInt itemTextColor = new ObservableInt(Color.WHITE);
    public ObservableBoolean isShowImg = new ObservableBoolean(true);

    public HHPRCityItemViewModel(Context context) {
        super(context);
    }

    public void showDetail(){
        if(isShowImg.get()) {
            AnbcmUtils.doEvent(getContext(),"房产_购房资格",cityName.get());
            JZSS.onEvent(getContext(),"home_cityitem_click",cityName.get());
            // Both the URL and the name pass through Uri.encode, so characters such as "&" or "?"
            // in them cannot split the route's query string into extra parameters.
            AnbRouter.router2PageByUrl(getContext(),"/anbcm/webkit?urlKey="+ Uri.encode(tagUrl.get())+"&titleKey="+Uri.encode(cityName.get()));
        }else{
            EventBus.getDefault().post(this);
        }

    }
}
