/*
 * Maps each section header id of the kirtan video screen to a NavigationHelper call: openSection
 * for track lists, openGrid for the singer and lyricist grids and openAlbums for album lists.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.album.ui.NavigationHelper;

/**
 * Click listener of the section headers of VideoKirtanFragment: the title, the count and the arrow
 * of a section (the ids the fragment hands out, three a section) open that section's full list.
 */
public final class VideoKirtanClickListener implements View.OnClickListener {
    public final int id;
    public final Object host;

    public VideoKirtanClickListener(int id, Object host) {
        this.id = id;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // The cast and requireView throw before the id is read when host is not a Fragment or has
        // no view.
        View hostView = ((Fragment) this.host).requireView();
        switch (this.id) {
            // Triples are not all consecutive. Recently played takes 10, 21 and 29, so the
            // lyricists hold 9, 11 and 12, instrumental holds 19, 20 and 22, and all kirtans hold
            // 26 to 28.
            case 10:
            case 21:
            case 29:
                // recently played
                NavigationHelper.openSection(hostView, 21);
                return;
            // The numbers passed to openSection follow no position rule and are read off this
            // table; trending, for example, passes 22.
            case 30:
            case 31:
            case 32:
                // trending
                NavigationHelper.openSection(hostView, 22);
                return;
            case 33:
            case 34:
            case 35:
                // kirtan sah dhyan
                NavigationHelper.openSection(hostView, 26);
                return;
            case 0:
            case 1:
            case 2:
                // singers: the person grid
                NavigationHelper.openGrid(hostView, 5);
                return;
            case 3:
            case 4:
            case 5:
                // kirtan darshan
                NavigationHelper.openSection(hostView, 23);
                return;
            case 6:
            case 7:
            case 8:
                // kirtan darshan albums
                NavigationHelper.openAlbums(hostView, 4);
                return;
            case 9:
            case 11:
            case 12:
                // lyricists: the person grid
                NavigationHelper.openGrid(hostView, 6);
                return;
            case 13:
            case 14:
            case 15:
                // dhun kirtan jukebox
                NavigationHelper.openSection(hostView, 25);
                return;
            case 16:
            case 17:
            case 18:
                // avnava utsavo
                NavigationHelper.openSection(hostView, 29);
                return;
            // For example, id 20 opens section 55 while its neighbour 21 opens section 21.
            case 19:
            case 20:
            case 22:
                // instrumental
                NavigationHelper.openSection(hostView, 55);
                return;
            case 23:
            case 24:
            case 25:
                // playlists
                NavigationHelper.openAlbums(hostView, 6);
                return;
            case 26:
            case 27:
            case 28:
                // all kirtans
                NavigationHelper.openSection(hostView, 31);
                return;
            // throw null raises a NullPointerException for any id outside 0 to 35.
            default:
                // An id the fragment never hands out.
                throw null;
        }
    }
}
