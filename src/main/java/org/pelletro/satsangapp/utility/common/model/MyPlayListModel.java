/*
 * Issues a view model's playlist requests: create, list, fetch items, add one item, remove one
 * item and delete a playlist. Every method except getPlayListData first makes sure the shared
 * AudioRepository.audioApiService exists. Each then builds its first argument by passing c the
 * header string from AppUtils plus a fixed prefix and the request path, and hands the resulting
 * call to N inside a RetryingCallback. Results reach callers only through the listeners they pass
 * or the LiveData returned. The model keeps no fields of its own.
 */
package org.pelletro.satsangapp.utility.common.model;

import androidx.lifecycle.LiveData;

import app.book.callback.CreatePlayListCallback;
import app.book.callback.LoadStateCallback;
import app.book.api.AddToPlayListCallback;
import app.book.api.CreatePlayListRequestCallback;
import app.book.api.ListPlayListCallback;
import app.book.api.RemoveFromPlayListCallback;
import app.book.api.RemoveFromPlayListSingleCallback;
import app.book.api.TrackAlbumCallback;
import app.book.api.TrackAlbumHolder;
import app.api.service.ApiService;
import app.api.service.AudioRepository;
import app.api.service.RetryingCallback;
import app.audio.util.AppUtils;

import r1.y.c.x;

import v1.q.a0;
import v1.q.r;

public final class MyPlayListModel extends a0 {

    /**
     * Sends a create request for postType with body and returns nothing. The outcome goes to
     * listener through CreatePlayListRequestCallback, so callers must react inside the listener.
     */
    public final void createPlayList(String postType, CreatePlayListRequest body, CreatePlayListCallback listener) {
        r<ListPlayListData> liveData = new r<ListPlayListData>();
        CreatePlayListRequestCallback callback = new CreatePlayListRequestCallback(listener);
        // Lazily create the shared API service
        if (AudioRepository.audioApiService == null) {
            synchronized (x.a(ApiService.class)) {
                AudioRepository.audioApiService = ApiService.Companion.create();
            }
        }
        ApiService apiService = AudioRepository.audioApiService;
        // The string given to c ends with the collections path, which getAllPlaylistData also
        // uses, so a create and a list request pass c the same value for the same header string.
        String hash = r1.a.a.a.t0.m.j1.a.c(AppUtils.INSTANCE.getHeaderString()
                + "_PelleTro_/sb/v1/user/collections");
        apiService.createPlaylist(hash, postType, body).N(new RetryingCallback<>(callback, 0, 2));
    }

    /**
     * Returns resultLiveData straight after starting the request. Apart from the caller, only
     * ListPlayListCallback holds it, so any Response that shows up in it comes through that
     * callback.
     */
    public final LiveData<Response<ListPlayListData>> getAllPlaylistData(String postType) {
        r<ListPlayListData> liveData = new r<ListPlayListData>();
        r<Response<ListPlayListData>> resultLiveData = new r<>();
        ListPlayListCallback callback = new ListPlayListCallback(resultLiveData);
        if (AudioRepository.audioApiService == null) {
            synchronized (x.a(ApiService.class)) {
                AudioRepository.audioApiService = ApiService.Companion.create();
            }
        }
        ApiService apiService = AudioRepository.audioApiService;
        String hash = r1.a.a.a.t0.m.j1.a.c(AppUtils.INSTANCE.getHeaderString()
                + "_PelleTro_/sb/v1/user/collections");
        apiService.getPlaylists(hash, postType).N(new RetryingCallback<>(callback, 0, 2));
        return resultLiveData;
    }

    /**
     * Unlike the other methods, this one leaves service setup and the request to
     * AudioRepository.fetchPlaylistItems. It returns the LiveData of the holder that
     * TrackAlbumCallback wraps.
     */
    public final r<Response<TrackAlbumData>> getPlayListData(long collectionId) {
        TrackAlbumHolder holder = new TrackAlbumHolder();
        AudioRepository.INSTANCE.fetchPlaylistItems(collectionId, new TrackAlbumCallback(holder));
        return holder.liveData;
    }

    public final void addToPlayList(long collectionId, AddToPlayListRequest body, LoadStateCallback listener) {
        r<Object> liveData = new r<>();
        AddToPlayListCallback callback = new AddToPlayListCallback(listener);
        // The path template and collectionId as text are passed to u, so the string given to c
        // below depends on the playlist. The id is also passed on its own to addToPlaylist.
        String api = r1.d0.j.u("user/collections/{collection_id}/items", "{collection_id}",
                String.valueOf(collectionId), true);
        if (AudioRepository.audioApiService == null) {
            synchronized (x.a(ApiService.class)) {
                AudioRepository.audioApiService = ApiService.Companion.create();
            }
        }
        ApiService apiService = AudioRepository.audioApiService;
        String hash = r1.a.a.a.t0.m.j1.a.c(AppUtils.INSTANCE.getHeaderString()
                + "_PelleTro_/sb/v1/" + api);
        apiService.addToPlaylist(hash, collectionId, body).N(new RetryingCallback<>(callback, 0, 2));
    }

    public final void removeFromPlayList(long collectionId, long postId, LoadStateCallback listener) {
        r<Object> liveData = new r<>();
        RemoveFromPlayListCallback callback = new RemoveFromPlayListCallback(listener);
        // Two nested u calls take the item path template, first with collectionId and then with
        // postId as text. Both ids are also passed separately to removeFromPlaylist.
        String api = r1.d0.j.u(r1.d0.j.u("user/collections/{collection_id}/item/{post_id}", "{collection_id}",
                String.valueOf(collectionId), true), "{post_id}", String.valueOf(postId), true);
        if (AudioRepository.audioApiService == null) {
            synchronized (x.a(ApiService.class)) {
                AudioRepository.audioApiService = ApiService.Companion.create();
            }
        }
        ApiService apiService = AudioRepository.audioApiService;
        String hash = r1.a.a.a.t0.m.j1.a.c(AppUtils.INSTANCE.getHeaderString()
                + "_PelleTro_/sb/v1/" + api);
        apiService.removeFromPlaylist(hash, collectionId, postId).N(new RetryingCallback<>(callback, 0, 2));
    }

    /**
     * Deletes the whole playlist rather than one item. It reports through the same
     * CreatePlayListCallback type as createPlayList, wrapped in RemoveFromPlayListSingleCallback.
     */
    public final void removePlayList(long collectionId, CreatePlayListCallback listener) {
        r<ListPlayListData> liveData = new r<ListPlayListData>();
        RemoveFromPlayListSingleCallback callback = new RemoveFromPlayListSingleCallback(listener);
        String api = r1.d0.j.u("user/collections/{collection_id}", "{collection_id}",
                String.valueOf(collectionId), true);
        if (AudioRepository.audioApiService == null) {
            synchronized (x.a(ApiService.class)) {
                AudioRepository.audioApiService = ApiService.Companion.create();
            }
        }
        ApiService apiService = AudioRepository.audioApiService;
        String hash = r1.a.a.a.t0.m.j1.a.c(AppUtils.INSTANCE.getHeaderString()
                + "_PelleTro_/sb/v1/" + api);
        apiService.deletePlaylist(hash, collectionId).N(new RetryingCallback<>(callback, 0, 2));
    }
}
