/*
 * Shows process-type article pages as tabs, one HDDecorateArticleProcessFragment per type. Types
 * come either as a serialized list of TypeBean, or as two pipe-separated strings of ids and
 * titles. The list wins when it is non-empty. After the adapter is set, the page whose id matches
 * the selected id becomes current, and the tab strip is attached to the pager.
 */
package com.jalvira.housedecorate.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvira.anbui.view.activity.BindingBaseActivity;
import com.jalvira.housedecorate.BR;
import com.jalvira.housedecorate.R;
import com.jalvira.housedecorate.bean.HDDecorateArticleBean;
import com.jalvira.housedecorate.databinding.HdDecorateArticleProcessActivityBinding;
import com.jalvira.housedecorate.utils.HDCommonUtils;
import com.jalvira.housedecorate.view.fragment.HDDecorateArticleProcessFragment;
import com.jalvira.housedecorate.viewmodel.HDDecorateArticleProcessVM;

import java.util.ArrayList;

@Route(path = "/housedecorate/decorationarticle")
public class HDDecorateArticleProcessActivity extends BindingBaseActivity<HDDecorateArticleProcessVM, HdDecorateArticleProcessActivityBinding> {
    public static final String HD_PROCESS_ALL_ID = "hdProcessAllId";
    public static final String HD_ALL_ID = "hd_all_id";
    public static final String HD_ALL_TITLE = "hd_all_title";
    /**
     * Parallel arrays from the pipe-separated extras, filled only when no TypeBean list is passed;
     * index i of one matches index i of the other.
     */
    private String[] allIds, allTitles;
    private String selectedId;
    public ArrayList<HDDecorateArticleBean.TypeBean> typeBeans;
    public static final String HD_SELECT_ID = "hd_select_id";
    public static final String HD_PROCESS_SELECTED_ID = "hdProcessSelectedId";

    @Override
    protected int getLayoutId() {
        return R.layout.hd_decorate_article_process_activity;
    }

    @Override
    protected int getBindingVariableId() {
        return BR.hdDecorateArticleProcessVM;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewModel(new HDDecorateArticleProcessVM(this));
        // Unchecked cast; a missing extra gives null, which selects the string-based path below.
        typeBeans = (ArrayList<HDDecorateArticleBean.TypeBean>) getIntent().getSerializableExtra(HD_PROCESS_ALL_ID);
        selectedId = getIntent().getStringExtra(HD_PROCESS_SELECTED_ID);
        if(typeBeans==null || typeBeans.isEmpty()) {
            // Splits on a literal pipe, so "3|7|9" gives ["3","7","9"]. Java's split drops
            // trailing empty entries, so "3|7|" gives two ids. Titles are indexed by the same page
            // position as ids.
            allIds = getIntent().getStringExtra(HD_ALL_ID).split("\\|");
            allTitles = getIntent().getStringExtra(HD_ALL_TITLE).split("\\|");
            // The string path reads the selection from HD_SELECT_ID and overwrites the value read
            // from HD_PROCESS_SELECTED_ID.
            selectedId = getIntent().getStringExtra(HD_SELECT_ID);
        }
        setupViewPager();
    }

    private void setupViewPager() {
        getBinding().vpDecorateArticleProcess.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Each adapter method repeats the same test as onCreate, so every method reads
                // from the same source.
                if(typeBeans==null || typeBeans.isEmpty())
                    return HDDecorateArticleProcessFragment.newInstance(allIds[position]);
                return HDDecorateArticleProcessFragment.newInstance(typeBeans.get(position).getId());
            }

            @Override
            public int getCount() {
                if(typeBeans==null || typeBeans.isEmpty())
                    return allIds.length;
                // With the list path chosen, the list is non-empty here, so this returns its size.
                return HDCommonUtils.listNotEmpty(typeBeans)?typeBeans.size():0;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                if(typeBeans==null || typeBeans.isEmpty())
                    return allTitles[position];
                return typeBeans.get(position).getName();
            }
        });
        // If no id matches, the pager stays on page 0.
        if(HDCommonUtils.listNotEmpty(typeBeans)) {
            for (HDDecorateArticleBean.TypeBean typeBean : typeBeans) {
                if (typeBean.getId().equals(selectedId)) {
                    // The page index is the matched bean's position in the list, the same order
                    // getItem uses.
                    getBinding().vpDecorateArticleProcess.setCurrentItem(typeBeans.indexOf(typeBean));
                    break;
                }
            }
        }else {
            for(int i = 0;i<allIds.length;i++) {
                // A null selectedId never matches, which leaves page 0 selected.
                if(allIds[i].equals(selectedId)) {
                    getBinding().vpDecorateArticleProcess.setCurrentItem(i);
                    break;
                }
            }
        }
        // Attached last, after the adapter and the current item are set.
        getBinding().pstsDecorateArticleProcess.setViewPager(getBinding().vpDecorateArticleProcess);
    }

}
