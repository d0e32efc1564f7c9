package com.elvivel.yukicomicapp.entity;

/**
 * Plain data holder for one news item of the home carousel; its fields match ZiXunInfoList one
 * for one, but the news list reads its items as ZiXunInfoList, not as this type.
 */
public class ZiXunPic {

    private int clickNum;
    private int commentCount;
    private String commentUrl;
    private String createTime;
    private String createrName;
    private String infoDesc;
    /**
     * Numeric id of the item; the carousel's click handler passes it to ZiXunPicInfoActivity
     * under the extra key "infoid".
     */
    private int infoId;
    /**
     * Kept as a string; nothing here checks its format, so callers should expect null when the
     * field is absent.
     */
    private String infoPic;
    private String infoTitle;
    private String infoabs;

    public int getClickNum() {
        return clickNum;
    }

    public void setClickNum(int clickNum) {
        this.clickNum = clickNum;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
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

    public int getInfoId() {
        return infoId;
    }

    public void setInfoId(int infoId) {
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

    public String getInfoabs() {
        return infoabs;
    }

    public void setInfoabs(String infoabs) {
        this.infoabs = infoabs;
    }
}
