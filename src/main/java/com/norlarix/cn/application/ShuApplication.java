package com.norlarix.cn.application;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.lf.tempcore.tempApplication.TempApplication;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.lf.tempcore.tempConfig.SharedPreferencesUtils;
import com.norlarix.cn.config.ApplyActivityContainer;
import com.norlarix.cn.model.realm.MemberBeanRealm;
import com.norlarix.cn.model.realm.MessageBeanRealm;
import com.norlarix.cn.service.WebSocketClientService;
import com.norlarix.cn.ui.activity.MainActivity;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.HashMap;
import java.util.Map;

/**
 * The app: the running instance, and the logout every presenter asks for when the server says the
 * login has expired.
 */
public class ShuApplication extends TempApplication {

    /** Conversations by window id, as the chat screens last read or changed them. */
    private final Map<String, MessageBeanRealm> messageMap = new HashMap<>();
    /** Members by their id, whose names the chat rows show. */
    private final Map<String, MemberBeanRealm> memberMap = new HashMap<>();
    private RealmConfiguration realmConfiguration;

    public static ShuApplication getInstance() {
        return (ShuApplication) TempApplication.getInstance();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        Realm.init(this);
        realmConfiguration = new RealmConfiguration.Builder().build();
    }

    /** The Realm file of the chats; the default one too, which the DAOs reopen after closing. */
    public RealmConfiguration getRealmConfiguration() {
        return realmConfiguration;
    }

    public Map<String, MessageBeanRealm> getMessageMap() {
        return messageMap;
    }

    public Map<String, MemberBeanRealm> getMemberMap() {
        return memberMap;
    }

    public boolean isSocketServiceWork() {
        return WebSocketClientService.getService() != null;
    }

    /**
     * Runs after a successful login, once the session is saved.
     */
    public void loadData() {
    }

    /**
     * Clears the session as a logout does, shows msg, closes the screens registered for logout and
     * brings back the start screen.
     */
    public void logout(String msg) {
        JPushInterface.stopPush(this);
        SharedPreferencesUtils.saveAvatar("");
        SharedPreferencesUtils.saveNickName("");
        SharedPreferencesUtils.saveToken("");
        SharedPreferencesUtils.saveAlias("");
        SharedPreferencesUtils.saveLoginType(false);
        SharedPreferencesUtils.saveIsHavePayPassword(false);
        SharedPreferencesUtils.saveRealName("");
        SharedPreferencesUtils.saveIdCard("");
        SharedPreferencesUtils.saveIsOpenAccount(false);
        if (isSocketServiceWork()) {
            WebSocketClientService.getService().stopClent(true);
        }
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        for (Activity activity : ApplyActivityContainer.logoutAct) {
            if (activity != null) {
                activity.finish();
            }
        }
        ApplyActivityContainer.logoutAct.clear();
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
