/*
 * Converts a list of Thumbnail objects to and from JSON with Gson, using ThumbnailListToken so the
 * element type is known when parsing.
 */
package app.audio.util;

import com.google.gson.Gson;

import java.util.List;

import org.pelletro.satsangapp.utility.common.model.Thumbnail;

public final class ThumbnailConverter
{
  public final List<Thumbnail> toThumbnailList(String json)
  {
    return (List)new Gson().fromJson(json, new ThumbnailListToken().getType());
  }

  public final String toJson(List<Thumbnail> thumbnails)
  {
    return new Gson().toJson(thumbnails);
  }
}
