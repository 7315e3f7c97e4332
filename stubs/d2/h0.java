/*
 * Stand-in for retrofit2.Retrofit (obfuscated d2.h0, with Retrofit.Builder as h0.b). The builder
 * makes a real Retrofit. b(Class) serves a service interface written with the obfuscated
 * annotations (d2.n0.*) through a proxy: each call is turned into one call of a small interface
 * with Retrofit's own annotations (verb, @Url, @HeaderMap, @Body), so Retrofit and OkHttp do the
 * request; the body is converted with the Retrofit's converters and the project's d2.f callback is
 * called on the main thread, as Retrofit does on Android.
 */
package d2;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import android.os.Handler;
import android.os.Looper;

import b2.c0;
import b2.k0;
import b2.m0;
import okhttp3.HttpUrl;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public final class h0 {
    public final Retrofit real;
    private final Carrier carrier;

    h0(Retrofit real) {
        this.real = real;
        this.carrier = real.create(Carrier.class);
    }

    /** Retrofit.create */
    public <T> T b(Class<T> service) {
        // Only this check is made; Retrofit also rejects interfaces with type parameters and, when
        // told to, validates every method up front.
        if (!service.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        InvocationHandler handler = (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            if (method.isDefault()) {
                return InvocationHandler.invokeDefault(proxy, method, args);
            }
            return new ServiceCall<>(this, method, args == null ? new Object[0] : args);
        };
        return service.cast(Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, handler));
    }

    /** Retrofit.Builder: a() base URL, c() client, d the converter factories, b() build. */
    public static final class b {
        private final Retrofit.Builder builder = new Retrofit.Builder();
        public final List<Converter.Factory> d = new ArrayList<>();

        public b a(String baseUrl) {
            builder.baseUrl(baseUrl);
            return this;
        }

        public b c(c0 client) {
            builder.client(client.real);
            return this;
        }

        public h0 b() {
            for (Converter.Factory factory : d) {
                builder.addConverterFactory(factory);
            }
            return new h0(builder.build());
        }
    }

    /** What each proxied call becomes: one Retrofit call per verb, with the URL, headers and body already made. */
    interface Carrier {
        @GET
        Call<ResponseBody> get(@Url HttpUrl url, @HeaderMap Map<String, String> headers);

        @POST
        Call<ResponseBody> post(@Url HttpUrl url, @HeaderMap Map<String, String> headers, @Body RequestBody body);

        @PUT
        Call<ResponseBody> put(@Url HttpUrl url, @HeaderMap Map<String, String> headers, @Body RequestBody body);

        @DELETE
        Call<ResponseBody> delete(@Url HttpUrl url, @HeaderMap Map<String, String> headers);

        @HTTP(method = "DELETE", hasBody = true)
        Call<ResponseBody> deleteWithBody(@Url HttpUrl url, @HeaderMap Map<String, String> headers, @Body RequestBody body);
    }

    /** One call of a service method with its arguments. */
    static final class ServiceCall<T> implements d<T> {
        private final h0 retrofit;
        private final Method method;
        private final Object[] args;
        private boolean executed;

        ServiceCall(h0 retrofit, Method method, Object[] args) {
            this.retrofit = retrofit;
            this.method = method;
            this.args = args;
        }

        @Override
        public void N(f<T> callback) {
            Objects.requireNonNull(callback, "callback == null");
            synchronized (this) {
                if (executed) {
                    throw new IllegalStateException("Already executed.");
                }
                executed = true;
            }
            Call<ResponseBody> call;
            try {
                // A method with no verb annotation or a bad URL fails here through the callback's
                // a(), whereas Retrofit throws from the service method call itself when it first
                // parses the method.
                call = rawCall();
            } catch (Throwable t) {
                onMain(() -> callback.a(this, t));
                return;
            }
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> c, Response<ResponseBody> response) {
                    g0<T> result;
                    try {
                        result = convert(response);
                    } catch (Throwable t) {
                        onMain(() -> callback.a(ServiceCall.this, t));
                        return;
                    }
                    onMain(() -> callback.b(ServiceCall.this, result));
                }

                @Override
                public void onFailure(Call<ResponseBody> c, Throwable t) {
                    onMain(() -> callback.a(ServiceCall.this, t));
                }
            });
        }

        @Override
        public d<T> T_2() {
            return new ServiceCall<>(retrofit, method, args);
        }

        private static void onMain(Runnable runnable) {
            new Handler(Looper.getMainLooper()).post(runnable);
        }

        private Call<ResponseBody> rawCall() throws IOException {
            String verb;
            String path;
            boolean hasBody;
            if (method.isAnnotationPresent(d2.n0.e.class)) {
                verb = "GET";
                path = method.getAnnotation(d2.n0.e.class).value();
                hasBody = false;
            } else if (method.isAnnotationPresent(d2.n0.l.class)) {
                verb = "POST";
                path = method.getAnnotation(d2.n0.l.class).value();
                hasBody = true;
            } else if (method.isAnnotationPresent(d2.n0.m.class)) {
                verb = "PUT";
                path = method.getAnnotation(d2.n0.m.class).value();
                hasBody = true;
            } else if (method.isAnnotationPresent(d2.n0.b.class)) {
                verb = "DELETE";
                path = method.getAnnotation(d2.n0.b.class).value();
                hasBody = false;
            } else if (method.isAnnotationPresent(d2.n0.g.class)) {
                d2.n0.g http = method.getAnnotation(d2.n0.g.class);
                verb = http.method();
                path = http.path();
                hasBody = http.hasBody();
            } else {
                throw new IllegalArgumentException("HTTP method annotation is required (e.g., @GET, @POST, etc.). for method " + method);
            }

            Map<String, String> headers = new LinkedHashMap<>();
            List<String[]> queries = new ArrayList<>();
            RequestBody body = null;
            Annotation[][] paramAnnotations = method.getParameterAnnotations();
            Type[] paramTypes = method.getGenericParameterTypes();
            for (int i = 0; i < args.length; i++) {
                Object value = args[i];
                // Arguments with no recognised annotation are ignored, where Retrofit throws for a
                // parameter without a Retrofit annotation.
                for (Annotation annotation : paramAnnotations[i]) {
                    if (annotation instanceof d2.n0.h) {
                        if (value != null) {
                            headers.put(((d2.n0.h) annotation).value(), String.valueOf(value));
                        }
                    } else if (annotation instanceof d2.n0.p) {
                        String name = ((d2.n0.p) annotation).value();
                        if (value == null) {
                            throw new IllegalArgumentException("Path parameter \"" + name + "\" value must not be null. for method " + method);
                        }
                        // The text is replaced as is, so an unmatched placeholder stays in the
                        // path; Retrofit rejects names missing from the URL and "." or ".."
                        // values.
                        path = path.replace("{" + name + "}", encodePathSegment(String.valueOf(value)));
                    } else if (annotation instanceof d2.n0.q) {
                        if (value != null) {
                            // An Iterable or array value becomes one parameter from its
                            // toString(), where Retrofit adds one parameter per element.
                            queries.add(new String[]{((d2.n0.q) annotation).value(), String.valueOf(value)});
                        }
                    } else if (annotation instanceof d2.n0.a) {
                        if (value == null) {
                            throw new IllegalArgumentException("Body parameter value must not be null. for method " + method);
                        }
                        @SuppressWarnings("unchecked")
                        Converter<Object, RequestBody> converter = (Converter<Object, RequestBody>)
                                retrofit.real.requestBodyConverter(paramTypes[i], paramAnnotations[i], method.getAnnotations());
                        body = converter.convert(value);
                    }
                }
            }
            if (hasBody && body == null) {
                body = RequestBody.create(new byte[0], null);
            }

            HttpUrl base = retrofit.real.baseUrl();
            HttpUrl.Builder url = base.newBuilder(path);
            if (url == null) {
                throw new IllegalArgumentException("Malformed URL. Base: " + base + ", Relative: " + path);
            }
            for (String[] query : queries) {
                url.addQueryParameter(query[0], query[1]);
            }
            HttpUrl target = url.build();

            Carrier carrier = retrofit.carrier;
            switch (verb) {
                case "GET":
                    return carrier.get(target, headers);
                case "POST":
                    return carrier.post(target, headers, body);
                case "PUT":
                    return carrier.put(target, headers, body);
                case "DELETE":
                    return hasBody ? carrier.deleteWithBody(target, headers, body) : carrier.delete(target, headers);
                default:
                    throw new IllegalArgumentException("Unsupported HTTP method " + verb + " for method " + method);
            }
        }

        @SuppressWarnings("unchecked")
        private g0<T> convert(Response<ResponseBody> response) throws IOException {
            k0 raw = new k0(response.raw());
            if (!response.isSuccessful()) {
                ResponseBody error = response.errorBody();
                return new g0<>(raw, null, error == null ? null : new m0(error));
            }
            ResponseBody body = response.body();
            if (body == null) {
                return new g0<>(raw, null, null);
            }
            Type type = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
            if (type == m0.class) {
                return new g0<>(raw, (T) new m0(body), null);
            }
            Converter<ResponseBody, T> converter = retrofit.real.responseBodyConverter(type, method.getAnnotations());
            return new g0<>(raw, converter.convert(body), null);
        }

        /** A path value as one segment: like Retrofit's @Path, everything outside plain URL characters, '/' too, is percent-encoded. */
        private static String encodePathSegment(String value) {
            StringBuilder out = new StringBuilder();
            for (byte b : value.getBytes(StandardCharsets.UTF_8)) {
                int c = b & 0xff;
                if (c < 0x20 || c >= 0x7f || " \"<>^`{}|\\?#%/".indexOf(c) != -1) {
                    out.append('%').append(Character.toUpperCase(Character.forDigit(c >> 4, 16)))
                            .append(Character.toUpperCase(Character.forDigit(c & 0xf, 16)));
                } else {
                    out.append((char) c);
                }
            }
            return out.toString();
        }
    }
}
