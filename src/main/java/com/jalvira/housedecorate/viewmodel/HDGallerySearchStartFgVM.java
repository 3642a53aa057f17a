/*
 * Backs the search start page with two lists that share one item layout: the local search history
 * and the server's hot words. History is stored in SharedPreferences as one JSON array string,
 * most recent first, with at most 10 words. getHistory and saveHistory are static so other screens
 * can read and write the history without an instance. loadHistory and loadHotWords fill the two
 * adapters, and clearing the history removes the stored key, reloads the list and posts an event.
 */
package com.jalvira.housedecorate.viewmodel;

import android.content.Context;
import android.content.SharedPreferences;
import android.databinding.ObservableField;
import android.support.v4.app.Fragment;
import android.view.View;

import com.jalvira.anbcm.utils.AnbCommonEvent;
import com.jalvira.anbdata.data.net.subscriber.BaseSubscriber;
import com.jalvira.anbui.adapter.recyclerview.DBRCBaseAdapter;
import com.jalvira.anbui.viewmodel.BaseFragmentViewModel;
import com.jalvira.housedecorate.BR;
import com.jalvira.housedecorate.R;
import com.jalvira.housedecorate.bean.HDHotWordBean;
import com.jalvira.housedecorate.databinding.HdGallerySearchStartFragmentBinding;
import com.jalvira.housedecorate.utils.HDRequestUtils;
import com.jalvira.housedecorate.utils.HouseDecorateNetConfig;
import com.jalvira.housedecorate.viewmodel.item.HDSearchHistoryItemVM;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索起始页：本机的搜索历史（最近的在前，最多 10 条，可清空）和服务器给的热门搜索词。
 */
public class HDGallerySearchStartFgVM extends BaseFragmentViewModel<HdGallerySearchStartFragmentBinding> {
    private static final String SP_NAME = "hd_gallery_search";
    private static final String SP_HISTORY = "history";
    /**
     * saveHistory trims the stored list to this many words, dropping the oldest.
     */
    private static final int MAX_HISTORY = 10;

    public ObservableField<DBRCBaseAdapter> historyAdapter = new ObservableField<>();
    public ObservableField<DBRCBaseAdapter> hotAdapter = new ObservableField<>();
    /**
     * Bound to the history section; it is true only when at least one word is stored.
     */
    public ObservableField<Boolean> hasHistory = new ObservableField<>(false);

    public HDGallerySearchStartFgVM(Fragment fragment) {
        super(fragment);
        historyAdapter.set(new DBRCBaseAdapter<HDSearchHistoryItemVM>(getContext(), R.layout.hd_search_history_item, BR.hdHistoryItemVm));
        hotAdapter.set(new DBRCBaseAdapter<HDSearchHistoryItemVM>(getContext(), R.layout.hd_search_history_item, BR.hdHistoryItemVm));
    }

    /**
     * Nothing stored reads as "[]", giving an empty list; if parsing fails, the words read before
     * the failure are returned, or none if the string does not parse at all.
     */
    public static List<String> getHistory(Context context) {
        List<String> list = new ArrayList<>();
        String json = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getString(SP_HISTORY, "[]");
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    public static void saveHistory(Context context, String word) {
        List<String> list = getHistory(context);
        // Removing an equal word first moves a repeated search to the front instead of storing it
        // twice: ["a", "b", "c"] plus "b" becomes ["b", "a", "c"].
        list.remove(word);
        list.add(0, word);
        // With 10 words stored, a new word makes 11, so the oldest at the end is removed.
        while (list.size() > MAX_HISTORY) {
            list.remove(list.size() - 1);
        }
        // apply writes to disk in the background, but a later read from the same preferences
        // already sees the new value.
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putString(SP_HISTORY, new JSONArray(list).toString()).apply();
    }

    public void loadHistory() {
        List<HDSearchHistoryItemVM> items = new ArrayList<>();
        for (String word : getHistory(getContext())) {
            items.add(new HDSearchHistoryItemVM(getContext(), word));
        }
        historyAdapter.get().resetData(items);
        historyAdapter.get().notifyDataSetChanged();
        hasHistory.set(!items.isEmpty());
    }

    public void loadHotWords() {
        HDRequestUtils.executePostNoToken(HDRequestUtils.createParams(), HouseDecorateNetConfig.getInstance().getQueryHotWord(), new BaseSubscriber<HDHotWordBean>(getContext()) {
            @Override
            public void onNext(HDHotWordBean bean) {
                List<HDSearchHistoryItemVM> items = new ArrayList<>();
                // A null hot-word list still resets the adapter with no items, which clears any
                // earlier hot words.
                if (bean.getHotWords() != null) {
                    for (String word : bean.getHotWords()) {
                        items.add(new HDSearchHistoryItemVM(getContext(), word));
                    }
                }
                hotAdapter.get().resetData(items);
                hotAdapter.get().notifyDataSetChanged();
            }
        });
    }

    public void clickCleanHistory(View view) {
        SharedPreferences.Editor editor = getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit();
        // Removing the key makes getHistory fall back to "[]", so the reload that follows shows an
        // empty list and hides the section.
        editor.remove(SP_HISTORY).apply();
        loadHistory();
        EventBus.getDefault().post(new AnbCommonEvent("com.jalvira.housedecorate.event.cleanRecord"));
    }
}
