/*
 * Shows the user's shopping cart and lets rows be deleted by swiping. onCreate binds the views and
 * requests the cart list. The success callback builds the adapter, attaches a swipe handler and
 * shows the total. Clicking the swipe option sends a delete request with that row's cart id; on
 * success, the row is removed from the adapter and the total is recomputed from the adapter's
 * list. Every request carries TAG, so onStop can cancel any that are still pending.
 */
package com.elvivel.yukicomicapp.Activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.elvivel.yukicomicapp.R;
import com.elvivel.yukicomicapp.Utils.DatasUtils;
import com.elvivel.yukicomicapp.Utils.IntentUtils;
import com.elvivel.yukicomicapp.Utils.PromptDialogUtils;
import com.elvivel.yukicomicapp.Utils.SharePrefencesUtils;
import com.elvivel.yukicomicapp.adapter.CartsAdapter;
import com.elvivel.yukicomicapp.entity.Cart;
import com.elvivel.yukicomicapp.entity.CartDataResult;
import com.elvivel.yukicomicapp.entity.Results;
import com.elvivel.yukicomicapp.volley.VolleyManager;
import com.nikhilpanju.recyclerviewenhanced.RecyclerTouchListener;

import java.util.ArrayList;

public class CartActivity extends BaseActivity{
    /**
     * Used as the Volley request tag, so one cancel call in onStop covers both the load and any
     * delete requests.
     */
    private static final String TAG = "CartActivity";
    @Bind(R.id.iv_order_back)
    ImageView ivOrderBack;
    @Bind(R.id.linlayout_back)
    LinearLayout linlayoutBack;
    @Bind(R.id.layout_frame)
    RelativeLayout layoutFrame;
    @Bind(R.id.XRecyclerView)
    RecyclerView mXRecyclerView;
    @Bind(R.id.tv_allmoney)
    TextView tvallmoney;

    RecyclerTouchListener onTouchListener;
    /**
     * Set from the latest cart response. The adapter is built on this list, and delete requests
     * read cart ids from it by row position.
     */
    ArrayList<Cart> cartArrayList;
    CartsAdapter mcartsAdapter;
    /**
     * Row index of the most recent swipe-option click, read later when that delete response
     * arrives; a second click before the response overwrites it.
     */
    private int mposition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart);
        ButterKnife.bind(this);

        // The request is asynchronous, so the list, the touch listener and the total stay unset
        // until its response arrives.
        GetCartDatas();
    }

    public void GetCartDatas(){
        // The user id is read from shared preferences, with 0 as the default, and sent as a string
        // parameter of the cart query.
        VolleyManager.newInstance().GsonGetRequest(TAG,
                DatasUtils.getCartDatas("http://www.mangastore.example/data/findgoodcart.action",String.valueOf(SharePrefencesUtils.get("userId",this,0))),
                CartDataResult.class,
                new Response.Listener<CartDataResult>() {
                    @Override
                    public void onResponse(final CartDataResult cartDataResult) {
                        Log.i("TAG", "CollectionsResult" + cartDataResult.getState());
                        // The response's list becomes the adapter's data, so later removals and
                        // totals work on what the server returned.
                        cartArrayList = cartDataResult.getData().getCartList();
                        mcartsAdapter =new CartsAdapter(cartArrayList);
                        mXRecyclerView.setAdapter(mcartsAdapter);
                        mXRecyclerView.setLayoutManager(new LinearLayoutManager(CartActivity.this));
                        // A new swipe listener is built and added on every successful load, tied
                        // to this RecyclerView.
                        onTouchListener = new RecyclerTouchListener(CartActivity.this,mXRecyclerView);

                        // Swiping a row reveals the option that deletes the cart item
                        onTouchListener
                                .setSwipeOptionViews(R.id.change)
                                .setSwipeable(R.id.rowFG, R.id.rowBG, new RecyclerTouchListener.OnSwipeOptionsClickListener() {
                                    @Override
                                    public void onSwipeOptionClicked(int viewID, int position) {
                                        switch (viewID){
                                            case R.id.change:
                                                // Kept in a field because the delete response comes
                                                // back after this callback has returned.
                                                mposition = position;
                                                // The cart id is taken from cartArrayList at the
                                                // swiped position, so row positions must match that
                                                // list's order.
                                                VolleyManager.newInstance().GsonGetRequest(TAG,
                                                        DatasUtils.delCartsDats("http://www.mangastore.example/data/delgoodcart.action",String.valueOf(cartArrayList.get(position).getCartId())),
                                                        Results.class,
                                                        new Response.Listener<Results>() {
                                                            @Override
                                                            public void onResponse(Results results) {
                                                                // Only a "success" state removes the row; any other
                                                                // state leaves the list and total unchanged with no
                                                                // message.
                                                                if (results.getState().equals("success")) {
                                                                    PromptDialogUtils.PromptDialog(CartActivity.this, 3, "SUCCESS", "删除成功", "OK");
                                                                    mcartsAdapter.removeItem(mposition);
                                                                    // The total is recomputed from the adapter's list
                                                                    // after removal, so the deleted item no longer
                                                                    // counts.
                                                                    tvallmoney.setText("总价格:"+ AllMoney(mcartsAdapter.mcartsList));
                                                                }
                                                            }
                                                        },
                                                        new Response.ErrorListener() {
                                                            @Override
                                                            public void onErrorResponse(VolleyError error) {
                                                                // A network or parse failure shows an error dialog
                                                                // and leaves the row in place.
                                                                PromptDialogUtils.PromptDialog(CartActivity.this, 2, "ERROE", "删除失败!", "I KNOW");
                                                            }
                                                        });
                                                break;
                                        }
                                    }
                                });
                        mXRecyclerView.addOnItemTouchListener(onTouchListener);
                        // Shows the initial total once the list is attached.
                        tvallmoney.setText("总价格:"+AllMoney(mcartsAdapter.mcartsList));
                    }

                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        PromptDialogUtils.PromptDialog(CartActivity.this, 2, "ERROE", "获取购物车数据失败!", "I KNOW");
                    }
                });
    }

    // Sum of price times quantity over all cart items
    public int AllMoney(ArrayList<Cart> mcartsList){
        int count = 0;
        for (Cart listcart : mcartsList
             ) {
            // For example, items (price 10, count 2) and (price 5, count 1) give 20 + 5 = 25; an
            // empty list returns 0.
            count+=listcart.getPrice()*listcart.getGoodCount();
        }
        return count;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancelling by tag stops Volley from delivering pending responses, so the callbacks do
        // not run after the screen stops.
        VolleyManager.newInstance().cancel(TAG);
        ButterKnife.unbind(TAG);
    }

    /**
     * Called for both ids through the generated binder's debouncing listeners.
     */
    @OnClick({R.id.linlayout_back, R.id.tv_jiesuan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linlayout_back:
                // The back layout closes the cart screen.
                finish();
                break;
            case R.id.tv_jiesuan:
                // The checkout text opens CofimOrdersActivity; this screen stays on the back
                // stack.
                IntentUtils.startActivity(CartActivity.this,CofimOrdersActivity.class);
                break;
        }
    }
}
