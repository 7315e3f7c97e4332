/*
 * Does the same row mapping as BookDataQueryTask for a query handed in by BookDao2. Every result
 * row becomes a BookData in cursor order, with column positions found by name once and nullable
 * integer flags turned into nullable Booleans. Any change to BookData's constructor or to the
 * column set has to be made in both tasks, since each builds the object on its own.
 */
package app.book.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.pelletro.satsangapp.utility.common.model.Thumbnail;
import org.pelletro.satsangapp.utility.common.model.book.BookData;

public class BookDataSecondQueryTask implements Callable {

    public final v1.w.s query;

    public final BookDao2 dao;

    public BookDataSecondQueryTask(BookDao2 dao, v1.w.s query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public Object call() {
        Integer manualIndexValue;
        Boolean isManualIndex;
        // The cursor is created before the try, so a failure here skips the finally and neither
        // close() nor query.h() runs.
        Cursor cursor = v1.w.z.b.b(this.dao.database, this.query, false, null);
        try {
            // Positions are resolved once by exact column name, including the underscored
            // publication_date and the GMT-suffixed date columns. The loop then uses only these
            // ints.
            int idIndex = v1.b.k.k.e.K(cursor, "id");
            int nameIndex = v1.b.k.k.e.K(cursor, "name");
            int descriptionIndex = v1.b.k.k.e.K(cursor, "description");
            int titleIndex = v1.b.k.k.e.K(cursor, "title");
            int postStatusIndex = v1.b.k.k.e.K(cursor, "postStatus");
            int postTypeIndex = v1.b.k.k.e.K(cursor, "postType");
            int thumbnailsIndex = v1.b.k.k.e.K(cursor, "thumbnails");
            int isFavoriteIndex = v1.b.k.k.e.K(cursor, "isFavorite");
            int viewCountIndex = v1.b.k.k.e.K(cursor, "viewCount");
            int trendingViewCountIndex = v1.b.k.k.e.K(cursor, "trendingViewCount");
            int gujTitleIndex = v1.b.k.k.e.K(cursor, "gujTitle");
            int subtitleDescriptionIndex = v1.b.k.k.e.K(cursor, "subtitleDescription");
            int publicationDateIndex = v1.b.k.k.e.K(cursor, "publication_date");
            int releaseDateIndex = v1.b.k.k.e.K(cursor, "releaseDate");
            int createDateIndex = v1.b.k.k.e.K(cursor, "createDate");
            int createDateGmtIndex = v1.b.k.k.e.K(cursor, "createDateGMT");
            int modifiedDateIndex = v1.b.k.k.e.K(cursor, "modifiedDate");
            int modifiedDateGmtIndex = v1.b.k.k.e.K(cursor, "modifiedDateGMT");
            int fileIndex = v1.b.k.k.e.K(cursor, "file");
            int isManualIndexIndex = v1.b.k.k.e.K(cursor, "isManualIndex");
            int isDownloadedIndex = v1.b.k.k.e.K(cursor, "isDownloaded");
            int isAudioIndex = v1.b.k.k.e.K(cursor, "isAudio");
            // The list is presized to the cursor's row count; an empty result yields an empty
            // list.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // id has no null check and is read as a primitive long.
                long id = cursor.getLong(idIndex);
                String name = cursor.getString(nameIndex);
                String description = cursor.getString(descriptionIndex);
                String title = cursor.getString(titleIndex);
                String postStatus = cursor.getString(postStatusIndex);
                String postType = cursor.getString(postTypeIndex);
                // The thumbnails text column goes through the DAO's thumbnailConverter, so its
                // output list type is fixed by that converter, not by the cursor.
                List<Thumbnail> thumbnails = this.dao.thumbnailConverter.toThumbnailList(cursor.getString(thumbnailsIndex));
                // For example, isFavorite stored as 0 gives Boolean false, 5 gives true and NULL
                // gives null. isManualIndex, isDownloaded and isAudio below use the same rule.
                Integer favoriteValue = cursor.isNull(isFavoriteIndex) ? null : Integer.valueOf(cursor.getInt(isFavoriteIndex));
                Boolean isFavorite = favoriteValue == null ? null : Boolean.valueOf(favoriteValue.intValue() != 0);
                // The counts and every date column are passed on as raw strings.
                String viewCount = cursor.getString(viewCountIndex);
                String trendingViewCount = cursor.getString(trendingViewCountIndex);
                String gujTitle = cursor.getString(gujTitleIndex);
                String subtitleDescription = cursor.getString(subtitleDescriptionIndex);
                String publicationDate = cursor.getString(publicationDateIndex);
                String releaseDate = cursor.getString(releaseDateIndex);
                String createDate = cursor.getString(createDateIndex);
                String createDateGmt = cursor.getString(createDateGmtIndex);
                String modifiedDate = cursor.getString(modifiedDateIndex);
                String modifiedDateGmt = cursor.getString(modifiedDateGmtIndex);
                String file = cursor.getString(fileIndex);
                // isNull is tested before getInt so that a NULL isManualIndex stays null instead
                // of becoming false.
                if (cursor.isNull(isManualIndexIndex)) {
                    manualIndexValue = null;
                } else {
                    manualIndexValue = Integer.valueOf(cursor.getInt(isManualIndexIndex));
                }
                if (manualIndexValue == null) {
                    isManualIndex = null;
                } else {
                    isManualIndex = Boolean.valueOf(manualIndexValue.intValue() != 0);
                }
                Integer downloadedValue = cursor.isNull(isDownloadedIndex) ? null : Integer.valueOf(cursor.getInt(isDownloadedIndex));
                Boolean isDownloaded = downloadedValue == null ? null : Boolean.valueOf(downloadedValue.intValue() != 0);
                Integer audioValue = cursor.isNull(isAudioIndex) ? null : Integer.valueOf(cursor.getInt(isAudioIndex));
                // The 22 constructor arguments follow the same order as in BookDataQueryTask, with
                // isAudio converted inline.
                BookData bookData = new BookData(id, name, description, title, postStatus, postType, thumbnails, isFavorite, viewCount, trendingViewCount, gujTitle, subtitleDescription, publicationDate, releaseDate, createDate, createDateGmt, modifiedDate, modifiedDateGmt, file, isManualIndex, isDownloaded, audioValue == null ? null : Boolean.valueOf(audioValue.intValue() != 0));
                arrayList.add(bookData);
            }
            return arrayList;
        } finally {
            // The cursor is released first, then h() is called on the query, on both the normal
            // and the exceptional path.
            cursor.close();
            this.query.h();
        }
    }
}
