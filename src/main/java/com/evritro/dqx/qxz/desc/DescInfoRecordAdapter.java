/*
 * Binds disciple records to rows: each holder finds its four text views once when a row is
 * inflated, and onBindViewHolder writes the record at that position into them. The list is held by
 * reference, so the owner changes its contents and calls a notify method; replacing the owner's
 * list object would not reach this adapter.
 */
package com.evritro.dqx.qxz.desc;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evritro.dqx.R;
import com.evritro.dqx.entity.been.DescInfoItemBeen;
import com.evritro.dqx.utils.NumberUtil;

import java.util.List;

/**
 * Lists the disciple records of the list it is given; the owner refills that list and notifies.
 */
public class DescInfoRecordAdapter extends RecyclerView.Adapter<DescInfoRecordAdapter.Holder> {
    private final Context mContext;
    /**
     * The same list object the caller passed, never copied; it must be non-null, since
     * getItemCount reads its size directly.
     */
    private final List<DescInfoItemBeen> mDatas;

    public DescInfoRecordAdapter(Context context, List<DescInfoItemBeen> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_desc_record, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        DescInfoItemBeen item = mDatas.get(position);
        holder.mtvNick.setText(item.getNick());
        holder.mtvTime.setText(item.getRegTime());
        // Contribution is in fen, formatted by getMoneyNumber with 元 appended.
        holder.mtvContribution.setText(NumberUtil.getMoneyNumber(item.getContribution()) + "元");
        // valid maps to one of two fixed labels, 有效 or 无效.
        holder.mtvValid.setText(item.isValid() ? "有效" : "无效");
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        TextView mtvNick;
        TextView mtvTime;
        TextView mtvContribution;
        TextView mtvValid;

        Holder(View itemView) {
            super(itemView);
            // Looked up once per created row, so binding does no view search.
            mtvNick = (TextView) itemView.findViewById(R.id.tv_nick);
            mtvTime = (TextView) itemView.findViewById(R.id.tv_time);
            mtvContribution = (TextView) itemView.findViewById(R.id.tv_contribution);
            mtvValid = (TextView) itemView.findViewById(R.id.tv_valid);
        }
    }
}
