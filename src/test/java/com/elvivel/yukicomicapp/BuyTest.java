/*
 * Robolectric tests that drive the shop's buying flows screen by screen, then check the result in
 * the views and in the JSON the test server keeps per user: cart lines, orders with a stateId, and
 * collected goods. Setup goes through the server's own HTTP actions in call(), and logIn signs a
 * user in first. BCPay.setTestResult fixes a payment outcome before a pay tap. Flows that hit the
 * network wait on a condition before asserting. Static helpers at the end open the launcher and a
 * goods page, read the latest popup or dialog, and fake touch gestures.
 */
package com.elvivel.yukicomicapp;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.RadioButton;
import android.widget.TextView;

import com.elvivel.yukicomicapp.Activity.CartActivity;
import com.elvivel.yukicomicapp.Activity.CofimOrdersActivity;
import com.elvivel.yukicomicapp.Activity.DaiFukuanActivity;
import com.elvivel.yukicomicapp.Activity.GoodsDescActivity;
import com.elvivel.yukicomicapp.Activity.HuiYuanKaActivity;
import com.elvivel.yukicomicapp.Activity.LoginActivity;
import com.elvivel.yukicomicapp.Activity.Main01Activity;
import com.elvivel.yukicomicapp.Activity.OrderActivity;
import com.elvivel.yukicomicapp.Activity.ShouHuoAddressActivity;
import com.elvivel.yukicomicapp.server.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;

import cn.beecloud.BCPay;
import cn.beecloud.entity.BCPayResult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The buying jobs: goods popup, cart, collect, customer service, buy now, checkout, VIP card. */
public class BuyTest extends AppTestSupport {
    /**
     * Picking the 限定版 tag changes the spec and stock lines and offers the styles 1/8 and 1/7. The
     * second half reopens the popup: with nothing picked the add is refused by a toast. After
     * picking 常规版 and 1/8 without touching the quantity, a second line with count 1 is added.
     */
    @Test
    public void chooseStyleAndQuantityThenAddToCart() {
        logIn("13800000001", "123456");
        GoodsDescActivity g = goods(home());
        click(g, R.id.btn_add_gouwu);
        View pop = popup();
        tag(pop, R.id.id_flowlayout, "限定版");
        assertEquals("商品名称:限定版", text(pop, R.id.select_selectgoodstyle_guige));
        assertEquals("库存50件", text(pop, R.id.tv_selectgoodstyle_kucun));
        assertEquals("[1/8, 1/7]", texts(pop.findViewById(R.id.id_flow_kuanshi)).toString());
        tag(pop, R.id.id_flow_kuanshi, "1/7");
        ViewGroup qty = pop.findViewById(R.id.quantityiew);
        // The quantity view's third child is tapped twice, raising the count from 1 to 3, which
        // the stored line below reads as goodCount 3.
        qty.getChildAt(2).performClick();
        qty.getChildAt(2).performClick();
        pop.findViewById(R.id.btn_jiarugouwuche).performClick();
        // dialog() gives the texts as one list string, so this waits until the server's success
        // answer has been shown.
        waitUntil(() -> "[Success, 添加成功, OK]".equals(dialog()));
        JsonObject line = server.cart(1).get(0).getAsJsonObject();
        assertEquals("限定版 1/7 3", line.get("colorTitle").getAsString() + " " + line.get("goodStyle").getAsString() + " " + line.get("goodCount"));

        // A fresh popup for the same goods; the toast asserted next shows it starts with no style
        // chosen, not with the previous pick.
        click(g, R.id.btn_add_gouwu);
        View again = popup();
        again.findViewById(R.id.btn_jiarugouwuche).performClick();
        settle();
        assertEquals("请选择商品的款式或者尺码并购买数量", ShadowToast.getTextOfLatestToast());
        tag(again, R.id.id_flowlayout, "常规版");
        tag(again, R.id.id_flow_kuanshi, "1/8");
        again.findViewById(R.id.btn_jiarugouwuche).performClick();
        // A different style gives a second cart line instead of raising the first one's count.
        waitUntil(() -> server.cart(1).size() == 2);
        assertEquals(1, server.cart(1).get(1).getAsJsonObject().get("goodCount").getAsInt());
    }

    /**
     * The refusal toast comes with no cart line stored for user 1.
     */
    @Test
    public void addToCartWithNoStyleChosenAddsNothing() {
        logIn("13800000001", "123456");
        GoodsDescActivity g = goods(home());
        click(g, R.id.btn_add_gouwu);
        popup().findViewById(R.id.btn_jiarugouwuche).performClick();
        settle();
        assertEquals("请选择商品的款式或者尺码并购买数量", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.cart(1).size());
    }

    /**
     * There is no logIn here. The pending-orders entry on the me tab raises the PROMPT dialog and
     * starts no activity. Adding to the cart with a valid style also prompts, and that prompt's ok
     * button starts LoginActivity from the goods screen.
     */
    @Test
    public void loggedOutUserIsSentToLogIn() {
        Main01Activity home = home();
        me(home);
        click(home, R.id.llayout_daifukuan);
        assertEquals("[PROMPT, 您还没有登录,请先登录, ok]", dialog());
        assertNull(shadowOf(home).getNextStartedActivity());
        GoodsDescActivity g = goods(home);
        click(g, R.id.btn_add_gouwu);
        View pop = popup();
        // The earlier prompt is dismissed because dialog() gives null for a latest dialog that is
        // not showing. The prompt asserted below must therefore be a new one raised by the add
        // tap.
        ShadowDialog.getLatestDialog().dismiss();
        tag(pop, R.id.id_flowlayout, "常规版");
        tag(pop, R.id.id_flow_kuanshi, "1/8");
        pop.findViewById(R.id.btn_jiarugouwuche).performClick();
        settle();
        assertEquals("[PROMPT, 您还没有登录,请先登录, ok]", dialog());
        okOfDialog().performClick();
        next(g, LoginActivity.class);
    }

    /**
     * Works logged out; the kefu entry starts an ACTION_VIEW intent carrying the asserted chat
     * URI.
     */
    @Test
    public void customerServiceOpensTheChat() {
        GoodsDescActivity g = goods(home());
        click(g, R.id.llayout_kefu);
        Intent chat = shadowOf(g).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=123456789", chat.getDataString());
    }

    /**
     * User 1 starts with six orders, as the last test checks, so the buy-now order is the seventh.
     * Its detail line keeps the chosen 限定版 and 1/7.
     */
    @Test
    public void buyNowPaysAndTheOrderIsPaid() {
        logIn("13800000001", "123456");
        GoodsDescActivity g = goods(home());
        click(g, R.id.btn_gouwuche);
        View pop = popup();
        tag(pop, R.id.id_flowlayout, "限定版");
        tag(pop, R.id.id_flow_kuanshi, "1/7");
        BCPay.setTestResult(BCPayResult.RESULT_SUCCESS);
        pop.findViewById(R.id.btn_likegoumai).performClick();
        // Requires both the seventh order and its stateId of 3, so the asserts below run only once
        // the payment has been recorded.
        waitUntil(() -> server.orders(1).size() == 7 && state(newest(1)) == 3);
        assertEquals("正在跳转支付宝支付…", ShadowToast.getTextOfLatestToast());
        JsonObject line = newest(1).getAsJsonArray("goodOrderDetails").get(0).getAsJsonObject();
        assertEquals("限定版 1/7", line.get("colorTitle").getAsString() + " " + line.get("goodStyle").getAsString());
    }

    /**
     * The popup opens from layout_select_type, and this test sets no BCPay result before the buy.
     * The seventh order stays at stateId 1, and its code appears in the list OrdersTest.orders
     * gives for index 1 of the pending-orders screen.
     */
    @Test
    public void refusedPaymentLeavesTheOrderPending() {
        logIn("13800000001", "123456");
        Main01Activity home = home();
        GoodsDescActivity g = goods(home);
        click(g, R.id.layout_select_type);
        View pop = popup();
        tag(pop, R.id.id_flowlayout, "常规版");
        tag(pop, R.id.id_flow_kuanshi, "1/8");
        pop.findViewById(R.id.btn_likegoumai).performClick();
        waitUntil(() -> server.orders(1).size() == 7);
        // Runs pending main-thread work before the stateId is read.
        settle();
        assertEquals(1, state(newest(1)));
        me(home);
        click(home, R.id.llayout_daifukuan);
        RecyclerView pending = OrdersTest.orders(next(home, OrderActivity.class), 1);
        assertTrue(texts(pending).contains("订单编号:" + newest(1).get("goodOrderCode").getAsString()));
    }

    /**
     * User 3 has no receiving address here. The VIP card buy and the goods popup buy both stop at
     * the same toast, and the server keeps zero orders for user 3.
     */
    @Test
    public void buyingWithNoAddressAsksForOne() {
        logIn("13800000003", "abc123");
        Main01Activity home = home();
        click(home, R.id.iv_HuiYuanKa);
        HuiYuanKaActivity vip = next(home, HuiYuanKaActivity.class);
        settle();
        click(vip, R.id.btn_gouwuche);
        assertEquals("请先填写收货地址", ShadowToast.getTextOfLatestToast());
        GoodsDescActivity g = goods(home);
        click(g, R.id.btn_gouwuche);
        View pop = popup();
        tag(pop, R.id.id_flowlayout, "常规版");
        tag(pop, R.id.id_flow_kuanshi, "1/8");
        pop.findViewById(R.id.btn_likegoumai).performClick();
        settle();
        assertEquals("请先填写收货地址", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.orders(3).size());
    }

    /**
     * Two cart lines are put on the server before login: detail 10100 ×2 and detail 20100 ×1. The
     * total 527 is 398 for the first line plus 129 for the second. Deleting row 1 leaves 398;
     * deleting row 0 leaves 0 and no rows.
     */
    @Test
    public void cartShowsTotalAndSwipeDeletesRowsToTheLast() {
        call("addgoodtocart.action?userid=1&detailid=10100&count=2");
        call("addgoodtocart.action?userid=1&detailid=20100&count=1");
        logIn("13800000001", "123456");
        Main01Activity home = home();
        me(home);
        click(home, R.id.iv_cart);
        CartActivity cart = next(home, CartActivity.class);
        RecyclerView rows = cart.findViewById(R.id.XRecyclerView);
        waitUntil(() -> rows.getChildCount() == 2);
        assertEquals("总价格:527", text(cart, R.id.tv_allmoney));
        // A holder made outside the list is bound to row 0 and then to row 1. It must show row 1's
        // price and count, so each bind overwrites what an earlier bind set.
        RecyclerView.ViewHolder recycled = rows.getAdapter().createViewHolder(rows, 0);
        rows.getAdapter().bindViewHolder(recycled, 0);
        rows.getAdapter().bindViewHolder(recycled, 1);
        assertEquals("￥129 x1", text(recycled.itemView, R.id.tv_cart_goodsprice) + " " + text(recycled.itemView, R.id.tv_cart_goodscount));
        // Child index 1 is the second attached row, the ￥129 line. The server drops to one line
        // before the dialog and the new total are checked.
        swipeAndDelete(rows, 1);
        waitUntil(() -> server.cart(1).size() == 1);
        settle();
        assertEquals("[SUCCESS, 删除成功, OK]", dialog());
        assertEquals("总价格:398", text(cart, R.id.tv_allmoney));
        swipeAndDelete(rows, 0);
        waitUntil(() -> server.cart(1).size() == 0);
        settle();
        assertEquals("总价格:0", text(cart, R.id.tv_allmoney));
        assertEquals(0, rows.getChildCount());
    }

    /**
     * User 2 gets one cart line and a second address through call(). Confirm-orders first shows
     * the user's own name and phone, total 179 and postage 0. Picking the Li address switches the
     * receiver; the paid order keeps takename Li and totalPrice 179.1, and the cart is emptied.
     */
    @Test
    public void cartCheckoutWithAPickedAddressPaysWithTheVipDiscount() {
        call("addgoodtocart.action?userid=2&detailid=10100&count=1");
        call("addaddress.action?userid=2&aname=Li&aphone=13900000000&apostcode=Hangzhou&aaddress=West+Lake+1");
        logIn("13800000002", "123456");
        Main01Activity home = home();
        me(home);
        click(home, R.id.iv_cart);
        CartActivity cart = next(home, CartActivity.class);
        waitUntil(() -> ((RecyclerView) cart.findViewById(R.id.XRecyclerView)).getChildCount() == 1);
        click(cart, R.id.tv_jiesuan);
        CofimOrdersActivity co = next(cart, CofimOrdersActivity.class);
        waitUntil(() -> text(co, R.id.tv_allmoney).equals("总价格:179"));
        assertEquals("王小明 13800000002", text(co, R.id.tv_receiver_name));
        assertEquals("0", text(co, R.id.tv_youfei));
        click(co, R.id.layout_frame_address);
        // The request for a result is only recorded, so the test starts the picker itself with
        // that same intent; the result below then answers this request.
        Intent asked = shadowOf(co).getNextStartedActivityForResult().intent;
        ShouHuoAddressActivity pick = start(ShouHuoAddressActivity.class, asked);
        RecyclerView list = pick.findViewById(R.id.recyc_shouhuo_address);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        OrdersTest.row(list, 1).performClick();
        assertTrue(pick.isFinishing());
        // The picker's result code and intent are handed to confirm-orders as the answer to the
        // recorded request.
        shadowOf(co).receiveResult(asked, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        assertEquals("Li  13900000000", text(co, R.id.tv_receiver_name));
        BCPay.setTestResult(BCPayResult.RESULT_SUCCESS);
        click(co, R.id.tv_jiesuan);
        waitUntil(() -> server.orders(2).size() == 1 && state(newest(2)) == 3);
        assertEquals("Li 179.1", newest(2).get("takename").getAsString() + " " + newest(2).get("totalPrice"));
        assertEquals(0, server.cart(2).size());
    }

    /**
     * setSelection(1) picks the second card, 雪球会员卡 at 149. Collecting writes goodId 229 to the
     * colls table, and add-to-cart writes detailId 579 with count 1. Buy-now places user 1's
     * seventh order on detail 579 and pays it.
     */
    @Test
    public void vipCardIsChosenCollectedAndBought() {
        logIn("13800000001", "123456");
        Main01Activity home = home();
        click(home, R.id.iv_HuiYuanKa);
        HuiYuanKaActivity vip = next(home, HuiYuanKaActivity.class);
        ((Gallery) vip.findViewById(R.id.galleryView)).setSelection(1);
        settle();
        assertEquals("雪球会员卡 149", text(vip, R.id.tv_huiyuanka_name) + " " + text(vip, R.id.tv_huiyuanka_values));
        click(vip, R.id.llayout_shoucangjia);
        waitUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(229, server.rows("colls").get(0).getAsJsonObject().get("goodId").getAsInt());
        click(vip, R.id.btn_add_gouwu);
        waitUntil(() -> server.cart(1).size() == 1);
        assertEquals("579 1", server.cart(1).get(0).getAsJsonObject().get("detailId") + " " + server.cart(1).get(0).getAsJsonObject().get("goodCount"));
        BCPay.setTestResult(BCPayResult.RESULT_SUCCESS);
        click(vip, R.id.btn_gouwuche);
        waitUntil(() -> server.orders(1).size() == 7 && state(newest(1)) == 3);
        assertEquals(579, newest(1).getAsJsonArray("goodOrderDetails").get(0).getAsJsonObject().get("detailId").getAsInt());
    }

    /** Pay, checkout and the goods buttons tapped while their screen's data has not come back (here: it failed). */
    @Test
    public void buttonsTappedBeforeTheScreensDataCameBack() {
        call("addgoodtocart.action?userid=1&detailid=10100&count=1");
        logIn("13800000001", "123456");
        JsonObject pending = server.orders(1).get(0).getAsJsonObject();
        Intent row = new Intent().putExtra("goodOrderCode", pending.get("goodOrderCode").getAsString())
                .putExtra("totalPrice", pending.get("totalPrice").getAsDouble());
        // Going offline before the three screens start makes their first loads fail. The network
        // comes back only after they have settled, so the taps meet screens without data.
        offline();
        DaiFukuanActivity detail = start(DaiFukuanActivity.class, row);
        CofimOrdersActivity checkout = start(CofimOrdersActivity.class, null);
        GoodsDescActivity g = start(GoodsDescActivity.class, new Intent().putExtra("goodid", "101")
                .putExtra("GoodsUrl", "http://www.mallserver.example/data/findgooddetail.action?gid=101"));
        settle();
        StubServer.start();
        // None of the three goods buttons opens a popup while the goods data is missing.
        for (int id : new int[]{R.id.layout_select_type, R.id.btn_add_gouwu, R.id.btn_gouwuche}) click(g, id);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        // Checkout without loaded data places no order, so user 1 still has six.
        click(checkout, R.id.tv_jiesuan);
        settle();
        assertEquals(6, server.orders(1).size());
        // The pending order's own row gave its code and total: it is paid.
        BCPay.setTestResult(BCPayResult.RESULT_SUCCESS);
        click(detail, R.id.tv_jiesuan);
        waitUntil(() -> state(server.orders(1).get(0).getAsJsonObject()) == 3);
    }

    // ---- helpers shared with OrdersTest

    static Main01Activity home() {
        // Waits for more than four goods because goods() scrolls to position 4 and taps position
        // 3.
        Main01Activity home = start(Main01Activity.class, null);
        RecyclerView goods = home.findViewById(R.id.xr_cycview);
        waitUntil(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() > 4);
        settle();
        return home;
    }

    /** Opens the "me" tab. */
    static void me(Main01Activity home) {
        ((RadioButton) home.findViewById(R.id.mHomeProfileRb)).performClick();
        // Runs the main-thread work queued by the tab switch before the caller looks up the tab's
        // views.
        settle();
    }

    /** Opens the first recommended goods (初音未来 手办). */
    static GoodsDescActivity goods(Main01Activity home) {
        // Scrolling to position 4 lays out position 3. findViewHolderForAdapterPosition returns
        // null for a position that is not laid out, and the tap would then throw a
        // NullPointerException.
        RecyclerView goods = home.findViewById(R.id.xr_cycview);
        goods.scrollToPosition(4);
        settle();
        goods.findViewHolderForAdapterPosition(3).itemView.performClick();
        GoodsDescActivity g = next(home, GoodsDescActivity.class);
        // The product name showing is the sign that the detail data has arrived.
        waitUntil(() -> text(g, R.id.tv_pic_productname).equals("初音未来 手办"));
        return g;
    }

    /**
     * Content of the newest PopupWindow recorded for the application; throws a
     * NullPointerException when none was shown.
     */
    static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /**
     * Clicks every child whose text equals the label. A label that matches nothing clicks nothing,
     * and the failure then shows only in later asserts. Each child must be a TextView.
     */
    static void tag(View pop, int flow, String label) {
        ViewGroup tags = pop.findViewById(flow);
        for (int i = 0; i < tags.getChildCount(); i++)
            if (((TextView) tags.getChildAt(i)).getText().toString().equals(label)) tags.getChildAt(i).performClick();
        settle();
    }

    /**
     * Gives the latest dialog's texts as one list string, e.g. [Success, 添加成功, OK]. It gives null
     * when there is no dialog or it is no longer showing, so wait lambdas can compare it with a
     * constant's equals.
     */
    static String dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? null : texts(d.getWindow().getDecorView()).toString();
    }

    /** The button of the latest PromptDialog. */
    static View okOfDialog() {
        // FIND_VIEWS_WITH_TEXT matches text containing ok regardless of case, and the first match
        // is returned. An IndexOutOfBoundsException means no such view.
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, "ok", View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    /** Prepares the stand-in's state through its own API. */
    static void call(String pathAndQuery) {
        // Reads the whole body so the server has answered before setup goes on. Any failure
        // becomes an AssertionError, stopping the test there.
        try (InputStream in = new URL("http://www.shop.example/data/" + pathAndQuery).openStream()) {
            while (in.read() >= 0) ;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The last order in the user's array is taken as the newest; an empty array throws.
     */
    JsonObject newest(int uid) {
        JsonArray all = server.orders(uid);
        return all.get(all.size() - 1).getAsJsonObject();
    }

    /**
     * These tests treat stateId 1 as pending and 3 as paid.
     */
    static int state(JsonObject order) {
        return order.get("stateId").getAsInt();
    }

    /** Swipes the row to the left and taps the option it shows. */
    static void swipeAndDelete(RecyclerView rv, int index) {
        // The index is among attached children, not the adapter position. The swipe starts 5 px
        // inside the right edge at the row's vertical middle, moves 40 px left, drags to x = 5 and
        // lifts. The last down and up at the right edge tap the option the swipe uncovered.
        View row = rv.getChildAt(index);
        float y = row.getTop() + row.getHeight() / 2f, right = rv.getWidth() - 5;
        touch(rv, MotionEvent.ACTION_DOWN, right, y);
        touch(rv, MotionEvent.ACTION_MOVE, right - 40, y);
        touch(rv, MotionEvent.ACTION_MOVE, 5, y);
        touch(rv, MotionEvent.ACTION_UP, 5, y);
        touch(rv, MotionEvent.ACTION_DOWN, right, y);
        touch(rv, MotionEvent.ACTION_UP, right, y);
    }

    /**
     * Down time and event time are the same instant, with metaState 0. The event is recycled after
     * dispatch. Idling the main looper runs whatever the event posted before the next event is
     * sent.
     */
    static void touch(View v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
        ShadowLooper.idleMainLooper();
    }
}
