/*
 * Holds a list of Grouplist entries, null until setGrouplist stores the caller's list.
 */
package com.elvivel.yukicomicapp.entity;

import java.util.ArrayList;

public class GrouplistData {
    private ArrayList<Grouplist> grouplist;

    public void setGrouplist(ArrayList<Grouplist> grouplist) {
        this.grouplist = grouplist;
    }

    public ArrayList<Grouplist> getGrouplist() {
        return grouplist;
    }

}
