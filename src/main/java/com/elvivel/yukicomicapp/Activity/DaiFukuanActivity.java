/*
 * Shows an unpaid order and lets the user pay for it. onCreate binds the views and reads the order
 * code, id, state, total price and item count from the launching intent. The order code drives a
 * GET request whose response fills the receiver, address and total labels and the item list. The
 * pay button starts an Alipay payment through BeeCloud for the intent's total. On a SUCCESS
 * result, a second request sends the order's new state as 3.
 */
package com.elvivel.yukicomicapp.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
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
import com.elvivel.yukicomicapp.adapter.CartsAdapter;
import com.elvivel.yukicomicapp.entity.Address;
import com.elvivel.yukicomicapp.entity.Cart;
import com.elvivel.yukicomicapp.entity.DelOrderResult;
import com.elvivel.yukicomicapp.entity.GoodOrderModel;
import com.elvivel.yukicomicapp.entity.GoodOrderModelDataResult;
import com.elvivel.yukicomicapp.volley.VolleyManager;

import java.util.ArrayList;

public class DaiFukuanActivity extends BaseActivity {
    private final String TAG = "DaiFukuanActivity";
    @Bind(R.id.tv_receiver_name)
    TextView tvReceiverName;
    @Bind(R.id.tv_receiver_address)
    TextView tvReceiverAddress;
    @Bind(R.id.tv_youfei)
    TextView tvYoufei;
    @Bind(R.id.tv_dingdan_biahao)
    TextView tvDingdanBiahao;
    @Bind(R.id.XRecyclerView)
    RecyclerView XRecyclerView;
    @Bind(R.id.tv_allmoney)
    TextView tvAllmoney;
    @Bind(R.id.tv_jiesuan)
    Button tvJiesuan;
    CartsAdapter mcartsAdapter;
    ArrayList<Address> addressesArrayList;
    ArrayList<Cart> cartArrayList;
    String dizhiId; //收货地址ID
    String wantlist = "";
    String goodOrderCode; //订单编号
    int stateId; //订单状态
    int goodOrderId; //货物订单id
    /**
     * Comes from the intent, not from the fetched order, and is the amount charged; the total
     * label instead shows the server's getTotalPrice.
     */
    double totalPrice; //总共订单价格
    int goodNum; //总件数
    double vipzhekou; //vip用户折扣
    double count = 0;
    /**
     * Set only when the detail request succeeds, and null until then.
     */
    GoodOrderModel goodOrderModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dai_fukuan);
        // Must run before getIntentDatas, which writes to the bound text views straight away.
        ButterKnife.bind(this);
        getIntentDatas();
    }

    //获取订单详情
    public void getOrderCodeInfo(){
        // The listeners run only after the response arrives, so the labels and list stay empty
        // until then. On error only a log line is written, and the screen keeps just the order
        // code taken from the intent.
        VolleyManager.newInstance().GsonGetRequest(TAG,
                DatasUtils.getOrderCodeDetail("http://www.shop.example/data/findgoodorderbyordercode2.action", this.goodOrderCode), GoodOrderModelDataResult.class,
                new Response.Listener<GoodOrderModelDataResult>() {
                    @Override
                    public void onResponse(GoodOrderModelDataResult goodOrderModelResult) {
                        // cartArrayList must be set before BindsRecyclerView, which builds the
                        // adapter from it.
                        cartArrayList = goodOrderModelResult.getData().getGoodOrder().getGoodOrderDetails();
                        goodOrderModel = goodOrderModelResult.getData().getGoodOrder();
                        tvReceiverName.setText(goodOrderModel.getTakename()+" 联系电话:"+goodOrderModel.getTakephone());
                        tvReceiverAddress.setText(goodOrderModel.getTakeaddress());
                        tvAllmoney.setText("总价格:"+goodOrderModel.getTotalPrice());
                        BindsRecyclerView();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e("TAG", String.valueOf(error.getMessage()));
                    }
                });
    }

    //获得上一个Activity传来的信息
    public void getIntentDatas(){
        // Missing number extras default to 0; a missing goodOrderCode stays null and is passed on
        // as is to the request and the payment.
        this.goodOrderCode = getIntent().getStringExtra("goodOrderCode");
        this.goodOrderId = getIntent().getIntExtra("goodOrderId",0);
        this.stateId = getIntent().getIntExtra("stateId",0);
        this.totalPrice = getIntent().getDoubleExtra("totalPrice",0);
        this.goodNum  = getIntent().getIntExtra("goodNum",0);
        tvDingdanBiahao.setText(goodOrderCode);
        tvJiesuan.setText("确认付款");

        // The detail fetch needs goodOrderCode, so it starts only after the extras are read.
        getOrderCodeInfo();
        Log.i("TAG",goodOrderCode+":"+goodOrderId+":"+stateId+":"+totalPrice+":"+goodNum);
    }

    //绑定RecyclerView
    public void BindsRecyclerView(){
        // A new adapter and layout manager are made on each call, which happens once per
        // successful detail response.
        mcartsAdapter = new CartsAdapter(cartArrayList);
        XRecyclerView.setAdapter(mcartsAdapter);
        XRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    //付款后修改订单状态
    public void EditOrderState(){
        // Sends the order code with the fixed state value 3. The response body is ignored, and a
        // failure only logs.
        VolleyManager.newInstance().GsonGetRequest(TAG,
                DatasUtils.editOrderState("http://shop.example/data/changeOrderState.action",this.goodOrderCode,3),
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

    @OnClick({R.id.linlayout_back, R.id.layout_frame_address, R.id.tv_jiesuan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linlayout_back:
                finish();
                break;
            case R.id.layout_frame_address:
                Intent intent = new Intent();
                intent.setClass(this, ShouHuoAddressActivity.class);
                startActivityForResult(intent,1);
                break;
            case R.id.tv_jiesuan:
                MessagesUtils.ShowToast(this,getResources().getString(R.string.Toast_shouchang_zhifubao));
                // With sandbox off, the request goes to the live payment channel.
                BeeCloud.setSandbox(false);
                BeeCloud.setAppIdAndSecret("YOUR_BEECLOUD_APP_ID","YOUR_BEECLOUD_APP_SECRET");
                // The amount is in fen: the yuan total times 100, rounded rather than truncated.
                // For example, 0.29 * 100 is 28.999999999999996 in double, which a plain cast
                // would turn into 28 but Math.round gives 29. The order code serves as the bill
                // number, and null leaves out the optional extra data.
                BCPay.getInstance(this).reqAliPaymentAsync("SHOP动漫周边",
                        (int) Math.round(totalPrice * 100), //人民币总价格为Int类型,1元为100
                        goodOrderCode, null, bcCallback); //订单代码
                break;
        }
    }

    /**
     * Runs when BeeCloud reports the outcome, and the cast assumes the result is a BCPayResult.
     * Only SUCCESS triggers the state update; FAIL, CANCEL and any other string leave the order as
     * it was.
     */
    BCCallback bcCallback = new BCCallback() {
        @Override
        public void done(final BCResult bcResult) {
            final BCPayResult bcPayResult = (BCPayResult) bcResult;
            String result = bcPayResult.getResult();
            switch (result) {
                case "SUCCESS":
                    EditOrderState();
                    break;
                case "FAIL":
                    break;
                case "CANCEL":
                    break;
            }
        }
    };
}
