/*
 * Serializable page of pictures, each linked to its note by id, so a whole page can be passed
 * between screens. PicBean is Serializable as well, which the list inside needs for the outer
 * object to serialize.
 */
package com.jalvira.housedecorate.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of gallery pictures; each picture belongs to the note (dynamic) it was published in.
 */
public class HDGalleryPicBean implements Serializable {
    private List<PicBean> picList;
    private String hasMore;

    public List<PicBean> getPicList() {
        return picList;
    }

    public String getHasMore() {
        return hasMore;
    }

    public static class PicBean implements Serializable {
        private String picId;
        private String noteId;
        private String imgUrl;
        private String title;

        /**
         * The constructor lets a picture be built in code as well as read from a response.
         */
        public PicBean(String picId, String noteId, String imgUrl, String title) {
            this.picId = picId;
            this.noteId = noteId;
            this.imgUrl = imgUrl;
            this.title = title;
        }

        public String getPicId() {
            return picId;
        }

        public String getNoteId() {
            return noteId;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getTitle() {
            return title;
        }
    }
}
