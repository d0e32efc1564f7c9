/*
 * Robolectric tests for the member pages: order lists by state, paying pending orders, delivery
 * addresses, favourites and the member card. Each test drives the app's screens against the stub
 * server and then checks the server's stored rows. Most tests log in first. They then reach a
 * screen through the home page's me tab, using BuyTest's home and me helpers, or build
 * OrderActivity directly with a tab extra through open. The helpers must run in order: orders has
 * to return a tab's list before row can scroll to and fetch one of its rows. Payment outcomes come
 * from BCPay.setTestResult, which is set before each pay click.
 */
package com.elvivel.yukicomicapp;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elvivel.yukicomicapp.Activity.DaiFukuanActivity;
import com.elvivel.yukicomicapp.Activity.EditAddressActivity;
import com.elvivel.yukicomicapp.Activity.GoodsDescActivity;
import com.elvivel.yukicomicapp.Activity.HuiYuanJuLeBuActivity;
import com.elvivel.yukicomicapp.Activity.Main01Activity;
import com.elvivel.yukicomicapp.Activity.OrderActivity;
import com.elvivel.yukicomicapp.Activity.ShouCangJIaActivity;
import com.elvivel.yukicomicapp.Activity.ShouHuoAddressActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import cn.beecloud.BCPay;
import cn.beecloud.entity.BCPayResult;

import static com.elvivel.yukicomicapp.BuyTest.call;
import static com.elvivel.yukicomicapp.BuyTest.dialog;
import static com.elvivel.yukicomicapp.BuyTest.goods;
import static com.elvivel.yukicomicapp.BuyTest.home;
import static com.elvivel.yukicomicapp.BuyTest.me;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The "me" page jobs: orders by state, pending orders, addresses, favourites, member club. */
public class OrdersTest extends AppTestSupport {
    /**
     * Item counts are written as orders plus 2 because the adapter counts two rows beyond the
     * orders, the same offset NewsTest's rows subtracts; so 4 + 2 means a first page of four
     * orders.
     */
    @Test
    public void ordersByStateWithPaging() {
        logIn("13800000001", "123456");
        Main01Activity home = home();
        me(home);
        click(home, R.id.layout_all_orders);
        OrderActivity allTabs = next(home, OrderActivity.class);
        RecyclerView all = orders(allTabs, 0);
        assertEquals(4 + 2, all.getAdapter().getItemCount());
        // Scrolling to the last position and then reporting an idle scroll is what makes the list
        // ask for its next page; the one-second idle lets that delayed load run.
        all.scrollToPosition(5);
        settle();
        all.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // 6 + 2 means the second page appended two more orders after the first four.
        waitUntil(() -> all.getAdapter().getItemCount() == 6 + 2);
        // A tab paged out of the pager and back starts again from its first page.
        ViewPager pager = allTabs.findViewById(R.id.vp_order);
        pager.setCurrentItem(3, false);
        settle();
        pager.setCurrentItem(0, false);
        // orders is called again rather than reusing all, because the tab's fragment view is
        // rebuilt when paged back in.
        assertEquals(4 + 2, orders(allTabs, 0).getAdapter().getItemCount());
        // entries and states are parallel arrays indexed by tab - 1, so the loop's tab 1 to 4
        // matches pager tabs 1 to 4.
        int[] entries = {R.id.llayout_daifukuan, R.id.llayout_daifahuo, R.id.llayout_daidahuo, R.id.llayout_daipingjia};
        String[] states = {"待付款", "待发货", "待收货", "已完成"};
        for (int tab = 1; tab <= 4; tab++) {
            click(home, entries[tab - 1]);
            OrderActivity o = next(home, OrderActivity.class);
            assertEquals(tab, ((ViewPager) o.findViewById(R.id.vp_order)).getCurrentItem());
            RecyclerView list = orders(o, tab);
            assertEquals(1 + 2, list.getAdapter().getItemCount());
            // Each state tab inflates its own row layout, so the view holding the state text has a
            // different id per tab.
            assertEquals(states[tab - 1], text(list, tab == 1 ? R.id.tv_state_type : tab == 2 ? R.id.tv_fahuo_state_type
                    : tab == 3 ? R.id.tv_ss_state_type : R.id.tv_wancheng_state_type));
        }
    }

    @Test
    public void pendingOrderIsDeletedPaidOrOpenedAndPaid() {
        // These two calls give user 1 two extra pending orders, 1001 and 1002, beside the existing
        // order 1, so the pending tab lists three.
        call("creatGoodOrder.action?uid=1&gdid=10100&gcount=1&aid=1");
        call("creatGoodOrder.action?uid=1&gdid=30200&gcount=1&aid=1");
        logIn("13800000001", "123456");
        Main01Activity home = home();
        me(home);
        click(home, R.id.llayout_daifukuan);
        OrderActivity o = next(home, OrderActivity.class);
        RecyclerView pending = orders(o, 1);
        assertEquals(3 + 2, pending.getAdapter().getItemCount());
        // Position 0 is the list's extra row, so row 1 is the first order, 1002, and its delete
        // button removes it on the server.
        row(pending, 1).findViewById(R.id.btn_shanchu).performClick();
        waitUntil(() -> order(1002) == null);
        assertEquals(2 + 2, pending.getAdapter().getItemCount());
        BCPay.setTestResult(BCPayResult.RESULT_SUCCESS);
        // After the delete the list reads 1001, 1, so row 2 is order 1; a successful payment
        // leaves it in state 3.
        row(pending, 2).findViewById(R.id.btn_fukuan).performClick();
        waitUntil(() -> BuyTest.state(order(1)) == 3);
        BCPay.setTestResult(BCPayResult.RESULT_FAIL);
        row(pending, 1).performClick();
        DaiFukuanActivity detail = next(o, DaiFukuanActivity.class);
        // Both extras are joined into one string so a single assert checks the order id and count
        // the detail screen received.
        assertEquals("1001 1", detail.getIntent().getIntExtra("goodOrderId", 0) + " " + detail.getIntent().getIntExtra("goodNum", 0));
        waitUntil(() -> text(detail, R.id.tv_allmoney).equals("总价格:199.0"));
        assertEquals("小雪 联系电话:13800000001", text(detail, R.id.tv_receiver_name));
        assertEquals("上海市浦东新区世纪大道100号", text(detail, R.id.tv_receiver_address));
        assertEquals("", text(detail, R.id.tv_youfei));
        // With RESULT_FAIL the settle step lets the payment finish, and the order stays in state
        // 1.
        click(detail, R.id.tv_jiesuan);
        settle();
        assertEquals(1, BuyTest.state(order(1001)));
        BCPay.setTestResult(BCPayResult.RESULT_SUCCESS);
        click(detail, R.id.tv_jiesuan);
        waitUntil(() -> BuyTest.state(order(1001)) == 3);
    }

    @Test
    public void addressIsAddedEditedAndDeleted() {
        // User 3 starts with no address, so the first add with blank fields is refused with a
        // toast.
        logIn("13800000003", "abc123");
        Main01Activity home = home();
        me(home);
        click(home, R.id.linlayout_shouhuo_address);
        ShouHuoAddressActivity list = next(home, ShouHuoAddressActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyc_shouhuo_address);
        waitUntil(() -> rows.getAdapter() != null);
        click(list, R.id.btn_add_address);
        assertEquals("请填写完整的收货地址", ShadowToast.getTextOfLatestToast());
        type(list, R.id.et_shoujianren, "路人甲");
        type(list, R.id.et_telephone, "13800000003");
        type(list, R.id.et_shiqu, "杭州市西湖区");
        type(list, R.id.et_info_address, "文三路1号");
        click(list, R.id.btn_add_address);
        waitUntil(() -> rows.getChildCount() == 1);
        // The row shows name and phone in one view separated by two spaces, and the street in a
        // second view.
        assertEquals("[路人甲  13800000003, 文三路1号]", texts(rows).toString());
        // A long press opens a list dialog; choosing item 0 opens the edit screen, and item 1
        // later deletes.
        rows.getChildAt(0).performLongClick();
        choose(0);
        EditAddressActivity edit = next(list, EditAddressActivity.class);
        assertEquals("杭州市西湖区", text(edit, R.id.et_shiqu));
        type(edit, R.id.et_info_address, "文三路2号");
        click(edit, R.id.btn_add_address);
        waitUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // Saving the edit opens a fresh address list, so its RecyclerView must be looked up again.
        ShouHuoAddressActivity again = next(edit, ShouHuoAddressActivity.class);
        RecyclerView rows2 = again.findViewById(R.id.recyc_shouhuo_address);
        waitUntil(() -> texts(rows2).contains("文三路2号"));
        rows2.getChildAt(0).performLongClick();
        choose(1);
        // The delete is seen on the server once the address table drops back to two rows; settle
        // then lets the list redraw empty.
        waitUntil(() -> server.rows("addrs").size() == 2);
        settle();
        assertEquals(0, rows2.getChildCount());
    }

    @Test
    public void collectedGoodsIsListedAndDeleted() {
        logIn("13800000001", "123456");
        Main01Activity home = home();
        GoodsDescActivity g = goods(home);
        click(g, R.id.llayout_shoucangjia);
        waitUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // A second tap on the same goods is answered with the already-collected toast instead of
        // adding a duplicate.
        click(g, R.id.llayout_shoucangjia);
        waitUntil(() -> "您已经收藏过该商品了".equals(ShadowToast.getTextOfLatestToast()));
        me(home);
        click(home, R.id.linlayout_shoucangjia);
        ShouCangJIaActivity favs = next(home, ShouCangJIaActivity.class);
        RecyclerView list = favs.findViewById(R.id.xrv_shoucangjia);
        waitUntil(() -> texts(list).contains("初音未来 手办"));
        // Row 1 is the first favourite after the extra row; its long press opens a confirm dialog
        // whose positive button deletes it.
        row(list, 1).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> server.rows("colls").size() == 0);
        settle();
        assertFalse(texts(list).contains("初音未来 手办"));
    }

    @Test
    public void memberClubSavesTheCardAndKeepsItsDiscount() {
        // User 2 has no card yet, so the saved card is the first vips row, and the test checks the
        // 0.9 discount stored with it.
        logIn("13800000002", "123456");
        Main01Activity home = home();
        me(home);
        click(home, R.id.linlayout_huiyuanjulebu);
        HuiYuanJuLeBuActivity club = next(home, HuiYuanJuLeBuActivity.class);
        click(club, R.id.btn_savecard);
        assertEquals("请填写完整的会员信息", ShadowToast.getTextOfLatestToast());
        type(club, R.id.et_cardid, "YK0009");
        type(club, R.id.et_realname, "王明");
        type(club, R.id.et_calltel, "13800000002");
        click(club, R.id.btn_savecard);
        // dialog, from BuyTest, renders the latest dialog's title, message and button, here as
        // SUCCESS, 保存成功 and OK.
        waitUntil(() -> "[SUCCESS, 保存成功, OK]".equals(dialog()));
        JsonObject card = server.rows("vips").get(0).getAsJsonObject();
        assertEquals("2 YK0009 王明 0.9", card.get("userid") + " " + card.get("cardid").getAsString() + " "
                + card.get("realname").getAsString() + " " + card.get("vsale"));
    }

    /** A pull whose page comes back with no orders or not at all ends its spinner on an emptied list; a first page with no data shows none. */
    @Test
    public void pullsThatBringNoPageEndOnAnEmptyList() throws Exception {
        logIn("13800000001", "123456");
        RecyclerView[] lists = new RecyclerView[5];
        for (int tab = 0; tab < 5; tab++) lists[tab] = orders(open(tab).get(), tab);
        // The replacement server answers every request with a fail state; a latch already at zero
        // lets it reply at once.
        HttpServer noData = answer("{\"state\":\"fail\"}", new CountDownLatch(0));
        for (RecyclerView list : lists) {
            View spinner = pull(list);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            waitUntil(() -> spinner.getVisibility() == View.GONE);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // A pull clears the list before its reload, so a failed reload leaves no rows.
            assertEquals("[]", texts(list).toString());
        }
        // Freshly opened tabs get the same fail answer for their first page, and their list never
        // gets an adapter.
        for (int tab : new int[]{0, 1, 2, 3, 4}) {
            OrderActivity o = open(tab).get();
            waitUntil(() -> o.mfragmentList.get(tab).getView() != null);
            settle();
            assertNull(((RecyclerView) o.mfragmentList.get(tab).getView().findViewById(R.id.xr_cycview)).getAdapter());
        }
        // With the replacement stopped and the app offline, a pull that gets no answer must still
        // hide its spinner.
        noData.stop(0);
        offline();
        for (RecyclerView list : lists) {
            View spinner = pull(list);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            waitUntil(() -> spinner.getVisibility() == View.GONE);
        }
    }

    /** Order tabs left before their first page or a pulled reload comes back take no late answer. */
    @Test
    public void leftOrderTabsTakeNoLateAnswer() throws Exception {
        logIn("13800000001", "123456");
        List<ActivityController<OrderActivity>> left = new ArrayList<>();
        for (int tab = 0; tab < 5; tab++) {
            left.add(open(tab));
            pull(orders(left.get(tab).get(), tab));
        }
        // The held server replies only after go counts down, so every request made before then is
        // answered after its screen is gone.
        CountDownLatch go = new CountDownLatch(1);
        HttpServer held = answer("{\"state\":\"success\",\"data\":{\"maxIndex\":1,\"goodOrderList\":[]}}", go);
        for (int tab : new int[]{1, 3}) {
            ActivityController<OrderActivity> c = open(tab);
            // Opening tab 1 or 3 also builds the next pager page, and waiting for tab + 1's view
            // makes sure that page's request has gone out too.
            waitUntil(() -> c.get().mfragmentList.get(tab + 1).getView() != null);
            left.add(c);
        }
        // All screens are destroyed before the answers are released; the test has no assert and
        // passes as long as delivering those late answers throws nothing.
        for (ActivityController<OrderActivity> c : left) c.pause().stop().destroy();
        go.countDown();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();
        held.stop(0);
    }

    /** A paid order whose state the server cannot be told of says so. */
    @Test
    public void paidOrderNotMarkedPaidSaysSo() {
        // One new pending order gives both the all-orders tab and the pending tab a payable row 1.
        call("creatGoodOrder.action?uid=1&gdid=10100&gcount=1&aid=1");
        logIn("13800000001", "123456");
        RecyclerView[] lists = {orders(open(0).get(), 0), orders(open(1).get(), 1)};
        offline();
        BCPay.setTestResult(BCPayResult.RESULT_SUCCESS);
        for (RecyclerView list : lists) {
            row(list, 1).findViewById(R.id.btn_fukuan).performClick();
            // Payment succeeds locally, but with the server offline the state update fails, and
            // each list shows the network failure dialog.
            waitUntil(() -> "[网络连接失败,请检查网络!, I KNOW]".equals(dialog()));
            ShadowDialog.getLatestDialog().dismiss();
        }
    }

    /** The list of an order tab, once its first page is shown. */
    static RecyclerView orders(OrderActivity o, int tab) {
        // Both conditions are needed: the pager creates the fragment view lazily, and the adapter
        // is set only once a first page with data arrives.
        waitUntil(() -> o.mfragmentList.get(tab).getView() != null
                && ((RecyclerView) o.mfragmentList.get(tab).getView().findViewById(R.id.xr_cycview)).getAdapter() != null);
        settle();
        return o.mfragmentList.get(tab).getView().findViewById(R.id.xr_cycview);
    }

    static ActivityController<OrderActivity> open(int tab) {
        // The tab extra picks the pager page shown; setup runs the activity through create, start
        // and resume.
        return Robolectric.buildActivity(OrderActivity.class, new Intent().putExtra("tab", tab)).setup();
    }

    static View row(RecyclerView list, int position) {
        // A holder exists only for laid-out rows, so the row is scrolled into view and laid out
        // before its holder is looked up.
        list.scrollToPosition(position);
        settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps an item of the latest list dialog. */
    static void choose(int item) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, item, item);
        // settle lets the work started by the item click run before the caller looks for the next
        // screen.
        settle();
    }

    JsonObject order(int id) {
        // This scans user 1's orders on the server and returns null when the id is absent, which
        // the delete test waits for.
        for (JsonElement e : server.orders(1)) if (e.getAsJsonObject().get("goodOrderId").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }
}
