/*
 * Connects ReceiveTransferActivity's annotated fields to the views in its inflated layout, and
 * routes clicks on the receive button, the return text and the back view to the activity's
 * OnViewClicked. The constructor does all lookups and listener setup at once. unbind clears the
 * activity's fields and removes the three listeners, so the views no longer reach the activity.
 */
package com.norlarix.cn.ui.activity.chat;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norlarix.cn.R;
import com.norlarix.cn.views.SubsectionTextView;

public class ReceiveTransferActivity_ViewBinding implements Unbinder {
  private ReceiveTransferActivity target;

  /**
   * The three views with listeners are kept here so unbind can remove them; the back view has no
   * field in the activity, so this is the only reference to it.
   */
  private View receiveView;

  private View returnView;

  private View backView;

  public ReceiveTransferActivity_ViewBinding(final ReceiveTransferActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view has a different class, so a layout
    // that drops or retypes a view fails at bind time.
    target.ivTransferStatus = Utils.findRequiredViewAsType(source, R.id.iv_transfer_status, "field 'ivTransferStatus'", ImageView.class);
    target.tvTransferStatus = Utils.findRequiredViewAsType(source, R.id.tv_transfer_status, "field 'tvTransferStatus'", TextView.class);
    target.tvTransferType = Utils.findRequiredViewAsType(source, R.id.tv_transfer_type, "field 'tvTransferType'", TextView.class);
    target.tvTransferAmount = Utils.findRequiredViewAsType(source, R.id.tv_transfer_amount, "field 'tvTransferAmount'", SubsectionTextView.class);
    target.tvTransferTime = Utils.findRequiredViewAsType(source, R.id.tv_transfer_time, "field 'tvTransferTime'", TextView.class);
    target.llReceiveTransferTime = Utils.findRequiredViewAsType(source, R.id.ll_rec_transfer_time, "field 'llReceiveTransferTime'", LinearLayout.class);
    target.tvReceiveTransferTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_rec_transfer_time_title, "field 'tvReceiveTransferTimeTitle'", TextView.class);
    target.tvReceiveTransferTime = Utils.findRequiredViewAsType(source, R.id.tv_rec_transfer_time, "field 'tvReceiveTransferTime'", TextView.class);
    target.llReceive = Utils.findRequiredViewAsType(source, R.id.ll_receive, "field 'llReceive'", LinearLayout.class);
    // btn_receive needs both a field and a click listener, so it is found once as a plain View,
    // then cast for the field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.btn_receive, "field 'btnReceive' and method 'OnViewClicked'");
    target.btnReceive = Utils.castView(view, R.id.btn_receive, "field 'btnReceive'", Button.class);
    receiveView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that comes right after another, on
    // top of the setEnabled guards in the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_transfer_return, "field 'tvTransferReturn' and method 'OnViewClicked'");
    target.tvTransferReturn = Utils.castView(view, R.id.tv_transfer_return, "field 'tvTransferReturn'", TextView.class);
    returnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_back, "method 'OnViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ReceiveTransferActivity target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind finds it null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTransferStatus = null;
    target.tvTransferStatus = null;
    target.tvTransferType = null;
    target.tvTransferAmount = null;
    target.tvTransferTime = null;
    target.llReceiveTransferTime = null;
    target.tvReceiveTransferTimeTitle = null;
    target.tvReceiveTransferTime = null;
    target.llReceive = null;
    target.btnReceive = null;
    target.tvTransferReturn = null;

    // The listeners are removed through the saved views, because the activity's fields are already
    // null by now and the back view never had a field.
    receiveView.setOnClickListener(null);
    receiveView = null;
    returnView.setOnClickListener(null);
    returnView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
