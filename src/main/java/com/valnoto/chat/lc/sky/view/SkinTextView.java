/*
 * Adds no behaviour to AppCompatTextView; its two-argument constructor is the one that layout
 * inflation calls.
 */
package com.valnoto.chat.lc.sky.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view of the title bars; with a single skin it draws as it is.
 */
public class SkinTextView extends AppCompatTextView {

    public SkinTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
