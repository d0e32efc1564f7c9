package com.elvivel.yukicomicapp.entity;

/**
 * Wrapper around a Results; getData returns null until set.
 */
public class RepliesResult {
 //解析评论详情对象评论数据
	private Results data;

	public void setData(Results data) {
		this.data = data;
	}

	public Results getData() {
		return data;
	}
}
