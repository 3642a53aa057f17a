package com.jalvira.anbcm.gps.event;

/**
 * 当前城市已改变。
 */
public class GpsCityChangedEvent {
}
