// Stand-in for com.google.gson.JsonObject (final, so a wrapper): a Retrofit response type, read through its @JsonAdapter.
package w1.i.d;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(r.Adapter.class)
public final class r {
    public final JsonObject a;

    public r(JsonObject object) {
        this.a = object;
    }

    /** get(memberName), null when absent */
    public o l(String memberName) {
        JsonElement element = a.get(memberName);
        return element != null ? new o(element) : null;
    }

    public static final class Adapter extends TypeAdapter<r> {
        @Override
        public void write(JsonWriter out, r value) throws IOException {
            TypeAdapters.JSON_ELEMENT.write(out, value != null ? value.a : null);
        }

        @Override
        public r read(JsonReader in) throws IOException {
            JsonElement element = TypeAdapters.JSON_ELEMENT.read(in);
            return element != null && element.isJsonObject() ? new r(element.getAsJsonObject()) : null;
        }
    }
}
