/*
 * Feeds a RecyclerView with product rows built from ShoppingListBean entries. setList swaps in a
 * list and redraws every row, and onBindViewHolder fills the title, price and image for one
 * position. Each bind also wires a tap that passes the product's id to the listener set through
 * setOnItemClickListener. The list starts empty, so getItemCount is 0 until setList runs.
 */
package com.valnoto.chat.lc.sky.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valnoto.chat.R;
import com.valnoto.chat.lc.sky.bean.ShoppingListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The store's products: image, title and price; a tap hands the product's id to the listener.
 */
public class ShoppingAdapter extends RecyclerView.Adapter<ShoppingAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * setList stores the caller's list itself, so later changes to that list show only after
     * another notify.
     */
    private List<ShoppingListBean.DataBean> mList = new ArrayList<>();
    private OnItemClickListener mListener;

    public ShoppingAdapter(Context context) {
        mContext = context;
    }

    public void setList(List<ShoppingListBean.DataBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_shopping, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ShoppingListBean.DataBean bean = mList.get(position);
        holder.title.setText(bean.getTitle());
        // The price shown is the discount field after a ￥ sign with no formatting: a discount of
        // 199 shows as ￥199.
        holder.price.setText("￥" + bean.getDiscount());
        // Glide shows the gray placeholder while the image loads and the failure icon if it can't
        // be fetched.
        Glide.with(mContext).load(bean.getImg()).placeholder(R.drawable.default_gray)
                .error(R.drawable.image_download_fail_icon).into(holder.image);
        // The listener is read at tap time, so one set after binding still receives the tap; with
        // none set, the tap does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onItemClick(v, bean.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;
        final TextView price;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_shopping);
            title = itemView.findViewById(R.id.tv_shopping_title);
            price = itemView.findViewById(R.id.tv_shopping_price);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, String id);
    }
}
