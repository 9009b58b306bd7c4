/*
 * Starts DescInfoActivity against the server from ServerTestBase and checks its list, its counts
 * and its handling of a failed result and of a network error. start() waits for the single request
 * and for the loading dialog to be dismissed. The failure test reuses a loaded activity and calls
 * the presenter again with a changed answer, so the first load's data can be compared afterwards.
 */
package com.evritro.dqx.qxz.desc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.evritro.dqx.R;
import com.evritro.dqx.ServerTestBase;
import com.evritro.dqx.dialog.MyLoadingDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class DescInfoActivityTest extends ServerTestBase {

    private DescInfoActivity start() throws Exception {
        final DescInfoActivity activity = Robolectric.buildActivity(DescInfoActivity.class).setup().get();
        // The loading dialog shown during setup is the latest one, so waiting for it to close
        // means the answer has been handled.
        await(() -> server.getRequestCount() == 1 && !ShadowDialog.getLatestDialog().isShowing());
        return activity;
    }

    private static String text(android.view.View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheRecordsAndCounts() throws Exception {
        DescInfoActivity activity = start();
        assertTrue(ShadowDialog.getLatestDialog() instanceof MyLoadingDialog);
        // Two laid-out children mean both records reached the RecyclerView.
        assertEquals(2, activity.mRecy.getChildCount());
        assertEquals("A", text(activity.mRecy.getChildAt(0), R.id.tv_nick));
        assertEquals("1.20元", text(activity.mRecy.getChildAt(0), R.id.tv_contribution));
        assertEquals("无效", text(activity.mRecy.getChildAt(1), R.id.tv_valid));
        assertEquals("2", activity.mtvTotalDescCount.getText().toString());
        assertEquals("1", activity.mtvValidDescCount.getText().toString());
        click(activity.findViewById(R.id.iv_back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedResultKeepsTheListAndSaysWhy() throws Exception {
        DescInfoActivity activity = start();
        // Only the next request sees the FAILED answer; the records already loaded remain in
        // mDatas.
        answers.put("/qxz/desc/info", FAILED);
        // The presenter is called directly with an empty JSON body to repeat the load without
        // rebuilding the activity.
        activity.mPresent.getDescInfo("{}");
        await(() -> "server busy".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, activity.mDatas.size());
        assertEquals("2", activity.mtvTotalDescCount.getText().toString());
    }

    @Test
    public void networkErrorShowsTheError() throws Exception {
        // With no answer kept for this path, the test expects the network-error toast, the loading
        // dialog closed and the activity still open.
        answers.remove("/qxz/desc/info");
        DescInfoActivity activity = Robolectric.buildActivity(DescInfoActivity.class).setup().get();
        await(() -> "网络错误，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
        click(activity.findViewById(R.id.iv_back));
        assertTrue(activity.isFinishing());
    }
}
