/*
 * Describes one audio group by id, name, type fields and thumbnails; only id is non-null.
 */
package org.pelletro.satsangapp.audio.model.custom

import org.pelletro.satsangapp.utility.common.model.Thumbnail

data class AudioGroupInfo(
    val id: Long,
    val name: String?,
    val postType: String?,
    val entityType: String?,
    val thumbnails: List<Thumbnail>?
)
