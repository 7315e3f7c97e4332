/*
 * Copies data between three models, matching getters to positional constructor arguments. It makes
 * book records and recently-played records from a track's album data. It also rebuilds track album
 * data from a list of recently-played records. Slots the source cannot fill get null, false or -1.
 * The recently-played record is stamped with the current time when it is made. None of the methods
 * checks for null input, so a null argument or list throws NullPointerException.
 */
package app.audio.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.pelletro.satsangapp.utility.common.model.RecentlyPlayed;
import org.pelletro.satsangapp.utility.common.model.Thumbnail;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;
import org.pelletro.satsangapp.utility.common.model.book.BookData;

/**
 * Mappers between RecentlyPlayed, TrackAlbumData and BookData.
 */
public final class TrackMappers {

    /**
     * Mapper to map TrackAlbumData to BookData.
     *
     * @param trackAlbumData The TrackAlbumData object to map
     * @return The corresponding BookData object
     */
    public static BookData toBookData(TrackAlbumData trackAlbumData) {
        // Arguments are positional, so their order must match the BookData constructor exactly.
        // The description goes in the third slot, null fills the tenth, and the two booleans
        // before isAudio are always false.
        return new BookData(
                trackAlbumData.getId(),
                trackAlbumData.getName(),
                trackAlbumData.getDescription(),
                trackAlbumData.getTitle(),
                trackAlbumData.getPostStatus(),
                trackAlbumData.getPostType(),
                trackAlbumData.getThumbnails(),
                trackAlbumData.isFavorite(),
                trackAlbumData.getViewCount(),
                null,
                trackAlbumData.getGujaratiPostTitle(),
                trackAlbumData.getSubTitle(),
                trackAlbumData.getReleaseDate(),
                trackAlbumData.getReleaseDate(),
                trackAlbumData.getCreateDate(),
                trackAlbumData.getCreateDateGmt(),
                trackAlbumData.getModifiedDate(),
                trackAlbumData.getModifiedDateGmt(),
                trackAlbumData.getAudioFile(),
                false,
                false,
                trackAlbumData.isAudio()
        );
    }

    /**
     * Mapper to map List of RecentlyPlayed to List of TrackAlbumData.
     *
     * @param recentlyPlayedList The List of RecentlyPlayed objects to map
     * @return The corresponding List of TrackAlbumData objects
     */
    public static List<TrackAlbumData> toTrackAlbumDataList(List<RecentlyPlayed> recentlyPlayedList) {
        // A new list that keeps the input order and size, so an empty input yields an empty list.
        List<TrackAlbumData> trackAlbumDataList = new ArrayList<>();

        for (RecentlyPlayed recentlyPlayed : recentlyPlayedList) {
            // A null entity type reaches the w1 call as an empty string, never as null. The slot
            // after it is always -1, and the trailing slots get null or false because
            // RecentlyPlayed supplies none of them.
            TrackAlbumData trackAlbumData = new TrackAlbumData(
                    recentlyPlayed.getId(),
                    recentlyPlayed.getName(),
                    recentlyPlayed.getCreateDate(),
                    recentlyPlayed.getCreateDateGmt(),
                    recentlyPlayed.getContent(),
                    recentlyPlayed.getTitle(),
                    recentlyPlayed.getPostStatus(),
                    recentlyPlayed.getModifiedDate(),
                    recentlyPlayed.getModifiedDateGmt(),
                    recentlyPlayed.getPostType(),
                    w1.i.a.c.e.s.j.P2(
                            Objects.toString(recentlyPlayed.getEntityType(), "")
                    ),
                    -1,
                    recentlyPlayed.getThumbnails(),
                    recentlyPlayed.getOrator(),
                    recentlyPlayed.getOratorId(),
                    recentlyPlayed.getAuthor(),
                    recentlyPlayed.getAuthorId(),
                    recentlyPlayed.getLyricist(),
                    recentlyPlayed.getLyricistId(),
                    recentlyPlayed.getSinger(),
                    recentlyPlayed.getSingerId(),
                    recentlyPlayed.getVideoId(),
                    recentlyPlayed.getAudioFile(),
                    recentlyPlayed.getReleaseDate(),
                    recentlyPlayed.getTrackTime(),
                    recentlyPlayed.getGranth(),
                    recentlyPlayed.getLanguage(),
                    recentlyPlayed.getViewCount(),
                    recentlyPlayed.getGujaratiPostTitle(),
                    recentlyPlayed.isFavorite(),
                    null,
                    null,
                    null,
                    recentlyPlayed.getTrackNumber(),
                    null,
                    null,
                    null,
                    null,
                    false,
                    false
            );

            // Each record maps to exactly one entry, so positions line up with the source list.
            trackAlbumDataList.add(trackAlbumData);
        }

        return trackAlbumDataList;
    }

    /**
     * Mapper to map TrackAlbumData to RecentlyPlayed.
     *
     * @param trackAlbumData The TrackAlbumData object to map
     * @param entityType The String object to pass
     * @return The corresponding RecentlyPlayed object
     */
    public static RecentlyPlayed toRecentlyPlayed(TrackAlbumData trackAlbumData, String entityType) {
        // The entity type comes from the caller, since TrackAlbumData is not read for it. The slot
        // after language is left null, and the timestamp records when this mapping ran, not when
        // playback happened.
        return new RecentlyPlayed(
                trackAlbumData.getId(),
                trackAlbumData.getName(),
                trackAlbumData.getCreateDate(),
                trackAlbumData.getCreateDateGmt(),
                trackAlbumData.getContent(),
                trackAlbumData.getTitle(),
                trackAlbumData.getPostStatus(),
                trackAlbumData.getModifiedDate(),
                trackAlbumData.getModifiedDateGmt(),
                trackAlbumData.getPostType(),
                trackAlbumData.getThumbnails(),
                trackAlbumData.getOrator(),
                trackAlbumData.getOratorId(),
                trackAlbumData.getAuthor(),
                trackAlbumData.getAuthorId(),
                trackAlbumData.getLyricist(),
                trackAlbumData.getLyricistId(),
                trackAlbumData.getSinger(),
                trackAlbumData.getSingerId(),
                trackAlbumData.getVideoId(),
                trackAlbumData.getAudioFile(),
                trackAlbumData.getReleaseDate(),
                trackAlbumData.getTrackTime(),
                trackAlbumData.getGranth(),
                trackAlbumData.getLanguage(),
                null,
                trackAlbumData.getGujaratiPostTitle(),
                entityType,
                System.currentTimeMillis(),
                trackAlbumData.isFavorite(),
                trackAlbumData.getTrackNumber()
        );
    }
}
