/*
 * Shows the classic emoji set as swipeable pages of grids and writes each chosen emoji into an
 * EditText supplied through attachEditText. onCreateView loads the type-1 emoji pages into
 * emojiLists, and initViewpager then gives each page its own grid adapter and sizes the page dots
 * to the page count. Each grid's click listener treats the last cell of a page as delete and every
 * other cell as an emoji to insert at the cursor.
 */
package com.jalvira.housemodule.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;

import com.jalvira.anbui.view.fragment.BaseFragment;
import com.jalvira.housemodule.R;
import com.jalvira.housemodule.bean.HPEmojiBean;
import com.jalvira.housemodule.utils.HEmojiUtils;
import com.jalvira.housemodule.utils.HSpanStringUtils;
import com.jalvira.housemodule.view.adapter.FBCommonAdapter;
import com.jalvira.housemodule.view.adapter.FBCommonViewPagerAdapter;
import com.jalvira.housemodule.view.adapter.FBViewHolderHelper;
import com.jalvira.housemodule.view.widget.HDotsView;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc:默认表情
 */
public class HClassicEmojiFragment extends BaseFragment {

    private ViewPager viewPager;
    private HDotsView dotsView;
    /**
     * Holds one inner list per pager page; each inner list fills one grid.
     */
    private List<List<HPEmojiBean>> emojiLists;
    private EditText editText;

    public HClassicEmojiFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This list lives as long as the fragment, while onCreateView refills it each time the
        // view is built.
        emojiLists = new ArrayList<>();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.hp_emoji_classic_fragment, container, false);
        viewPager = (ViewPager) view.findViewById(R.id.emoji_classic_vp);
        dotsView = (HDotsView) view.findViewById(R.id.emoji_panel_dots);
        emojiLists.clear();
        // Type 1 here matches the type later passed to getOnItemClickListener and on to the span
        // builder.
        emojiLists.addAll(HEmojiUtils.getEmojiListByType(1));
        initViewpager();
        return view;

    }

    public void initViewpager() {
        viewPager.setAdapter(new FBCommonViewPagerAdapter<List<HPEmojiBean>>(getContext(), R.layout.hp_emoji_panel_grid, emojiLists) {
            @Override
            protected void bindItem(View view, List<HPEmojiBean> list) {
                GridView grid = (GridView) view.findViewById(R.id.emoji_grid);
                FBCommonAdapter<HPEmojiBean> adapter = new FBCommonAdapter<HPEmojiBean>(getContext(), R.layout.hp_emoji_panel_grid_item, list) {
                    @Override
                    protected void convertWithPosition(FBViewHolderHelper helper, HPEmojiBean param, int position) {
                        super.convertWithPosition(helper, param, position);
                        helper.setImageResource(R.id.emoji_img, param.getDrawableId());
                    }
                };
                grid.setAdapter(adapter);
                // A new listener is made for every page, and all of them act on the same editText
                // field.
                grid.setOnItemClickListener(getOnItemClickListener(1));
            }
        });
        // The dot count equals the number of pages, so it must be set after emojiLists has been
        // refilled.
        dotsView.setSize(emojiLists.size());
        dotsView.setViewPager(viewPager);
    }

    public AdapterView.OnItemClickListener getOnItemClickListener(final int type) {
        AdapterView.OnItemClickListener listener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    HPEmojiBean param;
                    String key;
                    Adapter adapter = parent.getAdapter();
                    if (adapter instanceof FBCommonAdapter) {
                        FBCommonAdapter<HPEmojiBean> expressionAdapter = (FBCommonAdapter<HPEmojiBean>) adapter;
                        // The last cell of each page acts as backspace: a key-down delete event is
                        // sent to the EditText instead of inserting text.
                        if (position == expressionAdapter.getCount() - 1) {
                            editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                        } else {
                            param = expressionAdapter.getItem(position);
                            key = param.getKey();
                            // getSelectionStart and getSelectionEnd return -1 when there is no
                            // selection, so the smaller of the two is clamped to 0. This offset is
                            // read before setText replaces the content.
                            int start = Math.max(Math.min(editText.getSelectionStart(), editText.getSelectionEnd()), 0);
                            editText.setText(HSpanStringUtils.getSpannableContent(type, editText, null, 0, 0, key));
                            // The cursor moves past the inserted key: with the cursor at 3 and a
                            // 4-character key, the selection becomes 7.
                            editText.setSelection(start + key.length());
                        }
                    }
                } catch (Exception e) {
                    // Exceptions are only printed, including the NullPointerException raised when
                    // no EditText has been attached yet; in that case the click leaves the text
                    // unchanged.
                    e.printStackTrace();
                }
            }
        };
        return listener;
    }


    /**
     * Must be called before the user taps an emoji, because the click listeners read this field at
     * click time.
     */
    public void attachEditText(EditText editText) {
        this.editText = editText;
    }
}
