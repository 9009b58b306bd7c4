/*
 * Base for Robolectric tests that point the app at a MockWebServer. Before each test it fills
 * answers with a success body per endpoint, starts the server, sets Constant.Base_Url to it, and
 * resets the storage folder and FileProvider's cache. Subclasses may add or replace answers before
 * the code under test makes its request. click and await drive the main looper so that posted work
 * and network results are delivered.
 */
package com.evritro.dqx;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;

import com.evritro.dqx.base.Constant;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs the app against a local server that answers each path with the body put in answers.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestBase {
    /**
     * A user with empty phone and shifuId, so both entries show; 150, 12345 and 500 fen format as
     * 1.50, 123.45 and 5.00.
     */
    protected static final String USER = "{\"code\":200,\"data\":{\"nick\":\"Tom\",\"level\":\"LV2\",\"phone\":\"\","
            + "\"shifuId\":\"\",\"todayEarn\":150,\"balance\":12345,\"withdraw\":500,\"validDescCount\":2,"
            + "\"totalDescCount\":3,\"descDescCount\":4,\"inviteCode\":\"QX88\",\"shareLink\":\"http://s/QX88\"}}";
    /**
     * Its show.float.icon of "1" turns the float icon on and leads to the FLOAT_ICON request.
     */
    protected static final String CONFIG = "{\"code\":200,\"data\":{\"qq.number\":\"123456\",\"qq.tips\":\"tips\","
            + "\"qq.key.android\":\"KEY\",\"earn.share.from.desc\":\"from desc\",\"earn.share.from.subdesc\":\"from sub\","
            + "\"earn.share.total\":\"total\",\"earn.by.desc.intro\":\"intro\",\"share.for.user.price.text\":\"price\","
            + "\"share.for.user.ratio.text\":\"ratio\",\"show.float.icon\":\"1\"}}";
    protected static final String FLOAT_ICON = "{\"code\":200,\"data\":{\"link\":\"http://s/activity\"}}";
    /**
     * Two notices, the first with HTML markup in its content.
     */
    protected static final String NOTICES = "{\"code\":200,\"data\":[{\"title\":\"T1\",\"content\":\"<b>C1</b>\"},"
            + "{\"title\":\"T2\",\"content\":\"C2\"}]}";
    protected static final String DESC_INFO = "{\"code\":200,\"data\":{\"items\":[{\"nick\":\"A\",\"regTime\":\"d1\","
            + "\"valid\":true,\"contribution\":120},{\"nick\":\"B\",\"regTime\":\"d2\",\"valid\":false}],\"totalDesc\":2,"
            + "\"validDesc\":1,\"descDescCount\":5,\"descIncome\":250,\"todayDescNum\":1,\"level\":\"LV3\","
            + "\"inviteCode\":\"QX88\",\"shareLink\":\"http://s/QX88\",\"shareMoney\":300}}";
    /**
     * A non-200 answer; ResultUtil.checkCode toasts its msg and returns false.
     */
    protected static final String FAILED = "{\"code\":500,\"msg\":\"server busy\"}";

    protected final MockWebServer server = new MockWebServer();
    protected final Map<String, String> answers = new HashMap<>();

    @Before
    public void startServer() throws Exception {
        answers.put("/qxz/user/info", USER);
        answers.put("/other/config", CONFIG);
        answers.put("/other/float/icon", FLOAT_ICON);
        answers.put("/other/notices", NOTICES);
        answers.put("/qxz/desc/info", DESC_INFO);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The lookup uses the encoded path only, so query strings are ignored; an unknown
                // path gets a 404.
                String body = answers.get(request.getRequestUrl().encodedPath());
                return body == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(body);
            }
        });
        server.start();
        // The server's root URL, ending in a slash, so the app's paths resolve against it.
        Constant.Base_Url = server.url("/").toString();
        // Robolectric gives each test its own external storage, which FileProvider must see anew.
        Constant.APP_ROOT_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/dqx";
        // sCache is a private static map, reached by reflection and emptied in place.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    protected static void click(View view) {
        // Idling the main looper runs whatever the click posted before the test checks the result.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, as the answers arrive. */
    protected static void await(Callable<Boolean> condition) throws Exception {
        // At most 500 rounds of 10 ms, about five seconds, idling the looper each round so results
        // posted from io threads get run.
        for (int i = 0; i < 500 && !condition.call(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The final check turns a timeout into a test failure.
        assertTrue(condition.call());
    }
}
