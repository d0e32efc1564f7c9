// Stand-in for the unserved flowlayout library: hands TagFlowLayout one view per tag.
package com.zhy.view.flowlayout;

import android.view.View;

public abstract class TagAdapter<T> {
    final T[] mDatas;

    public TagAdapter(T[] datas) {
        // Holds an array only, while the real adapter also takes a List and can notify of data
        // changes.
        mDatas = datas;
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
