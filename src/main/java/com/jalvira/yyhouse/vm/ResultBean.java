/*
 * Gson target for the start-up response. DataHelp reads only results.
 */
package com.jalvira.yyhouse.vm;

public class ResultBean {


    public int code;
    public String desc;
    public StartAdData results;

}
