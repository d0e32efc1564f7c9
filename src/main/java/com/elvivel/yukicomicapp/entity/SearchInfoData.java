package com.elvivel.yukicomicapp.entity;

import java.util.ArrayList;

/**
 * Carries one page of search output: a list of ShangPingList plus three int counters (index,
 * maxindex, totalcount), all 0 until set. Two fields are declared among the methods, which Java
 * treats the same as fields declared at the top.
 */
public class SearchInfoData {
private int maxindex;
private int totalcount;
public void setTotalcount(int totalcount) {
	this.totalcount = totalcount;
}
public int getTotalcount() {
	return totalcount;
}
public void setIndex(int index) {
	this.index = index;
}
public int getIndex() {
	return index;
}
public void setSearchlist(ArrayList<ShangPingList> searchlist) {
	this.searchlist = searchlist;
}
public ArrayList<ShangPingList> getSearchlist() {
	return searchlist;
}
private int index;
private ArrayList<ShangPingList> searchlist;
public void setMaxindex(int maxindex) {
	this.maxindex = maxindex;
}
public int getMaxindex() {
	return maxindex;
}

}
