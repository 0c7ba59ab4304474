/*
 * Reads both string resources once, in the constructor, and keeps the results. Every screen or
 * fragment that builds one gets its own, identical user and AppConfig. The context is used only in
 * the constructor and is not stored.
 */
package com.valnoto.chat.lc.sky.ui.base;

import android.content.Context;

import com.valnoto.chat.R;
import com.valnoto.chat.lc.sky.AppConfig;
import com.valnoto.chat.lc.sky.bean.User;

/**
 * The signed-in user and the server's URLs. Sign-in is not part of this module: the user is a plain
 * stand-in whose id is the setting shop_user_id, and the URLs hang off the setting shop_server_url
 * (res/values/settings.xml).
 */
public class CoreManager {
    private final User mSelf;
    private final AppConfig mConfig;

    public CoreManager(Context context) {
        mSelf = new User(context.getString(R.string.shop_user_id));
        mConfig = new AppConfig(context.getString(R.string.shop_server_url));
    }

    public User getSelf() {
        return mSelf;
    }

    public AppConfig getConfig() {
        return mConfig;
    }
}
