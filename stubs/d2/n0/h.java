/* Stand-in for retrofit2.http.Header (obfuscated d2.n0.h); read by the service proxy of d2.h0. */
package d2.n0;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface h {
    String value();
}
