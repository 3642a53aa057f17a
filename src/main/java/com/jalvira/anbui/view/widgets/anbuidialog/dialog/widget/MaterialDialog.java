/*
 * Dialog built in code rather than from a layout file. The chained setters store the title,
 * message, button count, texts, colours and listeners, and onCreate reads them to build a white
 * vertical panel with a right-aligned row of buttons. Settings therefore have to be made before
 * the dialog is first shown. The window is sized to four fifths of the screen width, and dp values
 * are converted with the display density.
 */
package com.jalvira.anbui.view.widgets.anbuidialog.dialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvira.anbui.view.widgets.anbuidialog.dialog.listener.OnBtnClickL;

/**
 * A title, a message and up to three buttons in a row. Button i runs listener i of
 * setOnBtnClickL; a button without a listener closes the dialog.
 */
public class MaterialDialog extends Dialog {
    private String title = "";
    private String content = "";
    /**
     * Buttons are taken in array order from index 0, and only the first two show by default.
     */
    private int btnNum = 2;
    /**
     * Texts and colours each have three slots; btnText and btnTextColor overwrite from index 0, so
     * passing fewer values keeps the later defaults.
     */
    private String[] btnTexts = {"取消", "确定", "继续"};
    private int[] btnColors = {Color.parseColor("#666666"), Color.parseColor("#f94a45"), Color.parseColor("#f94a45")};
    /**
     * The array stays empty until setOnBtnClickL is called, so by default every button dismisses
     * the dialog.
     */
    private OnBtnClickL[] listeners = new OnBtnClickL[0];

    public MaterialDialog(Context context) {
        super(context);
    }

    public MaterialDialog title(String title) {
        this.title = title;
        return this;
    }

    public MaterialDialog content(String content) {
        this.content = content;
        return this;
    }

    public MaterialDialog btnNum(int btnNum) {
        this.btnNum = btnNum;
        return this;
    }

    public MaterialDialog btnText(String... texts) {
        // For example, btnText("No") replaces only the first text, and any values past the third
        // are ignored.
        System.arraycopy(texts, 0, btnTexts, 0, Math.min(texts.length, 3));
        return this;
    }

    public MaterialDialog btnTextColor(int... colors) {
        System.arraycopy(colors, 0, btnColors, 0, Math.min(colors.length, 3));
        return this;
    }

    public void setOnBtnClickL(OnBtnClickL... listeners) {
        // The array is stored as given. Listener i serves button i, and a null entry or a shorter
        // array falls back to dismissing.
        this.listeners = listeners;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The feature must be requested before setContentView, because window features cannot be
        // requested after content is set.
        requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        int pad = dp(20);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, dp(8));
        TextView titleView = text(title, 18, Color.parseColor("#333333"));
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        root.addView(titleView);
        TextView contentView = text(content, 15, Color.parseColor("#666666"));
        contentView.setPadding(0, dp(12), 0, dp(12));
        root.addView(contentView);
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setGravity(Gravity.END);
        for (int i = 0; i < btnNum; i++) {
            TextView btn = text(btnTexts[i], 15, btnColors[i]);
            btn.setPadding(pad, dp(10), pad, dp(10));
            final int index = i;
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A button that has a listener does not close the dialog; the listener must
                    // dismiss it if that is wanted.
                    if (index < listeners.length && listeners[index] != null) {
                        listeners[index].onBtnClick();
                    } else {
                        dismiss();
                    }
                }
            });
            buttons.addView(btn);
        }
        root.addView(buttons);
        setContentView(root);
        // For example, a 1080 px wide screen gives an 864 px wide dialog.
        getWindow().setLayout(getContext().getResources().getDisplayMetrics().widthPixels * 4 / 5,
                LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    private TextView text(String s, int sp, int color) {
        TextView tv = new TextView(getContext());
        tv.setText(s);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        return tv;
    }

    private int dp(int dp) {
        // The result is truncated: 20dp at density 2.625 gives 52 px.
        return (int) (dp * getContext().getResources().getDisplayMetrics().density);
    }
}
