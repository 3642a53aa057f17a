/*
 * Shows a list of import step tips, each row an MCImportingTipView built in code. onBindViewHolder
 * passes each bean's tip text and status to its view. The list can be read, appended to or
 * replaced; these methods do not call any notify method.
 */
package com.jalvira.managecard.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.jalvira.managecard.view.widget.MCImportingTipView;

import java.util.ArrayList;
import java.util.List;

/**
 * 导入步骤提示列表，每行一个 MCImportingTipView。
 */
public class MCImportTipAdapter extends RecyclerView.Adapter<MCImportTipAdapter.Holder> {
    private final Context context;
    private final List<ImportTipBean> datas = new ArrayList<>();

    public MCImportTipAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns the adapter's own list, not a copy, so changes made through it change what is bound.
     */
    public List<ImportTipBean> getDatas() {
        return datas;
    }

    public void addData(ImportTipBean bean) {
        datas.add(bean);
    }

    public void resetDatas(List<ImportTipBean> list) {
        datas.clear();
        datas.addAll(list);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are built in code with no inflation, and there is a single view type.
        MCImportingTipView view = new MCImportingTipView(context);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ImportTipBean bean = datas.get(position);
        // status is read from the field directly, since the bean has no getter for it.
        holder.tipView.setTip(bean.getTip(), bean.status);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final MCImportingTipView tipView;

        Holder(MCImportingTipView view) {
            super(view);
            tipView = view;
        }
    }

    public static class ImportTipBean {
        private String tip;
        /**
         * A new bean starts in the ING status until setStatus changes it.
         */
        private MCImportingTipView.Status status = MCImportingTipView.Status.ING;

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public void setStatus(MCImportingTipView.Status status) {
            this.status = status;
        }
    }
}
