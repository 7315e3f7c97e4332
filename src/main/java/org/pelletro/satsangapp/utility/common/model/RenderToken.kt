/*
 * Wraps one render_token string, named to match the JSON key without SerializedName.
 */
package org.pelletro.satsangapp.utility.common.model

data class RenderToken (
    val render_token: String?
)
