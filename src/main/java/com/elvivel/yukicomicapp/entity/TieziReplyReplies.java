/*
 * Read-only record of one reply: the author's id and name, repliedUser and the reply text. It is
 * Serializable with only int and String fields, so it can be passed in an Intent.
 */
package com.elvivel.yukicomicapp.entity;

import java.io.Serializable;

public class TieziReplyReplies implements Serializable {
    private int userId;
    private String userName;
    private String repliedUser;
    private String replyDetail;

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getRepliedUser() {
        return repliedUser;
    }

    public String getReplyDetail() {
        return replyDetail;
    }
}
