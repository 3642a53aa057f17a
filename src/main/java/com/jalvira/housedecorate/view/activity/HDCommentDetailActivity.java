/*
 * Shows one comment thread with a reply bar and an emoji panel. onCreate copies the parent id,
 * child id and comment type from the intent into HDCommentDetailVM. It then sets up the list with
 * refresh, paging and a delayed automatic refresh, wires the comment bar, and registers with
 * EventBus. While the panel is visible, the back key and unhandled taps close it and the keyboard
 * first. Comment item events open the reply bar or reload the list, and delete events remove one
 * comment.
 */
package com.jalvira.housedecorate.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchFSPanelLinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvira.anbcm.utils.AnbCommonEvent;
import com.jalvira.anbui.view.activity.BindingBaseActivity;
import com.jalvira.anbui.view.widgets.pull2refresh.PtrDefaultHandler;
import com.jalvira.anbui.view.widgets.pull2refresh.PtrFrameLayout;
import com.jalvira.anbui.view.widgets.pull2refresh.PtrMetialFrameLayout;
import com.jalvira.anbui.view.widgets.recyclerview.LinearRecyclerViewLoadMoreListener;
import com.jalvira.housedecorate.BR;
import com.jalvira.housedecorate.R;
import com.jalvira.housedecorate.databinding.HdCommentDetailActivityBinding;
import com.jalvira.housedecorate.utils.HDCommonUtils;
import com.jalvira.housedecorate.viewmodel.HDCommentDetailVM;
import com.jalvira.housedecorate.viewmodel.item.HDDynamicDetailCommentItemVM;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Route path used to open this screen through ARouter; callers supply the extras named below.
 */
@Route(path = "/housedecorate/commentDetail")
public class HDCommentDetailActivity extends BindingBaseActivity<HDCommentDetailVM,HdCommentDetailActivityBinding>{

    public static final String HD_PARENT_ID = "parentId";
    public static final String HD_CHILD_ID = "childId";
    public static final String HD_COMMENT_FROM = "commentType";

    /**
     * Values expected in the commentType extra. They are passed to the view model unchanged as a
     * string.
     */
    public static final String HD_DYNAMIC_DETAIL_COMMENT_TYPE = "1";
    public static final String HD_DYNAMIC_DETAIL_MY_REPLY_TYPE = "2";
    public static final String HD_DYNAMIC_DETAIL_MESSAGE_TYPE = "3";
    private EditText commentEditText;
    private View emojiButton;
    private View sendButton;

    @Override
    protected int getLayoutId() {
        return R.layout.hd_comment_detail_activity;
    }

    @Override
    protected int getBindingVariableId() {
        return BR.hdCommentDetailVM;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        HDCommentDetailVM hdCommentDetailVM = new HDCommentDetailVM(this);
        // A missing extra leaves its field null. All three are assigned before
        // setContentViewModel, so they are in place when the model is attached.
        hdCommentDetailVM.parentId = getIntent().getStringExtra(HD_PARENT_ID);
        hdCommentDetailVM.childId = getIntent().getStringExtra(HD_CHILD_ID);
        hdCommentDetailVM.type = getIntent().getStringExtra(HD_COMMENT_FROM);
        setContentViewModel(hdCommentDetailVM);
        HDCommonUtils.setTranslucentActivity(this, getBinding().getRoot().findViewById(R.id
                .fl_toolbar));
        setupListView();
        initCommentBar();
        // Registered last, after the view model and views exist, because the handlers below use
        // both. Unlike the classic case screen, this registration is not guarded against a second
        // call.
        EventBus.getDefault().register(this);
    }

    private void setupListView() {
        getBinding().rvDynamicDetailComment.setLayoutManager(new LinearLayoutManager(this));
        // A REFRESH load reloads the thread from the start, while loadMoreData below pages onward
        // when the list nears its end.
        getBinding().pmflCommentDetail.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getViewModel().initData(HDCommentDetailVM.LoadDirection.REFRESH);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });

        getBinding().rvDynamicDetailComment.addOnScrollListener(new LinearRecyclerViewLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getViewModel().loadMoreData();
            }
        });
        // delay emits on a background scheduler, so observeOn switches back to the main thread
        // before the view is touched. The refresh starts 200 ms after setup.
        Observable.just(getBinding().pmflCommentDetail).delay(200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<PtrMetialFrameLayout>() {
            @Override
            public void call(PtrMetialFrameLayout ptrMetialFrameLayout) {
                ptrMetialFrameLayout.autoRefresh();
            }
        });

    }


    private void initCommentBar() {
        // These views live inside the included comment bar layout, so they are found from it
        // rather than through the binding.
        commentEditText = (EditText)getBinding().commentBar.findViewById(R.id.et_comment);
        emojiButton = getBinding().commentBar.findViewById(R.id.img_emoji);
        sendButton = getBinding().commentBar.findViewById(R.id.tv_comment_btn);

        KPSwitchFSPanelLinearLayout kpsllPanelView = getBinding().kpsllPanelView;
        // Links the panel, the emoji view and the input field with the view model. The second call
        // links the list's touch or scroll handling to the same panel.
        HDCommonUtils.initCommentBar(this,kpsllPanelView, getBinding().hdevEmoji,
                commentEditText, emojiButton, getViewModel());
        HDCommonUtils.recyclerViewAddListener(getBinding().rvDynamicDetailComment,
                kpsllPanelView,getViewModel());
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getViewModel().sendComment();
            }
        });
    }

    @Override
    public void onBackPressed() {
        KPSwitchFSPanelLinearLayout kpsllPanelView = getBinding().kpsllPanelView;
        // With the panel open, back closes the panel and keyboard and reports the change to the
        // view model instead of leaving the screen.
        if(kpsllPanelView.getVisibility() == View.VISIBLE){
            KPSwitchConflictUtil.hidePanelAndKeyboard(kpsllPanelView);//隐藏键盘和其他窗口
            getViewModel().onKeyboardStateChange(false);
        }else{
            super.onBackPressed();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Activity.onTouchEvent only receives touches that no view consumed, so a release on empty
        // space closes the open panel.
        if(event.getAction() == MotionEvent.ACTION_UP){
            KPSwitchFSPanelLinearLayout kpsllPanelView = getBinding().kpsllPanelView;
            if(kpsllPanelView.getVisibility() == View.VISIBLE) {
                KPSwitchConflictUtil.hidePanelAndKeyboard(kpsllPanelView);//隐藏键盘和其他窗口
                getViewModel().onKeyboardStateChange(false);
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveCommentEvent(HDDynamicDetailCommentItemVM.HDDynamicDetailCommentEvent event){
        // These events are delivered to every registered subscriber, so events from items that
        // belong to another context are ignored.
        if(event.hdDynamicDetailCommentItemVM.getContext()!=this){
            return;
        }
        switch (event.eventType){
            case 2:
            case 3:
                // show the comment bar to reply to the clicked comment
                getViewModel().showCommentBar(event.hdDynamicDetailCommentItemVM);
                break;
            case 4:
                // reload the list after a change
                getViewModel().initData(HDCommentDetailVM.LoadDirection.REFRESH);
                break;
            default:break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteComment(AnbCommonEvent event){
        // Only the delete action is handled. Its first parameter is passed to removeComment, and
        // any other action is ignored.
        switch(event.getAction()){
            case "com.jalvira.housedecorate.event.deleteComment":
                getViewModel().removeComment(event.getParam1());
                break;
        }
    }


}
