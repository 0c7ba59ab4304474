/*
 * Shows one product's images as a vertical stack of full-width pictures. setList takes the image
 * list out of a ShoppingInfoBean.DataBean, each row is a bare ImageView built in code, and Glide
 * loads each image's URL into it.
 */
package com.valnoto.chat.lc.sky.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valnoto.chat.R;
import com.valnoto.chat.lc.sky.bean.ShoppingInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The images of one product, one under the other.
 */
public class ShoppingInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private List<ShoppingInfoBean.DataBean.MainImageBean> mImages = new ArrayList<>();

    public ShoppingInfoAdapter(Context context) {
        mContext = context;
    }

    public void setList(ShoppingInfoBean.DataBean bean) {
        // Keeps the bean's own list, and the row count is its size.
        mImages = bean.getMainImage();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(mContext);
        // Adjusting the view bounds with a wrap-content height lets each picture keep its aspect
        // ratio at full width.
        image.setAdjustViewBounds(true);
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract; binding casts
        // itemView back to ImageView.
        return new RecyclerView.ViewHolder(image) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Glide.with(mContext).load(mImages.get(position).getImg()).placeholder(R.drawable.default_gray)
                .error(R.drawable.image_download_fail_icon).into((ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        return mImages.size();
    }
}
