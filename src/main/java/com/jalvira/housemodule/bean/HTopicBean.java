package com.jalvira.housemodule.bean;

/**
 * A topic a text span points to.
 */
public class HTopicBean {
}
