/*
 * One menu entry: a numeric id, a screen name and an optional visibility value.
 */
package org.pelletro.satsangapp.utility.common.model

data class LayoutMenuData(
    val id : Long ,
    val screen : String?,
    val visibility : Boolean?
)
