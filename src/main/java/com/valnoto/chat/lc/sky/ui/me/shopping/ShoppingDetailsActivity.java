/*
 * Shows one product's details and lets the user pick a quantity before going on to order
 * submission. The product id comes from the launching intent as "id" or "addid". Details() fetches
 * the product, fills the header views and gives the same data to the adapter for the list below.
 * The quantity picker is wired inside that response, is capped at the returned stock, and writes
 * mAmount. The buy button passes mAmount, the resolved id and the server-side product id mDataId
 * on to SubmitOrderActivity.
 */
package com.valnoto.chat.lc.sky.ui.me.shopping;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valnoto.chat.R;
import com.valnoto.chat.lc.sky.adapter.ShoppingInfoAdapter;
import com.valnoto.chat.lc.sky.bean.ShoppingInfoBean;
import com.valnoto.chat.lc.sky.ui.base.BaseActivity;
import com.valnoto.chat.lc.sky.util.ToastUtil;
import com.valnoto.chat.lc.sky.view.AmountView;
import com.valnoto.chat.xuan.xuanhttplibrary.okhttp.HttpUtils;
import com.valnoto.chat.xuan.xuanhttplibrary.okhttp.callback.TypeCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class ShoppingDetailsActivity extends BaseActivity {
    /**
     * Set to the newest instance in onCreate, and used as the Context for Glide, for the error
     * toast and as the source of the buy Intent.
     */
    public static ShoppingDetailsActivity mActivity;
    private RecyclerView mRecyclerView ;
    private ShoppingInfoAdapter mShoppingInfoAdapter;
    private List<ShoppingInfoBean> mList = new ArrayList<>();
    private ImageView mImageView;
    private TextView mTitle,mShortDesc,mPrice,mOriginal,mSales,mStockText,mPostage,mCollecting;
    private String mId,mAddid;
    private Button mButton;
    private String mAmount;
    private String mDataId;
    /**
     * Stock from the last response. It stays 0 until a response with data arrives, and the
     * quantity picker is capped at this value.
     */
    private int mStock;
    /**
     * Id that is both sent to the server and forwarded on buy. Details() chooses it from mId or
     * mAddid.
     */
    private String id=null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_details);
        mActivity = this;
        initView();
        initData();

    }
    private void initView() {
         getSupportActionBar().hide();
         ((TextView) findViewById(R.id.tv_title_center)).setText(getString(R.string.commodity_details));
         findViewById(R.id.iv_title_left).setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 finish();
             }
         });
         mImageView = findViewById(R.id.im_pic);
         mTitle = findViewById(R.id.text_sp_name);
         mShortDesc = findViewById(R.id.text_name);
         mPrice = findViewById(R.id.text_price);
         mOriginal = findViewById(R.id.text_original_price);
         mOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //添加删除线  Paint.STRIKE_THRU_TEXT_FLAG 标志可使    “Paint.setFlags方法” 生效
         mSales = findViewById(R.id.text_1);
         mStockText = findViewById(R.id.text_2);
         mPostage = findViewById(R.id.text_3);
         mCollecting = findViewById(R.id.text_4);
         mRecyclerView = findViewById(R.id.im_recyclerview);
         mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
         mShoppingInfoAdapter = new ShoppingInfoAdapter(this);
         // Turns off the list's own nested scrolling so it does not scroll separately from an
         // enclosing scrolling parent.
         mRecyclerView.setNestedScrollingEnabled(false);
         mRecyclerView.setAdapter(mShoppingInfoAdapter);
         //接收对应的ID
        mId = getIntent().getStringExtra("id");
        // Both extras may be present, and Details() prefers "id" over "addid".
        mAddid = getIntent().getStringExtra("addid");

    }
//立即购买
    private void initData(){
        // The buy button reads mAmount and mDataId only when clicked; until the response below
        // arrives, mDataId is still null.
        Details();
        mButton = findViewById(R.id.btn_buy_goods);
        // An alpha of 100 out of 255 draws the button background at about 40% opacity.
        mButton.getBackground().setAlpha(100);
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, SubmitOrderActivity.class);
                // String concatenation turns an untouched null mAmount into the text "null",
                // which SubmitOrderActivity reads as a quantity of 1.
                intent.putExtra("Amount",""+mAmount);
                // Details() resolved id before this listener was set, so it is the same id that
                // was sent in the product request.
                intent.putExtra("id",id);
                // mDataId is the id from the response body, not the one from the intent.
                // SubmitOrderActivity sends it as "goodsid" and passes it on to OrdersActivity.
                intent.putExtra("dataid",mDataId);
                startActivity(intent);
            }
        });
    }
    /**
     * Resolves id, requests the product, then fills the views and sets up the quantity picker. For
     * example, with "id" absent and "addid" equal to "42", id becomes "42". With both absent, id
     * stays null and null is put into the request map.
     */
    public void Details(){
        if (mId !=null){
            id = mId;
        }else if (mAddid != null){
            id = mAddid;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("id",id);
        HttpUtils.get().url(coreManager.getConfig().SHOPPING_INFO)
                .params(map).build()
                .execute(new TypeCallback<ShoppingInfoBean>(ShoppingInfoBean.class) {
                    @Override
                    public void onResponse(ShoppingInfoBean listResult) {
                        // The response can arrive after the screen has closed, and in that case no
                        // view is touched.
                        if (isDestroyed()) {
                            return;
                        }
                        ShoppingInfoBean.DataBean dataBean = listResult.getData();
                        if (dataBean!=null){
                            mShoppingInfoAdapter.setList(dataBean);
                            // Every main image loads into the same ImageView. A newer Glide load
                            // into a target replaces the earlier one, so the last image in the
                            // list is the one left showing.
                            for (int i = 0; i < dataBean.getMainImage().size(); i++) {
                                String img = dataBean.getMainImage().get(i).getImg();
                                Glide.with(mActivity)
                                        .load(img)
                                        .centerCrop()
                                        .placeholder(R.drawable.default_gray)
                                        .error(R.drawable.image_download_fail_icon)
                                        .into(mImageView);
                            }
                                mTitle.setText(dataBean.getTitle());
                                mShortDesc.setText(dataBean.getShortDesc());
                                // The discount is shown as the current price, e.g. a discount of
                                // 25 shows "￥25", while getPrice() is shown struck through as the
                                // original cost.
                                mPrice.setText("￥"+dataBean.getDiscount());
                                mOriginal.setText(getString(R.string.original_cost)+dataBean.getPrice());
                                mSales.setText(getString(R.string.tv_Sales)+":"+dataBean.getSales());
                                mStock = dataBean.getStock();
                                mStockText.setText(getString(R.string.tv_Stock)+":"+mStock);
                                mPostage.setText(getString(R.string.tv_Postage)+":"+dataBean.getPostFee());
                                mCollecting.setText(getString(R.string.tv_Collecting)+":"+"1999");
                                // Set only when data is present. With an empty response it stays
                                // null and buy sends a null "dataid".
                                mDataId = dataBean.getId();
                        }

                        //购物（数）量
                        AmountView amountView = findViewById(R.id.amount_view);

                            // Set up only after the response so the stock limit is known. mAmount
                            // changes only through this listener.
                            amountView.setGoods_storage(mStock);
                            amountView.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
                                @Override
                                public void onAmountChange(View view, int amount) {
                                    // The quantity is kept as text, e.g. 3 becomes "3", ready to
                                    // be sent as the "Amount" extra.
                                    mAmount = String.valueOf(amount);
                                }
                            });

                    }
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtil.showNetError(mActivity);
                    }

               });
    }

}
