/*
 * Builds MainActivity, whose launch screen is MeFragment, against the server from ServerTestBase
 * and checks what the user, config, float icon and notice answers put on screen or into Constant.
 * start() takes the number of requests the launch should make: four when the config turns the
 * float icon on, three when it doesn't. The tests then check the figures, a failed user result,
 * both config cases, the notice dialog and every click target. The last test also follows the
 * switch to DescDetailFragment and back, checking that MeFragment's view fields are cleared in
 * between.
 */
package com.evritro.dqx.qxz.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evritro.dqx.MainActivity;
import com.evritro.dqx.R;
import com.evritro.dqx.ServerTestBase;
import com.evritro.dqx.application.MyApplication;
import com.evritro.dqx.base.Constant;
import com.evritro.dqx.dialog.MyLoadingDialog;
import com.evritro.dqx.dialog.NotificationDialog;
import com.evritro.dqx.dialog.SaveShareNormalQRDialog;
import com.evritro.dqx.entity.been.ServiceQQBeen;
import com.evritro.dqx.qxz.desc.DescDetailFragment;
import com.evritro.dqx.qxz.desc.DescInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MeFragmentTest extends ServerTestBase {
    private MainActivity activity;

    private MeFragment start(final int requests) throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final MeFragment fragment = (MeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.lay_content);
        final RecyclerView notices = activity.findViewById(R.id.rcy_notices);
        // The dialog is captured right after setup so the wait watches the loading dialog even if
        // another dialog opens later.
        final Dialog loading = ShadowDialog.getLatestDialog();
        // A request counts when it arrives, so each answer is awaited where it shows: the notices, the
        // user's loading view dismissed, and the float icon's link when the config asks for it.
        await(() -> server.getRequestCount() >= requests && notices.getChildCount() == 2 && !loading.isShowing()
                && (requests < 4 || fragment.mFloatIconLink != null));
        return fragment;
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void startShowsTheUsersFigures() throws Exception {
        assertTrue(start(4) instanceof MeFragment);
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertEquals("Tom", text(R.id.tv_nick));
        assertEquals("LV2", text(R.id.tv_level));
        assertEquals("1.50", text(R.id.tv_today_earn));
        assertEquals("123.45", text(R.id.tv_balance));
        assertEquals("5.00", text(R.id.tv_withdraw_count));
        assertEquals("2", text(R.id.tv_valid_desc_count));
        assertEquals("3", text(R.id.tv_total_desc_count));
        assertEquals("4", text(R.id.tv_desc_desc_count));
        // With the default answers, both the bind phone and input code rows are expected to be
        // visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lay_bind_phone).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lay_input_code).getVisibility());
        MyLoadingDialog loading = (MyLoadingDialog) ShadowDialog.getLatestDialog();
        assertFalse(loading.isShowing());
    }

    @Test
    public void failedUserResultChangesNothing() throws Exception {
        answers.put("/qxz/user/info", FAILED);
        start(4);
        // A failed user result leaves tv_nick empty; the only trace is the server's message in the
        // toast.
        assertEquals("", text(R.id.tv_nick));
        assertEquals("server busy", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void configFillsConstantAndShowsTheFloatIcon() throws Exception {
        start(4);
        // The config answer's values are stored in static Constant fields, which other screens
        // read; for example, DescDetailFragment shows this same "from desc".
        assertEquals("from desc", Constant.EARN_SHARE_FROM_DESC);
        assertEquals("KEY", Constant.SERVICE_QQ.getQqKeyAndroid());
        View floatView = activity.findViewById(R.id.view_share_activity);
        assertEquals(View.VISIBLE, floatView.getVisibility());
        click(activity.findViewById(R.id.iv_share_activity));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        // The float icon opens the link from the float icon answer as the intent's data.
        assertEquals("http://s/activity", opened.getDataString());
        click(activity.findViewById(R.id.iv_share_activity_close));
        assertEquals(View.GONE, floatView.getVisibility());
    }

    @Test
    public void configWithoutQQOrFloatIconKeepsServiceQQAndHidesTheIcon() throws Exception {
        ServiceQQBeen before = new ServiceQQBeen();
        // Constant is preset to known values so the test can tell which fields the shorter config
        // replaces and which it keeps.
        Constant.SERVICE_QQ = before;
        Constant.EARN_SHARE_FROM_DESC = "old";
        answers.put("/other/config", "{\"code\":200,\"data\":{\"show.float.icon\":\"0\"}}");
        start(3);
        // The config has no value for EARN_SHARE_FROM_DESC, so the field is expected to go from
        // "old" to null, while SERVICE_QQ keeps the same instance.
        await(() -> Constant.EARN_SHARE_FROM_DESC == null);
        assertSame(before, Constant.SERVICE_QQ);
        assertEquals(View.GONE, activity.findViewById(R.id.view_share_activity).getVisibility());
        // A count of exactly three shows that no float icon request was sent once show.float.icon
        // is "0".
        assertEquals(3, server.getRequestCount());
    }

    @Test
    public void noticeClickOpensItsDialog() throws Exception {
        start(4);
        RecyclerView notices = activity.findViewById(R.id.rcy_notices);
        // The second notice is clicked so that the dialog's title must come from that item, T2,
        // and not from the first.
        click(notices.getChildAt(1));
        NotificationDialog dialog = (NotificationDialog) ShadowDialog.getLatestDialog();
        assertEquals("T2", ((TextView) dialog.findViewById(R.id.tv_notification_title)).getText().toString());
    }

    @Test
    public void clicksReachTheirHandlersAndUnbindClears() throws Exception {
        MeFragment fragment = start(4);
        int[] notOpen = {R.id.tv_level, R.id.lay_bind_phone, R.id.tv_today_earn, R.id.iv_card_more, R.id.lay_input_code,
                R.id.lay_teach, R.id.tv_withdraw, R.id.lay_desc_contri, R.id.lay_setting, R.id.lay_sign_activity,
                R.id.iv_qxz_me_ad};
        for (int id : notOpen) {
            int shown = ShadowToast.shownToastCount();
            // Each click must add exactly one toast, so a stale toast can't pass for a handler
            // that did nothing.
            click(activity.findViewById(id));
            assertEquals(shown + 1, ShadowToast.shownToastCount());
            assertEquals("该页面暂未开放", ShadowToast.getTextOfLatestToast());
        }
        click(activity.findViewById(R.id.lay_desc_info));
        assertEquals(DescInfoActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(activity.findViewById(R.id.tv_add_qq));
        // The add-QQ link carries the config's key URL-encoded, so k=KEY appears as k%3DKEY at its
        // end.
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().endsWith("k%3DKEY"));
        // With checkActivities on, Robolectric throws when no activity can take a started intent,
        // so the second add-QQ click must fall back to the toast instead of opening the link.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(activity.findViewById(R.id.tv_add_qq));
        assertEquals("123456\ntips", ShadowToast.getTextOfLatestToast());
        click(activity.findViewById(R.id.tv_share_tips));
        assertTrue(ShadowDialog.getLatestDialog() instanceof SaveShareNormalQRDialog);
        // The share dialog is dismissed so that it doesn't stay on top for the fragment switch
        // that follows.
        ShadowDialog.getLatestDialog().dismiss();

        click(activity.findViewById(R.id.tv_invite_tips));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.lay_content) instanceof DescDetailFragment);
        // Replacing MeFragment destroys its view, and its bound view fields are expected to be set
        // to null then.
        assertNull(fragment.mtvNick);
        assertNull(fragment.mRecy);
        activity.onBackPressed();
        // Idling runs the posted pop, after which MeFragment must again be in lay_content.
        shadowOf(activity.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.lay_content) instanceof MeFragment);
    }
}
