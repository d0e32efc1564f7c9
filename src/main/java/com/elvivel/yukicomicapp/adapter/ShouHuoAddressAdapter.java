/*
 * Shows addresses as rows of name with phone, plus the address text, and reports taps on a row's
 * address area. The adapter itself is the click listener for every row. onBindViewHolder stores
 * each address id as the address view's tag. onClick reads the two texts and that tag back out of
 * the tapped view and passes them to the listener set by SetItemOnClickListener.
 */
package com.elvivel.yukicomicapp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elvivel.yukicomicapp.R;
import com.elvivel.yukicomicapp.entity.Address;

import java.util.ArrayList;

public class ShouHuoAddressAdapter extends RecyclerView.Adapter<ShouHuoAddressAdapter.ShouHuoAddress> implements View.OnClickListener {


    /**
     * Overwritten on every bind, so it holds the last bound position, not the tapped row's.
     */
    int mposition;
    /**
     * Holds only the most recently created holder.
     */
    ShouHuoAddress shouHuoAddress;
    ArrayList<Address> addresseslist;
    public OnRecycItemOnClickListener onRecycItemOnClickListener;

    @Override
    public void onClick(View v) {
        if (onRecycItemOnClickListener != null) {
            // The fourth argument is the address id set as a tag during binding, turned into a
            // string.
            onRecycItemOnClickListener.onItemClickListener(v,((TextView) v.findViewById(R.id.tv_name_add_telephone)).getText().toString(),
                    ((TextView) v.findViewById(R.id.tv_address)).getText().toString(), ((TextView) v.findViewById(R.id.tv_address)).getTag().toString());
        }
    }

    public void SetItemOnClickListener(OnRecycItemOnClickListener onRecycItemOnClickListener1) {
        onRecycItemOnClickListener = onRecycItemOnClickListener1;
    }

    private int getposition() {

        return mposition;
    }

    /**
     * Here position serves as both the list index and the row position, with no offset between
     * them.
     */
    public void removeItem(int position) {
        addresseslist.remove(position);
        notifyItemRemoved(position);
    }

    public ShouHuoAddressAdapter(ArrayList<Address> lists) {

        this.addresseslist = lists;

    }

    @Override
    public ShouHuoAddress onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_recyc_shouhuo_address, parent, false);

        shouHuoAddress = new ShouHuoAddress(view);

        return shouHuoAddress;
    }

    @Override
    public void onBindViewHolder(ShouHuoAddress holder, int position) {

        // Name and phone are joined by two spaces, and onClick passes this combined text on as the
        // name.
        holder.tvNameAddTelephone.setText(addresseslist.get(position).getAName() + "  " +
                addresseslist.get(position).getAPhone());

        holder.tvAddress.setText(addresseslist.get(position).getAAddress());
        // 地址 ID 存入控件的 tag 中
        holder.tvAddress.setTag(addresseslist.get(position).getAId());

        mposition = position;
    }

    @Override
    public int getItemCount() {
        return addresseslist.size();
    }

    public class ShouHuoAddress extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_name_add_telephone)
        TextView tvNameAddTelephone;
        @Bind(R.id.tv_address)
        TextView tvAddress;
        @Bind(R.id.linear_address)
        LinearLayout mlinearaddress;

        public ShouHuoAddress(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            mlinearaddress.setOnClickListener(ShouHuoAddressAdapter.this);
        }
    }

    public interface OnRecycItemOnClickListener {
        void onItemClickListener(View view, String name, String apdress, String ID);
    }
}
