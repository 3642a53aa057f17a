package com.jalvira.housemodule.bean;

/**
 * One message category of the message centre: type "1" comments, "2" likes; messageCount is the
 * number of unread messages in it.
 */
public class HPUsercenterMsgListBean {
    private String type;
    private String title;
    private String content;
    private String date;
    private String messageCount;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public String getMessageCount() {
        return messageCount;
    }
}
