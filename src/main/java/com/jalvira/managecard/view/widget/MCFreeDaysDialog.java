/*
 * Dialog listing one free-interest line per card in a plain ListView; resetDatas replaces the
 * whole list.
 */
package com.jalvira.managecard.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.jalvira.managecard.bean.CardData;

import java.util.List;

/**
 * 免息期列表：每张卡一行 "银行(尾号) 免息期N天"。
 */
public class MCFreeDaysDialog extends Dialog {
    private final ArrayAdapter<String> adapter;

    public MCFreeDaysDialog(Context context) {
        super(context);
        setTitle("今日刷卡免息期");
        ListView listView = new ListView(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        setContentView(listView);
    }

    public void resetDatas(List<CardData> cards) {
        // Cleared first so each call shows only the given cards; by default, ArrayAdapter
        // refreshes the list on each add.
        adapter.clear();
        for (CardData card : cards) {
            // Card4num 1234 with 50 free days gives <bank>(1234)  免息期50天; a null card4num drops
            // the parentheses.
            String tail = card.getCard4num() == null ? "" : "(" + card.getCard4num() + ")";
            adapter.add(card.getBankname() + tail + "  免息期" + card.getFreeDays() + "天");
        }
    }
}
