package com.jalvira.anbcm.gps.event;

/**
 * 需要上报一次页面打开。
 */
public class ReportNewEvent {
}
