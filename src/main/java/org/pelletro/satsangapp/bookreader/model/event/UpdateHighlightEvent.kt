package org.pelletro.satsangapp.bookreader.model.event

import org.pelletro.satsangapp.bookreader.model.HighlightImpl

/** EventBus event: a highlight's style changed. */
class UpdateHighlightEvent(val style: HighlightImpl.HighlightStyle?)
