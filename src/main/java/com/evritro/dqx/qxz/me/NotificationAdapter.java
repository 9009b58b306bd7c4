/*
 * Lists the notices' titles in a RecyclerView and reports a tapped row by its adapter position,
 * leaving the response to the listener; MeFragment uses it to open a NotificationDialog for that
 * notice.
 */
package com.evritro.dqx.qxz.me;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evritro.dqx.R;
import com.evritro.dqx.callback.OnItemClickListener;
import com.evritro.dqx.entity.been.NotificationBeen;

import java.util.List;

/**
 * Lists the notices' titles; a click on one is handed to the listener with its position.
 */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.Holder> {
    /**
     * Held as given, not copied; binding and getItemCount read it directly, so it must not be
     * null.
     */
    private final List<NotificationBeen> mDatas;
    private final OnItemClickListener mListener;

    public NotificationAdapter(List<NotificationBeen> datas, OnItemClickListener listener) {
        this.mDatas = datas;
        this.mListener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        holder.mtvTitle.setText(mDatas.get(position).getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured at bind time, so it
                // stays right if rows move after binding.
                mListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        TextView mtvTitle;

        Holder(View itemView) {
            super(itemView);
            // The title view is looked up once per holder and reused on every bind.
            mtvTitle = (TextView) itemView.findViewById(R.id.tv_notice_title);
        }
    }
}
