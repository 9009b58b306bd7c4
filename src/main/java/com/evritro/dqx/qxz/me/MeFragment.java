/*
 * Shows the user's figures, an optional float icon and a list of notices, and routes its entries
 * to other screens. onCreateView binds the views, attaches a MePresent and sends three requests,
 * and the presenter answers through the IMeView callbacks, which fill the views. The user answer
 * is kept in mUser for the share dialog. A float icon switch of "1" sends a fourth request, whose
 * link is kept for the icon's click. Ten of the click handlers only call showNotOpen.
 */
package com.evritro.dqx.qxz.me;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.evritro.dqx.R;
import com.evritro.dqx.base.BaseFragment;
import com.evritro.dqx.base.Constant;
import com.evritro.dqx.callback.OnItemClickListener;
import com.evritro.dqx.dialog.NotificationDialog;
import com.evritro.dqx.dialog.SaveShareNormalQRDialog;
import com.evritro.dqx.entity.been.NotificationBeen;
import com.evritro.dqx.entity.been.QxzUserBeen;
import com.evritro.dqx.entity.been.ServiceQQBeen;
import com.evritro.dqx.entity.request.BaseRequest;
import com.evritro.dqx.entity.result.FloatIconResult;
import com.evritro.dqx.entity.result.MainNotificationResult;
import com.evritro.dqx.entity.result.QxzUserResult;
import com.evritro.dqx.qxz.desc.DescDetailFragment;
import com.evritro.dqx.qxz.desc.DescInfoActivity;
import com.evritro.dqx.utils.NumberUtil;
import com.evritro.dqx.utils.ResultUtil;

import java.util.List;

/**
 * The "me" screen: the user's figures, the app config's float icon, the notices, and the entries
 * to the other screens. Its data is loaded each time its view is created.
 */
public class MeFragment extends BaseFragment implements IMeView {
    /**
     * Prefix of the join link; goAddQQ appends the Android key from Constant.SERVICE_QQ to it.
     */
    private static final String QQ_JOIN_URL = "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D";

    @BindView(R.id.iv_head)
    ImageView    mivHead;
    @BindView(R.id.tv_nick)
    TextView     mtvNick;
    @BindView(R.id.tv_level)
    TextView     mtvLevel;
    @BindView(R.id.tv_phone)
    TextView     mtvPhone;
    @BindView(R.id.lay_bind_phone)
    View         mBindPhone;
    @BindView(R.id.tv_shifu_ID)
    TextView     mtvShifuID;
    @BindView(R.id.tv_today_earn)
    TextView     mtvTodayEarn;
    @BindView(R.id.tv_balance)
    TextView     mtvBalance;
    @BindView(R.id.tv_withdraw_count)
    TextView     mtvWithdrawCount;
    @BindView(R.id.tv_valid_desc_count)
    TextView     mtvDescCount;
    @BindView(R.id.tv_total_desc_count)
    TextView     mtvTotalDescCount;
    @BindView(R.id.tv_desc_desc_count)
    TextView     mtvDescDescCount;
    @BindView(R.id.tv_share_tips)
    TextView     mtvShareTips;
    @BindView(R.id.tv_invite_tips)
    TextView     mtvInviteTips;
    @BindView(R.id.lay_input_code)
    View         mviewInputCode;
    @BindView(R.id.tv_add_qq)
    TextView     mtvAddQQ;
    @BindView(R.id.rcy_notices)
    RecyclerView mRecy;
    @BindView(R.id.view_share_activity)
    View         mViewShareActivity;
    @BindView(R.id.iv_share_activity)
    ImageView    mivShareActivity;
    @BindView(R.id.view_flipper)
    ViewFlipper  mMarqueetv;
    @BindView(R.id.rcy_text_notification)
    RecyclerView mRecyTextNotification;
    @BindView(R.id.iv_qxz_me_ad)
    ImageView    mivBanner;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder     mUnbinder;
    MePresent    mPresent;
    /**
     * Null until a successful user answer arrives; share reads it for the invite code and share
     * link.
     */
    QxzUserBeen  mUser;
    /**
     * Null until the float icon answer succeeds, so an early click on the icon opens nothing.
     */
    String       mFloatIconLink;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_me, container, false);
        // Binding comes before attachView and the requests, since every callback writes to these
        // bound views.
        mUnbinder = ButterKnife.bind(this, view);
        // The adapter is set only when the notices arrive; until then the list is empty.
        mRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
        mPresent = new MePresent();
        mPresent.attachView(this);
        // One serialized BaseRequest body is reused for all three calls.
        String request = JSON.toJSONString(new BaseRequest());
        mPresent.getUserInfo(request);
        mPresent.getConfig(request);
        mPresent.getNotification(request);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
        // Pairs with attachView in onCreateView, so each newly created view gets its own
        // presenter.
        mPresent.detachView();
    }

    @Override
    public void getUserInfo(QxzUserResult result) {
        // On a non-200 code checkCode has already shown the server's msg, and every view keeps its
        // previous text.
        if (!ResultUtil.checkCode(getActivity(), result)) {
            return;
        }
        mUser = result.getData();
        mtvNick.setText(mUser.getNick());
        mtvLevel.setText(mUser.getLevel());
        mtvPhone.setText(mUser.getPhone());
        // The bind-phone entry appears only while no phone is bound; a null or empty phone shows
        // it.
        mBindPhone.setVisibility(TextUtils.isEmpty(mUser.getPhone()) ? View.VISIBLE : View.GONE);
        mtvShifuID.setText(mUser.getShifuId());
        // Likewise the invite-code entry appears only when the user has no shifu ID.
        mviewInputCode.setVisibility(TextUtils.isEmpty(mUser.getShifuId()) ? View.VISIBLE : View.GONE);
        // Amounts arrive as integer fen: todayEarn 150 shows as "1.50" and balance 12345 as
        // "123.45".
        mtvTodayEarn.setText(NumberUtil.getMoneyNumber(mUser.getTodayEarn()));
        mtvBalance.setText(NumberUtil.getMoneyNumber(mUser.getBalance()));
        mtvWithdrawCount.setText(NumberUtil.getMoneyNumber(mUser.getWithdraw()));
        // Counts are made into strings first, since TextView.setText(int) would read an int as a
        // string resource id.
        mtvDescCount.setText(mUser.getValidDescCount() + "");
        mtvTotalDescCount.setText(mUser.getTotalDescCount() + "");
        mtvDescDescCount.setText(mUser.getDescDescCount() + "");
    }

    /**
     * The config's switch: "1" shows the float icon and loads the page it opens.
     */
    @Override
    public void showFloatIcon(String showFloatIcon) {
        // Any other value, null included, hides the icon and sends no float icon request.
        if ("1".equals(showFloatIcon)) {
            mViewShareActivity.setVisibility(View.VISIBLE);
            mPresent.getFloatIconInfo(JSON.toJSONString(new BaseRequest()));
        } else {
            mViewShareActivity.setVisibility(View.GONE);
        }
    }

    @Override
    public void showFloatIconInfoResult(FloatIconResult result) {
        // On failure mFloatIconLink keeps its old value and checkCode shows the server message.
        if (ResultUtil.checkCode(getActivity(), result)) {
            mFloatIconLink = result.getData().getLink();
        }
    }

    @Override
    public void showNotificationView(MainNotificationResult result) {
        if (!ResultUtil.checkCode(getActivity(), result)) {
            return;
        }
        // Final so the click listener below reads the same list the adapter shows; a position from
        // the adapter indexes straight into it.
        final List<NotificationBeen> notices = result.getData();
        mRecy.setAdapter(new NotificationAdapter(notices, new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                NotificationBeen notice = notices.get(position);
                // NotificationDialog shows itself when constructed, so no show call is needed.
                new NotificationDialog(getActivity(), notice.getTitle(), notice.getContent());
            }
        }));
    }

    @OnClick(R.id.lay_desc_info)
    void goDescCount() {
        DescInfoActivity.start(getActivity());
    }

    @OnClick(R.id.tv_invite_tips)
    void apprentice() {
        // Puts DescDetailFragment into R.id.lay_content; adding the transaction to the back stack
        // lets Back return to this screen.
        getFragmentManager().beginTransaction()
                .replace(R.id.lay_content, new DescDetailFragment())
                .addToBackStack(null)
                .commit();
    }

    @OnClick(R.id.tv_share_tips)
    void share() {
        // Before the user answer arrives mUser is null and the click does nothing.
        if (mUser != null) {
            new SaveShareNormalQRDialog(getActivity(), mUser.getShareLink(), mUser.getInviteCode()).show();
        }
    }

    /**
     * Opens QQ's join page of the service group; without QQ the group's number and tips are shown.
     */
    @OnClick(R.id.tv_add_qq)
    void goAddQQ() {
        ServiceQQBeen qq = Constant.SERVICE_QQ;
        // Nothing happens while Constant.SERVICE_QQ is unset.
        if (qq == null) {
            return;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(QQ_JOIN_URL + qq.getQqKeyAndroid())));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getActivity(), qq.getQqNumber() + "\n" + qq.getQqTips(), Toast.LENGTH_LONG).show();
        }
    }

    @OnClick(R.id.iv_share_activity)
    void onClickShareActivity() {
        if (!TextUtils.isEmpty(mFloatIconLink)) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mFloatIconLink)));
        }
    }

    @OnClick(R.id.iv_share_activity_close)
    void closeShareActivity() {
        // Hides the float icon only until the next showFloatIcon with "1", which makes it visible
        // again.
        mViewShareActivity.setVisibility(View.GONE);
    }

    /**
     * This handler and the nine below only call showNotOpen from BaseFragment; goTodayEarn is
     * bound to two views.
     */
    @OnClick(R.id.tv_level)
    void goLevel() {
        showNotOpen();
    }

    @OnClick(R.id.lay_bind_phone)
    void bindPhone() {
        showNotOpen();
    }

    @OnClick({R.id.tv_today_earn, R.id.iv_card_more})
    void goTodayEarn() {
        showNotOpen();
    }

    @OnClick(R.id.lay_input_code)
    void inputInviteCode() {
        showNotOpen();
    }

    @OnClick(R.id.lay_teach)
    void goTeach() {
        showNotOpen();
    }

    @OnClick(R.id.tv_withdraw)
    void withdraw() {
        showNotOpen();
    }

    @OnClick(R.id.lay_desc_contri)
    void goDescContri() {
        showNotOpen();
    }

    @OnClick(R.id.lay_setting)
    void goSetting() {
        showNotOpen();
    }

    @OnClick(R.id.lay_sign_activity)
    void goSignActivity() {
        showNotOpen();
    }

    @OnClick(R.id.iv_qxz_me_ad)
    void goBannerAd() {
        showNotOpen();
    }
}
