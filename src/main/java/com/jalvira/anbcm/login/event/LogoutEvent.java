package com.jalvira.anbcm.login.event;

/**
 * 已退出登录。
 */
public class LogoutEvent {
}
