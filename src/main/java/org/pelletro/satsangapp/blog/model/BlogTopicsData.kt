/*
 * Holds one blog topic, with a numeric id and an optional name.
 */
package org.pelletro.satsangapp.blog.model

data class BlogTopicsData(
    val id: Long,
    val topic: String?
)
