/* Stand-in for retrofit2.converter.gson.GsonConverterFactory (obfuscated d2.m0.a.a; the real one is final): hands both conversions on to it. */
package d2.m0.a;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class a extends Converter.Factory {
    private final GsonConverterFactory real = GsonConverterFactory.create();

    private a() {
    }

    /**
     * Only ever wraps GsonConverterFactory.create()'s default Gson; the real class also accepts a
     * configured Gson.
     */
    public static a c() {
        return new a();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return real.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return real.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
