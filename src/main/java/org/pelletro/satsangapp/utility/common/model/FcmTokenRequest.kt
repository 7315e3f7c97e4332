/*
 * A request body with one nullable field, written under its property name, token.
 */
package org.pelletro.satsangapp.utility.common.model

data class FcmTokenRequest(
    val token: String?,
)
