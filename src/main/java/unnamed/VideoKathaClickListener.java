/*
 * Maps each section header id of the katha video screen to the NavigationHelper call that opens
 * the section's full content: openGrid for the category and person grids, openAlbums for album
 * lists and openSection for track lists.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.album.ui.NavigationHelper;

/**
 * Click listener of the section headers of VideoKathaFragment: the title, the count and the arrow
 * of a section (ids three a section, in the order the fragment sets its headers up) open that
 * section's full list.
 */
public final class VideoKathaClickListener implements View.OnClickListener {
    public final int id;
    public final Object host;

    public VideoKathaClickListener(int id, Object host) {
        this.id = id;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // The cast and requireView throw before the id is checked when host is not a Fragment or
        // its view is gone.
        View hostView = ((Fragment) this.host).requireView();
        // Sections own consecutive id triples, so id / 3 gives the section's position counted from
        // zero. For example, id 25 gives 8, the ninth header, and ids 0 to 56 cover nineteen
        // sections.
        switch (this.id) {
            case 0:
            case 1:
            case 2:
                // category: the category grid
                NavigationHelper.openGrid(hostView, 0);
                return;
            // For every openSection here, the number passed equals that position: ids 39 to 41
            // give 13 and pass 13. Position 5 goes through openAlbums instead.
            case 3:
            case 4:
            case 5:
                // recently played
                NavigationHelper.openSection(hostView, 1);
                return;
            case 6:
            case 7:
            case 8:
                // trending
                NavigationHelper.openSection(hostView, 2);
                return;
            case 9:
            case 10:
            case 11:
                // recently streamed katha
                NavigationHelper.openSection(hostView, 3);
                return;
            case 12:
            case 13:
            case 14:
                // short videos
                NavigationHelper.openSection(hostView, 4);
                return;
            case 15:
            case 16:
            case 17:
                // all albums
                NavigationHelper.openAlbums(hostView, 0);
                return;
            case 18:
            case 19:
            case 20:
                // all videos
                NavigationHelper.openSection(hostView, 6);
                return;
            case 21:
            case 22:
            case 23:
                // presentation
                NavigationHelper.openSection(hostView, 7);
                return;
            case 24:
            case 25:
            case 26:
                // aaj ki mang
                NavigationHelper.openSection(hostView, 8);
                return;
            case 27:
            case 28:
            case 29:
                // charitra dhara
                NavigationHelper.openSection(hostView, 9);
                return;
            case 30:
            case 31:
            case 32:
                // pravachan by santo bhakto
                NavigationHelper.openSection(hostView, 10);
                return;
            case 33:
            case 34:
            case 35:
                // gunanuvad
                NavigationHelper.openSection(hostView, 11);
                return;
            case 36:
            case 37:
            case 38:
                // pravachan by pu guruji
                NavigationHelper.openSection(hostView, 12);
                return;
            case 39:
            case 40:
            case 41:
                // gyan dhara
                NavigationHelper.openSection(hostView, 13);
                return;
            // Album lists and person grids use their own numbering rather than the position;
            // aakhyano, at position 14, passes 1 to openAlbums.
            case 42:
            case 43:
            case 44:
                // aakhyano: a list of albums
                NavigationHelper.openAlbums(hostView, 1);
                return;
            // Kirtan vivechan passes 13 to openAlbums, the same number gyan dhara passes to
            // openSection, yet the two go to different helpers.
            case 45:
            case 46:
            case 47:
                // kirtan vivechan: a list of albums
                NavigationHelper.openAlbums(hostView, 13);
                return;
            case 48:
            case 49:
            case 50:
                // playlists
                NavigationHelper.openAlbums(hostView, 5);
                return;
            // Authors and orators both go to openGrid and are told apart only by the number, 1 or
            // 2; the category grid at the top passes 0.
            case 51:
            case 52:
            case 53:
                // authors: the person grid
                NavigationHelper.openGrid(hostView, 1);
                return;
            case 54:
            case 55:
            case 56:
                // orators: the person grid
                NavigationHelper.openGrid(hostView, 2);
                return;
            // throw null raises a NullPointerException, so any id outside 0 to 56 crashes the
            // click.
            default:
                // An id the fragment never hands out.
                throw null;
        }
    }
}
