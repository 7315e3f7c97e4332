/*
 * Empty subclass whose generic superclass records ArrayList<Thumbnail> for parseThumbnailList.
 */
package app.audio.download;

import java.util.ArrayList;

import org.pelletro.satsangapp.utility.common.model.Thumbnail;

public final class ThumbnailListTypeToken extends w1.i.d.d0.a<ArrayList<Thumbnail>> { }
