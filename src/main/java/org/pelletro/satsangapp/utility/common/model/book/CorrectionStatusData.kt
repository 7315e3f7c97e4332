/*
 * Groups correction results into failed, success and existing lists; only failed is declared
 * non-nullable.
 */
package org.pelletro.satsangapp.utility.common.model.book

data class CorrectionStatusData (
     val failed : List<CorrectionResponseData>,
     val success : List<CorrectionResponseData>?,
     val existing : List<CorrectionResponseData>?
        )
