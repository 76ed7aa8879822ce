/*
 * Pairs a praise count with one PraiseBean entry. The nested static PraiseBean holds a single
 * review's photo, nick name, content and norms_intro text.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;

public class DetailsPraiseBean implements Serializable {
    /**
     * praise_count is an int kept apart from praise, so a count above 0 can sit beside a null
     * praise; check praise for null before reading it.
     */
    private int praise_count;
    private PraiseBean praise;

    public int getPraise_count() {
        return praise_count;
    }

    public void setPraise_count(int praise_count) {
        this.praise_count = praise_count;
    }

    public PraiseBean getPraise() {
        return praise;
    }

    public void setPraise(PraiseBean praise) {
        this.praise = praise;
    }

    /**
     * Static, so it is built and serialized without an outer instance. It implements Serializable
     * because writing the outer bean also writes this field.
     */
    public static class PraiseBean implements Serializable {
        private String photo;
        private String nick_name;
        private String praise_content;
        /**
         * Stored and returned as given, with no formatting here.
         */
        private String norms_intro;

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getPraise_content() {
            return praise_content;
        }

        public void setPraise_content(String praise_content) {
            this.praise_content = praise_content;
        }

        public String getNorms_intro() {
            return norms_intro;
        }

        public void setNorms_intro(String norms_intro) {
            this.norms_intro = norms_intro;
        }
    }
}
