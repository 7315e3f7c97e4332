// Stand-in for ExoPlayer 2 (obfuscated name the code uses), handing on to the real ExoPlayer 2.19.1: DefaultTrackSelector.Parameters, as the field-by-field value of ExoPlayer 2.11
// (g..z, a..e, A, B) that the code copies; a(Context) reads the real defaults.
package w1.i.a.b.o1.c;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import java.util.Map;
import w1.i.a.b.m1.n0;

public class c {
    public final int g, h, i, j;
    public final boolean k, l, m;
    public final int n, o;
    public final boolean p;
    /** preferredAudioLanguage */
    public final String a;
    public final int q, r;
    public final boolean s, t, u, v;
    /** preferredTextLanguage */
    public final String b;
    /** preferredTextRoleFlags */
    public final int c;
    /** selectUndeterminedTextLanguage */
    public final boolean d;
    /** disabledTextTrackSelectionFlags */
    public final int e;
    public final boolean w, x, y;
    public final int z;
    public final SparseArray<Map<n0, e>> A;
    public final SparseBooleanArray B;

    public c(int maxVideoWidth, int maxVideoHeight, int maxVideoFrameRate, int maxVideoBitrate,
            boolean exceedVideoConstraintsIfNecessary, boolean allowVideoMixedMimeTypeAdaptiveness,
            boolean allowVideoNonSeamlessAdaptiveness, int viewportWidth, int viewportHeight,
            boolean viewportOrientationMayChange, String preferredAudioLanguage, int maxAudioChannelCount,
            int maxAudioBitrate, boolean exceedAudioConstraintsIfNecessary,
            boolean allowAudioMixedMimeTypeAdaptiveness, boolean allowAudioMixedSampleRateAdaptiveness,
            boolean allowAudioMixedChannelCountAdaptiveness, String preferredTextLanguage,
            int preferredTextRoleFlags, boolean selectUndeterminedTextLanguage,
            int disabledTextTrackSelectionFlags, boolean forceLowestBitrate, boolean forceHighestSupportedBitrate,
            boolean exceedRendererCapabilitiesIfNecessary, int tunnelingAudioSessionId,
            SparseArray<Map<n0, e>> selectionOverrides, SparseBooleanArray rendererDisabledFlags) {
        this.g = maxVideoWidth;
        this.h = maxVideoHeight;
        this.i = maxVideoFrameRate;
        this.j = maxVideoBitrate;
        this.k = exceedVideoConstraintsIfNecessary;
        this.l = allowVideoMixedMimeTypeAdaptiveness;
        this.m = allowVideoNonSeamlessAdaptiveness;
        this.n = viewportWidth;
        this.o = viewportHeight;
        this.p = viewportOrientationMayChange;
        this.a = preferredAudioLanguage;
        this.q = maxAudioChannelCount;
        this.r = maxAudioBitrate;
        this.s = exceedAudioConstraintsIfNecessary;
        this.t = allowAudioMixedMimeTypeAdaptiveness;
        this.u = allowAudioMixedSampleRateAdaptiveness;
        this.v = allowAudioMixedChannelCountAdaptiveness;
        this.b = preferredTextLanguage;
        this.c = preferredTextRoleFlags;
        this.d = selectUndeterminedTextLanguage;
        this.e = disabledTextTrackSelectionFlags;
        this.w = forceLowestBitrate;
        this.x = forceHighestSupportedBitrate;
        this.y = exceedRendererCapabilitiesIfNecessary;
        // a(Context) sets z to 1 or 0, which only says whether the real defaults enable tunneling.
        // In ExoPlayer 2.11 this field held an audio session id.
        this.z = tunnelingAudioSessionId;
        this.A = selectionOverrides;
        this.B = rendererDisabledFlags;
    }

    /** getDefaults(context) */
    public static c a(Context context) {
        DefaultTrackSelector.Parameters p = DefaultTrackSelector.Parameters.getDefaults(context);
        // The real defaults hold lists of preferred languages. Only the first entry of each list
        // is kept, and null when a list is empty.
        return new c(p.maxVideoWidth, p.maxVideoHeight, p.maxVideoFrameRate, p.maxVideoBitrate,
                p.exceedVideoConstraintsIfNecessary, p.allowVideoMixedMimeTypeAdaptiveness,
                p.allowVideoNonSeamlessAdaptiveness, p.viewportWidth, p.viewportHeight,
                p.viewportOrientationMayChange,
                p.preferredAudioLanguages.isEmpty() ? null : p.preferredAudioLanguages.get(0),
                p.maxAudioChannelCount, p.maxAudioBitrate, p.exceedAudioConstraintsIfNecessary,
                p.allowAudioMixedMimeTypeAdaptiveness, p.allowAudioMixedSampleRateAdaptiveness,
                p.allowAudioMixedChannelCountAdaptiveness,
                p.preferredTextLanguages.isEmpty() ? null : p.preferredTextLanguages.get(0),
                p.preferredTextRoleFlags, p.selectUndeterminedTextLanguage, p.ignoredTextSelectionFlags, p.forceLowestBitrate,
                p.forceHighestSupportedBitrate, p.exceedRendererCapabilitiesIfNecessary, p.tunnelingEnabled ? 1 : 0,
                new SparseArray<>(), new SparseBooleanArray());
    }
}
