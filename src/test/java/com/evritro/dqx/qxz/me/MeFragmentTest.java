package com.evritro.dqx.qxz.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.evritro.dqx.MainActivity;
import com.evritro.dqx.R;
import com.evritro.dqx.ServerTestBase;
import com.evritro.dqx.application.MyApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MeFragmentTest extends ServerTestBase {

    private MainActivity start() throws Exception {
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> server.getRequestCount() >= 4 && activity.findViewById(R.id.rcy_notices) != null
                && ((android.support.v7.widget.RecyclerView) activity.findViewById(R.id.rcy_notices)).getAdapter() != null);
        return activity;
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void startShowsTheUsersFigures() throws Exception {
        MainActivity activity = start();
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertEquals("Tom", text(activity, R.id.tv_nick));
        assertEquals("123.45", text(activity, R.id.tv_balance));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lay_bind_phone).getVisibility());
    }
}
