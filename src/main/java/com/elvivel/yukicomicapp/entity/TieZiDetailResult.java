/*
 * Wraps one TieziDetailData under data; getData returns null before setData is called.
 */
package com.elvivel.yukicomicapp.entity;

public class TieZiDetailResult {

	private TieziDetailData data;

	public TieziDetailData getData() {
		return data;
	}

	public void setData(TieziDetailData data) {
		this.data = data;
	}
	
}
