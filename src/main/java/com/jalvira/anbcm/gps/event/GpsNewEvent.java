package com.jalvira.anbcm.gps.event;

/**
 * 定位得到新的位置。
 */
public class GpsNewEvent {
}
