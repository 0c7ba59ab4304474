/*
 * Sets up the shared fields in onCreate after the superclass call, so subclasses must call
 * super.onCreate before reading mContext or coreManager. Each screen builds its own CoreManager.
 */
package com.valnoto.chat.lc.sky.ui.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of every screen: mContext is the screen itself, and coreManager gives the signed-in user and
 * the server's URLs.
 */
public class BaseActivity extends AppCompatActivity {
    protected Context mContext;
    public CoreManager coreManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        coreManager = new CoreManager(this);
    }
}
