/*
 * Holds the title and content parts of an about-us reply.
 */
package org.pelletro.satsangapp.model

data class AboutUsResponse(
    val title: Title,
    val content: Content
)
