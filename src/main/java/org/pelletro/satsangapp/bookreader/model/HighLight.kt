/*
 * Getters only, all nullable except the page number; HighLightAction lists the three kinds of
 * change to a highlight.
 */
package org.pelletro.satsangapp.bookreader.model

/**
 * A highlight as broadcast to the reader: where it is and how it is drawn.
 */
interface HighLight {
    enum class HighLightAction {
        NEW, DELETE, MODIFY
    }

    fun getBookId(): String?
    fun getContent(): String?
    fun getPageNumber(): Int
    fun getRangy(): String?
    fun getNote(): String?
    fun getType(): String?
}
