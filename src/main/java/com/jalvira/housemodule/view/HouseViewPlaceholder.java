/*
 * Declares an empty public class with no fields or methods.
 */
package com.jalvira.housemodule.view;

public class HouseViewPlaceholder {
}
