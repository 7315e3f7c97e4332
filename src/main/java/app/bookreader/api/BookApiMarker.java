package app.bookreader.api;

/**
 * Declares no members, so implementing it adds no methods or behaviour.
 */
public interface BookApiMarker {
}
