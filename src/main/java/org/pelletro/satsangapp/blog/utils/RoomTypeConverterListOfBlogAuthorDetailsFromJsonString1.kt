/*
 * Gson type token that keeps the generic list type of nullable BlogAuthorDetails elements so a
 * JSON array can be deserialized.
 */
package org.pelletro.satsangapp.blog.utils

import com.google.gson.reflect.TypeToken
import org.pelletro.satsangapp.utility.common.model.BlogAuthorDetails

internal class RoomTypeConverterListOfBlogAuthorDetailsFromJsonString1 : TypeToken<ArrayList<BlogAuthorDetails?>?>() {
}
