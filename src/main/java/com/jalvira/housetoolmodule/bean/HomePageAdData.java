/*
 * Gson model of the advert answer, with fields filled by name. Result holds the advert type and
 * its content, and AdvertsContent holds the show flag, button icon and Android target. A missing
 * object reads as null, so getResult or getAdvertsContent can return null.
 */
package com.jalvira.housetoolmodule.bean;

/**
 * Gson model of the advert answer: {"result":{"advertsType":..,"advertsContent":{"isShow":..,
 * "buttonIcon":..,"androidTarget":..}}}.
 */
public class HomePageAdData {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        private String advertsType;
        private AdvertsContent advertsContent;

        public String getAdvertsType() {
            return advertsType;
        }

        public AdvertsContent getAdvertsContent() {
            return advertsContent;
        }
    }

    public static class AdvertsContent {
        /**
         * An int, so a missing isShow reads as 0.
         */
        private int isShow;
        private String buttonIcon;
        private String androidTarget;

        public int getIsShow() {
            return isShow;
        }

        public String getButtonIcon() {
            return buttonIcon;
        }

        public String getAndroidTarget() {
            return androidTarget;
        }
    }
}
