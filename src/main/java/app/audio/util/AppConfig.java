/*
 * Holds process-wide settings: mutable static flags and ids for playback state, plus three nested
 * holders whose static final values are read once from build-config fields. Each holder's static
 * block asks AppUtils.instance for a named field, using the context AppUtils returns, and turns
 * the result into text. If the lookup returns null, it falls back to a compiled-in default. The
 * block runs when its holder class is first initialized, for example when an interface constant
 * such as ids or urls is first read. So AppUtils must already be able to supply a context by then.
 * After that the values stay fixed for the life of the process.
 */
package app.audio.util;

import java.util.Optional;

/**
 * Every field here is static, so one value is shared by all callers in the process and returns to
 * its initializer only when the class is loaded again.
 */
public final class AppConfig {
    /**
     * Not final, so any caller can replace the audio default, and every reader sees whatever was
     * assigned last.
     */
    public static String mediaType = "audio";

    /**
     * These flags start false, Java's default for a static boolean, and stay false until a caller
     * assigns them; nothing in this class sets them.
     */
    public static boolean cacheEnabled;
    public static boolean downloadsEnabled;
    public static boolean streamingEnabled;
    public static boolean notificationsEnabled;
    /**
     * Starts at -1 rather than 0, so a comparison against -1 tells the untouched state apart from
     * any assigned id.
     */
    public static long lastTrackId = -1L;

    public static boolean shuffleEnabled;

    /** The blog whose narration plays or was last chosen; -1 until one is. */
    public static long currentBlogId = -1L;
    /** Set when a blog's favourite flag changes, so the favourite-blog list reloads once. */
    public static boolean isFavoriteBlogsChanged;

    /**
     * Fields declared in an interface are implicitly public static final, so holder is a constant
     * bound to the single SingletonHolder created when that nested class is initialized.
     */
    public interface Singletons {
        final class SingletonHolder {
            public static final SingletonHolder instance = new SingletonHolder();
        }
        SingletonHolder holder = SingletonHolder.instance;
    }

    /**
     * The first read of CategoryIds.ids initializes CategoryIdValues, which runs its static block
     * and fixes every category id for the rest of the process.
     */
    public interface CategoryIds {
        final class CategoryIdValues {
            /**
             * Static initializers run in textual order, so instance is built before the static
             * block assigns the ids; this causes no harm because the getters read static fields,
             * not instance state.
             */
            public static final CategoryIdValues instance = new CategoryIdValues();

            /**
             * Instance getters over static fields, so callers can write ids.getAajKiMangId(); each
             * returns the same value as reading the static field directly.
             */
            public long getAajKiMangId() {
                return aajKiMangId;
            }

            public long getChandanNaVaghaId() {
                return chandanNaVaghaId;
            }

            public long getCharitraDharaId() {
                return charitraDharaId;
            }

            public long getGunanuvadId() {
                return gunanuvadId;
            }

            public long getGyanDharaId() {
                return gyanDharaId;
            }

            public long getHindolaUtsavId() {
                return hindolaUtsavId;
            }

            public long getKirtanAvnavaUtsavoId() {
                return kirtanAvnavaUtsavoId;
            }

            public long getPravachanByPuGurujiId() {
                return pravachanByPuGurujiId;
            }

            public long getPravachanBySantoBhaktoId() {
                return pravachanBySantoBhaktoId;
            }

            public long getPresentationId() {
                return presentationId;
            }

            public long getSavdhaniId() {
                return savdhaniId;
            }

            public long getUtsavsId() {
                return utsavsId;
            }

            public long getYatraPravasId() {
                return yatraPravasId;
            }

            public long getAnimation3dId() {
                return animation3dId;
            }

            /**
             * Blank finals: the compiler requires the static block below to assign each exactly
             * once, and none can change afterwards.
             */
            public static final long aajKiMangId;
            public static final long charitraDharaId;
            public static final long pravachanBySantoBhaktoId;
            public static final long gunanuvadId;
            public static final long pravachanByPuGurujiId;
            public static final long gyanDharaId;
            public static final long presentationId;
            public static final long kirtanAvnavaUtsavoId;
            public static final long animation3dId;
            public static final long yatraPravasId;
            public static final long chandanNaVaghaId;
            public static final long hindolaUtsavId;
            public static final long utsavsId;
            public static final long savdhaniId;

            static {
                // Every id uses the same chain. A null lookup yields the compiled-in default,
                // while any non-null value is turned into text and parsed, so an Integer 7001
                // becomes 7001L. Text that is not a valid long makes parseLong throw. That
                // exception escapes the static block as an ExceptionInInitializerError and leaves
                // the class unusable.
                aajKiMangId = Optional.ofNullable(
                        AppUtils.instance.getBuildConfigField(
                                AppUtils.instance.getContext(),
                                "AAJ_KI_MANG"
                        )
                ).map(Object::toString).map(Long::parseLong).orElse(6932L);
                charitraDharaId = Optional.ofNullable(
                        AppUtils.instance.getBuildConfigField(
                                AppUtils.instance.getContext(),
                                "CHARITRA_DHARA"
                        )
                ).map(Object::toString).map(Long::parseLong).orElse(6936L);
                pravachanBySantoBhaktoId = Optional.ofNullable(
                        AppUtils.instance.getBuildConfigField(
                                AppUtils.instance.getContext(),
                                "PRAVACHAN_BY_SANTO_BHAKTO"
                        )
                ).map(Object::toString).map(Long::parseLong).orElse(819L);
                gunanuvadId = Optional.ofNullable(
                        AppUtils.instance.getBuildConfigField(
                                AppUtils.instance.getContext(),
                                "GUNANUVAD"
                        )
                ).map(Object::toString).map(Long::parseLong).orElse(816L);
                pravachanByPuGurujiId = Optional.ofNullable(
                        AppUtils.instance.getBuildConfigField(
                                AppUtils.instance.getContext(),
                                "PRAVACHAN_BY_PU_GURUJI"
                        )
                ).map(Object::toString).map(Long::parseLong).orElse(818L);
                gyanDharaId = Optional.ofNullable(
                        AppUtils.instance.getBuildConfigField(
                                AppUtils.instance.getContext(),
                                "GYAN_DHARA"
                        )
                ).map(Object::toString).map(Long::parseLong).orElse(6954L);
                presentationId = Optional.ofNullable(
                        AppUtils.instance.getBuildConfigField(
                                AppUtils.instance.getContext(),
                                "PRESENTATION"
                        )
                ).map(Object::toString).map(Long::parseLong).orElse(803L);
                kirtanAvnavaUtsavoId = Optional.ofNullable(
                        AppUtils.instance.getBuildConfigField(
                                AppUtils.instance.getContext(),
                                "KIRTAN_AVNAVA_UTSAVO"
                        )
                ).map(Object::toString).map(Long::parseLong).orElse(6941L);
                // The key is passed verbatim, leading underscore included, so the build-config
                // field must carry exactly that name for the default to be overridden.
                animation3dId = Optional.ofNullable(
                        AppUtils.instance.getBuildConfigField(
                                AppUtils.instance.getContext(),
                                "_3D_ANIMATION"
                        )
                ).map(Object::toString).map(Long::parseLong).orElse(841L);
                yatraPravasId = Optional.ofNullable(
                        AppUtils.instance.getBuildConfigField(
                                AppUtils.instance.getContext(),
                                "YATRA_PRAVAS"
                        )
                ).map(Object::toString).map(Long::parseLong).orElse(863L);
                chandanNaVaghaId = Optional.ofNullable(
                        AppUtils.instance.getBuildConfigField(
                                AppUtils.instance.getContext(),
                                "CHANDAN_NA_VAGHA"
                        )
                ).map(Object::toString).map(Long::parseLong).orElse(853L);
                hindolaUtsavId = Optional.ofNullable(
                        AppUtils.instance.getBuildConfigField(
                                AppUtils.instance.getContext(),
                                "HINDOLA_UTSAV"
                        )
                ).map(Object::toString).map(Long::parseLong).orElse(801L);
                utsavsId = Optional.ofNullable(
                        AppUtils.instance.getBuildConfigField(
                                AppUtils.instance.getContext(),
                                "UTSAVS"
                        )
                ).map(Object::toString).map(Long::parseLong).orElse(855L);
                // Last of the fourteen assignments. A new id needs a new blank final, an
                // assignment in this block and, for access through ids, a getter.
                savdhaniId = Optional.ofNullable(
                        AppUtils.instance.getBuildConfigField(
                                AppUtils.instance.getContext(),
                                "SAVDHANI"
                        )
                ).map(Object::toString).map(Long::parseLong).orElse(6943L);
            }
        }
        CategoryIdValues ids = CategoryIdValues.instance;
    }

    /**
     * Follows the same lazy, read-once pattern as CategoryIds, but for string endpoints that
     * callers reach through ApiUrls.urls.
     */
    public interface ApiUrls {
        final class ApiUrlValues {
            public static final ApiUrlValues instance = new ApiUrlValues();

            public static final String baseUrl;
            public static final String aboutUsBaseUrl;

            static {
                // There is no parsing step: any non-null field value is used as its toString text
                // with no format check, and only a null lookup falls back to the built-in address.
                baseUrl = Optional.ofNullable(
                        AppUtils.instance.getBuildConfigField(
                                AppUtils.instance.getContext(), "BASE_URL"
                        )
                ).map(Object::toString).orElse(
                        "https://cms.content-host.example/wp-json/sb/v1/"
                );
                // Resolved separately from baseUrl, so overriding one in the build config leaves
                // the other at its default.
                aboutUsBaseUrl = Optional.ofNullable(
                        AppUtils.instance.getBuildConfigField(
                                AppUtils.instance.getContext(), "ABOUT_US_BASE_URL"
                        )
                ).map(Object::toString).orElse(
                        "https://cms.content-host.example/wp-json/wp/v2/pages/"
                );
            }
        }

        ApiUrlValues urls = ApiUrlValues.instance;
    }

    /**
     * Holds a single id, read the same way as the category ids and with its own default when the
     * build-config field is absent.
     */
    public interface RecentAudioIds {
        final class RecentAudioIdHolder {
            public static final RecentAudioIdHolder instance = new RecentAudioIdHolder();
            /**
             * Assigned once in the static block below; the holder instance carries no state of its
             * own, since every field it has is static.
             */
            public static final long recentlyStreamedAudioKathaId;

            static {
                recentlyStreamedAudioKathaId = Optional.ofNullable(
                        AppUtils.instance.getBuildConfigField(
                                AppUtils.instance.getContext(),
                                "RECENTLY_STREAMED_AUDIO_KATHA"
                        )
                ).map(Object::toString).map(Long::parseLong).orElse(11509L);
            }
        }

        RecentAudioIdHolder ids = RecentAudioIdHolder.instance;
    }
}
