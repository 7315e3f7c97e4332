/*
 * Maps each section header id of the other videos screen to a NavigationHelper call: openAlbums
 * for the shibir, video book and playlist album lists and openSection for every other section. No
 * person grid is opened here.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.album.ui.NavigationHelper;

/**
 * Click listener of the section headers of VideoOtherFragment: the title, the count and the arrow
 * of a section (the ids the fragment hands out, three a section) open that section's full list.
 */
public final class VideoOtherClickListener implements View.OnClickListener {
    public final int id;
    public final Object host;

    public VideoOtherClickListener(int id, Object host) {
        this.id = id;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // The cast and requireView throw before the id is read when host is not a Fragment or has
        // no view.
        View hostView = ((Fragment) this.host).requireView();
        switch (this.id) {
            // Recently played takes 10, 21 and 32, which splits the runs. Yatra gets 9, 11 and 12,
            // cultural programs get 19, 20 and 22, and 32 falls between telefilms at 29 to 31 and
            // utsavs at 33 to 35.
            case 10:
            case 21:
            case 32:
                // recently played
                NavigationHelper.openSection(hostView, 41);
                return;
            // Trending and 3D animation hold the highest ids, 42 to 47, after playlists at 39 to
            // 41, though their cases come first.
            case 42:
            case 43:
            case 44:
                // trending
                NavigationHelper.openSection(hostView, 57);
                return;
            case 45:
            case 46:
            case 47:
                // 3D animation
                NavigationHelper.openSection(hostView, 42);
                return;
            case 0:
            case 1:
            case 2:
                // daily darshan
                NavigationHelper.openSection(hostView, 43);
                return;
            case 3:
            case 4:
            case 5:
                // shibir and mahotsav: a list of albums
                NavigationHelper.openAlbums(hostView, 11);
                return;
            case 6:
            case 7:
            case 8:
                // video books: a list of albums
                NavigationHelper.openAlbums(hostView, 12);
                return;
            case 9:
            case 11:
            case 12:
                // yatra and pravas
                NavigationHelper.openSection(hostView, 45);
                return;
            case 13:
            case 14:
            case 15:
                // short clips
                NavigationHelper.openSection(hostView, 46);
                return;
            case 16:
            case 17:
            case 18:
                // chandan na vagha
                NavigationHelper.openSection(hostView, 47);
                return;
            case 19:
            case 20:
            case 22:
                // cultural programs
                NavigationHelper.openSection(hostView, 48);
                return;
            case 23:
            case 24:
            case 25:
                // abhishek darshan
                NavigationHelper.openSection(hostView, 50);
                return;
            // Numbers do not follow case order: hindola utsav passes 49, while abhishek darshan,
            // listed before it, passes 50.
            case 26:
            case 27:
            case 28:
                // hindola utsav
                NavigationHelper.openSection(hostView, 49);
                return;
            case 29:
            case 30:
            case 31:
                // telefilms
                NavigationHelper.openSection(hostView, 51);
                return;
            case 33:
            case 34:
            case 35:
                // utsavs
                NavigationHelper.openSection(hostView, 52);
                return;
            case 36:
            case 37:
            case 38:
                // savdhani
                NavigationHelper.openSection(hostView, 54);
                return;
            case 39:
            case 40:
            case 41:
                // playlists
                NavigationHelper.openAlbums(hostView, 9);
                return;
            // throw null raises a NullPointerException for any id outside 0 to 47.
            default:
                // An id the fragment never hands out.
                throw null;
        }
    }
}
