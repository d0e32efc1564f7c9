// Stand-in for the unserved QuantityView library: a − / + stepper that starts at 1, stops at 1 and
// reports each change.
package me.himanshusoni.quantityview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class QuantityView extends LinearLayout implements View.OnClickListener {
    private final Button mRemove, mAdd;
    private final TextView mText;
    private int mQuantity = 1;
    private OnQuantityChangeListener mListener;

    /**
     * This stub reads nothing from attrs, so the library's XML settings for the starting, minimum
     * and maximum quantity have no effect here.
     */
    public QuantityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        mRemove = new Button(context);
        mRemove.setText("−");
        mText = new TextView(context);
        mText.setText("1");
        mText.setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        mText.setPadding(pad, 0, pad, 0);
        mAdd = new Button(context);
        mAdd.setText("+");
        mRemove.setOnClickListener(this);
        mAdd.setOnClickListener(this);
        addView(mRemove);
        addView(mText);
        addView(mAdd);
    }

    @Override
    public void onClick(View v) {
        if (v == mRemove && mQuantity == 1) {
            if (mListener != null) mListener.onLimitReached();
            return;
        }
        mQuantity += v == mAdd ? 1 : -1;
        mText.setText(String.valueOf(mQuantity));
        if (mListener != null) mListener.onQuantityChanged(mQuantity, false);
    }

    public void setOnQuantityChangeListener(OnQuantityChangeListener listener) {
        mListener = listener;
    }

    public interface OnQuantityChangeListener {
        void onQuantityChanged(int newQuantity, boolean programmatically);

        void onLimitReached();
    }
}
