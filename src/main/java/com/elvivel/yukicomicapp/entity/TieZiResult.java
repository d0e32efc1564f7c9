/*
 * Holds a single TieziData under data, which is null until it is set.
 */
package com.elvivel.yukicomicapp.entity;

/**
 * 解析帖子对象解析实体
 *
 */
public class TieZiResult {
    private TieziData data;

	public void setData(TieziData data) {
		this.data = data;
	}

	public TieziData getData() {
		return data;
	}
    
}
