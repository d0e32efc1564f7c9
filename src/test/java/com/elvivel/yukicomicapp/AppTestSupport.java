package com.elvivel.yukicomicapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.elvivel.yukicomicapp.Activity.LoginActivity;
import com.elvivel.yukicomicapp.Utils.SharePrefencesUtils;
import com.elvivel.yukicomicapp.server.StubServer;
import com.elvivel.yukicomicapp.volley.VolleyManager;
import com.umeng.socialize.UMShareAPI;
import cn.beecloud.BCPay;
import cn.beecloud.entity.BCPayResult;
import com.android.volley.RequestQueue;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Base of the job tests: the stand-in backend in this JVM, reached through the proxy setting. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {
    /**
     * Each test reads and seeds through this server; the counts the tests assert (six orders for
     * user 1, six posts) hold only after reset().
     */
    protected StubServer server;

    @Before
    public void startServer() {
        server = StubServer.start();
        // Runs before every test so each one starts from the same seeded rows, whatever the
        // previous test wrote.
        server.reset();
    }

    /** Leaves the billing and sign-in stand-ins at their defaults for the next test. */
    @After
    public void resetStandIns() {
        // Payment fails by default. A test that wants a paid order sets RESULT_SUCCESS just before
        // tapping pay, and the pending-order test relies on this default.
        BCPay.setTestResult(BCPayResult.RESULT_FAIL);
        UMShareAPI.setTestLoginData(null);
        UMShareAPI.setTestShareResult(null);
    }

    /** Drops the requests a test left in flight, so that none answers into the next test: a fresh queue each test. */
    @After
    public void dropRequests() throws Exception {
        // The field names must match VolleyManager's private fields, or getDeclaredField throws
        // and every test fails in teardown.
        Field instance = VolleyManager.class.getDeclaredField("instance");
        Field queue = VolleyManager.class.getDeclaredField("mRequestQueue");
        instance.setAccessible(true);
        queue.setAccessible(true);
        Object manager = instance.get(null);
        if (manager != null) {
            RequestQueue requests = (RequestQueue) queue.get(manager);
            // The filter accepts every request, so nothing queued or running is left to deliver a
            // response.
            requests.cancelAll(request -> true);
            requests.stop();
            // Clearing the static singleton makes the next test build its own queue rather than
            // reuse this stopped one.
            instance.set(null, null);
        }
    }

    /** Points the proxy setting at a closed port, so every request fails as with no network; the next test's start() undoes it. */
    public static void offline() {
        // Port 0 asks for any free port. Try-with-resources closes the socket at once, so nothing
        // listens there and each request gets a refused connection.
        try (java.net.ServerSocket s = new java.net.ServerSocket(0)) {
            System.setProperty("http.proxyPort", "" + s.getLocalPort());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Points the app at a server of the test's own that answers every request with {@code body} once {@code go} opens. */
    public static HttpServer answer(String body, CountDownLatch go) throws IOException {
        // Binds to loopback on a free port. A backlog of 0 leaves the queue length at the system
        // default.
        HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        s.createContext("/", x -> {
            try {
                // Every request blocks here until the test counts the latch down. A latch of 0
                // answers at once.
                go.await();
            } catch (InterruptedException e) {
                // The exchange handler may throw only IOException, so the interrupt is wrapped.
                throw new IOException(e);
            }
            // The length sent is the UTF-8 byte count, not the character count, so non-ASCII
            // bodies are framed right.
            byte[] b = body.getBytes("UTF-8");
            x.sendResponseHeaders(200, b.length);
            x.getResponseBody().write(b);
            x.close();
        });
        s.start();
        // From here the app's requests go to this server until start() or offline() resets the
        // proxy port. Callers stop it in a finally block.
        System.setProperty("http.proxyPort", "" + s.getAddress().getPort());
        return s;
    }

    /** Pulls the list down from its top and lets go; answers the refresh header's spinner, which shows. */
    public static View pull(RecyclerView list) {
        // The refresh header is the list's item 0, and its second child is the spinner. It must be
        // laid out at position 0 when this is called.
        View spinner = ((ViewGroup) list.getLayoutManager().findViewByPosition(0)).getChildAt(1);
        long t = SystemClock.uptimeMillis();
        // A 400-px drag from y=100 to y=500, sent 10 ms apart: DOWN first, UP last, MOVE between.
        int[] ys = {100, 120, 200, 400, 500};
        for (int i = 0; i < ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == ys.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, action, 100, ys[i], 0));
        }
        assertEquals(View.VISIBLE, spinner.getVisibility());
        return spinner;
    }

    /** Runs the main looper until the condition holds (Volley answers on the main thread). */
    public static void waitUntil(Callable<Boolean> condition) {
        // Gives up after 15 s. The condition is polled every 20 ms, and each poll runs the queued
        // main-looper work.
        long end = System.currentTimeMillis() + 15000;
        try {
            while (!condition.call()) {
                // fail() throws an AssertionError, which is not an Exception, so it escapes the
                // catch below unwrapped.
                if (System.currentTimeMillis() > end) fail("timed out waiting");
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } catch (Exception e) {
            // Exceptions the condition throws surface as test failures.
            throw new AssertionError(e);
        }
    }

    /** Lets requests in flight come back and the screen settle. */
    public static void settle() {
        // 25 rounds of 20 ms, about half a second of real time, for responses from the HTTP
        // threads to arrive and their main-thread callbacks to run.
        for (int i = 0; i < 25; i++) {
            try { Thread.sleep(20); } catch (InterruptedException ignored) { }
            ShadowLooper.idleMainLooper();
        }
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup() takes the activity through create, start, resume and the first layout. A null
        // intent starts it with the default one.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Starts the activity that {@code from} asked for last, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        // Takes the intent off the shadow's queue, so a second call sees the next one started, or
        // null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            fail("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        return start(expected, intent);
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Runs what the click posted to the main looper before the test reads the screen.
        ShadowLooper.idleMainLooper();
    }

    /** Logs in through the app's own login screen. */
    public static void logIn(String phone, String password) {
        LoginActivity login = start(LoginActivity.class, null);
        type(login, R.id.et_yonghuming, phone);
        type(login, R.id.et_password, password);
        click(login, R.id.btn_denglu);
        // The login screen finishes only after the login answer arrives, so later screens see the
        // stored user.
        waitUntil(() -> login.isFinishing());
    }

    public static int userId() {
        // Falls back to 0 when no user is stored, as before any login.
        return (Integer) SharePrefencesUtils.get("userId", App.getContext(), 0);
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The texts shown under a view, in order. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // Both GONE and INVISIBLE subtrees are skipped, along with all their children.
        if (v.getVisibility() != View.VISIBLE) return out;
        // Empty texts are left out. EditText is a TextView, so typed input is listed too.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }
}
