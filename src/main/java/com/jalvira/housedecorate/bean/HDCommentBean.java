/*
 * Holds one comment as read. Ids link it to its parent comment and to its note, and it carries its
 * text, date, writer, and the user it replies to. For a thread it also has a nested reply list of
 * the same type, plus a more flag and page number.
 */
package com.jalvira.housedecorate.bean;

import java.util.List;

/**
 * A comment with its author and, for a thread, its replies and paging state.
 */
public class HDCommentBean {
    private String commentId;
    private String parentId;
    private String noteId;
    private String content;
    private String addDate;
    private String commentAmount;
    /**
     * hasMore and currentPageNum are Strings, so tests on them are string comparisons and a next
     * page number needs parsing.
     */
    private String hasMore;
    private String currentPageNum;
    private CommentUserBean commentUser;
    private CommentUserBean replyUser;
    /**
     * Replies are HDCommentBean again, so a thread can nest to any depth. The getter returns the
     * stored list itself, and it is null when no replies were sent.
     */
    private List<HDCommentBean> replyCommentList;

    public String getCommentId() {
        return commentId;
    }

    public String getParentId() {
        return parentId;
    }

    public String getNoteId() {
        return noteId;
    }

    public String getContent() {
        return content;
    }

    public String getAddDate() {
        return addDate;
    }

    public String getCommentAmount() {
        return commentAmount;
    }

    public String getHasMore() {
        return hasMore;
    }

    public String getCurrentPageNum() {
        return currentPageNum;
    }

    public CommentUserBean getCommentUser() {
        return commentUser;
    }

    public CommentUserBean getReplyUser() {
        return replyUser;
    }

    public List<HDCommentBean> getReplyCommentList() {
        return replyCommentList;
    }

    public static class CommentUserBean {
        private String userId;
        private String nickname;
        private String headImg;

        public String getUserId() {
            return userId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadImg() {
            return headImg;
        }
    }
}
