/*
 * Runs the bottom popup where the user types a custom loan rate. showKeyBoard opens the keyboard
 * after a short delay and installs a resize listener that treats the keyboard closing as a submit.
 * submitRate checks the text and, if it is accepted, posts a CustomRate tagged with the popup's
 * name on EventBus and dismisses. The window must be set through setPopupWindow before the resize
 * listener fires, since it checks whether the window is showing. Dismissal hides the keyboard and
 * resets the resize state for the next showing.
 */
package com.jalvira.housetoolmodule.viewmodel.housloanviewmode;

import android.content.Context;
import android.databinding.ObservableField;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalvira.housetoolmodule.databinding.HtRateCustomPopBinding;
import com.jalvira.housetoolmodule.utils.ComponentDigitCtrlFilter;
import com.jalvira.housetoolmodule.view.popup.HTRateCustomBottomPop;
import com.jalvira.housetoolmodule.view.widget.KeyBoardLayout;
import com.jalvira.housetoolmodule.view.widget.TextEditTextView;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class HTRateCustomPopViewModel extends BasePopViewModel<HtRateCustomPopBinding,HTRateCustomBottomPop> {
    public ObservableField<KeyBoardLayout.OnResizeRelativeListener> resizeListener=new ObservableField<>();
    /**
     * Top coordinate recorded at the first resize with the keyboard open; 0 means none is recorded
     * yet.
     */
    private int resizeBaseHeight;
    public ObservableField<String> customRateValue=new ObservableField<>();
    public InputFilter inputFilter =new ComponentDigitCtrlFilter(true,2,getContext());
    /**
     * Set when the keyboard is shown or a resize counts as open, and cleared on a closing resize
     * and on dismiss.
     */
    private boolean keyboardVisible;

    public HTRateCustomPopViewModel(Context context,String popName) {
        super(context,popName);
    }

    public void cancel(View v){
        dismiss();
    }

    /**
     * The confirm button and the keyboard's Done action go through the same checks in submitRate.
     */
    public void confirm(View v){
        submitRate();
    }

    private void submitRate() {
        // Checks run in order: empty, not a number, above 100, exactly 0, and each failure shows a
        // toast and leaves the popup open. So 3.25 is posted and the popup closes, 100 is accepted
        // because only values above 100 are refused, and 0.00 parses to 0 and is refused.
        if(TextUtils.isEmpty(customRateValue.get())){
            showToast("请输入自定义利率");
        }else {
            double value;
            try{
                value=Double.valueOf(customRateValue.get());
            }catch(NumberFormatException e){
                showToast("请输入自定义利率");
                return;
            }
            if(value>100){
                showToast("超出最大范围100");
            }else if(value==0){
                showToast("利率不能为0");
            }else {
                // The value is posted before dismissing, and postCustomRate parses the text again
                // rather than reusing value.
                postCustomRate();
                dismiss();
            }
        }
    }

    public void showKeyBoard(final EditText editText){
        // A one-shot timer delays the request by 150 ms; cancelling inside the task ends the
        // timer's thread after this single run.
        final Timer timer=new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                InputMethodManager imm = (InputMethodManager)editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if(null != imm) {
                    imm.showSoftInput(editText, 0);
                    keyboardVisible=true;
                    // The first resize with top below bottom records that top as the baseline. Top
                    // below bottom counts as keyboard open; top past the baseline, or no baseline
                    // yet, counts as closed. Closing the keyboard while the popup shows closes an
                    // empty popup, and otherwise submits through the checks of submitRate.
                    resizeListener.set(new KeyBoardLayout.OnResizeRelativeListener() {
                        @Override
                        public void OnResizeRelative(int l, int t, int r, int b) {
                            if(t<b&&b>0&&resizeBaseHeight==0){
                                resizeBaseHeight=t;
                            }
                            if(t<b){
                                keyboardVisible=true;
                            }else if(t>resizeBaseHeight||resizeBaseHeight==0){
                                keyboardVisible=false;
                                if (getPopupWindow().isShowing() && !keyboardVisible){
                                    if(TextUtils.isEmpty(customRateValue.get())){
                                        dismiss();
                                    }else {
                                        submitRate();
                                    }
                                }
                            }else {
                                keyboardVisible=true;
                            }
                        }
                    });
                }
            }
        }, 150);
    }

    public View.OnTouchListener onTouchListener=new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // A release above the top of rlLay closes the popup; returning true consumes every
            // touch event, so none passes through to views below.
            int top = getBinding().rlLay.getTop();
            int y = (int) event.getY();
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (y < top) {
                    dismiss();
                }
            }
            return true;
        }
    };

    public PopupWindow.OnDismissListener onDismissListener=new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            // Resetting the baseline and clearing the listener make the next showKeyBoard start
            // fresh, and resizes after dismissal no longer trigger a submit.
            hideKeyBoard(getBinding().edit);
            resizeBaseHeight=0;
            keyboardVisible=false;
            resizeListener.set(null);
        }
    };

    public void hideKeyBoard(final EditText editText){
        // Hides the keyboard after 50 ms on the timer's thread, with the same one-shot pattern as
        // showKeyBoard.
        final Timer timer=new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                InputMethodManager imm = (InputMethodManager)editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        },50);
    }

    public TextEditTextView.OnBackKeyListener backKeyListener=new TextEditTextView.OnBackKeyListener() {
        @Override
        public void onBackClick(int keyCode, KeyEvent event) {
            // Dismisses only on the release of back, so a single press closes the popup once
            // instead of on both key down and key up.
            if(keyCode==KeyEvent.KEYCODE_BACK){
                if(event.getAction()==KeyEvent.ACTION_UP){
                    dismiss();
                }
            }
        }
    };

    public TextView.OnEditorActionListener onKeyListener=new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Returning true consumes Done; any other action returns false, so the default editor
            // handling runs.
            if(actionId==EditorInfo.IME_ACTION_DONE){
                submitRate();
                return true;
            }else return false;
        }
    };

    private void postCustomRate(){
        if(!TextUtils.isEmpty(customRateValue.get())){
            double value;
            try{
                value=Double.valueOf(customRateValue.get());
            }catch(NumberFormatException e){
                return;
            }
            // The pop name from the constructor, or from setPopName, travels with the rate so
            // receivers can tell popups apart.
            CustomRate customRate=new CustomRate(getPopName(),value);
            EventBus.getDefault().post(customRate);
        }
    }

    /**
     * An inner, non-static class, so each event also holds a reference to the view model that
     * posted it.
     */
    public class CustomRate{
        public String name;
        public double customRate;

        public CustomRate(String name,double customRate) {
            this.name=name;
            this.customRate = customRate;
        }
    }
}
