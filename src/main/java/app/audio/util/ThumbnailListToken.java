/*
 * Captures ArrayList<Thumbnail> as a full generic type that Gson can parse into.
 */
package app.audio.util;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import org.pelletro.satsangapp.utility.common.model.Thumbnail;

public final class ThumbnailListToken extends TypeToken<ArrayList<Thumbnail>>
{
}
