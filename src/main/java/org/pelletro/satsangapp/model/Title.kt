/*
 * Single-field wrapper whose rendered text Gson reads from the JSON key rendered.
 */
package org.pelletro.satsangapp.model

data class Title(
    val rendered: String
)
