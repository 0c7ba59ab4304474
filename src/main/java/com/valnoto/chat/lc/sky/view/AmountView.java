/*
 * Inflates view_amount into itself, then handles both buttons in one onClick. onClick works out
 * the candidate amount and drops it if it leaves the range. The text and the listener are updated
 * only when the amount actually changes.
 */
package com.valnoto.chat.lc.sky.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valnoto.chat.R;

/**
 * A quantity between a minus and a plus button: it starts at 1 and stays between 1 and the
 * storage given by setGoods_storage, telling the listener of each change.
 */
public class AmountView extends LinearLayout implements View.OnClickListener {
    private int amount = 1;
    /**
     * Defaults to 1, so until setGoods_storage runs, neither button moves the amount from 1.
     */
    private int goods_storage = 1;
    private final TextView etAmount;
    private OnAmountChangeListener mListener;

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_amount, this);
        etAmount = findViewById(R.id.etAmount);
        findViewById(R.id.btnDecrease).setOnClickListener(this);
        findViewById(R.id.btnIncrease).setOnClickListener(this);
    }

    /**
     * Bounds only later presses; the current amount and its text stay as they are.
     */
    public void setGoods_storage(int goods_storage) {
        this.goods_storage = goods_storage;
    }

    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Any view other than the decrease button counts as an increase. E.g. with amount 3 and
        // storage 3 the candidate is 4, so the click returns with nothing changed.
        int next = v.getId() == R.id.btnDecrease ? amount - 1 : amount + 1;
        if (next < 1 || next > goods_storage) {
            return;
        }
        amount = next;
        etAmount.setText(String.valueOf(amount));
        if (mListener != null) {
            mListener.onAmountChange(this, amount);
        }
    }

    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount);
    }
}
