package org.pelletro.satsangapp.bookreader.model.event

/** EventBus event: read-aloud play or pause. */
class MediaOverlayPlayPauseEvent(val href: String?, val play: Boolean, val stateChanged: Boolean)
