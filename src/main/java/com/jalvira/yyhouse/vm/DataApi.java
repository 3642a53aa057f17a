/*
 * Empty marker interface that bounds BaseViewModel's type parameter.
 */
package com.jalvira.yyhouse.vm;

public interface DataApi {
}
