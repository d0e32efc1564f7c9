/*
 * Wraps one GrouplistData under the field name data, null until set.
 */
package com.elvivel.yukicomicapp.entity;

public class GrouplistDataResult {
    private GrouplistData data;

    public void setData(GrouplistData data) {
        this.data = data;
    }

    public GrouplistData getData() {
        return data;
    }

}
