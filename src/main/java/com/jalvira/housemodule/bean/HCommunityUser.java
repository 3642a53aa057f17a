package com.jalvira.housemodule.bean;

/**
 * A user named in a comment.
 */
public class HCommunityUser {
    private String cuserId;
    private String nickname;

    public String getCuserId() {
        return cuserId;
    }

    public String getNickname() {
        return nickname;
    }
}
