/*
 * Holds one status entry as public mutable fields, each with a getter and setter. An entry can
 * carry an image URL, a video URL and text at once, and statusType is a plain int. Being
 * Serializable lets a whole instance be written out as one object.
 */
package org.pelletro.satsangapp.home.model;

import java.io.Serializable;

public final class Status implements Serializable {

    public String image_url;
    public int statusType;
    public String text;
    public String video_url;
    /**
     * Starts false on each new instance until setSeen, or a direct write to the public field,
     * changes it.
     */
    public boolean isSeen = false;

    public final String getImage_url() {
        return image_url;
    }

    public final void setImage_url(String image_url) {
        this.image_url = image_url;
    }


    public final int getStatusType() {
        return statusType;
    }

    public final void setStatusType(int statusType) {
        this.statusType = statusType;
    }

    public final String getText() {
        return text;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final String getVideo_url() {
        return video_url;
    }

    public final void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public final boolean isSeen() {
        return isSeen;
    }

    public final void setSeen(boolean seen) {
        isSeen = seen;
    }
}
