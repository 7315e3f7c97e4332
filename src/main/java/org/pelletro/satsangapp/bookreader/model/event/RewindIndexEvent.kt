package org.pelletro.satsangapp.bookreader.model.event

/** EventBus event posted to the reader's pages. */
class RewindIndexEvent
