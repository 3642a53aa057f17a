/*
 * Immutable event carrying an action name and up to two optional string parameters. The shorter
 * constructors delegate to the three-argument one and leave the missing parameters null.
 */
package com.jalvira.anbcm.utils;

/**
 * 通用 EventBus 事件：action 加最多两个参数。
 */
public class AnbCommonEvent {
    private final String action;
    private final String param1;
    private final String param2;

    public AnbCommonEvent(String action) {
        this(action, null, null);
    }

    public AnbCommonEvent(String action, String param1) {
        this(action, param1, null);
    }

    public AnbCommonEvent(String action, String param1, String param2) {
        this.action = action;
        this.param1 = param1;
        this.param2 = param2;
    }

    public String getAction() {
        return action;
    }

    public String getParam1() {
        return param1;
    }

    public String getParam2() {
        return param2;
    }
}
