/*
 * Gives dialog-style fragments one reusable loading dialog and a chat controller that is released
 * on destroy. showLoading and showLoadingWithMessage build the LoadingDialog on first use. On
 * every call they set whether a touch outside cancels it and show it through showDialog.
 * dismissLoading hides the dialog without discarding it, so the same instance is shown again next
 * time. onDestroy releases the controller and dismisses the dialog.
 */
package com.lf.tempcore.base;

import android.os.Build;
import android.widget.Toast;

import com.lf.tempcore.R;
import com.lf.tempcore.controller.ChatController;
import com.lf.tempcore.tempViews.LoadingDialog;

public abstract class BaseDialogFragment extends BaseFragment {

    /**
     * Null until the first show call and kept afterwards, since dismissLoading never clears it.
     */
    private LoadingDialog dialog;


    /**
     * Set by subclasses; onDestroy releases it only when it is non-null.
     */
    protected ChatController controller;



    @Override
    public void onDestroy() {
        super.onDestroy();
        if (controller != null) controller.release();
        dismissLoading();


    }


    /**
     * The message is applied only when the dialog is first built; once a dialog exists, a later
     * call shows the earlier text again.
     */
    protected void showLoadingWithMessage(boolean isCancel, String message) {
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(isCancel);
            showDialog();
        } else {
            dialog = new LoadingDialog(getActivity(), message);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                dialog.create();
            }
            dialog.setCanceledOnTouchOutside(isCancel);
            showDialog();
        }
    }

    protected void showToast(String message) {
        // The toast is skipped when getActivity() returns null or message is null.
        if (getActivity() != null && message != null) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();

        }

    }

    protected void showLoading(boolean isCancel) {
        if (dialog == null) {

            // The default text comes from R.string.loading, and getResources() needs the fragment
            // to be attached.
            dialog = new LoadingDialog(getActivity(), getResources().getString(R.string.loading));
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                dialog.create();
            }
        }
        dialog.setCanceledOnTouchOutside(isCancel);
        showDialog();
    }

    /**
     * Does nothing when no dialog was ever created, which is why onDestroy can call it
     * unconditionally.
     */
    protected void dismissLoading() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void showDialog() {
        if (dialog != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                dialog.create();
            }
            dialog.show();
        }
    }
}
