/*
 * Holds the group and child rows behind a two-line expandable list and rebuilds them from a JSON
 * array of groups. The adapter is built once over the groups and children lists, so reset changes
 * those same lists in place instead of replacing them. Every row maps title to the first text line
 * and sub to the second.
 */
package com.jalvira.managecard.viewmodel;

import android.content.Context;
import android.widget.ExpandableListView;
import android.widget.SimpleExpandableListAdapter;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 账单类分组列表的数据：每组一行标题/副标题，组内每条一行标题/副标题（有 id 时一并保存）。
 */
class MCExpandableData {
    private static final String[] KEYS = {"title", "sub"};
    private static final int[] VIEWS = {android.R.id.text1, android.R.id.text2};
    /**
     * Index-aligned with children: children.get(i) holds the rows of groups.get(i).
     */
    private final List<Map<String, String>> groups = new ArrayList<>();
    private final List<List<Map<String, String>>> children = new ArrayList<>();
    final SimpleExpandableListAdapter adapter;

    MCExpandableData(Context context) {
        adapter = new SimpleExpandableListAdapter(context, groups, android.R.layout.simple_expandable_list_item_2, KEYS, VIEWS,
                children, android.R.layout.simple_list_item_2, KEYS, VIEWS);
    }

    private static Map<String, String> row(JsonObject o, String titleKey, String subKey) {
        Map<String, String> m = new HashMap<>();
        // If either key is missing, get returns null and the call fails, so every group and item
        // object needs both of its keys.
        m.put("title", o.get(titleKey).getAsString());
        m.put("sub", o.get(subKey).getAsString());
        // The id is kept in the row map but is not among KEYS, so it is never displayed.
        if (o.has("id")) {
            m.put("id", o.get("id").getAsString());
        }
        return m;
    }

    /**
     * 用服务端分组替换全部数据：组取 groupTitle/groupSub，组内 items 的每条取 itemTitle/itemSub；各组展开。
     */
    void reset(ExpandableListView list, JsonArray data, String groupTitle, String groupSub, String itemTitle, String itemSub) {
        groups.clear();
        children.clear();
        // Example: a group with month M, money 120 and two items becomes one group row showing M
        // over 120, followed by two child rows of desc over amount.
        for (JsonElement g : data) {
            JsonObject group = g.getAsJsonObject();
            groups.add(row(group, groupTitle, groupSub));
            List<Map<String, String>> items = new ArrayList<>();
            for (JsonElement i : group.getAsJsonArray("items")) {
                items.add(row(i.getAsJsonObject(), itemTitle, itemSub));
            }
            children.add(items);
        }
        // The adapter is notified before expanding so the list already knows the new group count;
        // every group is then expanded, so none starts collapsed.
        adapter.notifyDataSetChanged();
        for (int i = 0; i < groups.size(); i++) {
            list.expandGroup(i);
        }
    }

    boolean isEmpty() {
        return groups.isEmpty();
    }
}
