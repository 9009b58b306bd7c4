/*
 * Binds the views of a MeFragment layout into that fragment and wires its clicks. The constructor
 * looks up each view by id in the source view, stores typed references in the fragment's fields
 * and attaches click listeners that call fragment methods. Each view that gets a listener is also
 * kept in a private field so unbind can detach it later. unbind clears the fragment's fields,
 * removes every listener and nulls target. It can run only once per binding, and a second call
 * throws.
 */
package com.evritro.dqx.qxz.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritro.dqx.R;

/**
 * The type parameter lets the constructor assign MeFragment fields and call its click methods
 * directly. Subclasses of MeFragment can reuse this binding.
 */
public class MeFragment_ViewBinding<T extends MeFragment> implements Unbinder {
    /**
     * Stays set from construction until unbind, and unbind treats a null value as already cleared.
     * Protected so a subclass binding can reach it.
     */
    protected T target;

    /**
     * Each field from here down holds a view that got a click listener. Some of these views have
     * no matching fragment field, so this is the only reference unbind can use to remove the
     * listener.
     */
    private View levelView;
    private View bindPhoneView;
    private View todayEarnView;
    private View shareTipsView;
    private View inviteTipsView;
    private View inputCodeView;
    private View addQqView;
    private View shareActivityView;
    private View bannerView;
    private View teachView;
    private View withdrawView;
    private View descContriView;
    private View settingView;
    private View cardMoreView;
    private View descInfoView;
    private View shareActivityCloseView;
    private View signActivityView;

    /**
     * Every lookup is required: findRequiredView throws IllegalStateException, naming the quoted
     * description, when the id is missing from source. A layout without any one of these ids
     * therefore fails the whole binding.
     */
    @UiThread
    public MeFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.mivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mivHead'", ImageView.class);
        target.mtvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'mtvNick'", TextView.class);
        // Found first as a plain View because it is used twice: cast for the fragment field and
        // kept for the click listener.
        View tvLevel = Utils.findRequiredView(source, R.id.tv_level, "field 'mtvLevel' and method 'goLevel'");
        // castView throws if the view under tv_level is not a TextView, so the layout type and the
        // field type must agree.
        target.mtvLevel = Utils.castView(tvLevel, R.id.tv_level, "field 'mtvLevel'", TextView.class);
        levelView = tvLevel;
        // DebouncingOnClickListener drops a click that comes before clicks are enabled again on
        // the main thread. A quick double tap therefore calls goLevel only once.
        tvLevel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goLevel();
            }
        });
        target.mtvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mtvPhone'", TextView.class);
        // The bind-phone container is stored uncast as a plain View, since the fragment field
        // needs only visibility or click handling, not a specific widget type.
        View layBindPhone = Utils.findRequiredView(source, R.id.lay_bind_phone, "field 'mBindPhone' and method 'bindPhone'");
        target.mBindPhone = layBindPhone;
        bindPhoneView = layBindPhone;
        layBindPhone.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bindPhone();
            }
        });
        target.mtvShifuID = Utils.findRequiredViewAsType(source, R.id.tv_shifu_ID, "field 'mtvShifuID'", TextView.class);
        View tvTodayEarn = Utils.findRequiredView(source, R.id.tv_today_earn, "field 'mtvTodayEarn' and method 'goTodayEarn'");
        target.mtvTodayEarn = Utils.castView(tvTodayEarn, R.id.tv_today_earn, "field 'mtvTodayEarn'", TextView.class);
        todayEarnView = tvTodayEarn;
        tvTodayEarn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goTodayEarn();
            }
        });
        target.mtvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mtvBalance'", TextView.class);
        target.mtvWithdrawCount = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_count, "field 'mtvWithdrawCount'", TextView.class);
        target.mtvDescCount = Utils.findRequiredViewAsType(source, R.id.tv_valid_desc_count, "field 'mtvDescCount'", TextView.class);
        target.mtvTotalDescCount = Utils.findRequiredViewAsType(source, R.id.tv_total_desc_count, "field 'mtvTotalDescCount'", TextView.class);
        target.mtvDescDescCount = Utils.findRequiredViewAsType(source, R.id.tv_desc_desc_count, "field 'mtvDescDescCount'", TextView.class);
        View tvShareTips = Utils.findRequiredView(source, R.id.tv_share_tips, "field 'mtvShareTips' and method 'share'");
        target.mtvShareTips = Utils.castView(tvShareTips, R.id.tv_share_tips, "field 'mtvShareTips'", TextView.class);
        shareTipsView = tvShareTips;
        tvShareTips.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.share();
            }
        });
        View tvInviteTips = Utils.findRequiredView(source, R.id.tv_invite_tips, "field 'mtvInviteTips' and method 'apprentice'");
        target.mtvInviteTips = Utils.castView(tvInviteTips, R.id.tv_invite_tips, "field 'mtvInviteTips'", TextView.class);
        inviteTipsView = tvInviteTips;
        tvInviteTips.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.apprentice();
            }
        });
        View layInputCode = Utils.findRequiredView(source, R.id.lay_input_code, "field 'mviewInputCode' and method 'inputInviteCode'");
        target.mviewInputCode = layInputCode;
        inputCodeView = layInputCode;
        layInputCode.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.inputInviteCode();
            }
        });
        View tvAddQq = Utils.findRequiredView(source, R.id.tv_add_qq, "field 'mtvAddQQ' and method 'goAddQQ'");
        target.mtvAddQQ = Utils.castView(tvAddQq, R.id.tv_add_qq, "field 'mtvAddQQ'", TextView.class);
        addQqView = tvAddQq;
        tvAddQq.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goAddQQ();
            }
        });
        target.mRecy = Utils.findRequiredViewAsType(source, R.id.rcy_notices, "field 'mRecy'", RecyclerView.class);
        // Only a field binding with no listener, so it is absent from unbind's listener section.
        // The clickable image and its close button inside it are bound separately below.
        target.mViewShareActivity = Utils.findRequiredView(source, R.id.view_share_activity, "field 'mViewShareActivity'");
        View ivShareActivity = Utils.findRequiredView(source, R.id.iv_share_activity, "field 'mivShareActivity' and method 'onClickShareActivity'");
        target.mivShareActivity = Utils.castView(ivShareActivity, R.id.iv_share_activity, "field 'mivShareActivity'", ImageView.class);
        shareActivityView = ivShareActivity;
        ivShareActivity.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickShareActivity();
            }
        });
        target.mMarqueetv = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'mMarqueetv'", ViewFlipper.class);
        target.mRecyTextNotification = Utils.findRequiredViewAsType(source, R.id.rcy_text_notification, "field 'mRecyTextNotification'", RecyclerView.class);
        View ivQxzMeAd = Utils.findRequiredView(source, R.id.iv_qxz_me_ad, "field 'mivBanner' and method 'goBannerAd'");
        target.mivBanner = Utils.castView(ivQxzMeAd, R.id.iv_qxz_me_ad, "field 'mivBanner'", ImageView.class);
        bannerView = ivQxzMeAd;
        ivQxzMeAd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goBannerAd();
            }
        });
        // Method-only bindings start here: these views get a listener but no fragment field, so
        // the fragment cannot reach them except through the click callback.
        View teach = Utils.findRequiredView(source, R.id.lay_teach, "method 'goTeach'");
        teachView = teach;
        teach.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goTeach();
            }
        });
        View tvWithdraw = Utils.findRequiredView(source, R.id.tv_withdraw, "method 'withdraw'");
        withdrawView = tvWithdraw;
        tvWithdraw.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.withdraw();
            }
        });
        View layDescContri = Utils.findRequiredView(source, R.id.lay_desc_contri, "method 'goDescContri'");
        descContriView = layDescContri;
        layDescContri.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goDescContri();
            }
        });
        View laySetting = Utils.findRequiredView(source, R.id.lay_setting, "method 'goSetting'");
        settingView = laySetting;
        laySetting.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goSetting();
            }
        });
        // The card's more icon and tv_today_earn both call goTodayEarn, so either view opens the
        // same screen.
        View ivCardMore = Utils.findRequiredView(source, R.id.iv_card_more, "method 'goTodayEarn'");
        cardMoreView = ivCardMore;
        ivCardMore.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goTodayEarn();
            }
        });
        View layDescInfo = Utils.findRequiredView(source, R.id.lay_desc_info, "method 'goDescCount'");
        descInfoView = layDescInfo;
        layDescInfo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goDescCount();
            }
        });
        View shareActivityClose = Utils.findRequiredView(source, R.id.iv_share_activity_close, "method 'closeShareActivity'");
        shareActivityCloseView = shareActivityClose;
        shareActivityClose.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.closeShareActivity();
            }
        });
        View laySignActivity = Utils.findRequiredView(source, R.id.lay_sign_activity, "method 'goSignActivity'");
        signActivityView = laySignActivity;
        laySignActivity.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goSignActivity();
            }
        });
    }

    /**
     * Must run before the fragment's view is discarded. Subclass bindings that override it must
     * call super, as CallSuper requires.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The check reads target once, which makes a second unbind fail loudly instead of hitting
        // null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the fragment's view fields lets the old view tree be released while the
        // fragment object lives on.
        target.mivHead = null;
        target.mtvNick = null;
        target.mtvLevel = null;
        target.mtvPhone = null;
        target.mBindPhone = null;
        target.mtvShifuID = null;
        target.mtvTodayEarn = null;
        target.mtvBalance = null;
        target.mtvWithdrawCount = null;
        target.mtvDescCount = null;
        target.mtvTotalDescCount = null;
        target.mtvDescDescCount = null;
        target.mtvShareTips = null;
        target.mtvInviteTips = null;
        target.mviewInputCode = null;
        target.mtvAddQQ = null;
        target.mRecy = null;
        target.mViewShareActivity = null;
        target.mivShareActivity = null;
        target.mMarqueetv = null;
        target.mRecyTextNotification = null;
        target.mivBanner = null;

        // Each anonymous listener captures target, so removing listeners drops the views'
        // references back to the fragment. This needs the private fields, because several of these
        // views have no fragment field.
        levelView.setOnClickListener(null);
        levelView = null;
        bindPhoneView.setOnClickListener(null);
        bindPhoneView = null;
        todayEarnView.setOnClickListener(null);
        todayEarnView = null;
        shareTipsView.setOnClickListener(null);
        shareTipsView = null;
        inviteTipsView.setOnClickListener(null);
        inviteTipsView = null;
        inputCodeView.setOnClickListener(null);
        inputCodeView = null;
        addQqView.setOnClickListener(null);
        addQqView = null;
        shareActivityView.setOnClickListener(null);
        shareActivityView = null;
        bannerView.setOnClickListener(null);
        bannerView = null;
        teachView.setOnClickListener(null);
        teachView = null;
        withdrawView.setOnClickListener(null);
        withdrawView = null;
        descContriView.setOnClickListener(null);
        descContriView = null;
        settingView.setOnClickListener(null);
        settingView = null;
        cardMoreView.setOnClickListener(null);
        cardMoreView = null;
        descInfoView.setOnClickListener(null);
        descInfoView = null;
        shareActivityCloseView.setOnClickListener(null);
        shareActivityCloseView = null;
        signActivityView.setOnClickListener(null);
        signActivityView = null;

        // Set last; from here on any further unbind call takes the IllegalStateException path
        // above.
        this.target = null;
    }
}
