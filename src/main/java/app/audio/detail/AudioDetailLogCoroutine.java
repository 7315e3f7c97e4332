/*
 * Reads the fragment's downloaded-track info for its current post type, entity type and entity id,
 * and converts it to a TrackAlbumData list. It then builds a message from those three keys and the
 * list size. create makes a fresh instance bound to the same fragment and stores the passed object
 * as scope. f chains create and invokeSuspend, so a single call runs the whole body. The body has
 * no suspension point and finishes in one pass, returning r1.s.a.
 */
package app.audio.detail;

import java.util.List;

import app.audio.download.AudioNavigation;
import org.pelletro.satsangapp.audio.ui.detail.AudioDetailFragment;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

@r1.w.j.a.e(
        c = "org.pelletro.satsangapp.audio.ui.detail.AudioDetailFragment$getAudioDetailList$6",
        f = "AudioDetailFragment.kt",
        l = {}, m = "invokeSuspend"
)
public final class AudioDetailLogCoroutine extends r1.w.j.a.h implements r1.y.b.p<t1.a.a0, r1.w.d<? super r1.s>, Object> {
    // Set only by create, from the object passed to it; the constructor leaves it null.
    public t1.a.a0 scope;
    public final AudioDetailFragment fragment;

    public AudioDetailLogCoroutine(AudioDetailFragment audioDetailFragment,
                                   r1.w.d completion) {
        super(2, completion);
        this.fragment = audioDetailFragment;
    }

    // Each call returns a new instance rather than reusing this one, so scope belongs to that run
    // alone. obj must be a t1.a.a0, or the cast throws ClassCastException.
    public final r1.w.d<r1.s> create(Object obj, r1.w.d<?> completion) {
        r1.y.c.j.f(completion, "completion");
        AudioDetailLogCoroutine coroutine = new AudioDetailLogCoroutine(this.fragment, completion);
        coroutine.scope = (t1.a.a0) obj;
        return (r1.w.d<r1.s>) (r1.w.d) coroutine;
    }

    public final Object f(t1.a.a0 value, r1.w.d<? super r1.s> completion) {
        // The body runs right away on the new instance, with r1.s.a as its input, and its return
        // value is passed back unchanged.
        return ((AudioDetailLogCoroutine) create(value, completion)).invokeSuspend(r1.s.a);
    }

    public final Object invokeSuspend(Object obj) {
        w1.i.a.c.e.s.j.a4(obj);
        // A null entityType is sent as an empty string, so the lookup always gets a non-null type;
        // postType and entityId go through as they are.
        List<TrackAlbumData> downloadedTracks = AudioNavigation.INSTANCE.toTrackAlbumDataList(this.fragment.viewModel.getAudioTrackDownloadedInfoData(
                this.fragment.postType,
                this.fragment.entityType == null ? "" : this.fragment.entityType,
                this.fragment.entityId));
        // Debug message for the downloaded tracks; only its null check is left in this build
        r1.y.c.j.f("postType=" + this.fragment.postType + ",entityType=" + this.fragment.entityType
                + ",postId=" + this.fragment.entityId + ",size=" + downloadedTracks.size(), "msg");
        return r1.s.a;
    }
}
