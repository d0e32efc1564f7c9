/*
 * Holds a list of Collections entries. Since only ArrayList is imported, the name resolves to the
 * Collections type in this package, not java.util.Collections.
 */
package com.elvivel.yukicomicapp.entity;

import java.util.ArrayList;

public class CollectionsData {
    private ArrayList<Collections> collectionList;

    public void setCollectionList(ArrayList<Collections> collectionList) {
        this.collectionList = collectionList;
    }

    public ArrayList<Collections> getCollectionList() {
        return collectionList;
    }

}
