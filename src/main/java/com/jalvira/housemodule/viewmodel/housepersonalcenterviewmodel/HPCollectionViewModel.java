/*
 * Drives the collection screen: a two-tab ViewPager of HPCollectionFragment pages linked to a tab
 * strip, plus a toolbar edit button that toggles edit mode on the visible page. Pages are cached
 * in a position-keyed map so the menu handler can ask the current page whether it has data. Edit
 * and cancel states are posted over EventBus with the page index as a string, for the fragments to
 * act on. onMenuCreated must run before any menu click or page swipe, since both use the stored
 * menu item.
 */
package com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel;

import android.app.Activity;
import android.databinding.ObservableField;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import com.jalvira.anbui.viewmodel.BaseActivityViewModel;
import com.jalvira.housemodule.R;
import com.jalvira.housemodule.databinding.HpCollectionActivityBinding;
import com.jalvira.housemodule.view.activity.HPCollectionActivity;
import com.jalvira.housemodule.view.adapter.HPCollectionAdapter;
import com.jalvira.housemodule.view.fragment.HPCollectionFragment;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class HPCollectionViewModel extends BaseActivityViewModel<HpCollectionActivityBinding> {
    public ObservableField<HPCollectionAdapter> adapter =new ObservableField<>();
    /**
     * Keyed by page position, 0 or 1. It is refreshed in instantiateItem so it points at the
     * fragment the FragmentManager actually holds, not only at fragments getItem created.
     */
    private Map<Integer,HPCollectionFragment> fragments =new HashMap<>();
    /**
     * Set in onMenuCreated and reused by the page listener and the edit and cancel helpers.
     */
    private MenuItem editMenuItem;

    public HPCollectionViewModel(Activity context) {
        super(context);
    }

    @Override
    public void onBindingCreate() {
        super.onBindingCreate();
        setToolbarTitle("我的收藏");
        final String[] titles =new String[]{"分享家","文章与资讯"};
        ViewPager vp=getBinding().vpCollection;
        vp.setAdapter(new FragmentPagerAdapter(((AppCompatActivity)getActivity()).getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // getItem is called only when the FragmentManager has no fragment for this
                // position. The position is passed to the fragment as a string, "0" or "1".
                if(fragments.get(position)==null){
                    fragments.put(position,HPCollectionFragment.newInstance(position+""));
                }
                return fragments.get(position);
            }
            @Override
            public int getCount() {
                return titles.length;
            }
            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The manager can return a restored fragment without calling getItem, so the map
                // is overwritten here to stay in sync with what is on screen.
                HPCollectionFragment fragment=(HPCollectionFragment) super.instantiateItem(container,position);
                fragments.put(position,fragment);
                return fragment;
            }
        });
        // A limit equal to the tab count keeps both pages alive, so neither fragment is destroyed
        // while the other tab is shown.
        vp.setOffscreenPageLimit(titles.length);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                // Switching tabs resets the button to 编辑 and posts a cancel event for the page
                // being left: selecting page 0 cancels page "1", and selecting page 1 cancels page
                // "0".
                switch (position){
                    case 0:
                        setEdit(editMenuItem,"1");
                        break;
                    case 1:
                        setEdit(editMenuItem,"0");
                        break;
                }
            }
            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        getBinding().pstsCollection.setViewPager(vp);
    }

    /**
     * Stores the edit item for later toggling. The menu must contain R.id.collection_edit, because
     * findItem returns null otherwise and setTitle would fail.
     */
    public void onMenuCreated(Menu menu){
        editMenuItem =menu.findItem(R.id.collection_edit);
        editMenuItem.setTitle("编辑");
        editMenuItem.setIcon(R.drawable.h_collection_ic_edit);
    }

    @Override
    public void onMemuItemClick(MenuItem item) {
        super.onMemuItemClick(item);
        if(item.getItemId()==R.id.collection_edit){
            int index = getBinding().vpCollection.getCurrentItem();
            HPCollectionFragment fragment=fragments.get(index);
            // Edit mode is not entered for a page that has not been created yet or that reports no
            // data.
            if(fragment==null||!fragment.hasData()){
                return;
            }

            // The title doubles as the state. 编辑 means idle, so a tap enters edit mode; 完成 means
            // editing, so a tap finishes it.
            if(item.getTitle().equals("编辑")){
                setCancel(item,index+"");
            }else if(item.getTitle().equals("完成")){
                setEdit(item,index+"");
            }
        }
    }

    /**
     * Returns to idle by restoring the edit title and icon, then posts a cancel event carrying the
     * page index string.
     */
    public void setEdit(MenuItem item,String index){
        item.setTitle("编辑");
        item.setIcon(R.drawable.h_collection_ic_edit);
        EventBus.getDefault().post(new HPCollectionActivity.HPCollectionEvent(HPCollectionActivity.HPCollectionEvent.HP_CANCEL_EVENT,index));
    }

    public void setCancel(MenuItem item,String index){
        item.setTitle("完成");
        // Icon 0 clears the icon, so only the 完成 text shows while editing.
        item.setIcon(0);
        EventBus.getDefault().post(new HPCollectionActivity.HPCollectionEvent(HPCollectionActivity.HPCollectionEvent.HP_EDIT_EVENT,index));
    }
}
