/*
 * Only names the unit; no conversion between units happens here.
 */
package org.pelletro.satsangapp.bookreader.model

/**
 * Unit a page measure is given in: pixels, density-independent pixels, or CSS pixels of the page.
 */
enum class DisplayUnit {
    PX, DP, CSS_PX
}
