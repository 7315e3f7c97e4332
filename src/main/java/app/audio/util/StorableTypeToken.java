/*
 * Gson TypeToken subclass that captures the Storable type for reflective conversion.
 */
package app.audio.util;

import com.google.gson.reflect.TypeToken;

import org.pelletro.satsangapp.utility.common.model.book.Storable;

public final class StorableTypeToken extends TypeToken<Storable> {
}
