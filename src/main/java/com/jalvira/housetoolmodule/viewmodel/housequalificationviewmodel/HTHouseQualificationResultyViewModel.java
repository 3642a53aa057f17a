/*
 * Shows a house-purchase qualification result for a HouseQulificationLogicListModel placed in the
 * public data field before binding. On the first onBindingCreate, parseConclusion sets the
 * qualified flag and conclusion text. bindResultData then splits the notes, reads the city and
 * policy choice from the choose path, loads the city record from the database, and sets the policy
 * rows and result visibility. initAdapter seeds the list with the note rows. A two-title switch
 * swaps the list between note and policy rows and toggles isShowNews. testAgain posts this object
 * on the default EventBus, and both web methods route to a webkit page keyed by the city record's
 * temp value.
 */
package com.jalvira.housetoolmodule.viewmodel.housequalificationviewmodel;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.jalvira.anbcm.router.AnbRouter;
import com.jalvira.anbdata.utils.LogUtils;
import com.jalvira.anbui.adapter.DBBaseAdapter;
import com.jalvira.anbui.viewmodel.BaseViewModel;
import com.jalvira.housetoolmodule.BR;
import com.jalvira.housetoolmodule.R;
import com.jalvira.housetoolmodule.database.HouseQulificationDBManager;
import com.jalvira.housetoolmodule.database.bean.HouseQulificationCityListModel;
import com.jalvira.housetoolmodule.database.bean.HouseQulificationLogicListModel;
import com.jalvira.housetoolmodule.database.greendao.HouseQulificationCityListModelDao;
import com.jalvira.housetoolmodule.databinding.HtActivityResultQualifivationBinding;
import com.jalvira.housetoolmodule.utils.Utility;
import com.jalvira.housetoolmodule.view.widget.CaiyiSwitchTitle;
import com.jalvira.housetoolmodule.viewmodel.item.HTItemQualiResultTextViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class HTHouseQualificationResultyViewModel extends BaseViewModel<HtActivityResultQualifivationBinding> {

    public ObservableField<String> mResultSuc = new ObservableField<>();
    public ObservableField<String> mTvFailNoteTitle = new ObservableField<>();
    public ObservableField<String> mTvFailNote = new ObservableField<>();
    public ObservableField<String> mDesc = new ObservableField<>();
    public ObservableField<DBBaseAdapter<HTItemQualiResultTextViewModel>> mAdapter = new ObservableField<>();
    /**
     * Must be assigned before onBindingCreate, since parseConclusion and bindResultData read it
     * without checks.
     */
    public HouseQulificationLogicListModel data;
    private String city = "";
    private boolean isNativePolicy;
    private boolean isQualified = false;
    private String conclusionText = "";
    public ObservableBoolean isShowNews=new ObservableBoolean(false);

    private ArrayList<HTItemQualiResultTextViewModel> noteItems = new ArrayList<>();
    private ArrayList<HTItemQualiResultTextViewModel> policyItems = new ArrayList<>();
    public ObservableField<String> newsText=new ObservableField<>();
    private HouseQulificationCityListModel cityModel;
    /**
     * Set after the first setup, so later binding callbacks do not append duplicate note and
     * policy rows.
     */
    private boolean isInitialized = false;


    public HTHouseQualificationResultyViewModel(Context context) {
        super(context);
    }

    @Override
    public void onBindingCreate() {
        super.onBindingCreate();
        //避免未返回时会重新调事binding走多次onbinding
        if (!isInitialized) {
            parseConclusion();
            bindResultData();
            initAdapter();
            isInitialized = true;
        }

        // Runs on every call, outside the guard, so the switch is set back to its first position
        // each time.
        getBinding().caiyiTitle.refreshPos(0);
    }

    private void bindResultData() {
        String note = data.getNote();
        if (!TextUtils.isEmpty(note)) {
            // Splits on the full-width semicolon "；", so "a；b" gives two rows. Without one, the
            // whole note becomes a single row.
            if (note.contains("；")) {
                String[] notes = note.split("；");
                for (int i = 0; i < notes.length; i++) {
                    HTItemQualiResultTextViewModel textViewModel = new HTItemQualiResultTextViewModel
                            (getContext());
                    textViewModel.text.set(notes[i]);
                    noteItems.add(textViewModel);
                }
            } else {
                HTItemQualiResultTextViewModel textViewModel = new HTItemQualiResultTextViewModel
                        (getContext());
                textViewModel.text.set(note);

                noteItems.add(textViewModel);
            }
        }

        // For example, "CityX-1-0" gives city "CityX" and policy choice "0", which sets
        // isNativePolicy. With only two parts the choice is empty and the flag stays false. With
        // one part, city stays "".
        String choicePath = data.getChoosePath();
        String[] choicePathes = choicePath.split("-");
        if (choicePathes.length >= 2) {
            city = choicePathes[0];
            String policyChoice = choicePathes.length > 2 ? choicePathes[2] : "";
            if (!TextUtils.isEmpty(policyChoice)&&policyChoice.equals("0")){
                isNativePolicy=true;
            }
        }
        // Takes the first record whose City equals city. Any exception, such as an empty result
        // list, is printed and swallowed, and cityModel keeps its previous value.
        try{
        cityModel= HouseQulificationDBManager.getInstance().getQueryBuilder(HouseQulificationCityListModel.class).where(HouseQulificationCityListModelDao.Properties.City.eq(city)).list().get(0);
        }catch (Exception e){e.printStackTrace();}
        mTvFailNoteTitle.set(city+"政策");
        newsText.set(city+ "购房政策详情");

        final List<String> titles = new ArrayList<String>();
        titles.add(new String("首付比例"));
        titles.add(new String(city+"政策"));
        // The callback runs only on a click, which happens after initAdapter has set mAdapter.
        getBinding().caiyiTitle.setParams(titles, new CaiyiSwitchTitle.OnClickCallback() {
            @Override
            public void onTitleClick(int position) {
                if (position == 0) {
                    isShowNews.set(false);
                    mAdapter.get().resetData(noteItems);
                } else {
                    isShowNews.set(true);
                    mAdapter.get().resetData(policyItems);
                }
                LogUtils.i("tag","click ... ");
                mAdapter.get().notifyDataSetInvalidated();

            }
        });

        // The policy tab always holds exactly one row: the city's native or non-native policy
        // text, chosen by isNativePolicy.
        if (isNativePolicy) {
            mTvFailNote.set(cityModel.getNativepolicy());
            policyItems.clear();
            HTItemQualiResultTextViewModel textViewModel = new HTItemQualiResultTextViewModel(getContext());
            textViewModel.text.set(cityModel.getNativepolicy());
            policyItems.add(textViewModel);
        } else {
            mTvFailNote.set(cityModel.getNotnativepolicy());
            policyItems.clear();
            HTItemQualiResultTextViewModel textViewModel = new HTItemQualiResultTextViewModel(getContext());
            textViewModel.text.set(cityModel.getNotnativepolicy());
            policyItems.add(textViewModel);
        }
        mDesc.set(conclusionText);
        // Collects every digit run in the conclusion, so "can buy 2 more" yields ["2"]. The first
        // run is highlighted with size 25 only when housesNumber is non-zero. Any exception, such
        // as no digits being found, is silently ignored.
        Pattern p = Pattern.compile("\\d+");
        Matcher m = p.matcher(conclusionText);
        ArrayList<String> mGroups = new ArrayList<>();
        while (m.find()) {
            mGroups.add(m.group());
        }
        try{
            if (Integer.parseInt(data.getHousesNumber()) != 0) {
                Utility.setFocusText(getBinding().tvDesc, mGroups.get(0), 25);
            }
        }catch (Exception e){}

        if (isQualified) {
            getBinding().imgResult.setImageResource(R.drawable.ht_qualif_suc);
            getBinding().resultSuc.setVisibility(View.VISIBLE);
            getBinding().llSucNote.setVisibility(View.VISIBLE);
            getBinding().llFailNote.setVisibility(View.GONE);
        } else {
            getBinding().imgResult.setImageResource(R.drawable.ht_qualif_fail);
            getBinding().resultSuc.setVisibility(View.GONE);
            getBinding().llSucNote.setVisibility(View.GONE);
            getBinding().llFailNote.setVisibility(View.VISIBLE);
        }
    }

    private void initAdapter() {
        // After super.getView, copies the row model's text into its own binding's tvItem
        // explicitly.
        mAdapter.set(new DBBaseAdapter<HTItemQualiResultTextViewModel>(getContext(), R.layout.ht_item_text, BR.vmItemText){
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                final View view = super.getView(position, convertView, parent);
                HTItemQualiResultTextViewModel model = (HTItemQualiResultTextViewModel) this.getItem(position);
                model.getBinding().tvItem.setText(model.text.get());
                return view;
            }
        });
        // Starts with the note rows, matching the first title.
        mAdapter.get().resetData(noteItems);
        mAdapter.get().notifyDataSetChanged();
    }

    /**
     * housesNumber is parsed as an int, and any non-zero value means qualified, so "0" means not
     * qualified. A conclusion containing "|" keeps only the segment after the first bar, so
     * "x|y|z" gives "y". The bar is escaped because split takes a regex.
     */
    private void parseConclusion() {
        String quaHouseNum = data.getHousesNumber();
        String conclusion = data.getConclusion();
        int qualiNum = Integer.parseInt(quaHouseNum);
        if (qualiNum != 0) {
            isQualified = true;
        } else {
            isQualified = false;
        }

        if (conclusion.contains("|")){
            String cons[] = conclusion.split("\\|");
            conclusionText = cons[1];
        } else {
            conclusionText = conclusion;
        }

    }


    public void testAgain(View view) {
        EventBus.getDefault().post(this);
    }

    /**
     * Uri.encode escapes the temp value and the tag text so they fit in the query string. This
     * method and showNews build the same route.
     */
    public void openWebViewShowDetail(View view) {
        AnbRouter.router2PageByUrl(getContext(),"/anbcm/webkit?urlKey="+ Uri.encode(cityModel.getTemp()) +"&tagKey="+Uri.encode(cityModel.getCity()+"最新政策"));
    }

    public void showNews(){
        AnbRouter.router2PageByUrl(getContext(),"/anbcm/webkit?urlKey="+ Uri.encode(cityModel.getTemp()) +"&tagKey="+Uri.encode(cityModel.getCity()+"最新政策"));
    }
}
