package com.elvivel.yukicomicapp;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.elvivel.yukicomicapp.Activity.Main01Activity;
import com.elvivel.yukicomicapp.Activity.ZiXunPicInfoActivity;
import com.elvivel.yukicomicapp.Activity.ZiXunActivity;
import com.elvivel.yukicomicapp.Activity.ZiXunPicShuoShuoActivity;
import com.elvivel.yukicomicapp.fragment.ShouYeViewPagerFragment;
import com.elvivel.yukicomicapp.server.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.kevin.loopview.AdLoopView;
import com.umeng.socialize.UMShareAPI;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The news jobs from the launcher's 资讯 tab and the home carousel. */
public class NewsTest extends AppTestSupport {
    /**
     * Set by newsList and by carouselArticleTakesCommentsOnItself, and read by openArticle and
     * commentFromCarousel, so it must be set before either runs.
     */
    Main01Activity home;

    /** The first page of 6, the next page appended at the end, the last page ends it, a pull reloads page 1. */
    @Test
    public void newsListPagesAndRefreshes() {
        RecyclerView list = newsList();
        assertEquals(6, rows(list));
        assertTrue(texts(list).contains("初音未来十周年演唱会官宣"));
        // Page 2 is only expected after both upward drags.
        drag(list, 400, 50);
        drag(list, 400, 50);
        waitUntil(() -> rows(list) == 8);
        assertTrue(texts(list).contains("周边新品上架"));
        // A further drag after the last page must leave the count at 8.
        drag(list, 400, 50);
        settle();
        assertEquals(8, rows(list));
        for (int i = 0; i < 3; i++) drag(list, 50, 400);
        waitUntil(() -> rows(list) == 6);
        assertTrue(texts(list).contains("初音未来十周年演唱会官宣"));
    }

    /** A pull empties the list while page 1 is on its way; a pull with no network ends, and a later pull reloads. */
    @Test
    public void refreshShowsTheEmptiedListAndEndsWithoutANetwork() {
        RecyclerView list = newsList();
        // While this block holds the server's monitor, page 1 cannot arrive, so the emptied list
        // can be checked mid-refresh.
        synchronized (server) { // the server answers once the test lets go of it
            drag(list, 50, 400);
            drag(list, 400, 50);
            assertFalse(texts(list).contains("初音未来十周年演唱会官宣"));
        }
        waitUntil(() -> rows(list) == 6);
        offline();
        drag(list, 50, 400);
        waitUntil(() -> rows(list) == 0 && !texts(list).contains("初音未来十周年演唱会官宣"));
        // A new server is started so the next pull has something to reload from.
        server = StubServer.start();
        drag(list, 50, 400);
        waitUntil(() -> rows(list) == 6);
    }

    /** On the news screen: the same pull, and leaving the screen while a pull's page is on its way or before it is asked for. */
    @Test
    public void newsScreenRefreshesAndCanBeLeftWhileLoading() {
        ActivityController<ZiXunActivity> screen = newsScreen();
        RecyclerView list = screen.get().findViewById(R.id.xrc_zi_xun);
        synchronized (server) {
            drag(list, 50, 400);
            drag(list, 400, 50);
            assertFalse(texts(list).contains("初音未来十周年演唱会官宣"));
            // The screen is destroyed while page 1 is held back, so the answer arrives after it is
            // gone; the later settle must not fail on it.
            screen.pause().stop().destroy();
        }
        settle();
        ActivityController<ZiXunActivity> again = newsScreen();
        // The 500 ms lands inside the next drag's 2 s idle and before the list's 1 s delay ends,
        // so the screen is destroyed before the page is asked for.
        new Handler(Looper.getMainLooper()).postDelayed(() -> again.pause().stop().destroy(), 500);
        drag(again.get().findViewById(R.id.xrc_zi_xun), 50, 400);
        settle();
    }

    /** A row opens its own article page. */
    @Test
    public void readArticleFromList() {
        ZiXunPicInfoActivity info = openArticle(2);
        assertTrue(fetch(loaded(info, R.id.webview_zixun)).contains("海贼王新剧场版定档"));
        click(info, R.id.linearLayout_back);
        assertTrue(info.isFinishing());
    }

    /** An article opened from either home carousel shows that article and takes comments on it. */
    @Test
    public void carouselArticleTakesCommentsOnItself() {
        logIn("13800000001", "123456");
        home = start(Main01Activity.class, null);
        AdLoopView loop = home.findViewById(R.id.adloop_act_adloopview);
        waitUntil(() -> loop.getAdapter() != null);
        commentFromCarousel(loop, 3);
        click(home, R.id.mHomeFindRb);
        click(home, R.id.mHomeHomeRb);
        // The fragment and its view may not exist yet after switching tabs, so shouYeLoop returns
        // null until they do.
        waitUntil(() -> shouYeLoop() != null && shouYeLoop().getAdapter() != null);
        commentFromCarousel(shouYeLoop(), 2);
    }

    private AdLoopView shouYeLoop() {
        return shouYe() == null || shouYe().getView() == null ? null
                : (AdLoopView) shouYe().getView().findViewById(R.id.adloop_act_adloopview);
    }

    /** A comment is filed on the article by the user, the box is cleared. */
    @Test
    public void commentOnArticle() {
        logIn("13800000001", "123456");
        ZiXunPicInfoActivity info = openArticle(3);
        type(info, R.id.et_ping_jia, "好文章");
        click(info, R.id.iv_bianji);
        waitUntil(() -> "成功评价".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", ((EditText) info.findViewById(R.id.et_ping_jia)).getText().toString());
        JsonObject c = last(server.rows("comments"));
        assertEquals(3, c.get("infoId").getAsInt());
        assertEquals(1, c.get("userId").getAsInt());
        assertEquals("好文章", c.get("text").getAsString());
    }

    /** A blank comment is refused on the screen and nothing is filed. */
    @Test
    public void blankCommentRefused() {
        logIn("13800000001", "123456");
        ZiXunPicInfoActivity info = openArticle(1);
        // The count is taken before typing so that any comment filed by the blank input shows up.
        int before = server.rows("comments").size();
        type(info, R.id.et_ping_jia, "   ");
        click(info, R.id.iv_bianji);
        settle();
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.rows("comments").size());
    }

    /** The comments button opens the article's comments page, which lists its comments. */
    @Test
    public void commentsPage() {
        ZiXunPicInfoActivity info = openArticle(1);
        click(info, R.id.iv_pingjia);
        ZiXunPicShuoShuoActivity page = next(info, ZiXunPicShuoShuoActivity.class);
        assertTrue(fetch(loaded(page, R.id.webview_pinglun)).contains("期待！"));
        click(page, R.id.linlayout_back);
        assertTrue(page.isFinishing());
    }

    /** The share service answers not available here; a success or a cancel answer shows its own message. */
    @Test
    public void shareAnswers() {
        ZiXunPicInfoActivity info = openArticle(1);
        click(info, R.id.iv_fengxiang);
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
        UMShareAPI.setTestShareResult(UMShareAPI.SHARE_SUCCESS);
        click(info, R.id.iv_fengxiang);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        UMShareAPI.setTestShareResult(UMShareAPI.SHARE_CANCEL);
        click(info, R.id.iv_fengxiang);
        assertEquals("取消分享", ShadowToast.getTextOfLatestToast());
    }

    private RecyclerView newsList() {
        home = start(Main01Activity.class, null);
        click(home, R.id.mHomeFindRb);
        RecyclerView list = home.findViewById(R.id.xrc_zi_xun);
        waitUntil(() -> list.getAdapter() != null && rows(list) > 0);
        return list;
    }

    /** The news screen with its first page shown. */
    private static ActivityController<ZiXunActivity> newsScreen() {
        ActivityController<ZiXunActivity> screen = Robolectric.buildActivity(ZiXunActivity.class).setup();
        RecyclerView list = screen.get().findViewById(R.id.xrc_zi_xun);
        waitUntil(() -> list.getAdapter() != null && rows(list) == 6);
        settle();
        return screen;
    }

    /** Taps the n-th row of the news list. */
    private ZiXunPicInfoActivity openArticle(int n) {
        RecyclerView list = newsList();
        settle();
        // The settle is needed first, because the row must be laid out for its view holder to be
        // non-null.
        list.findViewHolderForAdapterPosition(n).itemView.performClick();
        return next(home, ZiXunPicInfoActivity.class);
    }

    /** Swipes the carousel on by {@code by} pages, taps the picture shown, comments on the article it opens. */
    private void commentFromCarousel(AdLoopView loop, int by) {
        int before = server.rows("comments").size();
        // Without smooth scrolling, the page is set at once and the settle is enough.
        loop.setCurrentItem(loop.getCurrentItem() + by, false);
        settle();
        for (int i = 0; i < loop.getChildCount(); i++) {
            // The child whose left edge equals the scroll offset is the page now on screen.
            if (loop.getChildAt(i).getLeft() == loop.getScrollX()) loop.getChildAt(i).performClick();
        }
        ZiXunPicInfoActivity info = next(home, ZiXunPicInfoActivity.class);
        String url = loaded(info, R.id.webview_zixun);
        // This takes the number before ".html" at the end, so ".../17.html" gives 17. A URL of any
        // other shape is left whole and fails to parse.
        int id = Integer.parseInt(url.replaceAll(".*/(\\d+)\\.html$", "$1"));
        type(info, R.id.et_ping_jia, "来自轮播");
        click(info, R.id.iv_bianji);
        waitUntil(() -> server.rows("comments").size() > before);
        assertEquals(id, last(server.rows("comments")).get("infoId").getAsInt());
    }

    private ShouYeViewPagerFragment shouYe() {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShouYeViewPagerFragment) return (ShouYeViewPagerFragment) f;
        }
        return null;
    }

    /**
     * The adapter's count includes two rows that are not news items, so an empty list gives 0 and
     * the first page of 6 gives an adapter count of 8.
     */
    private static int rows(RecyclerView list) {
        return list.getAdapter().getItemCount() - 2;
    }

    private static JsonObject last(JsonArray a) {
        // This throws on an empty array.
        return a.get(a.size() - 1).getAsJsonObject();
    }

    private static String loaded(android.app.Activity a, int id) {
        return shadowOf((WebView) a.findViewById(id)).getLastLoadedUrl();
    }

    /** A finger drag on the list from y {@code from} to y {@code to}, then 2 s for its fling and the list's 1 s delays. */
    private static void drag(View v, int from, int to) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, from, 0));
        for (int i = 1; i <= 10; i++) {
            // Multiplying before dividing keeps each step exact, and the tenth move lands on to.
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50 * i, MotionEvent.ACTION_MOVE, 100, from + (to - from) * i / 10, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 550, MotionEvent.ACTION_UP, 100, to, 0));
        // The 2 s idle must cover the fling and the list's 1 s delays, or the next drag or
        // assertion runs before the page request is made.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** The page a WebView would show, fetched like the app's requests through the stand-in server. */
    private static String fetch(String url) {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // read returns −1 at the end; it never returns 0 with a non-empty buffer.
            for (int r; (r = in.read(buf)) > 0; ) out.write(buf, 0, r);
            return new String(out.toByteArray(), UTF_8);
        } catch (Exception e) {
            // Any I/O failure fails the test instead of returning partial text.
            throw new AssertionError(e);
        }
    }
}
