/*
 * Builds a new Skin on each call from the theme's accent colour resource, so callers get the
 * colour as a resolved int rather than a resource id.
 */
package com.valnoto.chat.lc.sky.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.valnoto.chat.R;

/**
 * The app's colour scheme; there is one skin, the theme's.
 */
public class SkinUtils {

    public static Skin getSkin(Context ctx) {
        return new Skin(ContextCompat.getColor(ctx, R.color.colorAccent));
    }

    public static class Skin {
        private final int mAccentColor;

        Skin(int accentColor) {
            mAccentColor = accentColor;
        }

        public int getAccentColor() {
            return mAccentColor;
        }
    }
}
