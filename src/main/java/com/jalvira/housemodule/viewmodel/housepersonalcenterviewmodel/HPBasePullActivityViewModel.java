/*
 * Base for paged list screens with pull-to-refresh and a load-more footer; subclasses supply the
 * endpoint, base parameters, adapter and subscriber. onBindingCreate wraps the subclass adapter in
 * a HeaderAndFooterWrapper, and setLoadMore then attaches the footer to it. requestData sends a
 * page request whose result goes to the subscriber.
 */
package com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel;

import android.app.Activity;
import android.databinding.ObservableField;
import android.view.View;
import android.view.ViewGroup;

import com.jalvira.anbcm.netproxy.HttpRequest;
import com.jalvira.anbdata.data.net.subscriber.BaseSubscriber;
import com.jalvira.anbui.adapter.recyclerview.DBRCBaseAdapter;
import com.jalvira.anbui.view.widgets.LoadMoreFooterUtils;
import com.jalvira.anbui.view.widgets.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.jalvira.anbui.viewmodel.BaseActivityViewModel;
import com.jalvira.housemodule.databinding.HpBasePullActivityBinding;

import java.util.HashMap;

public abstract class HPBasePullActivityViewModel extends BaseActivityViewModel<HpBasePullActivityBinding> {
    public ObservableField<DBRCBaseAdapter> adapter=new ObservableField<>();
    public ObservableField<HeaderAndFooterWrapper> wrapperAdapter=new ObservableField<>();
    public LoadMoreFooterUtils loadMoreFooterUtils;

    public HPBasePullActivityViewModel(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindingCreate() {
        super.onBindingCreate();
        // getAdapter is called once here and the wrapper holds that instance, so setLoadMore and
        // stopRefreshAndNotify depend on this having run.
        adapter.set(getAdapter());
        wrapperAdapter.set(new HeaderAndFooterWrapper(adapter.get()));
    }

    public void dealError(Throwable thr){
        setStatusNetERR();
    }
    public void dealNoData(){
        setStatusNoData();
    }
    /**
     * Server errors lead to the same network-error status as thrown errors; code and msg do not
     * change it.
     */
    public void dealServerError(int code,String msg){
        setStatusNetERR();
    }

    public void requestData(boolean isLoadMore,BaseSubscriber subscriber) {
        initP2RRefresh();
        // Page keys are written straight into the map getParams returns: a refresh asks for page
        // 1, a load-more asks for the footer's next page, and both ask for 10 per page.
        HashMap<String,String> param=getParams();
        if(!isLoadMore){
            param.put("pageNum","1");
        }else {
            param.put("pageNum",loadMoreFooterUtils.getNextPage());
        }
        param.put("pageSize","10");

       new HttpRequest.Builder()
                .domain(getDomain())
                .path(getPath())
                .method(getMethod())
                .params(param)
                .executePost(subscriber);
    }

    public void stopRefreshAndNotify(){
        wrapperAdapter.get().notifyDataSetChanged();
        stopP2RRefresh();
    }
    public void loadMore(){
        // Requires setLoadMore to have run, since loadMoreFooterUtils is only created there; the
        // footer is moved to loading before the request is sent.
        if(loadMoreFooterUtils.isReadyLoadMore()){
            loadMoreFooterUtils.setLoading();
            requestData(true,getSubscriber(true));

        }
    }

    public void setLoadMore() {
        // Builds the footer against the binding root and adds it to the wrapper, so this must
        // follow onBindingCreate; a footer tap calls loadMore.
        loadMoreFooterUtils=new LoadMoreFooterUtils(getContext(), (ViewGroup) getBinding().getRoot(),
                new LoadMoreFooterUtils.OnClickLoadMoreListener() {
                    @Override
                    public void clickLoadMore() {
                        loadMore();
                    }
                });
        wrapperAdapter.get().addFootView(loadMoreFooterUtils.getFooterBinding());
    }

    @Override
    public void clickNoData(View v) {
        super.clickNoData(v);
        refreshDelayed();
    }

    @Override
    public void clickNetErr(View v) {
        super.clickNetErr(v);
        refreshDelayed();
    }

    //延迟调用刷新,空页面或网络错误页面需要
    private void refreshDelayed(){
        getBinding().pmflWhole.postDelayed(new Runnable() {
            @Override
            public void run() {
                getBinding().pmflWhole.autoRefresh(true);
            }
        },200);
    }
    protected abstract String getDomain();
    protected abstract String getPath();
    protected abstract String getMethod();
    protected abstract HashMap<String,String> getParams();
    public abstract DBRCBaseAdapter getAdapter();
    public abstract BaseSubscriber getSubscriber(boolean isLoadMore);
}
