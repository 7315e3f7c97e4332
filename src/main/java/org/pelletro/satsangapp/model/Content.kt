/*
 * Holds one rendered string, the content body of the about-us reply.
 */
package org.pelletro.satsangapp.model

data class Content(
    val rendered: String
)
