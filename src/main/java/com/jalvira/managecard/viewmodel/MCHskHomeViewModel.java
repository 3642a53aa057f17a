/*
 * View model behind the card-management home screen: it wires an entry grid, a banner pager and a
 * bill list (wrapped with a header and footer), fills them from a home bean, and reacts to bill
 * updates, imports and deletions. initViews must run first, because it sets the views and adapters
 * that every other method uses, and it ends by showing the encrypted cache or a bundled default.
 * loadData then posts the home request; each result is cached, used for calendar reminders and
 * due-bill events, and passed through applyHomeBean. applyHomeBean appends synthetic rows (ads, an
 * import button, or one empty placeholder) to the bean's bill list before turning it into item
 * view models. The empty flag set there decides entry text colour, which entry grid is visible and
 * whether an incoming import must first remove the placeholder.
 */
package com.jalvira.managecard.viewmodel;

import android.content.Intent;
import android.net.Uri;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.yanzhenjie.permission.Action;
import com.jalvira.anbcm.gps.widget.InnerGridView;
import com.jalvira.anbcm.login.LoginMgr;
import com.jalvira.anbcm.netproxy.HttpRequest;
import com.jalvira.anbcm.router.AnbRouter;
import com.jalvira.anbcm.utils.AnbCommonEvent;
import com.jalvira.anbcm.utils.AnbcmUtils;
import com.jalvira.anbdata.data.encrypt.AESUtils;
import com.jalvira.anbdata.data.local.SpDataManager;
import com.jalvira.anbdata.data.net.subscriber.BaseSubscriber;
import com.jalvira.anbdata.data.net.subscriber.ProgressSubscriber;
import com.jalvira.anbui.adapter.recyclerview.DBRCViewType;
import com.jalvira.anbui.view.widgets.anbuidialog.dialog.listener.OnBtnClickL;
import com.jalvira.anbui.view.widgets.anbuidialog.dialog.widget.MaterialDialog;
import com.jalvira.anbui.view.widgets.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.jalvira.anbui.viewmodel.BaseFragmentViewModel;
import com.jalvira.managecard.BR;
import com.jalvira.managecard.R;
import com.jalvira.managecard.adapter.CommonAdapter;
import com.jalvira.managecard.adapter.MCCommonViewPagerAdapter;
import com.jalvira.managecard.adapter.MCDBRCBaseAdapter;
import com.jalvira.managecard.adapter.ViewHolderHelper;
import com.jalvira.managecard.bean.CardData;
import com.jalvira.managecard.bean.MCHskHomeBean;
import com.jalvira.managecard.databinding.McHomeRvFooterBinding;
import com.jalvira.managecard.databinding.McHomeRvHeaderBinding;
import com.jalvira.managecard.utils.BillWBSUtils;
import com.jalvira.managecard.utils.CalendarEventUtils;
import com.jalvira.managecard.utils.CreditCardBillUtils;
import com.jalvira.managecard.utils.MCNetConfig;
import com.jalvira.managecard.utils.Utility;
import com.jalvira.managecard.view.activity.MCAccountBillDetailActivity;
import com.jalvira.managecard.view.activity.MCAddBillActivity;
import com.jalvira.managecard.view.activity.MCBillAnalysisActivity;
import com.jalvira.managecard.view.fragment.MCHskHomeFragment;
import com.jalvira.managecard.view.widget.MCCircleCoverImageView;
import com.jalvira.managecard.view.widget.MCFreeDaysDialog;
import com.jalvira.managecard.view.widget.MCOneKeyUpdateView;
import com.jalvira.managecard.viewmodel.item.MCBillItemViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Layout choices come from the static MCHskHomeFragment.TEMPLATE_ID, read each time a
 * template-dependent method runs.
 */
public class MCHskHomeViewModel extends BaseFragmentViewModel {
    /**
     * Set by initViews; every loadData outcome calls stopRefresh, which posts to this view, so
     * initViews must come before loadData.
     */
    public SwipeRefreshLayout hskHomePtr;
    /**
     * mainEntryLv is the entry grid outside the list; applyHomeBean sets its column count to the
     * number of entries.
     */
    public InnerGridView mainEntryLv, mainEntryLv2;

    public MCOneKeyUpdateView oneKeyUpdateView;
    /**
     * One adapter instance backs both mainEntryLv and the header's mainEntryLv2, so a single
     * resetData refreshes both grids and updateEntryVisibility only picks which one is visible.
     */
    private CommonAdapter<MCHskHomeBean.MainentryBean> mainEntryAdapter;
    public MCCommonViewPagerAdapter<MCHskHomeBean.BannersBean> mainBannerAdapter;

    /**
     * mainAdapter holds the bill rows; wrapperAdapter adds the header and footer, so a wrapper
     * position is the data index plus getHeadersCount().
     */
    public ObservableField<MCDBRCBaseAdapter<MCBillItemViewModel>> mainAdapter = new ObservableField<>();
    public ObservableField<HeaderAndFooterWrapper> wrapperAdapter = new ObservableField<>();
    /**
     * True only when the last applied bean had at least one banner.
     */
    public ObservableBoolean showBanners = new ObservableBoolean();

    public ObservableField<String> keyWord = new ObservableField<>();

    /**
     * True after a bean with no bills got the EMPTY placeholder row; removeEmptyItem clears it
     * again.
     */
    public ObservableBoolean empty = new ObservableBoolean(false);

    /**
     * When true, no header is added and every item gets the BILL_LIST_ACTIVITY source type instead
     * of BILL_LIST_FRAGMENT.
     */
    public boolean inActivity;

    private McHomeRvHeaderBinding headerBinding;
    private McHomeRvFooterBinding footerBinding;
    private MCHskHomeViewModelCallBack callBack;

    /**
     * Forwarded unchanged as the "mcBillIds" extra by onAnalysisClick.
     */
    public ObservableField<String> notUpdateBillIds = new ObservableField<>();
    /**
     * Keeps the bean's bill list after processBills appended the synthetic rows to it.
     */
    private List<MCHskHomeBean.BillBean> bills;
    /**
     * Set only from network results, never from the cache; deleteAllCalendar re-adds calendar
     * events from it on the first permission grant.
     */
    private MCHskHomeBean homeBean;
    /**
     * Created on the first non-empty free-days result and reused afterwards, with resetDatas
     * swapping its content.
     */
    private MCFreeDaysDialog freeDaysDialog;
    /**
     * Copied into every bill item and sent as the "embedinloan" extra when opening the add-bill
     * screen.
     */
    public String fromLoan = "0";

    public MCHskHomeViewModel(Fragment context) {
        super(context);
    }


    /**
     * Builds all adapters and bindings, then ends with loadCachedHomeData, which needs
     * mainEntryAdapter, mainAdapter, the wrapper and the banner adapter to exist already.
     */
    public void initViews(SwipeRefreshLayout hskHomePtr, InnerGridView mainEntryLv,
                          MCOneKeyUpdateView oneKeyUpdateView, boolean inActivity, String fromLoan) {
        this.hskHomePtr = hskHomePtr;
        this.mainEntryLv = mainEntryLv;
        this.oneKeyUpdateView = oneKeyUpdateView;
        this.inActivity = inActivity;
        this.fromLoan = fromLoan;
        mainEntryLv.setAdapter(mainEntryAdapter = new CommonAdapter<MCHskHomeBean.MainentryBean>(getContext(), R.layout.mc_homemianenter_item) {
            @Override
            protected void convert(ViewHolderHelper helper, MCHskHomeBean.MainentryBean item) {
                bindEntry(helper, item);
            }

            protected void bindEntry(ViewHolderHelper helper, final MCHskHomeBean.MainentryBean entry) {
                super.convert(helper, entry);
                MCCircleCoverImageView imageView = (MCCircleCoverImageView) helper.getView(R.id.entry_img);
                // The image type is chosen from the URL suffix: "x.gif" is loaded through Glide
                // without animation into a view flagged as gif, while "x.png" goes through
                // helper.setImageUrl.
                if (entry.getPicUrl().endsWith("gif")) {
                    imageView.setGif(true);
                    Glide.with(getContext()).load(entry.getPicUrl())
                            .placeholder(R.drawable.anbui_netimg_default_round_shape)
                            .dontAnimate()
                            .into(imageView);
                } else {
                    imageView.setGif(false);
                    helper.setImageUrl(R.id.entry_img, entry.getPicUrl());
                }
                TextView name = (TextView) helper.getView(R.id.entry_name);
                name.setText(entry.getTitle());
                // The colour depends on the template and on empty, so entries bound before and
                // after a refresh can differ.
                applyEntryTextColor(name);
                //角标
                if (!TextUtils.isEmpty(entry.getSubtitle())) {
                    helper.getView(R.id.tag).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tag, entry.getSubtitle());
                } else {
                    helper.getView(R.id.tag).setVisibility(View.GONE);
                }

                helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AnbcmUtils.doEvent(getContext(), "首页-入口", entry.getTitle());
                        // This one action URL opens the free-days dialog in place of routing;
                        // without login it starts the login flow and returns without requesting
                        // anything.
                        if ("/managecardmodule/freePeroidDialog".equals(entry.getActionUrl())) {
                            if (!LoginMgr.getInstance().isLogin()) {
                                LoginMgr.getInstance().doTarget(getContext(), "");
                                return;
                            }
                            requestFreeDays();
                        } else {
                            AnbRouter.router2PageByUrl(getContext(), entry.getActionUrl());
                        }
                    }
                });
            }
        });

        //==============================Bill Item List===================================//
        mainAdapter.set(new MCDBRCBaseAdapter<>(getContext(), R.layout.mc_home_bill_item, BR.billItemVM));
        // Maps each synthetic row type to its own layout and binding variable; rows with any other
        // item type use mc_home_bill_item with BR.billItemVM from the constructor above.
        HashMap<Integer, DBRCViewType> viewTypes = new HashMap<>();
        viewTypes.put(MCHskHomeFragment.BillItemType.AD_LOAN.getType(),
                new DBRCViewType(MCHskHomeFragment.BillItemType.AD_LOAN.getType(),
                        R.layout.mc_home_bill_ad_loan_item, BR.adLoanItemVM));
        viewTypes.put(MCHskHomeFragment.BillItemType.IMPORT_BTN.getType(),
                new DBRCViewType(MCHskHomeFragment.BillItemType.IMPORT_BTN.getType(),
                        R.layout.mc_home_rv_import_btn, BR.homeRvImportBtn));
        // The empty layout is resolved once here, so a later TEMPLATE_ID change does not alter the
        // registered layout.
        viewTypes.put(MCHskHomeFragment.BillItemType.EMPTY.getType(),
                new DBRCViewType(MCHskHomeFragment.BillItemType.EMPTY.getType(),
                        getEmptyLayoutId(), BR.homeRvEmpty));
        viewTypes.put(MCHskHomeFragment.BillItemType.IMPORT_ITEM.getType(),
                new DBRCViewType(MCHskHomeFragment.BillItemType.IMPORT_ITEM.getType(),
                        R.layout.mc_home_bill_import_item, BR.billItemVM));
        mainAdapter.get().setViewTypes(viewTypes);
        wrapperAdapter.set(new HeaderAndFooterWrapper(mainAdapter.get()));

        // Inflated with the fragment root as parent but not attached, so layout params come from
        // that root while the wrapper attaches the view itself.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.mc_home_rv_header, (ViewGroup) getBinding().getRoot(), false);
        headerBinding.mainEntryLv2.setAdapter(mainEntryAdapter);

        //banner区域
        headerBinding.mcHomeAppMainBanner.setAdapter(
                mainBannerAdapter = new MCCommonViewPagerAdapter<MCHskHomeBean.BannersBean>(getContext(), R.layout.mc_home_mainbanner_item) {
                    @Override
                    protected void bindItem(View v, final MCHskHomeBean.BannersBean banner) {
                        ImageView bannerImg = (ImageView) v.findViewById(R.id.banner_img);
                        Glide.with(getContext()).load(banner.getPicUrl())
                                .placeholder(R.drawable.anbui_netimg_default_rect_shape)
                                .into(bannerImg);
                        bannerImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AnbRouter.router2PageByUrl(getContext(), banner.getActionUrl());
                                AnbcmUtils.doEvent(getContext(), "首页-banner", banner.getTitle());
                            }
                        });
                    }
                });
        //==============================Bill Item List===================================//
        footerBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.mc_home_rv_footer, (ViewGroup) getBinding().getRoot(), false);
        // The footer layout gets this view model as its variable, so its bindings can reach the
        // public click handlers below.
        footerBinding.setVariable(BR.homeRvFooter, this);

        // Inside an activity no header is added, so the banners and the second entry grid are not
        // shown and getHeadersCount() is zero.
        if (!inActivity) {
            wrapperAdapter.get().addHeaderView(headerBinding);
        }
        wrapperAdapter.get().addFootView(footerBinding);
        headerBinding.setVariable(BR.homeRvHeader, this);

        // Shows cached or default content before any network result arrives.
        loadCachedHomeData();
    }

    /**
     * Only templates 1 and 2 recolour the entry title: alert colour when the list is empty, white
     * otherwise; every other template keeps the layout's colour.
     */
    private void applyEntryTextColor(TextView name) {
        switch (MCHskHomeFragment.TEMPLATE_ID) {
            case 1:
            case 2:
                if (empty.get()) {
                    name.setTextColor(getContext().getResources().getColor(R.color.colorAlertText));
                } else {
                    name.setTextColor(Color.WHITE);
                }
                break;
            case 3:
                break;
            case 4:
                break;
            default:
        }
    }

    /**
     * For templates 1 and 2 an empty list shows the header's grid and hides mainEntryLv, and a
     * non-empty list does the reverse; other templates leave both untouched.
     */
    private void updateEntryVisibility() {
        switch (MCHskHomeFragment.TEMPLATE_ID) {
            case 1:
            case 2:
                if (empty.get()) {
                    mainEntryLv.setVisibility(View.GONE);
                    headerBinding.mainEntryLv2.setVisibility(View.VISIBLE);
                } else {
                    mainEntryLv.setVisibility(View.VISIBLE);
                    headerBinding.mainEntryLv2.setVisibility(View.GONE);
                }
                break;
            case 3:
                break;
            case 4:
                break;
            default:
        }
    }



    @Override
    public void onBindingCreate() {
        super.onBindingCreate();

    }

    /**
     * Templates 1 to 4 get their own empty layout; any other value, for example 7, falls back to
     * mc_home_rv_empty.
     */
    private int getEmptyLayoutId() {
        int layoutId = R.layout.mc_home_rv_empty;
        switch (MCHskHomeFragment.TEMPLATE_ID) {
            case 1:
                layoutId = R.layout.mc_home_rv_empty_1;
                break;
            case 2:
                layoutId = R.layout.mc_home_rv_empty_2;
                break;
            case 3:
                layoutId = R.layout.mc_home_rv_empty_3;
                break;
            case 4:
                layoutId = R.layout.mc_home_rv_empty_4;
                break;
        }
        return layoutId;
    }


    public void loadData() {
        // While any update client is still connected the request is not sent: the spinner stops
        // and a toast tells the user the data refreshes after the update tasks finish.
        if (!BillWBSUtils.getInstance().isAllClientDisconnect()){
            stopRefresh();
            Toast.makeText(getContext(),"更新任务结束后才会刷新数据哦",Toast.LENGTH_LONG).show();
            return;
        }
        BaseSubscriber subscriber = new BaseSubscriber<MCHskHomeBean>(getContext()) {
            @Override
            public void onNext(MCHskHomeBean mcHskHomeBean) {
                super.onNext(mcHskHomeBean);
                // The steps below run in a fixed order: the dialog and calendar steps see only
                // server bills, and the cache is written before applyHomeBean appends synthetic
                // rows to the same list, so loading the cache later adds those rows once and not
                // twice.
                homeBean = mcHskHomeBean;
                showCalendarReminderDialog(mcHskHomeBean);
                addCalendarEvents(mcHskHomeBean);
                // Stored as AES-encrypted JSON under "home_data"; loadCachedHomeData decrypts it,
                // and loginOut clears it.
                SpDataManager.getInstance().put("home_data", AESUtils.encrypt(new Gson().toJson(mcHskHomeBean)));
                applyHomeBean(mcHskHomeBean);
                Utility.parseBean2VM(mcHskHomeBean, MCHskHomeViewModel.this);
                stopRefresh();
                // Due-bill events are posted only while the stored date differs from today's
                // default-locale date string; notifyDueBills writes that date only after it posts
                // at least one event, so a day with no qualifying bill keeps checking on later
                // refreshes.
                String lastRefreshDate = (String) SpDataManager.getInstance().get("last_refresh_date", "");
                //账单列表接口首次刷新之后不再提示到期账单
                String thisDate = SimpleDateFormat.getDateInstance().format(new Date(System.currentTimeMillis()));
                if (!thisDate.equals(lastRefreshDate)) {
                    notifyDueBills(mcHskHomeBean);
                }
                // Runs after applyHomeBean, so the one-key listener works on the freshly reset
                // adapter items.
                updateOneKeyUpdateView(mcHskHomeBean);

                // Written last, so showCalendarReminderDialog, earlier in this callback, compares
                // against the count from the previous refresh.
                SpDataManager.getInstance().put("bill_size", countBillsWithId(mcHskHomeBean.getBills()));//记录刷新后第一次的账单数
            }

            @Override
            public void onServerError(int code, String message) {
                super.onServerError(code, message);
                stopRefresh();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                stopRefresh();
            }
        };

        // The template code sent is the current TEMPLATE_ID as a decimal string.
        HashMap<String, String> params = new HashMap<>();
        params.put("iterativeVersionCode", MCNetConfig.iterativeVersionCode);
        params.put("entranceType", "INDEX");
        params.put("templateCode", String.valueOf(MCHskHomeFragment.TEMPLATE_ID));
        new HttpRequest.Builder()
                .domain(MCNetConfig.getInstance().getHttpDomain())
                .path(MCNetConfig.getInstance().getManagecardPath())
                .method(MCNetConfig.getInstance().getQueryCreditIndexV2())
                .params(params)
                .executePost(subscriber);
    }

    /**
     * 到期是否提醒
     *
     * @param mcHskHomeBean
     */
    private void notifyDueBills(MCHskHomeBean mcHskHomeBean) {
        // Builds at most one sentence per bill: a WCZ credit card with arrivalDays 0, a WDQ bill
        // with arrivalDays below 3 and a money value other than "——", or a YYQ bill with
        // arrivalDays 1 and a money value. Any exception, such as a non-numeric arrivalDays or
        // bill id, skips only that bill.
        if (mcHskHomeBean == null || mcHskHomeBean.getBills() == null) {
            return;
        }

        boolean success = false;
        for (MCHskHomeBean.BillBean bill : mcHskHomeBean.getBills()) {
            try {
                if (bill.arrivalDays == null) {
                    continue;
                }
                // Example: status WDQ, arrivalDays "2", money "1200" gives "您的" + title +
                // "本期欠款1200元，" + "后天" + "到期" + "，注意及时还款".
                int arrivalDays = Integer.parseInt(bill.arrivalDays);

                String billPrefix = "";
                // The last four digits appear in brackets only when present, for example "(1234)",
                // and only in credit-card titles.
                if (bill.getCardInfo()!=null && !TextUtils.isEmpty(bill.getCardInfo().getCard4num())){
                    billPrefix = "(" + bill.getCardInfo().getCard4num() + ")";
                }
                String billTitle;
                if (MCHskHomeFragment.BillType.XYK.toString().equals(bill.getBillType())) {
                    billTitle = bill.getName() + billPrefix + "信用卡";
                } else {
                    billTitle = bill.getName();
                }
                String day = null;
                String date = "";
                String money = "";
                String notification = "";
                if (MCHskHomeFragment.BillStatus.WCZ.toString().equals(bill.getBillStatus()) &&
                        MCHskHomeFragment.BillType.XYK.toString().equals(bill.getBillType())) {//未出账的信用卡
                    //未出账通知（出账日提醒）
                    switch (arrivalDays) {
                        case 0:
                            day = "今天";
                            date = "出账";
                            notification = "，别忘了明天来更新账单";
                            break;
                    }
                } else if (MCHskHomeFragment.BillStatus.WDQ.toString().equals(bill.getBillStatus())) {//未到期
                    // A negative arrivalDays passes the "< 3" test but matches no case, so day
                    // stays null and nothing is posted for that bill.
                    if (arrivalDays < 3 && !"——".equals(bill.getMoney())) {//剩余不足3天且有账单金额
                        date = "到期";
                        switch (arrivalDays) {
                            case 0:
                                day = "今天";
                                break;
                            case 1:
                                day = "明天";
                                break;
                            case 2:
                                day = "后天";
                                break;
                        }
                        notification = "，注意及时还款";
                        money = "本期欠款" + bill.getMoney() + "元，";
                    }
                } else if (MCHskHomeFragment.BillStatus.YYQ.toString().equals(bill.getBillStatus())) {//已逾期
                    //逾期通知（逾期第一天）
                    switch (arrivalDays) {
                        case 1:
                            if (!"——".equals(bill.getMoney())) {
                                day = "可能";
                                date = "逾期";
                                notification = "，请及时还款";
                                money = "本期欠款" + bill.getMoney() + "元，";
                            }
                            break;
                    }
                }
                // A non-empty day is the only trigger for posting; date, money and notification
                // alone never post anything.
                if (!TextUtils.isEmpty(day)) {
                    String content = "您的" + billTitle + money + day + date + notification;
                    // The bill id is parsed as an int for the event, so a non-numeric id throws
                    // into the catch below and that bill is not counted.
                    EventBus.getDefault().post(new MCHskHomeFragment.BillNotificationEvent(content, Integer.parseInt(bill.getBillid())));
                    success = true;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            // Once any bill has posted, success stays true, so the date is rewritten on each later
            // pass of the loop.
            if (success) {
                SpDataManager.getInstance().put("last_refresh_date", SimpleDateFormat.getDateInstance().format(new Date(System.currentTimeMillis())));
            }
        }

    }

    /**
     * 向日历系统添加事件
     *
     * @param mcHskHomeBean
     */
    private void addCalendarEvents(final MCHskHomeBean mcHskHomeBean) {
        // The bill list is copied on the calling thread, before the work moves to the io
        // scheduler, so rows that applyHomeBean appends right after this call are not in the copy.
        final List<MCHskHomeBean.BillBean> billSnapshot = (mcHskHomeBean == null || mcHskHomeBean.getBills() == null)
                ? null : new ArrayList<MCHskHomeBean.BillBean>(mcHskHomeBean.getBills());
        // Both scheduling calls point at Schedulers.io(), so the delete and add work runs off the
        // main thread.
        Observable.just(mcHskHomeBean).observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).subscribe(new Action1<MCHskHomeBean>() {
            @Override
            public void call(MCHskHomeBean mcHskHomeBean) {
                // Locking on CalendarEventUtils.class keeps concurrent runs, from a refresh, from
                // the dialog's add button and from the first permission grant, from interleaving
                // their delete and add steps.
                synchronized (CalendarEventUtils.class) {
                try {
                    // Deleting happens only when "manage_switch" is on; the add loop below runs
                    // whatever that flag holds.
                    deleteAllCalendar(false);
                    if (billSnapshot == null || billSnapshot.size() < 1) {
                        return;
                    }
                    for (MCHskHomeBean.BillBean bill : billSnapshot) {
                        if (MCHskHomeFragment.BillStatus.WDQ.toString().equals(bill.getBillStatus())) {
                            StringBuilder titleBuilder = new StringBuilder();
                            if (MCHskHomeFragment.BillType.XYK.toString().equals(bill.getBillType())) {
                                titleBuilder.append(bill.getName()).append("信用卡");
                            } else {
                                titleBuilder.append(bill.getName());
                            }
                            // Example: a WDQ credit-card bill named "X" with money "500" gets the
                            // title "X信用卡500元"; a bill without a timestamp gets no event.
                            titleBuilder.append(bill.getMoney()).append("元");

                            if (!TextUtils.isEmpty(bill.getTimestamp())) {
                                CalendarEventUtils.addCalendarEvent(getContext(), titleBuilder.toString(), Utility.stampToDate(bill.getTimestamp()));
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                }
            }
        });
    }

    /**
     * 日历提醒弹窗
     *
     * @param mcHskHomeBean
     */
    private void showCalendarReminderDialog(final MCHskHomeBean mcHskHomeBean) {
        try {
            // Returns when there are no bills, when "manage_switch" is on, or when the reminder
            // flag is set and "next time" is not. After "next time" was chosen, the dialog returns
            // only if the count of bills with an id grew: stored bill_size 3 and 4 now shows it, 3
            // now does not.
            if (mcHskHomeBean == null || mcHskHomeBean.getBills() == null || mcHskHomeBean.getBills().size() < 1) {
                return;
            }

            boolean calendarManageSwitch = (boolean) SpDataManager.getInstance().get("manage_switch", false);
            boolean notificationFlag = (boolean) SpDataManager.getInstance().get("calendar_swtitch_noti", false);
            boolean nextTimeNoPrompt = (boolean) SpDataManager.getInstance().get("calendar_swtitch_noti_next_time", false);

            //条件不满足，直接返回
            if ((notificationFlag && !nextTimeNoPrompt) || calendarManageSwitch) {
                return;
            }
            //下次再说时还款提醒数量没有增加
            if (nextTimeNoPrompt) {
                int oldSize = (int) SpDataManager.getInstance().get("bill_size", 0);
                int newSize = countBillsWithId(mcHskHomeBean.getBills());
                if (newSize <= oldSize) {
                    return;
                }
            }
            final MaterialDialog dialog = new MaterialDialog(getContext());
            dialog.setCancelable(false);
            dialog.title("提示")
                    .content("添加还款提醒到日历系统，提醒更及时")
                    .btnNum(2)
                    .btnText("下次再说", "添加");

            // The first button stores the "next time" choice; the second turns both calendar flags
            // on, records an event and adds the events at once.
            dialog.setOnBtnClickL(new OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    dialog.dismiss();
                    SpDataManager.getInstance().put("calendar_swtitch_noti_next_time", true);
                }
            }, new OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    dialog.dismiss();
                    SpDataManager.getInstance().put("manage_switch", true);
                    SpDataManager.getInstance().put("calendar_swtitch_noti", true);
                    AnbcmUtils.doEvent(getContext(), "账单-日历提醒打开", "");
                    addCalendarEvents(mcHskHomeBean);
                }
            });
            // A dialog built while the fragment is not resumed is dropped, so this refresh shows
            // nothing.
            if (getFragment().isResumed()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除日历系统中的所有事件
     *
     * @param force
     */
    public void deleteAllCalendar(boolean force) {
        // force bypasses the "manage_switch" check. On a permission grant all events are deleted;
        // on the very first grant the flag is stored and events are re-added from homeBean, and
        // because the flag is then true, that nested add does not trigger another re-add. A denial
        // does nothing.
        boolean calendarManageSwitch = (boolean) SpDataManager.getInstance().get("manage_switch", false);
        if (!calendarManageSwitch && !force) {
            return;
        }
        CalendarEventUtils.getInstance().getCalendarPremission(getContext(), new Action() {
            @Override
            public void onAction(List<String> permissions) {
                CalendarEventUtils.deleteAllCalendarEvent(getContext());
                boolean hasCalendarPermission = (boolean) SpDataManager.getInstance().get("has_calendar_permission", false);
                if (!hasCalendarPermission) {
                    SpDataManager.getInstance().put("has_calendar_permission", true);
                    addCalendarEvents(homeBean);
                }
            }
        }, new Action() {
            @Override
            public void onAction(List<String> permissions) {

            }
        });
    }


    private void updateOneKeyUpdateView(MCHskHomeBean mcHskHomeBean) {
        // Counts credit cards whose shouldUpdateFlag is "1"; the view is filled and shown only
        // when that count is above one, otherwise it is hidden and "0" is broadcast. A null bean
        // or bill list only hides the view and posts no event.
        if (oneKeyUpdateView == null) {
            return;
        }

        if (mcHskHomeBean != null && mcHskHomeBean.getBills() != null) {
            int canUpdateBills = 0;
            for (MCHskHomeBean.BillBean bill : mcHskHomeBean.getBills()) {
                if (MCHskHomeFragment.BillType.XYK.toString().equals(bill.getBillType()) &&
                        "1".equals(bill.getShouldUpdateFlag())) {
                    canUpdateBills++;
                }
            }
            if (canUpdateBills > 1) {
                SpannableStringBuilder str = new SpannableStringBuilder();
                str.append("你有" + canUpdateBills + "条账单已出账可更新");
                // "你有" is two characters, so the span starts at index 2 and covers the digits:
                // with 12 bills it spans indices 2 to 4, the text "12".
                str.setSpan(new ForegroundColorSpan(Color.parseColor("#F4FF96")), 2, 2 + String.valueOf(canUpdateBills).length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
                oneKeyUpdateView.setText(str);

                //处理一键升级
                oneKeyUpdateView.setUpdateListener(new MCOneKeyUpdateView.UpdateListener() {
                    @Override
                    public void onekeyUpdate() {
                        // The click works on the adapter items current at click time, not on the
                        // bean counted above; with a null data list nothing runs and the view
                        // stays visible.
                        List<MCBillItemViewModel> bills = mainAdapter.get().getDataList();
                        if (bills != null) {
                            for (final MCBillItemViewModel bill : bills) {
                                if (MCHskHomeFragment.BillType.XYK.toString().equals(bill.billType.get()) && "1".equals(bill.shouldUpdateFlag.get())) {
                                    bill.doUpdate();
                                }
                            }
                            oneKeyUpdateView.hide();
                        }
                    }
                });

                //每日展示一次一键升级控件
                String lastDate = (String) SpDataManager.getInstance().get("last_onekey_update_date", "");
                String todayDate = SimpleDateFormat.getDateInstance().format(new Date(System.currentTimeMillis()));
                // The view is shown at most once per day. On a repeat day the text and the
                // listener are still refreshed, but the view is not shown.
                if (lastDate.equals(todayDate)) {
                    return;
                }
                oneKeyUpdateView.show();
                // The "1" broadcast and the date write happen only on the first day the view is
                // shown, because repeat days return above.
                EventBus.getDefault().post(new AnbCommonEvent("com.jalvira.managecardmodule.event.onekeyupdate", "1"));
                SpDataManager.getInstance().put("last_onekey_update_date", SimpleDateFormat.getDateInstance().format(new Date(System.currentTimeMillis())));

            } else {
                if (oneKeyUpdateView.getStatus() == MCOneKeyUpdateView.Status.SHOW) {
                    oneKeyUpdateView.hide();
                }
                // "0" is broadcast on every refresh where the count is zero or one.
                EventBus.getDefault().post(new AnbCommonEvent("com.jalvira.managecardmodule.event.onekeyupdate", "0"));
            }
        } else {
            if (oneKeyUpdateView.getStatus() == MCOneKeyUpdateView.Status.SHOW) {
                oneKeyUpdateView.hide();
            }
        }
    }

    public void dealOnekeyUpdateClickEvent() {
        // Toggles between HIDE and SHOW; any other status is left unchanged.
        if (oneKeyUpdateView.getStatus() == MCOneKeyUpdateView.Status.HIDE) {
            oneKeyUpdateView.show();
        } else if (oneKeyUpdateView.getStatus() == MCOneKeyUpdateView.Status.SHOW) {
            oneKeyUpdateView.hide();
        }
    }

    /**
     * Clearing "home_data" makes the next loadCachedHomeData fall back to the bundled default, and
     * clearing the date lets the one-key view show again today; the reload still returns early
     * while update clients are connected.
     */
    public void loginOut() {
        //置空一键升级日期标志
        SpDataManager.getInstance().put("home_data", "");
        SpDataManager.getInstance().put("last_onekey_update_date", "");
        loadData();
    }

    public void requestFreeDays() {
        // A null or empty list opens a dialog whose second button goes through onAddBillClick,
        // including its login and import checks; otherwise the shared MCFreeDaysDialog is refilled
        // and shown. Only onNext is overridden here.
        ProgressSubscriber subscriber = new ProgressSubscriber<List<CardData>>(getContext()) {
            @Override
            public void onNext(List<CardData> cardDatas) {
                super.onNext(cardDatas);
                if (cardDatas == null || cardDatas.size() < 1) {
                    final MaterialDialog dialog = new MaterialDialog(getContext());
                    dialog.title("提示")
                            .content("暂无免息期信息，请先添加账单")
                            .btnNum(2)
                            .btnText("取消", "添加账单")
                            .btnTextColor(getContext().getResources().getColor(R.color.colorTextCommon01),
                                    getContext().getResources().getColor(R.color.colorPrimary));

                    dialog.setOnBtnClickL(new OnBtnClickL() {
                        @Override
                        public void onBtnClick() {
                            dialog.dismiss();
                        }
                    }, new OnBtnClickL() {
                        @Override
                        public void onBtnClick() {
                            dialog.dismiss();
                            onAddBillClick(null);
                        }
                    });
                    dialog.show();
                } else {
                    if (freeDaysDialog == null) {
                        freeDaysDialog = new MCFreeDaysDialog(getContext());
                    }
                    freeDaysDialog.resetDatas(cardDatas);
                    freeDaysDialog.show();
                }
            }
        };

        new HttpRequest.Builder()
                .domain(MCNetConfig.getInstance().getHttpDomain())
                .path(MCNetConfig.getInstance().getManagecardWithTokenPath())
                .method(MCNetConfig.getInstance().getFreeDays())
                .executePost(subscriber);
    }

    /**
     * 同步账单的更新状态到账单列表
     *
     * @param billId
     */
    public void syncBillUpdate(String billId) {
        // Every item whose id matches runs doUpdate, so duplicate ids are all updated.
        if (mainAdapter.get().getDataList() == null || TextUtils.isEmpty(billId)) {
            return;
        }
        for (MCBillItemViewModel bill : mainAdapter.get().getDataList()) {
            if (billId.equals(bill.billid.get())) {
                bill.doUpdate();
            }
        }
    }

    /**
     * 导入账单同步账单列表
     *
     * @param importInfo 导入账单信息
     */
    public void syncBillImport(CreditCardBillUtils.CreditCardInfo importInfo) {

        // Builds a WCZ credit-card bill from the import info, flagged as an import row, shows it
        // at the top and starts its update.
        MCHskHomeBean.BillBean importBill = new MCHskHomeBean.BillBean();
        importBill.setBillid(importInfo.getCardData().getBillid());
        importBill.setName(importInfo.getCardData().getBankname());
        importBill.setLogo(importInfo.getCardData().getBankUrl());
        importBill.setBillType(MCHskHomeFragment.BillType.XYK.toString());
        importBill.setBillStatus(MCHskHomeFragment.BillStatus.WCZ.toString());
        importBill.setShouldUpdateFlag("0");

        final MCBillItemViewModel itemVm = new MCBillItemViewModel(getContext());
        Utility.parseBean2VM(importBill, itemVm);
        itemVm.setItemType(MCHskHomeFragment.BillItemType.IMPORT_ITEM.getType());
        itemVm.importItemFlag.set(true);
        if (inActivity) {
            itemVm.setSourceType(BillWBSUtils.SourceType.BILL_LIST_ACTIVITY);
        } else {
            itemVm.setSourceType(BillWBSUtils.SourceType.BILL_LIST_FRAGMENT);
        }
        itemVm.setFragment(getFragment());
        itemVm.updateTipType.set(BillWBSUtils.TipsType.UPDATING.toString());
        itemVm.importInfo = importInfo;

        // At most one import row is kept, and the empty placeholder is removed so the list does
        // not show both.
        removeImportItem(); //先排出之前未进行更新的导入账单
        if (empty.get()) {  //移除空bean
            removeEmptyItem();
        }

        // Index 0 of the data list sits directly below the header in the wrapper.
        mainAdapter.get().getDataList().add(0, itemVm);
        wrapperAdapter.get().notifyDataSetChanged();

        // doUpdate runs after a 100 ms delay on the main thread, not inline with the insertion.
        Observable.just(itemVm).delay(100, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<MCBillItemViewModel>() {
            @Override
            public void call(MCBillItemViewModel itemVm) {
                itemVm.doUpdate();
            }
        });
    }

    /**
     * Removes the first flagged row, then calls itself to rescan the changed list; break leaves
     * the loop right after each removal, and the recursion ends when a scan finds no flagged row.
     */
    private void removeImportItem() {
        if (mainAdapter.get().getDataList() == null) {
            return;
        }
        for (MCBillItemViewModel itemVm : mainAdapter.get().getDataList()) {
            if (!itemVm.importItemFlag.get()) {
                continue;
            }
            mainAdapter.get().getDataList().remove(itemVm);
            removeImportItem();
            break;
        }
    }

    /**
     * 同步账单的删除状态到账单列表
     *
     * @param deleteInfo
     */
    public void dealWaitBean(MCAccountBillDetailActivity.CardDeleteMsg deleteInfo) {
        // Removes the row with the deleted bill id and notifies the wrapper at index plus header
        // count, for example data index 2 with a header becomes wrapper position 3. When no row
        // with an id is left, the home data reloads after 100 ms.
        if (deleteInfo == null) {
            return;
        }
        int position = indexOfBillId(deleteInfo.billId);
        if (position > -1 && mainAdapter.get().getDataList() != null && mainAdapter.get().getDataList().size() > position) {
            mainAdapter.get().getDataList().remove(position);
            wrapperAdapter.get().notifyItemRemoved(position + wrapperAdapter.get().getHeadersCount());

            if (isAllBillIdEmpty()) {
                Observable.just("").delay(100, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        loadData();
                    }
                });
            }
        }

        // Clearing the id means the same message cannot remove a second row if it is handled
        // again.
        deleteInfo.billId = null;
    }

    /**
     * True for a null list or when every row, synthetic rows included, has an empty bill id.
     */
    private boolean isAllBillIdEmpty() {
        if (mainAdapter.get().getDataList() == null) {
            return true;
        }
        for (int i = 0; i < mainAdapter.get().getDataList().size(); i++) {
            if (!TextUtils.isEmpty(mainAdapter.get().getDataList().get(i).billid.get())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only non-empty ids count: ids "5", null and "" give 1; a null list gives 0.
     */
    private int countBillsWithId(List<MCHskHomeBean.BillBean> bills) {
        if (bills == null) {
            return 0;
        }
        int size = 0;
        for (int i = 0; i < bills.size(); i++) {
            if (!TextUtils.isEmpty(bills.get(i).getBillid())) {
                size++;
            }
        }
        return size;
    }

    /**
     * Returns the data-list index of the first match, not the wrapper position, or -1 for a null
     * list, an empty id or no match.
     */
    private int indexOfBillId(String billId) {
        if (mainAdapter.get().getDataList() == null || TextUtils.isEmpty(billId)) {
            return -1;
        }
        for (int i = 0; i < mainAdapter.get().getDataList().size(); i++) {
            String id = mainAdapter.get().getDataList().get(i).billid.get();
            if (billId.equals(id)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * This single path serves both the cache and the network. processBills has to run before the
     * conversion because it appends the synthetic rows and sets empty, which updateEntryVisibility
     * and the callback then read.
     */
    private void applyHomeBean(MCHskHomeBean mcHskHomeBean) {
        if (mcHskHomeBean == null) {
            return;
        }
        // 每次更新入口数据的时候重新设置列数
        if (mcHskHomeBean.getMainentry() != null) {
            // One row per entry count: four entries give four columns; only mainEntryLv is
            // changed, not the header grid.
            mainEntryLv.setNumColumns(mcHskHomeBean.getMainentry().size());
        }
        mainEntryAdapter.resetData(mcHskHomeBean.getMainentry());

        processBills(mcHskHomeBean);
        updateBanners(mcHskHomeBean);

        bills = mcHskHomeBean.getBills();
        List<MCBillItemViewModel> billItems = Utility.parseBeanList2VMList(mcHskHomeBean.getBills(), MCBillItemViewModel.class, getContext());
        assignItemTypes(billItems);
        mainAdapter.get().resetData(billItems);
        wrapperAdapter.get().notifyDataSetChanged();

        updateEntryVisibility();

        if (callBack != null) {
            // The callback gets the bean after synthetic rows were appended to its bill list.
            callBack.requestDataFinish(empty.get(), mcHskHomeBean);
        }
    }

    private void processBills(MCHskHomeBean mcHskHomeBean) {
        if (mcHskHomeBean == null) {
            return;
        }
        // Real bills come first, then one row per ad, then the import button: two bills and one ad
        // give bill, bill, ad, import button.
        if (mcHskHomeBean.getBills() != null && mcHskHomeBean.getBills().size() >= 1) {
            addAdBills(mcHskHomeBean);
            addImportButton(mcHskHomeBean);
            empty.set(false);
        } else {
            addEmptyBill(mcHskHomeBean);
        }
    }

    private void addEmptyBill(MCHskHomeBean mcHskHomeBean) {
        if (mcHskHomeBean == null) {
            return;
        }
        // A null list is replaced first, so the placeholder always has a list to go into; it
        // carries the bank list for the empty layout.
        if (mcHskHomeBean.getBills() == null) {
            mcHskHomeBean.setBills(new ArrayList<MCHskHomeBean.BillBean>());
        }
        MCHskHomeBean.BillBean emptyBill = new MCHskHomeBean.BillBean(MCHskHomeFragment.BillItemType.EMPTY.toString(), null);
        emptyBill.setBankList(mcHskHomeBean.getBankList());
        mcHskHomeBean.getBills().add(emptyBill);
        empty.set(true);
    }

    private void removeEmptyItem() {
        if (mainAdapter.get().getDataList() == null) {
            return;
        }
        // Only the first EMPTY row is removed, and empty is cleared with it.
        for (MCBillItemViewModel itemVm : mainAdapter.get().getDataList()) {
            if (MCHskHomeFragment.BillItemType.EMPTY.toString().equals(itemVm.itemFlag.get())) {
                mainAdapter.get().getDataList().remove(itemVm);
                empty.set(false);
                break;
            }
        }
    }

    private void addAdBills(MCHskHomeBean mcHskHomeBean) {
        if (mcHskHomeBean == null || mcHskHomeBean.getAds() == null || mcHskHomeBean.getBills() == null) {
            return;
        }
        // Each ad becomes its own AD_LOAN row; a null ad list leaves the bills unchanged.
        for (MCHskHomeBean.AdBean ad : mcHskHomeBean.getAds()) {
            MCHskHomeBean.BillBean adBean = new MCHskHomeBean.BillBean(MCHskHomeFragment.BillItemType.AD_LOAN.toString(), ad);
            mcHskHomeBean.getBills().add(adBean);
        }
    }

    /**
     * 添加导入账单按钮到账单列表
     *
     * @param mcHskHomeBean
     */
    private void addImportButton(MCHskHomeBean mcHskHomeBean) {
        // processBills calls this only for a non-empty list, after the ads, so the button ends up
        // as the last row.
        if (mcHskHomeBean == null || mcHskHomeBean.getBills() == null || mcHskHomeBean.getBills().size() < 1) {
            return;
        }
        mcHskHomeBean.getBills().add(new MCHskHomeBean.BillBean(MCHskHomeFragment.BillItemType.IMPORT_BTN.toString(), null));
    }

    private void updateBanners(MCHskHomeBean mcHskHomeBean) {
        // A null bean or an empty banner list only hides the pager; the old banner data stays in
        // the adapter.
        if (mcHskHomeBean == null || mcHskHomeBean.getBanners() == null || mcHskHomeBean.getBanners().size() < 1) {
            showBanners.set(false);
        } else {
            showBanners.set(true);
            mainBannerAdapter.resetDatas(mcHskHomeBean.getBanners());
            mainBannerAdapter.notifyDataSetChanged();
        }
    }

    private void assignItemTypes(List<MCBillItemViewModel> billItems) {
        if (billItems == null) {
            return;
        }
        for (MCBillItemViewModel itemVm : billItems) {
            // Item flags are compared with the enum names; rows with any other flag, such as real
            // bills, keep their default item type.
            if (MCHskHomeFragment.BillItemType.AD_LOAN.toString().equals(itemVm.itemFlag.get())) {
                itemVm.setItemType(MCHskHomeFragment.BillItemType.AD_LOAN.getType());
            } else if (MCHskHomeFragment.BillItemType.IMPORT_BTN.toString().equals(itemVm.itemFlag.get())) {
                itemVm.setItemType(MCHskHomeFragment.BillItemType.IMPORT_BTN.getType());
            } else if (MCHskHomeFragment.BillItemType.EMPTY.toString().equals(itemVm.itemFlag.get())) {
                itemVm.setItemType(MCHskHomeFragment.BillItemType.EMPTY.getType());
            }

            // Every row, synthetic or real, gets the source type and the loan flag.
            if (inActivity) {
                itemVm.setSourceType(BillWBSUtils.SourceType.BILL_LIST_ACTIVITY);
            } else {
                itemVm.setSourceType(BillWBSUtils.SourceType.BILL_LIST_FRAGMENT);
            }
            itemVm.setFromLoan(fromLoan);
        }
    }

    private void stopRefresh() {
        // Posting to the view's queue runs the change on the UI thread even when a subscriber
        // callback calls it.
        hskHomePtr.post(new Runnable() {
            public void run() {
                hskHomePtr.setRefreshing(false);
            }
        });
    }

    public void onApplyClick(View view) {
        AnbRouter.router2PageByUrl(getContext(), "/applycardmodule/applycardList");
        AnbcmUtils.doEvent(getContext(), "办卡-办卡列表", "首页账单底部");
    }

    public void onAnalysisClick(View view) {
        // Logged-out users go to login with the "go_analysis" target; the analysis screen opens
        // only when logged in.
        if (!LoginMgr.getInstance().isLogin()) {
            LoginMgr.getInstance().doTarget(getContext(), "go_analysis");
            return;
        }
        Intent intent = new Intent(getContext(), MCBillAnalysisActivity.class);
        intent.putExtra("mcBillIds", notUpdateBillIds.get());
        getContext().startActivity(intent);
        AnbcmUtils.doEvent(getContext(), "账单-分析", "");
    }

    public void onSearchClick(View view) {
        // The keyword is URI-encoded, so spaces and non-ASCII text stay inside the homeHotWord
        // parameter.
        AnbRouter.router2PageByUrl(getContext(), "/enjoycardmodule/hskHomeSearch?homeHotWord=" + Uri.encode(keyWord.get()));
    }

    public void onAddBillClick(View view) {
        // Requires login, with the "go_import" target, and is refused while an import client is
        // still connected.
        if (!LoginMgr.getInstance().isLogin()) {
            LoginMgr.getInstance().doTarget(getContext(), "go_import", true);
            return;
        }
        if (BillWBSUtils.getInstance().hasImportClientConnect()) {//是否还有导入卡片在更新
            showToast("账单导入中，请稍后");
            return;
        }
        AnbcmUtils.doEvent(getContext(), "账单-添加入口", "顶部小入口");
        Intent intent = new Intent(getContext(), MCAddBillActivity.class);
        intent.putExtra("embedinloan", fromLoan);
        getContext().startActivity(intent);
    }

    public void onMsgClick(View view) {
        showToast("消息");
    }

    private void loadCachedHomeData() {
        // An empty cache or any decrypt or parse failure falls back to the "data" object of the
        // bundled home_default.json. The local variable shadows the homeBean field, so the field
        // stays null until a network result arrives, and no calendar or notification step runs on
        // cached data.
        String cacheData = (String) SpDataManager.getInstance().get("home_data", "");
        MCHskHomeBean homeBean;
        if (TextUtils.isEmpty(cacheData)) {
            JsonObject defHome = AnbcmUtils.readAssetsJsonFile(getContext(), "home_default.json");
            homeBean = new Gson().fromJson(defHome.get("data"), MCHskHomeBean.class);
        } else {
            try {
                String decryptedStr = AESUtils.decrypt(cacheData);
                homeBean = new Gson().fromJson(decryptedStr, MCHskHomeBean.class);
            } catch (Exception e) {
                JsonObject defHome = AnbcmUtils.readAssetsJsonFile(getContext(), "home_default.json");
                homeBean = new Gson().fromJson(defHome.get("data"), MCHskHomeBean.class);
            }
        }
        applyHomeBean(homeBean);
    }

    /**
     * The callback fires only from applyHomeBean calls made after it is set, so setting it after
     * initViews misses the cached-data pass.
     */
    public void setMCHskHomeViewModelCallBack(MCHskHomeViewModelCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Called at the end of every applyHomeBean with the current empty flag.
     */
    public interface MCHskHomeViewModelCallBack {
        void requestDataFinish(boolean empty, MCHskHomeBean mcHskHomeBean);
    }
}
