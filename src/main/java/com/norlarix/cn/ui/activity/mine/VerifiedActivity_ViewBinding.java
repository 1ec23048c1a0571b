/*
 * Wires VerifiedActivity's layout: it looks up the views in source, assigns the annotated fields,
 * and attaches debounced click listeners to tv_right, btn_verified and ll_back, all of which call
 * OnViewClicked. unbind undoes this once, nulling the fields and removing the listeners.
 */
package com.norlarix.cn.ui.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norlarix.cn.R;

public class VerifiedActivity_ViewBinding implements Unbinder {
  private VerifiedActivity target;

  /**
   * These are kept so that unbind can detach the listeners. ll_back has no field in the activity,
   * so btnBackView is the only reference to it.
   */
  private View tvRightView;
  private View btnVerifiedView;
  private View btnBackView;

  public VerifiedActivity_ViewBinding(final VerifiedActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, so a layout without tv_right
    // fails here rather than later on a click.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'OnViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // The debouncing listener drops a click that arrives before the previous click's main-thread
    // reset has run, so a quick double tap calls OnViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    target.etActualName = Utils.findRequiredViewAsType(source, R.id.et_actual_name, "field 'etActualName'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_verified, "field 'btnVerified' and method 'OnViewClicked'");
    target.btnVerified = Utils.castView(view, R.id.btn_verified, "field 'btnVerified'", Button.class);
    btnVerifiedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnViewClicked'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VerifiedActivity target = this.target;
    // A second call to unbind throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRight = null;
    target.etActualName = null;
    target.etIdCard = null;
    target.tvRemind = null;
    target.btnVerified = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
    btnVerifiedView.setOnClickListener(null);
    btnVerifiedView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
