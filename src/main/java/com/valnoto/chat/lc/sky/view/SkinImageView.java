/*
 * Adds no behaviour to AppCompatImageView; its two-argument constructor is the one that layout
 * inflation calls.
 */
package com.valnoto.chat.lc.sky.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view of the title bars; with a single skin it draws as it is.
 */
public class SkinImageView extends AppCompatImageView {

    public SkinImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
