/*
 * Loads one item's details using the id passed in the "idinfo" extra, then fills an AdLoopView
 * picture carousel. The response's detail list is converted into LoopData items and serialized to
 * JSON by setTuPianLunBo. LooperView parses that JSON back into the loopData field and refreshes
 * the carousel. Clicks on six bound views all reach onClick, where only the back image acts.
 * onDestroy unbinds the views and cancels requests tagged with this class's name.
 */
package com.elvivel.yukicomicapp.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.elvivel.yukicomicapp.R;
import com.elvivel.yukicomicapp.Utils.DatasUtils;
import com.elvivel.yukicomicapp.Utils.PromptDialogUtils;
import com.elvivel.yukicomicapp.entity.XSQGouGoodDetails.XSQGGoodBean;
import com.elvivel.yukicomicapp.entity.GoodDetails;
import com.elvivel.yukicomicapp.entity.XSQGouGoodDetails.XSQGGoodResult;
import com.elvivel.yukicomicapp.volley.VolleyManager;
import com.kevin.loopview.AdLoopView;
import com.kevin.loopview.internal.LoopData;
import com.kevin.loopview.utils.JsonTool;

import java.util.ArrayList;

public class XSQiangGouInfoActivity extends AppCompatActivity {
    private static final String TAG="XSQiangGouInfoActivity";
    @Bind(R.id.lv_gdetails_pic)
    AdLoopView lvGdetailsPic;
    @Bind(R.id.iv_gooddec_back)
    ImageView ivGooddecBack;
    @Bind(R.id.iv_gooddec_cart)
    ImageView ivGooddecCart;
    @Bind(R.id.tv_xsqgtitle)
    TextView tvXsqgtitle;
    @Bind(R.id.tv_good_price)
    TextView tvGoodPrice;
    @Bind(R.id.tv_yuanproductpice)
    TextView tvYuanproductpice;
    @Bind(R.id.tv_hide_goodcontent)
    TextView tvHideGoodcontent;
    @Bind(R.id.wv_goodsdetails)
    WebView wvGoodsdetails;
    @Bind(R.id.tv_pic_productname)
    TextView tvPicProductname;
    @Bind(R.id.linearLayout)
    LinearLayout linearLayout;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.llayout_kefu)
    LinearLayout llayoutKefu;
    @Bind(R.id.llayout_shoucangjia)
    LinearLayout llayoutShoucangjia;
    @Bind(R.id.btn_add_gouwu)
    Button btnAddGouwu;
    @Bind(R.id.btn_gouwuche)
    Button btnGouwuche;
    @Bind(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @Bind(R.id.goodsdesLinearLayout)
    LinearLayout goodsdesLinearLayout;

    /**
     * Holds the id from the launching intent; the detail request is built from it.
     */
    protected String ShangPingInfo;
    /**
     * Set only by LooperView from parsed JSON. setTuPianLunBo declares a local with the same name
     * and does not touch this field.
     */
    LoopData loopData;

    //商品实体类
    XSQGGoodBean xsqgGoodBean;
    /**
     * Per-item picture entries; each becomes one carousel page.
     */
    ArrayList<GoodDetails> qggooddetails;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xsqiang_gou_info);
        ButterKnife.bind(this);
        // Without an "idinfo" extra no request is sent and the screen keeps its layout defaults.
        if (getIntent().getStringExtra("idinfo")!=null){
            ShangPingInfo = getIntent().getStringExtra("idinfo");
            getBindsQGSPInfo();
        }
    }

    public void getBindsQGSPInfo(){
            String MsRequestGood = DatasUtils.getXSQiangGouDetail(ShangPingInfo);
        // The tag lets onDestroy cancel this request if the activity closes before the response
        // arrives.
        VolleyManager.newInstance().GsonGetRequest(XSQiangGouInfoActivity.TAG, MsRequestGood, XSQGGoodResult.class, new Response.Listener<XSQGGoodResult>() {
            @Override
            public void onResponse(XSQGGoodResult xsqgGoodResult) {
                // A null result is ignored with no message.
                if (xsqgGoodResult!=null){
                    try {
                        // Missing data, bean or detail list throws inside the try; the catch says
                        // so in a dialog, and the carousel is left unset.
                        Log.i("TAG",xsqgGoodResult.getData().getState());
                        xsqgGoodBean = xsqgGoodResult.getData().getMsbean();
                        qggooddetails =xsqgGoodBean.getGooddetails();
                        setTuPianLunBo();
                    } catch (Exception e) {
                        Log.e("TAG",String.valueOf(e.getMessage()));
                        PromptDialogUtils.PromptDialog(XSQiangGouInfoActivity.this, 2, "ERROR", getResources().getString(R.string.prodialog_nullpointer), "OK");
                    }
                }
            }
        }, new Response.ErrorListener() {
            // Request failures are not reported on screen.
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
    }
    /**
     * Builds one ItemData per detail entry. The index serves as the item id, and each item holds
     * the picture URL, color, a null fourth argument and the style. For example, two entries yield
     * ids "0" and "1" in list order. It relies on qggooddetails being non-null, and its only
     * caller runs it inside a try block.
     */
    public void setTuPianLunBo(){
        ArrayList<LoopData.ItemData> mloopViewDatasesList = new ArrayList<LoopData.ItemData>();
        LoopData loopData = new LoopData();
        for(int i = 0; i < qggooddetails.size(); i ++){
            LoopData.ItemData itemData = loopData.new ItemData(String.valueOf(i),qggooddetails.get(i).getPicUrl(),qggooddetails.get(i).getColor(),null,qggooddetails.get(i).getStyle());
            mloopViewDatasesList.add(itemData);
        }
        loopData.items = mloopViewDatasesList;
        // The carousel data makes a round trip through JSON here, because LooperView takes a
        // string.
        LooperView(JsonTool.toJson(loopData));
    }
    public void LooperView(String resquest){

        Log.i("TAG","lvGdetailsPic:"+resquest);
        // If parsing yields null, the carousel keeps its old data, but the timing below is still
        // applied.
        loopData = JsonTool.toBean(resquest, LoopData.class);
        if (loopData != null) {
            lvGdetailsPic.refreshData(loopData);
        }
        // Scroll duration and page interval are set again on every call, whether or not new data
        // was loaded.
        lvGdetailsPic.setScrollDuration(2000);
        lvGdetailsPic.setInterval(3000);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // Cancels by the same tag used in getBindsQGSPInfo.
        VolleyManager.newInstance().cancel(XSQiangGouInfoActivity.TAG);
    }

    /**
     * All six ids are wired to this method by the view binder. Only the back image does anything,
     * by finishing the activity; the other five cases return without action.
     */
    @OnClick({R.id.iv_gooddec_back, R.id.iv_gooddec_cart, R.id.llayout_kefu, R.id.llayout_shoucangjia, R.id.btn_add_gouwu, R.id.btn_gouwuche})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gooddec_back:
                finish();
                break;
            case R.id.iv_gooddec_cart:
                break;
            case R.id.llayout_kefu:
                break;
            case R.id.llayout_shoucangjia:
                break;
            case R.id.btn_add_gouwu:
                break;
            case R.id.btn_gouwuche:
                break;
        }
    }
}
