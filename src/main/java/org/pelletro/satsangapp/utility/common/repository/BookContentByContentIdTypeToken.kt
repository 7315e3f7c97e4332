/*
 * Gson type token that captures List<InterestingReadsData>, so JSON arrays parse into typed
 * elements.
 */
package org.pelletro.satsangapp.utility.common.repository

import com.google.gson.reflect.TypeToken

import org.pelletro.satsangapp.utility.common.model.meditation.InterestingReadsData

class BookContentByContentIdTypeToken : TypeToken<List<InterestingReadsData>>()
