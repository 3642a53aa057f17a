/*
 * Shows the progress of importing a credit card bill. When the intent marks the import as already
 * running, it reloads the tips that BillWBSUtils keeps for the card's bill id and re-attaches its
 * callback under that id. Otherwise it starts a new import through CreditCardBillUtils.importBill.
 * The callback turns each connection event into three things: a percentage, a line of tip text,
 * and new rows in the tip list, each taken from the last entry of that stored tip list. A finished
 * import posts a card refresh event and leaves. Failures, refusals, timeouts and cancels open
 * MCImportResultActivity after 700 ms.
 */
package com.jalvira.managecard.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jalvira.anbcm.utils.AnbCommonEvent;
import com.jalvira.anbui.view.activity.BaseActivity;
import com.jalvira.anbui.view.widgets.anbuidialog.dialog.listener.OnBtnClickL;
import com.jalvira.anbui.view.widgets.anbuidialog.dialog.widget.MaterialDialog;
import com.jalvira.managecard.R;
import com.jalvira.managecard.adapter.MCImportTipAdapter;
import com.jalvira.managecard.bean.BillImportData;
import com.jalvira.managecard.bean.CardData;
import com.jalvira.managecard.utils.BillProgressTask;
import com.jalvira.managecard.utils.BillWBSUtils;
import com.jalvira.managecard.utils.CreditCardBillUtils;
import com.jalvira.managecard.view.widget.MCImportingTipView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

/**
 * 信用卡导入中的界面
 */

public class MCImportingCreditCardActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Extra key for the CardData parcelable; read in onCreate and passed on unchanged to the
     * result screen.
     */
    public static  final String CARDINFO_KEY = "CARDINFO_KEY";
    /**
     * Extra key for the BillImportData parcelable with the account details used to start the
     * import; also forwarded to the result screen.
     */
    public static  final String CARDACCOUNTINFO_KEY = "CARDACCOUNTINFO_KEY";

    /**
     * When this extra is true, onCreate re-attaches to a running import instead of starting a new
     * one.
     */
    public static final String IMPORTING_FLAG = "importingFlag";//已经在导入的标志
    private TextView progressText;
    private TextView importingTipView;
    private RecyclerView importRecycler;
    private MCImportTipAdapter tipAdapter;
    private ImageView importGifView;
    private BillImportData billImportData;
    /**
     * Set once in onCreate from IMPORTING_FLAG; the exit dialog also uses it to decide whether to
     * post a CreditCardInfo event.
     */
    private boolean isImporting;
    private String hotLine;

    /**
     * Read from the MCImportBankListActivity flag; leaveImport uses it to choose the card-limit
     * screen over a delayed finish.
     */
    private boolean isFromCardLimit;

    CardData cardData;
    private ExecutorService executor = Executors.newFixedThreadPool(1);
    private List<Runnable> tasks = new ArrayList<>();

    private String text = "";

    /**
     * A null progress is ignored; otherwise totalProgress is shown with a percent sign, so 45
     * becomes "45%".
     */
    final void updateProgress(BillProgressTask.ProgressInfo progress) {
        if (progress == null) return;
        this.progressText.setText(progress.totalProgress + "%");
    }

    /**
     * Returns early when the adapter's last row has the same text as the newest tip stored for
     * this bill, so repeated events do not add duplicate rows. Otherwise every earlier row is
     * marked DONE and the current last row CHANGE, and only that last row is redrawn. For example,
     * rows A(DONE), B(ING) with a new stored tip C become A(DONE), B(CHANGE) now, with C appended
     * a second later.
     */
    final void appendTip() {
        if (tipAdapter.getDatas().size() > 0 &&
                tipAdapter.getDatas().get(tipAdapter.getDatas().size() - 1)
                        .getTip().equals(BillWBSUtils.getInstance().getImportTip(cardData.getBillid()).
                        get(BillWBSUtils.getInstance().getImportTip(cardData.getBillid()).size()-1).getTip())) return;

        for (int i = 0; i < tipAdapter.getDatas().size(); i++) {
            if (i < tipAdapter.getDatas().size() - 1) {
                tipAdapter.getDatas().get(i).setStatus(MCImportingTipView.Status.DONE);
            } else {
                tipAdapter.getDatas().get(i).setStatus(MCImportingTipView.Status.CHANGE);
            }
        }
        tipAdapter.notifyItemChanged(tipAdapter.getDatas().size() - 1);
        // The new row is inserted 1000 ms later, matching the add animation duration set in
        // initViews, so the status change is drawn before the list grows.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                tipAdapter.addData(BillWBSUtils.getInstance().getImportTip(cardData.getBillid()).get(BillWBSUtils.getInstance().getImportTip(cardData.getBillid()).size() - 1));
                tipAdapter.notifyItemInserted(tipAdapter.getItemCount() - 1);
            }
        }, 1000);
    }

    /**
     * Used when re-attaching to a running import. It takes the whole stored tip list for this
     * bill, marks every tip DONE except the last, which becomes ING, and replaces the adapter's
     * data with that list.
     */
    private void loadTips() {
        List<MCImportTipAdapter.ImportTipBean> tips = BillWBSUtils.getInstance().getImportTip(cardData.getBillid());
        for (int i = 0; i < tips.size(); i++) {
            if (i < tips.size() - 1) {
                tips.get(i).setStatus(MCImportingTipView.Status.DONE);
            } else {
                tips.get(i).setStatus(MCImportingTipView.Status.ING);
            }
        }
        tipAdapter.resetDatas(tips);
        tipAdapter.notifyDataSetChanged();
    }

    /**
     * Created as an inner instance of the BillWBSUtils singleton's adapter class. It is handed to
     * BillWBSUtils by importBill or addCallBack under this card's bill id, and removed in
     * onDestroy.
     */
    private BillWBSUtils.BillWBSCallBackAdapter callBack = BillWBSUtils.getInstance().new BillWBSCallBackAdapter() {

        @Override
        public void onTalk(BillWBSUtils.WbsMessage message) {
            super.onTalk(message);
            // Events not listed here fall through with no effect on this screen.
            switch (message.connectEvent) {
                case CONNECT_START:
                    // Rewrites the text of the last stored tip to "connecting to" plus the bank
                    // name before appendTip, so the row that appendTip adds shows the bank.
                    BillWBSUtils.getInstance().getImportTip(cardData.getBillid()).
                            get(BillWBSUtils.getInstance().getImportTip(cardData.getBillid()).size()-1).setTip("正在连接"+cardData.getBankname());
                    appendTip();
                    break;
                case CONNECT_SUCCESS:
                    showTip(BillWBSUtils.TipsType.UPDATING, "开始导入");
                    break;

                case CONNECT_UPDATING:
                    showTip(message.tipsType == null ? BillWBSUtils.TipsType.UPDATING : message.tipsType, message.desc);
                    break;

                case UPDATE_LOGIN_SUCCESS:
                    appendTip();
                    showTip(BillWBSUtils.TipsType.UPDATING, "登录成功");
                    break;

                case UPDATE_SUCCESS:
                    appendTip();
                    showTip(BillWBSUtils.TipsType.UPDATING, "正在整理账单");
                    // Tells MCEbankImportActivity to close once the bill data has been received.
                    EventBus.getDefault().post(new MCEbankImportActivity.FinishEvent());
                    break;

                case PROGRESS_COMPLETE:
                    // Asks other screens to reload card data before this screen appends the final
                    // tip and leaves.
                    EventBus.getDefault().post(new AnbCommonEvent("com.jalvira.managecardmodule.event.refreshcard"));
                    appendTip();
                    leaveImport();
                    break;
                case UPDATE_FAILED:
                    showTip(BillWBSUtils.TipsType.UPDATE_FAILED, message.desc);
                    // The tip line shows the failure text first; the result screen then opens
                    // after DELAYED_TIME.
                    doRequestFailed(message.code, message.desc);
                    break;
                case CONNECT_REFUSED://链接拒绝，导入不成功
                case RECEIVE_TIMEOUT://导入事件超时
                // Refused, timed-out and cancelled imports all get the same handling as
                // UPDATE_FAILED.
                case CANCEL:
                    showTip(BillWBSUtils.TipsType.UPDATE_FAILED, message.desc);
                    doRequestFailed(message.code, message.desc);
                    break;
                case WAIT_INPUT:
                    // The dialog is prepared from the message before it is shown for this bill and
                    // bank, and the tip line switches to the waiting text in between.
                    CreditCardBillUtils.preInitDialog(cardData.getBillid(), message);
                    showTip(BillWBSUtils.TipsType.WAITING_INPUT, message.desc);
                    CreditCardBillUtils.showWaitingDialog(cardData.getBillid(), MCImportingCreditCardActivity.this, cardData.getBankId());
                    break;
            }
        }

        @Override
        public void showTip(BillWBSUtils.TipsType type, String tip) {
            super.showTip(type, tip);
            // TOAST tips go to a toast; every other type, failures included, replaces the text in
            // importingTipView.
            switch (type) {
                case TOAST:
                    showToast(tip);
                    break;
                case UPDATE_FAILED:
                    setImportingTip(tip);
                    break;
                default:
                    setImportingTip(tip);
            }
        }

        @Override
        public void onProgress(BillProgressTask.ProgressInfo progress) {
            super.onProgress(progress);
            // Each progress report from BillWBSUtils is forwarded here to refresh the percentage
            // text.
            updateProgress(progress);
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mc_importing_creditcard);
        Bundle bundle = getIntent().getExtras();
        // Without extras the layout stays empty and no import is started or observed.
        if (bundle == null) return;
        cardData = bundle.getParcelable(CARDINFO_KEY);

        billImportData = bundle.getParcelable(CARDACCOUNTINFO_KEY);


        isFromCardLimit = bundle.getBoolean(MCImportBankListActivity.IS_FROM_CARD_LIMIT,false);

        isImporting = bundle.getBoolean(IMPORTING_FLAG, false);
        hotLine = cardData != null ? cardData.getHotLine() : "";
        initToolBar(cardData.getBankname() + "账单导入");
        initViews();
        // A running import only needs its stored tips redrawn and this callback attached; a new
        // import gets the card, the account data and this callback through importBill.
        if (isImporting) {
            loadTips();
            BillWBSUtils.getInstance().addCallBack(cardData.getBillid(), callBack, BillWBSUtils.SourceType.IMPORT);
        } else {
            CreditCardBillUtils.importBill(this, cardData, billImportData, callBack, BillWBSUtils.SourceType.IMPORT);
        }

    }

    /**
     * Must run before loadTips or any callback event, because those use tipAdapter and the text
     * views. The 1000 ms add and remove durations line up with the one-second delay in appendTip.
     */
    public void initViews() {
        progressText = (TextView) findViewById(R.id.progress_text);
        importingTipView = (TextView) findViewById(R.id.importing_tip);
        importGifView = (ImageView) findViewById(R.id.import_gif);
        // Plays the importing animation as a GIF; DiskCacheStrategy.SOURCE caches the original
        // file rather than resized copies.
        Glide.with(this).load(R.drawable.mc_importing).asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(importGifView);
        importRecycler = (RecyclerView) findViewById(R.id.import_rc);
        importRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        itemAnimator.setAddDuration(1000);
        itemAnimator.setRemoveDuration(1000);
        importRecycler.setItemAnimator(itemAnimator);
        tipAdapter = new MCImportTipAdapter(this);
        importRecycler.setAdapter(tipAdapter);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this screen's listener for the bill in IMPORT mode, using the same bill id and
        // source type it was added with.
        BillWBSUtils.getInstance().removeCallBack(cardData.getBillid(), callBack, BillWBSUtils.SourceType.IMPORT);
    }

    /**
     * 监听返回按钮
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //返回
        return showExitDialog();
    }

    /**
     * 监听导入中返回按钮
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the release of the back key is intercepted, and returning true consumes it, so back
        // opens the dialog instead of finishing the activity.
        if (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return showExitDialog();
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Always returns true so the calling event counts as handled. The first button closes this
     * screen and MCEbankImportActivity; if this screen started the import itself (isImporting
     * false), it also posts a CreditCardInfo event with the card and account data. The second
     * button only closes the dialog.
     */
    private boolean showExitDialog() {
        final MaterialDialog exitDialog = new MaterialDialog(this)
                .title("提示")
                .content("导入未完成，返回不会退出任务，您可在账单列表页继续完成导入")
                .btnNum(2)
                .btnText("返回", "继续导入");
        exitDialog.setOnBtnClickL(new OnBtnClickL() {
                                      @Override
                                      public void onBtnClick() {
                                          exitDialog.dismiss();
                                          EventBus.getDefault().post(new MCEbankImportActivity.FinishEvent());
                                          if(!isImporting){
                                              EventBus.getDefault().post(new CreditCardBillUtils.CreditCardInfo(BillWBSUtils.OptionType.IMPORT,cardData,billImportData));
                                          }
                                          MCImportingCreditCardActivity.this.finish();
                                      }
                                  }, new OnBtnClickL() {
                                          @Override
                                          public void onBtnClick() {
                                              exitDialog.dismiss();
                                          }
                                      }
        );
        exitDialog.show();
        return true;
    }


    @Override
    public void onClick(View v) {
        v.getId();
    }

    /**
     * In the card-limit flow, this posts an update event and opens MCCardLimitMainActivity
     * immediately. Otherwise it finishes after 2000 ms, leaving the final tip and progress on
     * screen until then.
     */
    final void leaveImport(){
        if (isFromCardLimit){
            Intent intent=new Intent();
            EventBus.getDefault().post(new MCCardLimitMainActivity.UpDataEvent());
            intent.setClass(this,MCCardLimitMainActivity.class);
            startActivity(intent);
            finish();
        }else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            },2000);
        }
    }
    /**
     * 请求结果
     *
     * @param statusCode 状态码
     * @param desc       描述
     */

    public void doRequestFailed(int statusCode, String desc) {
        // Shows the description, or the default text when it is blank, then schedules the result
        // screen with the status code as a string, e.g. 500 becomes "500".
        setImportingTip(desc);
        goResult(false, desc, String.valueOf(statusCode));
    }

    /**
     * 跳转结果页面
     *
     * @param isSuccess 是否成功
     * @param desc      结果描述
     * @param errorCode 错误码
     */

    public void goResult(final boolean isSuccess, final String desc, final String errorCode) {
        // After DELAYED_TIME, opens MCImportResultActivity with "desc" and "code" in a bundle plus
        // the card and account parcelables under the same keys this screen read, then finishes.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                intent.setClass(MCImportingCreditCardActivity.this, MCImportResultActivity.class);
                Bundle bdl = new Bundle();
                bdl.putString("desc", desc);
                bdl.putString("code", errorCode);
                intent.putExtra(CARDINFO_KEY, cardData);
                intent.putExtra(CARDACCOUNTINFO_KEY, billImportData);
                intent.putExtras(bdl);
                startActivity(intent);
                finish();
            }
        }, DELAYED_TIME);
    }

    /**
     * Delay in milliseconds before goResult opens the result screen.
     */
    public static final int DELAYED_TIME = 700;
    public static final Integer FINISH_CODE = 886;


    /**
     * 设置正在导入的提示文字
     *
     * @param tip 提示语
     */
    public void setImportingTip(String tip) {
        // Null, empty or whitespace-only tips fall back to the default importing text; any other
        // tip is shown untrimmed, so "  " gives the default while " ok " stays " ok ".
        String importTip = tip == null || TextUtils.isEmpty(tip.trim()) ? "正在导入" : tip;
        this.importingTipView.setText(importTip);
    }
}
