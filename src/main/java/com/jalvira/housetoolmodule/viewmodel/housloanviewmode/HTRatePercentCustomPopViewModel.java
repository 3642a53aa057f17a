/*
 * Collects a custom discount typed into a popup and publishes it on the default EventBus as a
 * CustomPercentRate tagged with this popup's name. The confirm button, the IME Done action and a
 * detected keyboard close all funnel into validateAndSubmit, which gates postCustomRate followed
 * by dismiss. The back key, cancel and a touch above the content dismiss without posting.
 * showKeyBoard installs the resize listener that detects the keyboard closing. onDismissListener
 * hides the keyboard and clears baseBottom, keyboardShown and that listener so the next showing
 * starts from a clean state.
 */
package com.jalvira.housetoolmodule.viewmodel.housloanviewmode;

import android.content.Context;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalvira.housetoolmodule.databinding.HtRateCustomPercentPopBinding;
import com.jalvira.housetoolmodule.view.popup.HTPercentCustomBottomPop;
import com.jalvira.housetoolmodule.view.widget.KeyBoardLayout;
import com.jalvira.housetoolmodule.view.widget.TextEditTextView;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class HTRatePercentCustomPopViewModel extends BasePopViewModel<HtRateCustomPercentPopBinding, HTPercentCustomBottomPop> {
    /**
     * Left null until showKeyBoard's delayed task sets it, and reset to null on dismiss, so resize
     * events are ignored outside a keyboard session.
     */
    public ObservableField<KeyBoardLayout.OnResizeRelativeListener> resizeListener = new ObservableField<>();
    public ObservableField<String> customRateValue = new ObservableField<>();

    public HTRatePercentCustomPopViewModel(Context context, String name) {
        super(context, name);

    }

    /**
     * Without this reset, a stale baseBottom from an earlier showing would make the next keyboard
     * close go undetected or trigger early.
     */
    public PopupWindow.OnDismissListener onDismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            hideKeyBoard(getBinding().edit);
            baseBottom = 0;
            keyboardShown = false;
            resizeListener.set(null);
        }
    };
    /**
     * Layout top recorded at the first shrink, taken as the keyboard-open position; 0 means not
     * yet recorded.
     */
    private int baseBottom;
    private boolean keyboardShown;

    /**
     * Consumes every touch by returning true. Only an ACTION_UP whose y lies above the content
     * layout's top, i.e. on the dimmed area, closes the popup.
     */
    public View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            int top = getBinding().rlLay.getTop();
            int Y = (int) motionEvent.getY();
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                if (Y < top) {
                    dismiss();
                }
            }
            return true;
        }
    };
    /**
     * Both the key code and ACTION_UP are checked, so the down event is ignored and a single press
     * dismisses once.
     */
    public TextEditTextView.OnBackKeyListener backKeyListener = new TextEditTextView.OnBackKeyListener() {
        @Override
        public void onBackClick(int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.getAction() == KeyEvent.ACTION_UP)
                    dismiss();

            }
        }
    };
    /**
     * Returning false for other actions leaves them to the default editor handling.
     */
    public TextView.OnEditorActionListener onKeyListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                validateAndSubmit();
                return true;
            } else {
                return false;
            }
        }
    };

    public void cancel(View view) {
        dismiss();
    }

    public void confirm(View view) {
        validateAndSubmit();
    }

    /**
     * Rules applied in order: empty or unparsable text gives a toast, above 1000 gives a toast,
     * exactly zero gives a toast; e.g. "1000" passes, "1000.5" and "0.0" are rejected. Only a
     * passing value is posted, and the popup stays open after a rejection.
     */
    private void validateAndSubmit() {
        if (TextUtils.isEmpty(customRateValue.get())) {
            showToast("请输入自定义折扣");
        } else {
            double percent;
            try {
                percent = Double.valueOf(customRateValue.get());
            } catch (NumberFormatException e) {
                showToast("请输入自定义折扣");
                return;
            }
            if (percent > 1000) {
                showToast("超出最大范围1000");
            } else if (percent == 0) {
                showToast("折扣不能为0");
            } else {
                postCustomRate();
                dismiss();
            }
        }
    }

    /**
     * The 150 ms delay runs on a Timer thread, and cancelling inside run ends that thread after
     * one use. Example trace of the installed listener: top moves 800 to 500, so baseBottom
     * becomes 500 and the keyboard counts as shown; top then moves 500 to 800, and since 800 > 500
     * the keyboard counts as closed.
     */
    public void showKeyBoard(final EditText editText) {
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                InputMethodManager inputManager =
                        (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputManager != null) {
                    inputManager.showSoftInput(editText, 0);
                    keyboardShown = true;
                    resizeListener.set(new KeyBoardLayout.OnResizeRelativeListener() {
                        @Override
                        public void OnResizeRelative(int l, int t, int oldl, int oldt) {
                            // oldt > 0 skips the first layout pass, where the previous top is
                            // still 0.
                            if (t < oldt && oldt > 0) {
                                if (baseBottom == 0) {
                                    baseBottom = t;
                                }
                            }
                            if (t < oldt) { // has keyboard
                                keyboardShown = true;
                            } else {
                                // Growing past that baseline, or growing with no baseline yet,
                                // counts as the keyboard closing. An empty popup then closes, and
                                // a value goes through the range checks of validateAndSubmit.
                                if (t > baseBottom || baseBottom == 0) {
                                    keyboardShown = false;
                                    if (getPopupWindow().isShowing() && !keyboardShown) {
                                        if (TextUtils.isEmpty(customRateValue.get())) {
                                            dismiss();
                                        } else {
                                            validateAndSubmit();
                                        }
                                    }
                                } else {
                                    keyboardShown = true;
                                }
                            }
                        }
                    });
                }
            }
        }, 150);
    }

    /**
     * Parses the text again rather than receiving it from validateAndSubmit, and returns silently
     * on a parse failure, so nothing is posted for bad input.
     */
    private void postCustomRate() {
        if (!TextUtils.isEmpty(customRateValue.get())) {
            double rate;
            try {
                rate = Double.valueOf(customRateValue.get());
            } catch (NumberFormatException e) {
                return;
            }
            CustomPercentRate data = new CustomPercentRate(getPopName(), rate);
            EventBus.getDefault().post(data);
        }
    }

    /**
     * The null check done in showKeyBoard is absent here; the 50 ms delay again runs on a
     * single-use Timer thread.
     */
    public void hideKeyBoard(final EditText editText) {
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        }, 50);
    }

    /**
     * Non-static inner class, so each event keeps a reference to this view model; subscribers tell
     * popups apart by name.
     */
    public class CustomPercentRate {
        public CustomPercentRate(String name, double customRate) {
            this.name = name;
            this.customRate = customRate;
        }

        public String name;
        public double customRate;

    }
}
