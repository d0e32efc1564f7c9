/*
 * Robolectric tests for the community screens: the launcher's four post feeds, the groups list and
 * a group's page, post detail with replies and nested replies, reports, follows and publishing.
 * Each test logs in and walks the screens through helpers such as community, groups, groupPage,
 * openPost and openReply. It then checks what the views show and, through has(), the rows the
 * server stored. Native graphics and a 360×1600 dp screen let the lists lay out whole, since
 * titles() and row() only see attached children. Several tests just need to end without an
 * exception after a screen is left while a delayed load or a network answer is still due.
 */
package com.elvivel.yukicomicapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcel;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elvivel.yukicomicapp.Activity.FaBuTieZiActivity;
import com.elvivel.yukicomicapp.Activity.Main01Activity;
import com.elvivel.yukicomicapp.Activity.SheQuInfoActivity;
import com.elvivel.yukicomicapp.Activity.SheQuInfoItemInfoActivity;
import com.elvivel.yukicomicapp.Activity.XiaoZhuActivity;
import com.elvivel.yukicomicapp.Activity.XiaoZhuItemActivity;
import com.elvivel.yukicomicapp.adapter.SheQuInfoEcycAdapter;
import com.elvivel.yukicomicapp.entity.TieziDetailReplies;
import com.elvivel.yukicomicapp.server.StubServer;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.leo.simplearcloader.SimpleArcDialog;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The community jobs (社区 tab), from the launcher on, against the stand-in backend. A tall screen shows whole lists. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1600dp")
public class CommunityTest extends AppTestSupport {
    /**
     * Post titles as the server sends them; feed order is asserted against them.
     */
    private static final String ROGER = "罗杰的宝藏到底是什么", LUFFY = "分享我的路飞手办", MIKU = "初音十周年演唱会感想",
            ASK = "求推荐初音手办", DUST = "手办防尘有什么好办法", GUNDAM = "晒一下新入的高达";

    /**
     * The hot feed's first page holds three posts, and one load-more adds three more. The latest
     * feed's two pages together give all six. For user 1 the followed feed shows MIKU and ROGER,
     * and the my-groups feed shows ROGER and LUFFY.
     */
    @Test
    public void fourFeedsShowTheirPostsAndPageOn() {
        Main01Activity home = community("13800000001", "123456");
        RecyclerView hot = home.findViewById(R.id.xrecycview_remen);
        waitUntil(() -> titles(hot).size() == 3);
        assertEquals(Arrays.asList(MIKU, ROGER, LUFFY), titles(hot));
        loadMore(hot);
        waitUntil(() -> titles(hot).size() == 6);
        assertEquals(Arrays.asList(MIKU, ROGER, LUFFY, DUST, ASK, GUNDAM), titles(hot));

        // Latest: pages of three follow on without overlap.
        RecyclerView latest = feed(home, 1, R.id.xrecycview_zuixin);
        waitUntil(() -> titles(latest).size() >= 3);
        loadMore(latest);
        waitUntil(() -> titles(latest).size() >= 6);
        // Lets the second page's rows be laid out before all six titles are read.
        settle();
        assertEquals(Arrays.asList(GUNDAM, DUST, ASK, MIKU, ROGER, LUFFY), titles(latest));

        RecyclerView followed = feed(home, 2, R.id.xrecycview_guanzhu);
        waitUntil(() -> titles(followed).size() > 0);
        assertEquals(Arrays.asList(MIKU, ROGER), titles(followed));
        RecyclerView mine = feed(home, 3, R.id.xrecycview_xiaozhu);
        waitUntil(() -> titles(mine).size() > 0);
        assertEquals(Arrays.asList(ROGER, LUFFY), titles(mine));
    }

    /**
     * User 1 starts inside 海贼王同好会 (gid 1) and outside 初音未来应援团 (gid 2). Each tap flips its button
     * text at once, and the members table follows once the requests are answered.
     */
    @Test
    public void groupsListJoinsAndLeavesTheTappedGroup() {
        XiaoZhuActivity groups = groups(community("13800000001", "123456"));
        RecyclerView list = groups.findViewById(R.id.xrv_xiaozhu);
        assertEquals("已加入", joinButton(list, "海贼王同好会").getText().toString());
        assertEquals("+加入", joinButton(list, "初音未来应援团").getText().toString());

        // Each button starts from its own group's state, and a second tap undoes the first.
        joinButton(list, "海贼王同好会").performClick();
        joinButton(list, "初音未来应援团").performClick();
        assertEquals("+加入", joinButton(list, "海贼王同好会").getText().toString());
        assertEquals("已加入", joinButton(list, "初音未来应援团").getText().toString());
        // Waits on the server rows because the button texts changed without waiting for any
        // request.
        waitUntil(() -> !has("members", "uid", "1", "gid", "1") && has("members", "uid", "1", "gid", "2"));
        joinButton(list, "初音未来应援团").performClick();
        assertEquals("+加入", joinButton(list, "初音未来应援团").getText().toString());
        waitUntil(() -> !has("members", "uid", "1", "gid", "2"));
    }

    /**
     * Header texts are searched over the whole root view, and the three tabs show 2, 2 and 1
     * posts. The follow button turns to -加入, and user 1's membership in gid 1 is removed.
     */
    @Test
    public void groupPageShowsItsThreeTabsAndLeaves() {
        XiaoZhuItemActivity group = groupPage(community("13800000001", "123456"));
        List<String> header = texts(group.findViewById(R.id.tv_xiaozhu_title).getRootView());
        assertTrue(header.toString(), header.containsAll(Arrays.asList("海贼王同好会", "今日:0", "(总共:2)", "已关注")));
        assertEquals(Arrays.asList(ROGER, LUFFY), waitTitles(groupTab(group, 0), 2));
        assertEquals(Arrays.asList(ROGER, LUFFY), waitTitles(groupTab(group, 1), 2));
        assertEquals(Arrays.asList(ROGER), waitTitles(groupTab(group, 2), 1));

        click(group, R.id.btn_guanzhu);
        assertEquals("-加入", ((TextView) group.findViewById(R.id.btn_guanzhu)).getText().toString());
        waitUntil(() -> !has("members", "uid", "1", "gid", "1"));
    }

    /**
     * Only tabs 0 and 1 are paged. Ten load-more rounds go well past their two posts, after which
     * the last adapter item, the footer, must be GONE. The tall screen keeps that footer laid out,
     * so findViewByPosition finds it.
     */
    @Test
    public void groupTabsStopLoadingPastTheirLastPage() {
        XiaoZhuItemActivity group = groupPage(community("13800000001", "123456"));
        for (int tab = 0; tab < 2; tab++) {
            RecyclerView list = groupTab(group, tab);
            waitTitles(list, 2);
            for (int i = 0; i < 10; i++) loadMore(list);
            settle();
            View footer = list.getLayoutManager().findViewByPosition(list.getAdapter().getItemCount() - 1);
            assertEquals("load-more footer of tab " + tab, View.GONE, footer.getVisibility());
        }
    }

    /**
     * There are no assertions: the test passes if destroying the page and then letting one second
     * pass throws nothing. The page is built through a controller so it can be paused, stopped and
     * destroyed.
     */
    @Test
    public void groupPageLeftWhileItsTabsWaitToLoadMore() {
        XiaoZhuActivity groups = groups(community("13800000001", "123456"));
        tapRow(groups.findViewById(R.id.xrv_xiaozhu), "海贼王同好会");
        ActivityController<XiaoZhuItemActivity> page =
                Robolectric.buildActivity(XiaoZhuItemActivity.class, shadowOf(groups).getNextStartedActivity()).setup();
        for (int tab = 0; tab < 3; tab++) {
            RecyclerView list = groupTab(page.get(), tab);
            waitTitles(list, 1);
            list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE); // each tab waits a second before loading more
        }
        page.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }

    /**
     * There are no assertions. Opening the group page offline, and the join and follow taps
     * answered with a fail state, must all finish without an exception. The HttpServer from
     * answer() is stopped without delay in finally, even if a step throws.
     */
    @Test
    public void groupPageAndJoinGetNothingBack() throws Exception {
        XiaoZhuActivity groups = groups(community("13800000001", "123456"));
        offline();
        XiaoZhuItemActivity failed = openGroup(groups);
        // The loading dialog going away marks the failed load as handled.
        waitUntil(() -> !spinning(failed));

        HttpServer empty = answer("{\"state\":\"fail\"}", new CountDownLatch(0));
        try {
            joinButton(groups.findViewById(R.id.xrv_xiaozhu), "初音未来应援团").performClick();
            settle();
            XiaoZhuItemActivity unanswered = openGroup(groups);
            waitUntil(() -> !spinning(unanswered));
            click(unanswered, R.id.btn_guanzhu);
            settle();
        } finally {
            empty.stop(0);
        }
    }

    /**
     * For each tab the first page loads online. An offline pull must end with the net-error dialog
     * and a collapsed header. A pull answered with a fail state must also bring the header back to
     * height 0.
     */
    @Test
    public void groupTabsEndTheirPullWhenItGetsNothing() throws Exception {
        XiaoZhuItemActivity group = groupPage(community("13800000001", "123456"));
        for (int tab = 0; tab < 3; tab++) {
            StubServer.start(); // the network is back for the tab's first page
            RecyclerView list = groupTab(group, tab);
            waitTitles(list, 1);
            offline();
            pull(list);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000)); // the app's one-second delay
            waitUntil(() -> dialogTexts().contains(group.getString(R.string.prodialog_net_error)));
            ShadowDialog.getLatestDialog().dismiss();
            // Child 0 is the pull header; height 0 means it has collapsed.
            assertEquals("pull header of tab " + tab, 0, list.getChildAt(0).getLayoutParams().height);

            HttpServer empty = answer("{\"state\":\"fail\"}", new CountDownLatch(0));
            try {
                pull(list);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
                waitUntil(() -> list.getChildAt(0).getLayoutParams().height == 0);
            } finally {
                empty.stop(0);
            }
        }
    }

    /** Taps the first group on the groups list and opens its page. */
    private static XiaoZhuItemActivity openGroup(XiaoZhuActivity groups) {
        // tapRow waits for the row before tapping; the page it started is returned.
        tapRow(groups.findViewById(R.id.xrv_xiaozhu), "海贼王同好会");
        return next(groups, XiaoZhuItemActivity.class);
    }

    /** Whether a loading dialog of this screen is still up. */
    private static boolean spinning(Activity screen) {
        // A dialog counts only if it is a SimpleArcDialog, is showing, and its context's base
        // context is this screen. The cast expects the dialog's context to be a ContextWrapper
        // around the activity.
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d instanceof SimpleArcDialog && d.isShowing()
                    && ((ContextWrapper) d.getContext()).getBaseContext() == screen) return true;
        return false;
    }

    /**
     * The first picture is saved as head1.jpg in external storage. A title of one space is
     * refused, and the posts table stays at six rows. The valid post becomes row 6, the seventh,
     * with groupId 1 and one image URL. After success the title box is emptied and head1.jpg is
     * deleted.
     */
    @Test
    public void publishPostWithPictureAndRefuseEmptyTitle() throws Exception {
        FaBuTieZiActivity form = publisher();
        addPicture(form, 0xffff0000);
        assertEquals(1, ((RecyclerView) form.findViewById(R.id.recyc_add_image)).getAdapter().getItemCount());
        assertTrue(picture(1).exists());

        type(form, R.id.et_title, " ");
        type(form, R.id.et_cntent, "正文");
        click(form, R.id.tv_fabu_tiezi);
        settle();
        assertTrue(dialogTexts().contains("标题或者内容不能为空"));
        assertEquals(6, server.rows("posts").size());

        type(form, R.id.et_title, "新帖");
        click(form, R.id.tv_fabu_tiezi);
        waitUntil(() -> dialogTexts().contains("发布成功"));
        JsonObject post = server.rows("posts").get(6).getAsJsonObject();
        assertEquals("新帖", post.get("tieziTitle").getAsString());
        assertEquals("正文", post.get("tieziDetail").getAsString());
        assertEquals("1", post.get("groupId").getAsString());
        assertEquals(1, post.getAsJsonArray("listimg").size());
        try (InputStream in = new URL(post.getAsJsonArray("listimg").get(0).getAsString()).openStream()) {
            // The bytes 0xFF 0xD8 are the JPEG start-of-image marker.
            assertEquals(0xff, in.read()); // the stored upload is the JPEG the app wrote
            assertEquals(0xd8, in.read());
        }
        assertEquals("", ((TextView) form.findViewById(R.id.et_title)).getText().toString());
        assertFalse(picture(1).exists());
    }

    /**
     * Two pictures create head1.jpg and head2.jpg. The delete button removes the last picture with
     * its file and keeps the first. The published post then carries one image.
     */
    @Test
    public void deletingLastPictureDeletesItsOwnFile() throws Exception {
        FaBuTieZiActivity form = publisher();
        addPicture(form, 0xffff0000);
        addPicture(form, 0xff0000ff);
        click(form, R.id.btn_del_tupian);
        assertEquals(1, ((RecyclerView) form.findViewById(R.id.recyc_add_image)).getAdapter().getItemCount());
        assertTrue(picture(1).exists());
        assertFalse(picture(2).exists());

        type(form, R.id.et_title, "一张图");
        type(form, R.id.et_cntent, "删掉了一张");
        click(form, R.id.tv_fabu_tiezi);
        waitUntil(() -> server.rows("posts").size() == 7);
        assertEquals(1, server.rows("posts").get(6).getAsJsonObject().getAsJsonArray("listimg").size());
    }

    /**
     * Overrides the class's tall screen with 720 dp. ROGER's detail shows the group, the body, the
     * first reply with two nested replies and the 更多3条评价 line, and a second floor. It also shows
     * two picture rows with real height. For LUFFY, user 3's reply is stored as floor 2 and the
     * comment box is cleared.
     */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void readPostWithPicturesAndRepliesThenReply() {
        Main01Activity home = community("13800000003", "abc123");
        SheQuInfoActivity post = openPost(home, ROGER);
        List<String> shown = texts(post.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("海贼王同好会", ROGER, "大家来猜猜ONE PIECE是什么。",
                "我觉得是友情！", "阿宅:同意楼上。", "路人甲:太天真了。", "更多3条评价", "2F", "坐等结局。")));
        ListView pictures = post.findViewById(R.id.disscrolllistview);
        assertEquals(2, pictures.getChildCount());
        assertTrue(pictures.getChildAt(0).getHeight() > 0 && pictures.getChildAt(1).getHeight() > 0);

        // A shorter post: its new reply's row lies past the first screen's rows, and shows all the same.
        SheQuInfoActivity shorter = openPost(home, LUFFY);
        type(shorter, R.id.comment, "我也想知道");
        click(shorter, R.id.send);
        waitUntil(() -> texts(shorter.findViewById(R.id.recyc_she_qu_info)).containsAll(Arrays.asList("2F", "我也想知道")));
        assertEquals("", ((TextView) shorter.findViewById(R.id.comment)).getText().toString());
        assertTrue(has("replies", "tieziId", "2", "userId", "3", "floor", "2", "replyDetail", "我也想知道"));
    }

    /**
     * User 3 follows the poster of ROGER's post, stored as aimid 2. The button text changes at
     * once and the follows row appears; a second tap reverts both.
     */
    @Test
    public void followAndUnfollowThePoster() {
        SheQuInfoActivity post = openPost(community("13800000003", "abc123"), ROGER);
        TextView follow = post.findViewById(R.id.btn_guanzhu);
        assertEquals("-关注", follow.getText().toString());
        click(post, R.id.btn_guanzhu);
        assertEquals("-已关注", follow.getText().toString());
        waitUntil(() -> has("follows", "uid", "3", "aimid", "2"));
        click(post, R.id.btn_guanzhu);
        assertEquals("-关注", follow.getText().toString());
        waitUntil(() -> !has("follows", "uid", "3", "aimid", "2"));
    }

    @Test
    public void replyToAReplyAndAtReplyAUserInIt() {
        SheQuInfoItemInfoActivity reply = openReply(community("13800000003", "abc123"), "我觉得是友情！");
        RecyclerView thread = reply.findViewById(R.id.recyc_she_qu_item_info);
        assertEquals("1F", ((TextView) reply.findViewById(R.id.tv_dingdantitle)).getText().toString());
        assertTrue(texts(thread).containsAll(Arrays.asList("小雪", "我觉得是友情！", "同意楼上。", "回复路人甲：等着瞧。")));

        type(reply, R.id.comment, "有道理");
        click(reply, R.id.send);
        waitUntil(() -> texts(thread).contains("有道理"));
        assertTrue(dialogTexts().contains(reply.getString(R.string.prodialog_send_success)));

        row(thread, "同意楼上。").findViewById(R.id.tv_huifzhe).performClick();
        TextView box = reply.findViewById(R.id.comment);
        assertEquals("@阿宅 ", box.getText().toString());
        box.append("别急");
        click(reply, R.id.send);
        waitUntil(() -> texts(thread).contains("回复阿宅：别急"));
        assertTrue(has("subs", "rid", "1", "userId", "3", "toUserId", "2", "replyDetail", "别急"));
    }

    /**
     * The header's replier button fills in just @. Typing 小雪 顶 after it sends a sub reply to the
     * reply's author, user 1, stored with replyDetail 顶 and without the name and space.
     */
    @Test
    public void atReplyFromTheHeaderNamesTheRepliesAuthor() {
        SheQuInfoItemInfoActivity reply = openReply(community("13800000003", "abc123"), "我觉得是友情！");
        click(reply, R.id.replier);
        TextView box = reply.findViewById(R.id.comment);
        assertEquals("@", box.getText().toString());
        box.append("小雪 顶");
        click(reply, R.id.send);
        waitUntil(() -> has("subs", "userId", "3", "toUserId", "1", "replyDetail", "顶"));
    }

    /**
     * The post report and the reply report are both stored for user 3 with tid 1 and the chosen
     * reason. The first also shows the 举报成功 toast.
     */
    @Test
    public void reportAPostAndAReply() {
        Main01Activity home = community("13800000003", "abc123");
        SheQuInfoActivity post = openPost(home, ROGER);
        click(post, R.id.tv_she_qu_jubao);
        pickReason("垃圾广告", R.id.btn_jubao_guanggao);
        waitUntil(() -> has("reports", "uid", "3", "tid", "1", "reason", "垃圾广告"));
        waitUntil(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));

        tapRow(post.findViewById(R.id.recyc_she_qu_info), "坐等结局。");
        SheQuInfoItemInfoActivity reply = next(post, SheQuInfoItemInfoActivity.class);
        click(reply, R.id.tv_jubao);
        pickReason("人身攻击", R.id.btn_jubao_gongji);
        waitUntil(() -> has("reports", "uid", "3", "tid", "1", "reason", "人身攻击"));
    }

    /** A pull to refresh with no network ends its spinner on each feed, and the rows agree with the emptied list. */
    @Test
    public void failedRefreshEndsTheSpinnerOnEachFeed() {
        // Each tab loads at least two posts online before going offline. Titled rows must equal
        // the adapter count minus the two untitled items; for example, an adapter of 2 leaves no
        // post rows. The server restarts at the end so the next tab can load.
        Main01Activity home = community("13800000001", "123456");
        for (int tab = 0; tab < 4; tab++) {
            RecyclerView list = feed(home, tab, FEEDS[tab]);
            waitTitles(list, 2);
            offline();
            pull(list);
            View header = list.getLayoutManager().findViewByPosition(0);
            // The header is open right after the pull, so the collapse checked below is this
            // pull's own.
            assertTrue(header.getLayoutParams().height > 0);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
            waitUntil(() -> header.getLayoutParams().height == 0);
            settle();
            assertEquals("rows of tab " + tab, list.getAdapter().getItemCount() - 2, titles(list).size());
            StubServer.start(); // the network is back for the next tab
        }
    }

    /** Leaving the app within the second each feed's load-more waits runs none of their delayed steps. */
    @Test
    public void leavingWhileTheFeedsWaitToLoadMore() {
        // There are no assertions: any exception while the second passes after destroy fails the
        // test. Each feed is scrolled to its last item and handed the idle scroll state to start
        // its wait. The controller lets the launcher be destroyed.
        logIn("13800000001", "123456");
        ActivityController<Main01Activity> app = Robolectric.buildActivity(Main01Activity.class).setup();
        click(app.get(), R.id.mHomeSearchRb);
        for (int tab = 0; tab < 4; tab++) {
            RecyclerView list = feed(app.get(), tab, FEEDS[tab]);
            waitTitles(list, 2);
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            settle();
            list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        }
        app.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        settle();
    }

    /** A reply's screen left right after sending: the answers that come back later touch none of its views. */
    @Test
    public void leavingAReplyRightAfterSending() {
        // The reply screen is built through a controller from the intent the post screen started,
        // so it can be destroyed right after the send. The subs row shows the request was
        // answered. The two settles then run the callbacks due on the destroyed screen, which must
        // not throw.
        SheQuInfoActivity post = openPost(community("13800000003", "abc123"), ROGER);
        tapRow(post.findViewById(R.id.recyc_she_qu_info), "我觉得是友情！");
        ActivityController<SheQuInfoItemInfoActivity> reply =
                Robolectric.buildActivity(SheQuInfoItemInfoActivity.class, shadowOf(post).getNextStartedActivity()).setup();
        type(reply.get(), R.id.comment, "先走了");
        click(reply.get(), R.id.send);
        reply.pause().stop().destroy();
        waitUntil(() -> has("subs", "userId", "3", "replyDetail", "先走了"));
        settle();
        settle();
    }

    /** A recycled reply row shows the nested replies of the reply it now holds, and only those. */
    @Test
    public void recycledReplyRowShowsItsOwnNestedReplies() {
        // Four replies with 3, 1, 0 and 1 nested replies are bound in turn to one holder. Row 0
        // must show the 阿宅 and 路人甲 lines and 更多3条评价. Row 1 must drop row 0's 路人甲 line and the more
        // line. Row 2 must drop the 阿宅 line, and row 3 must show its own 路人甲 line again.
        ArrayList<TieziDetailReplies> replies = new ArrayList<>(Arrays.asList(
                reply("阿宅", "路人甲", "小雪"), reply("阿宅"), reply(), reply("路人甲")));
        // The adapter gets the list and a callback that does nothing; a bare FrameLayout serves as
        // the holder's parent.
        SheQuInfoEcycAdapter adapter = new SheQuInfoEcycAdapter(replies, data -> { });
        SheQuInfoEcycAdapter.SheQuInfoViewHolder row = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(row, 0);
        assertTrue(texts(row.itemView).containsAll(Arrays.asList("阿宅:说阿宅", "路人甲:说路人甲", "更多3条评价")));
        adapter.onBindViewHolder(row, 1);
        List<String> one = texts(row.itemView);
        assertTrue(one.toString(), one.contains("阿宅:说阿宅") && !one.contains("路人甲:说路人甲") && !one.contains("更多3条评价"));
        adapter.onBindViewHolder(row, 2);
        assertFalse(texts(row.itemView).contains("阿宅:说阿宅"));
        adapter.onBindViewHolder(row, 3);
        assertTrue(texts(row.itemView).toString(), texts(row.itemView).contains("路人甲:说路人甲"));
    }

    /** A reply with nested replies comes back whole from a Parcel, as an Intent extra or saved state carries it. */
    @Test
    public void replyWithNestedRepliesGoesThroughAParcel() {
        // The data position is reset to 0 after writing so createFromParcel reads from the start.
        // The nested list's size and its second entry's name and text are checked.
        Parcel parcel = Parcel.obtain();
        reply("阿宅", "路人甲").writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        TieziDetailReplies back = TieziDetailReplies.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(2, back.getComicReplyReplies().size());
        assertEquals("路人甲", back.getComicReplyReplies().get(1).getUserName());
        assertEquals("说路人甲", back.getComicReplyReplies().get(1).getReplyDetail());
    }

    /** A post that cannot be sent ends the progress dialog and says so. */
    @Test
    public void failedPublishEndsTheProgressAndSaysSo() {
        // Going offline after filling the form makes the send fail. The net-error dialog must
        // show, and no loading dialog owned by the form may still be showing.
        FaBuTieZiActivity form = publisher();
        type(form, R.id.et_title, "新帖");
        type(form, R.id.et_cntent, "正文");
        offline();
        click(form, R.id.tv_fabu_tiezi);
        waitUntil(() -> dialogTexts().contains(form.getString(R.string.prodialog_net_error)));
        for (Dialog d : ShadowDialog.getShownDialogs()) assertFalse(d.getOwnerActivity() == form && d instanceof SimpleArcDialog && d.isShowing());
    }

    // ---- the user's way through the app

    /** Logs in through the app, opens the launcher and taps its 社区 tab. */
    private static Main01Activity community(String phone, String password) {
        logIn(phone, password);
        Main01Activity home = start(Main01Activity.class, null);
        click(home, R.id.mHomeSearchRb);
        return home;
    }

    /**
     * Selects the tab by index and returns the list by id; the two must belong together, as FEEDS
     * pairs them.
     */
    private static RecyclerView feed(Main01Activity home, int tab, int listId) {
        ((TabLayout) home.findViewById(R.id.tab_FindFragment_title)).getTabAt(tab).select();
        settle();
        return home.findViewById(listId);
    }

    /** The list ids of the four feeds, by tab. */
    private static final int[] FEEDS = {R.id.xrecycview_remen, R.id.xrecycview_zuixin, R.id.xrecycview_guanzhu, R.id.xrecycview_xiaozhu};

    /** A reply as the server sends it, with one nested reply by each of these names. */
    private static TieziDetailReplies reply(String... names) {
        // Each nested reply gets replyDetail 说 plus the name, so reply("阿宅") gives the on-screen
        // line 阿宅:说阿宅. Gson maps the JSON straight into TieziDetailReplies.
        JsonArray nested = new JsonArray();
        for (String name : names) {
            JsonObject n = new JsonObject();
            n.addProperty("userName", name);
            n.addProperty("replyDetail", "说" + name);
            nested.add(n);
        }
        JsonObject r = new JsonObject();
        r.addProperty("userName", "小雪");
        r.addProperty("userAvatar", "http://www.forum-app.example/img/avatar.png");
        r.add("comicReplyReplies", nested);
        return new Gson().fromJson(r, TieziDetailReplies.class);
    }

    /**
     * Opens the groups list from iv_fengzhu. The 手办收藏室 row appearing is the sign the list has
     * loaded.
     */
    private static XiaoZhuActivity groups(Main01Activity home) {
        click(home, R.id.iv_fengzhu);
        XiaoZhuActivity groups = next(home, XiaoZhuActivity.class);
        RecyclerView list = groups.findViewById(R.id.xrv_xiaozhu);
        waitUntil(() -> row(list, "手办收藏室") != null);
        return groups;
    }

    /**
     * Opens 海贼王同好会, the group user 1 starts in.
     */
    private static XiaoZhuItemActivity groupPage(Main01Activity home) {
        XiaoZhuActivity groups = groups(home);
        tapRow(groups.findViewById(R.id.xrv_xiaozhu), "海贼王同好会");
        return next(groups, XiaoZhuItemActivity.class);
    }

    /** The post list of a group page's tab (all three tabs use the same list id). */
    private static RecyclerView groupTab(XiaoZhuItemActivity group, int tab) {
        ((TabLayout) group.findViewById(R.id.tab_FindFragment_title)).getTabAt(tab).select();
        // Each tab's list is looked up inside that tab's fragment view from mfragmentList. Looking
        // up the id alone could return another tab's list.
        settle();
        return group.mfragmentList.get(tab).getView().findViewById(R.id.xrecycview_remen);
    }

    /**
     * Always publishes as user 1 from 海贼王同好会's page, which gives the new post groupId 1.
     */
    private static FaBuTieZiActivity publisher() {
        XiaoZhuItemActivity group = groupPage(community("13800000001", "123456"));
        click(group, R.id.tv_fabu_tiezi);
        return next(group, FaBuTieZiActivity.class);
    }

    /** Answers the gallery pick with a real small image file, then the crop as the system would. */
    private static void addPicture(FaBuTieZiActivity form, int color) throws Exception {
        // Writes a 60×40 PNG of one colour to the cache dir, named by the colour in hex so two
        // colours give two files, and returns its Uri as the gallery result. The next request must
        // be the crop action. Its data path is decoded, scaled to 300×300 and returned in the data
        // extra.
        click(form, R.id.btn_add_tupian);
        ShadowActivity shadow = shadowOf(form);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File file = new File(form.getCacheDir(), "picked" + Integer.toHexString(color) + ".png");
        Bitmap image = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        image.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        Bitmap cropped = Bitmap.createScaledBitmap(BitmapFactory.decodeFile(crop.getData().getPath()), 300, 300, true);
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", cropped));
        settle();
    }

    /**
     * The file the app keeps for picture n in external storage; n counts from 1.
     */
    private static File picture(int n) {
        return new File(Environment.getExternalStorageDirectory(), "head" + n + ".jpg");
    }

    /**
     * The title must be among the hot feed's rows. The scroll view becoming visible marks the post
     * data as shown.
     */
    private static SheQuInfoActivity openPost(Main01Activity home, String title) {
        RecyclerView hot = home.findViewById(R.id.xrecycview_remen);
        tapRow(hot, title);
        SheQuInfoActivity post = next(home, SheQuInfoActivity.class);
        waitUntil(() -> post.findViewById(R.id.scrollView).getVisibility() == View.VISIBLE);
        settle();
        return post;
    }

    /**
     * Always opens the reply from ROGER's post.
     */
    private static SheQuInfoItemInfoActivity openReply(Main01Activity home, String text) {
        SheQuInfoActivity post = openPost(home, ROGER);
        tapRow(post.findViewById(R.id.recyc_she_qu_info), text);
        SheQuInfoItemInfoActivity reply = next(post, SheQuInfoItemInfoActivity.class);
        settle();
        return reply;
    }

    /**
     * Requires the report popup to be showing and the button to carry the expected reason, taps
     * it, then requires the popup to close.
     */
    private static void pickReason(String reason, int id) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        TextView button = popup.getContentView().findViewById(id);
        assertEquals(reason, button.getText().toString());
        button.performClick();
        assertFalse(popup.isShowing());
    }

    /** A scroll comes to rest at the end of the list; the app's one-second delay then passes. */
    private static void loadMore(RecyclerView list) {
        // The idle scroll state is set by hand because no real scroll ends here.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        settle();
    }

    // ---- reading the screen and the server

    private static List<String> titles(RecyclerView list) {
        // Counts only attached children holding a tv_tiezi_title view, so untitled header and
        // footer rows are skipped and the order follows the screen.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.tv_tiezi_title);
            if (t != null) out.add(t.getText().toString());
        }
        return out;
    }

    /**
     * Waits for at least n titles, then reads them again, so more than n can come back.
     */
    private static List<String> waitTitles(RecyclerView list, int n) {
        waitUntil(() -> titles(list).size() >= n);
        return titles(list);
    }

    /**
     * Returns the first attached child whose texts include the text, or null; rows not laid out
     * are not found.
     */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        return null;
    }

    /**
     * Waits for the row to exist, since it may still be loading, before clicking it.
     */
    private static void tapRow(RecyclerView list, String text) {
        waitUntil(() -> row(list, text) != null);
        row(list, text).performClick();
        settle();
    }

    /**
     * Throws a NullPointerException if no attached row holds the name.
     */
    private static TextView joinButton(RecyclerView groups, String name) {
        return row(groups, name).findViewById(R.id.btn_guanzhu);
    }

    /**
     * Gives an empty list rather than null, so callers can call contains directly.
     */
    private static List<String> dialogTexts() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? new ArrayList<String>() : texts(d.getWindow().getDecorView());
    }

    /** Whether the server's table has a row with these field values. */
    private boolean has(String table, String... kv) {
        // kv holds field and value pairs. A row matches only if it has every field and each value,
        // read with getAsString, equals the string given, so numbers are compared as text. For
        // example, has("members", "uid", "1", "gid", "1") matches a row with uid 1 and gid 1. An
        // odd-length kv throws.
        for (JsonElement e : server.rows(table)) {
            JsonObject w = e.getAsJsonObject();
            boolean all = true;
            for (int i = 0; i < kv.length; i += 2) all &= w.has(kv[i]) && kv[i + 1].equals(w.get(kv[i]).getAsString());
            if (all) return true;
        }
        return false;
    }
}
