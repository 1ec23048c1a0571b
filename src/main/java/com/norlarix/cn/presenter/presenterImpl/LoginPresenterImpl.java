/*
 * Presenter behind the login and account screens: it requests SMS codes, logs in by code, password
 * or WeChat code, binds a phone, validates the session, queries the wallet, logs out and cancels
 * the account. Every network method checks connectivity through the view, issues one call via
 * TempRemoteApiFactory and hands the non-null bean to a matching view callback. onCompleted and
 * onError both close the progress indicator, and onError also shows a connection error. The three
 * login paths call ShuApplication.loadData() after a code-0 response. logout clears stored
 * session, push and socket state before it contacts the server. jumpToWXAuth only sends the WeChat
 * authorization request, while wxLogin takes a code and invite code and performs the server login.
 */
package com.norlarix.cn.presenter.presenterImpl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.norlarix.cn.R;
import com.norlarix.cn.api.API;
import com.norlarix.cn.application.ShuApplication;
import com.norlarix.cn.config.ApplyActivityContainer;
import com.norlarix.cn.model.LoginBean;
import com.norlarix.cn.model.MessageCodeBean;
import com.norlarix.cn.model.VerifyLoginBean;
import com.norlarix.cn.model.wallet.WalletQueryBean;
import com.norlarix.cn.presenter.presenterI.LoginPresenterI;
import com.norlarix.cn.presenter.view.LoginViewI;
import com.norlarix.cn.service.WebSocketClientService;
import com.norlarix.cn.ui.activity.MainActivity;
import com.norlarix.cn.utils.StringUtils;
import com.lf.tempcore.tempConfig.SharedPreferencesUtils;
import com.lf.tempcore.tempEnum.TempErrorCode;
import com.lf.tempcore.tempEnum.TempNetType;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class LoginPresenterImpl implements LoginPresenterI {

    /**
     * View for all callbacks; it is assigned once in the constructor.
     */
    public LoginViewI mViewI;

    public LoginPresenterImpl(LoginViewI viewI) {
        mViewI = viewI;
    }

    /**
     * The lifecycle hooks and sendRequest are empty; each request method manages its own
     * callbacks.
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
    public void getCode(String phone) {

        // Shared guard used by every network method here: when offline, the view gets the error
        // and no request is made. With no view, the check is skipped and the request proceeds.
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        // The response is forwarded to onGetCodeData without checking its code, so the view
        // decides whether the SMS request succeeded.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(API.class).getCode(phone), new TempRemoteApiFactory.OnCallBack<MessageCodeBean>() {
            @Override
            public void onSucceed(MessageCodeBean response) {
                if (response != null) {
                    mViewI.onGetCodeData(response);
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
    public void logout(String alias, String token) {

        // Because the connectivity check comes first, a logout attempted offline clears nothing
        // locally and the stored session stays intact.
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }

        // Local teardown runs before the server call, so it happens whatever the request's
        // outcome: push is stopped, then avatar, nickname, token, alias, real name, ID card and
        // the login, pay-password and open-account flags are reset.
        JPushInterface.stopPush(ShuApplication.getInstance().getApplicationContext());
        SharedPreferencesUtils.saveAvatar("");// 头像
        SharedPreferencesUtils.saveNickName("");// 昵称
        SharedPreferencesUtils.saveToken("");
        SharedPreferencesUtils.saveAlias("");
        SharedPreferencesUtils.saveLoginType(false);
        SharedPreferencesUtils.saveIsHavePayPassword(false);
        SharedPreferencesUtils.saveRealName("");
        SharedPreferencesUtils.saveIdCard("");
        SharedPreferencesUtils.saveIsOpenAccount(false);

        // The socket service is fetched and stopped only when the application reports it as
        // running.
        if (ShuApplication.getInstance().isSocketServiceWork()) {
            WebSocketClientService.getService().stopClent(true);
        }

        // The request uses the caller's alias and token because the stored values were already
        // blanked above. Callers must therefore read those values before calling logout.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(API.class).logout(alias, token), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse response) {
                if (response != null) {
                    // The view sees every non-null response; stopPush runs again only when the
                    // code is 0.
                    mViewI.onLogout(response);

                    if (response.getCode() == 0) {
                        JPushInterface.stopPush(ShuApplication.getInstance().getApplicationContext());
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
                    // Even on a transport failure the UI completes the logout: every non-null
                    // activity in ApplyActivityContainer.logoutAct is finished and MainActivity is
                    // started fresh.
                    for (Activity activity : ApplyActivityContainer.logoutAct) {
                        if (activity != null) {
                            activity.finish();
                        }
                    }
                    Intent intent = new Intent(ShuApplication.getInstance().getApplicationContext(), MainActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK is required because startActivity is called on the
                    // application context, not on an Activity. CLEAR_TOP removes any activities
                    // above an existing MainActivity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    ShuApplication.getInstance().getApplicationContext().startActivity(intent);
                }
            }
        });
    }

    @Override
    public void walletQuery(String alias, String token) {
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        // The wallet bean goes to onWalletQuery as it is; this presenter has no 6007 check, so any
        // code is left for the view to handle.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(API.class).walletQuery(alias, token), new TempRemoteApiFactory.OnCallBack<WalletQueryBean>() {
            @Override
            public void onSucceed(WalletQueryBean response) {
                if (response != null) {
                    mViewI.onWalletQuery(response);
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
    public void login(String phone, String verifyCode, String inviteCode) {
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        // Login by phone and SMS code; the invite code is forwarded unchanged.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(API.class).login(phone, verifyCode, inviteCode), new TempRemoteApiFactory.OnCallBack<LoginBean>() {
            @Override
            public void onSucceed(LoginBean response) {
                if (response != null) {
                    // The view handles the result before loadData runs, and loadData runs only for
                    // code 0. For example, a response with code 1 reaches onLoginData but loads
                    // nothing.
                    mViewI.onLoginData(response);

                    if (response.getCode() == 0) {
                        ShuApplication.getInstance().loadData();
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
    public void loginWithPwd(String phone, String password, String pushId) {
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        // The phone, password and pushId are forwarded as given; success handling matches login,
        // with the view first and loadData only on code 0.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(API.class).loginWithPwd(phone, password, pushId), new TempRemoteApiFactory.OnCallBack<LoginBean>() {
            @Override
            public void onSucceed(LoginBean response) {
                if (response != null) {
                    mViewI.onLoginData(response);

                    if (response.getCode() == 0) {
                        ShuApplication.getInstance().loadData();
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

    /**
     * 绑定手机获取验证码
     *
     * @param phone
     * @param type
     */
	@Override
    public void getBindPhoneVerifyCode(String phone, int type) {

        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        // The type value is passed unchanged to getVerifyCode, and the result goes to
        // onBindPhoneVerifyCodeData rather than onGetCodeData.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(API.class).getVerifyCode(phone, type), new TempRemoteApiFactory.OnCallBack<MessageCodeBean>() {
            @Override
            public void onSucceed(MessageCodeBean response) {
                if (response != null) {
                    mViewI.onBindPhoneVerifyCodeData(response);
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
    public void bindPhone(String alias, String token, String phone, String code, String inviteCode) {
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        // The bind call returns a LoginBean, but unlike the login methods it never calls loadData,
        // whatever the response code.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(API.class).bindPhone(alias, token, phone, code, inviteCode), new TempRemoteApiFactory.OnCallBack<LoginBean>() {
            @Override
            public void onSucceed(LoginBean response) {
                if (response != null) {
                    mViewI.onBindPhoneData(response);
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

    /**
     * 跳转微信登陆页面
     */
	@Override
    public void jumpToWXAuth(final Context context, String requestType) {

        // No network check is made here. If the WeChat package is not installed, a short toast is
        // shown and no request is sent.
        if (!StringUtils.checkApkExist(context, "com.tencent.mm")) {
            Toast.makeText(context, R.string.wx_invalid, Toast.LENGTH_SHORT).show();
            return;
        }
        // A new IWXAPI is created on each call using the given context.
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);

        SendAuth.Req req = new SendAuth.Req();
        // The request asks for the snsapi_userinfo scope, and requestType travels as the state
        // field, which WeChat returns in its authorization response.
        req.scope = "snsapi_userinfo";
        req.state = requestType;
        api.sendReq(req);
    }

	@Override
    public void wxLogin(String code, String inviteCode) {
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(API.class).wxLogin(code, inviteCode), new TempRemoteApiFactory.OnCallBack<LoginBean>() {
            @Override
            public void onSucceed(LoginBean response) {
                if (response != null) {
                    // Same rule as the other logins: the view is notified first, and loadData runs
                    // only when the code is 0.
                    mViewI.onWXLoginData(response);

                    if (response.getCode() == 0) {
                        ShuApplication.getInstance().loadData();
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

    /**
     * 验证用户
     */
	@Override
    public void validateUser() {
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        // The call takes no parameters and reads alias and token from storage, so it checks
        // whatever session is currently saved.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(API.class).validateUser(SharedPreferencesUtils.getAlias(), SharedPreferencesUtils.getToken()), new TempRemoteApiFactory.OnCallBack<VerifyLoginBean>() {
            @Override
            public void onSucceed(VerifyLoginBean response) {
                if (response != null) {
                    mViewI.onValidateUser(response);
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

    /**
     * 注销账号
     * @param alias
     * @param token
     */
    @Override
    public void cancellation(String alias, String token) {
        if (mViewI != null && mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
            mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
            return;
        }
        // The result goes straight to onCancellation; unlike logout, this method clears no local
        // session data, stops no push and stops no socket.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(API.class).cancellation(alias, token), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse response) {
                if (response != null) {
                    mViewI.onCancellation(response);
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

}
