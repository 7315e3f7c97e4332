/*
 * A plain enum with no fields; its ordinals follow the declaration order below.
 */
package org.pelletro.satsangapp.utility.common.model

/**
 * The kinds of rows in a book's in-text search results: the count line, a resource's title, a hit.
 */
enum class SearchTextItemType {
    SEARCH_COUNT_ITEM,
    RESOURCE_TITLE_ITEM,
    SEARCH_RESULT_ITEM
}
