package org.pelletro.satsangapp;

/** Made by the build from the Maven property app.server.url; the other fields the code asks for keep its defaults. */
public final class BuildConfig {
    public static final String APPLICATION_ID = "org.pelletro.satsangapp";
    public static final String BASE_URL = "${app.server.url}wp-json/sb/v1/";
    public static final String ABOUT_US_BASE_URL = "${app.server.url}wp-json/wp/v2/pages/";
}
