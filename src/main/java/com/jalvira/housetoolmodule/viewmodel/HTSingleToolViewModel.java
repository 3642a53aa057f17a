/*
 * Hosts one tool screen picked by id. initData looks up the tool record, sets the toolbar title
 * and the text and drawable on the toolbar's right side, then swaps a new instance of the tool's
 * fragment class into the container. The right-side values live in observable fields bound to the
 * layout, and cityChanged can update them later. rightClick publishes this view model on EventBus
 * so any registered subscriber can read those fields.
 */
package com.jalvira.housetoolmodule.viewmodel;

import android.app.Activity;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.jalvira.anbdata.data.local.SpDataManager;
import com.jalvira.anbui.viewmodel.BaseActivityViewModel;
import com.jalvira.housetoolmodule.R;
import com.jalvira.housetoolmodule.data.HouseToolMap;
import com.jalvira.housetoolmodule.data.ToolInfo;
import com.jalvira.housetoolmodule.databinding.HtSingleToolActivityBinding;

import org.greenrobot.eventbus.EventBus;

public class HTSingleToolViewModel extends BaseActivityViewModel<HtSingleToolActivityBinding> {
    private String toolId;
    public ObservableField<String> toolRightText = new ObservableField<>();
    public ObservableField<Drawable> toolRightDrawable = new ObservableField<>();

    public HTSingleToolViewModel(Activity activity) {
        super(activity);
    }

    /**
     * toolId is replaced by the record's own id before loadRightViews runs, because that method
     * matches on toolId. If the fragment cannot be instantiated, the two caught exceptions are
     * only printed: the title and right views are already set but no fragment is committed.
     */
    public void initData(String sId) {
        toolId = sId;
        FragmentTransaction ft = ((AppCompatActivity)getActivity()).getSupportFragmentManager().beginTransaction();
        try {
            ToolInfo toolInf = HouseToolMap.getToolInf(sId);
            toolId = toolInf.getId();
            setToolbarTitle(toolInf.getName());
            loadRightViews();
            Fragment fragment = toolInf.getFclass().newInstance();
            ft.replace(R.id.toolsingle_main,fragment);
            ft.commit();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    private void loadRightViews() {
        // Scans the full tool list and acts only on entries whose id equals toolId. Example:
        // "1008" takes its text from the stored "city" preference (default 北京) and adds a
        // down-arrow drawable. "1011" and "1001" get a fixed label, and the other ids leave both
        // fields unset.
        for(ToolInfo tool:HouseToolMap.getToolList()){
            if(tool.getId().equals(toolId)){
                switch (toolId) {
                    case "1011":
                        toolRightText.set("清零");
                        break;
                    case "1001":
                        toolRightText.set("历史记录");
                        break;
                    case "1008":
                        toolRightText.set(SpDataManager.getInstance().get("city", "北京").toString());
                        toolRightDrawable.set(getContext().getResources().getDrawable(R.drawable.ht_arrow_down_white));
                        break;
                    case "1013":
                        break;
                    case "1007":
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Sets the drawable again along with the text, so the arrow shows even when the initial tool
     * id did not set it.
     */
    public void cityChanged(String city) {
        this.toolRightText.set(city);
        this.toolRightDrawable.set(getContext().getResources().getDrawable(R.drawable.ht_arrow_down_white));
    }

    /**
     * The event posted is this view model itself, so subscribers read toolRightText and
     * toolRightDrawable from it.
     */
    public void rightClick() {
        EventBus.getDefault().post(this);
    }
}
