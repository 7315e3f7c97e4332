/*
 * Immutable width and height of one grid item, counted in spans.
 */
package app.audio.grid;

public final class SpanSize {

    public final int width;

    public final int height;

    public SpanSize(int i, int i2) {
        this.width = i;
        this.height = i2;
    }
}
