/*
 * One home news row with the article's id, date, title, image URL and target URL. A tap on it
 * (showDetail) records an analytics event and opens HEArticleDetailActivity.
 */
package com.jalvira.housemodule.viewmodel.item;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;

import com.jalvira.JZSS;
import com.jalvira.anbui.viewmodel.BaseViewModel;
import com.jalvira.housemodule.view.activity.HEArticleDetailActivity;

/**
 * One home news row; a tap opens the article page, where it can be collected.
 */
public class HHNewsViewModel extends BaseViewModel {
    public ObservableField<String> articleId = new ObservableField<>();
    public ObservableField<String> date = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> imageUrl = new ObservableField<>();
    public ObservableField<String> targetUrl = new ObservableField<>();

    public HHNewsViewModel(Context context) {
        super(context);
    }

    public void showDetail() {
        // The click event is logged with the article id before the detail screen is started.
        JZSS.onEvent(getContext(), "home_news_click", articleId.get());
        Intent intent = new Intent(getContext(), HEArticleDetailActivity.class);
        intent.putExtra(HEArticleDetailActivity.ARTICLE_ID, articleId.get());
        // Unlike the buy-process article row, no IS_COLLECTION extra is passed here.
        intent.putExtra("titleKey", title.get());
        intent.putExtra("urlKey", targetUrl.get());
        getContext().startActivity(intent);
    }
}
