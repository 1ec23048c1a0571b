/*
 * Shows the user's bank cards in a vertical list. initPresenter creates the presenter, initView
 * sets up an adapter over an empty list, and initData asks the presenter for the cards; initData
 * needs the presenter already created. The reply arrives in onGetBankList, and the other two
 * BankViewI callbacks do nothing here.
 */
package com.norlarix.cn.ui.activity.wallet;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lf.tempcore.tempResponse.TempResponse;
import com.norlarix.cn.R;
import com.norlarix.cn.adapter.activity.BankCardAdapter;
import com.norlarix.cn.model.wallet.BankListBean;
import com.norlarix.cn.model.wallet.SupportBankBean;
import com.norlarix.cn.presenter.presenterImpl.BankPresenterImpl;
import com.norlarix.cn.presenter.view.BankViewI;
import com.norlarix.cn.views.TempMainActivity;

import java.util.ArrayList;

/**
 * 我的银行卡: the user's bound bank cards.
 */
public class BankCardListActivity extends TempMainActivity implements BankViewI {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    BankCardAdapter adapter;
    private BankPresenterImpl presenter;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_bank_card_list);
    }

    @Override
    protected void initPresenter() {
        presenter = new BankPresenterImpl(this);
    }

    @Override
    protected void initView() {
        // The adapter starts empty so the list can show before the reply arrives; rows come only
        // from updateRefresh.
        adapter = new BankCardAdapter(this, R.layout.item_bank_card, new ArrayList<>());
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        presenter.getBankList();
    }

    @Override
    public void onGetBankList(BankListBean bankListBean) {
        // Code 0 means success; any other code shows the server's message and leaves the list as
        // it was.
        if (bankListBean.getCode() == 0) {
            adapter.updateRefresh(bankListBean.getData().getList());
        } else {
            showToast(bankListBean.getMsg());
        }
    }

    /**
     * This screen makes neither the supported-bank request nor the unbind request, so both
     * callbacks are left empty.
     */
    @Override
    public void onGetSupportBank(SupportBankBean supportBankBean) {
    }

    @Override
    public void onUnbindBankCard(TempResponse tempResponse) {
    }
}
