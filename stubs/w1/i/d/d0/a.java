// Stand-in for com.google.gson.reflect.TypeToken: captures the type argument of a direct subclass in field b.
package w1.i.d.d0;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class a<T> {
    public final Type b;

    protected a() {
        // A subclass that passes no type argument fails here with a ClassCastException, whereas
        // Gson's TypeToken throws its own error.
        this.b = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
