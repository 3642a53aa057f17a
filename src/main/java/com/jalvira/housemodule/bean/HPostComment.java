package com.jalvira.housemodule.bean;

import java.util.List;

/**
 * A comment with its author, the user it answers and its content pieces.
 */
public class HPostComment {
    private HCommunityUser commentUser;
    private HCommunityUser replyToUser;
    private List<HPItemContent> contents;

    public HCommunityUser getCommentUser() {
        return commentUser;
    }

    public HCommunityUser getReplyToUser() {
        return replyToUser;
    }

    public List<HPItemContent> getContents() {
        return contents;
    }
}
