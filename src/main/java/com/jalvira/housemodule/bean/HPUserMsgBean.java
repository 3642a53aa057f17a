/*
 * Models one page of community messages. The page-level strings steer paging, and each MessageBean
 * carries the ids of the item involved, the acting user as CommentUserBean, display text and
 * image, and a read flag, all as unparsed strings.
 */
package com.jalvira.housemodule.bean;

import java.util.List;

/**
 * One page of comment or like messages; lastId and lastCommunitySize are the cursor of the next
 * page, hasMore "1" when there is one.
 */
public class HPUserMsgBean {
    private String lastId;
    private String lastCommunitySize;
    /**
     * Test hasMore with "1".equals(getHasMore()). That is false when the field is missing, so a
     * page without it is treated as the last one instead of causing a NullPointerException.
     */
    private String hasMore;
    private List<MessageBean> communityMessage;

    public String getLastId() {
        return lastId;
    }

    public String getLastCommunitySize() {
        return lastCommunitySize;
    }

    public String getHasMore() {
        return hasMore;
    }

    public List<MessageBean> getCommunityMessage() {
        return communityMessage;
    }

    public static class MessageBean {
        private String messageId;
        /** "1" share home (decoration), otherwise community */
        private String type;
        /** "1" commented, "2" replied, "3" liked, "4" notice */
        private String messageType;
        private String itemId;
        private String itemType;
        private String triggerItemId;
        private String addDate;
        private String imageUrl;
        private String title;
        private String content;
        /**
         * isRead is a string flag, not a boolean, so a check must compare it against a code rather
         * than rely on a default of false.
         */
        private String isRead;
        private CommentUserBean commentUser;
        /**
         * position is the only non-string field. As a primitive int it is 0, not null, until
         * setPosition stores a value or the input supplies one.
         */
        private int position;

        public String getMessageId() {
            return messageId;
        }

        public String getType() {
            return type;
        }

        public String getMessageType() {
            return messageType;
        }

        public String getItemId() {
            return itemId;
        }

        public String getItemType() {
            return itemType;
        }

        public String getTriggerItemId() {
            return triggerItemId;
        }

        public String getAddDate() {
            return addDate;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getIsRead() {
            return isRead;
        }

        public CommentUserBean getCommentUser() {
            return commentUser;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public static class CommentUserBean {
            private String cuserId;
            private String nickname;
            private String avatar;

            public String getCuserId() {
                return cuserId;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }
        }
    }
}
