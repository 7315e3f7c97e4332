/*
 * A single static, publicly writable FavouriteService slot that stays null until some code assigns
 * it.
 */
package app.audio.api;

import app.library.api.FavouriteService;

public final class ApiServiceHolder {
    public static FavouriteService service = null;
}
