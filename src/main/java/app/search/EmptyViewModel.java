/*
 * A final subclass of a0 that adds no fields or methods.
 */
package app.search;

import v1.q.a0;

public final class EmptyViewModel extends a0 {

}
