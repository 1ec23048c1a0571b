/*
 * Shows the red packets the user received in one month, as a header with avatar, nickname and
 * totals followed by one row per packet. Each load calls RecordPresenterImpl.getGradList with the
 * saved alias, token and queryMonth, and the answer comes back through the RecordViewI built in
 * setListeners. On success onGetGradList stores packetInfo and updateDatas refills the list that
 * the adapter holds. Pull-to-refresh and month events from LiveEventBus both trigger a new load.
 * setListeners must run before bundleValues, because getData uses mImpl, which is only created in
 * setListeners.
 */
package com.norlarix.cn.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.norlarix.cn.R;
import com.norlarix.cn.model.wallet.AccountHistoryBean;
import com.norlarix.cn.model.wallet.RecordBean;
import com.norlarix.cn.model.wallet.RecordDetailBean;
import com.norlarix.cn.model.wallet.RecordTypeBean;
import com.norlarix.cn.model.wallet.RedPacketBean;
import com.norlarix.cn.model.wallet.RedPacketGetBean;
import com.norlarix.cn.model.wallet.TradeStatBean;
import com.norlarix.cn.presenter.presenterImpl.RecordPresenterImpl;
import com.norlarix.cn.presenter.view.RecordViewI;
import com.norlarix.cn.utils.ConvertUtils;
import com.norlarix.cn.views.MonthCheckDialog;
import com.norlarix.cn.views.SubsectionTextView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lf.tempcore.tempConfig.SharedPreferencesUtils;
import com.lf.tempcore.tempEnum.TempErrorCode;
import com.lf.tempcore.tempEnum.TempNetType;
import com.lf.tempcore.tempFragment.TempFragment;
import com.lf.tempcore.tempModule.previewComponments.ImageLoaders;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.tempViews.tempRecyclerView.TempRVCommonAdapter;
import com.lf.tempcore.tempViews.tempRecyclerView.TempRVHolder;
import com.lf.tempcore.tempViews.tempRecyclerView.TempRVItemView;
import com.lf.tempcore.tempViews.tempRecyclerView.TempRefreshRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RedPacketGetFragment extends TempFragment {
    /**
     * Month sent with every request; starts as the current month in yyyy-MM form and is replaced
     * whenever a month event arrives.
     */
    public String queryMonth;
    public RecordPresenterImpl mImpl;
    public TempRVCommonAdapter<RedPacketGetBean.PacketInfo.ListBean> mAdapter;
    /**
     * Handed to the adapter once and never reassigned; updateDatas clears and refills this same
     * instance, which is how the adapter sees new rows.
     */
    public final List<RedPacketGetBean.PacketInfo.ListBean> redPacketBeans = new ArrayList<>();
    /**
     * Data of the last successful response, null until then; the header binder reads its three
     * totals from here.
     */
    public RedPacketGetBean.PacketInfo packetInfo;
    @BindView(R.id.list_record)
    public TempRefreshRecyclerView listRecord;

    @SuppressLint("SimpleDateFormat")
    public RedPacketGetFragment() {
        queryMonth = new SimpleDateFormat("yyyy-MM").format(new Date());
    }

    @Override
    public View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No parent is passed, so the layout's root gets no layout params from container.
        return inflater.inflate(R.layout.fragment_red_packet_record, null);
    }

    @Override
    public void OnViewClicked(View view) {

    }

    @Override
    public void setListeners() {
        // RedPacketSendFragment observes the same key, so one month pick reloads both lists. The
        // observer is tied to this fragment's lifecycle, and %s joins year and month with a hyphen
        // without adding any zero padding.
        LiveEventBus
                .get("red_packet_query_month", MonthCheckDialog.CheckedTime.class)
                .observe(this, time -> {
                    if (time != null) {
                        queryMonth = String.format("%s-%s", time.getYear(), time.getMonth());
                        getData();
                    }
                });
        // onGetGradList fills the list; the end of each request stops the refresh indicator, and a
        // failure is shown. Every other callback does nothing.
        RecordViewI recordViewI = new RecordViewI() {
            @Override
            public TempNetType checkNetWork() {
                return null;
            }

            @Override
            public void showPro() {

            }

            @Override
            public void dismissPro() {
                listRecord.setRefreshing(false);
            }

            @Override
            public void toast(String msg) {

            }

            @Override
            public void showConntectError() {
                Toast.makeText(getActivity(), R.string.connect_error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(TempErrorCode errorCode, String msg) {

            }

            @Override
            public void setTitle(String title) {

            }

            @Override
            public void onRecordDelete(TempResponse response) {

            }

            @Override
            public void onGetSendList(RedPacketBean redPacketBean) {

            }

            @Override
            public void onGetAllDirectionType(RecordTypeBean typeBean) {

            }

            @Override
            public void onGetGradList(RedPacketGetBean redPacketGetBean) {
                // Any other code leaves packetInfo and the shown list unchanged and shows the message.
                if (redPacketGetBean.getCode() == 0) {
                    packetInfo = redPacketGetBean.getData();
                    updateDatas();
                } else {
                    Toast.makeText(getActivity(), redPacketGetBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onBillDetail(RecordDetailBean recordDetailBean) {

            }

            @Override
            public void onTradeRecordType(RecordTypeBean recordTypeBean) {

            }

            @Override
            public void onRedPacketType(RecordTypeBean recordTypeBean) {

            }

            @Override
            public void onTradeRecord(RecordBean recordBean) {

            }

            @Override
            public void onRedPacketRecord(RecordBean recordBean) {

            }

            @Override
            public void onTradeStat(TradeStatBean tradeStatBean) {

            }

            @Override
            public void onRedPacketStat(TradeStatBean tradeStatBean) {

            }

            @Override
            public void onAccountHistory(AccountHistoryBean historyBean) {

            }
        };
        // The presenter reports back only through recordViewI; getData depends on this field, so
        // no request can be sent before this line has run.
        mImpl = new RecordPresenterImpl(recordViewI);
    }

    @Override
    public void bundleValues() {
        listRecord.setLayoutManager(new StaggeredGridLayoutManager(1,
                StaggeredGridLayoutManager.VERTICAL));
        // The adapter and its header are built only on the first call; a later call, such as after
        // the view is re-created, reuses both, so the header is not added a second time.
        if (mAdapter == null) {
            mAdapter = new TempRVCommonAdapter<RedPacketGetBean.PacketInfo.ListBean>(getActivity(),
                    R.layout.item_red_bag_record_get,
                    redPacketBeans) {

                @Override
                public void bindItemValues(TempRVHolder holder, RedPacketGetBean.PacketInfo.ListBean item) {
                    holder.setText(R.id.tv_name, item.getNickName());
                    // The luck marker is shown only on rows whose isLuck flag is set.
                    holder.setVisible(R.id.iv_fight, item.getIsLuck());
                    // The amount gets the yuan sign appended, so an amount of 8.88 shows as 8.88元.
                    holder.setText(R.id.tv_receive_money, String.format("%s元", item.getAmount()));
                    holder.setText(R.id.tv_time, item.getGradDate());
                }
            };
        this.mAdapter.addHeader(new TempRVItemView() {
            @Override
            public View onCreateView(ViewGroup parent) {
                return getLayoutInflater().inflate(R.layout.header_red_packet_get, null);
            }

            @Override
            public void bindItemValues(View headerView) {
                ImageView iv = headerView.findViewById(R.id.iv_user);
                TextView tv = headerView.findViewById(R.id.tv_title);
                // Loads the saved avatar, passing 8dp converted to pixels as the first argument.
                ImageLoaders.setHeadImg(ConvertUtils.dp2px
                                (8.0F),
                        SharedPreferencesUtils.getAvatar(), iv);
                tv.setText(String.format("%s共收到", SharedPreferencesUtils.getNickName()));
                SubsectionTextView total = headerView.findViewById(R.id.tv_total_get_money);
                SubsectionTextView packet_total = headerView.findViewById(R.id.tv_red_packet_total);
                SubsectionTextView luck = headerView.findViewById(R.id.tv_luck_total);
                // Before the first successful load packetInfo is null, so only avatar and title
                // are filled and the three totals are left untouched.
                if (packetInfo != null) {
                    total.setLeftText(packetInfo.getCountAmount());
                    packet_total.setLeftText(packetInfo.getGradCount());
                    luck.setLeftText(  packetInfo.getLuckCount());
                }
            }
        });
        }
        // Runs on every call, even when the adapter is reused, so a re-created RecyclerView is
        // given the adapter again.
        listRecord.setAdapter(mAdapter);
        // Each pull and each month change sends a new request. dismissPro stops the refresh
        // indicator when the request ends, whatever its result.
        listRecord.setRefreshListener(() -> getData());
        getData();
    }

    private void getData() {
        // The reply does not come back from this call; it arrives later through recordViewI, at
        // onGetGradList or showConntectError.
        mImpl.getGradList(SharedPreferencesUtils.getAlias(), SharedPreferencesUtils.getToken(), queryMonth);
    }


    /**
     * Clears the list before refilling it, so a successful reply with null data shows an empty
     * list instead of the previous month's rows.
     */
    private void updateDatas() {
        redPacketBeans.clear();
        if (packetInfo != null) {
            redPacketBeans.addAll(packetInfo.getList());
        }
        mAdapter.notifyDataSetChanged();
        // Stops the refresh indicator here as well as in dismissPro, so it also stops as soon as
        // the rows are in.
        listRecord.setRefreshing(false);
    }
}
