/*
 * Gives the signed-in user's profile through DataBean. The outer class has no fields, so parsed
 * values are read from HUserBean.DataBean as strings for identity, contact, avatar and profile
 * text.
 */
package com.jalvira.housemodule.bean;

/**
 * The signed-in user's profile as the house backend returns it (queryUserInfo); only the data part
 * is parsed.
 */
public class HUserBean {

    public static class DataBean {
        private String userId;
        private String nickName;
        private String mobileNo;
        private String iconURL;
        private String profile;
        /**
         * The three Checking strings sit beside the avatar (iconURL), nickname and profile. This
         * class only stores them and leaves their meaning to callers.
         */
        private String avatarChecking;
        private String nickNameChecking;
        private String profileChecking;

        public String getUserId() {
            return userId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public String getIconURL() {
            return iconURL;
        }

        public String getProfile() {
            return profile;
        }

        public String getAvatarChecking() {
            return avatarChecking;
        }

        public String getNickNameChecking() {
            return nickNameChecking;
        }

        public String getProfileChecking() {
            return profileChecking;
        }
    }
}
