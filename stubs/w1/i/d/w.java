// Stand-in for com.google.gson.JsonSyntaxException (final in the served Gson): a JsonParseException that w1.i.d.j throws for a syntax error.
package w1.i.d;

import com.google.gson.JsonParseException;

public final class w extends JsonParseException {
    public w(Throwable cause) {
        super(cause);
    }
}
