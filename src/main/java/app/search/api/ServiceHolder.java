package app.search.api;

/**
 * Holds a single instance of the search API service
 */
public final class ServiceHolder
{
    /**
     * Starts null; nothing in this class assigns it.
     */
    public static SearchApiService service;
}
