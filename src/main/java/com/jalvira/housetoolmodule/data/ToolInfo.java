package com.jalvira.housetoolmodule.data;

import android.support.v4.app.Fragment;

/**
 * One tool of the tool host: its id (the route's toolId), toolbar title and fragment class.
 */
public class ToolInfo {
    private final String id;
    private final String name;
    private final Class<? extends Fragment> fclass;

    public ToolInfo(String id, String name, Class<? extends Fragment> fclass) {
        this.id = id;
        this.name = name;
        this.fclass = fclass;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Class<? extends Fragment> getFclass() {
        return fclass;
    }
}
