/*
 * Wraps one ShangPingData under data, which stays null until setData is called.
 */
package com.elvivel.yukicomicapp.entity;

public class ShangPingResult {
 private ShangPingData data;

public void setData(ShangPingData data) {
	this.data = data;
}

public ShangPingData getData() {
	return data;
}
}
