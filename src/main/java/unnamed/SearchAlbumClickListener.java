/*
 * Forwards clicks from the video search screen to NavigationHelper.saveSearchPlaylist, passing the
 * context from m(), the view from F0() and one list from the fragment's searchData. Kinds 0, 1, 2
 * and 7 pass the search result's albums, kinds 3 to 6 pass its playlists, and any other kind
 * throws a NullPointerException. When searchData is null the list argument is null; when m()
 * returns null the click does nothing.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import org.pelletro.satsangapp.search.search.model.video.VideoSearchData;

import app.album.ui.NavigationHelper;
import app.search.results.track.VideoSearchFragment;

public final class SearchAlbumClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    @Override
    public final void onClick(View view) {
        Context it1;
        switch (this.kind) {
            // Every case runs the same steps and differs only in which list is taken from
            // searchData, so a new kind needs its own case placed before default.
            case 0:
                it1 = ((VideoSearchFragment) this.owner).m();
                if (it1 != null) {
                    NavigationHelper instance = NavigationHelper.instance;
                    r1.y.c.j.b(it1, "it1");
                    View F0 = ((VideoSearchFragment) this.owner).F0();
                    r1.y.c.j.b(F0, "requireView()");
                    VideoSearchData videoSearchData = ((VideoSearchFragment) this.owner).searchData;
                    // searchData is read once into a local, so the null check and the getAlbums
                    // call see the same object even if the field changes.
                    instance.saveSearchPlaylist(it1, F0, videoSearchData != null ? videoSearchData.getAlbums() : null);
                    return;
                }
                return;
            case 1:
                it1 = ((VideoSearchFragment) this.owner).m();
                if (it1 != null) {
                    NavigationHelper instance2 = NavigationHelper.instance;
                    r1.y.c.j.b(it1, "it1");
                    View F02 = ((VideoSearchFragment) this.owner).F0();
                    r1.y.c.j.b(F02, "requireView()");
                    VideoSearchData videoSearchData2 = ((VideoSearchFragment) this.owner).searchData;
                    instance2.saveSearchPlaylist(it1, F02, videoSearchData2 != null ? videoSearchData2.getAlbums() : null);
                    return;
                }
                return;
            case 2:
                it1 = ((VideoSearchFragment) this.owner).m();
                if (it1 != null) {
                    NavigationHelper instance3 = NavigationHelper.instance;
                    r1.y.c.j.b(it1, "it1");
                    View F03 = ((VideoSearchFragment) this.owner).F0();
                    r1.y.c.j.b(F03, "requireView()");
                    VideoSearchData videoSearchData3 = ((VideoSearchFragment) this.owner).searchData;
                    instance3.saveSearchPlaylist(it1, F03, videoSearchData3 != null ? videoSearchData3.getAlbums() : null);
                    return;
                }
                return;
            // From this case through kind 6, the playlists list is passed instead of the albums.
            case 3:
                it1 = ((VideoSearchFragment) this.owner).m();
                if (it1 != null) {
                    NavigationHelper instance4 = NavigationHelper.instance;
                    r1.y.c.j.b(it1, "it1");
                    View F04 = ((VideoSearchFragment) this.owner).F0();
                    r1.y.c.j.b(F04, "requireView()");
                    VideoSearchData videoSearchData4 = ((VideoSearchFragment) this.owner).searchData;
                    instance4.saveSearchPlaylist(it1, F04, videoSearchData4 != null ? videoSearchData4.getPlaylists() : null);
                    return;
                }
                return;
            case 4:
                it1 = ((VideoSearchFragment) this.owner).m();
                if (it1 != null) {
                    NavigationHelper instance5 = NavigationHelper.instance;
                    r1.y.c.j.b(it1, "it1");
                    View F05 = ((VideoSearchFragment) this.owner).F0();
                    r1.y.c.j.b(F05, "requireView()");
                    VideoSearchData videoSearchData5 = ((VideoSearchFragment) this.owner).searchData;
                    instance5.saveSearchPlaylist(it1, F05, videoSearchData5 != null ? videoSearchData5.getPlaylists() : null);
                    return;
                }
                return;
            case 5:
                it1 = ((VideoSearchFragment) this.owner).m();
                if (it1 != null) {
                    NavigationHelper instance6 = NavigationHelper.instance;
                    r1.y.c.j.b(it1, "it1");
                    View F06 = ((VideoSearchFragment) this.owner).F0();
                    r1.y.c.j.b(F06, "requireView()");
                    VideoSearchData videoSearchData6 = ((VideoSearchFragment) this.owner).searchData;
                    instance6.saveSearchPlaylist(it1, F06, videoSearchData6 != null ? videoSearchData6.getPlaylists() : null);
                    return;
                }
                return;
            case 6:
                it1 = ((VideoSearchFragment) this.owner).m();
                if (it1 != null) {
                    NavigationHelper instance7 = NavigationHelper.instance;
                    r1.y.c.j.b(it1, "it1");
                    View F07 = ((VideoSearchFragment) this.owner).F0();
                    r1.y.c.j.b(F07, "requireView()");
                    VideoSearchData videoSearchData7 = ((VideoSearchFragment) this.owner).searchData;
                    instance7.saveSearchPlaylist(it1, F07, videoSearchData7 != null ? videoSearchData7.getPlaylists() : null);
                    return;
                }
                return;
            // Kind 7 passes the albums list again, the same argument as kinds 0 to 2.
            case 7:
                it1 = ((VideoSearchFragment) this.owner).m();
                if (it1 != null) {
                    NavigationHelper instance8 = NavigationHelper.instance;
                    r1.y.c.j.b(it1, "it1");
                    View F08 = ((VideoSearchFragment) this.owner).F0();
                    r1.y.c.j.b(F08, "requireView()");
                    VideoSearchData videoSearchData8 = ((VideoSearchFragment) this.owner).searchData;
                    instance8.saveSearchPlaylist(it1, F08, videoSearchData8 != null ? videoSearchData8.getAlbums() : null);
                    return;
                }
                return;
            // Kinds outside 0 to 7 land here and fail on the first click, not at construction.
            default:
                throw null;
        }
    }

    /**
     * The owner is cast to VideoSearchFragment only inside onClick, so any other object fails with
     * a ClassCastException on the first click.
     */
    public SearchAlbumClickListener(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }
}
