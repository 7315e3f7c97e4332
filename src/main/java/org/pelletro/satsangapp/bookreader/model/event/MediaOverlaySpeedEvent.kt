/*
 * The speed is one of four fixed steps, or null.
 */
package org.pelletro.satsangapp.bookreader.model.event

/** EventBus event: read-aloud speed changed. */
class MediaOverlaySpeedEvent(val speed: Speed?) {
    enum class Speed {
        HALF, ONE, ONE_HALF, TWO
    }
}
