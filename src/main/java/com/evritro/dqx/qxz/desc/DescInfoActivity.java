/*
 * Screen that lists DescInfoItemBeen records in a RecyclerView, with total and valid counts above
 * the list. The data comes from a DescInfoPresent request sent as soon as the screen is created,
 * and the presenter calls back through showDescInfo when the answer arrives.
 */
package com.evritro.dqx.qxz.desc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.evritro.dqx.R;
import com.evritro.dqx.base.BaseActivity;
import com.evritro.dqx.entity.been.DescInfoItemBeen;
import com.evritro.dqx.entity.request.BaseRequest;
import com.evritro.dqx.entity.result.DescInfoResult;
import com.evritro.dqx.utils.ResultUtil;

import java.util.ArrayList;
import java.util.List;

public class DescInfoActivity extends BaseActivity implements IDescInfoView {

    @BindView(R.id.recy_record)
    RecyclerView        mRecy;
    @BindView(R.id.tv_activity_title)
    TextView            mtvTitle;
    @BindView(R.id.tv_total_desc_count)
    TextView            mtvTotalDescCount;
    @BindView(R.id.tv_valid_desc_count)
    TextView            mtvValidDescCount;
    /**
     * mAdapter holds mDatas itself, so the list is changed in place and never replaced; a replaced
     * list would not be shown by the adapter.
     */
    DescInfoRecordAdapter mAdapter;
    List<DescInfoItemBeen> mDatas;
    DescInfoPresent     mPresent;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_desc_info);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        mtvTitle.setText("徒弟详情");
        mDatas = new ArrayList<>();
        mAdapter = new DescInfoRecordAdapter(this, mDatas);
        mRecy.setLayoutManager(new LinearLayoutManager(this));
        mRecy.setAdapter(mAdapter);
        mPresent = new DescInfoPresent();
        // The view must be attached before getDescInfo, which calls back into it at once to show
        // the loading view.
        mPresent.attachView(this);
        // A new BaseRequest, serialised to JSON, carries the request parameters, and the presenter
        // turns it into a string map.
        mPresent.getDescInfo(JSON.toJSONString(new BaseRequest()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a request still running, so its answer no longer reaches this closed screen.
        mPresent.detachView();
    }

    /**
     * Opens this screen from any Context; no extras are passed, so the data comes only from the
     * request made in init.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, DescInfoActivity.class);
        context.startActivity(intent);
    }

    @OnClick(R.id.iv_back)
    void back() {
        finish();
    }

    @Override
    public void showDescInfo(DescInfoResult result) {
        // When ResultUtil.checkCode rejects the result, the method returns and the list and counts
        // keep their previous contents.
        if(!ResultUtil.checkCode(this,result)){
            return;
        }
        // Clearing first makes a repeated answer replace the rows instead of adding to them; a
        // null items list leaves the list empty but still updates the counts.
        mDatas.clear();
        List<DescInfoItemBeen> data = result.getData().getItems();
        if(data!=null){
            mDatas.addAll(data);
        }
        mAdapter.notifyDataSetChanged();
        // Appending "" gives setText a String whatever type the getters return.
        mtvTotalDescCount.setText(result.getData().getTotalDesc()+"");
        mtvValidDescCount.setText(result.getData().getValidDesc()+"");
    }
}
