/*
 * Wraps one DetailIdByTitleorStyleData under the field name data, null until set.
 */
package com.elvivel.yukicomicapp.entity;

public class DetailIdByTitleorStyleResult {
    private DetailIdByTitleorStyleData data;

    public DetailIdByTitleorStyleData getData() {
        return data;
    }

    public void setData(DetailIdByTitleorStyleData data) {
        this.data = data;
    }
}
