/*
 * Holds the single shared service, set lazily by callers such as FeaturedViewModel.fetchStories.
 */
package o.a.a.j.api;

public final class ApiServiceHolder {
    public static HomeApiService service;
}
