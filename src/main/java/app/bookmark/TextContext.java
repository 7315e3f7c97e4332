/*
 * Serializable holder of optional text around a point, which toString prints as JSON-like text,
 * leaving out null fields.
 */
package app.bookmark;

import java.io.Serializable;

public final class TextContext implements Serializable {

    public String after = null;
    public String before = null;
    public String beforeExtra = null;

    public
    @Override
    String toString() {

        String res = "{";

        if (before != null) {
            res += " \"before\": \"" + before + "\" ,";
        }

        if (beforeExtra != null) {
            res += " \"beforeExtra\": \"" + beforeExtra + "\" ,";
        }

        if (after != null) {
            res += " \"after\": \"" + after + "\" ,";
        }

        // Every written entry ends in " ,", so before = "x" alone gives { "before": "x" ,} and no
        // fields set gives {}.
        res += "}";

        return res;
    }
}
