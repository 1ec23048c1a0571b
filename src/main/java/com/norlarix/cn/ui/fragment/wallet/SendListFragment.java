/*
 * Lists wallet transaction records of one trade type page by page, with the month's income and
 * expenditure totals shown above. setListeners creates a view callback and a presenter that builds
 * each bill request from the saved alias and token, the month, the trade type, and the paging
 * offset and limit. bundleValues prepares the list and triggers the first load, after which
 * pull-to-refresh and the adapter's load-more hook drive the same presenter. Every response
 * updates both totals and passes its records to the adapter.
 */
package com.norlarix.cn.ui.fragment.wallet;

import android.os.Bundle;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.norlarix.cn.R;
import com.norlarix.cn.api.API;
import com.norlarix.cn.model.wallet.RecordBean;
import com.norlarix.cn.utils.StringUtils;
import com.lf.tempcore.tempConfig.SharedPreferencesUtils;
import com.lf.tempcore.tempFragment.TempFragment;
import com.lf.tempcore.tempModule.TempMVPCommImpl.TempPullablePresenterImpl;
import com.lf.tempcore.tempModule.tempMVPCommI.TempPullableViewI;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempViews.tempRecyclerView.OnItemClickListener;
import com.lf.tempcore.tempViews.tempRecyclerView.TempRVCommonAdapter;
import com.lf.tempcore.tempViews.tempRecyclerView.TempRVHolder;
import com.lf.tempcore.tempViews.tempRecyclerView.TempRefreshRecyclerView;

import rx.Observable;

/**
 * 收支明细fragment
 */
public class SendListFragment extends TempFragment {
    public String tradeType;
    /**
     * Looked up at each request rather than captured once, so a month assigned before the next
     * refresh or load-more is the one sent; this class never assigns it.
     */
    public String queryMonth;

    @Override
    public View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_record, null);
    }

    /**
     * The trade type is set on the fresh instance itself and filters every request the fragment
     * later makes.
     */
    public static SendListFragment getRecordFragment(String tradeType) {
        SendListFragment fragment = new SendListFragment();
        fragment.tradeType = tradeType;
        return fragment;
    }

    @Override
    public void setListeners() {
        // Created ahead of mImpl because the presenter's constructor takes it as the receiver of
        // every result.
        mViewI = new TempPullableViewI<RecordBean>() {
            @Override
            public void refreshStatus(boolean isSuccess) {
                // The refresh spinner is stopped on success and on failure alike.
                rvRecord.setRefreshing(false);
            }

            @Override
            public void showPullableProgressDialog() {

            }

            @Override
            public void dismissPullableProgressDialog() {

            }

            @Override
            public void onInit(RecordBean data) {

            }

            @Override
            public void onRefresh(RecordBean basedata) {
                // Every statistics entry updates the label for its direction: entries INCREASE 300
                // and DECREASE 80 put 300 into income and 80 into expenditure through the balance
                // string. Unknown directions are skipped, a direction missing from the list leaves
                // its label unchanged, and duplicates leave the last value showing.
                for (RecordBean.DataBean.TradeStatMonthTotalStatisticsBean bean : basedata.getData().getTradeStatMonthTotalStatistics()) {
                    if (StringUtils.equals(bean.getDirection(), "INCREASE")) {
                        tvIncome.setText(getString(R.string.balance, bean.getTotalAmount()));
                    } else if (StringUtils.equals(bean.getDirection(), "DECREASE")) {
                        tvExpenditure.setText(getString(R.string.balance, bean.getTotalAmount()));
                    }
                }
                // A first page is handed to updateRefresh, whereas subsequent pages use
                // updateLoadMore.
                mAdapter.updateRefresh(basedata.getData().getRecords());

            }

            @Override
            public void onLoadMore(RecordBean basedata) {
                // Each further page also overwrites the totals, so they reflect the latest
                // response.
                for (RecordBean.DataBean.TradeStatMonthTotalStatisticsBean bean : basedata.getData().getTradeStatMonthTotalStatistics()) {
                    if (StringUtils.equals(bean.getDirection(), "INCREASE")) {
                        tvIncome.setText(getString(R.string.balance, bean.getTotalAmount()));
                    } else if (StringUtils.equals(bean.getDirection(), "DECREASE")) {
                        tvExpenditure.setText(getString(R.string.balance, bean.getTotalAmount()));
                    }
                }
                mAdapter.updateLoadMore(basedata.getData().getRecords());

            }

            @Override
            public void loadMoreStatus(boolean isSuccess) {

            }
        };

        // Request parameters are put together only here; replies are delivered to mViewI.
        mImpl = new TempPullablePresenterImpl<RecordBean>(mViewI) {
            @Override
            public Observable<RecordBean> createObservable(int status, int offset, int limit) {
                // Paging ints become strings for the call; alias and token come from shared
                // preferences each time, so a new login takes effect on the following request.
                return TempRemoteApiFactory.createRemoteApi(API.class).bill(SharedPreferencesUtils.getAlias(), SharedPreferencesUtils.getToken(), "", queryMonth, tradeType, StringUtils.toString(offset), StringUtils.toString(limit));
            }
        };
    }

    @Override
    public void bundleValues() {
        // mAdapter must be created before the first reply reaches onRefresh, and mImpl must
        // already exist from setListeners.
        initRecyclerView();
        mImpl.requestRefresh();

    }

    @BindView(R.id.tv_expenditure)
    public TextView tvExpenditure;
    @BindView(R.id.tv_income)
    public TextView tvIncome;

    /**
     * rv_record
     */
    @BindView(R.id.rv_record)
    public TempRefreshRecyclerView rvRecord;
    public TempPullableViewI<RecordBean> mViewI;
    public TempPullablePresenterImpl<RecordBean> mImpl;
    public TempRVCommonAdapter<RecordBean.DataBean.RecordsBean> mAdapter;

    private void initRecyclerView() {
        // A vertical staggered grid with a single span behaves as a one-column list.
        rvRecord.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        rvRecord.setRefreshListener(new TempRefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mImpl.requestRefresh();
            }
        });
        (mAdapter = new TempRVCommonAdapter<RecordBean.DataBean.RecordsBean>(getActivity(), R.layout.item_record) {
            @Override
            public void bindItemValues(TempRVHolder holder, RecordBean.DataBean.RecordsBean dataBean) {
                // The icon follows the trade type, and anything unrecognised gets the transfer
                // icon.
                if (StringUtils.equals(dataBean.getTradeType(), "WEBOX_REDPACKET")) {
                    holder.setImageResource(R.id.iv_pic, R.mipmap.ic_red_packet_record);
                } else if (StringUtils.equals(dataBean.getTradeType(), "WEBOX_TRANSFER")) {
                    holder.setImageResource(R.id.iv_pic, R.mipmap.ic_transfer_record);
                } else if (StringUtils.equals(dataBean.getTradeType(), "WEBOX_WITHHOLDING")) {
                    holder.setImageResource(R.id.iv_pic, R.mipmap.ic_withdraw_record);
                } else if (StringUtils.equals(dataBean.getTradeType(), "WEBOX_RECHARGE")) {
                    holder.setImageResource(R.id.iv_pic, R.mipmap.ic_recharge_record);
                } else {
                    holder.setImageResource(R.id.iv_pic, R.mipmap.ic_transfer_record);
                }
                holder.setText(R.id.tv_name, dataBean.getSummary());
                // Incoming amounts use gold and the add format, outgoing ones black and the less
                // format; for any other direction tv_amount's text and color are left as they
                // were.
                if (StringUtils.equals(dataBean.getDirection(), "INCREASE")) {
                    holder.setTextColorRes(R.id.tv_amount, R.color.color_default_gold);
                    holder.setText(R.id.tv_amount, getString(R.string.account_add, dataBean.getAmount()));
                } else if (StringUtils.equals(dataBean.getDirection(), "DECREASE")) {
                    holder.setTextColorRes(R.id.tv_amount, R.color.color_text_black);
                    holder.setText(R.id.tv_amount, getString(R.string.account_less, dataBean.getAmount()));
                }
                holder.setText(R.id.tv_time, dataBean.getCompleteDateTime());
                // Only TIMEOUT and REJECT orders show the refund label, each with its own text;
                // all other rows hide it explicitly so a reused row cannot carry over a previous
                // label.
                if (StringUtils.equals(dataBean.getOrderStatus(), "TIMEOUT") || StringUtils.equals(dataBean.getOrderStatus(), "REJECT")) {
                    holder.setVisible(R.id.tv_refund, true);
                    if (StringUtils.equals(dataBean.getOrderStatus(), "TIMEOUT")) {
                        holder.setText(R.id.tv_refund, getString(R.string.timeout_refund));
                    } else {
                        holder.setText(R.id.tv_refund, getString(R.string.reject));

                    }
                } else {
                    holder.setVisible(R.id.tv_refund, false);
                }
            }

        }).setMore(new TempRVCommonAdapter.OnLoadMoreListener(

        ) {
            @Override
            public void onLoadMore() {
                // Hitting the end of the list requests the next page, delivered later to
                // onLoadMore.
                mImpl.requestLoadMore();
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener<RecordBean.DataBean.RecordsBean>() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, RecordBean.DataBean.RecordsBean dataBean, int i) {

            }

            @Override
            public boolean onItemLongClick(ViewGroup viewGroup, View view, RecordBean.DataBean.RecordsBean dataBean, int i) {
                return false;
            }
        });
        rvRecord.setAdapter(mAdapter);
    }

    @Override
    public void OnViewClicked(View v) {

    }

}
