package org.pelletro.satsangapp.utility.common.model

/**
 * Kind of an entry in an in-book search result list: the hit count header, a chapter title, or a hit.
 */
enum class SearchTextItemType {
    SEARCH_COUNT_ITEM, RESOURCE_TITLE_ITEM, SEARCH_RESULT_ITEM
}
