/*
 * Feeds a RecyclerView of collection entries, each a view model whose getItemType picks both the
 * layout and the data-binding variable through the viewTypes map. When the map is absent or has no
 * entry for a type, the layout and variable given to the constructor are used. Dynamic entries
 * with pictures get extra sizing work: loadImages lays out one, two or three image slots from the
 * screen width measured once in the constructor, then hands each image to HPImgTagUtils. The
 * adapter owns the entry list, which resetData replaces, addData extends and getData exposes.
 */
package com.jalvira.housemodule.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Point;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalvira.anbcm.utils.AnbcmUtils;
import com.jalvira.anbui.adapter.recyclerview.DBRCBaseAdapter;
import com.jalvira.anbui.adapter.recyclerview.DBRCViewType;
import com.jalvira.anbui.adapter.recyclerview.DBViewHolder;
import com.jalvira.housemodule.bean.HPDynamicDetailBean;
import com.jalvira.housemodule.databinding.HpCollectionDynamicItemBinding;
import com.jalvira.housemodule.utils.HPImgTagUtils;
import com.jalvira.housemodule.utils.Utils;
import com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPCollectionDynamicItemVM;
import com.jalvira.housemodule.viewmodel.housepersonalcenterviewmodel.HPCollectionItemBaseViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Desc:收藏
 */
public class HPCollectionAdapter extends DBRCBaseAdapter<HPCollectionItemBaseViewModel>{
    private Context context;
    private List<HPCollectionItemBaseViewModel> items;
    /**
     * Filled once in the constructor from the default display and left at 0,0 when no window
     * service is returned; every image width in loadImages is derived from its x value.
     */
    private Point screenSize = new Point();
    private int defaultLayoutId, defaultVarId;
    /**
     * Maps a view type to its layout and binding variable; while it is null the constructor
     * defaults apply to every type.
     */
    private HashMap<Integer, DBRCViewType> viewTypes;


    public HPCollectionAdapter(Context context,@LayoutRes int layoutId, int bindingVariable) {
        super(context, layoutId, bindingVariable);
        this.context=context;
        if (this.context.getSystemService(Context.WINDOW_SERVICE) != null){
            ((WindowManager)this.context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(screenSize);
        }
        defaultLayoutId = layoutId;
        defaultVarId = bindingVariable;
        items = new ArrayList<>();
    }

    @Override
    public DBViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(viewType), parent, false);
        DBViewHolder viewHolder = new DBViewHolder(viewDataBinding.getRoot());
        viewHolder.setBinding(viewDataBinding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(DBViewHolder holder, int position) {
        // The item is bound to the variable chosen for its own view type, so a type registered
        // with a different variable id still receives its view model.
        holder.getBinding().setVariable(getVarId(getItemViewType(position)), items.get(position));
        HPCollectionItemBaseViewModel vm=items.get(position);
        // Dynamic entries are handed their binding, with pending bindings flushed, only when their
        // image list is non-empty; every other kind of entry always gets both.
        if (vm instanceof HPCollectionDynamicItemVM){
            HPCollectionDynamicItemVM vm0=(HPCollectionDynamicItemVM)vm;
            if(Utils.listNotEmpty(vm0.imgList.get())){
                loadImages(vm0.imgList.get(),((HpCollectionDynamicItemBinding)holder.getBinding()));
                vm.setBinding(holder.getBinding());
                holder.getBinding().executePendingBindings();
            }
        }else {
            vm.setBinding(holder.getBinding());
            holder.getBinding().executePendingBindings();
        }

    }

    /**
     * 加载用户图片
     */
    private void loadImages(List<HPDynamicDetailBean.ImageListBean> imageList, HpCollectionDynamicItemBinding viewDataBinding) {
        int margin = 15;
        int size = imageList.size();
        if (size == 1) {
            viewDataBinding.imgDynamic1.setScaleType(ImageView.ScaleType.FIT_XY);
            // A single image spans the screen minus 15dp on each side. If 15dp comes out as 45px
            // on a 1080px screen, width = 1080 - 90 = 990, and the height then follows the image's
            // own ratio.
            int width = screenSize.x - AnbcmUtils.dip2px(context, margin) * 2;
            setViewHeight(viewDataBinding.rlImgDynamic1, width, getImageRatio(imageList.get(0)));
            HPImgTagUtils.loadImg(imageList.get(0), viewDataBinding.imgDynamic1, viewDataBinding.hdtlDynamic1);
        } else if (size == 2) {
            // Two square slots share the row minus both margins and a 4dp gap. With 45px margins
            // and a 12px gap, each slot is (1080 - 90 - 12) / 2 = 489.
            int width = (screenSize.x - AnbcmUtils.dip2px(context, margin) * 2 - AnbcmUtils.dip2px(context, 4)) / 2;
            setViewHeight(viewDataBinding.rlImgDynamic1, width, 1f);
            setViewHeight(viewDataBinding.rlImgDynamic2, width, 1f);
            HPImgTagUtils.loadImg(imageList.get(0), viewDataBinding.imgDynamic1, viewDataBinding.hdtlDynamic1);
            HPImgTagUtils.loadImg(imageList.get(1), viewDataBinding.imgDynamic2, viewDataBinding.hdtlDynamic2);
        } else {
            // Integer division happens before doubling: (1080 - 90 - 12) / 3 * 2 = 326 * 2 = 652,
            // the square size of the first slot. Lists of three or more images land here, and only
            // the first three are loaded.
            int width_1 = (screenSize.x - AnbcmUtils.dip2px(context, margin) * 2 - AnbcmUtils.dip2px(context, 4)) / 3 * 2;
            setViewHeight(viewDataBinding.rlImgDynamic1, width_1, 1f);
            HPImgTagUtils.loadImg(imageList.get(0), viewDataBinding.imgDynamic1, viewDataBinding.hdtlDynamic1);
            HPImgTagUtils.loadImg(imageList.get(1), viewDataBinding.imgDynamic2, viewDataBinding.hdtlDynamic2);
            HPImgTagUtils.loadImg(imageList.get(2), viewDataBinding.imgDynamic3, viewDataBinding.hdtlDynamic3);
        }
    }


    private float getImageRatio(HPDynamicDetailBean.ImageListBean imageBean) {
        String sizeStr = imageBean.getSize();
        // The size string holds width then height separated by a comma, so "800,600" gives 600 /
        // 800 = 0.75. A string without a comma, or with non-numeric parts, throws here.
        String[] array = sizeStr.split(",");
        return Float.valueOf(array[1]) / Float.valueOf(array[0]);
    }


    /**
     * 设置ViewHeight
     * @param width
     * @param ratio 高宽比
     */
    private void setViewHeight(View view, int width, float ratio) {
        // The cast requires the view's parent to be a LinearLayout; the new height is written into
        // the params object the view already holds.
        LinearLayout.LayoutParams imgParams = (LinearLayout.LayoutParams)view.getLayoutParams();
        imgParams.height = (int)(width * ratio);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view model's own type feeds getLayoutId and getVarId, so every item type must either
        // be registered in viewTypes or fit the default layout.
        return items.get(position).getItemType();
    }

    @Override
    public void resetData(List<HPCollectionItemBaseViewModel> items) {
        // Copies the caller's entries into the adapter's own list rather than keeping the caller's
        // list; no change notification is sent from here.
        this.items.clear();
        this.items.addAll(items);
    }

    @Override
    public void addData(List<HPCollectionItemBaseViewModel> items) {
       this.items.addAll(items);
    }

    public List<HPCollectionItemBaseViewModel> getData() {
        // Returns the live backing list, so changes made through it alter what the adapter shows.
        return items;
    }

    @LayoutRes
    private int getLayoutId(int viewType) {
        // A missing map and an unregistered type both fall back to the constructor's layout;
        // getVarId below follows the same rule for the variable.
        if (viewTypes != null) {
            DBRCViewType vt = viewTypes.get(viewType);
            if (vt != null) {
                return vt.getLayoutId();
            }
        }
        return defaultLayoutId;
    }

    @Override
    public void setViewTypes(HashMap<Integer, DBRCViewType> viewTypes) {
        this.viewTypes = viewTypes;
    }

    private int getVarId(int viewType) {
        if (viewTypes != null) {
            DBRCViewType vt = viewTypes.get(viewType);
            if (vt != null) {
                return vt.getVarId();
            }
        }
        return defaultVarId;
    }

}
