/*
 * Builds deep-link URIs for the audio screens and hands them to the navigation controller, starts
 * or re-queues audio downloads, and converts between the track and album model types. The navigate
 * helpers first swap masked arguments for defaults, then replace nulls with -1, false or "null",
 * and pass the result to buildDetailUri or buildListSquareUri, which write each value as one '/'
 * segment. download asks getDownloadState which branch to take, and on a fresh start it may ask
 * AppUtils to mark the track as a favourite through FavoriteCallback. The static cache field is
 * filled by the first getCache call, and getCache keeps returning it after that.
 */
package app.audio.download;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.Toast;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.audio.util.AppPreferences;
import app.audio.util.AppUtils;

import org.pelletro.satsangapp.audio.model.custom.AudioGroupInfo;
import org.pelletro.satsangapp.audio.model.custom.AudioTrackDownloadedInfo;
import org.pelletro.satsangapp.audio.model.custom.AudioTrackInfo;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

import w1.i.a.b.k1.a0;
import w1.i.a.b.k1.n;
import w1.i.a.b.k1.o;
import w1.i.a.b.k1.r;
import w1.i.a.b.m1.n0;
import w1.i.a.b.q1.i0.s;
import w1.i.a.b.q1.i0.u;
import w1.i.a.b.r1.d0;
import w1.i.a.b.t;

public final class AudioNavigation {

    /**
     * The constructor is private, so this object, also exposed as instance, is the only
     * AudioNavigation created in this class; the static navigate helpers take it as their first
     * argument and call its URI builders.
     */
    public static final AudioNavigation INSTANCE = new AudioNavigation();

    /**
     * Stays null until the first getCache call creates it, and getCache then keeps returning this
     * same object, so code that reads the field directly before that call sees null.
     */
    public static w1.i.a.b.q1.i0.b cache;

    // A set bit in the masks replaces the matching argument with its default value
    public static void navigateToAudioDetail(AudioNavigation navigation, View view, Long audioId, Boolean isFavorite,
            Long categoryId, Boolean isHiHidden, Boolean isCompleted, Long parentId, Long fromTime, Boolean isExpand,
            Long recordId, Boolean isOffline, Boolean isRecent, Long toTime, Long thumbnailId, Long sharedId,
            Long keywordId, Long audioFileId, Boolean isSorted, Long sourceId, Long songId, Boolean isContent,
            Boolean isReleased, Long duration, Long trackId, Boolean isDownloaded, Boolean isRepeat,
            Boolean isShuffle, Long viewCount, Long granthId, Long languageId, Long playlistId, Boolean isSearch,
            String keyword, String data, int mask, int extraMask) {
        // Bit 0x1 drops the view. With no view the URI is still built, but the navigation step at
        // the end is skipped.
        View targetView = (mask & 0x1) != 0 ? null : view;

        // Each bit from 0x2 upward maps to one argument in declaration order. For example, mask
        // 0xA (0x2 | 0x8) turns audioId and categoryId into -1 and keeps every other argument as
        // passed.
        Long audioId1 = (mask & 0x2) != 0 ? Long.valueOf(-1L) : audioId;
        Boolean isFavorite1 = (mask & 0x4) != 0 ? Boolean.FALSE : isFavorite;
        Long categoryId1 = (mask & 0x8) != 0 ? Long.valueOf(-1L) : categoryId;
        Boolean isHiHidden1 = (mask & 0x10) != 0 ? Boolean.FALSE : isHiHidden;
        Boolean isCompleted1 = (mask & 0x20) != 0 ? Boolean.FALSE : isCompleted;
        Long parentId1 = (mask & 0x40) != 0 ? Long.valueOf(-1L) : parentId;
        Long fromTime1 = (mask & 0x80) != 0 ? Long.valueOf(-1L) : fromTime;
        Boolean isExpand1 = (mask & 0x100) != 0 ? Boolean.FALSE : isExpand;
        Long recordId1 = (mask & 0x200) != 0 ? Long.valueOf(-1L) : recordId;
        Boolean isOffline1 = (mask & 0x400) != 0 ? Boolean.FALSE : isOffline;
        Boolean isRecent1 = (mask & 0x800) != 0 ? Boolean.FALSE : isRecent;
        Long toTime1 = (mask & 0x1000) != 0 ? Long.valueOf(-1L) : toTime;
        Long thumbnailId1 = (mask & 0x2000) != 0 ? Long.valueOf(-1L) : thumbnailId;
        Long sharedId1 = (mask & 0x4000) != 0 ? Long.valueOf(-1L) : sharedId;
        Long keywordId1 = (mask & 0x8000) != 0 ? Long.valueOf(-1L) : keywordId;
        Long audioFileId1 = (mask & 0x10000) != 0 ? Long.valueOf(-1L) : audioFileId;
        Boolean isSorted1 = (mask & 0x20000) != 0 ? Boolean.FALSE : isSorted;
        Long sourceId1 = (mask & 0x40000) != 0 ? Long.valueOf(-1L) : sourceId;
        Long songId1 = (mask & 0x80000) != 0 ? Long.valueOf(-1L) : songId;
        Boolean isContent1 = (mask & 0x100000) != 0 ? Boolean.FALSE : isContent;
        Boolean isReleased1 = (mask & 0x200000) != 0 ? Boolean.FALSE : isReleased;
        Long duration1 = (mask & 0x400000) != 0 ? Long.valueOf(-1L) : duration;
        Long trackId1 = (mask & 0x800000) != 0 ? Long.valueOf(-1L) : trackId;
        Boolean isDownloaded1 = (mask & 0x1000000) != 0 ? Boolean.FALSE : isDownloaded;
        Boolean isRepeat1 = (mask & 0x2000000) != 0 ? Boolean.FALSE : isRepeat;
        Boolean isShuffle1 = (mask & 0x4000000) != 0 ? Boolean.FALSE : isShuffle;
        Long viewCount1 = (mask & 0x8000000) != 0 ? Long.valueOf(-1L) : viewCount;
        Long granthId1 = (mask & 0x10000000) != 0 ? Long.valueOf(-1L) : granthId;
        Long languageId1 = (mask & 0x20000000) != 0 ? Long.valueOf(-1L) : languageId;
        Long playlistId1 = (mask & 0x40000000) != 0 ? Long.valueOf(-1L) : playlistId;
        // 0x80000000 is the int sign bit, so any negative mask defaults isSearch; the test still
        // works because & on ints keeps that bit.
        Boolean isSearch1 = (mask & 0x80000000) != 0 ? Boolean.FALSE : isSearch;
        // All 32 bits of mask are taken, so keyword and data read extraMask instead: 0x1 gives
        // keyword the literal text "null", and 0x2 makes data null.
        String keyword1 = (extraMask & 0x1) != 0 ? "null" : keyword;
        String data1 = (extraMask & 0x2) != 0 ? null : data;

        // Second pass: an argument passed as null with its bit clear is replaced as well, so after
        // this only data can still be null.
        Long none = -1L;

        Long audioId2 = audioId1 != null ? audioId1 : none;
        Boolean isFavorite2 = isFavorite1 != null ? isFavorite1 : Boolean.FALSE;
        Long categoryId2 = categoryId1 != null ? categoryId1 : none;
        Boolean isHiHidden2 = isHiHidden1 != null ? isHiHidden1 : Boolean.FALSE;
        Boolean isCompleted2 = isCompleted1 != null ? isCompleted1 : Boolean.FALSE;
        Long parentId2 = parentId1 != null ? parentId1 : none;
        Long fromTime2 = fromTime1 != null ? fromTime1 : none;
        Boolean isExpand2 = isExpand1 != null ? isExpand1 : Boolean.FALSE;
        Long recordId2 = recordId1 != null ? recordId1 : none;
        Boolean isOffline2 = isOffline1 != null ? isOffline1 : Boolean.FALSE;
        Boolean isRecent2 = isRecent1 != null ? isRecent1 : Boolean.FALSE;
        Long toTime2 = toTime1 != null ? toTime1 : none;
        Long thumbnailId2 = thumbnailId1 != null ? thumbnailId1 : none;
        Long sharedId2 = sharedId1 != null ? sharedId1 : none;
        Long keywordId2 = keywordId1 != null ? keywordId1 : none;
        Long audioFileId2 = audioFileId1 != null ? audioFileId1 : none;
        Boolean isSorted2 = isSorted1 != null ? isSorted1 : Boolean.FALSE;
        Long sourceId2 = sourceId1 != null ? sourceId1 : none;
        Long songId2 = songId1 != null ? songId1 : none;
        Boolean isContent2 = isContent1 != null ? isContent1 : Boolean.FALSE;
        Boolean isReleased2 = isReleased1 != null ? isReleased1 : Boolean.FALSE;
        Long duration2 = duration1 != null ? duration1 : none;
        Long trackId2 = trackId1 != null ? trackId1 : none;
        Boolean isDownloaded2 = isDownloaded1 != null ? isDownloaded1 : Boolean.FALSE;
        Boolean isRepeat2 = isRepeat1 != null ? isRepeat1 : Boolean.FALSE;
        Boolean isShuffle2 = isShuffle1 != null ? isShuffle1 : Boolean.FALSE;
        Long viewCount2 = viewCount1 != null ? viewCount1 : none;
        Long granthId2 = granthId1 != null ? granthId1 : none;
        Long languageId2 = languageId1 != null ? languageId1 : none;
        Long playlistId2 = playlistId1 != null ? playlistId1 : none;

        // every '?' is replaced by a placeholder token
        String data2 = data1 != null ? data1.replace("?", "q_w_e_r_t_y_u_i_o_p") : null;

        // buildDetailUri repeats the null checks, so the values from the two passes reach the URI
        // unchanged. The '?' placeholder is made only of letters and underscores, which Uri.encode
        // leaves as they are, so "a?b" reaches the URI as aq_w_e_r_t_y_u_i_o_pb.
        Uri uri = navigation.buildDetailUri(audioId2, isFavorite2, categoryId2, isHiHidden2, isCompleted2, parentId2,
                fromTime2, isExpand2, recordId2, isOffline2, isRecent2, toTime2, thumbnailId2, sharedId2, keywordId2,
                audioFileId2, isSorted2, sourceId2, songId2, isContent2, isReleased2, duration2, trackId2,
                isDownloaded2, isRepeat2, isShuffle2, viewCount2, granthId2, languageId2, playlistId2,
                isSearch1 != null ? isSearch1 : Boolean.FALSE, keyword1 != null ? keyword1 : "null", data2);

        // The view is used only here; if bit 0x1 was set or the view was null, the method returns
        // without navigating and the built URI is discarded.
        if (targetView != null) {
            Navigation.findNavController(targetView).navigate(uri);
        }
    }

    private AudioNavigation() {
    }

    // A set bit in the mask replaces the matching argument with its default value
    public static void navigateToAudioDetailWithController(AudioNavigation navigation, NavController navController,
            Long audioId, Boolean isFavorite, Long categoryId, Boolean isHiHidden, Boolean isCompleted, Long parentId,
            Long fromTime, Boolean isExpand, Long recordId, Boolean isOffline, Boolean isRecent, Long toTime,
            Long thumbnailId, Long sharedId, Long keywordId, Long audioFileId, Boolean isSorted, Long songId,
            Boolean isContent, Boolean isReleased, Long duration, Long trackId, Boolean isDownloaded,
            Boolean isRepeat, Long viewCount, Long granthId, Long languageId, Long playlistId, Boolean isSearch,
            String keyword, String data, int mask) {
        // This uses the same two-pass defaulting as navigateToAudioDetail, but with one mask and
        // no sourceId or isShuffle. Every bit after isSorted therefore sits one place lower and
        // every bit after isRepeat two places lower (songId is 0x40000 here, not 0x80000). Bit 0x1
        // is never read because the controller is not masked.
        Long none = -1L;

        Long audioId1 = (mask & 0x2) != 0 ? none : audioId;
        Boolean isFavorite1 = (mask & 0x4) != 0 ? Boolean.FALSE : isFavorite;
        Long categoryId1 = (mask & 0x8) != 0 ? none : categoryId;
        Boolean isHiHidden1 = (mask & 0x10) != 0 ? Boolean.FALSE : isHiHidden;
        Boolean isCompleted1 = (mask & 0x20) != 0 ? Boolean.FALSE : isCompleted;
        Long parentId1 = (mask & 0x40) != 0 ? none : parentId;
        Long fromTime1 = (mask & 0x80) != 0 ? none : fromTime;
        Boolean isExpand1 = (mask & 0x100) != 0 ? Boolean.FALSE : isExpand;
        Long recordId1 = (mask & 0x200) != 0 ? none : recordId;
        Boolean isOffline1 = (mask & 0x400) != 0 ? Boolean.FALSE : isOffline;
        Boolean isRecent1 = (mask & 0x800) != 0 ? Boolean.FALSE : isRecent;
        Long toTime1 = (mask & 0x1000) != 0 ? none : toTime;
        Long thumbnailId1 = (mask & 0x2000) != 0 ? none : thumbnailId;
        Long sharedId1 = (mask & 0x4000) != 0 ? none : sharedId;
        Long keywordId1 = (mask & 0x8000) != 0 ? none : keywordId;
        Long audioFileId1 = (mask & 0x10000) != 0 ? none : audioFileId;
        Boolean isSorted1 = (mask & 0x20000) != 0 ? Boolean.FALSE : isSorted;
        Long songId1 = (mask & 0x40000) != 0 ? none : songId;
        Boolean isContent1 = (mask & 0x80000) != 0 ? Boolean.FALSE : isContent;
        Boolean isReleased1 = (mask & 0x100000) != 0 ? Boolean.FALSE : isReleased;
        Long duration1 = (mask & 0x200000) != 0 ? none : duration;
        Long trackId1 = (mask & 0x400000) != 0 ? none : trackId;
        Boolean isDownloaded1 = (mask & 0x800000) != 0 ? Boolean.FALSE : isDownloaded;
        Boolean isRepeat1 = (mask & 0x1000000) != 0 ? Boolean.FALSE : isRepeat;
        Long viewCount1 = (mask & 0x2000000) != 0 ? none : viewCount;
        Long granthId1 = (mask & 0x4000000) != 0 ? none : granthId;
        Long languageId1 = (mask & 0x8000000) != 0 ? none : languageId;
        Long playlistId1 = (mask & 0x10000000) != 0 ? none : playlistId;
        Boolean isSearch1 = (mask & 0x20000000) != 0 ? Boolean.FALSE : isSearch;
        // With no second mask, keyword and data use the top two bits: 0x40000000 gives keyword the
        // literal text "null", and the sign bit 0x80000000 clears data, so any negative mask drops
        // data.
        String keyword1 = (mask & 0x40000000) != 0 ? "null" : keyword;
        String data1 = (mask & 0x80000000) != 0 ? null : data;

        // Null fallback pass, as in navigateToAudioDetail; after it only data2 can be null.
        Long audioId2 = audioId1 == null ? none : audioId1;
        Boolean isFavorite2 = isFavorite1 != null ? isFavorite1 : Boolean.FALSE;
        Long categoryId2 = categoryId1 != null ? categoryId1 : none;
        Boolean isHiHidden2 = isHiHidden1 != null ? isHiHidden1 : Boolean.FALSE;
        Boolean isCompleted2 = isCompleted1 != null ? isCompleted1 : Boolean.FALSE;
        Long parentId2 = parentId1 != null ? parentId1 : none;
        Long fromTime2 = fromTime1 != null ? fromTime1 : none;
        Boolean isExpand2 = isExpand1 != null ? isExpand1 : Boolean.FALSE;
        Long recordId2 = recordId1 != null ? recordId1 : none;
        Boolean isOffline2 = isOffline1 != null ? isOffline1 : Boolean.FALSE;
        Boolean isRecent2 = isRecent1 != null ? isRecent1 : Boolean.FALSE;
        Long toTime2 = toTime1 != null ? toTime1 : none;
        Long thumbnailId2 = thumbnailId1 != null ? thumbnailId1 : none;
        Long sharedId2 = sharedId1 == null ? none : sharedId1;
        Long keywordId2 = keywordId1 != null ? keywordId1 : none;
        Long audioFileId2 = audioFileId1 != null ? audioFileId1 : none;
        Boolean isSorted2 = isSorted1 != null ? isSorted1 : Boolean.FALSE;
        Long songId2 = songId1 != null ? songId1 : none;
        Boolean isContent2 = isContent1 != null ? isContent1 : Boolean.FALSE;
        Boolean isReleased2 = isReleased1 != null ? isReleased1 : Boolean.FALSE;
        Long duration2 = duration1 != null ? duration1 : none;
        Long trackId2 = trackId1 != null ? trackId1 : none;
        Boolean isDownloaded2 = isDownloaded1 != null ? isDownloaded1 : Boolean.FALSE;
        Boolean isRepeat2 = isRepeat1 != null ? isRepeat1 : Boolean.FALSE;
        Long viewCount2 = viewCount1 != null ? viewCount1 : none;
        Long granthId2 = granthId1 != null ? granthId1 : none;
        Long languageId2 = languageId1 != null ? languageId1 : none;
        Long playlistId2 = playlistId1 != null ? playlistId1 : none;

        // every '?' is replaced by a placeholder token
        String data2 = data1 != null ? data1.replace("?", "q_w_e_r_t_y_u_i_o_p") : null;
        Boolean isSearch2 = isSearch1 != null ? isSearch1 : Boolean.FALSE;
        String keyword2 = keyword1 != null ? keyword1 : "null";

        // The two missing arguments are filled in here: none (-1) for sourceId and Boolean.FALSE
        // for isShuffle, so URIs from this method always carry -1 and false in those segments.
        // navController is called directly, so it must be non-null.
        navController.navigate(navigation.buildDetailUri(audioId2, isFavorite2, categoryId2, isHiHidden2,
                isCompleted2, parentId2, fromTime2, isExpand2, recordId2, isOffline2, isRecent2, toTime2,
                thumbnailId2, sharedId2, keywordId2, audioFileId2, isSorted2, none, songId2, isContent2, isReleased2,
                duration2, trackId2, isDownloaded2, isRepeat2, Boolean.FALSE, viewCount2, granthId2, languageId2,
                playlistId2, isSearch2, keyword2, data2));
    }

    // A set bit in the mask replaces the matching argument with false
    public static void navigateToAudioListCircle(AudioNavigation navigation, View view, Boolean viewData,
                                                Boolean viewModel, Boolean navigate, Boolean recyclerView,
                                                Boolean adapter, Boolean trackData, Boolean dataBinding,
                                                Boolean context, int mask) {
        // Bits 0x2 to 0x100 map to the eight flags in order. Bit 0x1 is not read, so the view is
        // always used.
        if ((mask & 0x2) != 0) {
            viewData = Boolean.FALSE;
        }
        if ((mask & 0x4) != 0) {
            viewModel = Boolean.FALSE;
        }
        if ((mask & 0x8) != 0) {
            navigate = Boolean.FALSE;
        }
        if ((mask & 0x10) != 0) {
            recyclerView = Boolean.FALSE;
        }
        if ((mask & 0x20) != 0) {
            adapter = Boolean.FALSE;
        }
        if ((mask & 0x40) != 0) {
            trackData = Boolean.FALSE;
        }
        if ((mask & 0x80) != 0) {
            dataBinding = Boolean.FALSE;
        }
        if ((mask & 0x100) != 0) {
            context = Boolean.FALSE;
        }

        // A null flag with its bit clear also becomes false, so every segment below is the text
        // true or false; each ...2 variable just holds the same value as its ...1 variable.
        Boolean viewData1 = viewData != null ? viewData : false;
        Boolean viewData2 = viewData1;

        Boolean viewModel1 = viewModel != null ? viewModel : false;
        Boolean viewModel2 = viewModel1;

        Boolean navigate1 = navigate != null ? navigate : false;
        Boolean navigate2 = navigate1;

        Boolean recyclerView1 = recyclerView != null ? recyclerView : false;
        Boolean recyclerView2 = recyclerView1;

        Boolean adapter1 = adapter != null ? adapter : false;
        Boolean adapter2 = adapter1;

        Boolean trackData1 = trackData != null ? trackData : false;
        Boolean trackData2 = trackData1;

        Boolean dataBinding1 = dataBinding != null ? dataBinding : false;
        Boolean dataBinding2 = dataBinding1;

        Boolean context1 = context != null ? context : false;
        Boolean context2 = context1;

        Uri uri = Uri.parse(new StringBuilder().append("audio://audio_list_circle/")
                .append(viewData2)
                .append('/')
                .append(viewModel2)
                .append('/')
                .append(navigate2)
                .append('/')
                .append(recyclerView2)
                .append('/')
                .append(adapter2)
                .append('/')
                .append(trackData2)
                .append('/')
                .append(dataBinding2)
                .append('/')
                .append(context2)
                .toString());

        // The view must be one that Navigation.findNavController can resolve; unlike
        // navigateToAudioDetail, no null check guards it here.
        Navigation.findNavController(view).navigate(uri);
    }

    // A set bit in the mask replaces the matching argument with its default value
    public static void navigateToAudioListSquare(AudioNavigation navigation, View view, Boolean data,
                                                Boolean audioFile, Boolean context, Boolean dataModel,
                                                Boolean dataResult, Boolean sortOrder, Boolean releaseData,
                                                Boolean builderKeywords, String keywordResult, int mask) {
        // Bits 0x2 to 0x100 set the eight flags to false in order, and bit 0x200 sets
        // keywordResult; bit 0x1 is not read. Nulls are left for buildListSquareUri to replace.
        Boolean data1 = (mask & 0x2) != 0 ? Boolean.FALSE : data;
        Boolean audioFile1 = (mask & 0x4) != 0 ? Boolean.FALSE : audioFile;
        Boolean context1 = (mask & 0x8) != 0 ? Boolean.FALSE : context;
        Boolean dataModel1 = (mask & 0x10) != 0 ? Boolean.FALSE : dataModel;
        Boolean dataResult1 = (mask & 0x20) != 0 ? Boolean.FALSE : dataResult;
        Boolean sortOrder1 = (mask & 0x40) != 0 ? Boolean.FALSE : sortOrder;
        Boolean releaseData1 = (mask & 0x80) != 0 ? Boolean.FALSE : releaseData;
        Boolean builderKeywords1 = (mask & 0x100) != 0 ? Boolean.FALSE : builderKeywords;
        // A masked keyword becomes the four-letter text "null", which appears in the URI as that
        // word, whereas a keyword passed as null with its bit clear becomes an empty last segment
        // in buildListSquareUri. For example, mask 0x200 ends the URI in "/null", while a null
        // keywordResult with mask 0 ends it in "/".
        String keywordResult1 = (mask & 0x200) != 0 ? "null" : keywordResult;

        Uri uri = navigation.buildListSquareUri(data1, audioFile1, context1, dataModel1, dataResult1, sortOrder1,
                releaseData1, builderKeywords1, keywordResult1);

        Navigation.findNavController(view).navigate(uri);
    }

    /**
     * Picks one of three actions from the state getDownloadState reports for audioUrl: build and
     * submit a new request, or fetch the request the tracker already holds and hand it to
     * downloadManager.a again. isResume matters only on the new-request path, where true skips the
     * favourite update.
     */
    public final void download(Context context, String audioUrl, TrackAlbumData trackList, o downloadManager, DownloadTracker downloadTracker, boolean isResume) {
        Uri uri;

        // Ordinal 0 starts a new download; ordinals 1 and 2 re-add the known request with stop reason 1 or 0
        switch (getDownloadState(audioUrl, downloadManager, downloadTracker).ordinal()) {
            // The switch works on the DownloadState ordinal, so reordering the enum's constants
            // changes which branch a state takes.
            case 0: {
                uri = Uri.parse(audioUrl);

                Object extensions = n.f;

                // The object from c.a(context) serves as a template: its fields are passed on
                // unchanged to the new parameters except for one position set to true.
                w1.i.a.b.o1.c.c defaults = w1.i.a.b.o1.c.c.a(context);
                SparseArray<Map<n0, w1.i.a.b.o1.c.e>> overrides = defaults.A;
                // Each inner map is copied into a new HashMap, not just the outer SparseArray, so
                // a later change to a map held by the new parameters does not reach the template's
                // maps, and the reverse also holds.
                SparseArray<Map<n0, w1.i.a.b.o1.c.e>> overridesCopy = new SparseArray<>();
                for (int index = 0; index < overrides.size(); index++) {
                    int key = overrides.keyAt(index);
                    overridesCopy.put(key, new HashMap<>(overrides.valueAt(index)));
                }
                // The SparseBooleanArray is cloned for the same reason.
                SparseBooleanArray flagsCopy = defaults.B.clone();

                // copy of the defaults with one flag forced to true
                w1.i.a.b.o1.c.c parameters = new w1.i.a.b.o1.c.c(defaults.g, defaults.h, defaults.i, defaults.j,
                        defaults.k, defaults.l, defaults.m, defaults.n, defaults.o, defaults.p, defaults.a,
                        defaults.q, defaults.r, defaults.s, defaults.t, defaults.u, defaults.v, defaults.b,
                        defaults.c, defaults.d, defaults.e, defaults.w, true, defaults.y, defaults.z,
                        overridesCopy, flagsCopy);

                // Built with the literal type "progressive"; its fields a, b and c are read back
                // below to fill the request.
                n downloadHelper = new n("progressive", uri, null, null, parameters, new t[0]);

                byte[] keySetId = audioUrl != null ? d0.O(audioUrl) : null;

                String requestId = downloadHelper.b.toString();

                if (downloadHelper.d != null) {
                    v1.z.t.z(false);
                    new ArrayList<>();
                    new ArrayList<>();
                    throw null;
                }

                String downloadType = downloadHelper.a;
                Uri uri2 = downloadHelper.b;
                List<a0> streamKeys = Collections.emptyList();

                r request = new r(requestId, downloadType, uri2, streamKeys, downloadHelper.c, keySetId);
                String requestUri = request.c.toString();

                // The text of request.c is checked. If it is empty, a short "Try Again!" toast is
                // shown (duration 0 is Toast.LENGTH_SHORT) and nothing is submitted.
                if (requestUri.length() == 0) {
                    Toast.makeText(context, "Try Again!", 0).show();
                } else {
                    downloadManager.a(request, 0);
                }

                // The favourite update runs whether or not the request was submitted, but only for
                // a fresh start (isResume false) with a non-null trackList; FavoriteCallback then
                // sets that track's flag and shows its toast.
                if (!isResume && trackList != null) {
                    AppUtils.instance.updateFavorite(true, trackList.getId(), new FavoriteCallback(trackList, context));
                }
                break;
            }
            // Looks up the tracker's request for this URI and passes it with 1; when getDownload
            // returns null, this branch hands nothing to downloadManager.
            case 1: {
                uri = Uri.parse(audioUrl);

                r request3 = downloadTracker.getDownload(uri);

                if (request3 != null) {
                    downloadManager.a(request3, 1);
                }

                StringBuilder sb2 = new StringBuilder();
                sb2.append("request -");
                sb2.append(request3);

                sb2.toString();

                break;
            }
            // Same lookup as case 1, but it passes 0 instead of 1.
            case 2: {
                uri = Uri.parse(audioUrl);

                r request2 = downloadTracker.getDownload(uri);

                if (request2 != null) {
                    downloadManager.a(request2, 0);
                }

                StringBuilder sb = new StringBuilder();
                sb.append("request -");
                sb.append(request2);

                sb.toString();

                break;
            }
            // Any ordinal above 2 leaves the download untouched.
            default:
                return;
        }
    }

    /**
     * synchronized makes concurrent first calls build the object only once; the lock is this
     * instance, the only one this class creates.
     */
    public final synchronized w1.i.a.b.q1.i0.b getCache(Context context) {
        if (cache == null) {
            // Files go in a master_app_audio folder under the app's external files directory. The
            // context is also handed to the d1.c object, and once cache is set, contexts passed in
            // later are ignored.
            File audioDir = new File(context.getExternalFilesDir(null), "master_app_audio");

            s cacheEvictor = new s();
            w1.i.a.b.d1.c databaseProvider = new w1.i.a.b.d1.c(context);

            cache = new u(audioDir, cacheEvictor, databaseProvider);
        }

        return cache;
    }

    /**
     * Two sources decide the state. The tracker map comes first: an entry whose h.b is above 99.0
     * returns DOWNLOAD_COMPLETED at once, any other entry gives DOWNLOAD_RESUME, and no entry
     * keeps DOWNLOAD_START. Then, if downloadManager.l has entries, each one that matches audioUrl
     * replaces that state with a value mapped from the tracker entry's b field.
     */
    public final DownloadState getDownloadState(String audioUrl, o downloadManager, DownloadTracker downloadTracker) {
        DownloadState state = DownloadState.DOWNLOAD_START;

        // The tracker map is read only when it exists and is non-empty; otherwise the check falls
        // through to the manager with DOWNLOAD_START.
        if (downloadTracker != null && downloadTracker.downloads != null && !downloadTracker.downloads.isEmpty()) {
            Uri uri = Uri.parse(audioUrl);

            w1.i.a.b.k1.j track = downloadTracker.downloads.get(uri);

            if (track != null) {
                // The comparison is strictly greater than 99.0: a value of 99.5 returns
                // DOWNLOAD_COMPLETED, while exactly 99.0 falls through to DOWNLOAD_RESUME and can
                // still be changed by the loop below.
                if (track.h.b > 99.0) {
                    return DownloadState.DOWNLOAD_COMPLETED;
                }
                state = DownloadState.DOWNLOAD_RESUME;
            }
        }

        // With no manager, or an empty list, the tracker-based state from above is the result.
        if (downloadManager == null || downloadManager.l == null || downloadManager.l.isEmpty()) {
            return state;
        }

        List downloadList = downloadManager.l;

        int count = downloadList.size();

        // The loop does not stop at a match, but every match reads the same tracker entry, so
        // extra matches do not change the result; entries that do not match leave the state as it
        // was.
        for (int index = 0; index < count; index++) {
            w1.i.a.b.k1.j currentDownload = (w1.i.a.b.k1.j) downloadManager.l.get(index);

            // A match needs a non-empty audioUrl, a tracker with entries, and a.c equal to the
            // parsed URL; an empty audioUrl never matches.
            if (audioUrl != null && audioUrl.length() > 0 && currentDownload.a.c.equals(Uri.parse(audioUrl)) && downloadTracker != null && downloadTracker.downloads != null && !downloadTracker.downloads.isEmpty() && currentDownload.a.c.equals(Uri.parse(audioUrl))) {
                w1.i.a.b.k1.j download = downloadTracker.downloads.get(Uri.parse(audioUrl));

                if (download != null) {
                    // Values 0 to 4 map to START, RESUME, PAUSE, COMPLETED and RETRY in that
                    // order; any other value keeps the state set earlier.
                    switch (download.b) {
                        case 0:
                            state = DownloadState.DOWNLOAD_START;
                            break;
                        case 1:
                            state = DownloadState.DOWNLOAD_RESUME;
                            break;
                        case 2:
                            state = DownloadState.DOWNLOAD_PAUSE;
                            break;
                        case 3:
                            state = DownloadState.DOWNLOAD_COMPLETED;
                            break;
                        case 4:
                            state = DownloadState.DOWNLOAD_RETRY;
                            break;
                        default:
                            break;
                    }
                }
            }
        }

        return state;
    }

    /**
     * Serialises the whole list with Gson and stores it under the key audio_search_album, then
     * opens the square list with only the eighth flag true. The list itself travels through
     * preferences, not through the URI.
     */
    public final void saveAlbumListAndNavigate(Context context, View view, List<TrackAlbumData> data) {
        String data2 = new Gson().toJson(data);

        // AppPreferences.editor is shared and created from this context on first use; contexts
        // passed in later do not replace it.
        if (AppPreferences.editor == null) {
            AppPreferences.editor = w1.b.a.a.a.T(context, 0, "context.getSharedPrefere\u2026text.MODE_PRIVATE).edit()");
        }

        SharedPreferences.Editor editor = AppPreferences.editor;

        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read through the same preferences right after navigating already sees the new
        // value.
        editor.putString("audio_search_album", data2).apply();

        Uri uri = buildListSquareUri(false, false, false, false, false, false, false, true, "null");

        Navigation.findNavController(view).navigate(uri);
    }

    public final Uri buildDetailUri(Long audioId, Boolean isFavorite, Long categoryId, Boolean isHiHidden,
                                    Boolean isCompleted, Long parentId, Long fromTime, Boolean isExpand,
                                    Long recordId, Boolean isOffline, Boolean isRecent, Long toTime,
                                    Long thumbnailId, Long sharedId, Long keywordId, Long audioFileId,
                                    Boolean isSorted, Long sourceId, Long songId, Boolean isContent,
                                    Boolean isReleased, Long duration, Long trackId, Boolean isDownloaded,
                                    Boolean isRepeat, Boolean isShuffle, Long viewCount, Long granthId,
                                    Long languageId, Long playlistId, Boolean isSearch, String keyword,
                                    String data) {
        // Segments carry no names, so each value's meaning comes only from its position, and
        // adding or moving a parameter shifts every segment after it. Encoding keyword and data
        // turns any '/' in them into %2F, so they cannot split into extra segments.
        Uri uri = Uri.parse(new StringBuilder().append("audio://audio_detail/")
                .append(audioId != null ? audioId.longValue() : -1L)
                .append('/')
                .append(isFavorite != null ? isFavorite.booleanValue() : false)
                .append('/')
                .append(categoryId != null ? categoryId.longValue() : -1L)
                .append('/')
                .append(isHiHidden != null ? isHiHidden.booleanValue() : false)
                .append('/')
                .append(isCompleted != null ? isCompleted.booleanValue() : false)
                .append('/')
                .append(parentId != null ? parentId.longValue() : -1L)
                .append('/')
                .append(fromTime != null ? fromTime.longValue() : -1L)
                .append('/')
                .append(isExpand != null ? isExpand.booleanValue() : false)
                .append('/')
                .append(recordId != null ? recordId.longValue() : -1L)
                .append('/')
                .append(isOffline != null ? isOffline.booleanValue() : false)
                .append('/')
                .append(isRecent != null ? isRecent.booleanValue() : false)
                .append('/')
                .append(toTime != null ? toTime.longValue() : -1L)
                .append('/')
                .append(thumbnailId != null ? thumbnailId.longValue() : -1L)
                .append('/')
                .append(sharedId != null ? sharedId.longValue() : -1L)
                .append('/')
                .append(keywordId != null ? keywordId.longValue() : -1L)
                .append('/')
                .append(audioFileId != null ? audioFileId.longValue() : -1L)
                .append('/')
                .append(isSorted != null ? isSorted.booleanValue() : false)
                .append('/')
                .append(sourceId != null ? sourceId.longValue() : -1L)
                .append('/')
                .append(songId != null ? songId.longValue() : -1L)
                .append('/')
                .append(isContent != null ? isContent.booleanValue() : false)
                .append('/')
                .append(isReleased != null ? isReleased.booleanValue() : false)
                .append('/')
                .append(duration != null ? duration.longValue() : -1L)
                .append('/')
                .append(trackId != null ? trackId.longValue() : -1L)
                .append('/')
                .append(isDownloaded != null ? isDownloaded.booleanValue() : false)
                .append('/')
                .append(isRepeat != null ? isRepeat.booleanValue() : false)
                .append('/')
                .append(isShuffle != null ? isShuffle.booleanValue() : false)
                .append('/')
                .append(viewCount != null ? viewCount.longValue() : -1L)
                .append('/')
                .append(granthId != null ? granthId.longValue() : -1L)
                .append('/')
                .append(languageId != null ? languageId.longValue() : -1L)
                .append('/')
                .append(playlistId != null ? playlistId.longValue() : -1L)
                .append('/')
                .append(isSearch)
                .append('/')
                .append(Uri.encode(keyword))
                .append('/')
                .append(Uri.encode(data))
                .toString());

        return uri;
    }

    /**
     * Null flags become false and a null keywordResult becomes an empty segment, so the result
     * always has nine segments after the host unless keywordResult contains '/'.
     */
    public final Uri buildListSquareUri ( Boolean viewData, Boolean viewModel, Boolean navigate,
    Boolean recyclerView, Boolean adapter, Boolean trackData, Boolean dataBinding, Boolean context, String keywordResult
    ){
        Boolean viewData1 = viewData != null ? viewData : false;
        Boolean viewData2 = viewData1;

        Boolean viewModel1 = viewModel != null ? viewModel : false;
        Boolean viewModel2 = viewModel1;

        Boolean navigate1 = navigate != null ? navigate : false;
        Boolean navigate2 = navigate1;

        Boolean recyclerView1 = recyclerView != null ? recyclerView : false;
        Boolean recyclerView2 = recyclerView1;

        Boolean adapter1 = adapter != null ? adapter : false;
        Boolean adapter2 = adapter1;

        Boolean trackData1 = trackData != null ? trackData : false;
        Boolean trackData2 = trackData1;

        Boolean dataBinding1 = dataBinding != null ? dataBinding : false;
        Boolean dataBinding2 = dataBinding1;

        Boolean context1 = context != null ? context : false;
        Boolean context2 = context1;

        String keywordResult1 = keywordResult ;
        String keywordResult2 = keywordResult1  ;
        if (keywordResult2 == null) {
            keywordResult2 = "";
        }

        // keywordResult is appended as given, without Uri.encode.
        Uri uri = Uri.parse(new StringBuilder().append("audio://audio_list_square/")
                .append(viewData2)
                .append('/')
                .append(viewModel2)
                .append('/')
                .append(navigate2)
                .append('/')
                .append(recyclerView2)
                .append('/')
                .append(adapter2)
                .append('/')
                .append(trackData2)
                .append('/')
                .append(dataBinding2)
                .append('/')
                .append(context2)
                .append('/')
                .append(keywordResult2)
                .toString());

        return uri;
    }

    /**
     * Copies 28 fields one to one from AudioTrackInfo into AudioTrackDownloadedInfo, in
     * constructor order. Nothing is converted or defaulted here, so nulls pass through.
     */
    public final AudioTrackDownloadedInfo toAudioTrackDownloadedInfo(AudioTrackInfo $this$toAudioTrackDownloadedInfo) {
        return new AudioTrackDownloadedInfo(
                $this$toAudioTrackDownloadedInfo.getAudioId(),
                $this$toAudioTrackDownloadedInfo.getName(),
                $this$toAudioTrackDownloadedInfo.getCreateDate(),
                $this$toAudioTrackDownloadedInfo.getCreateDateGmt(),
                $this$toAudioTrackDownloadedInfo.getContent(),
                $this$toAudioTrackDownloadedInfo.getTitle(),
                $this$toAudioTrackDownloadedInfo.getPostStatus(),
                $this$toAudioTrackDownloadedInfo.getModifiedDate(),
                $this$toAudioTrackDownloadedInfo.getModifiedDateGmt(),
                $this$toAudioTrackDownloadedInfo.getPostType(),
                $this$toAudioTrackDownloadedInfo.getThumbnails(),
                $this$toAudioTrackDownloadedInfo.getOrator(),
                $this$toAudioTrackDownloadedInfo.getOratorId(),
                $this$toAudioTrackDownloadedInfo.getAuthor(),
                $this$toAudioTrackDownloadedInfo.getAuthorId(),
                $this$toAudioTrackDownloadedInfo.getLyricist(),
                $this$toAudioTrackDownloadedInfo.getLyricistId(),
                $this$toAudioTrackDownloadedInfo.getSinger(),
                $this$toAudioTrackDownloadedInfo.getSingerId(),
                $this$toAudioTrackDownloadedInfo.getAudioFile(),
                $this$toAudioTrackDownloadedInfo.getReleaseDate(),
                $this$toAudioTrackDownloadedInfo.getTrackTime(),
                $this$toAudioTrackDownloadedInfo.getGranth(),
                $this$toAudioTrackDownloadedInfo.getLanguage(),
                $this$toAudioTrackDownloadedInfo.getViewCount(),
                $this$toAudioTrackDownloadedInfo.getGujaratiPostTitle(),
                $this$toAudioTrackDownloadedInfo.getEntityType(),
                $this$toAudioTrackDownloadedInfo.getEntityTypeId()
        );
    }

    /**
     * Only the track fields and entityType come from the input. The leading 0L and the trailing
     * -1L and "" are fixed for every track.
     */
    public final AudioTrackInfo toAudioTrackInfo(TrackAlbumData $this$toAudioTrackInfo, String entityType) {
        return new AudioTrackInfo(0L,
                $this$toAudioTrackInfo.getId(),
                $this$toAudioTrackInfo.getName(),
                $this$toAudioTrackInfo.getCreateDate(),
                $this$toAudioTrackInfo.getCreateDateGmt(),
                $this$toAudioTrackInfo.getContent(),
                $this$toAudioTrackInfo.getTitle(),
                $this$toAudioTrackInfo.getPostStatus(),
                $this$toAudioTrackInfo.getModifiedDate(),
                $this$toAudioTrackInfo.getModifiedDateGmt(),
                $this$toAudioTrackInfo.getPostType(),
                $this$toAudioTrackInfo.getThumbnails(),
                $this$toAudioTrackInfo.getOrator(),
                $this$toAudioTrackInfo.getOratorId(),
                $this$toAudioTrackInfo.getAuthor(),
                $this$toAudioTrackInfo.getAuthorId(),
                $this$toAudioTrackInfo.getLyricist(),
                $this$toAudioTrackInfo.getLyricistId(),
                $this$toAudioTrackInfo.getSinger(),
                $this$toAudioTrackInfo.getSingerId(),
                $this$toAudioTrackInfo.getAudioFile(),
                $this$toAudioTrackInfo.getReleaseDate(),
                $this$toAudioTrackInfo.getTrackTime(),
                $this$toAudioTrackInfo.getGranth(),
                $this$toAudioTrackInfo.getLanguage(),
                $this$toAudioTrackInfo.getViewCount(),
                $this$toAudioTrackInfo.getGujaratiPostTitle(),
                entityType,
                -1L,
                ""
        );
    }

    /**
     * Builds one TrackAlbumData per downloaded record, keeping the input order. Passing a null
     * list throws NullPointerException at the for-each.
     */
    public final List<TrackAlbumData> toTrackAlbumDataList(List<AudioTrackDownloadedInfo> audioTrackDownloadedInfos) {

        ArrayList<TrackAlbumData> trackList = new ArrayList();

        for (AudioTrackDownloadedInfo it : audioTrackDownloadedInfos) {
            long audioId = it.getAudioId();
            String name = it.getName();

            String createDate = it.getCreateDate();

            String createDateGmt = it.getCreateDateGmt();

            String content = it.getContent();

            String title = it.getTitle();

            String postStatus = it.getPostStatus();

            String modifiedDate = it.getModifiedDate();

            String modifiedDateGmt = it.getModifiedDateGmt();

            String postType = it.getPostType();

            String entityType = it.getEntityType();
            // A missing entity type becomes "o" before P2 is applied, so P2 never receives null
            // here.
            if (entityType == null)
                entityType = "o";
            List<String> entityTypeList = w1.i.a.c.e.s.j.P2(entityType);
            // entityTypeId is -1 for every row; the record's own getEntityTypeId is not read.
            Integer entityTypeId = -1;

            // Positions follow TrackAlbumData's constructor order: a null sits between getSingerId
            // and getAudioFile, and after getGujaratiPostTitle come false, eight nulls, false and
            // false.
            trackList.add(
                    new TrackAlbumData(
                            audioId,
                            name,
                            createDate,
                            createDateGmt,
                            content,
                            title,
                            postStatus,
                            modifiedDate,
                            modifiedDateGmt,
                            postType,
                            entityTypeList,
                            entityTypeId,
                            it.getThumbnails(),
                            it.getOrator(),
                            it.getOratorId(),
                            it.getAuthor(),
                            it.getAuthorId(),
                            it.getLyricist(),
                            it.getLyricistId(),
                            it.getSinger(),
                            it.getSingerId(),
                            null,
                            it.getAudioFile(),
                            it.getReleaseDate(),
                            it.getTrackTime(),
                            it.getGranth(),
                            it.getLanguage(),
                            it.getViewCount(),
                            it.getGujaratiPostTitle(),
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            false,
                            false
                    )
            );
        }
        return trackList;
    }

    /**
     * Maps each group to a TrackAlbumData that fills only id, name, content, postType, the entity
     * type list and thumbnails. Dates, people, file and count positions are null, the three flags
     * are false, and entityTypeId is -1.
     */
    public final List<TrackAlbumData> toTrackAlbumInfoList(List<AudioGroupInfo> audioGroupInfos) {
        ArrayList<TrackAlbumData> trackList = new ArrayList();

        for (AudioGroupInfo it : audioGroupInfos) {
            long id = it.getId();
            String name = it.getName();

            // content is taken from getName, the same value as name, so both positions hold the
            // group's name.
            String content = it.getName();

            // A null entity type becomes "" here, whereas toTrackAlbumDataList uses "o".
            List<String> entityTypeList = w1.i.a.c.e.s.j.P2(it.getEntityType() == null ? "" : it.getEntityType());
            Integer entityTypeId = -1;

            trackList.add(
                    new TrackAlbumData(
                            id,
                            name,
                            null,
                            null,
                            null,
                            content,
                            null,
                            null,
                            null,
                            it.getPostType(),
                            entityTypeList,
                            entityTypeId,
                            it.getThumbnails(),
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            false,
                            false
                    )
            );
        }
        return trackList;
    }

    // The same link under the other names its callers use
    public static final AudioNavigation instance = INSTANCE;
}
