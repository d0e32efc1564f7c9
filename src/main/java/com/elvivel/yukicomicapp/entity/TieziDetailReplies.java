/*
 * Holds one reply to a post, including its nested list of TieziReplyReplies, and can be flattened
 * into an Android Parcel and rebuilt from one. A Parcel is read back by position, so writeToParcel
 * and the Parcel constructor must handle the fields in exactly the same order. Android uses
 * CREATOR to rebuild instances.
 */
package com.elvivel.yukicomicapp.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class TieziDetailReplies implements Parcelable{
  private ArrayList<TieziReplyReplies> comicReplyReplies;
  private String createTime;
  private int floor;
  private int id;
  /**
   * Unlike TieziReplies, this shape has an isLiked flag and implements Parcelable.
   */
  private boolean isLiked;
  private String replyDetail;
  private String userAvatar;
  private int userId;
  private String userName;
  private int zanCount;
public void setComicReplyReplies(ArrayList<TieziReplyReplies> comicReplyReplies) {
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
public void setIsLiked(boolean isLiked) {
	this.isLiked = isLiked;
}
public boolean getIsLiked() {
	return isLiked;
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
/**
 * Returns 0 because no field here is a file descriptor.
 */
@Override
public int describeContents() {
	return 0;
}
@Override
public void writeToParcel(Parcel dest, int flags) {
    // writeList writes each element with its own type marker, so the elements must be types a
    // Parcel can write; TieziReplyReplies is Serializable for this.
    dest.writeList(this.comicReplyReplies);
	// The order from here on must mirror the constructor's reads: createTime, floor, id, isLiked,
	// replyDetail, userAvatar, userId, userName, zanCount. A new field has to be added at the same
	// position in both places.
	dest.writeString(this.createTime);
    dest.writeInt(this.floor);
	dest.writeInt(this.id);
	// The flag is written as a byte, 1 for true and 0 for false.
	dest.writeByte(this.isLiked ? (byte) 1 : (byte) 0);
	dest.writeString(this.replyDetail);
	dest.writeString(this.userAvatar);
	dest.writeInt(this.userId);
	dest.writeString(this.userName);
	dest.writeInt(this.zanCount);
}

/**
 * The no-arg constructor leaves every field at its default, including a null reply list.
 */
public TieziDetailReplies() {
}

protected TieziDetailReplies(Parcel in) {
	// readList adds into an existing list, so an empty list is created first. A list written out
	// as null therefore comes back as an empty list, not null.
	this.comicReplyReplies=new ArrayList<>();
	// Elements are loaded with the app's own loader, the one that knows their class.
	in.readList(this.comicReplyReplies,TieziReplyReplies.class.getClassLoader());
	this.createTime = in.readString();
    this.floor = in.readInt();
	this.id = in.readInt();
	// Any nonzero byte reads back as true.
	this.isLiked = in.readByte() != 0;
	this.replyDetail = in.readString();
	this.userAvatar = in.readString();
	this.userId = in.readInt();
	this.userName = in.readString();
	this.zanCount = in.readInt();
}

/**
 * Android looks up this public static field named CREATOR to rebuild instances; createFromParcel
 * hands the Parcel to the protected constructor.
 */
public static final Creator<TieziDetailReplies> CREATOR = new Creator<TieziDetailReplies>() {
	@Override
	public TieziDetailReplies createFromParcel(Parcel source) {
		return new TieziDetailReplies(source);
	}

	// Returns an array of the requested size with every slot null.
	@Override
	public TieziDetailReplies[] newArray(int size) {
		return new TieziDetailReplies[size];
	}
};
}
