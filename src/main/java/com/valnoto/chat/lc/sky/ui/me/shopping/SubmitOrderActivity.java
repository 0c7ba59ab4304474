/*
 * Confirms an order for one product and submits it. The launching intent carries the quantity
 * text, the product id used to load details, and the goods id used when ordering. initData()
 * starts two independent requests, one for the user's default address and one for the product, and
 * wires the submit button. While registered, a sticky EventDefaultSite from SiteListActivity can
 * set the address at any time. addid holds the address that will be sent, whichever source set it
 * last, and mRemarks also serves as the sign that product data has arrived. A successful submit
 * opens OrdersActivity with the returned order data and the amount to pay.
 */
package com.valnoto.chat.lc.sky.ui.me.shopping;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valnoto.chat.R;
import com.valnoto.chat.lc.sky.bean.ShoppingInfoBean;
import com.valnoto.chat.lc.sky.bean.ShoppingOrderBean;
import com.valnoto.chat.lc.sky.bean.SiteDefaultBean;
import com.valnoto.chat.lc.sky.bean.event.EventDefaultSite;
import com.valnoto.chat.lc.sky.ui.base.BaseActivity;
import com.valnoto.chat.lc.sky.util.ToastUtil;
import com.valnoto.chat.xuan.xuanhttplibrary.okhttp.HttpUtils;
import com.valnoto.chat.xuan.xuanhttplibrary.okhttp.callback.TypeCallback;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class SubmitOrderActivity extends BaseActivity{

    /**
     * mAddRess is the row that opens the address list, mShowRess shows the current address, and
     * mToAddRess is the prompt shown when there is none.
     */
    private RelativeLayout mAddRess,mShowRess;
    private TextView mToAddRess,mName,mPhone,mRess;
    public static SubmitOrderActivity mActivity;
    /**
     * mAmount is the quantity text from the intent, where "null" stands for one item.
     * mPickedAddrId comes from a picked address and mDefaultAddrId from the server's default
     * address.
     */
    private String mTitle,mCity,mConcatMobile,mConcatUser,mDetail,mDistrict,mProvince,mAmount,mDataid,mPickedAddrId,mDefaultAddrId;
    private ImageView mImageView;
    private TextView spname,spprice,spcount,price,freight,price2;
    private String mId ;
    /**
     * Prices are whole numbers. mTotalPrice is set only when a quantity other than "null" was
     * passed.
     */
    private int mDiscount,mTotalPrice;
    private String mRemarks;
    /**
     * Address id sent with the order. It is null until a default address arrives or one is picked,
     * and submitting is refused while it is null.
     */
    private String addid=null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_order);
        mActivity = this;
        initView();
        // sticky events are delivered on register, so the views must exist first
        EventBus.getDefault().register(this);
        // Runs after registering, so an address pick delivered on registration already sets addid
        // before the default address request goes out.
        initData();
    }


    private void initView() {
        getSupportActionBar().hide();
        ((TextView) findViewById(R.id.tv_title_center)).setText(getString(R.string.my_center));
        findViewById(R.id.iv_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mAddRess = findViewById(R.id.add_ress);
        mToAddRess = findViewById(R.id.show_to_ress);
        mShowRess = findViewById(R.id.show_ress);
        mName = findViewById(R.id.text_name);
        mPhone = findViewById(R.id.text_phone);
        mRess = findViewById(R.id.text_ress);

        mImageView = findViewById(R.id.im_shopping);
        spname = findViewById(R.id.text_shopping_name);
        spprice = findViewById(R.id.text_shopping_price);
        spcount = findViewById(R.id.text_shopping_orgin);
        price = findViewById(R.id.shopping_price);
        freight = findViewById(R.id.text_freight);
        price2 = findViewById(R.id.shopping_price2);

        //选择地址
        mAddRess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing an address there posts an event and closes that screen, which brings
                // the user back here with the address already applied.
                startActivity(new Intent(SubmitOrderActivity.this,SiteListActivity.class));
            }
        });
        //转跳接收购物数量
        Intent intent = getIntent();
        // This may be the text "null" when no quantity was chosen, and the code below compares
        // against that exact string.
        mAmount = intent.getStringExtra("Amount");
        mId = intent.getStringExtra("id");
        // Sent as "goodsid" when ordering and passed on to OrdersActivity as "id".
        mDataid = intent.getStringExtra("dataid");

    }

    //接收地址
    @Subscribe(sticky = true, threadMode = ThreadMode.PostThread)
    public void Event(EventDefaultSite eventDefaultSite) {
        // The address fields are stored whatever the flag below says. They are shown only for a
        // user pick.
        mCity = eventDefaultSite.getCity();
        mConcatMobile = eventDefaultSite.getConcatMobile();
        mConcatUser = eventDefaultSite.getConcatUser();
        mDetail = eventDefaultSite.getDetail();
        mDistrict = eventDefaultSite.getDistrict();
        mProvince = eventDefaultSite.getProvince();
        mPickedAddrId = eventDefaultSite.getAddrid();

        // Only events flagged 1 change addid and the display. With any other value nothing visible
        // changes and addid keeps its previous value.
        if (eventDefaultSite.getIs() == 1){
            addid = mPickedAddrId;
            mShowRess.setVisibility(View.VISIBLE);
            mToAddRess.setVisibility(View.GONE);
            mName.setText(mConcatUser);
            mPhone.setText(mConcatMobile);
            mRess.setText(mProvince + mCity + mDistrict + "  " + mDetail);
        }

    }

    //默认地址
    public void Defaultsite(){
        // Asks for the user's default address. With none, the "add address" prompt is shown
        // unless an address was picked already, which then stays shown and is sent.
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", coreManager.getSelf().getUserId());
        HttpUtils.post().url(coreManager.getConfig().DEFAULT_RESS)
                .params(params).build()
                .execute(new TypeCallback<SiteDefaultBean>(SiteDefaultBean.class) {
                    @Override
                    public void onResponse(SiteDefaultBean defaultResult) {
                        SiteDefaultBean.DataBean dataBean = defaultResult.getData();
                        // A returned default address overwrites the display and addid, including
                        // an address picked before this response arrived.
                        if (dataBean!=null){
                            mShowRess.setVisibility(View.VISIBLE);
                            mToAddRess.setVisibility(View.GONE);
                            mName.setText(dataBean.getConcatUser());
                            mPhone.setText(dataBean.getConcatMobile());
                            mRess.setText(dataBean.getProvince() + dataBean.getCity() + dataBean.getDistrict() + "  " + dataBean.getDetail());
                            mDefaultAddrId = dataBean.getAddrId();
                            addid = mDefaultAddrId;
                        }else if (addid == null){
                            mShowRess.setVisibility(View.GONE);
                            mToAddRess.setVisibility(View.VISIBLE);
                        }
                    }
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtil.showNetError(SubmitOrderActivity.this);
                    }
                });
    }

   //购物数量一栏
    public void ShoppingDetails() {
        // Loads the same product info as the details screen, using the intent's id, and computes
        // the displayed price from the discount and the quantity.
        HashMap<String, String> params = new HashMap<>();
        params.put("id", mId);
        HttpUtils.get().url(coreManager.getConfig().SHOPPING_INFO)
                .params(params).build()
                .execute(new TypeCallback<ShoppingInfoBean>(ShoppingInfoBean.class) {
                    @Override
                    public void onResponse(ShoppingInfoBean listResult) {
                        if (isDestroyed()) {
                            return;
                        }
                        ShoppingInfoBean.DataBean dataBean = listResult.getData();
                        List<ShoppingInfoBean.DataBean.MainImageBean> mainImage = dataBean.getMainImage();
                        // As on the details screen, each image loads into the same view, so the
                        // last one is left showing.
                        for (int i = 0; i < mainImage.size(); i++) {
                            Glide.with(mActivity)
                                    .load(mainImage.get(i).getImg())
                                    .centerCrop()
                                    .placeholder(R.drawable.default_gray)
                                    .error(R.drawable.image_download_fail_icon)
                                    .into(mImageView);
                        }

                        mTitle = dataBean.getTitle();
                        // The title is also sent as the order remarks, and its being non-null
                        // tells the submit handler that the product has loaded.
                        mRemarks = mTitle;
                        spname.setText(mTitle);
                        mDiscount = dataBean.getDiscount();
                        // The text "null" means no quantity was chosen, which is treated as one
                        // item at the discount price.
                        if(mAmount.equals("null")) {
                            spprice.setText("￥" + mDiscount);
                            spcount.setText("x 1");
                            price.setText("￥" + mDiscount);
                            price2.setText("￥" + mDiscount);
                        }else {
                            int amount = Integer.parseInt(mAmount);
                            // For example, a discount of 30 and an amount of "3" give mTotalPrice
                            // 90, shown as "￥90" and "x 3".
                            mTotalPrice = mDiscount * amount;
                            spprice.setText("￥" + mTotalPrice);
                            spcount.setText("x " + amount);
                            price.setText("￥" + mTotalPrice);
                            price2.setText("￥" + mTotalPrice);
                        }
                        // Postage is shown as the bare number, without a currency sign.
                        freight.setText(""+dataBean.getPostFee());
                    }
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtil.showNetError(SubmitOrderActivity.this);
                    }
                });
    }

    /**
     * The two requests run independently and their responses may arrive in either order. Only the
     * address response touches addid.
     */
    private void initData() {
        Defaultsite();
        ShoppingDetails();
        //提交订单
        findViewById(R.id.tijaio).setOnClickListener(new View.OnClickListener() {
            @Override


            public void onClick(View v) {
                // Nothing is sent before the product has loaded or without an address.
                if (mRemarks == null) {
                    return;
                }
                if (addid == null) {
                    ToastUtil.showToast(mContext, getString(R.string.add_address));
                    return;
                }
                // By this point product data and an address id are both present.
                HashMap<String, String> params = new HashMap<>();
                params.put("addrid", addid);
                params.put("goodsid", mDataid);
                // Applies the same "null" rule: the order is sent with a quantity of "1".
                if(mAmount.equals("null")){
                    params.put("nums", "1");
                }else {

                    // Otherwise the quantity text passed from the details screen is sent as it is,
                    // e.g. "3".
                    params.put("nums", mAmount);
                }
                params.put("remarks", mRemarks);
                HttpUtils.post().url(coreManager.getConfig().SHOPPING_ORDER)
                        .params(params).build()
                        .execute(new TypeCallback<ShoppingOrderBean>(ShoppingOrderBean.class) {
                            @Override
                            public void onResponse(ShoppingOrderBean orderResult) {
                                // Without an order number the server refused the order.
                                if (orderResult.getData() == null) {
                                    ToastUtil.showToast(mContext, orderResult.getResultMsg());
                                    return;
                                }
                                Log.e("下单参数：",mRemarks+"="+addid+"="+mAmount+"="+mDataid);
                                Intent intent = new Intent(SubmitOrderActivity.this, OrdersActivity.class);
                                // The order data from the response is handed on unchanged as
                                // "data".
                                intent.putExtra("data",orderResult.getData());
                                // The amount to pay matches what was displayed: the discount for
                                // one item, otherwise mTotalPrice, e.g. "90".
                                if(mAmount.equals("null")) {
                                    intent.putExtra("money",String.valueOf(mDiscount));
                                }else {
                                    intent.putExtra("money",String.valueOf(mTotalPrice));
                                }
                                intent.putExtra("id",mDataid);
                                startActivity(intent);
                            }

                            @Override
                            public void onError(Call call, Exception e) {
                                ToastUtil.showNetError(mContext);
                            }
                        });
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate. After this, no address events reach the
        // destroyed instance.
        EventBus.getDefault().unregister(this);
    }
}
