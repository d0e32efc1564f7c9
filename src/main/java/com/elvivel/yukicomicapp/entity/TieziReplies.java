/*
 * Holds one reply with its nested list of TieziReplyReplies, plus time, floor, id, text, author
 * details and a like counter. Access is through plain getters and setters, with no validation and
 * no parceling.
 */
package com.elvivel.yukicomicapp.entity;

import java.util.ArrayList;

public class TieziReplies {
	/**
	 * Stored by reference, so the caller's list and this field are the same object; it is null
	 * until set.
	 */
	private ArrayList<TieziReplyReplies> comicReplyReplies;
	  private String createTime;
	  /**
	   * floor, id, userId and zanCount are ints that read 0 when never set, so a 0 cannot be told
	   * apart from a missing value.
	   */
	  private int floor;
	  private int id;
	  private String replyDetail;
	  private String userAvatar;
	  private int userId;
	  private String userName;
	  private int zanCount;
	public void setComicReplyReplies(
			ArrayList<TieziReplyReplies> comicReplyReplies) {
		this.comicReplyReplies = comicReplyReplies;
	}
	public ArrayList<TieziReplyReplies> getComicReplyReplies() {
		return comicReplyReplies;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public String getCreateTime() {
		return createTime;
	}
	public void setFloor(int floor) {
		this.floor = floor;
	}
	public int getFloor() {
		return floor;
	}
	public void setId(int id) {
		this.id = id;
	}
	public int getId() {
		return id;
	}
	public void setReplyDetail(String replyDetail) {
		this.replyDetail = replyDetail;
	}
	public String getReplyDetail() {
		return replyDetail;
	}
	public void setUserAvatar(String userAvatar) {
		this.userAvatar = userAvatar;
	}
	public String getUserAvatar() {
		return userAvatar;
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}
	public int getUserId() {
		return userId;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getUserName() {
		return userName;
	}
	public void setZanCount(int zanCount) {
		this.zanCount = zanCount;
	}
	public int getZanCount() {
		return zanCount;
	}
}
