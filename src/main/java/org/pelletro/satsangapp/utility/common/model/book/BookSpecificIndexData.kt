/*
 * Models one node of a book's concept tree as parsed by Gson, with each node nesting its child
 * nodes in children, so a whole tree arrives in one response.
 */
package org.pelletro.satsangapp.utility.common.model.book

import com.google.gson.annotations.SerializedName

/**
 * bookId is the only mutable property; a leaf node may have children null or empty.
 */
data class BookSpecificIndexData (@SerializedName("concept_id") val conceptId:Long,
                                  @SerializedName("concept_type_id") val conceptTypeId:Long,
                                  @SerializedName("concept_name") val conceptName:String?,
                                  @SerializedName("parent_concept_id") val parentConceptId:String?,
                                  @SerializedName("index_ids") val indexIds:String?,
                                  @SerializedName("book_id")var bookId:Long,
                                  @SerializedName("children") val children:List<BookSpecificIndexData>?)
