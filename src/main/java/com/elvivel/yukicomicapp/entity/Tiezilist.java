/*
 * Read-only record of one post: ids of the post and its author, the author's name and avatar url,
 * updateTime, title and body, three picture slots, the group name, and click and reply counts.
 * There are no setters or constructor, so values arrive only by reflection such as Gson; unset
 * strings are null and unset counts are 0.
 */
package com.elvivel.yukicomicapp.entity;

public class Tiezilist {
    private int tieziId;
    private int userId;
    private String userName;
    private String userAvatar;
    /**
     * Kept as plain text; nothing here parses it into a date.
     */
    private String updateTime;
    private String tieziTitle;
    private String tieziDetail;
    private String pic1;
    private String pic2;
    private String pic3;
    private String groupName;
    private int clickCount;
    private int replyCount;

    public int getTieziId() {
        return tieziId;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getTieziTitle() {
        return tieziTitle;
    }

    public String getTieziDetail() {
        return tieziDetail;
    }

    public String getPic1() {
        return pic1;
    }

    public String getPic2() {
        return pic2;
    }

    public String getPic3() {
        return pic3;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getClickCount() {
        return clickCount;
    }

    public int getReplyCount() {
        return replyCount;
    }
}
