package com.jalvira.anbui.uitils;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.jalvira.anbui.R;
import com.jalvira.anbui.uitils.glideTr.GlideCircleTransform;
import com.jalvira.anbui.uitils.glideTr.GlideRoundTransform;

/**
 * Static helpers that the binding classes call for anbui attributes.
 */
public class DBViewUtils {

    public static void loadNetImg(ImageView view, String url) {
        loadNetImg(view, url, -1);
    }

    /**
     * Loads the image at url; shape 0 draws it as a circle, 1 with rounded corners, anything else
     * as is. A placeholder of the same shape shows while loading and on failure.
     */
    public static void loadNetImg(ImageView view, String url, int shape) {
        int placeholder = shape == 0 ? R.drawable.anbui_netimg_default_round_shape
                : shape == 1 ? R.drawable.anbui_netimg_default_fillet_shape : R.drawable.anbui_netimg_default_rect_shape;
        if (TextUtils.isEmpty(url)) {
            Glide.clear(view);
            view.setImageResource(placeholder);
            return;
        }
        DrawableRequestBuilder<String> request = Glide.with(view.getContext()).load(url).crossFade()
                .placeholder(placeholder).error(placeholder);
        if (shape == 0) {
            request = request.transform(new GlideCircleTransform(view.getContext()));
        } else if (shape == 1) {
            request = request.transform(new GlideRoundTransform(view.getContext()));
        }
        request.into(view);
    }

    /**
     * Shows err under the input, or clears the error when err is empty.
     */
    public static void onErrHint(TextInputLayout view, String err) {
        view.setError(TextUtils.isEmpty(err) ? null : err);
    }

    public static void setRecyclerViewAdapter(RecyclerView view, RecyclerView.Adapter adapter) {
        view.setAdapter(adapter);
    }
}
