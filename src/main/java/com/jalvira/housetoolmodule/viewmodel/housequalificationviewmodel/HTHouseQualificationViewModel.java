/*
 * Drives the city-selection grid of the qualification tool. On first binding it asks the server
 * for data newer than the version kept in SpDataManager. It fills cityList from the local
 * database, or from the bundled assets JSON when the stored rows look incomplete, then builds one
 * item view model per city for the grid adapter. A later server reply with a higher version
 * rewrites both in-memory lists and both database tables through saveDetails, then rebuilds the
 * grid items. Tapping a city checks it, records its index in currPosition and posts this view
 * model on the default EventBus.
 */
package com.jalvira.housetoolmodule.viewmodel.housequalificationviewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.databinding.BindingAdapter;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.gson.Gson;
import com.jalvira.anbcm.netproxy.HttpRequest;
import com.jalvira.anbdata.data.local.SpDataManager;
import com.jalvira.anbdata.data.net.subscriber.BaseSubscriber;
import com.jalvira.anbdata.utils.LogUtils;
import com.jalvira.anbui.adapter.DBBaseAdapter;
import com.jalvira.anbui.viewmodel.BaseViewModel;
import com.jalvira.housetoolmodule.BR;
import com.jalvira.housetoolmodule.R;
import com.jalvira.housetoolmodule.bean.HouseQualifBean;
import com.jalvira.housetoolmodule.database.HouseQulificationDBManager;
import com.jalvira.housetoolmodule.database.bean.HouseQulificationCityListModel;
import com.jalvira.housetoolmodule.database.bean.HouseQulificationLogicListModel;
import com.jalvira.housetoolmodule.databinding.HtFragmentHouseQualificationBinding;
import com.jalvira.housetoolmodule.utils.HouseToolNetConfig;
import com.jalvira.housetoolmodule.utils.Utility;
import com.jalvira.housetoolmodule.viewmodel.item.HTItemHouseQualificationViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class HTHouseQualificationViewModel extends BaseViewModel<HtFragmentHouseQualificationBinding> implements View.OnClickListener{

    private Gson gson = new Gson();
    /**
     * Index into cityList and itemList of the tapped city, -1 until the first tap; the two lists
     * stay aligned because buildItems creates items in cityList order.
     */
    public int currPosition = -1;
    /**
     * Public because callers index it with currPosition; loadLocalData replaces the list object
     * with the query result, while saveDetails clears and refills whichever list is current.
     */
    public List<HouseQulificationCityListModel> cityList = new ArrayList<>();
    /**
     * Choose-path rows of all cities flattened into one list, kept only to be written to the
     * database in saveDetails.
     */
    private List<HouseQulificationLogicListModel> logicList = new ArrayList<>();
    private List<HTItemHouseQualificationViewModel> itemList = new ArrayList<>();
    public ObservableField<DBBaseAdapter<HTItemHouseQualificationViewModel>> mAdapter = new ObservableField<>();
    public ObservableField<AdapterView.OnItemClickListener> itemClickListener = new ObservableField<>();
    private boolean initialized = false;
    /**
     * Read from SpDataManager just before the request is sent; onNext accepts a reply only when
     * its version is strictly greater.
     */
    private int dataVersion;

    public HTHouseQualificationViewModel(Context context) {
        super(context);
    }

    @Override
    public void onBindingCreate() {
        super.onBindingCreate();
        if (!initialized) {
            // The server reply arrives later and refreshes cityList, the database and the grid
            // items. The grid is first built from whatever loadLocalData left in cityList.
            requestData();
            loadLocalData();
            setupAdapter();
            initialized = true;
        }
    }

    private void setupAdapter() {
        mAdapter.set(new DBBaseAdapter<HTItemHouseQualificationViewModel>(getContext(), R.layout.ht_item_house_qualification, BR.vmItemHQualifi));
        getBinding().fragmentQualificationGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only one city stays checked: every item is unchecked first, and position indexes
                // itemList directly because the adapter was handed that same list in the same
                // order.
                clearSelection();
                currPosition = position;
                itemList.get(position).isChecked.set(true);
                // The event is this view model itself; the selected city is found through
                // currPosition and cityList, as onCitySelected does.
                EventBus.getDefault().post(HTHouseQualificationViewModel.this);
            }
        });
        buildItems();
    }

    /**
     * Data-binding adapter for an itemClickListener attribute on a GridView element; it only
     * forwards the listener to setOnItemClickListener.
     */
    @BindingAdapter("itemClickListener")
    public static void onItemClick(GridView gridView, AdapterView.OnItemClickListener itemClickListener) {
        gridView.setOnItemClickListener(itemClickListener);
    }


    private void clearSelection() {
        if (itemList != null && itemList.size() > 0) {
            for (int i=0; i<itemList.size(); i++) {
                itemList.get(i).isChecked.set(false);
            }
        }
    }

    /**
     * Rebuilds itemList from scratch so it mirrors cityList one to one; mAdapter must already be
     * set, which setupAdapter does first and onNext checks before calling here.
     */
    private void buildItems(){
        itemList.clear();
        for (int i=0;i<cityList.size();i++){
            HTItemHouseQualificationViewModel temp = new HTItemHouseQualificationViewModel(getContext());
            temp.cityName.set(cityList.get(i).getCity());
            itemList.add(temp);
        }
        mAdapter.get().resetData(itemList);
        mAdapter.get().notifyDataSetChanged();
    }

    /**
     * 请求本地保存的版本号,并从服务端获取数据，是否更新
     */
    private void requestData() {
        BaseSubscriber<HouseQualifBean> subscriber = new BaseSubscriber<HouseQualifBean>(getContext()){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }


            @Override
            public void onNext(HouseQualifBean data) {
                super.onNext(data);
                if (data != null) {
                    int version = data.getDataversion();
                    // A reply that is not newer leaves lists, database and stored version
                    // untouched; for example, stored 3 and reply 5 updates, reply 3 does nothing.
                    if (dataVersion < version) {
                        // An empty detail list keeps the current rows, yet the version below is
                        // still advanced, so later requests send the newer number.
                        if (data.getDetail().size() > 0) {
                            saveDetails(data.getDetail());
                            // Guards against a reply that arrives while mAdapter is still unset.
                            if (mAdapter.get() != null) {
                                buildItems();
                            }
                        }
                        SpDataManager.getInstance().put("quailif_version_num", version);
                    }
                }
            }

            @Override
            public void onServerError(int code, String message) {
                super.onServerError(code, message);
            }
        };
        // Defaults to 0 when nothing is stored yet, so the first request asks from version 0.
        dataVersion = (int) SpDataManager.getInstance().get("quailif_version_num", 0);
        HashMap<String, String> params = new HashMap<>();
        params.put("dataversion", "" + dataVersion);

        // All handling of the reply lives in the subscriber above; its error callbacks only defer
        // to the base class, so a failed request leaves the local data in place.
        new HttpRequest.Builder()
                .domain(HouseToolNetConfig.getInstance().getHttpDomain())
                .path(HouseToolNetConfig.getInstance().getHouseToolPath())
                .method(HouseToolNetConfig.getInstance().getQueryEstateQualification())
                .params(params)
                .executePost(subscriber);
    }

    /**
     * 用对象关系模型数据库保存获取到的数据
     */
    private void saveDetails(List<HouseQualifBean.DetailBean> detail) {
        // Clearing first makes this a replace, not a merge: afterwards cityList holds one row per
        // detail entry and logicList one row per choose-path entry across all cities.
        cityList.clear();
        logicList.clear();
        for (int i =0; i < detail.size(); i++) {
            HouseQualifBean.DetailBean bean = detail.get(i);
            HouseQulificationCityListModel city = new HouseQulificationCityListModel();
            city.setCity(bean.getCity());
            city.setNativepolicy(bean.getNativepolicy());
            city.setNewpolicyurl(bean.getNewpolicyurl());
            city.setNotnativepolicy(bean.getNotnativepolicy());
            // The target URL goes into the temp field; loadLocalData treats an empty temp on the
            // first city as incomplete data.
            city.setTemp(bean.getTargetUrl());
            LogUtils.i("tag", bean.getCity() + "," + bean.getNativepolicy() + "," + bean.getNewpolicyurl() + "," + bean.getNotnativepolicy());
            cityList.add(city);
            for (int j = 0; j < bean.getChoosePathData().size(); j++) {
                HouseQualifBean.DetailBean.ChoosePathDataBean choosePathData = bean.getChoosePathData().get(j);
                HouseQulificationLogicListModel logic = new HouseQulificationLogicListModel();
                logic.setChoosePath(choosePathData.getChoosepath());
                logic.setConclusion(choosePathData.getConclusion());
                // Both values are stored as text; isOver becomes "true" or "false", which the
                // question flow later reads back with Boolean.valueOf.
                logic.setHousesNumber("" + choosePathData.getHousesNumber());
                logic.setIsOver("" + choosePathData.isIsOver());
                logic.setNextTitles(choosePathData.getNextIitle());
                logic.setNote(choosePathData.getNote());
                LogUtils.i("tag", choosePathData.getChoosepath() + "," + choosePathData.getConclusion() + "," + choosePathData.getHousesNumber() + ","
                        + choosePathData.isIsOver() +"," +choosePathData.getNextIitle() + "," + choosePathData.getNote());
                logicList.add(logic);
            }
        }
        // Tables are emptied before insertion so each save leaves exactly the new rows; an
        // exception is only printed, and the in-memory lists stay updated even if the database was
        // not.
        try {
            //判断数据库是否有数据
            long cityListCount = HouseQulificationDBManager.getInstance().getCount(HouseQulificationCityListModel.class);
            long logicListCount = HouseQulificationDBManager.getInstance().getCount(HouseQulificationLogicListModel.class);
            if (cityListCount > 0) {
                HouseQulificationDBManager.getInstance().deleteAll(HouseQulificationCityListModel.class);
            }
            if (logicListCount > 0) {
                HouseQulificationDBManager.getInstance().deleteAll(HouseQulificationLogicListModel.class);
            }
            HouseQulificationDBManager.getInstance().insertInTx(HouseQulificationCityListModel.class,cityList, true);
            HouseQulificationDBManager.getInstance().insertInTx(HouseQulificationLogicListModel.class,logicList, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 从本地数据库获取城市列表信息
     */
    private void loadLocalData(){
        // The query result replaces cityList itself, not just its contents.
        cityList = HouseQulificationDBManager.getInstance().getQueryBuilder(HouseQulificationCityListModel.class).list();
        //如果暂时没有数据,或者数据不完整（缺少temp字段），则读取本地文件
        if (!(cityList != null && cityList.size() > 10 && !TextUtils.isEmpty(cityList.get(0).getTemp()))) {
            saveDetails(getNativeCityList().getDetail());
        }
    }

    /**
     * Closes the hosting screen by casting the context to Activity, so this view model must be
     * created with an Activity context.
     */
    @Override
    public void onClick(View v) {
        ((Activity)getContext()).finish();
    }

    /**
     * 从assets中读取城市列表
     */
    public HouseQualifBean getNativeCityList() {
        // Only the object under the top-level "data" key is mapped to HouseQualifBean; IO or JSON
        // errors are printed and null is returned.
        try {
            String str =  Utility.getStringFromInput(getContext().getAssets().open("houseabilitydata.json", AssetManager.ACCESS_BUFFER));
            JSONObject object = new JSONObject(str);
            JSONObject data = (JSONObject) object.get("data");
            HouseQualifBean houseQualifBean = gson.fromJson(data.toString(), HouseQualifBean.class);
            LogUtils.i("tag", houseQualifBean.toString());
            return houseQualifBean;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
