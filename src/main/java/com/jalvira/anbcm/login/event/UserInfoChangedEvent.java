package com.jalvira.anbcm.login.event;

/**
 * 用户资料已修改。
 */
public class UserInfoChangedEvent {
}
