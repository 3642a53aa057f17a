/*
 * Immutable EventBus payload carrying the pending action, which is empty when there is none.
 */
package com.jalvira.anbcm.login.event;

/**
 * 登录成功，action 为发起登录时传入的操作标识。
 */
public class LoginsuccessEvent {
    private final String action;

    public LoginsuccessEvent(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
