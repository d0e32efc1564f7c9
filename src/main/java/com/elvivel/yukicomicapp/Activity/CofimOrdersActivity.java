/*
 * Builds an order-confirmation screen that loads the user's cart, shows a discounted total and a
 * delivery address, then creates an order and starts an Ali payment. GetZBOrdersInfo runs first
 * and, on success, fills the list and starts getVipInfo and GetFristAddress. The discount response
 * then computes the total from the adapter's list. Tapping the address frame opens
 * ShouHuoAddressActivity, whose result replaces the shown address. Tapping settle sends the cart
 * lines and dizhiId to the server, pays the returned price through BCPay, and on success marks the
 * order with state 3 using goodOrderCode.
 */
package com.elvivel.yukicomicapp.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.beecloud.BCPay;
import cn.beecloud.BeeCloud;
import cn.beecloud.async.BCCallback;
import cn.beecloud.async.BCResult;
import cn.beecloud.entity.BCPayResult;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.elvivel.yukicomicapp.R;
import com.elvivel.yukicomicapp.Utils.DatasUtils;
import com.elvivel.yukicomicapp.Utils.MessagesUtils;
import com.elvivel.yukicomicapp.Utils.PromptDialogUtils;
import com.elvivel.yukicomicapp.Utils.SharePrefencesUtils;
import com.elvivel.yukicomicapp.adapter.CartsAdapter;
import com.elvivel.yukicomicapp.entity.Address;
import com.elvivel.yukicomicapp.entity.AddressResult;
import com.elvivel.yukicomicapp.entity.Cart;
import com.elvivel.yukicomicapp.entity.CartDataResult;
import com.elvivel.yukicomicapp.entity.CreateOrderCodeResult;
import com.elvivel.yukicomicapp.entity.DelOrderResult;
import com.elvivel.yukicomicapp.entity.VipResult;
import com.elvivel.yukicomicapp.volley.VolleyManager;

import java.util.ArrayList;

public class CofimOrdersActivity extends BaseActivity {

    @Bind(R.id.iv_order_back)
    ImageView ivOrderBack;
    @Bind(R.id.linlayout_back)
    LinearLayout linlayoutBack;
    @Bind(R.id.layout_frame)
    RelativeLayout layoutFrame;
    @Bind(R.id.layout_frame_address)
    FrameLayout layoutFrameAddress;
    @Bind(R.id.tv_receiver_name)
    TextView tvReceiverName;
    @Bind(R.id.tv_receiver_address)
    TextView tvReceiverAddress;
    @Bind(R.id.tv_allmoney)
    TextView tvAllmoney;
    @Bind(R.id.tv_jiesuan)
    TextView tvJiesuan;
    @Bind(R.id.tv_youfei)
    TextView tvyoufei;
    @Bind(R.id.XRecyclerView)
    RecyclerView XRecyclerView;
    /**
     * Filled by GetFristAddress; only element 0 is ever shown.
     */
    ArrayList<Address> addressesArrayList;
    private static final String TAG = "CofimOrdersActivity";
    /**
     * Null until the cart response arrives; checkout is skipped while it is null.
     */
    ArrayList<Cart> cartArrayList;
    CartsAdapter mcartsAdapter;
    /**
     * 总价格
     */
    double count = 0.0;
    /**
     * Discount multiplier from the VIP response; the default 0.0 means no discount is applied,
     * while 0.9 turns a 120 total into 108.
     */
    double vipzhekou;
    /**
     * Rebuilt from scratch on each checkout tap.
     */
    String wantlist = "";
    /**
     * Address id sent with the order; set either from the first address or from the picker result,
     * and still null if neither has arrived yet.
     */
    String dizhiId;
    /**
     * Set by the create-order response and read later by EditOrderState once payment succeeds.
     */
    String goodOrderCode; //订单编号
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cofim_orders);
        // Binding must come before the cart request, because its callbacks write into the bound
        // views.
        ButterKnife.bind(this);
        GetZBOrdersInfo();
    }

    /**
     * 获取第一个收货地址
     */
    public void GetFristAddress() {
        // Uses the stored user id, which defaults to 0, and on a non-empty list shows the first
        // address, keeping its id both in the name view's tag and in dizhiId; a
        // NullPointerException from a null part of the response is only logged.
        VolleyManager.newInstance().GsonGetRequest(
                TAG,
                DatasUtils.getShouHuoAddressString("http://www.shop.example/data/findaddresslist.action",
                        String.valueOf(SharePrefencesUtils.get("userId",
                                CofimOrdersActivity.this, 0))), AddressResult.class,
                new Response.Listener<AddressResult>() {
                    @Override
                    public void onResponse(AddressResult response) {
                        try {
                            if (response.getData().getAddressList().size() > 0) {
                                addressesArrayList = response.getData().getAddressList();
                                // Name and phone share one line, separated by a space.
                                tvReceiverName.setText(addressesArrayList.get(0).getAName() + " " + addressesArrayList.get(0).getAPhone());
                                tvReceiverName.setTag(addressesArrayList.get(0).getAId());
                                tvReceiverAddress.setText(addressesArrayList.get(0).getAAddress());
                                dizhiId = String.valueOf(addressesArrayList.get(0).getAId());
                            } else {
                                MessagesUtils.ShowToast(CofimOrdersActivity.this, "请填写收货地址");
                            }
                        } catch (NullPointerException ex) {
                            Log.e("TAG", "NullPointerException>>>" + TAG + ">>GetFristAddress:" + ex.getMessage());
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        PromptDialogUtils.PromptDialog(CofimOrdersActivity.this,
                                2, "ERROR", "获取地址数据失败~", "I KNOW");
                    }
                }
        );
    }

    /**
     * 查询购物车中中的商品
     */
    public void GetZBOrdersInfo() {

        // On success this creates the adapter and only then starts the discount and address
        // requests, so neither runs if the cart fails to load or throws.
        VolleyManager.newInstance().GsonGetRequest(
                TAG,
                DatasUtils.getCartDatas("http://www.shop.example/data/findgoodcart.action",
                        String.valueOf(SharePrefencesUtils.get("userId",
                                CofimOrdersActivity.this, 0))), CartDataResult.class,
                new Response.Listener<CartDataResult>() {
                    @Override
                    public void onResponse(CartDataResult response) {
                        try {
                            Log.i("TAG", "CollectionsResult" + response.getState());
                            cartArrayList = response.getData().getCartList();
                            mcartsAdapter = new CartsAdapter(cartArrayList);
                            XRecyclerView.setAdapter(mcartsAdapter);
                            XRecyclerView.setLayoutManager(new LinearLayoutManager(CofimOrdersActivity.this));
                            // getVipInfo reads mcartsAdapter in its callback, so the adapter must
                            // be set above before this call.
                            getVipInfo();
                            GetFristAddress();
                        } catch (NullPointerException ex) {
                            Log.e("TAG", "NullPointerException>>>" + TAG + ">>GetZBOrdersInfo:" + ex.getMessage());
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        PromptDialogUtils.PromptDialog(CofimOrdersActivity.this,
                                2, "ERROE", getResources().getString(R.string.prodialog_net_error), "I KNOW");
                    }
                }
        );
    }

    /**
     * 查询会员折扣
     */
    public void getVipInfo() {
        VolleyManager.newInstance().GsonGetRequest(
                TAG,
                DatasUtils.GetVipCardExit("http://www.shop.example/data/selectvipcard.action",
                        String.valueOf(SharePrefencesUtils.get("userId",
                                CofimOrdersActivity.this, 0))), VipResult.class,
                new Response.Listener<VipResult>() {
                    @Override
                    public void onResponse(VipResult response) {
                        // The total is computed only after the discount is known; on an error
                        // nothing is computed, so the total text is left as it was.
                        vipzhekou = response.getData().getVip().getVsale();
                        AllMoney(mcartsAdapter.mcartsList);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {

                    }
                }
        );
    }

    /**
     * 算出所有总价，满99免邮，有会员折扣时打折
     */
    public double AllMoney(ArrayList<Cart> mcartsList) {
        // Adds price times quantity for each line; 30 × 2 plus 45 × 1 gives 105.
        for (Cart listcart : mcartsList) {
            count += listcart.getPrice() * listcart.getGoodCount();
        }
        // Free shipping is judged before the discount, so 105 at 0.9 becomes 94.5 but still shows
        // "0"; below 99 the shipping text is left untouched.
        if (count >= 99.0) {
            tvyoufei.setText("0");
        }
        Log.i("TAG", "VIP:" + count);
        if (vipzhekou != 0.0) {
            count = count * vipzhekou;
        }
        Log.i("TAG", "vipzhekou" + vipzhekou);
        Double mdouble = new Double(count);
        // intValue truncates, so 94.5 is shown as 94, while the unrounded value is returned.
        tvAllmoney.setText("总价格:" + mdouble.intValue());

        return count;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the address picker started from onClick; the new name, address and id
        // apply only when resultCode is 0 and extras are present, and otherwise the current
        // address stays.
        switch (requestCode) {
            case 1:
                if (resultCode == 0 && data != null && data.getExtras() != null) {
                    tvReceiverName.setText(data.getExtras().getString("nameaddtele"));
                    tvReceiverAddress.setText(data.getExtras().getString("address"));
                    dizhiId = data.getExtras().getString("addressid");
                }
                break;
        }
    }

    /**
     * One handler for the back row, the address frame and the settle text, matching the listeners
     * set by the binder.
     */
    @OnClick({R.id.linlayout_back, R.id.layout_frame_address,
            R.id.tv_jiesuan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linlayout_back:
                finish();
                break;
            case R.id.layout_frame_address:
                Intent mIntent = new Intent();
                mIntent.setClass(CofimOrdersActivity.this, ShouHuoAddressActivity.class);
                startActivityForResult(mIntent, 1);
                break;
            case R.id.tv_jiesuan:
                if (cartArrayList == null) break; // 购物车数据还没返回或没取到
                // Clearing first stops a repeated tap from appending the cart lines twice.
                wantlist = "";
                for (Cart cart : cartArrayList) {
                    // Each line's detail id and quantity is formatted by DatasUtils.getGoodsCount
                    // and appended in list order.
                    wantlist = wantlist + DatasUtils.getGoodsCount(String.valueOf(cart.getDetailId()), String.valueOf(cart.getGoodCount()));
                }
                Log.i("TAG", "wantlist:" + wantlist + ":" + dizhiId);
                // The order request carries the user id, the chosen dizhiId and wantlist; the
                // server's reply supplies the price to pay and the order code.
                VolleyManager.newInstance().GsonGetRequest(
                        TAG,
                        DatasUtils.getGoodsOrder("http://www.shop.example/data/createCartOrder.action",
                                String.valueOf(SharePrefencesUtils.get("userId",
                                        CofimOrdersActivity.this, 0)), dizhiId, wantlist), CreateOrderCodeResult.class,
                        new Response.Listener<CreateOrderCodeResult>() {
                            @Override
                            public void onResponse(CreateOrderCodeResult orderCodeResult) {
                                Log.i("TAG", "OrderCodeResult>>>:" + orderCodeResult.getData().getOrderPrice());
                                goodOrderCode = orderCodeResult.getData().getOrderCode();
                                // 以分为单位发起支付宝支付
                                BeeCloud.setSandbox(false);
                                BeeCloud.setAppIdAndSecret("YOUR_BEECLOUD_APP_ID",
                                        "YOUR_BEECLOUD_APP_SECRET");
                                // Rounding before the cast keeps floating error from losing a
                                // cent: 19.99 × 100 is 1998.999…, which becomes 1999 rather than
                                // 1998. The order code is also used as the bill number, and the
                                // outcome goes to bcCallback.
                                BCPay.getInstance(CofimOrdersActivity.this).reqAliPaymentAsync("SHOP动漫周边",
                                        (int) Math.round(orderCodeResult.getData().getOrderPrice() * 100), orderCodeResult.getData().getOrderCode(), null, bcCallback);
                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError volleyError) {
                                PromptDialogUtils.PromptDialog(CofimOrdersActivity.this,
                                        2, "ERROE", getResources().getString(R.string.prodialog_net_error), "I KNOW");
                            }
                        }
                );

                break;
        }
    }

    //付款后修改订单状态
    public void EditOrderState(){
        // Sends goodOrderCode with state 3; the response is ignored and errors are only logged, so
        // a failed update leaves the server state unchanged without telling the user.
        VolleyManager.newInstance().GsonGetRequest(TAG,
                DatasUtils.editOrderState("http://www.shop.example/data/changeOrderState.action",this.goodOrderCode,3),
                DelOrderResult.class,
                new Response.Listener<DelOrderResult>() {
                    @Override
                    public void onResponse(DelOrderResult response) {
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e("TAG", String.valueOf(error.getMessage()));
                    }
                });
    }

    /**
     * Casts the result to BCPayResult; only "SUCCESS" updates the order, while cancel, failure and
     * any other value do nothing.
     */
    BCCallback bcCallback = new BCCallback() {
        @Override
        public void done(final BCResult bcResult) {
            final BCPayResult bcPayResult = (BCPayResult) bcResult;

            switch (bcPayResult.getResult()) {
                case "SUCCESS":
                    EditOrderState();
                    break;
                case "CANCEL":
                    break;
                case "FAIL":
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onStop() {
        super.onStop();
        ButterKnife.unbind(TAG);
        // Cancelling every request tagged with TAG stops pending responses from being delivered
        // after the screen stops, so their callbacks do not touch its views.
        VolleyManager.newInstance().cancel(TAG);
    }
}
