/*
 * On create it copies the publishing target from the intent into static fields, lists every
 * MediaStore image newest first into the shared ImageItemsUtil, and replays the picker's existing
 * selection so the order badges survive re-entry. Taps go through onItemClick, which updates both
 * the ImagePicker selection and ImageItemsUtil, then redraws the grid and the done counter. The
 * done button hands the selection to CompressImgUtils, and the screen closes when the matching
 * EventBus event arrives; it registers in onCreate and unregisters in onDestroy.
 */
package com.jalvira.housedecorate.view.widget.imagepicker.ui;

import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvira.anbcm.utils.AnbCommonEvent;
import com.jalvira.anbui.view.activity.BaseActivity;
import com.jalvira.housedecorate.R;
import com.jalvira.housedecorate.utils.Utility;
import com.jalvira.housedecorate.view.widget.imagepicker.GlideImageLoader;
import com.jalvira.housedecorate.view.widget.imagepicker.ImagePicker;
import com.jalvira.housedecorate.view.widget.imagepicker.bean.ImageItem;
import com.jalvira.housedecorate.view.widget.imagepicker.util.CompressImgUtils;
import com.jalvira.housedecorate.view.widget.imagepicker.util.ImageItemsUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

/**
 * 相册图片网格。单选模式点一张即返回（RESULT_OK）；多选模式最多 9 张，按点击顺序编号，
 * “完成” 把选中的图片裁剪压缩后进入图片编辑页。发布去向（日记本 / 空间）记在静态字段里供后续页面使用。
 */
public class ImageGridActivity extends BaseActivity implements View.OnClickListener {
    public static final String EXTRAS_IS_DIARY = "extras_is_diary";
    public static final String EXTRAS_SPACE_ID = "extras_is_spaceid";
    public static final String EXTRAS_DIARY_NAME = "extras_diary_name";
    public static final String EXTRAS_DIARY_ID = "extras_diary_id";
    private static final int MAX_COUNT = 9;

    /**
     * These are static, so they stay set after this activity finishes until the next onCreate
     * overwrites them; isDiary falls back to true when the extra is absent.
     */
    public static boolean isDiary = true;
    public static String spaceId;
    public static String diaryName;
    public static String diaryId;

    private ImagePicker imagePicker;
    private ImageItemsUtil itemsUtil;
    private TextView doneView;
    private GridAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hd_image_grid_activity);
        isDiary = getIntent().getBooleanExtra(EXTRAS_IS_DIARY, true);
        spaceId = getIntent().getStringExtra(EXTRAS_SPACE_ID);
        diaryName = getIntent().getStringExtra(EXTRAS_DIARY_NAME);
        diaryId = getIntent().getStringExtra(EXTRAS_DIARY_ID);
        imagePicker = ImagePicker.getInstance();
        // Set only when no loader was configured, so a loader set earlier elsewhere is kept.
        if (imagePicker.getImageLoader() == null) {
            imagePicker.setImageLoader(new GlideImageLoader());
        }
        itemsUtil = ImageItemsUtil.getInstance();
        EventBus.getDefault().register(this);
        findViewById(R.id.hd_image_grid_back).setOnClickListener(this);
        doneView = (TextView) findViewById(R.id.hd_image_grid_done);
        doneView.setOnClickListener(this);
        // The done button appears only in multi mode, since single mode returns on the first tap.
        doneView.setVisibility(imagePicker.isMultiMode() ? View.VISIBLE : View.GONE);
        RecyclerView rv = (RecyclerView) findViewById(R.id.hd_image_grid_rv);
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        // The shared util is cleared before filling; otherwise images from a previous visit would
        // be listed twice.
        itemsUtil.clear();
        itemsUtil.allImages.addAll(loadImages());
        // Replays the selection already held by ImagePicker, in its order, so the badge numbers
        // match it.
        for (ImageItem item : imagePicker.getSelectedImages()) {
            itemsUtil.addPosition(item);
        }
        // The value from Utility for 3 columns serves as both the width and height of each square
        // cell.
        adapter = new GridAdapter(Utility.getImageItemWidth(this, 3, 0));
        rv.setAdapter(adapter);
        updateDone();
    }

    private ArrayList<ImageItem> loadImages() {
        ArrayList<ImageItem> list = new ArrayList<>();
        // Reads only the file path and display name columns, by index 0 and 1 in that order,
        // sorted by date added descending; a null cursor yields an empty list.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME},
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                ImageItem item = new ImageItem();
                item.path = cursor.getString(0);
                item.originPath = item.path;
                item.name = cursor.getString(1);
                list.add(item);
            }
            cursor.close();
        }
        return list;
    }

    private void updateDone() {
        // Shows the selected count over the limit; for example, 3 selected reads 3/9.
        doneView.setText("完成(" + imagePicker.getSelectedImages().size() + "/" + MAX_COUNT + ")");
    }

    /**
     * In single mode the tapped item replaces any earlier selection, and the activity returns
     * RESULT_OK at once.
     */
    private void onItemClick(ImageItem item) {
        if (!imagePicker.isMultiMode()) {
            imagePicker.clearSelectedImages();
            imagePicker.addSelectedImageItem(item, true);
            setResult(RESULT_OK);
            finish();
            return;
        }
        // contains relies on ImageItem.equals, so a tap matches a selected entry with the same
        // path.
        if (imagePicker.getSelectedImages().contains(item)) {
            imagePicker.addSelectedImageItem(item, false);
            itemsUtil.removePosition(item);
        } else if (imagePicker.getSelectedImages().size() >= MAX_COUNT) {
            showToast("最多选择" + MAX_COUNT + "张图片");
            return;
        } else {
            imagePicker.addSelectedImageItem(item, true);
            itemsUtil.addPosition(item);
        }
        // Redraws every cell so all badges are re-read from itemsUtil, not only the tapped one.
        adapter.notifyDataSetChanged();
        updateDone();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.hd_image_grid_back) {
            finish();
        } else if (v.getId() == R.id.hd_image_grid_done) {
            if (imagePicker.getSelectedImages().isEmpty()) {
                showToast("请选择图片");
            } else {
                // Nothing here closes the activity; it finishes when the event handled below
                // arrives.
                CompressImgUtils.compressBitMap(this, imagePicker.getSelectedImages());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNextEvent(AnbCommonEvent event) {
        if ("com.jalvira.housedecorate.event.nextToEditPicture".equals(event.getAction())) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Cells are built in code: a center-cropped image filling a square FrameLayout, plus an order
     * badge in the top-right corner. onBindViewHolder later finds these two children by index 0
     * and 1.
     */
    private class GridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int size;

        GridAdapter(int size) {
            this.size = size;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            FrameLayout cell = new FrameLayout(parent.getContext());
            cell.setLayoutParams(new RecyclerView.LayoutParams(size, size));
            ImageView iv = new ImageView(parent.getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(iv, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            TextView order = new TextView(parent.getContext());
            order.setTextColor(Color.WHITE);
            order.setGravity(Gravity.CENTER);
            order.setBackgroundColor(Color.parseColor("#FDB433"));
            // The badge is a fifth of the cell, so a 300 px cell gets a 60x60 badge.
            cell.addView(order, new FrameLayout.LayoutParams(size / 5, size / 5, Gravity.TOP | Gravity.RIGHT));
            // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final ImageItem item = itemsUtil.allImages.get(position);
            FrameLayout cell = (FrameLayout) holder.itemView;
            imagePicker.getImageLoader().displayImage(ImageGridActivity.this, item.path, (ImageView) cell.getChildAt(0), size, size);
            TextView order = (TextView) cell.getChildAt(1);
            // Position in the selection order; a negative value means not selected and hides the
            // badge, otherwise the badge shows index plus 1, so the first pick reads 1.
            int index = itemsUtil.getIndex(item);
            order.setVisibility(imagePicker.isMultiMode() && index >= 0 ? View.VISIBLE : View.GONE);
            order.setText(String.valueOf(index + 1));
            // A new listener is set on every bind, so a recycled cell acts on the item it now
            // shows.
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(item);
                }
            });
        }

        @Override
        public int getItemCount() {
            return itemsUtil.allImages.size();
        }
    }
}
