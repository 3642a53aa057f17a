package com.jalvira.housemodule.bean;

/**
 * Parts of a dynamic's detail that the collection list shows.
 */
public class HPDynamicDetailBean {

    public static class ImageListBean {
        private String imageUrl;
        /** "width,height" in pixels */
        private String size;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getSize() {
            return size;
        }
    }
}
