/*
 * Builds a dialog in code with no title bar, holding one vertical column: a title, a message, a
 * list and a bottom button. showPop and showTextPop each choose whether the message or the list is
 * visible, then call show(). setData refills the list behind the adapter. Tapping a row dismisses
 * the dialog and passes the row's position to the ListPopIntf callback, while the bottom button
 * only dismisses.
 */
package com.jalvira.housetoolmodule.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog that shows either a list to pick from (showPop) or a message (showTextPop), with a
 * cancel button under it.
 */
public class ListPopDialog extends Dialog {
    private final String title;
    private final ListPopIntf listPopIntf;
    /**
     * The ArrayAdapter is built on this same list instance, so setData must change its contents in
     * place; assigning a new list would leave the adapter showing the old one.
     */
    private final List<String> data = new ArrayList<>();
    private final TextView titleView;
    private final ListView listView;
    private final TextView messageView;
    private final TextView cancelView;
    private final ArrayAdapter<String> adapter;

    public ListPopDialog(Context context, String title, ListPopIntf listPopIntf) {
        super(context);
        this.title = title;
        this.listPopIntf = listPopIntf;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 14 dp in pixels, used as the message padding; at density 2.0 this is 28 px.
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(0xFFFFFFFF);
        titleView = BottomPop.PopBars.text(context, "", 0xFF333333, null);
        messageView = BottomPop.PopBars.text(context, "", 0xFF333333, null);
        messageView.setPadding(pad, pad, pad, pad);
        listView = new ListView(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, data);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The dialog closes before the callback runs, and the callback is skipped when the
                // dialog was built with a null listener.
                dismiss();
                if (ListPopDialog.this.listPopIntf != null) {
                    ListPopDialog.this.listPopIntf.listPopCallBack(position);
                }
            }
        });
        cancelView = BottomPop.PopBars.text(context, "取消", 0xFF666666, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        content.addView(titleView);
        content.addView(messageView);
        content.addView(listView);
        content.addView(cancelView);
        setContentView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (getWindow() != null) {
            // A transparent window background leaves only the white content column visible.
            getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        }
    }

    public void setData(List<String> list) {
        data.clear();
        // The list must not be null, because addAll throws NullPointerException on null.
        data.addAll(list);
        adapter.notifyDataSetChanged();
    }

    public void showPop() {
        titleView.setText(title);
        // In list mode an empty or null title hides the title row, whereas showTextPop puts its
        // own fallback title in.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        messageView.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
        // The label is reset here because showTextPop replaces it, and one dialog can be shown in
        // either mode.
        cancelView.setText("取消");
        show();
    }

    public void showTextPop(String message) {
        titleView.setText(TextUtils.isEmpty(title) ? "提示" : title);
        titleView.setVisibility(View.VISIBLE);
        messageView.setText(message);
        messageView.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
        cancelView.setText("知道了");
        show();
    }

    /**
     * Changes only the bottom button's text colour, which applies in both modes.
     */
    public void setCancerColor(int color) {
        cancelView.setTextColor(color);
    }

    public interface ListPopIntf {
        void listPopCallBack(int position);
    }
}
