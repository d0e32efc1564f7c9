/*
 * Holds a list of plain String entries and a String state. The list reference is stored and
 * returned as given, with no copy and no null check.
 */
package com.elvivel.yukicomicapp.entity;

import java.util.ArrayList;

public class SearchWordsDatas {
	private ArrayList<String> searchlist;
	private String state;
	public void setSearchlist(ArrayList<String> searchlist) {
		this.searchlist = searchlist;
	}
	public ArrayList<String> getSearchlist() {
		return searchlist;
	}
	public void setState(String state) {
		this.state = state;
	}
	public String getState() {
		return state;
	}
}
