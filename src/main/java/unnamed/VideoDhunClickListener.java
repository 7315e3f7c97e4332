/*
 * Maps a section header id from the dhun video screen to one NavigationHelper call: openSection
 * for track lists, openGrid for the singer grid and openAlbums for album lists, each with its own
 * number.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.album.ui.NavigationHelper;

/**
 * Click listener of the section headers of VideoDhunFragment: the title, the count and the arrow
 * of a section (the ids the fragment hands out, three a section) open that section's full list.
 */
public final class VideoDhunClickListener implements View.OnClickListener {
    public final int id;
    public final Object host;

    public VideoDhunClickListener(int id, Object host) {
        this.id = id;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // Throws before any id is checked if host is not a Fragment or has no view yet.
        View hostView = ((Fragment) this.host).requireView();
        switch (this.id) {
            case 18:
            case 19:
            case 20:
                // recently played
                NavigationHelper.openSection(hostView, 32);
                return;
            case 0:
            case 1:
            case 2:
                // trending
                NavigationHelper.openSection(hostView, 34);
                return;
            case 13:
            case 14:
            case 15:
                // all dhuns
                NavigationHelper.openSection(hostView, 39);
                return;
            case 21:
            case 22:
            case 23:
                // singers: the person grid
                NavigationHelper.openGrid(hostView, 4);
                return;
            // Ids are not always consecutive here. Id 10 joins the album list with 3 to 8, 16 and
            // 17 rather than the playlists, so ids 9 and 10 lead to different calls.
            case 9:
            case 11:
            case 12:
                // playlists
                NavigationHelper.openAlbums(hostView, 7);
                return;
            case 10:
            case 16:
            case 17:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                // categories, occasions, moods: the dhun albums
                NavigationHelper.openAlbums(hostView, 8);
                return;
            // throw null raises a NullPointerException.
            default:
                // An id the fragment never hands out.
                throw null;
        }
    }
}
