/*
 * Payment screen for a single order: reads the order number, amount and an id from the launching
 * intent, shows the amount, and when the checkbox is ticked posts the order number to the shop
 * payment endpoint. On any server reply it opens a ShoppingDetailsActivity with that id and calls
 * finish() on the instances held in the static mActivity fields of SubmitOrderActivity and
 * ShoppingDetailsActivity, then on itself.
 */
package com.valnoto.chat.lc.sky.ui.me.shopping;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.valnoto.chat.R;
import com.valnoto.chat.lc.sky.bean.ShoppingPayBean;
import com.valnoto.chat.lc.sky.ui.base.BaseActivity;
import com.valnoto.chat.lc.sky.util.ToastUtil;
import com.valnoto.chat.lc.sky.view.SkinImageView;
import com.valnoto.chat.xuan.xuanhttplibrary.okhttp.HttpUtils;
import com.valnoto.chat.xuan.xuanhttplibrary.okhttp.callback.TypeCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 付款界面
 */
public class OrdersActivity extends BaseActivity{

    private TextView mPrice;
    private CheckBox mBox;
    private Button mButton;
    /**
     * Filled from the intent extras "data", "money" and "id" respectively; the order number is the
     * only value sent to the server.
     */
    private String mOrderNumber;
    private String mMoney;
    private String mId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orders);
        initView();
        initData();
    }

    private void initView(){
        getSupportActionBar().hide();
        TextView title = findViewById(R.id.tv_title_center);
        title.setText(getString(R.string.tv_payment));
        SkinImageView back = findViewById(R.id.iv_title_left);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mPrice = findViewById(R.id.tx_price);
        mBox = findViewById(R.id.radio_checked);
        mButton = findViewById(R.id.payment_code);
        Intent intent = getIntent();
        mOrderNumber = intent.getStringExtra("data");
        mMoney = intent.getStringExtra("money");
        mId = intent.getStringExtra("id");
        // Shows the amount text behind a currency sign exactly as passed in; nothing here parses
        // or formats it as a number.
        mPrice.setText("￥"+mMoney);
        Log.e("++++",mMoney);
    }
    private void initData(){
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Payment is sent only while the checkbox is ticked; otherwise a prompt toast
                // appears and no request is made.
                if (mBox.isChecked()){
                    Map<String, String> param = new HashMap<>();
                    param.put("orderNumber",mOrderNumber);
                    HttpUtils.post().url(coreManager.getConfig().SHOPPING_PAY)
                            .params(param)
                            .build()
                            .execute(new TypeCallback<ShoppingPayBean>(ShoppingPayBean.class) {
                                @Override
                                public void onResponse(ShoppingPayBean bean) {
                                    // The success toast needs a non-null bean with result code 1,
                                    // but the navigation below runs for every reply, including a
                                    // null bean or any other code.
                                    if (bean != null && bean.getResultCode() == 1){
                                        ToastUtil.showToast(mContext,getString(R.string.payment_success));
                                    }
                                    // The id is passed on under the key "addid", not the "id" key
                                    // that the shop list screen uses.
                                    Intent intent = new Intent(mContext,ShoppingDetailsActivity.class);
                                    intent.putExtra("addid",mId);
                                    startActivity(intent);
                                    SubmitOrderActivity.mActivity.finish();
                                    ShoppingDetailsActivity.mActivity.finish();
                                    finish();
                                }

                                @Override
                                public void onError(Call call, Exception e) {
                                    // On a network failure the screen stays open, so the user can
                                    // tap the button again.
                                    ToastUtil.showNetError(mContext);
                                }
                            });
                }else {
                    ToastUtil.showToast(mContext,getString(R.string.please_balance_paid));
                }
            }
        });


    }
}
