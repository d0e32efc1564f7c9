/*
 * Holds one recommended entry as plain mutable state: an int click counter plus String fields for
 * id, title, description, picture, creator, creation time and comment path. Each field is reached
 * only through its own getter and setter, and no setter checks its input.
 */
package com.elvivel.yukicomicapp.entity;

/**
 * 推荐实体类
 * 
 */
public class Recommend {

	private int clickNum;   //点击次数
	private String commentUrl;    //留言路径
	/**
	 * The time stays as the raw String it was given and is never parsed, so formatting and
	 * comparison are left to the caller. Unset String fields stay null and clickNum stays 0.
	 */
	private String createTime;
	private String createrName;
	private String infoDesc;
	private String infoId;
	private String infoPic;
	private String infoTitle;
	private String infoabs;
	
	public int getClickNum() {
		return clickNum;
	}
	public void setClickNum(int clickNum) {
		this.clickNum = clickNum;
	}
	public String getCommentUrl() {
		return commentUrl;
	}
	public void setCommentUrl(String commentUrl) {
		this.commentUrl = commentUrl;
	}
	public String getCreateTime() {
		return createTime;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public String getCreaterName() {
		return createrName;
	}
	public void setCreaterName(String createrName) {
		this.createrName = createrName;
	}
	public String getInfoDesc() {
		return infoDesc;
	}
	public void setInfoDesc(String infoDesc) {
		this.infoDesc = infoDesc;
	}
	public String getInfoId() {
		return infoId;
	}
	public void setInfoId(String infoId) {
		this.infoId = infoId;
	}
	public String getInfoPic() {
		return infoPic;
	}
	public void setInfoPic(String infoPic) {
		this.infoPic = infoPic;
	}
	public String getInfoTitle() {
		return infoTitle;
	}
	public void setInfoTitle(String infoTitle) {
		this.infoTitle = infoTitle;
	}
	
	/**
	 * The accessor pair is getInfoabs/setInfoabs, which matches the all-lowercase field name
	 * rather than a camel-cased one.
	 */
	public String getInfoabs() {
		return infoabs;
	}
	public void setInfoabs(String infoabs) {
		this.infoabs = infoabs;
	}
}
