/*
 * Holds one page of ShangPingList items with index, maxindex and totalcount counters. Nothing here
 * checks that index stays within maxindex or that totalcount matches the list size, and all three
 * ints start at 0.
 */
package com.elvivel.yukicomicapp.entity;

import java.util.ArrayList;

public class ShangPingData {
	private int index;
	private int maxindex;
	private int totalcount;
	private ArrayList<ShangPingList> goodlist;
	public void setIndex(int index) {
		this.index = index;
	}
	public int getIndex() {
		return index;
	}
	public void setMaxindex(int maxindex) {
		this.maxindex = maxindex;
	}
	public int getMaxindex() {
		return maxindex;
	}
	public int getTotalcount() {
		return totalcount;
	}
	public void setTotalcount(int totalcount) {
		this.totalcount = totalcount;
	}
	public void setGoodlist(ArrayList<ShangPingList> goodlist) {
		this.goodlist = goodlist;
	}
	public ArrayList<ShangPingList> getGoodlist() {
		return goodlist;
	}
}
