/*
 * Gson type token that captures Storable, used to parse a single stored object.
 */
package org.pelletro.satsangapp.utility.util

import com.google.gson.reflect.TypeToken

import org.pelletro.satsangapp.utility.common.model.book.Storable

class StorableTypeToken : TypeToken<Storable>()
