/*
 * Shows three membership cards in a swiping gallery and lets the user collect, add to cart or buy
 * the selected one. Selecting a gallery item copies its name, price, detail id and preview image
 * from parallel arrays into the screen and getdetailid, and animates that view larger. onCreate
 * starts an address lookup whose first result fills dizhiId. Buying needs both dizhiId and
 * getdetailid; it asks the server for an order code and launches payment, and a successful payment
 * callback reports a new order state back to the server. Every request carries the same tag, which
 * onDestroy hands to cancel.
 */
package com.elvivel.yukicomicapp.Activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.elvivel.yukicomicapp.entity.AddressResult;
import com.elvivel.yukicomicapp.entity.CreateOrderCodeResult;
import com.elvivel.yukicomicapp.entity.DelOrderResult;
import com.elvivel.yukicomicapp.entity.Results;
import com.elvivel.yukicomicapp.view.GalleryView;
import com.elvivel.yukicomicapp.volley.VolleyManager;

public class HuiYuanKaActivity extends AppCompatActivity {

    private static final String TAG = "HuiYuanKaActivity";
    @Bind(R.id.galleryView)
    GalleryView gallery;
    @Bind(R.id.tv_huiyuanka_name)
    TextView tvHuiYuanKaName;
    @Bind(R.id.tv_huiyuanka_values)
    TextView tvHuiYuanKaValues;
    @Bind(R.id.iv_kainfo)
    ImageView ivkaInfo;


    /**
     * Gallery card images, one per card; its length is the adapter's count, so myImages,
     * myImageNames, myPrices and detailid need at least as many entries, in the same order,
     * because a selected position indexes all of them.
     */
    private int[] myImageIds = {
            R.mipmap.huiyuanka01,
            R.mipmap.huiyuanaka02,
            R.mipmap.huiyuanka03,
    };
    private int[] myImages = {
            R.mipmap.xuehua,
            R.mipmap.xueqiu,
            R.mipmap.xueren,

    };
    private String[] myImageNames =
            {
                    "雪花会员卡",
                    "雪球会员卡",
                    "雪人会员卡",
            };
    /**
     * Display prices, shown as text only; the amount actually charged comes from the
     * order-creation response, not from this array.
     */
    private String[] myPrices =
            {
                    "99",
                    "149",
                    "199",
            };
    /**
     * Goods detail ids sent with cart and order requests; they are parsed as integers when buying,
     * so each must stay numeric.
     */
    private String[] detailid =
            {
                    "578", "579", "580"
            };

    /**
     * Detail id of the selected card; null until the gallery reports its first selection.
     */
    String getdetailid;
    /**
     * Purchase quantity sent with cart and order requests; starts at 1 and nothing in this class
     * changes it.
     */
    int number = 1;
    /**
     * Id of the user's first saved address, filled asynchronously by GetFristAddress; it stays
     * null while that request is pending, fails or returns no addresses.
     */
    String dizhiId;
    int lastSelectedPosition = -1;
    /**
     * Order code from the last successful order creation, kept so the payment callback can update
     * that order.
     */
    String goodOrderCode;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hui_yuan_ka);
        ButterKnife.bind(this);
        // Starts the address lookup as the screen opens; dizhiId stays null until its response
        // arrives, so a buy tap before then gets the missing-address toast.
        GetFristAddress();


        ImageAdapter imageAdapter = new ImageAdapter(this);
        gallery.setAdapter(imageAdapter);

        gallery.setOnItemSelectedListener(new Gallery.OnItemSelectedListener() {
            @Override
            @SuppressLint("NewApi")
            public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long id) {
                // position indexes all four parallel arrays; selecting position 1 shows the second
                // name and price "149" and sets getdetailid to "579".
                tvHuiYuanKaName.setText(myImageNames[position]);
                tvHuiYuanKaValues.setText(myPrices[position]);
                getdetailid = detailid[position];
                ivkaInfo.setImageResource(myImages[position]);

                AnimatorSet animatorSet = new AnimatorSet();
                // Grows the selected card from 0.7, the scale every adapter view starts with, to
                // 1.05 over 600 ms.
                ObjectAnimator imgScaleUpYAnim = ObjectAnimator.ofFloat(selectedView, "scaleY", 0.7f, 1.05f);
                imgScaleUpYAnim.setDuration(600);
                ObjectAnimator imgScaleUpXAnim = ObjectAnimator.ofFloat(selectedView, "scaleX", 0.7f, 1.05f);
                imgScaleUpXAnim.setDuration(600);
                animatorSet.playTogether(imgScaleUpYAnim, imgScaleUpXAnim);
                animatorSet.start();

                // Shrinks every other child currently laid out in the gallery from 1.05 back to
                // 0.7 in 100 ms.
                for (int i = 0; i < parent.getChildCount(); i++) {
                    if (parent.getChildAt(i) != selectedView) {
                        View otherView = parent.getChildAt(i);
                        ObjectAnimator imgScaleDownYAnim = ObjectAnimator.ofFloat(otherView, "scaleY", 1.05f, 0.7f);
                        imgScaleDownYAnim.setDuration(100);
                        ObjectAnimator imgScaleDownXAnim = ObjectAnimator.ofFloat(otherView, "scaleX", 1.05f, 0.7f);
                        imgScaleDownXAnim.setDuration(100);
                        animatorSet.playTogether(imgScaleDownXAnim, imgScaleDownYAnim);
                        animatorSet.start();
                    }
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


    }

    @OnClick({R.id.iv_huiyuan_back, R.id.llayout_kefu, R.id.llayout_shoucangjia, R.id.btn_add_gouwu, R.id.btn_gouwuche})
    public void onClick(View view) {
        // Dispatches on the id of the tapped view; the five cases match the ids bound to this
        // method.
        switch (view.getId()) {
            case R.id.iv_huiyuan_back:
                finish();
                break;
            case R.id.llayout_kefu:
                // Opens a chat through an external URI scheme with an ACTION_VIEW intent;
                // startActivity throws ActivityNotFoundException when no installed app handles
                // that scheme.
                String url = "mqqwpa://im/chat?chat_type=wpa&uin=123456789";
                startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(url)));
                break;
            case R.id.llayout_shoucangjia:
                // The stored login id is compared with the same string passed as the default, so a
                // stored value equal to that default counts as logged out and shows a prompt
                // leading to LoginActivity.
                if (SharePrefencesUtils.get("userLoginid",HuiYuanKaActivity.this,"userLoginid").equals("userLoginid")) {
                    PromptDialogUtils.TiaoZhuanPromptDialog(HuiYuanKaActivity.this,0,"PROMPT",getString(R.string.dialog_setting_denglu),"ok", LoginActivity.class);

                } else {
                    // Adds a fixed goods id to the logged-in user's collection; the user id comes
                    // from preferences with 0 as the default.
                    VolleyManager.newInstance().GsonGetRequest("HuiYuanKaActivity", DatasUtils.addShouCang("http://www.shop.example/data/addtocollection.action", String.valueOf(SharePrefencesUtils.get("userId", HuiYuanKaActivity.this, 0)), "229"), Results.class, new Response.Listener<Results>() {
                        @Override
                        public void onResponse(Results results) {
                            String state = results.getState();
                            // success and isexists each show a toast; any other state shows
                            // nothing, and a network error is ignored.
                            if (state.equals("success")) {
                                Toast.makeText(HuiYuanKaActivity.this, getResources().getString(R.string.Toast_shouchang_success), Toast.LENGTH_SHORT).show();
                            } else if (state.equals("isexists")) {
                                Toast.makeText(HuiYuanKaActivity.this, getResources().getString(R.string.Toast_shouchang_faile), Toast.LENGTH_SHORT).show();
                            }

                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {

                        }
                    });
                }
                break;
            case R.id.btn_add_gouwu:
                // Adds the selected card's detail id with the current quantity to the cart, using
                // the same preference-stored user id.
                VolleyManager.newInstance().GsonGetRequest("HuiYuanKaActivity", DatasUtils.addGoodsCart("http://www.shop.example/data/addgoodtocart.action", String.valueOf(SharePrefencesUtils.get("userId", HuiYuanKaActivity.this, 0)), getdetailid, String.valueOf(number)), Results.class, new Response.Listener<Results>() {
                    @Override
                    public void onResponse(Results results) {
                        String state = results.getState();
                        if (state.equals("success")) {
                            PromptDialogUtils.PromptDialog(HuiYuanKaActivity.this, 3, "Success", "添加成功", "OK");
                        } else if (state.equals("isexists")) {
                            Toast.makeText(HuiYuanKaActivity.this, getResources().getString(R.string.Toast_shouchang_faile), Toast.LENGTH_SHORT).show();
                        }

                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // Network failures here show an error dialog, unlike the collection
                        // request.
                        PromptDialogUtils.PromptDialog(HuiYuanKaActivity.this, 2, "ERROR", getResources().getString(R.string.prodialog_net_error), "OK");
                    }
                });
                break;
            case R.id.btn_gouwuche:
                // The address is checked first, so without a saved address this toast shows even
                // when a card is selected; with an address but a null detail id the error message
                // shows instead.
                if (dizhiId==null){
                    MessagesUtils.ShowToast(this,"请先填写收货地址");
                }else if (getdetailid!=null&&number>=1&&dizhiId!=null){
                    // The detail id string is parsed to an int before sending, e.g. "578" becomes
                    // 578.
                    getOrderCode(Integer.valueOf(getdetailid), number, dizhiId);
                }else {
                    MessagesUtils.ShowErrorMessage(this,"请选择商品的款式或者尺码并购买数量");
                }
                break;
        }
    }

    /**
     * Creates an order on the server for goods gid, quantity gcount and address aid, then, on a
     * success state, stores the returned order code and starts an asynchronous payment for it; any
     * other state or a network error does nothing.
     */
    public void getOrderCode(int gid,int gcount,String aid) {
        Log.i("TAG", "gid:" + gid + "gcount:" + gcount + "aid:" + aid);
        VolleyManager.newInstance().GsonGetRequest("HuiYuanKaActivity", DatasUtils.getGoodsOrderBypage("http://www.shop.example/data/creatGoodOrder.action", String.valueOf(SharePrefencesUtils.get("userId",HuiYuanKaActivity.this,0)), gid, gcount, aid), CreateOrderCodeResult.class, new Response.Listener<CreateOrderCodeResult>() {
            @Override
            public void onResponse(CreateOrderCodeResult createOrderCodeResult) {
                String state = createOrderCodeResult.getState();
                if (state.equals("success")) {
                    MessagesUtils.ShowToast(HuiYuanKaActivity.this, getResources().getString(R.string.Toast_shouchang_zhifubao));
                    // Stored before payment starts because bcCallback later reaches it through
                    // EditOrderState.
                    goodOrderCode = createOrderCodeResult.getData().getOrderCode();


                    //设置应用ID
                    BeeCloud.setSandbox(false);
                    // App credentials are set right before each payment request, after sandbox
                    // mode is turned off.
                    BeeCloud.setAppIdAndSecret("YOUR_BEECLOUD_APP_ID",
                            "YOUR_BEECLOUD_APP_SECRET");
                    // The order price is multiplied by 100 and rounded to an int, e.g. 99.5
                    // becomes 9950, and the order code is passed as the payment's order
                    // identifier.
                    BCPay.getInstance(HuiYuanKaActivity.this).reqAliPaymentAsync(
                            "ACME动漫周边",
                            (int) Math.round(createOrderCodeResult.getData().getOrderPrice() * 100),
                            goodOrderCode,
                            null,
                            bcCallback
                    );


                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

            }
        });
    }

    //支付回掉
    BCCallback bcCallback = new BCCallback() {
        @Override
        public void done(final BCResult bcResult) {
            // The result is cast to BCPayResult; only SUCCESS triggers a server update, while
            // FAIL, CANCEL and anything else are ignored.
            final BCPayResult bcPayResult = (BCPayResult) bcResult;
            switch (bcPayResult.getResult()) {
                case "SUCCESS":
                    EditOrderState();
                    break;
                case "FAIL":
                    break;
                case "CANCEL":
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Sends goodOrderCode with the fixed state value 3; the response is ignored and only errors
     * are logged.
     */
    public void EditOrderState(){
         VolleyManager.newInstance().GsonGetRequest("HuiYuanKaActivity", new DatasUtils().editOrderState("http://shop.example/data/changeOrderState.action", goodOrderCode, 3), DelOrderResult.class, new Response.Listener<DelOrderResult>() {
             @Override
             public void onResponse(DelOrderResult delOrderResult) {

             }
         },new Response.ErrorListener() {
             @Override
             public void onErrorResponse(VolleyError volleyError) {
                 Log.e("TAG",String.valueOf(volleyError.getMessage()));
             }
         });
    }

    /**
     * For a logged-out user shows the login prompt and requests nothing, leaving dizhiId null;
     * otherwise fetches the user's address list.
     */
    public void GetFristAddress() {
        if (SharePrefencesUtils.get("userLoginid",HuiYuanKaActivity.this,"userLoginid").equals("userLoginid")) {
            PromptDialogUtils.TiaoZhuanPromptDialog(HuiYuanKaActivity.this,0,"PROMPT",getString(R.string.dialog_setting_denglu),"ok", LoginActivity.class);
        } else {
            VolleyManager.newInstance().GsonGetRequest("HuiYuanKaActivity", DatasUtils.getShouHuoAddressString("http://www.shop.example/data/findaddresslist.action", String.valueOf(SharePrefencesUtils.get("userId",HuiYuanKaActivity.this,0))), AddressResult.class, new Response.Listener<AddressResult>() {
                @Override
                public void onResponse(AddressResult addressResult) {
                    try {
                        // Only the first address is used; a null anywhere in the data or list
                        // chain is caught and logged, leaving dizhiId unchanged.
                        if (addressResult.getData().getAddressList().size() > 0) {
                            dizhiId = String.valueOf(addressResult.getData().getAddressList().get(0).getAId());
                        }
                    } catch (NullPointerException e) {
                        Log.e("TAG", "NullPointerException>>>CofimOrdersActivity>>GetFristAddress:" + e.getMessage());
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {

                }
            });
        }
    }


    /**
     * Supplies gallery views for the card images; items and ids are just their positions.
     */
    public class ImageAdapter extends BaseAdapter {

        private Context mContext;
        public ImageAdapter(Context context) {
            this.mContext = context;
        }

        public int getCount() {
            return myImageIds.length;    //获取图片总数目
        }

        public Object getItem(int position) {
            return position;    //获取图片在库中的位置
        }

        public long getItemId(int position) {
            return position;    //获取图片ID
        }

        @SuppressLint("NewApi")
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new ImageView is built on every call and convertView is not reused; each starts
            // scaled to 0.7 to match the selection animation's start value.
            ImageView imageView = new ImageView(mContext);
            imageView.setImageResource(myImageIds[position]);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // Each card gets a fixed size of 500 by 330 pixels, and FIT_XY stretches the image to
            // fill it.
            imageView.setLayoutParams(new Gallery.LayoutParams(500, 330));
            imageView.setScaleX(0.7f);
            imageView.setScaleY(0.7f);
            return imageView;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes the tag that every request in this class was sent with, so the cancellation
        // covers all of them.
        VolleyManager.newInstance().cancel("HuiYuanKaActivity");
    }
}
