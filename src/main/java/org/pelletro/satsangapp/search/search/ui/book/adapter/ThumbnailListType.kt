/*
 * Gson TypeToken that keeps the generic List<Thumbnail?>? type for deserialization.
 */
package org.pelletro.satsangapp.search.search.ui.book.adapter

import com.google.gson.reflect.TypeToken

import org.pelletro.satsangapp.utility.common.model.Thumbnail

class ThumbnailListType : TypeToken<List<Thumbnail?>?>()
