/*
 * Empty subclass whose generic superclass records ArrayList<Long> for parseLongList.
 */
package app.audio.download;

import java.util.ArrayList;

public final class LongListTypeToken extends w1.i.d.d0.a<ArrayList<Long>> { }
