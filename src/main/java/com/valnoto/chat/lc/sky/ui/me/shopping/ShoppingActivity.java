/*
 * Shop home screen: a banner of four bundled images sits above a two-column product grid filled by
 * one request for the first page of products. Tapping a product opens ShoppingDetailsActivity with
 * that product's id under the "id" extra. mActivity is set to this activity in onCreate before
 * initView runs, so the anonymous banner, click and network callbacks can use it as their context.
 */
package com.valnoto.chat.lc.sky.ui.me.shopping;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.valnoto.chat.R;
import com.valnoto.chat.lc.sky.adapter.ShoppingAdapter;
import com.valnoto.chat.lc.sky.bean.ShoppingListBean;
import com.valnoto.chat.lc.sky.ui.base.BaseActivity;
import com.valnoto.chat.lc.sky.util.ToastUtil;
import com.valnoto.chat.lc.sky.view.SkinImageView;
import com.valnoto.chat.xuan.xuanhttplibrary.okhttp.HttpUtils;
import com.valnoto.chat.xuan.xuanhttplibrary.okhttp.callback.TypeCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 商城
 */
public class ShoppingActivity extends BaseActivity{

    private RecyclerView mRecyclerView;
    private XBanner mBanner;
    /**
     * Drawable resource ids for the banner pages; the loader looks each one up by page position.
     */
    private List<Integer> mList = new ArrayList<>();
    private Activity mActivity;
    private ShoppingAdapter mShoppingAdapter;
    private SmartRefreshLayout mRefreshLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping);
        mActivity = this;
        initView();
        initData();
    }
    private void initView(){
        getSupportActionBar().hide();
        TextView title = findViewById(R.id.tv_title_center);
        title.setText(getString(R.string.my_shopping));
        SkinImageView back = findViewById(R.id.iv_title_left);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mBanner= findViewById(R.id.xbanner);
        mList.add(R.mipmap.im_banner1);
        mList.add(R.mipmap.im_banner2);
        mList.add(R.mipmap.im_banner3);
        mList.add(R.mipmap.im_banner4);
        // Hands the four ids to the banner with no captions; the images themselves are drawn by
        // the loader set below.
        mBanner.setData(mList,null);
        mBanner.setViewPagerMargin(20);
        mBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // The model argument is not used: the image is the resource id at the same
                // position in mList, loaded by Glide into the page's ImageView.
                Glide.with(mActivity).load(mList.get(position)).into((ImageView) view);
            }
        });
        mRecyclerView = findViewById(R.id.recyclerView);
        mShoppingAdapter = new ShoppingAdapter(this);
        // Two items per row; the adapter supplies the items once the list request below returns.
        mRecyclerView.setLayoutManager(new GridLayoutManager(ShoppingActivity.this,2));
        mRecyclerView.setAdapter(mShoppingAdapter);
        mShoppingAdapter.setOnItemClickListener(new ShoppingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, String id) {
                Intent intent = new Intent(mActivity, ShoppingDetailsActivity.class);
                intent.putExtra("id",id);
                startActivity(intent);
            }
        });

    }
    /**
     * Requests a single page, page "1" with size "10" and priority "0", so at most the first ten
     * items the server returns for that page are shown; no later page is requested here.
     */
    private void initData(){
        Map<String, String> params = new HashMap<>();
        params.put("page", "1");
        params.put("size", "10");
        params.put("priority", "0");
        HttpUtils.post().url(coreManager.getConfig().SHOPPING_LIST)
                .params(params)
                .build()
                .execute(new TypeCallback<ShoppingListBean>(ShoppingListBean.class) {
                    @Override
                    public void onResponse(ShoppingListBean bean) {
                        // Replaces the adapter's contents with the server's data list; on an error
                        // the grid stays empty and a network toast is shown.
                        mShoppingAdapter.setList(bean.getData());
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtil.showNetError(mActivity);
                    }
                });


    }
}
