/*
 * Shows the user's collections. onCreate attaches the view model and registers on the default
 * EventBus, and onDestroy unregisters. When the options menu is created, the activity keeps it and
 * passes it to the view model. A DeleteAllDataEvent arriving on the main thread then hands the
 * edit menu item and the event's pos to setEdit.
 */
package com.jalvira.housemodule.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Menu;

import com.jalvira.anbui.view.activity.BindingBaseActivity;
import com.jalvira.housemodule.BR;
import com.jalvira.housemodule.R;
import com.jalvira.housemodule.databinding.HpCollectionActivityBinding;
import com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPCollectionFragViewModel;
import com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPCollectionViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描    述: 我的收藏
 */
public class HPCollectionActivity extends BindingBaseActivity<HPCollectionViewModel,HpCollectionActivityBinding> {

    private Menu optionsMenu;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewModel(new HPCollectionViewModel(this));
        // The guard keeps the activity from being registered twice, which EventBus does not allow.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    protected int getLayoutId() {

        return R.layout.hp_collection_activity;
    }

    @Override
    protected int getBindingVariableId() {
        return BR.collectionVM;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    //EventBus接收删除数据请求
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteClickEvent(HPCollectionFragViewModel.DeleteAllDataEvent deleteAllDataEvent){
        // Requires onCreateOptionsMenu to have run, since optionsMenu is only set there.
        getViewModel().setEdit(optionsMenu.findItem(R.id.collection_edit),deleteAllDataEvent.pos);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //填充menu菜单
        this.optionsMenu = menu;
        getMenuInflater().inflate(R.menu.hp_collection_menu,menu);
        getViewModel().onMenuCreated(menu);
        return super.onCreateOptionsMenu(menu);
    }
    /**
     * Event holding a tab action code, either HP_EDIT_EVENT or HP_CANCEL_EVENT, and a position
     * given as a string.
     */
    public static class HPCollectionEvent{
        //编辑tab点击事件
        public static final int HP_EDIT_EVENT = 0x0001;
        //取消tab点击事件
        public static final int HP_CANCEL_EVENT = 0x0002;
        public int eventType;
        public String position;
        public HPCollectionEvent(int eventType,String position){
            this.eventType = eventType;
            this.position = position;
        }
    }
}
