/*
 * Robolectric tests drive the shop's browsing screens end to end against the server object from
 * the base class. Each test starts a screen, waits for its list, carousel or dialog, and compares
 * what the views show with fixed texts or with rows read back from that server's goods table.
 * Timing rests on run, which sleeps and advances the main looper in 20 ms steps, and on until,
 * which polls a condition through run. loadMore and pullFromTop imitate the gestures behind paging
 * and refresh. Two tests swap the AsyncTask executor for one that starts a real thread per task,
 * so countdown tickers can be watched.
 */
package com.elvivel.yukicomicapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.elvivel.yukicomicapp.Activity.*;
import com.elvivel.yukicomicapp.fragment.ShouYeViewPagerFragment;
import com.elvivel.yukicomicapp.server.StubServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.kevin.loopview.AdLoopView;
import com.kevin.loopview.internal.LoopData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import cn.iwgang.countdownview.CountdownView;
import cn.refactor.lib.colordialog.PromptDialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Browsing the shop: home page and Home tab, categories, goods detail, search, flash sales. */
public class ShopBrowseTest extends AppTestSupport {
    /**
     * URL prefix shared by every carousel and goods picture address the tests expect.
     */
    private static final String PIC = "http://www.mallserver.example/img/";
    /**
     * The four carousel pictures in the order the home page and the Home tab must hold them.
     */
    private static final List<String> CAROUSEL = Arrays.asList(PIC + "info/1.png", PIC + "info/2.png", PIC + "info/3.png", PIC + "info/4.png");

    @Test
    public void homePageShowsCarouselCountdownAndPagesGoods() {
        Main01Activity home = start(Main01Activity.class, null);
        RecyclerView list = home.findViewById(R.id.xr_cycview);
        // The first response fills one page of four recommended goods.
        until(() -> names(list).size() == 4);
        // Page 1 is the first four recommended names, in the order of the server's goods table.
        assertEquals(recommended().subList(0, 4), names(list));
        assertCarousel(home.findViewById(R.id.adloop_act_adloopview), CAROUSEL);
        // 47 * 3600000L is 169,200,000 ms, so the countdown must show more than 47 hours left.
        assertTrue(((CountdownView) home.findViewById(R.id.countdown)).getRemainTime() > 47 * 3600000L);
        // Pages of 4 up to the last page (15 goods), then no more.
        for (int n : new int[]{8, 12, 15}) {
            // Each request appends a page: 4 becomes 8, then 12, and the last page adds only the
            // remaining 3, giving 15.
            loadMore(list);
            until(() -> names(list).size() == n);
        }
        // Asking for more after the last page must add nothing, so the list stays exactly the
        // recommended goods with no repeats.
        loadMore(list);
        assertEquals(recommended(), names(list));
        // Back at the top after paging, the carousel header must still be bound with its pictures
        // drawn.
        list.scrollToPosition(0);
        run(100);
        assertCarousel(home.findViewById(R.id.adloop_act_adloopview), CAROUSEL);
        // A refresh drops the appended pages and shows page 1 again.
        pullFromTop(list);
        until(() -> names(list).size() == 4);
        assertEquals(recommended().subList(0, 4), names(list));

        // The first press arms the exit, and 2100 ms later that arming has lapsed, so the second
        // press only arms it again. The third press, right after, finishes the activity.
        home.onBackPressed();
        run(2100);
        home.onBackPressed();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void homeTabShowsTheSameGoodsAndOpensThem() {
        // The countdown tickers each on a thread of their own, their failures kept.
        List<Throwable> crashes = new ArrayList<>();
        // Every AsyncTask now runs on a new thread whose uncaught exceptions land in crashes,
        // which must still be empty after the load, page and refresh below.
        ShadowPausedAsyncTask.overrideExecutor(r -> {
            Thread th = new Thread(r);
            th.setUncaughtExceptionHandler((x, e) -> crashes.add(e));
            th.start();
        });
        Main01Activity home = start(Main01Activity.class, null);
        ((RadioButton) home.findViewById(R.id.mHomeFindRb)).setChecked(true);
        ((RadioButton) home.findViewById(R.id.mHomeHomeRb)).setChecked(true);
        // The tab's root view is taken from the attached fragment that is a
        // ShouYeViewPagerFragment.
        View tab = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof ShouYeViewPagerFragment) tab = f.getView();
        RecyclerView list = tab.findViewById(R.id.xr_cycview);
        // The adapter is null until the tab's first response is bound, so both conditions are
        // checked.
        until(() -> list.getAdapter() != null && names(list).size() == 4);
        assertCarousel(tab.findViewById(R.id.adloop_act_adloopview), CAROUSEL);
        loadMore(list);
        until(() -> names(list).size() == 8);
        pullFromTop(list);
        until(() -> names(list).size() == 4);
        assertEquals(recommended().subList(0, 4), names(list));
        assertEquals(Collections.emptyList(), crashes);

        // Row 1 is goods 102, and its intent carries the detail query URL as the GoodsUrl extra.
        rows(list).get(1).performClick();
        assertEquals(detailUrl(102), next(home, GoodsDescActivity.class).getIntent().getStringExtra("GoodsUrl"));
        // The tab's own flash-sale icon opens the sale screen, whose countdown is checked like the
        // home page's.
        tab.findViewById(R.id.iv_sxqianggou).performClick();
        XSQiangGouActivity sale = next(home, XSQiangGouActivity.class);
        assertTrue(((CountdownView) sale.findViewById(R.id.countdown)).getRemainTime() > 47 * 3600000L);
    }

    @Test
    public void eachCategoryIconOpensItsGoodsAndARowItsDetail() {
        Main01Activity home = start(Main01Activity.class, null);
        until(() -> home.findViewById(R.id.llayout_middle).getVisibility() == View.VISIBLE);
        // icons, screens and types are parallel arrays indexed together, and the types run 1 to 6
        // and then 8.
        int[] icons = {R.id.iv_SBMoXing, R.id.iv_ChuanDa, R.id.iv_MZWuJian, R.id.iv_BGWenJu, R.id.iv_smzhoubian, R.id.iv_PiaoWu, R.id.iv_XPTuiJian};
        Class<?>[] screens = {ShouBanMoXingActivity.class, CuanDaActivity.class, MengZaiWuActivity.class, BanGongWenJuActivity.class,
                ShuMaZhouBianActivity.class, PiaoWuActivity.class, XPTJianActivity.class};
        int[] types = {1, 2, 3, 4, 5, 6, 8};
        XPTJianActivity screen = null;
        for (int i = 0; i < icons.length; i++) {
            home.findViewById(icons[i]).performClick();
            // asSubclass throws unless each screen class is XPTJianActivity or extends it, which
            // lets one variable hold them all.
            screen = next(home, screens[i].asSubclass(XPTJianActivity.class));
            RecyclerView list = screen.findViewById(R.id.cycview_xptuijian);
            until(() -> list.getAdapter() != null);
            List<String> expected = goodsOfType(types[i]);
            // A category's first page holds at most six goods: a type with 4 goods expects all 4,
            // and one with 7 expects the first 6.
            assertEquals(expected.subList(0, Math.min(6, expected.size())), names(list));
        }
        // screen is left holding the last category opened, and its third row is goods 803, sent as
        // both GoodsUrl and goodid.
        rows(screen.findViewById(R.id.cycview_xptuijian)).get(2).performClick();
        GoodsDescActivity detail = next(screen, GoodsDescActivity.class);
        assertEquals(detailUrl(803), detail.getIntent().getStringExtra("GoodsUrl"));
        assertEquals("803", detail.getIntent().getStringExtra("goodid"));
    }

    /** A refresh starts paging again from page 1; paging stops at the last page. */
    @Test
    public void newProductsPageToTheLastPageAndAgainAfterRefresh() {
        Main01Activity home = start(Main01Activity.class, null);
        until(() -> home.findViewById(R.id.llayout_middle).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.iv_XPTuiJian).performClick();
        XPTJianActivity screen = next(home, XPTJianActivity.class);
        RecyclerView list = screen.findViewById(R.id.cycview_xptuijian);
        // Type 8 has seven goods, so page 1 shows six and the next page adds one.
        until(() -> list.getAdapter() != null && names(list).size() == 6);
        loadMore(list);
        until(() -> names(list).size() == 7);
        // A further request at the end leaves the list at all seven.
        loadMore(list);
        assertEquals(goodsOfType(8), names(list));
        // After the refresh, paging starts again from six, which shows the page counter was reset.
        pullFromTop(list);
        until(() -> names(list).size() == 6);
        loadMore(list);
        until(() -> names(list).size() == 7);
        assertEquals(goodsOfType(8), names(list));
    }

    @Test
    public void goodsDetailShowsPicturePerColourNamePriceAndDescription() {
        Main01Activity home = start(Main01Activity.class, null);
        RecyclerView list = home.findViewById(R.id.xr_cycview);
        until(() -> names(list).size() == 4);
        rows(list).get(0).performClick();
        GoodsDescActivity detail = next(home, GoodsDescActivity.class);
        // The name arrives asynchronously, so the test waits for non-empty text before reading it.
        until(() -> ((TextView) detail.findViewById(R.id.tv_pic_productname)).length() > 0);
        assertEquals("初音未来 手办", ((TextView) detail.findViewById(R.id.tv_pic_productname)).getText().toString());
        // endsWith lets the check ignore any currency prefix before the price.
        assertTrue(((TextView) detail.findViewById(R.id.tv_good_price)).getText().toString().endsWith("199.0"));
        AdLoopView pictures = detail.findViewById(R.id.lv_gdetails_pic);
        // 101 comes in 2 colours × 2 sizes: details 10100..10103, one picture per colour.
        assertCarousel(pictures, Arrays.asList(PIC + "goods/10100.png", PIC + "goods/10102.png"));
        // The second carousel item's caption is the second colour's label.
        assertEquals("限定版", pictures.getLoopData().items.get(1).descText);
        // The web view must have loaded the goods' own description page last.
        assertEquals("http://www.mallserver.example/page/goods/101.html",
                shadowOf((WebView) detail.findViewById(R.id.wv_goodsdetails)).getLastLoadedUrl());
    }

    @Test
    public void searchByHotWordOrTypedTextOpensMatchingGoods() {
        Main01Activity home = start(Main01Activity.class, null);
        click(home, R.id.rlayout_search);
        Searchctivity search = next(home, Searchctivity.class);
        ViewGroup words = search.findViewById(R.id.id_flow_hotwords);
        until(() -> words.getChildCount() > 0);
        // Hot words appear in the order the server lists them.
        assertEquals(Arrays.asList("初音未来", "海贼王", "手办", "卫衣", "会员卡"), texts(words));

        // Child 2 is the third hot word, and its results are the two goods whose names contain it.
        words.getChildAt(2).performClick();
        SearchInfoActivity found = next(search, SearchInfoActivity.class);
        RecyclerView list = found.findViewById(R.id.cycview_search);
        until(() -> list.getAdapter() != null);
        assertEquals(Arrays.asList("初音未来 手办", "路飞 手办"), names(list));
        rows(list).get(1).performClick();
        assertEquals(detailUrl(102), next(found, GoodsDescActivity.class).getIntent().getStringExtra("GoodsUrl"));

        // The search screen is still alive under the results, so it is reused for a typed query.
        // The padding spaces must not stop the match with the type 8 goods.
        type(search, R.id.et_search, " 新品 ");
        click(search, R.id.tv_search);
        SearchInfoActivity typed = next(search, SearchInfoActivity.class);
        RecyclerView typedList = typed.findViewById(R.id.cycview_search);
        until(() -> typedList.getAdapter() != null);
        assertEquals(goodsOfType(8), names(typedList));
    }

    @Test
    public void searchWithoutTextOrMatchesOpensNothing() {
        Main01Activity home = start(Main01Activity.class, null);
        click(home, R.id.rlayout_search);
        Searchctivity search = next(home, Searchctivity.class);
        // Text of spaces only counts as empty: a toast appears and no activity is started.
        type(search, R.id.et_search, "  ");
        click(search, R.id.tv_search);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(search).getNextStartedActivity());

        // Unmatched text still opens the results screen, but after 1000 ms its list has no adapter
        // at all.
        type(search, R.id.et_search, "不存在的商品");
        click(search, R.id.tv_search);
        SearchInfoActivity found = next(search, SearchInfoActivity.class);
        run(1000);
        assertNull(((RecyclerView) found.findViewById(R.id.cycview_search)).getAdapter());
    }

    @Test
    public void flashSaleListShowsCountdownDiscountsAndItemPictures() {
        Main01Activity home = start(Main01Activity.class, null);
        until(() -> home.findViewById(R.id.llayout_middle).getVisibility() == View.VISIBLE);
        click(home, R.id.rl_sxqianggou);
        XSQiangGouActivity sale = next(home, XSQiangGouActivity.class);
        assertTrue(((CountdownView) sale.findViewById(R.id.countdown)).getRemainTime() > 47 * 3600000L);
        RecyclerView list = sale.findViewById(R.id.xrv_xsqianggou);
        until(() -> list.getAdapter() != null);
        List<View> rows = rows(list);
        // Three sale entries give three rows, with any header or footer positions skipped by rows.
        assertEquals(3, rows.size());
        // The first row's texts in view order: name, discount label, sale price and original price
        // each after a currency sign, then the button text.
        assertEquals(Arrays.asList("路飞 手办", "5折", "￥", "99.0", "￥", "199.0", "去抢购"), texts(rows.get(0)));
        assertTrue(texts(rows.get(1)).containsAll(Arrays.asList("蕾姆抱枕", "4折", "59.0", "139.0")));
        assertTrue(texts(rows.get(2)).containsAll(Arrays.asList("联名耳机", "6折", "149.0", "249.0")));

        // The first row's button opens the item screen for goods 102, whose four details each give
        // one picture.
        rows.get(0).findViewById(R.id.iv_quqianggou).performClick();
        XSQiangGouInfoActivity item = next(sale, XSQiangGouInfoActivity.class);
        // Goods 102: 2 colours × 2 sizes, one picture per detail.
        assertCarousel(item.findViewById(R.id.lv_gdetails_pic),
                Arrays.asList(PIC + "goods/10200.png", PIC + "goods/10201.png", PIC + "goods/10202.png", PIC + "goods/10203.png"));
    }

    /** A flash-sale item taken down while its list is open says so when opened. */
    @Test
    public void flashSaleItemTakenDownWhileListedSaysSo() throws Exception {
        XSQiangGouActivity sale = start(XSQiangGouActivity.class, null);
        RecyclerView list = sale.findViewById(R.id.xrv_xsqianggou);
        until(() -> list.getAdapter() != null);
        // The row is bound before the table is emptied, so it still carries the entry the server
        // no longer has.
        View row = rows(list).get(0);
        // The sale table is emptied on the server itself, while the list on screen still shows the
        // entry.
        sales().clear();
        row.findViewById(R.id.iv_quqianggou).performClick();
        assertEquals("服务器数据异常,请稍后再试", dialogText(next(sale, XSQiangGouInfoActivity.class)));
    }

    @Test
    public void noFlashSaleWhenItsEndTimeIsZero() throws Exception {
        // With the sale table emptied before start, the home page has no sale to open.
        sales().clear();
        Main01Activity home = start(Main01Activity.class, null);
        until(() -> home.findViewById(R.id.llayout_middle).getVisibility() == View.VISIBLE);
        click(home, R.id.rl_sxqianggou);
        assertNull(shadowOf(home).getNextStartedActivity());
        // The home page then shows its prompt dialog instead of starting the sale screen.
        assertEquals("尚未有商品可以抢购", dialogText(home));
    }

    @Test
    public void errorDialogWhenTheServerCannotBeReached() throws Exception {
        Main01Activity home = start(Main01Activity.class, null);
        until(() -> home.findViewById(R.id.llayout_middle).getVisibility() == View.VISIBLE);
        // Both clicks only record intents. getNextStartedActivity then returns them in the order
        // they were started: the new-products screen first, then the sale screen.
        click(home, R.id.iv_XPTuiJian);
        click(home, R.id.rl_sxqianggou);
        // Once offline, each screen is started from its recorded intent and must show its own
        // network-failure text. The home page started afresh shows the same text as the sale
        // screen.
        offline();
        assertEquals("网络连接失败,请检查网络!", dialogText(start(XPTJianActivity.class, shadowOf(home).getNextStartedActivity())));
        assertEquals("当前网络连接失败,请查询网络状态!", dialogText(start(XSQiangGouActivity.class, shadowOf(home).getNextStartedActivity())));
        assertEquals("当前网络连接失败,请查询网络状态!", dialogText(start(Main01Activity.class, null)));
    }

    /** A refresh's countdown ticker leaves the shared AsyncTask executor free, and ends at the next refresh or with its screen. */
    @Test
    public void refreshCountdownTickersFreeTheExecutorAndEnd() {
        // The controller is kept so the screen can be paused, stopped and destroyed at the end.
        ActivityController<Main01Activity> screen = Robolectric.buildActivity(Main01Activity.class).setup();
        Main01Activity home = screen.get();
        ((RadioButton) home.findViewById(R.id.mHomeFindRb)).setChecked(true);
        ((RadioButton) home.findViewById(R.id.mHomeHomeRb)).setChecked(true);
        RecyclerView page = home.findViewById(R.id.xr_cycview), tab = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof ShouYeViewPagerFragment) tab = f.getView().findViewById(R.id.xr_cycview);
        RecyclerView homeTab = tab;
        until(() -> page.getAdapter() != null && homeTab.getAdapter() != null && names(page).size() == 4);
        loadMore(page);
        until(() -> names(page).size() == 8);
        pullFromTop(page);
        until(() -> names(page).size() == 4);
        boolean[] ran = {false};
        // AsyncTask's default executor runs tasks one at a time, so this trivial task runs only if
        // the earlier refresh's ticker did not keep the executor.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... none) {
                ran[0] = true;
                return null;
            }
        }.execute();
        until(() -> ran[0]);

        // From here each task gets its own recorded thread, so tickers can be counted and checked
        // for being alive.
        List<Thread> tickers = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(r -> {
            Thread th = new Thread(r);
            tickers.add(th);
            th.start();
        });
        // Each refresh of the tab starts one ticker, and the second refresh must end the first.
        pullFromTop(homeTab);
        until(() -> tickers.size() == 1);
        pullFromTop(homeTab);
        until(() -> tickers.size() == 2 && !tickers.get(0).isAlive());
        // A refresh of the home page list starts a third ticker of its own.
        pullFromTop(page);
        until(() -> tickers.size() == 3);
        // Destroying the screen must end both tickers still running.
        screen.pause().stop().destroy();
        until(() -> !tickers.get(1).isAlive() && !tickers.get(2).isAlive());
    }

    // ---- helpers

    /** The stand-in's flash-sale table. */
    @SuppressWarnings("unchecked")
    private List<?> sales() throws Exception {
        // Reads the server's private table map by reflection and returns the "miaosha" list object
        // held in it. Clearing that list therefore empties the table the server answers from.
        Field tables = StubServer.class.getDeclaredField("t");
        tables.setAccessible(true);
        return ((Map<?, List<?>>) tables.get(server)).get("miaosha");
    }

    /** The text of the prompt dialog shown over the screen, once it shows. */
    private static String dialogText(Activity on) {
        // One-slot array, so the lambda can hand its result out.
        String[] text = new String[1];
        until(() -> {
            // Every shown dialog is checked, and the last prompt dialog found over this activity
            // wins.
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // The dialog's context is unwrapped through ContextWrapper layers until it reaches
                // the activity, or a context that is no wrapper.
                Context c = d.getContext();
                while (c != on && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
                List<String> t = texts(d.getWindow().getDecorView());
                if (d instanceof PromptDialog && c == on) text[0] = t.get(t.size() - 2); // above its button
            }
            return text[0] != null;
        });
        return text[0];
    }

    /** Runs the main looper with its clock moving, so delayed posts, layout passes and picture loads happen. */
    private static void run(long ms) {
        // Real sleep lets background threads progress while the looper clock moves by the same 20
        // ms. For example, run(100) takes five steps, and any ms from 1 to 20 takes one.
        for (long t = 0; t < ms; t += 20) {
            try { Thread.sleep(20); } catch (InterruptedException ignored) { }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /**
     * Checks the condition, then runs 20 ms and checks again, failing after 751 false checks,
     * about 15 s. fail's AssertionError is an Error, so it escapes the catch, while exceptions
     * thrown by the condition are wrapped into one.
     */
    private static void until(Callable<Boolean> condition) {
        try {
            for (int i = 0; !condition.call(); i++) {
                if (i > 750) fail("timed out waiting");
                run(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // Another 100 ms lets work that follows the awaited change settle before the test goes on.
        run(100);
    }

    /** Scrolls to the end and lets the list come to rest there, as a user asking for more does. */
    private static void loadMore(RecyclerView list) {
        // getItemCount counts header and footer positions too, so this scrolls to the very last
        // adapter position.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        run(100);
        // Reporting the idle state directly triggers the list's load-more check, as a settled
        // scroll would. The 1500 ms that follow leave time for the page to arrive.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        run(1500);
    }

    /** Scrolls the list to its top, pulls it down and lets go. */
    private static void pullFromTop(RecyclerView list) {
        list.scrollToPosition(0);
        run(100);
        pull(list);
        run(100);
    }

    /** The item rows of a list (not its refresh header, header views or footer), bound as the list binds them. */
    @SuppressWarnings("unchecked")
    private static List<View> rows(RecyclerView list) {
        RecyclerView.Adapter a = list.getAdapter();
        List<View> out = new ArrayList<>();
        for (int i = 0; i < a.getItemCount(); i++) {
            // Negative view types mark refresh, header and footer positions, which are skipped.
            if (a.getItemViewType(i) < 0) continue;
            // A fresh holder is created and bound for every position, so rows scrolled off screen
            // are read as well.
            RecyclerView.ViewHolder h = a.createViewHolder(list, a.getItemViewType(i));
            a.bindViewHolder(h, i);
            out.add(h.itemView);
        }
        return out;
    }

    private static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Each row's goods name is read from its tv_gooddescribe text.
        for (View row : rows(list)) out.add(((TextView) row.findViewById(R.id.tv_gooddescribe)).getText().toString());
        return out;
    }

    /** The carousel holds these pictures, and the ones on screen are drawn. */
    private static void assertCarousel(AdLoopView loop, List<String> pictures) {
        List<String> urls = new ArrayList<>();
        // The data must match the expected URLs exactly and in order, before any drawing is
        // checked.
        for (LoopData.ItemData item : loop.getLoopData().items) urls.add(item.imgUrl);
        assertEquals(pictures, urls);
        until(() -> {
            for (int i = 0; i < loop.getChildCount(); i++) {
                Drawable picture = ((ImageView) loop.getChildAt(i)).getDrawable();
                // A missing drawable, or one without positive intrinsic width, counts as a picture
                // not yet loaded.
                if (picture == null || picture.getIntrinsicWidth() <= 0) return false;
            }
            // An empty carousel never passes, even though the loop above found nothing to fail.
            return loop.getChildCount() > 0;
        });
    }

    private List<String> recommended() {
        List<String> out = new ArrayList<>();
        for (JsonElement e : server.rows("goods")) {
            JsonObject g = e.getAsJsonObject();
            // Goods without a "recommended" key count as not recommended, and the server's row
            // order is kept.
            if (g.has("recommended") && g.get("recommended").getAsBoolean()) out.add(g.get("productName").getAsString());
        }
        return out;
    }

    private List<String> goodsOfType(int type) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : server.rows("goods")) {
            JsonObject g = e.getAsJsonObject();
            // Keeps the server's row order, so the result can be compared directly with list
            // contents.
            if (g.get("productType").getAsInt() == type) out.add(g.get("productName").getAsString());
        }
        return out;
    }

    private static String detailUrl(int goodId) {
        // Builds the detail query URL that goods rows put into the GoodsUrl extra.
        return "http://www.mallserver.example/data/findgooddetail.action?gid=" + goodId;
    }
}
