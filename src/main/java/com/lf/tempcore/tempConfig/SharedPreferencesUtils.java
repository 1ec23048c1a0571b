/*
 * Keeps login, profile, chat-state and notification values, plus a service IP and port, as
 * key-value pairs in Android SharedPreferences, with one static getter and setter per key. Each
 * accessor looks up its preference file again through the TempApplication singleton's application
 * context, so callers need no Context of their own. Per-user data goes to the file named by
 * USER_INFO, and only the service IP and port go to the file named by SETTING_INFO. Writes go
 * through Editor.apply(), which updates the in-memory copy at once and writes to disk in the
 * background, so a getter called after a setter in the same process sees the new value.
 */
package com.lf.tempcore.tempConfig;

import android.content.Context;
import android.content.SharedPreferences;

import com.lf.tempcore.tempApplication.TempApplication;

/**
 * Has no instance state and only static members; the data it manages is shared across the process
 * through the SharedPreferences object that Android caches for each file name.
 */
public class SharedPreferencesUtils {

    /**
     * Name of the preference file for per-user values; every accessor below uses it except the
     * four service IP and port methods.
     */
    public static final String USER_INFO = "user_info";
    /**
     * Name of a second preference file used only by the service IP and port accessors, so clearing
     * one file leaves the keys in the other in place.
     */
    public static final String SETTING_INFO = "setting_info";

    // sp使用 下面是需要存储的key
    public static final String USER_ACCOUNT = "user_account";  // 用户账户
    /**
     * Key strings are case-sensitive and are looked up exactly, so renaming any constant below
     * makes values already saved under the old string unreachable; the getter then returns its
     * default.
     */
    public final static String USER_PASSWORD = "user_password"; //用户密码
    public final static String IS_FIRST = "is_first"; // 是否第一次登录
    public final static String LOGIN_TYPE = "login_type"; // 登录方式
    public final static String IS_OPEN_SOUND = "is_open_sound"; // true打开声音
    public final static String MESSAGE_NOTICE = "message_notice"; // 消息通知
    /**
     * IS_OPEN_ACCOUNT holds a boolean while OPEN_ACCOUNT below holds an int; the strings differ,
     * so they are separate entries, and reading either key with the other type's getter would
     * throw ClassCastException.
     */
    public final static String IS_GROUP_PROTECT = "is_group_protect";
    public final static String IS_OPEN_ACCOUNT = "is_open_account";
    public final static String IS_AUDIT = "is_audit";
    public final static String HAVE_WECHAT = "have_wechat";
    public final static String HAVE_PHONE = "have_phone";

    public final static String IS_CHATING = "is_chating";
    public final static String ALIAS = "alias"; //别名
    public final static String NICK_NAME = "nick_name"; // 用户昵称
    public final static String REAL_NAME = "real_name"; // 用户真实昵称
    public final static String ID_CARD = "id_card"; // 用户身份证号
    public final static String SERVICE_PHONE = "service_phone"; //客服电话
    public final static String SERVICE_QQ = "service_qq"; //客服qq
    /**
     * Unlike the other keys, these two use upper-case letters, and the exact case is part of the
     * key.
     */
    public final static String CHAT_WINDOW_ID = "CHAT_window_Id";
    public final static String CHAT_PARTNER_ID = "CHAT_PARTNER_ID";
    public final static String AVATAR = "avatar"; // 头像图片
    public final static String TOKEN = "token"; // token
    public final static String WALLET_ID = "wallet_id";

    public final static String GENDER = "gender"; // 性别
    public final static String MERCHANT_ID = "merchant_id";
    public final static String UPDATE_DATE = "update_date";
    public final static String OPEN_ACCOUNT = "open_account";
    public final static String IS_IN_NEW_FRIEND = "is_in_new_friend";  //是否在新的朋友界面

    public final static String IS_HAVE_PAY_PASSWORD = "is_have_pay_password";  //是否有独立支付密码

    public final static String LOGIN_AUTO_STATUS = "login_auto_status";  //是否开启自动登录

    public final static String SERVICE_IP = "service_ip";  //服务ip
    public final static String SERVICE_PORT = "service_port";  //服务端口

    public final static String BITMAP_URL = "bitmap_url"; // 图片链接


    /**
     * 保存用户账号
     */
    public static void saveUserAccount(String account) {
        // Gets the USER_INFO file through the application context rather than an Activity's
        // Context, so this works from any class as long as TempApplication.getInstance() returns a
        // usable instance. Passing null as account makes putString act like remove, after which
        // getUserAccount returns "".
        SharedPreferences.Editor editor = TempApplication.getInstance().getApplicationContext().getSharedPreferences(USER_INFO,
                Context.MODE_PRIVATE).edit();
        editor.putString(USER_ACCOUNT, account);
        // apply() returns before the disk write finishes and reports no failure; the value is
        // already visible to getters in this process when the call returns.
        editor.apply();
    }

    /**
     * 获取用户账号
     */
    public static String getUserAccount() {
        SharedPreferences preferences = TempApplication.getInstance().getApplicationContext().getSharedPreferences(USER_INFO,
                Context.MODE_PRIVATE);
        // Returns "" when the key is absent, so callers cannot tell a never-saved account from one
        // saved as "".
        return preferences.getString(USER_ACCOUNT, "");
    }
    /**
     * 获取用户密码
     */
    public static String getUserPassword() {
        SharedPreferences preferences = TempApplication.getInstance().getApplicationContext().getSharedPreferences(USER_INFO,
                Context.MODE_PRIVATE);
        // Reads USER_PASSWORD from the USER_INFO file and, like the account, falls back to "" when
        // nothing is stored under that key.
        return preferences.getString(USER_PASSWORD, "");
    }

    public static boolean getIsFirst() {
        SharedPreferences preferences = TempApplication.getInstance().getApplicationContext().getSharedPreferences(USER_INFO,
                Context.MODE_PRIVATE);
        // Returns false when nothing has been saved, so on a fresh install this stays false until
        // saveIsFirst(true) is stored.
        return preferences.getBoolean(IS_FIRST, false);
    }

    public static void saveIsFirst(boolean isFirst) {
        SharedPreferences.Editor editor = TempApplication.getInstance().getApplicationContext().getSharedPreferences(USER_INFO,
                Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_FIRST, isFirst);
        editor.apply();
    }

    // 默认是false  用户名登录
    public static boolean getLoginType() {
        SharedPreferences preferences = TempApplication.getInstance().getApplicationContext().getSharedPreferences(USER_INFO,
                Context.MODE_PRIVATE);
        // Returns false both when false was saved and when the key is absent, so the two cases
        // look the same to callers.
        return preferences.getBoolean(LOGIN_TYPE, false);
    }

    // 默认是false  用户名登录
    public static void saveLoginType(boolean loginType) {
        SharedPreferences.Editor editor = TempApplication.getInstance().getApplicationContext().getSharedPreferences(USER_INFO,
                Context.MODE_PRIVATE).edit();
        // Stores the boolean under LOGIN_TYPE; only two login types fit in this single flag.
        editor.putBoolean(LOGIN_TYPE, loginType);
        editor.apply();
    }

    // 默认是false  未在新的好友界面
    public static boolean getIsInNewFriend() {
        SharedPreferences preferences = TempApplication.getInstance().getApplicationContext().getSharedPreferences(USER_INFO,
                Context.MODE_PRIVATE);
        // Returns false when unset, matching the reading in which the user is not on that screen.
        return preferences.getBoolean(IS_IN_NEW_FRIEND, false);
    }

    // 默认是false  不在新的好友界面
    public static void saveIsInNewFriend(boolean isInNewFriend) {
        SharedPreferences.Editor editor = TempApplication.getInstance().getApplicationContext().getSharedPreferences(USER_INFO,
                Context.MODE_PRIVATE).edit();
        // The flag persists in the file, so a true saved here stays true after the process
        // restarts until saveIsInNewFriend(false) is called.
        editor.putBoolean(IS_IN_NEW_FRIEND, isInNewFriend);
        editor.apply();
    }

    // 默认是true  开启消息通知
    public static boolean getMessageNotice() {
        SharedPreferences preferences = TempApplication.getInstance().getApplicationContext().getSharedPreferences(USER_INFO,
                Context.MODE_PRIVATE);
        // Unlike most flags here this falls back to true, so notifications count as on until
        // saveMessageNotice(false) is stored.
        return preferences.getBoolean(MESSAGE_NOTICE, true);
    }

    // 默认是true  开启消息通知
    public static void saveMessageNotice(boolean messageNotice) {
        SharedPreferences.Editor editor = TempApplication.getInstance().getApplicationContext().getSharedPreferences(USER_INFO,
                Context.MODE_PRIVATE).edit();
        editor.putBoolean(MESSAGE_NOTICE, messageNotice);
        editor.apply();
    }

    // 是否开启群保护 默认是true  开启
    public static boolean getIsGroupProtect() {
        SharedPreferences preferences = TempApplication.getInstance().getApplicationContext().getSharedPreferences(USER_INFO,
                Context.MODE_PRIVATE);
        // Also falls back to true when unset; a missing key and a saved true give the same result.
        return preferences.getBoolean(IS_GROUP_PROTECT, true);
    }

    // 默认是true  开启群保护
    public static void saveIsGroupProtect(boolean isGroupProtect) {
        SharedPreferences.Editor editor = TempApplication.getInstance().getApplicationContext().getSharedPreferences(USER_INFO,
                Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_GROUP_PROTECT, isGroupProtect);
        editor.apply();
    }

    // 默认是false
    public static boolean getIsOpenAccount() {
        SharedPreferences preferences = TempApplication.getInstance().getApplicationContext().getSharedPreferences(USER_INFO,
                Context.MODE_PRIVATE);
        // Reads the boolean IS_OPEN_ACCOUNT entry, which is separate from the int read by
        // getOpenAccount.
        return preferences.getBoolean(IS_OPEN_ACCOUNT, false);
    }

    // 默认是false
    public static void saveIsOpenAccount(boolean isOpenAccount) {
        SharedPreferences.Editor editor = TempApplication.getInstance().getApplicationContext().getSharedPreferences(USER_INFO,
                Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_OPEN_ACCOUNT, isOpenAccount);
        editor.apply();
    }

    // 默认是true  是否开启通知声音
    public static boolean getIsOpenSound() {
        SharedPreferences preferences = TempApplication.getInstance().getApplicationContext().getSharedPreferences(USER_INFO,
                Context.MODE_PRIVATE);
        // Falls back to true when unset, the same as getMessageNotice.
        return preferences.getBoolean(IS_OPEN_SOUND, true);
    }

    // 默认是true  是否开启通知声音
    public static void saveIsOpenSound(boolean isOpenSound) {
        SharedPreferences.Editor editor = TempApplication.getInstance().getApplicationContext().getSharedPreferences(USER_INFO,
                Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_OPEN_SOUND, isOpenSound);
        editor.apply();
    }

    // 默认是false   是否已经绑定微信
    public static boolean getHaveWechat() {
        SharedPreferences preferences = TempApplication.getInstance().getApplicationContext().getSharedPreferences(USER_INFO,
                Context.MODE_PRIVATE);
        // Returns false when unset, so an account with no saved value is treated as having no
        // WeChat binding.
        return preferences.getBoolean(HAVE_WECHAT, false);
    }

    // 默认是false   是否已经绑定微信
    public static void saveHaveWechat(boolean haveWechat) {
        SharedPreferences.Editor editor = TempApplication.getInstance().getApplicationContext().getSharedPreferences(USER_INFO,
                Context.MODE_PRIVATE).edit();
        editor.putBoolean(HAVE_WECHAT, haveWechat);
        editor.apply();
    }

    // 默认是false   是否已经绑定手机号
    public static boolean getHavePhone() {
        SharedPreferences preferences = TempApplication.getInstance().getApplicationContext().getSharedPreferences(USER_INFO,
                Context.MODE_PRIVATE);
        // Returns false when unset, the same as getHaveWechat.
        return preferences.getBoolean(HAVE_PHONE, false);
    }

    // 默认是false   是否已经绑定手机号
    public static void saveHavePhone(boolean havePhone) {
        SharedPreferences.Editor editor = TempApplication.getInstance().getApplicationContext().getSharedPreferences(USER_INFO,
                Context.MODE_PRIVATE).edit();
        editor.putBoolean(HAVE_PHONE, havePhone);
        editor.apply();
    }

    // 默认是false   自动登录状态
    public static void saveAutoLoginStatus(boolean autoLoginStatus) {
        SharedPreferences.Editor editor = TempApplication.getInstance().getApplicationContext().getSharedPreferences(USER_INFO,
                Context.MODE_PRIVATE).edit();
        // Writes under LOGIN_AUTO_STATUS; the matching reader is getAutoLoginState, whose name
        // uses State rather than Status.
        editor.putBoolean(LOGIN_AUTO_STATUS, autoLoginStatus);
        editor.apply();
    }

    // 默认是false   自动登录状态
    public static boolean getAutoLoginState() {
        SharedPreferences preferences = TempApplication.getInstance().getApplicationContext().getSharedPreferences(USER_INFO,
                Context.MODE_PRIVATE);
        // Returns false when unset, so automatic login counts as off until
        // saveAutoLoginStatus(true) is stored.
        return preferences.getBoolean(LOGIN_AUTO_STATUS, false);
    }

    /**
     * Stores whether a chat is in progress under IS_CHATING; the value persists across restarts
     * until it is saved again.
     */
    public static void saveIsChating(boolean isChating) {
        SharedPreferences.Editor editor = TempApplication.getInstance().getApplicationContext().getSharedPreferences(USER_INFO,
                Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_CHATING, isChating);
        editor.apply();
    }

    public static boolean getIsChating() {
        SharedPreferences preferences = TempApplication.getInstance().getApplicationContext().getSharedPreferences(USER_INFO,
                Context.MODE_PRIVATE);
        // Returns false when the flag has never been written.
        return preferences.getBoolean(IS_CHATING, false);
    }

    /**
     * 保存用户别名
     */
    public static void saveAlias(String alias) {
        SharedPreferences.Editor editor = TempApplication.getInstance().getApplicationContext().getSharedPreferences(USER_INFO,
                Context.MODE_PRIVATE).edit();
        // Passing null removes the alias, and getAlias then returns "".
        editor.putString(ALIAS, alias);
        editor.apply();
    }

    /**
     * 获取用户别名
     */
    public static String getAlias() {
        SharedPreferences preferences = TempApplication.getInstance().getApplicationContext().getSharedPreferences(USER_INFO,
                Context.MODE_PRIVATE);
        // Falls back to "" when no alias has been saved.
        return preferences.getString(ALIAS, "");
    }


    /**
     * 获取用户昵称
     */
    public static String getNickName() {
        SharedPreferences preferences = TempApplication.getInstance().getApplicationContext().getSharedPreferences(USER_INFO,
                Context.MODE_PRIVATE);
        // Falls back to "" when no nickname is stored, the same as the other profile strings.
        return preferences.getString(NICK_NAME, "");
    }

    /**
     * 保存用户昵称
     */
    public static void saveNickName(String nickName) {
        SharedPreferences.Editor editor = TempApplication.getInstance().getApplicationContext().getSharedPreferences(USER_INFO,
                Context.MODE_PRIVATE).edit();
        editor.putString(NICK_NAME, nickName);
        editor.apply();
    }

    /**
     * 获取用户真实姓名
     */
    public static String getRealName() {
        SharedPreferences preferences = TempApplication.getInstance().getApplicationContext().getSharedPreferences(USER_INFO,
                Context.MODE_PRIVATE);
        // Reads REAL_NAME, a separate key from NICK_NAME, so saving one never changes the other.
        return preferences.getString(REAL_NAME, "");
    }

    /**
     * 保存用户真实姓名
     */
    public static void saveRealName(String realName) {
        SharedPreferences.Editor editor = TempApplication.getInstance().getApplicationContext().getSharedPreferences(USER_INFO,
                Context.MODE_PRIVATE).edit();
        editor.putString(REAL_NAME, realName);
        editor.apply();
    }

    /**
     * 获取用户身份证号
     */
    public static String getIdCard() {
        SharedPreferences preferences = TempApplication.getInstance().getApplicationContext().getSharedPreferences(USER_INFO
                , Context.MODE_PRIVATE);
        // Returns "" when unset; the stored text comes back exactly as saved, with no format check
        // here.
        return preferences.getString(ID_CARD, "");
    }

    /**
     * 保存用户身份证号
     */
    public static void saveIdCard(String idCard) {
        SharedPreferences.Editor editor = TempApplication.getInstance().getApplicationContext().getSharedPreferences(USER_INFO,
                Context.MODE_PRIVATE).edit();
        editor.putString(ID_CARD, idCard);
        editor.apply();
    }


    /**
     * 获取客服电话
     */
    public static String getServicePhone() {
        SharedPreferences preferences = TempApplication.getInstance().getApplicationContext().getSharedPreferences(USER_INFO,
                Context.MODE_PRIVATE);
        // Falls back to "" when no service phone has been saved.
        return preferences.getString(SERVICE_PHONE, "");
    }

    /**
     * 保存客服电话
     */
    public static void saveServicePhone(String servicePhone) {
        SharedPreferences.Editor editor = TempApplication.getInstance().getApplicationContext().getSharedPreferences(USER_INFO,
                Context.MODE_PRIVATE).edit();
        editor.putString(SERVICE_PHONE, servicePhone);
        editor.apply();
    }

    /**
     * 获取客服qq
     */
    public static String getServiceQQ() {
        SharedPreferences preferences = TempApplication.getInstance().getApplicationContext().getSharedPreferences(USER_INFO,
                Context.MODE_PRIVATE);
        // Falls back to "" when no service QQ has been saved.
        return preferences.getString(SERVICE_QQ, "");
    }

    /**
     * 保存客服qq
     */
    public static void saveServiceQQ(String serviceQQ) {
        SharedPreferences.Editor editor = TempApplication.getInstance().getApplicationContext().getSharedPreferences(USER_INFO,
                Context.MODE_PRIVATE).edit();
        editor.putString(SERVICE_QQ, serviceQQ);
        editor.apply();
    }

    /**
     * 获取用户头像图片的链接
     */
    public static String getAvatar() {
        SharedPreferences preferences = TempApplication.getInstance().getApplicationContext().getSharedPreferences(USER_INFO,
                Context.MODE_PRIVATE);
        // Unlike the other string getters, this falls back to a fixed image address rather than
        // "", so callers get a non-empty string unless "" itself was saved; saving null removes
        // the key and brings this default back.
        return preferences.getString(AVATAR, "https://assets.example/sys/register/pic/headInit.jpg");
    }

    /**
     * 保存用户头像图片的链接
     */
    public static void saveAvatar(String avatarUrl) {
        SharedPreferences.Editor editor = TempApplication.getInstance().getApplicationContext().getSharedPreferences(USER_INFO,
                Context.MODE_PRIVATE).edit();
        editor.putString(AVATAR, avatarUrl);
        editor.apply();
    }


    public static String getChatWindowId() {
        SharedPreferences preferences = TempApplication.getInstance().getApplicationContext().getSharedPreferences(USER_INFO,
                Context.MODE_PRIVATE);
        // Returns "" when unset; this key is read and written only by this pair of methods.
        return preferences.getString(CHAT_WINDOW_ID, "");
    }

    /**
     * Writes the same CHAT_WINDOW_ID key that getChatWindowId reads.
     */
    public static void saveChatWndowId(String chatWindowId) {
        SharedPreferences.Editor editor = TempApplication.getInstance().getApplicationContext().getSharedPreferences(USER_INFO,
                Context.MODE_PRIVATE).edit();
        editor.putString(CHAT_WINDOW_ID, chatWindowId);
        editor.apply();
    }

    public static String getChatPartnerId() {
        SharedPreferences preferences = TempApplication.getInstance().getApplicationContext().getSharedPreferences(USER_INFO,
                Context.MODE_PRIVATE);
        // Returns "" when no chat partner has been saved.
        return preferences.getString(CHAT_PARTNER_ID, "");
    }

    public static void saveChatPartnerId(String chatPartnerId) {
        SharedPreferences.Editor editor = TempApplication.getInstance().getApplicationContext().getSharedPreferences(USER_INFO,
                Context.MODE_PRIVATE).edit();
        editor.putString(CHAT_PARTNER_ID, chatPartnerId);
        editor.apply();
    }
    /**
     * 获取token
     */
    public static String getToken() {
        SharedPreferences preferences = TempApplication.getInstance().getApplicationContext().getSharedPreferences(USER_INFO,
                Context.MODE_PRIVATE);
        // Returns "" when no token is stored, so callers can test isEmpty() to see whether one was
        // saved.
        return preferences.getString(TOKEN, "");
    }

    /**
     * 保存token
     */
    public static void saveToken(String token) {
        SharedPreferences.Editor editor = TempApplication.getInstance().getApplicationContext().getSharedPreferences(USER_INFO,
                Context.MODE_PRIVATE).edit();
        // Saving null removes the token entry, after which getToken returns "".
        editor.putString(TOKEN, token);
        editor.apply();
    }

    /**
     * 获取性别
     */
    public static int getGender() {
        SharedPreferences preferences = TempApplication.getInstance().getApplicationContext().getSharedPreferences(USER_INFO,
                Context.MODE_PRIVATE);
        // Returns 0 when unset; the meaning of each number is not defined here, so 0 may be a
        // saved value as well as the default.
        return preferences.getInt(GENDER, 0);
    }

    /**
     * 保存性别
     */
    public static void saveGender(int sex) {
        SharedPreferences.Editor editor = TempApplication.getInstance().getApplicationContext().getSharedPreferences(USER_INFO,
                Context.MODE_PRIVATE).edit();
        editor.putInt(GENDER, sex);
        editor.apply();
    }

    public static int getOpenAccount() {
        SharedPreferences preferences = TempApplication.getInstance().getApplicationContext().getSharedPreferences(USER_INFO,
                Context.MODE_PRIVATE);
        // Reads the int OPEN_ACCOUNT entry and returns 0 when unset; for example, after
        // saveOpenAccount(1) this returns 1.
        return preferences.getInt(OPEN_ACCOUNT, 0);
    }

    public static void saveOpenAccount(int open) {
        SharedPreferences.Editor editor = TempApplication.getInstance().getApplicationContext().getSharedPreferences(USER_INFO,
                Context.MODE_PRIVATE).edit();
        editor.putInt(OPEN_ACCOUNT, open);
        editor.apply();
    }

    public static String getwalletId() {
        SharedPreferences preferences = TempApplication.getInstance().getApplicationContext().getSharedPreferences(USER_INFO,
                Context.MODE_PRIVATE);
        // Returns "" when no wallet id has been saved.
        return preferences.getString(WALLET_ID, "");
    }

    public static void savewalletId(String id) {
        SharedPreferences.Editor editor = TempApplication.getInstance().getApplicationContext().getSharedPreferences(USER_INFO,
                Context.MODE_PRIVATE).edit();
        editor.putString(WALLET_ID, id);
        editor.apply();
    }
    // 默认是false    是否审核中
    public static Boolean getIsAudit() {
        SharedPreferences preferences = TempApplication.getInstance().getApplicationContext().getSharedPreferences(USER_INFO,
                Context.MODE_PRIVATE);
        // The primitive from getBoolean is autoboxed into Boolean, so this method never returns
        // null; it returns false when unset.
        return preferences.getBoolean(IS_AUDIT, false);
    }

    public static void saveIsAudit(boolean isAudit) {
        SharedPreferences.Editor editor = TempApplication.getInstance().getApplicationContext().getSharedPreferences(USER_INFO,
                Context.MODE_PRIVATE).edit();
        // Stores the primitive flag under IS_AUDIT, the key that getIsAudit reads.
        editor.putBoolean(IS_AUDIT, isAudit);
        editor.apply();
    }
    /**
     * 获取商户id
     */
    public static String getMerchantId() {
        SharedPreferences preferences = TempApplication.getInstance().getApplicationContext().getSharedPreferences(USER_INFO,
                Context.MODE_PRIVATE);
        // Falls back to "" when no merchant id is stored.
        return preferences.getString(MERCHANT_ID, "");
    }

    public static void saveMerchantId(String merchantId) {
        SharedPreferences.Editor editor = TempApplication.getInstance().getApplicationContext().getSharedPreferences(USER_INFO,
                Context.MODE_PRIVATE).edit();
        editor.putString(MERCHANT_ID, merchantId);
        editor.apply();
    }
    /**
     * 最后更新时间
     */
    public static String getUpdateDate() {
        SharedPreferences preferences = TempApplication.getInstance().getApplicationContext().getSharedPreferences(USER_INFO,
                Context.MODE_PRIVATE);
        // The update date is kept as plain text; nothing here parses or checks its format, and it
        // is "" when unset.
        return preferences.getString(UPDATE_DATE, "");
    }

    public static void saveUpdateDate(String updatedate) {
        SharedPreferences.Editor editor = TempApplication.getInstance().getApplicationContext().getSharedPreferences(USER_INFO,
                Context.MODE_PRIVATE).edit();
        editor.putString(UPDATE_DATE, updatedate);
        editor.apply();
    }


    // 默认是false    是否有独立支付密码
    public static void saveIsHavePayPassword(boolean isHavePayPassword) {
        SharedPreferences.Editor editor = TempApplication.getInstance().getApplicationContext().getSharedPreferences(USER_INFO,
                Context.MODE_PRIVATE).edit();
        // Stored as a boolean under IS_HAVE_PAY_PASSWORD, which getIsHavePayPassword reads back.
        editor.putBoolean(IS_HAVE_PAY_PASSWORD, isHavePayPassword);
        editor.apply();
    }

    // 默认是false    是否有独立支付密码
    public static boolean getIsHavePayPassword() {
        SharedPreferences preferences = TempApplication.getInstance().getApplicationContext().getSharedPreferences(USER_INFO,
                Context.MODE_PRIVATE);
        return preferences.getBoolean(IS_HAVE_PAY_PASSWORD, false);
    }
    // 保存服务ip
    public static void saveServiceIp(String ip) {
        // Writes to SETTING_INFO rather than USER_INFO, so getServiceIp must read the same file to
        // see this value.
        SharedPreferences.Editor editor = TempApplication.getInstance().getApplicationContext().getSharedPreferences(SETTING_INFO,
                Context.MODE_PRIVATE).edit();
        editor.putString(SERVICE_IP, ip);
        editor.apply();
    }

    public static String getServiceIp() {
        SharedPreferences preferences = TempApplication.getInstance().getApplicationContext().getSharedPreferences(SETTING_INFO,
                Context.MODE_PRIVATE);
        // Returns "" when no IP was saved; whatever string was passed to saveServiceIp comes back
        // unchanged.
        return preferences.getString(SERVICE_IP, "");
    }

    // 保存ip对应的端口号
    public static void saveServicePort(String port) {
        SharedPreferences.Editor editor = TempApplication.getInstance().getApplicationContext().getSharedPreferences(SETTING_INFO,
                Context.MODE_PRIVATE).edit();
        // The port is stored as a String, so a caller that needs a number must parse it and handle
        // the "" returned when nothing is stored; for example, Integer.parseInt("") throws
        // NumberFormatException.
        editor.putString(SERVICE_PORT, port);
        editor.apply();
    }

    public static String getServicePort() {
        SharedPreferences preferences = TempApplication.getInstance().getApplicationContext().getSharedPreferences(SETTING_INFO,
                Context.MODE_PRIVATE);
        // Reads from SETTING_INFO, the same file saveServicePort writes, and returns "" when
        // unset.
        return preferences.getString(SERVICE_PORT, "");
    }
}
