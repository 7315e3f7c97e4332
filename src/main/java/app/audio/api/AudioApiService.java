package app.audio.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

import app.audio.util.AppConfig;
import app.audio.util.AppUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.pelletro.satsangapp.audio.model.AudioSearchResponse;
import org.pelletro.satsangapp.utility.common.model.CategoryPersonResponse;
import org.pelletro.satsangapp.utility.common.model.FeaturedResponse;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumResponse;
import org.pelletro.satsangapp.utility.common.model.TrackOrAlbumResponse;

public interface AudioApiService {

  /**
   * Shortcut so callers can write AudioApiService.Companion.create().
   */
  Factory Companion = Factory.INSTANCE;

  /**
   * The two flags choose which featured set is asked for; both are always sent, as true or false.
   * The dhun and katha featured calls below follow the same shape.
   */
  @GET("audio/kirtans/featured")
  Call<FeaturedResponse> listFeaturedKirtans(@Header("X-CONTENT-OPTION-ID") @NotNull String contentOptionId,
      @Query("page") int page,
      @Query("per_page") int max, @Query("is_home_featured") boolean isHomepage,
      @Query("is_landing_featured") boolean isLanding);

  /**
   * A null date drops after_date from the request.
   */
  @GET("audios")
  Call<TrackAlbumResponse> listAudiosAfterDate(@Header("X-CONTENT-OPTION-ID") @NotNull String contentOptionId,
      @Query("after_date") @Nullable String date, @Query("page") int page,
      @Query("per_page") int max);

  @GET("audio/kirtans/categories")
  Call<CategoryPersonResponse> listKirtanCategories(@Header("X-CONTENT-OPTION-ID") @NotNull String contentOptionId,
      @Query("page") int page,
      @Query("per_page") int max, @Query("order_by") String obsString,
      @Query("order") @NotNull String order);

  /**
   * A null person_type drops that key from the request.
   */
  @GET("audio/kirtans/persons")
  Call<CategoryPersonResponse> listKirtanPersons(@Header("X-CONTENT-OPTION-ID") @NotNull String contentOptionId,
      @Query("person_type") @Nullable String personType, @Query("page") int page,
      @Query("per_page") int max, @Query("order_by") String obsString,
      @Query("order") @NotNull String order);

  /**
   * Bracketed keys such as category[], mood[], singer[] and lyricist[] are sent literally; each
   * call here passes a single id under that array-style key.
   */
  @GET("audio/kirtans")
  Call<TrackAlbumResponse> listKirtansByCategory(@Header("X-CONTENT-OPTION-ID") @NotNull String contentOptionId,
      @Query("category[]") long catId,
      @Query("page") int page, @Query("per_page") int max,
      @Query("order_by") String obsString, @Query("order") @NotNull String order);

  @GET("audio/kirtans/moods")
  Call<CategoryPersonResponse> listKirtanMoods(@Header("X-CONTENT-OPTION-ID") @NotNull String contentOptionId,
      @Query("page") int page,
      @Query("per_page") int max, @Query("order_by") String obsString,
      @Query("order") @NotNull String order);

  @GET("audio/kirtans")
  Call<TrackAlbumResponse> listKirtansByMood(@Header("X-CONTENT-OPTION-ID") @NotNull String contentOptionId,
      @Query("mood[]") long moodId,
      @Query("page") int page,
      @Query("per_page") int max, @Query("order_by") @Nullable String obsString,
      @Query("order") @NotNull String order);

  /**
   * The id goes straight into the path; as a long it needs no escaping.
   */
  @GET("audio/kirtans/{kirtan_id}")
  Call<TrackOrAlbumResponse> getKirtan(@Header("X-CONTENT-OPTION-ID") @NotNull String contentOptionId,
      @Path("kirtan_id") long id);

  @GET("audio/kirtans")
  Call<TrackAlbumResponse> listKirtans(@Header("X-CONTENT-OPTION-ID") @NotNull String contentOptionId,
      @Query("page") int page,
      @Query("per_page") int max, @Query("order_by") @Nullable String obsString,
      @Query("order") @NotNull String order);

  @GET("audio/kirtans")
  Call<TrackAlbumResponse> listKirtansBySinger(@Header("X-CONTENT-OPTION-ID") @NotNull String contentOptionId,
      @Query("singer[]") long singerId, @Query("page") int page,
      @Query("per_page") int max, @Query("order_by") @Nullable String orderString,
      @Query("order") @NotNull String order);

  @GET("audio/kirtans")
  Call<TrackAlbumResponse> listKirtansByLyricist(@Header("X-CONTENT-OPTION-ID") @NotNull String contentOptionId,
      @Query("lyricist[]") long id, @Query("page") int page,
      @Query("per_page") int max, @Query("order_by") @Nullable String obsString,
      @Query("order") @NotNull String order);

  @GET("audio/kirtan-albums/{kirtan_album_id}")
  Call<TrackOrAlbumResponse> getKirtanAlbum(@Header("X-CONTENT-OPTION-ID") @NotNull String contentOptionId,
      @Path("kirtan_album_id") long id);

  /**
   * Album contents calls send no page or per_page, so paging is left to the server.
   */
  @GET("audio/kirtan-albums/{kirtan_album_id}/kirtans")
  Call<TrackAlbumResponse> listKirtanAlbumKirtans(@Header("X-CONTENT-OPTION-ID") @NotNull String contentOptionId,
      @Path("kirtan_album_id") long id);

  /**
   * The key is hyphenated, entity-sub-type, unlike the underscored keys elsewhere, and must be
   * spelled exactly so.
   */
  @GET("audio/kirtan-albums")
  Call<TrackAlbumResponse> listKirtanAlbums(@Header("X-CONTENT-OPTION-ID") @NotNull String contentOptionId,
      @Query("entity-sub-type") @NotNull String subEntityType, @Query("page") int page,
      @Query("per_page") int max, @Query("order_by") @Nullable String obsString,
      @Query("order") @NotNull String order);

  @GET("audio/dhuns/featured")
  Call<FeaturedResponse> listFeaturedDhuns(@Header("X-CONTENT-OPTION-ID") @NotNull String contentOptionId,
      @Query("page") int page,
      @Query("per_page") int max, @Query("is_home_featured") boolean isHomepage,
      @Query("is_landing_featured") boolean isLanding);

  @GET("audio/dhuns/persons")
  Call<CategoryPersonResponse> listDhunPersons(@Header("X-CONTENT-OPTION-ID") @NotNull String contentOptionId,
      @Query("person_type") @Nullable String personType, @Query("page") int page,
      @Query("per_page") int max, @Query("order_by") String obsString,
      @Query("order") @NotNull String order);

  /**
   * Same singer[] key as listKirtansBySinger, against the dhuns path.
   */
  @GET("audio/dhuns")
  Call<TrackAlbumResponse> listDhunsBySinger(@Header("X-CONTENT-OPTION-ID") @NotNull String contentOptionId,
      @Query("singer[]") long singerId, @Query("page") int page,
      @Query("per_page") int max, @Query("order_by") @Nullable String orderString,
      @Query("order") @NotNull String order);

  @GET("audio/dhuns/raagas")
  Call<CategoryPersonResponse> listDhunRaagas(@Header("X-CONTENT-OPTION-ID") @NotNull String contentOptionId,
      @Query("page") int page,
      @Query("per_page") int max, @Query("order_by") String obsString,
      @Query("order") @NotNull String order);

  @GET("audio/dhuns")
  Call<TrackAlbumResponse> listDhunsByRaaga(@Header("X-CONTENT-OPTION-ID") @NotNull String contentOptionId,
      @Query("raaga[]") long catId,
      @Query("page") int page, @Query("per_page") int max,
      @Query("order_by") String obsString, @Query("order") @NotNull String order);

  @GET("audio/dhuns")
  Call<TrackAlbumResponse> listDhuns(@Header("X-CONTENT-OPTION-ID") @NotNull String contentOptionId,
      @Query("page") int page,
      @Query("per_page") int max, @Query("order_by") @Nullable String obsString,
      @Query("order") @NotNull String order);

  @GET("audio/dhuns/{dhun_id}")
  Call<TrackOrAlbumResponse> getDhun(@Header("X-CONTENT-OPTION-ID") @NotNull String contentOptionId,
      @Path("dhun_id") long id);

  @GET("audio/dhun-albums/{dhun_album_id}")
  Call<TrackOrAlbumResponse> getDhunAlbum(@Header("X-CONTENT-OPTION-ID") @NotNull String contentOptionId,
      @Path("dhun_album_id") long id);

  @GET("audio/dhun-albums/{dhun_album_id}/dhuns")
  Call<TrackAlbumResponse> listDhunAlbumDhuns(@Header("X-CONTENT-OPTION-ID") @NotNull String contentOptionId,
      @Path("dhun_album_id") long id);

  @GET("audio/dhun-albums")
  Call<TrackAlbumResponse> listDhunAlbums(@Header("X-CONTENT-OPTION-ID") @NotNull String contentOptionId,
      @Query("page") int page,
      @Query("per_page") int max, @Query("order_by") @Nullable String obsString,
      @Query("order") @NotNull String order);

  @GET("audio/kathas/featured")
  Call<FeaturedResponse> listFeaturedKathas(@Header("X-CONTENT-OPTION-ID") @NotNull String contentOptionId,
      @Query("page") int page,
      @Query("per_page") int max, @Query("is_home_featured") boolean isHomepage,
      @Query("is_landing_featured") boolean isLanding);

  @GET("audio/kathas/persons")
  Call<CategoryPersonResponse> listKathaPersons(@Header("X-CONTENT-OPTION-ID") @NotNull String contentOptionId,
      @Query("person_type") @Nullable String personType, @Query("page") int page,
      @Query("per_page") int max, @Query("order_by") String obsString,
      @Query("order") @NotNull String order);

  @GET("audio/kathas")
  Call<TrackAlbumResponse> listKathasByCategory(@Header("X-CONTENT-OPTION-ID") @NotNull String contentOptionId,
      @Query("category[]") long catId, @Query("page") int page,
      @Query("per_page") int max, @Query("order_by") String obsString,
      @Query("order") @NotNull String order);

  @GET("audio/kathas")
  Call<TrackAlbumResponse> listKathasByOrator(@Header("X-CONTENT-OPTION-ID") @NotNull String contentOptionId,
      @Query("orator[]") long oratorId, @Query("page") int page,
      @Query("per_page") int max, @Query("order_by") String obsString,
      @Query("order") @NotNull String order);

  @GET("audio/kathas")
  Call<TrackAlbumResponse> listKathasByAuthor(@Header("X-CONTENT-OPTION-ID") @NotNull String contentOptionId,
      @Query("author[]") long authorId, @Query("page") int page,
      @Query("per_page") int max, @Query("order_by") String obsString,
      @Query("order") @NotNull String order);

  @GET("audio/kathas/{katha_id}")
  Call<TrackOrAlbumResponse> getKatha(@Header("X-CONTENT-OPTION-ID") @NotNull String contentOptionId,
      @Path("katha_id") long id);

  @GET("audio/kathas/categories")
  Call<CategoryPersonResponse> listKathaCategories(@Header("X-CONTENT-OPTION-ID") @NotNull String contentOptionId,
      @Query("page") int page,
      @Query("per_page") int max, @Query("order_by") String obsString,
      @Query("order") @NotNull String order);

  @GET("audio/kathas")
  Call<TrackAlbumResponse> listKathas(@Header("X-CONTENT-OPTION-ID") @NotNull String contentOptionId,
      @Query("page") int page,
      @Query("per_page") int max, @Query("order_by") @Nullable String obsString,
      @Query("order") @NotNull String order);

  @GET("audio/katha-albums/{katha_album_id}")
  Call<TrackOrAlbumResponse> getKathaAlbum(@Header("X-CONTENT-OPTION-ID") @NotNull String contentOptionId,
      @Path("katha_album_id") long id);

  @GET("audio/katha-albums/{katha_album_id}/kathas")
  Call<TrackAlbumResponse> listKathaAlbumKathas(@Header("X-CONTENT-OPTION-ID") @NotNull String contentOptionId,
      @Path("katha_album_id") long id);

  @GET("audio/katha-albums")
  Call<TrackAlbumResponse> listKathaAlbumsBySubType(@Header("X-CONTENT-OPTION-ID") @NotNull String contentOptionId,
      @Query("entity-sub-type") @NotNull String subEntityType, @Query("page") int page,
      @Query("per_page") int max, @Query("order_by") @Nullable String obsString,
      @Query("order") @NotNull String order);

  /**
   * Same path as listKathaAlbumsBySubType, without the sub-type filter.
   */
  @GET("audio/katha-albums")
  Call<TrackAlbumResponse> listAllKathaAlbums(@Header("X-CONTENT-OPTION-ID") @NotNull String contentOptionId,
      @Query("page") int page,
      @Query("per_page") int max, @Query("order_by") @Nullable String obsString,
      @Query("order") @NotNull String order);

  @GET("audio/others/{other_id}")
  Call<TrackOrAlbumResponse> getOther(@Header("X-CONTENT-OPTION-ID") @NotNull String contentOptionId,
      @Path("other_id") long id);

  @GET("audio/other-albums/{other_album_id}")
  Call<TrackOrAlbumResponse> getOtherAlbum(@Header("X-CONTENT-OPTION-ID") @NotNull String contentOptionId,
      @Path("other_album_id") long id);

  @GET("audio/other-albums/{other_album_id}/tracks")
  Call<TrackAlbumResponse> listOtherAlbumTracks(@Header("X-CONTENT-OPTION-ID") @NotNull String contentOptionId,
      @Path("other_album_id") long id);

  @GET("audio/other-albums")
  Call<TrackAlbumResponse> listOtherAlbums(@Header("X-CONTENT-OPTION-ID") @NotNull String contentOptionId,
      @Query("entity-sub-type") @NotNull String subEntityType, @Query("page") int page,
      @Query("per_page") int max, @Query("order_by") @Nullable String obsString,
      @Query("order") @NotNull String order);

  /**
   * Unlike the album contents calls, playlist items are paged and ordered.
   */
  @GET("audio/playlists/{playlist_id}/items")
  Call<TrackAlbumResponse> listPlaylistItems(@Header("X-CONTENT-OPTION-ID") @NotNull String contentOptionId,
      @Path("playlist_id") long id, @Query("page") int page,
      @Query("per_page") int max, @Query("order_by") @Nullable String obsString,
      @Query("order") @NotNull String order);

  /**
   * Both entity-type and entity-sub-type are required, so a playlist listing is always narrowed by
   * type and sub-type.
   */
  @GET("audio/playlists")
  Call<TrackAlbumResponse> listPlaylists(@Header("X-CONTENT-OPTION-ID") @NotNull String contentOptionId,
      @Query("entity-type") @NotNull String entityType,
      @Query("entity-sub-type") @NotNull String subEntityType, @Query("page") int page,
      @Query("per_page") int max, @Query("order_by") @Nullable String obsString,
      @Query("order") @NotNull String order);

  /**
   * top_k caps how many results come back; search takes no page parameters and answers with its
   * own response type.
   */
  @GET("search/audio")
  Call<AudioSearchResponse> searchAudio(@Header("X-CONTENT-OPTION-ID") @NotNull String contentOptionId,
      @Query("q") @NotNull String query, @Query("top_k") int maxResultsLeft);

  final class Factory {

    public static final Factory INSTANCE = new Factory();

    /**
     * Builds a fresh OkHttpClient and Retrofit on every call, so each service gets its own
     * connection pool; keep and reuse the returned service.
     */
    public AudioApiService create() {
      final OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
      final Context context = AppUtils.Companion.getContext();
      // Interceptors run in the order added, so Chucker sees each request before
      // AuthHeaderInterceptor puts the token and device headers on, and gets the response after
      // it.
      final ChuckerInterceptor chuckerInterceptor = new ChuckerInterceptor(context);
      // Keeps the token header's value out of what Chucker records.
      chuckerInterceptor.redactHeaders("X-AUTH-USER-TOKEN", "Bearer");
      clientBuilder.addInterceptor(chuckerInterceptor);
      clientBuilder.addInterceptor(AuthHeaderInterceptor.INSTANCE);
      final OkHttpClient apiClient = clientBuilder.build();
      final Retrofit retrofit = new Retrofit.Builder()
          .baseUrl(AppConfig.ApiUrls.Endpoints.AUDIO_API_URL)
          .client(apiClient)
          // Callbacks on the main thread, as Retrofit does on Android by itself.
          .callbackExecutor(new Handler(Looper.getMainLooper())::post)
          .addConverterFactory(d2.m0.a.a.c())
          .build();
      return retrofit.create(AudioApiService.class);
    }
  }
}
