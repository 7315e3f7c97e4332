/*
 * The style is nullable, so handlers must cope with null as well as the three values.
 */
package org.pelletro.satsangapp.bookreader.model.event

/** EventBus event: the style that marks the text being read aloud changed. */
class MediaOverlayHighlightStyleEvent(val style: Style?) {
    enum class Style {
        UNDERLINE, BACKGROUND, DEFAULT
    }
}
