/*
 * Combines XRecyclerView refresh and load-more callbacks with view click handling.
 */
package com.elvivel.yukicomicapp.interfaces;

import android.view.View;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public interface LoadingAndOnclick extends XRecyclerView.LoadingListener,View.OnClickListener{
}
