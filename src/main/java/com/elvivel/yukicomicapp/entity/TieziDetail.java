/*
 * Holds the full state of one post as read-write properties: ids for the post, group and author;
 * title and body text; author name and avatar; an image list; counters; two boolean flags; and two
 * time strings. No method does more than store or return its value.
 */
package com.elvivel.yukicomicapp.entity;

import java.util.ArrayList;

public class TieziDetail {
  /**
   * clickCount, replyCount and zanCount are plain ints that start at 0. Nothing here keeps them
   * consistent with listimg or with any reply list.
   */
  private int clickCount;
  /**
   * createTime and updateTime stay as the Strings they were given and are never parsed or compared
   * here.
   */
  private String createTime;
  private int groupId;
  private String groupName;
  /**
   * hasImages is an int, not a boolean, and is not tied to listimg, so its value can disagree with
   * what the list actually holds.
   */
  private int hasImages;
  /**
   * Both boolean flags default to false. Their accessors are named getIsFollowed/setIsFollowed and
   * getIsLiked/setIsLiked, which keeps the "is" prefix inside the property name.
   */
  private boolean isFollowed;
  private boolean isLiked;
  private ArrayList<String> listimg;
  private int replyCount;
  private String tieziDetail;
  private int tieziId;
  private String tieziTitle;
  private String updateTime;
  private String userAvatar;
  private int userId;
  private String userName;
  private int zanCount;
public void setClickCount(int clickCount) {
	this.clickCount = clickCount;
}
public int getClickCount() {
	return clickCount;
}
public void setCreateTime(String createTime) {
	this.createTime = createTime;
}
public String getCreateTime() {
	return createTime;
}
public void setGroupId(int groupId) {
	this.groupId = groupId;
}
public int getGroupId() {
	return groupId;
}
public void setGroupName(String groupName) {
	this.groupName = groupName;
}
public String getGroupName() {
	return groupName;
}
public void setHasImages(int hasImages) {
	this.hasImages = hasImages;
}
public int getHasImages() {
	return hasImages;
}
public void setIsFollowed(boolean isFollowed) {
	this.isFollowed = isFollowed;
}
public boolean getIsFollowed() {
	return isFollowed;
}
public void setIsLiked(boolean isLiked) {
	this.isLiked = isLiked;
}
public boolean getIsLiked() {
	return isLiked;
}
/**
 * Stores the caller's list itself; the field is null unless set.
 */
public void setListimg(ArrayList<String> listimg) {
	this.listimg = listimg;
}
public ArrayList<String> getListimg() {
	return listimg;
}
public void setReplyCount(int replyCount) {
	this.replyCount = replyCount;
}
public int getReplyCount() {
	return replyCount;
}
public void setTieziDetail(String tieziDetail) {
	this.tieziDetail = tieziDetail;
}
public String getTieziDetail() {
	return tieziDetail;
}
public void setTieziId(int tieziId) {
	this.tieziId = tieziId;
}
public int getTieziId() {
	return tieziId;
}
public void setTieziTitle(String tieziTitle) {
	this.tieziTitle = tieziTitle;
}
public String getTieziTitle() {
	return tieziTitle;
}
public void setUpdateTime(String updateTime) {
	this.updateTime = updateTime;
}
public String getUpdateTime() {
	return updateTime;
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
