/*
 * Ad configuration parsed from the start-up response by Gson, cached as fastjson text under
 * "adconfig", and parsed back by fastjson.
 */
package com.jalvira.yyhouse.vm;

import java.util.List;

public class StartAdData {

    public List<String> aMapKey;
    public YofishWordDTO yofishWord;
    /**
     * DataHelp.getAdName hands this to YARuler.check. When it is null, the chosen ad name is "".
     */
    public OtherAdvertsDTO otherAdverts;

    public static class YofishWordDTO {

        public String bgImg;
        public String cacheBgImgPath;
        public String color;
        public Integer fontSize;
        public String textAuthor;
        public String textContent;
        public String isVipAuthor;
    }

    public static class OtherAdvertsDTO {
        public List<YARuler.OpenDTO> open;
        public List<YARuler.OpenDTO> video;
        public List<YARuler.OpenDTO> banner;
    }
}
