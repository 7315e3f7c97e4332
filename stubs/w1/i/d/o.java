// Stand-in for com.google.gson.JsonElement (wrapper): hands on to the real element.
package w1.i.d;

import com.google.gson.JsonElement;

public final class o {
    public final JsonElement a_5;

    public o(JsonElement element) {
        this.a_5 = element;
    }

    /** getAsInt */
    public int a() {
        return a_5.getAsInt();
    }

    /** getAsString */
    public String e() {
        return a_5.getAsString();
    }
}
