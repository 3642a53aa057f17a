/*
 * Empty marker event; its type alone signals that filtering is done.
 */
package com.jalvira.housedecorate.bean;

public class HDFilterFinishEvent {
}
