/*
 * Lets the user edit one saved shipping address. The address id and the current name, phone,
 * region and detail are read from the launching intent into the form. Pressing save sends the
 * edited values with that id in a GET request. A success state shows a toast and opens the address
 * list, and a network error shows a dialog.
 */
package com.elvivel.yukicomicapp.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.elvivel.yukicomicapp.R;
import com.elvivel.yukicomicapp.Utils.DatasUtils;
import com.elvivel.yukicomicapp.Utils.IntentUtils;
import com.elvivel.yukicomicapp.Utils.MessagesUtils;
import com.elvivel.yukicomicapp.Utils.PromptDialogUtils;
import com.elvivel.yukicomicapp.entity.Results;
import com.elvivel.yukicomicapp.volley.VolleyManager;

public class EditAddressActivity extends BaseActivity {
    private static final String TAG = "EditAddressActivity";
    @Bind(R.id.et_shoujianren)
    EditText etShoujianren;
    @Bind(R.id.et_telephone)
    EditText etTelephone;
    @Bind(R.id.et_shiqu)
    EditText etShiqu;
    @Bind(R.id.et_info_address)
    EditText etInfoAddress;
    /**
     * Defaults to 0 when the intent carries no Aid, and that 0 is then sent with the edit.
     */
    int Aid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_address);
        ButterKnife.bind(this);
        // Must follow ButterKnife.bind, since it writes into the bound EditTexts.
        getAddressInfo();
    }

    //获取地址信息
    public void getAddressInfo(){
        this.Aid = getIntent().getIntExtra("Aid",0);
        etShoujianren.setText(getIntent().getStringExtra("AName"));
        etTelephone.setText(getIntent().getStringExtra("APhone"));
        // etShiqu is filled from the APostcode extra, and its text is later sent in the same
        // argument position.
        etShiqu.setText(getIntent().getStringExtra("APostcode"));
        etInfoAddress.setText(getIntent().getStringExtra("AAddress"));
    }

    @OnClick({R.id.linlayout_back, R.id.btn_add_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linlayout_back:
                finish();
                break;
            case R.id.btn_add_address:
                //修改地址MODEl
                VolleyManager.newInstance().GsonGetRequest(TAG,
                        DatasUtils.editAddress("http://www.shop.example/data/modifyaddress.action",Aid,this.etShoujianren.getText().toString(),
                        this.etTelephone.getText().toString(),
                        this.etShiqu.getText().toString(),this.etInfoAddress.getText().toString()),
                        Results.class,
                        new Response.Listener<Results>() {
                            @Override
                            public void onResponse(Results results) {
                                // Only an exact, case-sensitive "success" counts; any other state
                                // leaves the form open with no message.
                                if (results.getState().equals("success")){
                                    MessagesUtils.ShowToast(EditAddressActivity.this,"修改成功");
                                    // The list opens as a new screen, and this activity stays on
                                    // the back stack because finish is not called.
                                    IntentUtils.startActivity(EditAddressActivity.this, ShouHuoAddressActivity.class);
                                }
                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // This dialog appears only for errors Volley reports, not for a
                        // non-success state in a response.
                        PromptDialogUtils.PromptDialog(EditAddressActivity.this,
                                2,"ERROR",getResources().getString(R.string.prodialog_net_error),"I KNOW");
                    }
                });
                break;
        }
    }
}
