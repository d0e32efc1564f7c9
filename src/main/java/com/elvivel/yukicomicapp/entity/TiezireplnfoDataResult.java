package com.elvivel.yukicomicapp.entity;

/**
 * Wrapper around TiezireplnfoData; null until set.
 */
public class TiezireplnfoDataResult {
 //回复下的回复实体
	private TiezireplnfoData data;

	public void setData(TiezireplnfoData data) {
		this.data = data;
	}

	public TiezireplnfoData getData() {
		return data;
	}
}
