package com.jalvira.managecard.bean;

/**
 * 有新的用户消息（消息 socket 收到 type 为 "1" 的消息）。
 */
public class CardManageNewMsg {
}
