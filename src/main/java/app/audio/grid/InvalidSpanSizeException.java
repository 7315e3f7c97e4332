/*
 * Unchecked exception whose message reports a rejected span size and the largest span size
 * allowed.
 */
package app.audio.grid;

public final class InvalidSpanSizeException extends RuntimeException {
    public InvalidSpanSizeException(int i, int i2) {
        super("Invalid item span size: " + i + ". Span size must be in the range: (1..." + i2 + ")");
    }
}
