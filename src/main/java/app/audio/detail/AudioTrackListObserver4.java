/*
 * Merges incoming tracks into the fragment's trackList without refreshing their player state, and
 * skips any equal entry already present. Then it records the merged size in totalItems and submits
 * a copy of the list with a ShowPlayAllRunnable3 bound to this observer.
 */
package app.audio.detail;

import java.util.ArrayList;
import java.util.List;

import app.audio.util.TrackMappers;
import org.pelletro.satsangapp.audio.ui.detail.AudioDetailFragment;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

public final class AudioTrackListObserver4<T> implements v1.q.s {
    public final AudioDetailFragment fragment;

    public AudioTrackListObserver4(AudioDetailFragment fragment) {
        this.fragment = fragment;
    }

    public final void a(Object obj) {
        List<TrackAlbumData> audioList = (List) null;
        List list = (List) obj;
        // A null input or null mapping result becomes an empty list. The list is then just
        // recounted and resubmitted as it stands.
        if (list != null) {
            audioList = TrackMappers.toTrackAlbumDataList(list);
        }
        if (audioList == null) {
            audioList = new ArrayList<>();
        }
        for (TrackAlbumData newTrack : audioList) {
            // Membership uses TrackAlbumData equality, so a track that arrives again is not
            // appended twice.
            if (!this.fragment.trackList.contains(newTrack)) {
                this.fragment.trackList.add(newTrack);
            }
        }
        // The count covers every held track, not only this batch: 2 held plus 3 new gives 5.
        this.fragment.totalItems = this.fragment.trackList.size();
        this.fragment.adapter.submitList(new ArrayList<>(this.fragment.trackList), new ShowPlayAllRunnable3(this));
    }
}
