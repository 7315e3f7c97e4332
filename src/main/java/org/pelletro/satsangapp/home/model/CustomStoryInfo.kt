/*
 * Serializable group of stories, with an id, a name, a resource id and a flag for whether all of
 * them were seen.
 */
package org.pelletro.satsangapp.home.model

import java.io.Serializable

data class CustomStoryInfo(
    val id: Long,
    var name: String?,
    var resId: String?,
    var listStories: List<StoriesDataDetail>?
) : Serializable {
    /**
     * The flag sits outside the constructor, so equals, hashCode and copy ignore it, and Java
     * calls its getter areAllSeen().
     */
    @get:JvmName("areAllSeen")
    var allSeen: Boolean = false
}
