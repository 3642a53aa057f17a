/*
 * Shows one card's bill entries in an expandable list under the card's own toolbar. newInstance
 * puts the card and a load mode into the arguments, and onCreate reads them back and takes billId
 * from the card. When the view is created, this layout's toolbar becomes the host's support action
 * bar. The view model then gets the card, loads entries by billId, and every group present is
 * expanded. A CardInfoUpEvent reloads with the same billId.
 */
package com.jalvira.managecard.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.jalvira.anbui.view.fragment.BindingBaseFragment;
import com.jalvira.managecard.BR;
import com.jalvira.managecard.R;
import com.jalvira.managecard.bean.CardData;
import com.jalvira.managecard.databinding.McCardBillFragmentBinding;
import com.jalvira.managecard.viewmodel.MCCardBillFramentViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MCCardBillFragment extends BindingBaseFragment<MCCardBillFramentViewModel, McCardBillFragmentBinding> {

    /**
     * Read from the arguments that newInstance sets, so every fragment keeps its own card for its
     * reloads, also after a restore.
     */
    private CardData cardData;
    /**
     * Taken from cardData in onCreate rather than stored in the arguments on its own.
     */
    private String billId;
    /**
     * Passed unchanged into the view model's constructor.
     */
    private boolean loadMode;

    public static MCCardBillFragment newInstance(CardData cardData, boolean loadMode) {
        MCCardBillFragment fragment = new MCCardBillFragment();
        Bundle args = new Bundle();
        args.putParcelable("cardData", cardData);
        args.putBoolean("loadMode", loadMode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments set through newInstance; the card is read first because billId is
        // derived from it on the next line.
        cardData = getArguments().getParcelable("cardData");
        billId = cardData.getBillid();
        loadMode = getArguments().getBoolean("loadMode");
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MCCardBillFramentViewModel vm = new MCCardBillFramentViewModel(this, loadMode);
        setContentViewModel(vm);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The host must be an AppCompatActivity for this cast to succeed.
        AppCompatActivity act = (AppCompatActivity) getActivity();
        // The toolbar is installed first so that getSupportActionBar on the next line returns it.
        act.setSupportActionBar(getBinding().carddetailTopbar);
        act.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The card is handed over before the load that uses its billId.
        vm.dealCardData(cardData);
        vm.loadData(billId);
        getBinding().mcCardBillPinList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                if(getBinding().mcCardBillPinList.isGroupExpanded(groupPosition)){
                    getBinding().mcCardBillPinList.collapseGroup(groupPosition);
                }else{
                    getBinding().mcCardBillPinList.expandGroup(groupPosition);
                }

                return true;
            }
        });
        // Expands each group the adapter holds at this moment.
        int groupCount = getBinding().mcCardBillPinList.getExpandableListAdapter().getGroupCount();
        for(int i = 0;i< groupCount;i++){
            getBinding().mcCardBillPinList.expandGroup(i);
        }
        return view;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.mc_card_bill_fragment;
    }

    @Override
    protected int getBindingVariable() {
        return BR.mcCardBillFragmentViewModel;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * This handler runs on the posting thread and reloads with this fragment's billId.
     */
    @Subscribe
    public void onMessageEvent(CardInfoUpEvent event){
        getViewModel().loadData(billId);
    }
    public static class CardInfoUpEvent {
    }
}
