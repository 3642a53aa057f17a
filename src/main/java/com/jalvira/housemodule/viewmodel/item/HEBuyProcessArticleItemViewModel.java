/*
 * One article row of a buy-process step; the caller fills its observable fields. showDetail starts
 * HEArticleDetailActivity with the article's id, title, URL and collect flag as extras. The
 * favourite total is stored as a string, and getFavorTotalInt and setFavorTotalInt convert it to
 * and from an int.
 */
package com.jalvira.housemodule.viewmodel.item;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.jalvira.anbui.viewmodel.BaseViewModel;
import com.jalvira.housemodule.databinding.HeItemBuyProcessArticleTitleBinding;
import com.jalvira.housemodule.view.activity.HEArticleDetailActivity;

/**
 * One article of a buy-process step; the fields are filled by name from the server's article.
 */
public class HEBuyProcessArticleItemViewModel extends BaseViewModel<HeItemBuyProcessArticleTitleBinding> {
    public ObservableField<String> articleId = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> targetUrl = new ObservableField<>();
    public ObservableField<String> isCollect = new ObservableField<>();
    public ObservableField<String> favorTotal = new ObservableField<>();

    public HEBuyProcessArticleItemViewModel(Context context) {
        super(context);
    }

    public Integer getFavorTotalInt() {
        // Null or empty reads as 0 and "12" reads as 12. A non-numeric string makes
        // Integer.valueOf throw NumberFormatException.
        return TextUtils.isEmpty(favorTotal.get()) ? 0 : Integer.valueOf(favorTotal.get());
    }

    public void setFavorTotalInt(int total) {
        // Stored as a decimal string, so 13 is kept as "13" and reads back as 13 through
        // getFavorTotalInt.
        favorTotal.set(String.valueOf(total));
    }

    public void showDetail() {
        Intent intent = new Intent(getContext(), HEArticleDetailActivity.class);
        intent.putExtra(HEArticleDetailActivity.ARTICLE_ID, articleId.get());
        intent.putExtra("titleKey", title.get());
        intent.putExtra("urlKey", targetUrl.get());
        // The collect flag is passed on as the string it holds, unconverted.
        intent.putExtra(HEArticleDetailActivity.IS_COLLECTION, isCollect.get());
        getContext().startActivity(intent);
    }
}
