/*
 * Serializable type with no fields or methods of its own.
 */
package app.bookmark;

import java.io.Serializable;

public final class Marker implements Serializable {
}
