/*
 * Backs the user-profile screen: it changes privacy settings and profile fields, reads the privacy
 * settings back, links a WeChat account and starts WeChat authorisation. The four server calls
 * share one pattern. Each checks the view's network state, calls the API through
 * TempRemoteApiFactory, and in onSucceed handles response code 6007 by logging out through the
 * application with the login_overdue message before anything reaches the view. jumpToWXAuth works
 * apart from the others: it talks to no server and calls no view method, and only launches a
 * request through the WeChat SDK.
 */
package com.norlarix.cn.presenter.presenterImpl;

import android.content.Context;
import android.widget.Toast;

import com.norlarix.cn.R;
import com.norlarix.cn.api.API;
import com.norlarix.cn.application.ShuApplication;
import com.norlarix.cn.model.PrivacySettingBean;
import com.norlarix.cn.presenter.presenterI.UserInfoPresenterI;
import com.norlarix.cn.presenter.view.UserInfoViewI;
import com.norlarix.cn.utils.StringUtils;
import com.lf.tempcore.tempEnum.TempErrorCode;
import com.lf.tempcore.tempEnum.TempNetType;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class UserInfoPresenterImpl implements UserInfoPresenterI {

    /**
     * Receives every result and error. If it is null, the network check is skipped but the request
     * is still sent.
     */
    public UserInfoViewI mViewI;

    public UserInfoPresenterImpl(UserInfoViewI viewI) {
        this.mViewI = viewI;
    }

    @Override
    public void sendRequest() {

    }

    /**
     * Sends alias, token, type and set to the server unchanged. The presenter adds no range or
     * value checks of its own.
     */
    @Override
    public void privacySetting(String alias, String token, int type, int set) {
        if (mViewI != null) {
            if (mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
                mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
                return;
            }
        }
        API single = TempRemoteApiFactory.createRemoteApi(API.class);
        TempRemoteApiFactory.executeMethod(single.privacySetting(alias, token, type, set), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse value) {
                // A null body reaches no view method, and only the completion and error callbacks
                // touch the view then.
                if (value != null) {
                    // Code 6007 logs the user out and returns, so onPrivacySetting is skipped. Any
                    // other code is passed to the view for it to inspect.
                    if (value.getCode() == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                        return;
                    }
                    mViewI.onPrivacySetting(value);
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
                // Failures show the connection error and dismiss the progress indicator, and no
                // 6007 check runs on this path.
                if (mViewI != null) {
                    mViewI.showConntectError();
                    mViewI.dismissPro();
                }
            }
        });
    }

    /**
     * Follows the same flow as privacySetting, except that the new value is a string. The 6007
     * logout check guards onChangeUserInfo in the same way.
     */
    @Override
    public void changeUserInfo(String alias, String token, int type, String setValue) {
        if (mViewI != null) {
            if (mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
                mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
                return;
            }
        }
        API single = TempRemoteApiFactory.createRemoteApi(API.class);
        TempRemoteApiFactory.executeMethod(single.changeUserInfo(alias, token, type, setValue), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse value) {
                if (value != null) {
                    if (value.getCode() == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                        return;
                    }
                    mViewI.onChangeUserInfo(value);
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
    public void jumpToWXAuth(Context context) {
        // Checks that the package com.tencent.mm is installed before touching the SDK. Without it,
        // a short toast with wx_invalid is shown and no request is sent.
        if (!StringUtils.checkApkExist(context, "com.tencent.mm")) {
            Toast.makeText(context, R.string.wx_invalid, Toast.LENGTH_SHORT).show();
            return;
        }
        // The API object is created and registered with the same app id on every call, because
        // nothing is kept between calls.
        IWXAPI mIWXAPI = WXAPIFactory.createWXAPI(context, "WECHAT_APP_ID_PLACEHOLDER", false);
        mIWXAPI.registerApp("WECHAT_APP_ID_PLACEHOLDER");
        SendAuth.Req req = new SendAuth.Req();
        // Asks for the snsapi_userinfo scope with a fixed state value. WeChat returns that state
        // in its response, so the handler of that response can compare it.
        req.scope = "snsapi_userinfo";
        req.state = "norlarix";
        mIWXAPI.sendReq(req);
    }

    /**
     * Sends the code string with alias and token. The result goes to onAssociateWeChat unless the
     * code is 6007.
     */
    @Override
    public void associateWeChat(String alias, String token, String code) {
        if (mViewI != null) {
            if (mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
                mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
                return;
            }
        }
        API single = TempRemoteApiFactory.createRemoteApi(API.class);
        TempRemoteApiFactory.executeMethod(single.associateWeChat(alias, token, code), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse value) {
                if (value != null) {
                    if (value.getCode() == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                        return;
                    }
                    mViewI.onAssociateWeChat(value);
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
     * PrivacySettingBean exposes getCode, so the same 6007 logout check runs before
     * onGetPrivacySetting receives the settings.
     */
    @Override
    public void getPrivacySetting(String alias, String token) {
        if (mViewI != null) {
            if (mViewI.checkNetWork() == TempNetType.NET_DISABLED) {
                mViewI.onError(TempErrorCode.ERROR_FAILED, "网络异常");
                return;
            }
        }
        API single = TempRemoteApiFactory.createRemoteApi(API.class);
        TempRemoteApiFactory.executeMethod(single.getPrivacySetting(alias, token), new TempRemoteApiFactory.OnCallBack<PrivacySettingBean>() {
            @Override
            public void onSucceed(PrivacySettingBean value) {
                if (value != null) {
                    if (value.getCode() == 6007) {
                        ShuApplication.getInstance().logout(ShuApplication.getInstance().getString(R.string.login_overdue));
                        return;
                    }
                    mViewI.onGetPrivacySetting(value);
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
}
