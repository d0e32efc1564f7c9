package com.elvivel.yukicomicapp.entity;

/**
 * Wrapper around TiezirepInfoData; null until set.
 */
public class TiezirepInfoDataResult {
 //回复下的回复实体
	private TiezirepInfoData data;

	/**
	 * Stores the given object; passing null clears it.
	 */
	public void setData(TiezirepInfoData data) {
		this.data = data;
	}

	public TiezirepInfoData getData() {
		return data;
	}
}
