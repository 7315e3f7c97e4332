/*
 * Immutable, serializable record of a saved reading position: a link, a creation time, a title, a
 * required Location and an optional TextContext, all set once in the constructor and read through
 * final getters.
 */
package app.bookmark;

import java.io.Serializable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class Bookmark implements Serializable {

    @NonNull
    public final String href;
    public final long created;
    @NonNull
    public final String title;

    /**
     * The annotations check nothing at run time, so a null passed here is stored as is; only text
     * is marked as allowed to be null.
     */
    public Bookmark(@NonNull String href, long created, @NonNull String title, @NonNull Location locations, TextContext text) {
        this.href = href;
        this.created = created;
        this.title = title;
        this.locations = locations;
        this.text = text;
    }

    @NonNull
    public final Location locations;
    @Nullable
    public final TextContext text;
    public final long getCreated() {
        return this.created;
    }

    @NonNull
    public final String getHref() {
        return this.href;
    }

    @NonNull
    public final Location getLocations() {
        return this.locations;
    }

    @Nullable
    public final TextContext getText() {
        return this.text;
    }

    @NonNull
    public final String getTitle() {
        return this.title;
    }
}
