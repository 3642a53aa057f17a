/*
 * Declares an empty class with no fields or methods.
 */
package com.jalvira.housedecorate.view;

public class EmptyHolder {
}
