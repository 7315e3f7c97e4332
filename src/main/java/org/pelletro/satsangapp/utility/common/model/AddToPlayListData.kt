/*
 * Gson model holding the nullable item_id of an add-to-playlist response.
 */
package org.pelletro.satsangapp.utility.common.model

import com.google.gson.annotations.SerializedName

data class AddToPlayListData(
    @SerializedName("item_id") val itemId: Long?
)
