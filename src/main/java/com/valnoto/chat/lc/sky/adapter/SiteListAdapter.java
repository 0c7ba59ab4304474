/*
 * Binds SiteDefaultBean.DataBean addresses to item_site rows; setData replaces the list and
 * redraws. Each bind shows the contact, the phone and a one-line address, and wires two taps from
 * the bound bean. Both listeners are called without a null check, so they must be set before rows
 * can be tapped.
 */
package com.valnoto.chat.lc.sky.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnoto.chat.R;
import com.valnoto.chat.lc.sky.bean.SiteDefaultBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's shipping addresses. A tap on a row hands the address to OnDefault, its delete control
 * hands the address's id to OnDeleteRess.
 */
public class SiteListAdapter extends RecyclerView.Adapter<SiteListAdapter.ViewHolder> {
    private final Context mContext;
    private List<SiteDefaultBean.DataBean> mData = new ArrayList<>();
    private OnDeleteRess mOnDeleteRess;
    private OnDefault mOnDefault;

    public SiteListAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<SiteDefaultBean.DataBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public void setOnDeleteRess(OnDeleteRess onDeleteRess) {
        mOnDeleteRess = onDeleteRess;
    }

    public void setOnDefault(OnDefault onDefault) {
        mOnDefault = onDefault;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_site, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SiteDefaultBean.DataBean bean = mData.get(position);
        holder.name.setText(bean.getConcatUser());
        holder.phone.setText(bean.getConcatMobile());
        // Province, city and district are joined by single spaces and the detail follows after
        // two, e.g. "P C D  12 Road"; a null part prints as the word null.
        holder.address.setText(bean.getProvince() + " " + bean.getCity() + " " + bean.getDistrict() + "  " + bean.getDetail());
        // The lambdas capture this position's bean, so a recycled holder gets fresh listeners on
        // each bind.
        holder.delete.setOnClickListener(v -> mOnDeleteRess.onDelete(bean.getAddrId()));
        // OnDefault receives the fields in the order user, mobile, province, city, district,
        // detail, id, and the receiver must match that order.
        holder.itemView.setOnClickListener(v -> mOnDefault.onDefault(bean.getConcatUser(), bean.getConcatMobile(),
                bean.getProvince(), bean.getCity(), bean.getDistrict(), bean.getDetail(), bean.getAddrId()));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView phone;
        final TextView address;
        final View delete;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
            phone = itemView.findViewById(R.id.tv_phone);
            address = itemView.findViewById(R.id.tv_address);
            delete = itemView.findViewById(R.id.tv_delete);
        }
    }

    /**
     * Receives the id of the address whose delete control was tapped.
     */
    public interface OnDeleteRess {
        void onDelete(String arrId);
    }

    /**
     * Receives every field of the tapped address, with the id last.
     */
    public interface OnDefault {
        void onDefault(String concatUser, String concatMobile, String province, String city, String district,
                       String detail, String addrId);
    }
}
