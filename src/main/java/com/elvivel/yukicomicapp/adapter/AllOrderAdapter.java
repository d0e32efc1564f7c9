/*
 * Shows a list of orders in a RecyclerView and picks each row's layout and holder class from the
 * order's state id. getItemViewType returns the state id, and onCreateViewHolder inflates one of
 * four layouts for it. onBindViewHolder then fills in the order code, state text, item count and
 * total price, and gives the row's nested ListView a new OrderDetailsAdapter. The caller's list is
 * kept by reference and read on every bind, and DelItemPosition removes entries from it. Clicks
 * inside the adapter_pending_payment row go to three listener interfaces, which must be set
 * through their setters before any click.
 */
package com.elvivel.yukicomicapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elvivel.yukicomicapp.R;
import com.elvivel.yukicomicapp.Utils.DatasUtils;
import com.elvivel.yukicomicapp.entity.AllGoodOrderList;

import java.util.ArrayList;

public class AllOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read by position in getItemViewType and onBindViewHolder, and changed in place by
     * DelItemPosition.
     */
    private ArrayList<AllGoodOrderList> mallGoodOrderLists;
    Context mcontext;
    /**
     * These view-type constants equal the order state ids that getItemViewType returns. Only these
     * six values match a case in onCreateViewHolder.
     */
    private static final int DaiFuKuan_TYPE = 1;
    private static final int DaiFaHuo_TYPE = 2;
    private static final int DaiShouHuo_TYPE = 3;
    private static final int YiWanCheng_TYPE = 4;
    private static final int JiaoYiGuanBi_TYPE = 7;
    private static final int JiaoYiWanCheng_TYPE = 8;
    /**
     * The three listeners start null, and FuKuanViewHolder calls them with no null check, so each
     * must be set before its click can happen.
     */
    private OnDelItemClickListener onitemlistener = null;
    private OnViewItemClickListener onViewItemClickListener = null;
    private OnFukuanItemClickListener onFukuanItemClickListener = null;

    /**
     * Keeps the list object itself, so changes the caller makes to it appear on the next bind once
     * the adapter is notified.
     */
    public AllOrderAdapter(ArrayList<AllGoodOrderList> mAllGoodOrderList, Context mcontext) {
        this.mallGoodOrderLists = mAllGoodOrderList;
        this.mcontext = mcontext;
    }

    public void setOnDelItemClickListener(OnDelItemClickListener DelItemClickListener) {
        this.onitemlistener = DelItemClickListener;
    }

    public void setOnViewItemClickListener(OnViewItemClickListener ViewItemClickListener) {
        this.onViewItemClickListener = ViewItemClickListener;
    }

    public void setOnFukuanItemClickListener(OnFukuanItemClickListener sOnFukuanItemClickListener) {
        this.onFukuanItemClickListener = sOnFukuanItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null when viewType is none of the six constants, so null is returned for any other
        // state id.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case DaiFuKuan_TYPE:
                viewHolder = new FuKuanViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_pending_payment, parent, false));
                break;
            case DaiFaHuo_TYPE:
                viewHolder = new DaiFaHuoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_dai_fa_huo, parent, false));
                break;
            case DaiShouHuo_TYPE:
                viewHolder = new DaiShouHuoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_dai_shou_huo, parent, false));
                break;
            case YiWanCheng_TYPE:
                viewHolder = new YiWanChengViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_yi_wan_cheng, parent, false));
                break;
            // States 7 and 8 reuse the layout and holder of state 4, which lets onBindViewHolder
            // cast all three to YiWanChengViewHolder.
            case JiaoYiGuanBi_TYPE:
                viewHolder = new YiWanChengViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_yi_wan_cheng, parent, false));
                break;
            case JiaoYiWanCheng_TYPE:
                viewHolder = new YiWanChengViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_yi_wan_cheng, parent, false));
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Takes the type the holder was created with, so each cast below matches the class that
        // onCreateViewHolder built. For example, a holder of type 8 is a YiWanChengViewHolder.
        int viewtype = holder.getItemViewType();
        // Only this branch sets a tag: btnShanchu gets the order id. The delete listener receives
        // that button as its view, so it can read which order was chosen.
        if (viewtype == DaiFuKuan_TYPE) {
            ((FuKuanViewHolder) holder).tvBianHao.setText("订单编号:" + mallGoodOrderLists.get(position).getGoodOrderCode());
            ((FuKuanViewHolder) holder).tvStateType.setText(DatasUtils.getOrderCurrentSate(mallGoodOrderLists.get(position).getStateId()));
            ((FuKuanViewHolder) holder).tvCommodityNumber.setText(DatasUtils.getOrdersNumberString(String.valueOf(mallGoodOrderLists.get(position).getGoodNum())));
            ((FuKuanViewHolder) holder).tvCommodityNumberMoney.setText("(包含运费)￥" + String.valueOf(mallGoodOrderLists.get(position).getTotalPrice()));
            ((FuKuanViewHolder) holder).btnShanchu.setTag(mallGoodOrderLists.get(position).getGoodOrderId());
            // Builds a new OrderDetailsAdapter over this order's detail list on every bind, so a
            // recycled holder's nested ListView shows the current order, not the previous one.
            OrderDetailsAdapter orderDetailsAdapter = new OrderDetailsAdapter(mallGoodOrderLists.get(position).getGoodOrderDetails(), mcontext);
            ((FuKuanViewHolder) holder).lvOrderDetails.setAdapter(orderDetailsAdapter);
        } else if (viewtype == DaiFaHuo_TYPE) {
            ((DaiFaHuoViewHolder) holder).tvBianHao.setText("订单编号:" + mallGoodOrderLists.get(position).getGoodOrderCode());
            ((DaiFaHuoViewHolder) holder).tvFahuoStateType.setText(DatasUtils.getOrderCurrentSate(mallGoodOrderLists.get(position).getStateId()));
            ((DaiFaHuoViewHolder) holder).tvFahuoCommodityNumber.setText(DatasUtils.getOrdersNumberString(String.valueOf(mallGoodOrderLists.get(position).getGoodNum())));
            ((DaiFaHuoViewHolder) holder).tvFahuoCommodityNumberMoney.setText("(包含运费)￥" + String.valueOf(mallGoodOrderLists.get(position).getTotalPrice()));
            // The bind steps match the branch above, but with no button tag, since this holder has
            // no buttons.
            OrderDetailsAdapter orderDetailsAdapter = new OrderDetailsAdapter(mallGoodOrderLists.get(position).getGoodOrderDetails(), mcontext);
            ((DaiFaHuoViewHolder) holder).lvFaHuoDetails.setAdapter(orderDetailsAdapter);
        } else if (viewtype == DaiShouHuo_TYPE) {
            ((DaiShouHuoViewHolder) holder).tvBianHao.setText("订单编号:" + mallGoodOrderLists.get(position).getGoodOrderCode());
            ((DaiShouHuoViewHolder) holder).tvShouhuoStateType.setText(DatasUtils.getOrderCurrentSate(mallGoodOrderLists.get(position).getStateId()));
            ((DaiShouHuoViewHolder) holder).tvShouhuoCommodityNumber.setText(DatasUtils.getOrdersNumberString(String.valueOf(mallGoodOrderLists.get(position).getGoodNum())));
            ((DaiShouHuoViewHolder) holder).tvShouhuoCommodityNumberMoney.setText("(包含运费)￥" + String.valueOf(mallGoodOrderLists.get(position).getTotalPrice()));
            // Like the other branches, tvShiJian is not given text here.
            OrderDetailsAdapter orderDetailsAdapter = new OrderDetailsAdapter(mallGoodOrderLists.get(position).getGoodOrderDetails(), mcontext);
            ((DaiShouHuoViewHolder) holder).mlvDaiShouHuo.setAdapter(orderDetailsAdapter);
        } else if (viewtype == YiWanCheng_TYPE) {
            ((YiWanChengViewHolder) holder).tvBianHao.setText("订单编号:" + mallGoodOrderLists.get(position).getGoodOrderCode());
            ((YiWanChengViewHolder) holder).tvWanchengStateType.setText(DatasUtils.getOrderCurrentSate(mallGoodOrderLists.get(position).getStateId()));
            ((YiWanChengViewHolder) holder).tvWanchengCommodityNumber.setText(DatasUtils.getOrdersNumberString(String.valueOf(mallGoodOrderLists.get(position).getGoodNum())));
            ((YiWanChengViewHolder) holder).tvWanchengCommodityNumberMoney.setText("(包含运费)￥" + String.valueOf(mallGoodOrderLists.get(position).getTotalPrice()));
            // States 4, 7 and 8 run the same code in three branches, so a change to the completed
            // row has to be repeated in each one.
            OrderDetailsAdapter orderDetailsAdapter = new OrderDetailsAdapter(mallGoodOrderLists.get(position).getGoodOrderDetails(), mcontext);
            ((YiWanChengViewHolder) holder).mlvYiWanCheng.setAdapter(orderDetailsAdapter);
        } else if (viewtype == JiaoYiGuanBi_TYPE) {
            ((YiWanChengViewHolder) holder).tvBianHao.setText("订单编号:" + mallGoodOrderLists.get(position).getGoodOrderCode());
            ((YiWanChengViewHolder) holder).tvWanchengStateType.setText(DatasUtils.getOrderCurrentSate(mallGoodOrderLists.get(position).getStateId()));
            ((YiWanChengViewHolder) holder).tvWanchengCommodityNumber.setText(DatasUtils.getOrdersNumberString(String.valueOf(mallGoodOrderLists.get(position).getGoodNum())));
            ((YiWanChengViewHolder) holder).tvWanchengCommodityNumberMoney.setText("(包含运费)￥" + String.valueOf(mallGoodOrderLists.get(position).getTotalPrice()));
            // State 7 fills the same YiWanChengViewHolder fields as state 4.
            OrderDetailsAdapter orderDetailsAdapter = new OrderDetailsAdapter(mallGoodOrderLists.get(position).getGoodOrderDetails(), mcontext);
            ((YiWanChengViewHolder) holder).mlvYiWanCheng.setAdapter(orderDetailsAdapter);
        } else if (viewtype == JiaoYiWanCheng_TYPE) {
            ((YiWanChengViewHolder) holder).tvBianHao.setText("订单编号:" + mallGoodOrderLists.get(position).getGoodOrderCode());
            ((YiWanChengViewHolder) holder).tvWanchengStateType.setText(DatasUtils.getOrderCurrentSate(mallGoodOrderLists.get(position).getStateId()));
            ((YiWanChengViewHolder) holder).tvWanchengCommodityNumber.setText(DatasUtils.getOrdersNumberString(String.valueOf(mallGoodOrderLists.get(position).getGoodNum())));
            ((YiWanChengViewHolder) holder).tvWanchengCommodityNumberMoney.setText("(包含运费)￥" + String.valueOf(mallGoodOrderLists.get(position).getTotalPrice()));
            // State 8 also fills the same YiWanChengViewHolder fields as state 4.
            OrderDetailsAdapter orderDetailsAdapter = new OrderDetailsAdapter(mallGoodOrderLists.get(position).getGoodOrderDetails(), mcontext);
            ((YiWanChengViewHolder) holder).mlvYiWanCheng.setAdapter(orderDetailsAdapter);
        }
    }

    @Override
    public int getItemCount() {
        // Counts the list as it is now, so after DelItemPosition removes an entry, the count
        // already reflects that when RecyclerView asks.
        return mallGoodOrderLists.size();
    }

    // the order state id doubles as the view type
    @Override
    public int getItemViewType(int position) {
        // For example, an order with state id 3 gives type 3, and onCreateViewHolder turns that
        // into a DaiShouHuoViewHolder.
        return (mallGoodOrderLists.get(position).getStateId());
    }

    /**
     * Holder for the adapter_pending_payment row, and the only holder that wires clicks. The
     * delete button, the pay button and the whole row each go to a different listener.
     */
    public class FuKuanViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_state_type)
        TextView tvStateType;
        @Bind(R.id.tv_commodity_number)
        TextView tvCommodityNumber;
        @Bind(R.id.tv_commodity_number_money)
        TextView tvCommodityNumberMoney;
        @Bind(R.id.btn_shanchu)
        TextView btnShanchu;
        @Bind(R.id.btn_fukuan)
        TextView btnFukuan;
        @Bind(R.id.tv_dingdan_bianhao)
        TextView tvBianHao;
        @Bind(R.id.tv_dingdan_shijian)
        TextView tvShiJian;
        @Bind(R.id.lv_order_details)
        ListView lvOrderDetails;

        public FuKuanViewHolder(View itemView) {
            super(itemView);
            // Must come before the listeners below, because btnShanchu and btnFukuan stay null
            // until this fills them.
            ButterKnife.bind(this, itemView);
            btnShanchu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes getAdapterPosition() as it is, along with the clicked button, whose
                    // tag holds the order id set in onBindViewHolder.
                    onitemlistener.onItemClick(v, getAdapterPosition());
                }
            });

            // adapter positions are offset by one relative to the list
            btnFukuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Gives the pay listener the whole order, not a position. For example, adapter
                    // position 3 reads list index 2.
                    onFukuanItemClickListener.onItemClick(mallGoodOrderLists.get(getAdapterPosition() - 1));
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Logs the adapter position before one is subtracted from it.
                    Log.i("TAG", "getAdapterPosition:" + getAdapterPosition());
                    // Like the pay handler, this gives its listener the order object found at
                    // adapter position minus one.
                    onViewItemClickListener.onViewItemClick(mallGoodOrderLists.get(getAdapterPosition() - 1));
                }
            });
        }
    }

    /**
     * Holder for state 2 rows; it only displays data and sets no click handlers.
     */
    public class DaiFaHuoViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_fahuo_state_type)
        TextView tvFahuoStateType;
        @Bind(R.id.tv_fahuo_commodity_number)
        TextView tvFahuoCommodityNumber;
        @Bind(R.id.tv_fahuo_commodity_number_money)
        TextView tvFahuoCommodityNumberMoney;
        @Bind(R.id.tv_dingdan_bianhao)
        TextView tvBianHao;
        @Bind(R.id.tv_dingdan_shijian)
        TextView tvShiJian;
        @Bind(R.id.lv_order_fahuo_details)
        ListView lvFaHuoDetails;


        public DaiFaHuoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for state 3 rows; it only displays data and sets no click handlers.
     */
    public class DaiShouHuoViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_ss_state_type)
        TextView tvShouhuoStateType;
        @Bind(R.id.tv_shouhuo_commodity_number)
        TextView tvShouhuoCommodityNumber;
        @Bind(R.id.tv_shouhuo_commodity_number_money)
        TextView tvShouhuoCommodityNumberMoney;
        @Bind(R.id.tv_dingdan_bianhao)
        TextView tvBianHao;
        @Bind(R.id.tv_dingdan_shijian)
        TextView tvShiJian;
        @Bind(R.id.lv_order_daishouhuo_details)
        ListView mlvDaiShouHuo;


        public DaiShouHuoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder shared by states 4, 7 and 8, all inflated from adapter_yi_wan_cheng.
     */
    public class YiWanChengViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_wancheng_state_type)
        TextView tvWanchengStateType;
        @Bind(R.id.tv_wancheng_commodity_number)
        TextView tvWanchengCommodityNumber;
        @Bind(R.id.tv_wancheng_commodity_number_money)
        TextView tvWanchengCommodityNumberMoney;
        @Bind(R.id.tv_dingdan_bianhao)
        TextView tvBianHao;
        @Bind(R.id.tv_dingdan_shijian)
        TextView tvShiJian;
        @Bind(R.id.lv_yiwancheng_details)
        ListView mlvYiWanCheng;


        public YiWanChengViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Removes the entry at list index position, then reports the removal at position + 1 to match
     * the one-slot offset. For example, removing index 0 notifies adapter slot 1.
     * notifyItemRemoved updates only that row instead of redrawing the whole list.
     */
    public void DelItemPosition(int position) {
        mallGoodOrderLists.remove(position);
        notifyItemRemoved(position + 1);
    }

    /**
     * Receives the clicked delete button and its adapter position.
     */
    public interface OnDelItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Receives the order behind a clicked pending-payment row.
     */
    public interface OnViewItemClickListener {
        void onViewItemClick(AllGoodOrderList agolist);
    }

    /**
     * Receives the order whose pay button was clicked.
     */
    public interface OnFukuanItemClickListener {
        void onItemClick(AllGoodOrderList agolist);
    }
}
