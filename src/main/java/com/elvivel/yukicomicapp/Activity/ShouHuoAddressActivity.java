/*
 * Delivery-address screen. It lists the user's addresses, adds a new one from four input fields,
 * and lets the user pick, edit or delete an entry. The list is fetched in onResume, so it loads on
 * first show and again after returning from EditAddressActivity. Each reply replaces both
 * addressList and the adapter. Tapping an entry hands its details back to the calling activity and
 * closes the screen; a long press offers edit or delete. Requests share the class tag and are
 * cancelled in onStop.
 */
package com.elvivel.yukicomicapp.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.elvivel.yukicomicapp.Utils.SharePrefencesUtils;
import com.elvivel.yukicomicapp.adapter.ShouHuoAddressAdapter;
import com.elvivel.yukicomicapp.entity.Address;
import com.elvivel.yukicomicapp.entity.AddressResult;
import com.elvivel.yukicomicapp.entity.Results;
import com.elvivel.yukicomicapp.volley.VolleyManager;

import java.util.ArrayList;

/**
 * 收货地址: 列表、添加; 点击条目把地址交回 CofimOrdersActivity (resultCode 0), 长按编辑或删除
 */
public class ShouHuoAddressActivity extends BaseActivity {
    private static final String TAG = "ShouHuoAddressActivity";
    @Bind(R.id.recyc_shouhuo_address)
    RecyclerView recycShouhuoAddress;
    @Bind(R.id.et_shoujianren)
    EditText etShoujianren;
    @Bind(R.id.et_telephone)
    EditText etTelephone;
    @Bind(R.id.et_shiqu)
    EditText etShiqu;
    @Bind(R.id.et_info_address)
    EditText etInfoAddress;

    /**
     * Replaced as a whole by each list reply and read by the long-press dialog, so edit and delete
     * always act on the most recently loaded list.
     */
    ArrayList<Address> addressList;
    /**
     * Recreated on every reload together with its item-click listener. Delete calls removeItem on
     * whichever adapter is current at that moment.
     */
    ShouHuoAddressAdapter shouHuoAddressAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shou_huo_address);
        ButterKnife.bind(this);
        recycShouhuoAddress.setLayoutManager(new LinearLayoutManager(this));
        // 长按条目: 编辑或删除
        recycShouhuoAddress.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(final View view) {
                // Long presses are caught on each row's linear_address view. Every attached row
                // must contain that id, because a missing view makes this call throw.
                view.findViewById(R.id.linear_address).setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // The adapter position is used unchanged as an index into addressList, so
                        // the first row, at position 0, maps to addressList.get(0).
                        ShowEditOrDel(recycShouhuoAddress.getChildAdapterPosition(view));
                        return true;
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume is what shows edits made in EditAddressActivity once the user
        // comes back.
        GetAddressDatas();
    }

    public void GetAddressDatas() {
        VolleyManager.newInstance().GsonGetRequest(TAG,
                DatasUtils.getShouHuoAddressString("http://www.mallserver.example/data/findaddresslist.action", GetUserId()),
                AddressResult.class, new Response.Listener<AddressResult>() {
                    @Override
                    public void onResponse(AddressResult addressResult) {
                        try {
                            addressList = addressResult.getData().getAddressList();
                            shouHuoAddressAdapter = new ShouHuoAddressAdapter(addressList);
                            shouHuoAddressAdapter.SetItemOnClickListener(new ShouHuoAddressAdapter.OnRecycItemOnClickListener() {
                                @Override
                                public void onItemClickListener(View view, String name, String apdress, String ID) {
                                    Intent intent = new Intent();
                                    intent.putExtra("nameaddtele", name);
                                    intent.putExtra("address", apdress);
                                    intent.putExtra("addressid", ID);
                                    // Result code 0 is the value of RESULT_CANCELED, which a back
                                    // press also produces. The caller therefore has to tell a pick
                                    // from a back press by the data intent, which is null after a
                                    // back press.
                                    setResult(0, intent);
                                    finish();
                                }
                            });
                            recycShouhuoAddress.setAdapter(shouHuoAddressAdapter);
                        } catch (NullPointerException nullpointer) {
                            PromptDialogUtils.PromptDialog(ShouHuoAddressActivity.this, 2, "ERROR", getResources().getString(R.string.prodialog_nullpointer), "OK");
                        }
                    }
                }, new MyErrorListener());
    }

    public void ShowEditOrDel(final int position) {
        new AlertDialog.Builder(this).setItems(new String[]{"编辑", "删除"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The address is looked up when an option is chosen, not when the dialog opens,
                // using the position captured at the long press.
                Address address = addressList.get(position);
                // Option 0 is "编辑", following the order given to setItems; any other choice
                // deletes.
                if (which == 0) {
                    Intent intent = new Intent();
                    // The address's id and fields go to EditAddressActivity under these keys. The
                    // list refreshes in onResume when that screen closes.
                    intent.putExtra("Aid", address.getAId());
                    intent.putExtra("AName", address.getAName());
                    intent.putExtra("APhone", address.getAPhone());
                    intent.putExtra("APostcode", address.getAPostcode());
                    intent.putExtra("AAddress", address.getAAddress());
                    IntentUtils.startActivityWithIntent(intent, ShouHuoAddressActivity.this, EditAddressActivity.class);
                } else {
                    DelAddress(position, address.getAId());
                }
            }
        }).show();
    }

    /**
     * The server delete uses aid. position only drives the local removal, and only after the
     * server reports success.
     */
    public void DelAddress(final int position, int aid) {
        VolleyManager.newInstance().GsonGetRequest(TAG,
                DatasUtils.delAddress("http://www.mallserver.example/data/deladdress.action", aid),
                Results.class, new Response.Listener<Results>() {
                    @Override
                    public void onResponse(Results results) {
                        if ("success".equals(results.getState())) {
                            shouHuoAddressAdapter.removeItem(position);
                            PromptDialogUtils.PromptDialog(ShouHuoAddressActivity.this, 3, "SUCCESS", "删除成功", "OK");
                        } else {
                            PromptDialogUtils.PromptDialog(ShouHuoAddressActivity.this, 4, "WARNING", "删除失败!", "I KNOW");
                        }
                    }
                }, new MyErrorListener());
    }

    public void AddAddress() {
        String name = etShoujianren.getText().toString().trim();
        String phone = etTelephone.getText().toString().trim();
        String shiqu = etShiqu.getText().toString().trim();
        String info = etInfoAddress.getText().toString().trim();
        // All four values are trimmed before the check, so a field holding only spaces blocks the
        // request.
        if (name.equals("") || phone.equals("") || shiqu.equals("") || info.equals("")) {
            MessagesUtils.ShowErrorMessage(this, "请填写完整的收货地址");
            return;
        }
        VolleyManager.newInstance().GsonGetRequest(TAG,
                DatasUtils.addShouHuoAddressString("http://www.mallserver.example/data/addaddress.action", GetUserId(), name, phone, shiqu, info),
                Results.class, new Response.Listener<Results>() {
                    @Override
                    public void onResponse(Results results) {
                        if ("success".equals(results.getState())) {
                            MessagesUtils.ShowToast(ShouHuoAddressActivity.this, "添加成功");
                            // The inputs are cleared only on success, so a failed add keeps what
                            // the user typed for another try.
                            etShoujianren.setText("");
                            etTelephone.setText("");
                            etShiqu.setText("");
                            etInfoAddress.setText("");
                            // The new address is shown by refetching the whole list, which also
                            // rebuilds the adapter.
                            GetAddressDatas();
                        } else {
                            PromptDialogUtils.PromptDialog(ShouHuoAddressActivity.this, 4, "WARNING", "添加失败!", "I KNOW");
                        }
                    }
                }, new MyErrorListener());
    }

    private String GetUserId() {
        // Defaults to 0 when no user id is stored, which gives the string "0".
        return String.valueOf(SharePrefencesUtils.get("userId", this, 0));
    }

    /**
     * Shared by every request on this screen. It only shows the network-error dialog, since this
     * list has no refresh indicator to stop.
     */
    private class MyErrorListener implements Response.ErrorListener {
        @Override
        public void onErrorResponse(VolleyError error) {
            PromptDialogUtils.PromptDialog(ShouHuoAddressActivity.this, 2, "ERROR", getResources().getString(R.string.prodialog_net_error), "I KNOW");
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        VolleyManager.newInstance().cancel(TAG);
    }

    @OnClick({R.id.linlayout_back, R.id.btn_add_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linlayout_back:
                finish();
                break;
            case R.id.btn_add_address:
                AddAddress();
                break;
        }
    }
}
