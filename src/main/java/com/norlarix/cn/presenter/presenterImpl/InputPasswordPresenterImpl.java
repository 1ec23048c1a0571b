/*
 * Presenter for the password-entry screen: it verifies the payment password or unbinds a bank card
 * through the remote API. Both requests attach the alias and token stored in
 * SharedPreferencesUtils and send the password only after RSAEncrypt public-key encryption. The
 * parsed response goes to the view, except for code 6007, which ends the session app-wide. Both
 * onCompleted and onError close the view's progress indicator, and onError also shows a connection
 * error.
 */
package com.norlarix.cn.presenter.presenterImpl;

import com.norlarix.cn.R;
import com.norlarix.cn.api.API;
import com.norlarix.cn.application.ShuApplication;
import com.norlarix.cn.model.wallet.CheckPasswordBean;
import com.norlarix.cn.presenter.presenterI.InputPasswordPresenterI;
import com.norlarix.cn.presenter.view.InputPasswordViewI;
import com.norlarix.cn.utils.securityverify.RSAEncrypt;
import com.lf.tempcore.tempConfig.SharedPreferencesUtils;
import com.lf.tempcore.tempEnum.TempErrorCode;
import com.lf.tempcore.tempEnum.TempNetType;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;

public class InputPasswordPresenterImpl implements InputPasswordPresenterI {

	/**
	 * View that receives results, errors and progress updates; it is set only in the constructor
	 * and read by every callback below.
	 */
	public InputPasswordViewI mViewI;

    public InputPasswordPresenterImpl(InputPasswordViewI viewI) {
        mViewI = viewI;
    }

    /**
     * The lifecycle hooks and sendRequest are empty; work starts only when checkPassword or
     * unbindBankCard is called.
     */
    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void sendRequest() {

    }

	@Override
	public void checkPassword(String password) {
		// Offline short-circuit: the view gets an error and the method returns before any request
		// is built. When there is no view, the check is skipped and the request is still sent.
		if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
			mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
			return;
		}
		// The alias and token are read from storage at call time, so the check always uses
		// whichever session is currently saved.
		TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(API.class).validatePayPwd(SharedPreferencesUtils.getAlias(), SharedPreferencesUtils.getToken(), RSAEncrypt.encryptByPublicKey(password)), new TempRemoteApiFactory.OnCallBack<CheckPasswordBean>() {
			@Override
			public void onSucceed(CheckPasswordBean response) {
				if (response != null) {
					// A 6007 code calls ShuApplication.logout with the login_overdue string and
					// does not reach the view; any other code, including failures, goes to
					// onCheckPassword for the view to interpret.
					if (response.getCode() == 6007) {
						ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
					} else {
						mViewI.onCheckPassword(response);
					}
				}
			}

			@Override
			public void onCompleted() {
				if (mViewI != null) {
					mViewI.dismissPro();
				}
			}

			@Override
			public void onError(Throwable e) {
				if (mViewI != null) {
					mViewI.showConntectError();
					mViewI.dismissPro();
				}
			}
		});
	}

	@Override
	public void unbindBankCard(String password, String cardToken) {
		if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
			mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
			return;
		}
		// The credentials and encrypted password are built as in checkPassword; the card token is
		// passed through unchanged as the fourth argument.
		TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(API.class).unbindBankList(SharedPreferencesUtils.getAlias(), SharedPreferencesUtils.getToken(), RSAEncrypt.encryptByPublicKey(password), cardToken), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
			@Override
			public void onSucceed(TempResponse response) {
				if (response != null) {
					if (response.getCode() == 6007) {
						ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
					} else {
						mViewI.onUnbindBankCardSuccess(response);
					}
				}
			}

			@Override
			public void onCompleted() {
				if (mViewI != null) {
					mViewI.dismissPro();
				}
			}

			@Override
			public void onError(Throwable e) {
				if (mViewI != null) {
					// On a transport failure the view first gets the exception message through
					// onUnbindBankCardFail, then the generic connection error, and then the
					// progress indicator is closed.
					mViewI.onUnbindBankCardFail(e.getMessage());
					mViewI.showConntectError();
					mViewI.dismissPro();
				}
			}
		});
	}
}
