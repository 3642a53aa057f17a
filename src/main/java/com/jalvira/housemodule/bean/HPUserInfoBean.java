/*
 * Holds a note author's id, nickname and avatar as read-only strings; HPDynamicBean embeds it as
 * userInfo.
 */
package com.jalvira.housemodule.bean;

/**
 * Author of a collected note.
 */
public class HPUserInfoBean {
    private String userId;
    private String nickname;
    private String avatarUrl;

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }
}
