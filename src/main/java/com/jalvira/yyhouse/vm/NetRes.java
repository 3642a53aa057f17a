package com.jalvira.yyhouse.vm;

/**
 * Gson target for the shield-config response; results is kept as parsed (map, list or value).
 */
public class NetRes {
    public int code;
    public String desc;
    public Object results;

    public Object getResults() {
        return results;
    }
}
