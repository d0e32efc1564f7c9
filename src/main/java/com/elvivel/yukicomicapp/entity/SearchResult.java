/*
 * Wraps one SearchWordsDatas under data; getData returns null until it is set.
 */
package com.elvivel.yukicomicapp.entity;

public class SearchResult {
	
	private SearchWordsDatas data;

	public void setData(SearchWordsDatas data) {
		this.data = data;
	}

	public SearchWordsDatas getData() {
		return data;
	}
}
