// Stand-in for the Funshion ad SDK (repackaged as com.milavia.xm), which no registry serves: an ad-request answer.
package com.funshion.video.entity;

import java.util.List;

public class FSADAdEntity {
    public List<AD> ad_list;

    public List<AD> getAdList() {
        return ad_list;
    }

    public static class AD {
        public String ad_id;
        public String ad_type_thirdpart;
        public String appid;
        public String adp;
        public String sk_ext;

        public String getAd_type_thirdpart() {
            return ad_type_thirdpart;
        }
    }
}
