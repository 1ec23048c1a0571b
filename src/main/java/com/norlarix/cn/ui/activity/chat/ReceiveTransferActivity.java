/*
 * Shows one money transfer and lets the user receive it or send it back. initContentView reads the
 * serial number and message id from the launching intent, initPresenter wraps a RedPacketViewI
 * callback object in a RedPacketPresenterImpl, and initData asks that presenter to query the
 * transfer; the reply fills the status icon, texts, amount and times. Receiving and returning go
 * through the same presenter, and their replies hand a status string back to the caller with
 * setResult before the activity finishes. Of the callback object, only the query, confirm, refuse
 * and connection-error callbacks change this screen.
 */
package com.norlarix.cn.ui.activity.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norlarix.cn.R;
import com.norlarix.cn.presenter.presenterImpl.RedPacketPresenterImpl;
import com.norlarix.cn.presenter.view.RedPacketViewI;
import com.norlarix.cn.utils.StringUtils;
import com.norlarix.cn.model.chat.GrabRedPacketBean;
import com.norlarix.cn.model.chat.RedPacketSwitchBean;
import com.norlarix.cn.model.chat.TransferQueryBean;
import com.norlarix.cn.model.realm.ChatBeanRealm;
import com.norlarix.cn.model.wallet.RechargeBean;
import com.norlarix.cn.model.wallet.RedPacketIsOverBean;
import com.norlarix.cn.views.SubsectionTextView;
import com.norlarix.cn.views.TempMainActivity;
import com.lf.tempcore.tempEnum.TempErrorCode;
import com.lf.tempcore.tempEnum.TempNetType;
import com.lf.tempcore.userinfo.UserInfoStore;

public class ReceiveTransferActivity extends TempMainActivity {

  /**
   * serialNumber names the transfer for the query, confirm and refuse calls; messageId is sent
   * only with confirm and refuse. Both come from intent extras and are null when the caller leaves
   * the extra out.
   */
  private String serialNumber, messageId;
  private RedPacketPresenterImpl transferPresenter;
  /**
   * Built fresh in onTransferConfirm and in a successful onTransferRefuse, then given to setResult
   * with the outcome under the key "status".
   */
  private Intent resultIntent;
  @BindView(R.id.iv_transfer_status)
  ImageView ivTransferStatus;
  @BindView(R.id.tv_transfer_status)
  TextView tvTransferStatus;
  @BindView(R.id.tv_transfer_type)
  TextView tvTransferType;
  @BindView(R.id.tv_transfer_amount)
  SubsectionTextView tvTransferAmount;
  @BindView(R.id.tv_transfer_time)
  TextView tvTransferTime;
  @BindView(R.id.ll_rec_transfer_time)
  LinearLayout llReceiveTransferTime;
  @BindView(R.id.tv_rec_transfer_time_title)
  TextView tvReceiveTransferTimeTitle;
  @BindView(R.id.tv_rec_transfer_time)
  TextView tvReceiveTransferTime;
  @BindView(R.id.ll_receive)
  LinearLayout llReceive;
  @BindView(R.id.btn_receive)
  Button btnReceive;
  @BindView(R.id.tv_transfer_return)
  TextView tvTransferReturn;

  /**
   * Bound by ReceiveTransferActivity_ViewBinding to the back view, the receive button and the
   * return text; the view id picks the action.
   */
  @OnClick({R.id.chat_back, R.id.btn_receive, R.id.tv_transfer_return})
  protected void OnViewClicked(View v) {

    switch (v.getId()) {

      case R.id.chat_back:
        finish();
        break;
      case R.id.btn_receive:
        // Disabled until the receive response arrives, so a second tap cannot send another receive
        // request. onTransferConfirm, or showConntectError on a failed request, enables it again.
        btnReceive.setEnabled(false);
        transferPresenter.transferConfirm(UserInfoStore.getAlias(), UserInfoStore.getToken(), serialNumber,
            messageId);
        break;
      case R.id.tv_transfer_return:
        // Same guard for returning. onTransferRefuse enables it again whether or not the call
        // succeeded, and showConntectError when the request fails.
        tvTransferReturn.setEnabled(false);
        transferPresenter.transferRefuse(UserInfoStore.getAlias(), UserInfoStore.getToken(), serialNumber,
            messageId);
        break;
    }
  }

  @Override
  protected void initData() {
    // Only the serial number is needed to look the transfer up; the reply arrives in
    // onTransferQuery, which fills every view on this screen.
    transferPresenter.transferQuery(UserInfoStore.getAlias(), UserInfoStore.getToken(), serialNumber);
  }

  @Override
  protected void initViews() {
    // The receive/return row stays hidden until a query reply with confirm "1" shows it, so
    // neither action can be tapped before the transfer's state is known.
    llReceive.setVisibility(View.GONE);
  }

  @Override
  protected void initPresenter() {
    // The presenter reports every reply through this object; the callbacks with empty bodies leave
    // the screen unchanged when called.
    RedPacketViewI transferViewable = new RedPacketViewI() {
      @Override
      public void onTransferQuery(TransferQueryBean mBean) {
        // A non-zero code only shows the server message and leaves all views as the layout drew
        // them.
        if (mBean.getCode() == 0) {
          // status value "1", "2" and "3" map to cases 1, 0 and 2
          int status = -1;
          // With confirm "1" the user may act: the row is shown, both actions are enabled, and the
          // type text uses the accepted/unaccepted wording. Any other confirm value hides the row,
          // disables both, and uses the receiver/sent wording instead.
          if (StringUtils.isEqual(mBean.getData().getConfirm(), "1")) {
            llReceive.setVisibility(View.VISIBLE);
            btnReceive.setEnabled(true);
            tvTransferReturn.setEnabled(true);
            switch (mBean.getData().getStatusValue()) {
              case "1":
                status = 1;
                break;
              case "2":
                status = 0;
                break;
              case "3":
                status = 2;
                break;
            }
            // A status value other than "1" to "3" leaves status at -1, so no case runs and the
            // icon, type text and time title keep what they had. Example: statusValue "3" gives
            // status 2, which sets the return icon, the server's status text as the type, and the
            // return-status title.
            switch (status) {
              case 0:
                ivTransferStatus.setImageDrawable(getDrawable(R.mipmap.ic_transfer_unaccpted_icon));
                tvTransferType.setText(getString(R.string.text_transfer_unaccepted));
                tvReceiveTransferTimeTitle.setText(getString(R.string.text_transfer_receive_time));
                break;
              case 1:
                ivTransferStatus.setImageDrawable(getDrawable(R.mipmap.ic_transfer_accpted_icon));
                tvTransferType.setText(getString(R.string.text_transfer_accepted));
                tvReceiveTransferTimeTitle.setText(getString(R.string.text_transfer_receive_time));
                break;
              case 2:
                ivTransferStatus.setImageDrawable(getDrawable(R.mipmap.ic_transfer_return_icon));
                tvTransferType.setText(mBean.getData().getStatus());
                tvReceiveTransferTimeTitle.setText(getString(R.string.text_transfer_return_status));
                break;
            }

          } else {
            llReceive.setVisibility(View.GONE);
            btnReceive.setEnabled(false);
            tvTransferReturn.setEnabled(false);
            switch (mBean.getData().getStatusValue()) {
              case "1":
                status = 1;
                break;
              case "2":
                status = 0;
                break;
              case "3":
                status = 2;
                break;
            }
            switch (status) {
              case 0:
                ivTransferStatus.setImageDrawable(getDrawable(R.mipmap.ic_transfer_unaccpted_icon));
                tvTransferType.setText(getString(R.string.text_transfer_receiver));
                tvReceiveTransferTimeTitle.setText(getString(R.string.text_transfer_receive_time));
                break;
              case 1:
                ivTransferStatus.setImageDrawable(getDrawable(R.mipmap.ic_transfer_accpted_icon));
                tvTransferType.setText(getString(R.string.text_transfer_sent));
                tvReceiveTransferTimeTitle.setText(getString(R.string.text_transfer_receive_time));
                break;
              case 2:
                ivTransferStatus.setImageDrawable(getDrawable(R.mipmap.ic_transfer_return_icon));
                tvTransferType.setText(mBean.getData().getStatus());
                tvReceiveTransferTimeTitle.setText(getString(R.string.text_transfer_return_status));
                break;
            }
          }
          // Status text, amount and creation time are set on every successful reply, whichever
          // confirm branch ran above.
          tvTransferStatus.setText(mBean.getData().getStatus());
          tvTransferAmount.setAmount(mBean.getData().getAmount());
          tvTransferTime.setText(mBean.getData().getCreateDateTime());
          // The completion-time row appears only when the reply carries a completion time; an
          // empty completeDateTime hides the whole row, title included.
          if (StringUtils.isNotEmpty(mBean.getData().getCompleteDateTime())) {
            llReceiveTransferTime.setVisibility(View.VISIBLE);
            tvReceiveTransferTime.setText(mBean.getData().getCompleteDateTime());
          } else {
            llReceiveTransferTime.setVisibility(View.GONE);
          }
        } else {
          ReceiveTransferActivity.this.showToast(mBean.getMsg());
        }
      }

      @Override
      public TempNetType checkNetWork() {
        return null;
      }

      @Override
      public void showPro() {

      }

      @Override
      public void dismissPro() {

      }

      @Override
      public void showConntectError() {
        // A failed request shows the connection error and gives back the action it disabled.
        ReceiveTransferActivity.this.showConntectError();
        btnReceive.setEnabled(true);
        tvTransferReturn.setEnabled(true);
      }

      @Override
      public void onTransferConfirm(RechargeBean mBean) {

        // The button is enabled again first, yet the activity finishes below whatever the code is.
        btnReceive.setEnabled(true);
        resultIntent = new Intent();
        // Codes 0 and 400 each put a different status string under "status"; any other code shows
        // the server message and still returns an intent with no status extra.
        if (mBean.getCode() == 0) {
          resultIntent.putExtra("status", "\u8f6c\u8d26\u5b8c\u6210");

        } else if (mBean.getCode() == 400) {
          resultIntent.putExtra("status", "\u6536\u6b3e\u5931\u8d25");
        } else {
          ReceiveTransferActivity.this.showToast(mBean.getMsg());
        }
        // RESULT_OK is returned in all three cases, so the caller can tell them apart only by the
        // status extra or by its absence.
        setResult(RESULT_OK, resultIntent);
        finish();
      }

      @Override
      public void onTransferRefuse(RechargeBean mBean) {
        // Only a successful refuse closes the screen; on failure the message is shown and the user
        // stays on the screen to try again.
        if (mBean.getCode() == 0) {
          resultIntent = new Intent();
          resultIntent.putExtra("status", "\u5df2\u62d2\u6536");
          setResult(RESULT_OK, resultIntent);
          finish();
        } else {
          ReceiveTransferActivity.this.showToast(mBean.getMsg());
        }
        tvTransferReturn.setEnabled(true);
      }

      @Override
      public void onGrabRedPacket(GrabRedPacketBean mBean) {
      }

      @Override
      public void onRedRecords(GrabRedPacketBean mBean) {

      }

      @Override
      public void onRedPacketIsOver(RedPacketIsOverBean mBean, ChatBeanRealm chatBeanRealm, int position) {
      }

      @Override
      public void onRedPacketSet(RedPacketSwitchBean mBean) {
      }


      @Override
      public void onError(TempErrorCode mError, String type) {

      }

      @Override
      public void onRedPacketCreate(RechargeBean mBean) {
      }

      @Override
      public void onTransferCreate(RechargeBean mBean) {
      }

      @Override
      public void onTransferTimeout(RechargeBean mBean) {
      }

      @Override
      public void setTitle(String title) {
      }

      @Override
      public void toast(String msg) {
      }
    };
    // initData and the click handlers call transferPresenter, so they depend on this assignment
    // having run before them.
    transferPresenter = new RedPacketPresenterImpl(transferViewable);
  }

  @Override
  protected void initStatusBar() {
    super.initStatusBar();
    // Black status and navigation bars with dark status-bar text; the settings on window take
    // effect through the init() call after them.
    window.statusBarColor(R.color.black);
    window.navigationBarColor(R.color.black);
    window.statusBarDarkFont(true);
    window.init();
  }

  @Override
  protected void initContentView(Bundle savedInstanceState) {
    setContentView(R.layout.activity_transfer_receive);
    // The two extras use different key styles ("serialNumber" and "message_id"), and the caller
    // must use exactly these keys.
    serialNumber = getIntent().getStringExtra("serialNumber");
    messageId = getIntent().getStringExtra("message_id");
  }
}
