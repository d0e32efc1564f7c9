/*
 * Shows one product's details and runs its purchase flow from a bottom popup. onCreate reads the
 * detail URL and product id from the launching intent, then a Volley request fills the image
 * carousel, name, prices and a WebView description, and builds the color and size lists that the
 * popup's tag layouts show. Picking a color or size stores it in detailKuanShi or detailCiCun and
 * asks the server which sizes remain. Add-to-cart and buy both first turn the chosen color and
 * size into a detail id, then either add that id to the cart or create an order and start an
 * Alipay payment through BeeCloud. Most shared fields are filled only by network callbacks, so the
 * popup and order steps depend on those responses having arrived.
 */
package com.elvivel.yukicomicapp.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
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
import com.elvivel.yukicomicapp.Utils.IntentUtils;
import com.elvivel.yukicomicapp.Utils.MessagesUtils;
import com.elvivel.yukicomicapp.Utils.PanDuanLoginUtils;
import com.elvivel.yukicomicapp.Utils.PromptDialogUtils;
import com.elvivel.yukicomicapp.Utils.SharePrefencesUtils;
import com.elvivel.yukicomicapp.entity.AddressResult;
import com.elvivel.yukicomicapp.entity.CreateOrderCodeResult;
import com.elvivel.yukicomicapp.entity.DelOrderResult;
import com.elvivel.yukicomicapp.entity.DetailIdByTitleorStyleResult;
import com.elvivel.yukicomicapp.entity.GoodDetails;
import com.elvivel.yukicomicapp.entity.GoodsDetailsResult;
import com.elvivel.yukicomicapp.entity.Results;
import com.elvivel.yukicomicapp.entity.ShangPingExits;
import com.elvivel.yukicomicapp.volley.VolleyManager;
import com.kevin.loopview.AdLoopView;
import com.kevin.loopview.internal.LoopData;
import com.kevin.loopview.utils.JsonTool;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import me.himanshusoni.quantityview.QuantityView;

public class GoodsDescActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Same string as the tag passed with each Gson request in this class, which is what lets
     * onStop's cancel(TAG) reach them.
     */
    private static final String TAG="GoodsDescActivity";
    @Bind(R.id.lv_gdetails_pic)
    AdLoopView mGDPAdLoopView;
    @Bind(R.id.iv_gooddec_back)
    ImageView mIvGDBack;
    @Bind(R.id.iv_gooddec_cart)
    ImageView mIvGDCart;
    @Bind(R.id.tv_pic_productname)
    TextView mTvProductName;
    @Bind(R.id.tv_good_price)
    TextView mTvGoodPrice;
    @Bind(R.id.tv_yuanproductpice)
    TextView mTvYuanProductPice;
    @Bind(R.id.wv_goodsdetails)
    WebView mWVGoodsDetails;
    @Bind(R.id.layout_select_type)
    FrameLayout mLOselecttype;
    @Bind(R.id.btn_gouwuche)
    Button btngouwuche;

    SelectGoodsStyleWindow menuWindow; //弹出选择商品款式（颜色，尺寸）PopupWindow对象
    private Intent mintent;
    private ArrayList<String> mgoodDetailsChicun;
    /**
     * mgoodDetails holds every variant from the detail response and stays null until it arrives,
     * which the popup cases check. mgoodDetailstype keeps one variant per run of equal color
     * titles.
     */
    private ArrayList<GoodDetails> mgoodDetails,mgoodDetailstype;
    LoopData loopData;
    /**
     * Size tags: at first the distinct styles from getImageBroad, later replaced by whatever array
     * BindsChiCun last received.
     */
    String[] goodscicn;
    /**
     * Parallel to mgoodDetailstype, so a color tag's position indexes both.
     */
    String[] goodstype;
    String goodid;
    String typeTitle;
    int gooddid;
    String goodOrderCode;
    /**
     * Id of the first saved address, filled asynchronously by GetFristAddress; the buy button
     * refuses to order while it is null.
     */
    String dizhiId;

    /**
     * Chosen color title and size; null means nothing picked yet. Both are reset to null each time
     * the popup opens.
     */
    String detailKuanShi=null;
    String detailCiCun=null;

    /**
     * Purchase quantity, reset to 1 when the popup opens and then kept in step with the popup's
     * QuantityView.
     */
    int number=1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goodsdesc);
        ButterKnife.bind(this);

        // mintent must be set first, and getDatasGoodsDetails must run before getGoodsDetailsInfo,
        // because the request reads the URL it stores.
        mintent=getIntent();
        getDatasGoodsDetails();

        getGoodsDetailsInfo();
        // These replace ButterKnife's debouncing listeners on the back, cart and btn_gouwuche
        // views; mLOselecttype gets its only click listener here.
        mIvGDBack.setOnClickListener(this);
        mIvGDCart.setOnClickListener(this);
        mLOselecttype.setOnClickListener(this);
        btngouwuche.setOnClickListener(this);
    }
    public void getDatasGoodsDetails(){
        // Kept in a static field of the nested class, so it is shared by every instance of this
        // activity.
        GoodsDetails.GoodsUrl = mintent.getStringExtra("GoodsUrl");
        goodid=mintent.getStringExtra("goodid");
    }

    public void getGoodsDetailsInfo(){
        VolleyManager.newInstance().GsonGetRequest("GoodsDescActivity",GoodsDetails.GoodsUrl, GoodsDetailsResult.class, new Response.Listener<GoodsDetailsResult>() {
            @Override
            public void onResponse(GoodsDetailsResult response) {
                // Must be set before getImageBroad, which reads it and needs at least one entry.
                mgoodDetails=response.getData().getGoodBean().getGooddetails();
                getImageBroad();
                mTvProductName.setText(response.getData().getGoodBean().getProductName());
                // append adds to whatever text the layout already gives the view; the price shown
                // is the first variant's.
                mTvGoodPrice.append(Html.fromHtml("<font><big><big>"+String.valueOf(mgoodDetails.get(0).getPrice())+"</big></big></font>"));
                // The struck-through original price also uses the first variant's price, so both
                // lines show the same number.
                mTvYuanProductPice.setText("原价  ￥"+String.valueOf(mgoodDetails.get(0).getPrice()));
                mTvYuanProductPice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                WebSettings settings = mWVGoodsDetails.getSettings();

                WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);//屏幕适配
                // Only a display exactly 720 px wide gets narrow columns at 50% initial scale; any
                // other width gets a single column at 85%.
                if (wm.getDefaultDisplay().getWidth() == 720) {

                    settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
                    settings.setUseWideViewPort(true);
                    settings.setLoadWithOverviewMode(true);
                    settings.setBlockNetworkImage(false);
                    settings.setJavaScriptEnabled(true);

                    mWVGoodsDetails.setInitialScale(50);    //50%
                    // The product description field is loaded as a URL, not as inline HTML.
                    mWVGoodsDetails.loadUrl(response.getData().getGoodBean().getProductDesc());

                } else {

                    settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                    settings.setUseWideViewPort(true);
                    settings.setLoadWithOverviewMode(true);
                    settings.setBlockNetworkImage(false);
                    settings.setJavaScriptEnabled(true);

                    mWVGoodsDetails.setInitialScale(85);
                    mWVGoodsDetails.loadUrl(response.getData().getGoodBean().getProductDesc());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Failure is only logged; mgoodDetails stays null, so the popup cases in onClick
                // do nothing.
                Log.e("TAG","异步获取数据失败!");
            }
        });

    }
    /**
     * Derives the color and size lists from mgoodDetails and feeds the carousel one slide per
     * color entry. Precondition: mgoodDetails is non-empty, since get(0) is read first.
     */
    public void getImageBroad(){
        // This local shadows the loopData field; the field is set from the JSON in LooperView.
        LoopData loopData = new LoopData();
        ArrayList<LoopData.ItemData> mloopViewDatasesList = new ArrayList<LoopData.ItemData>();
        mgoodDetailstype = new ArrayList<>();
        typeTitle=mgoodDetails.get(0).getColorTitle();
        mgoodDetailstype.add(mgoodDetails.get(0));
        // Only consecutive repeats collapse: color titles Red, Red, Blue, Red give entries Red,
        // Blue, Red, because each variant is compared with the last kept title, not with all of
        // them.
        for (int tt=1;tt<mgoodDetails.size();tt++){
            if (!mgoodDetails.get(tt).getColorTitle().equals(typeTitle)){
                typeTitle=mgoodDetails.get(tt).getColorTitle();
                mgoodDetailstype.add(mgoodDetails.get(tt));
            }
        }
        goodstype=new String[mgoodDetailstype.size()];
        for(int x=0;x<mgoodDetailstype.size();x++){
            goodstype[x]=mgoodDetailstype.get(x).getColorTitle();
        }
        mgoodDetailsChicun = new ArrayList<>();
        for (GoodDetails detail:mgoodDetails) {
                mgoodDetailsChicun.add(detail.getStyle());
        }
        // The HashSet removes duplicate styles but not in a fixed order: styles S, M, S give two
        // tags S and M in the set's iteration order.
        HashSet h = new HashSet(mgoodDetailsChicun);
        mgoodDetailsChicun.clear();
        mgoodDetailsChicun.addAll(h);
        goodscicn=new String[mgoodDetailsChicun.size()];
        for(int y=0;y<mgoodDetailsChicun.size();y++){
            goodscicn[y]=mgoodDetailsChicun.get(y);
        }

            for (int i = 0; i < mgoodDetailstype.size(); i++) {
                // The slide id is the list index as a string, and the picture, color, title and
                // style come from the same color entry.
                LoopData.ItemData itemData = loopData.new ItemData(String.valueOf(i), mgoodDetailstype.get(i).getPicUrl(), mgoodDetailstype.get(i).getColor(), mgoodDetailstype.get(i).getColorTitle(), mgoodDetailstype.get(i).getStyle());
                mloopViewDatasesList.add(itemData);
            }
            loopData.items = mloopViewDatasesList;
            // The data goes through JSON and is parsed back in LooperView before it reaches the
            // view.
            LooperView(JsonTool.toJson(loopData));

    }

    public void LooperView(String resquest) {
        Log.i("TAG","LooperView:"+resquest);

        // A failed parse leaves the field null and skips refreshData, but the timing calls below
        // still run.
        loopData = JsonTool.toBean(resquest, LoopData.class);
        if (loopData != null) {
            mGDPAdLoopView.refreshData(loopData);
        }

        // Sets the slide scroll duration to 2000 and the pause between slides to 3000 on the
        // carousel.
        mGDPAdLoopView.setScrollDuration(2000);
        mGDPAdLoopView.setInterval(3000);

    }

    @Override
    @OnClick({R.id.iv_gooddec_back, R.id.iv_gooddec_cart,R.id.btn_add_gouwu,R.id.btn_gouwuche,R.id.llayout_kefu,R.id.llayout_shoucangjia})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_gooddec_back://点击退出
                finish();
                break;
            case R.id.iv_gooddec_cart://点击去购物车
                // A stored login id equal to the fallback string passed as the third argument
                // counts as logged out and opens the login prompt instead of the cart.
                if(SharePrefencesUtils.get("userLoginid",this,"userLoginid").equals("userLoginid")){
                    PromptDialogUtils.TiaoZhuanPromptDialog(this, 0, "PROMPT", getString(R.string.dialog_setting_denglu), "ok", LoginActivity.class);
                }else {
                    IntentUtils.startActivity(this, CartActivity.class);
                }
                break;
            // This id is not in the @OnClick list; clicks reach here through the listener set in
            // onCreate.
            case R.id.layout_select_type:// 点击选择商品款式
                // Guards against opening the popup before getGoodsDetailsInfo's response, since
                // every line below reads mgoodDetails.
                if (mgoodDetails == null) break; // 商品详情还没返回
                menuWindow = new SelectGoodsStyleWindow(GoodsDescActivity.this, itemsOnClick);
                // Each opening starts a fresh selection, so choices from an earlier popup are not
                // reused.
                detailKuanShi = null; detailCiCun = null; number = 1;
                menuWindow.showAtLocation((View) findViewById(R.id.goodsdesLinearLayout),
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                // The popup opens showing the first variant's picture, price and stock until a
                // color tag is picked.
                VolleyManager.newInstance().SetNetWorkImageViewResquest(menuWindow.ivSelectgoodstyleImage,mgoodDetails.get(0).getPicUrl(),0,0);
                menuWindow.tvSelectgoodstyleXianjia.append(""+mgoodDetails.get(0).getPrice());
                menuWindow.tvSelectgoodstyleKucun.setText("库存" + String.valueOf(mgoodDetails.get(0).getLeftNum()) + "件");
                menuWindow.selectSelectgoodstyleGuige.setText("商品名称:"+mgoodDetails.get(0).getColorTitle());
                BindsKuanshi();//绑定款式数据
                // Binds the current goodscicn, which may already be a narrowed list from an
                // earlier popup's BindsChiCun call.
                BindsChiCun(goodscicn);//绑定尺寸
                menuWindow.quantityiew.setOnQuantityChangeListener(new QuantityView.OnQuantityChangeListener() {
                    @Override
                    public void onQuantityChanged(int newQuantity, boolean programmatically) {
                        number = newQuantity;
                    }

                    @Override
                    public void onLimitReached() {

                    }
                });
                // Starts loading the default address now, so dizhiId is ready by the time the buy
                // button is tapped.
                GetFristAddress();
                break;
            case R.id.llayout_kefu:
                String url = "mqqwpa://im/chat?chat_type=wpa&uin=123456789";
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                break;
            case R.id.llayout_shoucangjia:
                if(SharePrefencesUtils.get("userLoginid",this,"userLoginid").equals("userLoginid")){
                    PromptDialogUtils.TiaoZhuanPromptDialog(this, 0, "PROMPT", getString(R.string.dialog_setting_denglu), "ok", LoginActivity.class);
                }else {
                    // The user id falls back to 0 when none is stored.
                    VolleyManager.newInstance().GsonGetRequest("GoodsDescActivity", DatasUtils.addShouCang("http://www.shop.example/data/addtocollection.action", String.valueOf(SharePrefencesUtils.get("userId", this, 0)), goodid), Results.class, new Response.Listener<Results>() {
                        @Override
                        public void onResponse(Results shouChangResults) {
                            String state = shouChangResults.getState();
                            // Only the states "success" and "isexists" show a toast; any other
                            // state and network errors pass silently.
                            if (state.equals("success")) {
                                Toast.makeText(GoodsDescActivity.this, getResources().getString(R.string.Toast_shouchang_success), Toast.LENGTH_SHORT).show();
                            } else if (state.equals("isexists")) {
                                Toast.makeText(GoodsDescActivity.this, getResources().getString(R.string.Toast_shouchang_faile), Toast.LENGTH_SHORT).show();
                            }

                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {

                        }
                    });
                }
            break;

            // Same popup set-up as the select-type case, except that the name line is not filled
            // until a color is picked.
            case R.id.btn_add_gouwu:
                if (mgoodDetails == null) break; // 商品详情还没返回
                menuWindow = new SelectGoodsStyleWindow(GoodsDescActivity.this, itemsOnClick);
                detailKuanShi = null; detailCiCun = null; number = 1;
                menuWindow.showAtLocation((View) findViewById(R.id.goodsdesLinearLayout),
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                VolleyManager.newInstance().SetNetWorkImageViewResquest(menuWindow.ivSelectgoodstyleImage,mgoodDetails.get(0).getPicUrl(),0,0);
                menuWindow.tvSelectgoodstyleXianjia.append(""+mgoodDetails.get(0).getPrice());
                menuWindow.tvSelectgoodstyleKucun.setText("库存" + String.valueOf(mgoodDetails.get(0).getLeftNum()) + "件");
                BindsKuanshi();//绑定款式数据
                BindsChiCun(goodscicn);//绑定尺寸
                menuWindow.quantityiew.setOnQuantityChangeListener(new QuantityView.OnQuantityChangeListener() {
                    @Override
                    public void onQuantityChanged(int newQuantity, boolean programmatically) {
                        number = newQuantity;
                    }

                    @Override
                    public void onLimitReached() {

                    }
                });
                GetFristAddress();
                break;
            // Same set-up as btn_add_gouwu; both buttons open the same popup with a fresh
            // selection.
            case R.id.btn_gouwuche:
                if (mgoodDetails == null) break; // 商品详情还没返回
                menuWindow = new SelectGoodsStyleWindow(GoodsDescActivity.this, itemsOnClick);
                detailKuanShi = null; detailCiCun = null; number = 1;
                menuWindow.showAtLocation((View) findViewById(R.id.goodsdesLinearLayout),
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                VolleyManager.newInstance().SetNetWorkImageViewResquest(menuWindow.ivSelectgoodstyleImage,mgoodDetails.get(0).getPicUrl(),0,0);
                menuWindow.tvSelectgoodstyleXianjia.append(""+mgoodDetails.get(0).getPrice());
                menuWindow.tvSelectgoodstyleKucun.setText("库存" + String.valueOf(mgoodDetails.get(0).getLeftNum()) + "件");
                BindsKuanshi();//绑定款式数据
                BindsChiCun(goodscicn);//绑定尺寸
                menuWindow.quantityiew.setOnQuantityChangeListener(new QuantityView.OnQuantityChangeListener() {
                    @Override
                    public void onQuantityChanged(int newQuantity, boolean programmatically) {
                        number = newQuantity;
                    }

                    @Override
                    public void onLimitReached() {

                    }
                });
                GetFristAddress();
                break;

        }
    }

    //为弹出窗口实现监听类及其点击方法
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {

        // Handles clicks for the popup's views; the listener is handed to each
        // SelectGoodsStyleWindow when it is created.
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_delete://dismiss掉当前PopupWindow
                    menuWindow.dismiss();
                    break;
                // Adds the product to the collection with no login check, and unlike the
                // activity's collection button it shows an error dialog on network failure.
                case R.id.btn_add_gouwu://点击加入收藏
                    VolleyManager.newInstance().GsonGetRequest("GoodsDescActivity", DatasUtils.addShouCang("http://www.shop.example/data/addtocollection.action", String.valueOf(SharePrefencesUtils.get("userId", GoodsDescActivity.this, 0)), goodid), Results.class, new Response.Listener<Results>() {
                        @Override
                        public void onResponse(Results shouChangResults) {
                            String state = shouChangResults.getState();
                            if (state.equals("success")) {
                                Toast.makeText(GoodsDescActivity.this, getResources().getString(R.string.Toast_shouchang_success), Toast.LENGTH_SHORT).show();
                            } else if (state.equals("isexists")) {
                                Toast.makeText(GoodsDescActivity.this, getResources().getString(R.string.Toast_shouchang_faile), Toast.LENGTH_SHORT).show();
                            }

                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            PromptDialogUtils.PromptDialog(GoodsDescActivity.this, 2, "ERROR", getResources().getString(R.string.prodialog_net_error), "OK");
                        }
                    });
                    break;
                case R.id.btn_jiarugouwuche://加入购物车
                  PanDuanLoginUtils.LoginTrueOrFalse(GoodsDescActivity.this);
                    // Needs both a color and a size picked and a quantity of at least 1; otherwise
                    // only an error message is shown.
                    if (detailKuanShi!=null&&number>=1&&detailCiCun != null) {
                        // Two requests in a row: the product id, color and size are first turned
                        // into a detail id, and only then is that id added to the cart.
                        VolleyManager.newInstance().GsonGetRequest("GoodsDescActivity", DatasUtils.getDetailId("http://www.shop.example/data/finddetailid.action", goodid, detailKuanShi, detailCiCun), DetailIdByTitleorStyleResult.class, new Response.Listener<DetailIdByTitleorStyleResult>() {
                            @Override
                            public void onResponse(DetailIdByTitleorStyleResult response) {
                                    AddGoGoodsCart(String.valueOf(response.getData().getDetailid()));
                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                PromptDialogUtils.PromptDialog(GoodsDescActivity.this, 2, "ERROR", getResources().getString(R.string.prodialog_net_error), "OK");
                            }
                        });
                    } else {
                        MessagesUtils.ShowErrorMessage(GoodsDescActivity.this, "请选择商品的款式或者尺码并购买数量");
                    }
                    break;
                case R.id.btn_likegoumai://点击下单支付
                    // dizhiId arrives asynchronously after the popup opens, so tapping here before
                    // the address response, or with no saved address, gives this toast.
                    if (dizhiId == null) {
                        MessagesUtils.ShowToast(GoodsDescActivity.this, "请先填写收货地址");
                    } else {
                        if (detailKuanShi!=null&&number>=1&&detailCiCun != null && dizhiId != null) {
                            // Same detail-id lookup as for the cart, but the result starts order
                            // creation with the current quantity and address.
                            VolleyManager.newInstance().GsonGetRequest("GoodsDescActivity", DatasUtils.getDetailId("http://www.shop.example/data/finddetailid.action", goodid, detailKuanShi, detailCiCun), DetailIdByTitleorStyleResult.class, new Response.Listener<DetailIdByTitleorStyleResult>() {
                                @Override
                                public void onResponse(DetailIdByTitleorStyleResult response) {
                                    getOrderCode(response.getData().getDetailid(), number, dizhiId);
                                }
                            }, new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    PromptDialogUtils.PromptDialog(GoodsDescActivity.this, 2, "ERROR", getResources().getString(R.string.prodialog_net_error), "OK");
                                }
                            });

                        } else {
                            MessagesUtils.ShowErrorMessage(GoodsDescActivity.this, "请选择商品的款式或者尺码并购买数量");
                        }
                    }
                    break;
                default:
                    break;
            }

        }
    };


    /**
     * Fills the popup's color tags from goodstype and makes a tap switch the shown variant.
     */
    public void BindsKuanshi() {
        menuWindow.idFlowlayoutkuanshi.setAdapter(new TagAdapter<String>(goodstype) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(GoodsDescActivity.this)
                        .inflate(R.layout.textview,
                                menuWindow.idFlowlayoutkuanshi, false);
                tv.setText(s);
                return tv;
            }
        });
        /**
         * 选择的款式
         */
        menuWindow.idFlowlayoutkuanshi.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The tag's text is the color title, which is what the detail-id lookup is later
                // sent.
                detailKuanShi = ((TextView) view).getText().toString();

                // position indexes mgoodDetailstype because goodstype was built from it in the
                // same order.
                VolleyManager.newInstance().SetNetWorkImageViewResquest(menuWindow.ivSelectgoodstyleImage, mgoodDetailstype.get(position).getPicUrl(), 0, 0);
                gooddid = mgoodDetailstype.get(position).getDetailid();
                // Sends the color with an empty style; the response rebinds the size tags to the
                // sizes the server returns.
                getShangPingExits(goodid, detailKuanShi, "");
                menuWindow.selectSelectgoodstyleGuige.setText("商品名称:"+detailKuanShi);
                // setText replaces the price that was appended when the popup opened.
                menuWindow.tvSelectgoodstyleXianjia.setText("现价: ￥" + mgoodDetailstype.get(position).getPrice());
                menuWindow.tvSelectgoodstyleKucun.setText("库存" + String.valueOf(mgoodDetailstype.get(position).getLeftNum()) + "件");
                return true;
            }
        });
    }

    /**
     * Shows the given sizes as tags, and tapping one records it and asks the server again.
     */
    public void BindsChiCun(String[] mgoodscicn) {
        // Overwrites the field, so the next popup opening binds this array rather than the full
        // list from getImageBroad.
        goodscicn = mgoodscicn;
        // A null array leaves the previous adapter and listener in place.
        if (goodscicn != null) {
            menuWindow.idFlowKuancicun.setAdapter(new TagAdapter<String>(goodscicn) {

                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(GoodsDescActivity.this)
                            .inflate(R.layout.textview,
                                    menuWindow.idFlowKuancicun, false);
                    tv.setText(s);
                    return tv;
                }
            });
            /**
             * 选择尺寸
             */
            menuWindow.idFlowKuancicun.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    detailCiCun = ((TextView) view).getText().toString();
                    // Sends the size with an empty color, and the response rebinds the size tags
                    // once more.
                    getShangPingExits(goodid, "", detailCiCun);
                    return true;

                }
            });
        }

    }

    /**
     * Posts the product id, color and style to the server and replaces the size tags with the
     * newstyles list it returns.
     */
    private void getShangPingExits(String gid, String color, String style) {
        Map<String, String> params = new HashMap<>();
        params.put("gid", gid);
        params.put("color", color);
        params.put("style", style);
        VolleyManager.newInstance().GsonPostRequest("GoodsDescActivity", params, "http://www.shop.example/checkGood.action", ShangPingExits.class, new Response.Listener<ShangPingExits>() {
            @Override
            public void onResponse(ShangPingExits shangPingExits) {
                // Copies the returned list into an array because BindsChiCun takes a String array;
                // an empty list gives zero size tags.
                String[] chicunobj = new String[shangPingExits.getNewstyles().size()];
                for (int j = 0; j < shangPingExits.getNewstyles().size(); j++) {
                    chicunobj[j] = shangPingExits.getNewstyles().get(j);
                }
                BindsChiCun(chicunobj);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });

    }
    private void AddGoGoodsCart(String detailid) {
        // Sends the stored user id (0 if none), the detail id and the current quantity as strings.
        VolleyManager.newInstance().GsonGetRequest("GoodsDescActivity", DatasUtils.addGoodsCart("http://www.shop.example/data/addgoodtocart.action", String.valueOf(SharePrefencesUtils.get("userId", this, 0)), detailid, String.valueOf(number)), Results.class, new Response.Listener<Results>() {
            @Override
            public void onResponse(Results results) {
                Log.i("TAG", "GoodsDescActivity:" + results.getState());
                // Only a "success" state shows the dialog; other states and network errors pass
                // silently.
                if (results.getState().equals("success")) {
                    PromptDialogUtils.PromptDialog(GoodsDescActivity.this, 3, "Success", "添加成功", "OK");

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
    }
    //向服务器通知生成订单
    public void getOrderCode(int gid, int gcount, String aid) {
        // gid here receives the detail id resolved from color and size, not the product id.
        Log.i("TAG", "gid:" + gid + "gcount:" + gcount +"aid:"+aid);
        VolleyManager.newInstance().GsonGetRequest("GoodsDescActivity", DatasUtils.getGoodsOrderBypage("http://www.shop.example/data/creatGoodOrder.action", String.valueOf(SharePrefencesUtils.get("userId", this, 0)), gid, gcount, aid), CreateOrderCodeResult.class, new Response.Listener<CreateOrderCodeResult>() {
            @Override
            public void onResponse(CreateOrderCodeResult response) {
                // Only a "success" state starts payment; anything else, or a network error, ends
                // the flow silently.
                if (response.getState().equals("success")) {
                    MessagesUtils.ShowToast(GoodsDescActivity.this, getResources().getString(R.string.Toast_shouchang_zhifubao));
                    // Kept in a field because the payment callback later passes it to
                    // EditOrderState.
                    goodOrderCode = response.getData().getOrderCode();
                    // Sandbox is turned off and the app credentials are set right before each
                    // payment request.
                    BeeCloud.setSandbox(false);
                    BeeCloud.setAppIdAndSecret("YOUR_BEECLOUD_APP_ID", "YOUR_BEECLOUD_APP_SECRET");//BeeCloud支付
                    // The order price is turned into the smallest currency unit by rounding: 19.99
                    // × 100 is 1998.9999999999998 as a double, which Math.round makes 1999, while
                    // a plain int cast would give 1998.
                    BCPay.getInstance(GoodsDescActivity.this).reqAliPaymentAsync("ACME动漫周边", (int) Math.round(response.getData().getOrderPrice() * 100), goodOrderCode, null, bcCallback);

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });

    }

    //BeeCloud支付结果回调
    BCCallback bcCallback = new BCCallback() {
        // Receives BeeCloud's result for the payment started in getOrderCode.
        public void done(final BCResult bcResult) {
            final BCPayResult bcPayResult = (BCPayResult) bcResult;
            // Only SUCCESS updates the order; CANCEL, FAIL and any other result do nothing.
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
    /**
     * Sends the order code from the most recent successful getOrderCode together with state value
     * 3; the response is not read.
     */
    public void EditOrderState() {
        VolleyManager.newInstance().GsonGetRequest("GoodsDescActivity", new DatasUtils().editOrderState("http://shop.example/data/changeOrderState.action", goodOrderCode, 3), DelOrderResult.class, new Response.Listener<DelOrderResult>() {
            @Override
            public void onResponse(DelOrderResult response) {

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("TAG", String.valueOf(error.getMessage()));

            }
        });

    }
    /**
     * Loads the user's address list and keeps the first entry's id in dizhiId; a logged-out user
     * gets the login prompt instead.
     */
    public void GetFristAddress(){
        /**
         * 获得默认收货地址
         */
        if(SharePrefencesUtils.get("userLoginid",this,"userLoginid").equals("userLoginid")){
            PromptDialogUtils.TiaoZhuanPromptDialog(this, 0, "PROMPT", getString(R.string.dialog_setting_denglu), "ok", LoginActivity.class);
        }else {
            VolleyManager.newInstance().GsonGetRequest("GoodsDescActivity", DatasUtils.getShouHuoAddressString("http://www.shop.example/data/findaddresslist.action", String.valueOf(SharePrefencesUtils.get("userId", this, 0))), AddressResult.class, new Response.Listener<AddressResult>() {
                @Override
                public void onResponse(AddressResult response) {
                    try {
                        // An empty list leaves dizhiId as it was, which may still hold an id from
                        // an earlier call.
                        if (response.getData().getAddressList().size() > 0) {
                            dizhiId = String.valueOf(response.getData().getAddressList().get(0).getAId());
                        }
                    } catch (NullPointerException e) {
                        Log.e("TAG", "NullPointerException>>>CofimOrdersActivity>>GetFristAddress:" + e.getMessage());
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                }
            });

        }
    }

    /**
     * Holds the detail URL in a static field: getDatasGoodsDetails writes it, and
     * getGoodsDetailsInfo reads it.
     */
    public static class GoodsDetails{
        private static String GoodsUrl;
    }

    @Override
    protected void onStop() {
        super.onStop();
        ButterKnife.unbind(TAG);
        // Cancels the requests queued under TAG when the activity stops, so their callbacks do not
        // run against a stopped screen.
        VolleyManager.newInstance().cancel(TAG);
    }
}
