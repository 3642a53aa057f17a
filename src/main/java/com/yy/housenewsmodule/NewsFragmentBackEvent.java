package com.yy.housenewsmodule;

/**
 * Posted by MainActivity when back is pressed on the news tab.
 */
public class NewsFragmentBackEvent {
}
