package com.norlarix.cn.ui.activity.wallet;

import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.norlarix.cn.model.wallet.BankListBean;
import com.norlarix.cn.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The bank-card choice of the recharge and withdraw screens: the user's cards in a spinner.
 */
final class BankCards {

    private BankCards() {
    }

    /** Keeps the reply's cards in cards and lists them in spinner by bank and last four digits. */
    static void show(Spinner spinner, List<BankListBean.DataBean.ListBean> cards, BankListBean reply) {
        cards.clear();
        cards.addAll(reply.getData().getList());
        List<String> names = new ArrayList<>();
        for (BankListBean.DataBean.ListBean card : cards) {
            names.add(StringUtils.append(card.getBankName(), " ", StringUtils.hideCardNo(card.getCardNo(), 4)));
        }
        spinner.setAdapter(new ArrayAdapter<>(spinner.getContext(), android.R.layout.simple_spinner_dropdown_item, names));
    }
}
