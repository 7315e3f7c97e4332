// Stand-in for com.google.gson.Gson (final, so a wrapper): hands on to the real Gson.
package w1.i.d;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Excluder;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.util.List;
import java.util.Map;

public final class j {
    public final Gson a;

    public j() {
        this.a = new Gson();
    }

    /**
     * The package-private Gson constructor, field by field onto a GsonBuilder. The builder keeps
     * its own excluder; callers pass only the default one.
     */
    public j(Excluder excluder, FieldNamingStrategy fieldNamingStrategy, Map<Type, Object> instanceCreators,
             boolean serializeNulls, boolean complexMapKeySerialization, boolean generateNonExecutableGson,
             boolean htmlSafe, boolean prettyPrinting, boolean lenient, boolean serializeSpecialFloatingPointValues,
             LongSerializationPolicy longSerializationPolicy, String datePattern, int dateStyle, int timeStyle,
             List<TypeAdapterFactory> builderFactories, List<TypeAdapterFactory> builderHierarchyFactories,
             List<TypeAdapterFactory> factoriesToBeAdded) {
        // builderFactories and builderHierarchyFactories are ignored here, though Gson's own
        // constructor installs them; only factoriesToBeAdded and instanceCreators reach the
        // builder.
        GsonBuilder builder = new GsonBuilder()
                .setFieldNamingStrategy(fieldNamingStrategy)
                .setLongSerializationPolicy(longSerializationPolicy);
        for (Map.Entry<Type, Object> creator : instanceCreators.entrySet()) {
            builder.registerTypeAdapter(creator.getKey(), creator.getValue());
        }
        if (serializeNulls) builder.serializeNulls();
        if (complexMapKeySerialization) builder.enableComplexMapKeySerialization();
        if (generateNonExecutableGson) builder.generateNonExecutableJson();
        if (!htmlSafe) builder.disableHtmlEscaping();
        if (prettyPrinting) builder.setPrettyPrinting();
        if (lenient) builder.setLenient();
        if (serializeSpecialFloatingPointValues) builder.serializeSpecialFloatingPointValues();
        if (datePattern != null) {
            builder.setDateFormat(datePattern);
        } else if (dateStyle != DateFormat.DEFAULT || timeStyle != DateFormat.DEFAULT) {
            builder.setDateFormat(dateStyle, timeStyle);
        }
        for (TypeAdapterFactory factory : factoriesToBeAdded) {
            builder.registerTypeAdapterFactory(factory);
        }
        this.a = builder.create();
    }

    /** toJson */
    public String h(Object src) {
        return a.toJson(src);
    }

    /** fromJson(String, Type) */
    public <T> T c(String json, Type typeOfT) {
        try {
            return a.fromJson(json, typeOfT);
        } catch (JsonSyntaxException e) {
            // Gson throws the JsonSyntaxException itself. This stub wraps it in w, so catch blocks
            // see w, with Gson's exception as its cause.
            throw new w(e);
        }
    }

    /** fromJson(String, Class) */
    public <T> T b(String json, Class<T> classOfT) {
        try {
            return a.fromJson(json, classOfT);
        } catch (JsonSyntaxException e) {
            throw new w(e);
        }
    }
}
