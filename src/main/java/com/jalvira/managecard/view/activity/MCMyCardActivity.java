/*
 * Lists the user's cards through MCMyCardViewModel bound to the layout. The list refreshes on pull
 * and once automatically shortly after creation. It listens on EventBus for MCMyCardBean events. A
 * DELETE is parked and handed to the view model on the next resume, while any other option reloads
 * the list at once. The options menu uses custom action views for the eye and add items, and their
 * clicks are forwarded back into the menu.
 */
package com.jalvira.managecard.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvira.anbui.view.activity.BindingBaseActivity;
import com.jalvira.anbui.view.widgets.pull2refresh.PtrDefaultHandler;
import com.jalvira.anbui.view.widgets.pull2refresh.PtrFrameLayout;
import com.jalvira.managecard.BR;
import com.jalvira.managecard.R;
import com.jalvira.managecard.bean.MCMyCardBean;
import com.jalvira.managecard.databinding.McMyCardActivityBinding;
import com.jalvira.managecard.view.widget.MCRecycleViewItemDiver;
import com.jalvira.managecard.viewmodel.MCMyCardViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我的卡片
 */
@Route(path = "/managecardmodule/myCardList")
public class MCMyCardActivity extends BindingBaseActivity<MCMyCardViewModel, McMyCardActivityBinding> {


    /**
     * Tells refreshEvent whether a card was added or deleted.
     */
    public enum CardOption{
        ADD,
        DELETE
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so events arrive for the whole
        // life of the activity, including while paused.
        EventBus.getDefault().register(this);
        setContentViewModel(new MCMyCardViewModel(this));
        // Posted to the view, so the automatic refresh runs after onCreate has set the handler
        // below; it then calls requestData through onRefreshBegin.
        getBinding().cardListPrt.postDelayed(new Runnable() {
            @Override
            public void run() {
                getBinding().cardListPrt.autoRefresh(true);
            }
        }, 100);
        getBinding().cardListPrt.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getViewModel().requestData();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return super.checkCanDoRefresh(frame, content, header);
            }
        });
        getBinding().myCardRv.setLayoutManager(new LinearLayoutManager(this));
        getBinding().myCardRv.addItemDecoration(new MCRecycleViewItemDiver(this, 1,
                getResources().getDimensionPixelSize(R.dimen.mc_my_card_rv_divider_height), getResources().getColor(R.color.mc_white)));
        DefaultItemAnimator itemAnimator= new DefaultItemAnimator();
        itemAnimator.setAddDuration(1000);
        itemAnimator.setRemoveDuration(1000);
        getBinding().myCardRv.setItemAnimator(itemAnimator);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A deletion recorded by refreshEvent is handed over once and then cleared, so a later
        // resume does not apply it again.
        if(pendingCard != null){
            getViewModel().dealWaitBean(pendingCard);
            pendingCard = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Holds at most one deletion; a second DELETE before the next resume replaces the first.
     */
    private MCMyCardBean pendingCard = null;

    /**
     * With no thread mode given, EventBus delivers on the thread that posted the event.
     */
    @Subscribe
    public void refreshEvent(MCMyCardBean card){
        if(card.getCardOption() == CardOption.DELETE){
            pendingCard = card;
        }else {
            getViewModel().requestData();
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.mc_my_card_activity;
    }

    @Override
    protected int getBindingVariableId() {
        return BR.myCardVM;
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.mc_mycard_menu, menu);
        final MenuItem eyeItem = menu.findItem(R.id.mc_eye);
        // Items with a custom action view do not fire the normal item click, so the listener
        // forwards it through performIdentifierAction.
        eyeItem.getActionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menu.performIdentifierAction(eyeItem.getItemId(), 0);
            }
        });
        ImageView eyeImg = (ImageView)eyeItem.getActionView().findViewById(R.id.eye);
        // The view model receives the eye image first, then initEyeImg sets its starting state.
        getViewModel().setEyeImgView(eyeImg);
        final MenuItem addItem = menu.findItem(R.id.mc_add);
        addItem.getActionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menu.performIdentifierAction(addItem.getItemId(), 0);
            }
        });
        getViewModel().initEyeImg();
        return true;
    }
}
