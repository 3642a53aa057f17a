package com.jalvira.yyhouse.bean;

/**
 * Install source, channel and company name of this build, read from the manifest meta-data.
 */
public class SourceMsg {
    public String source;
    public String channel;
    public String appCompany;
}
