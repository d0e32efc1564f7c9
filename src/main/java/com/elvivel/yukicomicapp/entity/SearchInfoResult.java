/*
 * Wraps one SearchInfoData under data, which is null until setData is called.
 */
package com.elvivel.yukicomicapp.entity;

public class SearchInfoResult {
	
	private SearchInfoData data;
	public void setData(SearchInfoData data) {
		this.data = data;
	}
	public SearchInfoData getData() {
		return data;
	}

}
