/*
 * Wraps Toast.makeText with a short or long duration. Both network-error helpers end in one short
 * toast of the net_exception string, and showErrorNet simply forwards to showNetError.
 */
package com.valnoto.chat.lc.sky.util;

import android.content.Context;
import android.widget.Toast;

import com.valnoto.chat.R;

public class ToastUtil {

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }

    public static void showNetError(Context context) {
        showToast(context, context.getString(R.string.net_exception));
    }

    public static void showErrorNet(Context context) {
        showNetError(context);
    }
}
