/*
 * Models one page of the user's replies. The cursor strings work like those of HPUserMsgBean, and
 * each CommentListBean ties a reply to the article it answers, with that article's title,
 * category, counts and the reply's creation time.
 */
package com.jalvira.housemodule.bean;

import java.util.List;

/**
 * One page of the user's replies with the cursor of the next page.
 */
public class HUserCenterCommentBean {
    private String lastId;
    private String lastCommunitySize;
    /**
     * hasMore, lastId and lastCommunitySize are all strings and may be null when absent, so
     * compare constants against them rather than calling methods on them.
     */
    private String hasMore;
    private List<CommentListBean> commentList;

    public String getLastId() {
        return lastId;
    }

    public String getLastCommunitySize() {
        return lastCommunitySize;
    }

    public String getHasMore() {
        return hasMore;
    }

    public List<CommentListBean> getCommentList() {
        return commentList;
    }

    public static class CommentListBean {
        private String commentId;
        private String parentId;
        private String articleId;
        private String articleTitle;
        private String categoryName;
        /**
         * readNum and commentNum are counts stored as text, so arithmetic needs Integer.parseInt,
         * which throws on null or non-numeric input.
         */
        private String readNum;
        private String commentNum;
        private String createTime;
        private String type;
        /**
         * The reply text arrives as a list of ContentBean pieces. A caller must join each piece's
         * content in order and skip null entries; for example, pieces "Nice" and " room" give
         * "Nice room".
         */
        private List<ContentBean> content;

        public String getCommentId() {
            return commentId;
        }

        public String getParentId() {
            return parentId;
        }

        public String getArticleId() {
            return articleId;
        }

        public String getArticleTitle() {
            return articleTitle;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getReadNum() {
            return readNum;
        }

        public String getCommentNum() {
            return commentNum;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getType() {
            return type;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {
            private String content;

            public String getContent() {
                return content;
            }
        }
    }
}
