/*
 * One entry of the list response, collected by AllNewsFragment in ziXunInfoLists, the list it
 * gives to ZiXunAdapter. The fragment clears and appends entries there in place and then calls
 * notifyDataSetChanged. Each field has a plain setter and getter with no checks or conversion, so
 * values that were never set read as 0 for ints and null for Strings.
 */
package com.elvivel.yukicomicapp.entity;

public class ZiXunInfoList {

    /**
     * clickNum and commentCount accept any int; no range is enforced here.
     */
    private int clickNum;
    private int commentCount;
    private String commentUrl;
    /**
     * createTime is kept as the raw String it was given; nothing here parses it or orders by it.
     */
    private String createTime;
    private String createrName;
    private String infoDesc;
    private int infoId;
    private String infoPic;
    private String infoTitle;
    private String infoabs;

    public void setClickNum(int clickNum) {
        this.clickNum = clickNum;
    }

    public int getClickNum() {
        return clickNum;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentUrl(String commentUrl) {
        this.commentUrl = commentUrl;
    }

    public String getCommentUrl() {
        return commentUrl;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreaterName(String createrName) {
        this.createrName = createrName;
    }

    public String getCreaterName() {
        return createrName;
    }

    public void setInfoDesc(String infoDesc) {
        this.infoDesc = infoDesc;
    }

    public String getInfoDesc() {
        return infoDesc;
    }

    public void setInfoId(int infoId) {
        this.infoId = infoId;
    }

    public int getInfoId() {
        return infoId;
    }

    public void setInfoPic(String infoPic) {
        this.infoPic = infoPic;
    }

    public String getInfoPic() {
        return infoPic;
    }

    public void setInfoTitle(String infoTitle) {
        this.infoTitle = infoTitle;
    }

    public String getInfoTitle() {
        return infoTitle;
    }

    public void setInfoabs(String infoabs) {
        this.infoabs = infoabs;
    }

    public String getInfoabs() {
        return infoabs;
    }
}
