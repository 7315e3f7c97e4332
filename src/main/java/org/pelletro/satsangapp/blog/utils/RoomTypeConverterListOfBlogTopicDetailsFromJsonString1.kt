/*
 * Gson type token that keeps the generic list type of nullable BlogTopicDetails elements for
 * deserializing JSON.
 */
package org.pelletro.satsangapp.blog.utils

import com.google.gson.reflect.TypeToken
import org.pelletro.satsangapp.utility.common.model.BlogTopicDetails

internal class RoomTypeConverterListOfBlogTopicDetailsFromJsonString1 : TypeToken<ArrayList<BlogTopicDetails?>?>() {
}
