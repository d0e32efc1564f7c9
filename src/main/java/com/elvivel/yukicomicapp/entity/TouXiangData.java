/*
 * Carries a single String userAvatar, which is null until setUserAvatar is called.
 */
package com.elvivel.yukicomicapp.entity;

public class TouXiangData {
	private String userAvatar;

	public void setUserAvatar(String userAvatar) {
		this.userAvatar = userAvatar;
	}

	public String getUserAvatar() {
		return userAvatar;
	}
}
