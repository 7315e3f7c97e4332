/*
 * Gson type token that gives the nullable Storable type for deserializing JSON.
 */
package org.pelletro.satsangapp.bookreader.util

import com.google.gson.reflect.TypeToken
import org.pelletro.satsangapp.utility.common.model.book.Storable

class EncryptAndStoreKeyKtGetStorable1 : TypeToken<Storable?>() {
}
