/*
 * Handles clicks on rows of an up-next queue whose entries sit at the end of the adapter's current
 * playlist. Action 0 deletes the clicked track from both lists, refreshes the adapter, reports the
 * removed track's playlist index to the listener, and reports an empty queue through
 * onQueueUpdated(null). Action 1 only reports the clicked row's playlist index through
 * onPositionSelected.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

import app.audio.upnext.adapter.UpNextAdapter;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

public final class TrackRemoveClickListener implements View.OnClickListener {
    public final int action;
    public final int position;
    public final Object receiver;

    public TrackRemoveClickListener(int action, int position, Object receiver) {
        this.action = action;
        this.position = position;
        this.receiver = receiver;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Integer num = null;
        if (i == 0) {
            ArrayList<TrackAlbumData> list = ((UpNextAdapter.ItemViewHolder) this.receiver).adapter.upNextList;
            if (list != null) {
                int size = list.size();
                ArrayList<TrackAlbumData> list2 = ((UpNextAdapter.ItemViewHolder) this.receiver).adapter.currentPlaylist;
                if (list2 != null) {
                    // The up-next list is the tail of the current playlist
                    int size2 = (list2.size() - size) + this.position;
                    ArrayList<TrackAlbumData> list3 = ((UpNextAdapter.ItemViewHolder) this.receiver).adapter.currentPlaylist;
                    if (list3 != null) {
                        list3.remove(size2);
                    }
                }
            }
            ArrayList<TrackAlbumData> list4 = ((UpNextAdapter.ItemViewHolder) this.receiver).adapter.upNextList;
            if (list4 != null) {
                list4.remove(this.position);
            }
            ((UpNextAdapter.ItemViewHolder) this.receiver).adapter.notifyDataSetChanged();
            UpNextAdapter.UpNextCallback upNextCallback = ((UpNextAdapter.ItemViewHolder) this.receiver).adapter.listener;
            ArrayList<TrackAlbumData> list5 = ((UpNextAdapter.ItemViewHolder) this.receiver).adapter.upNextList;
            Integer valueOf = list5 != null ? Integer.valueOf(list5.size()) : null;
            if (valueOf != null) {
                ArrayList<TrackAlbumData> list6 = ((UpNextAdapter.ItemViewHolder) this.receiver).adapter.currentPlaylist;
                if (list6 != null) {
                    // This is recomputed after both removals. The sizes are now 9 and 3, so 9 - 3
                    // + 1 = 7 again, which matches the removed index. It stays null if either list
                    // is null.
                    num = Integer.valueOf((list6.size() - valueOf.intValue()) + this.position);
                }
            }
            upNextCallback.onItemRemoved(num);
            ArrayList<TrackAlbumData> list7 = ((UpNextAdapter.ItemViewHolder) this.receiver).adapter.upNextList;
            // A null up-next list counts as size 0 here, so onQueueUpdated(null) also fires when
            // the list is missing.
            if ((list7 != null ? list7.size() : 0) == 0) {
                ((UpNextAdapter.ItemViewHolder) this.receiver).adapter.listener.onQueueUpdated(null);
                return;
            }
            return;
        }
        if (i != 1) {
            throw null;
        }
        UpNextAdapter.UpNextCallback upNextCallback2 = ((UpNextAdapter.ItemViewHolder) this.receiver).adapter.listener;
        ArrayList<TrackAlbumData> list8 = ((UpNextAdapter.ItemViewHolder) this.receiver).adapter.upNextList;
        Integer valueOf2 = list8 != null ? Integer.valueOf(list8.size()) : null;
        if (valueOf2 != null) {
            ArrayList<TrackAlbumData> list9 = ((UpNextAdapter.ItemViewHolder) this.receiver).adapter.currentPlaylist;
            if (list9 != null) {
                // Same index formula, but nothing is removed. For sizes 10 and 4 at position 1,
                // onPositionSelected receives 7.
                num = Integer.valueOf((list9.size() - valueOf2.intValue()) + this.position);
            }
        }
        upNextCallback2.onPositionSelected(num);
    }
}
