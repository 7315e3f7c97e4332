/*
 * Empty subclass whose generic superclass records ArrayList<String> for parseStringList.
 */
package app.audio.download;

import java.util.ArrayList;

public final class StringListTypeToken extends w1.i.d.d0.a<ArrayList<String>> { }
