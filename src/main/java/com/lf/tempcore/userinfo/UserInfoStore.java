/*
 * Persists per-user settings and profile fields as key-value pairs in the private
 * SharedPreferences file "user_info", with one static method per read or write of a key. Each
 * method fetches the preferences again from the application context returned by
 * TempApplication.getInstance(). Setters write through an editor and apply(), which updates the
 * in-memory values at once and writes to disk in the background, so a getter called right after a
 * setter already sees the new value. Getters fall back to "" for strings and false for booleans,
 * except the message notice flag and the avatar.
 */
package com.lf.tempcore.userinfo;

import android.content.Context;
import android.content.SharedPreferences;

import com.lf.tempcore.tempApplication.TempApplication;

public class UserInfoStore {

    /**
     * Writes "have_phone"; a setter and its getter agree only because both spell the key the same
     * way, so renaming one key string alone makes the getter return its default.
     */
    public static void setHavePhone(boolean havePhone) {
        SharedPreferences.Editor settings = TempApplication.getInstance().getApplicationContext().getSharedPreferences("user_info",
                Context.MODE_PRIVATE).edit();
        settings.putBoolean("have_phone", havePhone);
        settings.apply();
    }

    /**
     * Paired with getHaveWechat through the "have_wechat" key.
     */
    public static void setHaveWechat(boolean haveWechat) {
        SharedPreferences.Editor settings = TempApplication.getInstance().getApplicationContext().getSharedPreferences("user_info",
                Context.MODE_PRIVATE).edit();
        settings.putBoolean("have_wechat", haveWechat);
        settings.apply();
    }

    /**
     * Reads the upper-case key "CHAT_PARTNER_ID" written by setChatPartnerId; returns "" until a
     * partner id has been stored.
     */
    public static String getChatPartnerId(){
        return  TempApplication.getInstance().getApplicationContext().getSharedPreferences("user_info",
                Context.MODE_PRIVATE).getString("CHAT_PARTNER_ID", "");
    }

    /**
     * Returns false when "have_wechat" was never written.
     */
    public static boolean getHaveWechat() {
        return TempApplication.getInstance().getApplicationContext().getSharedPreferences("user_info",
                Context.MODE_PRIVATE).getBoolean("have_wechat", false);
    }

    /**
     * Stored under "is_first"; since getFirst defaults to false, a fresh install reads false until
     * setFirst(true) has run once.
     */
    public static void setFirst(boolean isFirst) {
        SharedPreferences.Editor settings = TempApplication.getInstance().getApplicationContext().getSharedPreferences("user_info",
                Context.MODE_PRIVATE).edit();
        settings.putBoolean("is_first", isFirst);
        settings.apply();
    }

    /**
     * getBoolean yields a primitive that is boxed on return, so the Boolean is never null and is
     * false when "is_audit" is absent.
     */
    public static Boolean getAudit() {
        return TempApplication.getInstance().getApplicationContext().getSharedPreferences("user_info",
                Context.MODE_PRIVATE).getBoolean("is_audit", false);
    }

    /**
     * Writes "is_in_new_friend" with the same apply() behaviour as the other setters.
     */
    public static void setInNewFriend(boolean isInNewFriend) {
        SharedPreferences.Editor settings = TempApplication.getInstance().getApplicationContext().getSharedPreferences("user_info",
                Context.MODE_PRIVATE).edit();
        settings.putBoolean("is_in_new_friend", isInNewFriend);
        settings.apply();
    }

    /**
     * Returns false when "is_first" is absent.
     */
    public static boolean getFirst() {
        return TempApplication.getInstance().getApplicationContext().getSharedPreferences("user_info",
                Context.MODE_PRIVATE).getBoolean("is_first", false);
    }

    /**
     * The login type is kept as a boolean, so only two kinds of login can be told apart.
     */
    public static void setLoginType(boolean loginType) {
        SharedPreferences.Editor settings = TempApplication.getInstance().getApplicationContext().getSharedPreferences("user_info",
                Context.MODE_PRIVATE).edit();
        settings.putBoolean("login_type", loginType);
        settings.apply();
    }

    /**
     * Stored under "message_notice", which getMessageNotice reads with a default of true.
     */
    public static void setMessageNotice(boolean messageNotice) {
        SharedPreferences.Editor settings = TempApplication.getInstance().getApplicationContext().getSharedPreferences("user_info",
                Context.MODE_PRIVATE).edit();
        settings.putBoolean("message_notice", messageNotice);
        settings.apply();
    }

    public static boolean getLoginType() {
        return TempApplication.getInstance().getApplicationContext().getSharedPreferences("user_info",
                Context.MODE_PRIVATE).getBoolean("login_type", false);
    }

    /**
     * The only boolean here whose default is true, so notices read as on until
     * setMessageNotice(false) has been called.
     */
    public static boolean getMessageNotice() {
        return TempApplication.getInstance().getApplicationContext().getSharedPreferences("user_info",
                Context.MODE_PRIVATE).getBoolean("message_notice", true);
    }

    /**
     * Returns an empty string, not null, when no nick name was stored.
     */
    public static String getNickName() {
        return TempApplication.getInstance().getApplicationContext().getSharedPreferences("user_info",
                Context.MODE_PRIVATE).getString("nick_name", "");
    }

    public static String getRealName() {
        return TempApplication.getInstance().getApplicationContext().getSharedPreferences("user_info",
                Context.MODE_PRIVATE).getString("real_name", "");
    }

    /**
     * An absent token reads as "" rather than null, so checking for null alone never detects a
     * missing token.
     */
    public static String getToken() {
        return TempApplication.getInstance().getApplicationContext().getSharedPreferences("user_info",
                Context.MODE_PRIVATE).getString("token", "");
    }

    /**
     * The date is kept as a plain string; nothing here parses or checks its format.
     */
    public static String getUpdateDate() {
        return TempApplication.getInstance().getApplicationContext().getSharedPreferences("user_info",
                Context.MODE_PRIVATE).getString("update_date", "");
    }

    /**
     * Stores under "CHAT_PARTNER_ID", the exact key getChatPartnerId reads; a null value removes
     * the entry, after which the getter returns "".
     */
    public static void setChatPartnerId(String key){
        SharedPreferences.Editor sharedPreferences = TempApplication.getInstance().getApplicationContext().getSharedPreferences("user_info",
                Context.MODE_PRIVATE).edit();
        sharedPreferences.putString("CHAT_PARTNER_ID", key);
        sharedPreferences.apply();
    }

    /**
     * Paired with getChating through "is_chating".
     */
    public static void setChating(boolean isChating) {
        SharedPreferences.Editor settings = TempApplication.getInstance().getApplicationContext().getSharedPreferences("user_info",
                Context.MODE_PRIVATE).edit();
        settings.putBoolean("is_chating", isChating);
        settings.apply();
    }

    /**
     * Written under "merchant_id" with apply(); the value is stored as given.
     */
    public static void setMerchantId(String merchantId) {
        SharedPreferences.Editor sharedPreferences = TempApplication.getInstance().getApplicationContext().getSharedPreferences("user_info",
                Context.MODE_PRIVATE).edit();
        sharedPreferences.putString("merchant_id", merchantId);
        sharedPreferences.apply();
    }

    /**
     * Paired with getOpenAccount through "is_open_account".
     */
    public static void setOpenAccount(boolean isOpen) {
        SharedPreferences.Editor sharedPreferences = TempApplication.getInstance().getApplicationContext().getSharedPreferences("user_info",
                Context.MODE_PRIVATE).edit();
        sharedPreferences.putBoolean("is_open_account", isOpen);
        sharedPreferences.apply();
    }

    /**
     * Passing null removes the "token" entry, because SharedPreferences treats a null string as a
     * removal, so getToken then returns "".
     */
    public static void setToken(String token) {
        SharedPreferences.Editor sharedPreferences = TempApplication.getInstance().getApplicationContext().getSharedPreferences("user_info",
                Context.MODE_PRIVATE).edit();
        sharedPreferences.putString("token", token);
        sharedPreferences.apply();
    }

    /**
     * Any string is accepted, and getUpdateDate returns it unchanged.
     */
    public static void setUpdateDate(String update_date) {
        SharedPreferences.Editor sharedPreferences = TempApplication.getInstance().getApplicationContext().getSharedPreferences("user_info",
                Context.MODE_PRIVATE).edit();
        sharedPreferences.putString("update_date", update_date);
        sharedPreferences.apply();
    }

    /**
     * Written under "wallet_id".
     */
    public static void setWalletId(String walletId) {
        SharedPreferences.Editor sharedPreferences = TempApplication.getInstance().getApplicationContext().getSharedPreferences("user_info",
                Context.MODE_PRIVATE).edit();
        sharedPreferences.putString("wallet_id", walletId);
        sharedPreferences.apply();
    }

    /**
     * Paired with getAlias through "alias".
     */
    public static void setAlias(String alias) {
        SharedPreferences.Editor sharedPreferences = TempApplication.getInstance().getApplicationContext().getSharedPreferences("user_info",
                Context.MODE_PRIVATE).edit();
        sharedPreferences.putString("alias", alias);
        sharedPreferences.apply();
    }

    /**
     * Falls back to a fixed default image address when no "avatar" entry exists, so the result is
     * empty only if an empty string was stored explicitly.
     */
    public static String getAvatar() {
        return TempApplication.getInstance().getApplicationContext().getSharedPreferences("user_info"
                , Context.MODE_PRIVATE).getString("avatar", "https://static.example/sys/register/pic/headInit.jpg");
    }

    /**
     * Returns "" when no id card was stored.
     */
    public static String getIdCard() {
        return TempApplication.getInstance().getApplicationContext().getSharedPreferences("user_info",
                Context.MODE_PRIVATE).getString("id_card", "");
    }

    /**
     * Returns false when "is_chating" is absent.
     */
    public static boolean getChating() {
        return TempApplication.getInstance().getApplicationContext().getSharedPreferences("user_info",
                Context.MODE_PRIVATE).getBoolean("is_chating", false);
    }

    /**
     * Written under "service_phone".
     */
    public static void setServicePhone(String servicePhone) {
        SharedPreferences.Editor settings = TempApplication.getInstance().getApplicationContext().getSharedPreferences("user_info",
                Context.MODE_PRIVATE).edit();
        settings.putString("service_phone", servicePhone);
        settings.apply();
    }

    /**
     * Reads false until setOpenAccount(true) is called.
     */
    public static boolean getOpenAccount() {
        return TempApplication.getInstance().getApplicationContext().getSharedPreferences("user_info",
                Context.MODE_PRIVATE).getBoolean("is_open_account", false);
    }

    /**
     * setAvatar(null) removes the entry, which makes getAvatar return its default address again.
     */
    public static void setAvatar(String avatar) {
        SharedPreferences.Editor sharedPreferences = TempApplication.getInstance().getApplicationContext().getSharedPreferences("user_info",
                Context.MODE_PRIVATE).edit();
        sharedPreferences.putString("avatar", avatar);
        sharedPreferences.apply();
    }

    /**
     * Read back by getAudit as a non-null Boolean.
     */
    public static void setAudit(boolean isAudit) {
        SharedPreferences.Editor sharedPreferences = TempApplication.getInstance().getApplicationContext().getSharedPreferences("user_info",
                Context.MODE_PRIVATE).edit();
        sharedPreferences.putBoolean("is_audit", isAudit);
        sharedPreferences.apply();
    }

    /**
     * The key "CHAT_window_Id" mixes cases, so any reader must use this exact spelling.
     */
    public static void setChatWindowId(String chatWindowId){
        SharedPreferences.Editor sharedPreferences = TempApplication.getInstance().getApplicationContext().getSharedPreferences("user_info",
                Context.MODE_PRIVATE).edit();
        sharedPreferences.putString("CHAT_window_Id", chatWindowId);
        sharedPreferences.apply();
    }

    /**
     * Paired with getIdCard through "id_card".
     */
    public static void setIdCard(String idCard) {
        SharedPreferences.Editor sharedPreferences = TempApplication.getInstance().getApplicationContext().getSharedPreferences("user_info",
                Context.MODE_PRIVATE).edit();
        sharedPreferences.putString("id_card", idCard);
        sharedPreferences.apply();
    }

    /**
     * The key is "is_have_pay_password", not "have_pay_password", and getHavePayPassword reads the
     * same key.
     */
    public static void setHavePayPassword(boolean havePayPassword) {
        SharedPreferences.Editor sharedPreferences = TempApplication.getInstance().getApplicationContext().getSharedPreferences("user_info",
                Context.MODE_PRIVATE).edit();
        sharedPreferences.putBoolean("is_have_pay_password", havePayPassword);
        sharedPreferences.apply();
    }

    /**
     * Paired with getNickName through "nick_name".
     */
    public static void setNickName(String nickName) {
        SharedPreferences.Editor sharedPreferences = TempApplication.getInstance().getApplicationContext().getSharedPreferences("user_info",
                Context.MODE_PRIVATE).edit();
        sharedPreferences.putString("nick_name", nickName);
        sharedPreferences.apply();
    }

    /**
     * Paired with getRealName through "real_name".
     */
    public static void setRealName(String realName) {
        SharedPreferences.Editor sharedPreferences = TempApplication.getInstance().getApplicationContext().getSharedPreferences("user_info",
                Context.MODE_PRIVATE).edit();
        sharedPreferences.putString("real_name", realName);
        sharedPreferences.apply();
    }

    /**
     * Written under "service_qq".
     */
    public static void setServiceQq(String serviceQq) {
        SharedPreferences.Editor sharedPreferences = TempApplication.getInstance().getApplicationContext().getSharedPreferences("user_info",
                Context.MODE_PRIVATE).edit();
        sharedPreferences.putString("service_qq", serviceQq);
        sharedPreferences.apply();
    }

    /**
     * Returns "" when no alias was stored.
     */
    public static String getAlias() {
        return TempApplication.getInstance().getApplicationContext().getSharedPreferences("user_info",
                Context.MODE_PRIVATE).getString("alias", "");
    }

    /**
     * Returns false when "is_have_pay_password" is absent.
     */
    public static boolean getHavePayPassword() {
        return TempApplication.getInstance().getApplicationContext().getSharedPreferences("user_info",
                Context.MODE_PRIVATE).getBoolean("is_have_pay_password", false);
    }
}
