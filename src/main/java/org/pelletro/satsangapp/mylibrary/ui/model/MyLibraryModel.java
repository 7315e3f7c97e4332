/*
 * Gives the library UI three data sources: a paged favourites request to FavouriteService that
 * reports through LiveData, and two reads from the local AudioDatabase for audio groups and
 * downloaded tracks. The constructor makes sure the shared AudioDatabase.instance exists and takes
 * both DAOs from it. The read methods then cast those DAOs to their Impl classes.
 * getAudioGroupData runs its query on the calling thread and returns a plain list.
 */
package org.pelletro.satsangapp.mylibrary.ui.model;

import android.app.Application;
import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

import app.audio.dao.AudioGroupDao;
import app.audio.dao.AudioGroupDaoImpl;
import app.audio.dao.AudioTrackDao;
import app.audio.dao.AudioTrackDaoImpl;
import app.audio.api.ApiServiceHolder;
import app.audio.api.RetryingCallback;
import app.audio.util.AppUtils;
import app.library.api.FavouriteService;
import library.video.callback.TrackAlbumCallback;

import org.pelletro.satsangapp.audio.data.AudioDatabase;
import org.pelletro.satsangapp.audio.model.custom.AudioGroupInfo;
import org.pelletro.satsangapp.audio.model.custom.AudioTrackDownloadedInfo;
import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.Thumbnail;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

import app.util.Helpers;

import r1.y.c.j;
import r1.y.c.x;

import v1.q.a;
import v1.q.r;
import v1.w.k;
import v1.w.s;

public final class MyLibraryModel extends a
{
    /**
     * Set from downloadQueueDao() in the constructor; getAudioGroupData casts it to
     * AudioGroupDaoImpl.
     */
    public AudioGroupDao iAudioGroupInfoDao;
    /**
     * Set from trackInfoDao() in the constructor; getAudioTrackDownloadedInfoData needs it to be
     * an AudioTrackDaoImpl.
     */
    public AudioTrackDao iAudioTrackDownloadedInfoDao;

    public MyLibraryModel(Application application) {
        super(application);
        j.f(application, "application");
        j.f(application, "context");
        // Builds the shared database only when no instance exists yet. It uses the file
        // master-app-audio.db, adds MIGRATION_1_2 to the builder and passes MIGRATION_2_3 along
        // with it.
        if (AudioDatabase.instance == null)
        {
            k.a builder = v1.b.k.k.e.w(application, AudioDatabase.class, "master-app-audio.db");
            builder.a(AudioDatabase.MIGRATION_1_2);
            AudioDatabase.instance = (AudioDatabase) Helpers.buildWorkRequest(builder, new v1.w.y.a[]{AudioDatabase.MIGRATION_2_3},
                "Room.databaseBuilder(con\u2026                 .build()");
        }

        AudioDatabase audioDatabase = AudioDatabase.instance;
        // If the instance is still null, construction ends with an exception instead of leaving
        // the DAO field unset.
        if (audioDatabase == null)
        {
            j.m("database");
            throw null;
        }

        this.iAudioGroupInfoDao = audioDatabase.downloadQueueDao();
        j.f(application, "context");
        // Repeats the build check before taking the second DAO. Once the first block has set the
        // instance, this check is false and the same database serves both DAOs.
        if (AudioDatabase.instance == null)
        {
            k.a builder = v1.b.k.k.e.w(application, AudioDatabase.class, "master-app-audio.db");
            builder.a(AudioDatabase.MIGRATION_1_2);
            AudioDatabase.instance = (AudioDatabase) Helpers.buildWorkRequest(builder, new v1.w.y.a[]{AudioDatabase.MIGRATION_2_3},
                "Room.databaseBuilder(con\u2026                 .build()");
        }

        AudioDatabase audioDatabase1 = AudioDatabase.instance;
        if (audioDatabase1 != null)
        {
            this.iAudioTrackDownloadedInfoDao = audioDatabase1.trackInfoDao();
            return;
        }

        j.m("database");
        throw null;
    }

    /**
     * Returns a LiveData for one page of the user's favourites, filtered by postType and
     * entityType. pageNumber and pageSize pass to fetchFavourites unchanged.
     */
    public final LiveData<Response<TrackAlbumData>> getUserFavouritesDataFromApi(String postType, String entityType, int pageNumber, int pageSize) {
        r mutableLiveData = Helpers.createStringPairs(postType, "postType", entityType, "entityType", postType,
            "postType", entityType, "entityType");
        // The callback receives the same object that this method returns, so the caller and the
        // callback share it.
        TrackAlbumCallback trackAlbumCallback = new TrackAlbumCallback(mutableLiveData);

        j.f(postType, "postType");
        j.f(entityType, "entityType");
        j.f(trackAlbumCallback, "listener");
        // The service is created once and kept in ApiServiceHolder.service. Creation runs inside a
        // block synchronized on a lock object obtained from FavouriteService.class.
        if (ApiServiceHolder.service == null)
        {
            synchronized (x.a(FavouriteService.class))
            {
                ApiServiceHolder.service = FavouriteService.FACTORY.createService();
            }
        }

        FavouriteService favouriteService = ApiServiceHolder.service;
        if (favouriteService == null)
        {
            j.m("myLibraryApiService");
            throw null;
        }

        StringBuilder bodyBuilder = new StringBuilder();
        // The first argument comes from Helpers.hashBuilderContents over the user-favourite
        // endpoint path. The request is issued through N with a RetryingCallback that wraps
        // trackAlbumCallback.
        favouriteService.fetchFavourites(
            Helpers.hashBuilderContents(AppUtils.instance, bodyBuilder,
                "_ExampleOrg_/sb/v1/user/favourite",
                "EncryptionUtil.SHA1(\"${o\u2026ndpoint.USER_FAVOURITE}\")"), postType, entityType, pageNumber, pageSize)
            .N(new RetryingCallback<>(trackAlbumCallback, 0, 2));
        return mutableLiveData;

    }

    public final List<AudioGroupInfo> getAudioGroupData(String postType, String entityType) {
        j.f(postType, "postType");
        j.f(entityType, "entityType");

        // Requires iAudioGroupInfoDao to be an AudioGroupDaoImpl. Any other implementation throws
        // ClassCastException here, and a null field throws before the query runs.
        AudioGroupDaoImpl dao = (AudioGroupDaoImpl) iAudioGroupInfoDao;

        if (dao == null)
            throw null;

        // LIKE turns % and _ in the arguments into wildcards, so postType "audio%" matches both
        // "audio" and "audiobook". Values without wildcards match whole strings, following
        // SQLite's case-insensitive ASCII LIKE.
        s query = s.g(
                "SELECT * FROM AudioGroupInfo WHERE postType LIKE ? AND entityType LIKE ?",
                2
        );

        // Bind indexes start at 1 and follow the order of the ? placeholders.
        query.bindString(1, postType);
        query.bindString(2, entityType);

        dao.__db.b();

        Cursor cursor = v1.w.z.b.b(dao.__db, query, false, null);

        try {

            // Column positions are resolved by name once, before the loop, not for each row.
            int idIndex = v1.b.k.k.e.K(cursor, "id");
            int nameIndex = v1.b.k.k.e.K(cursor, "name");
            int postTypeIndex = v1.b.k.k.e.K(cursor, "postType");
            int entityTypeIndex = v1.b.k.k.e.K(cursor, "entityType");
            int thumbnailsIndex = v1.b.k.k.e.K(cursor, "thumbnails");

            // Sized from the row count. Zero matching rows give an empty list, never null.
            List<AudioGroupInfo> result = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {

                long id = cursor.getLong(idIndex);
                String name = cursor.getString(nameIndex);
                String postTypeValue = cursor.getString(postTypeIndex);
                String entityValue = cursor.getString(entityTypeIndex);

                String thumbnailString = cursor.getString(thumbnailsIndex);
                // The thumbnails column holds text, which parseThumbnailList turns into the
                // Thumbnail list for each row.
                List<Thumbnail> thumbnails = dao.__listConverters.parseThumbnailList(thumbnailString);

                result.add(
                        new AudioGroupInfo(
                                id,
                                name,
                                postTypeValue,
                                entityValue,
                                thumbnails
                        )
                );
            }

            return result;

        } finally {
            // Runs on both the normal return and an exception, and closes the cursor before
            // query.h().
            cursor.close();
            query.h();
        }
    }

    public final List<AudioTrackDownloadedInfo> getAudioTrackDownloadedInfoData(String postType, String entityType, long id) {
        j.f(postType, "postType");
        j.f(entityType, "entityType");
        // Same cast rule as getAudioGroupData: the field must be an AudioTrackDaoImpl, and a null
        // field throws NullPointerException on the call.
        return ((AudioTrackDaoImpl) iAudioTrackDownloadedInfoDao).findByTypeAndEntity(postType, entityType, id);
    }
}
