/*
 * Drives DescDetailFragment inside MainActivity against the server from ServerTestBase and checks
 * both what it shows and what its clicks do. Each test first calls open(), which waits out the
 * launch requests, taps the invite tips on the me screen to swap this fragment into lay_content,
 * and waits until the fragment's own answer is on screen. The first test reads the figures and
 * toggles the rule text. The second walks the five share panels and their actions, the clicks that
 * only toast and the links to DescInfoActivity, then pops the fragment to check that its view
 * fields are released.
 */
package com.evritro.dqx.qxz.desc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evritro.dqx.MainActivity;
import com.evritro.dqx.R;
import com.evritro.dqx.ServerTestBase;
import com.evritro.dqx.base.Constant;
import com.evritro.dqx.dialog.SaveShareNormalQRDialog;
import com.evritro.dqx.dialog.SaveShareType2QRDialog;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The activity is kept in a field so that text() and the tests can look up views after open()
 * returns.
 */
public class DescDetailFragmentTest extends ServerTestBase {
    private MainActivity activity;

    private DescDetailFragment open() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Exactly four requests must be counted and DESC_INTRO must be set before the tap, because
        // the rule text shown later is expected to be that intro.
        await(() -> server.getRequestCount() == 4 && Constant.DESC_INTRO != null);
        click(activity.findViewById(R.id.tv_invite_tips));
        // The fifth request is the fragment's own load; waiting for QX88 in tv_code rather than
        // for the count alone makes sure the answer has been bound to the views, not just
        // received.
        await(() -> server.getRequestCount() == 5 && "QX88".equals(text(R.id.tv_code)));
        return (DescDetailFragment) activity.getSupportFragmentManager().findFragmentById(R.id.lay_content);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private String dialogText(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheDisciplesFiguresCodeAndRule() throws Exception {
        open();
        assertEquals("1", text(R.id.tv_valid_desc_count));
        assertEquals("2", text(R.id.tv_total_desc_count));
        assertEquals("5", text(R.id.tv_desc_desc_count));
        assertEquals("2.50", text(R.id.tv_desc_income));
        assertEquals("1", text(R.id.tv_today_desc_num));
        assertEquals("LV3", text(R.id.tv_level));
        assertEquals("QX88", text(R.id.tv_share_type_4_code));
        assertEquals("3.00元", text(R.id.tv_share_money));
        assertEquals("from desc", text(R.id.tv_income_from_desc));
        assertEquals("from sub", text(R.id.tv_income_from_desc_desc));
        assertEquals("total", text(R.id.tv_total_desc_income));
        // Only the presence of a drawable on each of the three code images is checked, not what it
        // shows.
        for (int id : new int[]{R.id.iv_code, R.id.iv_share_type_4_code_one, R.id.iv_share_type_4_code_two}) {
            assertNotNull(((ImageView) activity.findViewById(id)).getDrawable());
        }
        View rule = activity.findViewById(R.id.tv_rule_detail);
        assertEquals("intro", text(R.id.tv_rule_detail));
        // The rule detail starts hidden, and each click on cb_show_rule flips it, so two clicks
        // must bring it back to GONE.
        assertEquals(View.GONE, rule.getVisibility());
        click(activity.findViewById(R.id.cb_show_rule));
        assertEquals(View.VISIBLE, rule.getVisibility());
        click(activity.findViewById(R.id.cb_show_rule));
        assertEquals(View.GONE, rule.getVisibility());
    }

    @Test
    public void sharePanelsAndClicks() throws Exception {
        DescDetailFragment fragment = open();
        int[] buttons = {R.id.btn_share_1, R.id.btn_share_2, R.id.btn_share_3, R.id.btn_share_4, R.id.btn_share_5};
        int[] inPanel = {R.id.lay_share_weichat, R.id.tv_share_money, R.id.lay_go_share_income, R.id.lay_share_qr_one,
                R.id.lay_share_ad};
        // The buttons are clicked from last to first, so every click moves away from the panel
        // shown before it, and the loop ends with panel one open, where lay_share_weichat is
        // clicked next.
        for (int i = buttons.length - 1; i >= 0; i--) {
            click(activity.findViewById(buttons[i]));
            for (int j = 0; j < inPanel.length; j++) {
                // isShown is true only when the view and all its parents are visible, so exactly
                // one marker must be shown per click; after btn_share_3 (i = 2), only
                // lay_go_share_income passes.
                assertEquals(i == j, activity.findViewById(inPanel[j]).isShown());
            }
        }

        click(activity.findViewById(R.id.lay_share_weichat));
        assertTrue(ShadowDialog.getLatestDialog() instanceof SaveShareNormalQRDialog);
        assertEquals("邀请码：QX88", dialogText(R.id.tv_share_code));
        click(activity.findViewById(R.id.btn_share_2));
        click(activity.findViewById(R.id.tv_save_share_type_2));
        assertTrue(ShadowDialog.getLatestDialog() instanceof SaveShareType2QRDialog);
        // The type 2 dialog repeats the share money shown in tv_share_money, with the same 元
        // suffix.
        assertEquals("3.00元", dialogText(R.id.tv_money));
        click(activity.findViewById(R.id.btn_share_3));
        click(activity.findViewById(R.id.lay_go_share_income));
        // Panel three's dialog carries the desc income, 2.50 as in tv_desc_income, with 元
        // appended.
        assertEquals("2.50元", dialogText(R.id.tv_money));

        click(activity.findViewById(R.id.lay_copy_code));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("QX88", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The save in panel four is expected to write a file, so the storage permission is granted
        // before that click.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(activity.findViewById(R.id.btn_share_4));
        click(activity.findViewById(R.id.lay_share_qr_one));
        assertEquals("已保存", ShadowToast.getTextOfLatestToast());
        // Exactly one file is expected, so APP_ROOT_DIR must hold no files before the test.
        assertEquals(1, new File(Constant.APP_ROOT_DIR).list().length);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                shadowOf(activity.getApplication()).getBroadcastIntents().get(0).getAction());
        // The share after saving has to go through a chooser intent, not straight to one app.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());

        int[] notOpen = {R.id.tv_level, R.id.tv_award_per_valid_tip, R.id.iv_look_rule_detail, R.id.tv_look_rule_detail,
                R.id.lay_rule_tips, R.id.tv_desc_desc_income_tip_more, R.id.iv_desc_desc_income_tip_more, R.id.lay_share_ad};
        // lay_share_ad sits in panel five, so that panel is opened first to make the view
        // clickable.
        click(activity.findViewById(R.id.btn_share_5));
        for (int id : notOpen) {
            // The toast count is taken before each click so that a toast left over from an earlier
            // click can't satisfy the text check.
            int shown = ShadowToast.shownToastCount();
            click(activity.findViewById(id));
            assertEquals(shown + 1, ShadowToast.shownToastCount());
            assertEquals("该页面暂未开放", ShadowToast.getTextOfLatestToast());
        }
        for (int id : new int[]{R.id.lay_valid_desc_count, R.id.lay_total_desc_count}) {
            click(activity.findViewById(id));
            // getNextStartedActivity removes the intent it returns, so each of the two rows is
            // checked against its own start.
            assertEquals(DescInfoActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }

        activity.onBackPressed();
        // The back press only posts the pop; idling the main looper runs it, so the fragment's
        // view is destroyed before its fields are checked.
        shadowOf(activity.getMainLooper()).idle();
        assertNull(fragment.mtvCode);
        assertNull(fragment.mShareBody);
    }
}
