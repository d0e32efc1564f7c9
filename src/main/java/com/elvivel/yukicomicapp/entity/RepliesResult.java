package com.elvivel.yukicomicapp.entity;

/**
 * Wrapper around a RepliesData; getData returns null until set.
 */
public class RepliesResult {
 //解析评论详情对象评论数据
	private RepliesData data;

	public void setData(RepliesData data) {
		this.data = data;
	}

	public RepliesData getData() {
		return data;
	}
}
