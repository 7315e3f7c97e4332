/* Stand-in for kotlin.text.StringsKt (obfuscated r1.d0.j); the $default forms hand on to the real ones with the caller's mask. */
package r1.d0;

import java.util.List;

import kotlin.text.StringsKt;

public final class j {
    private j() {
    }

    /** capitalize */
    public static String a(String s) {
        return StringsKt.capitalize(s);
    }

    /** equals$default: bit 2 of the mask takes the default ignoreCase (false) */
    public static boolean g(String a, String b, boolean ignoreCase, int mask) {
        return StringsKt.equals(a, b, (mask & 2) == 0 && ignoreCase);
    }

    /** isBlank */
    public static boolean o(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    /** replace */
    public static String u(String s, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(s, oldValue, newValue, ignoreCase);
    }

    /** replace$default: bit 4 of the mask takes the default ignoreCase (false) */
    public static String w(String s, String oldValue, String newValue, boolean ignoreCase, int mask) {
        return StringsKt.replace(s, oldValue, newValue, (mask & 4) == 0 && ignoreCase);
    }

    /** split$default: bits 2 and 4 of the mask take the default ignoreCase (false) and limit (0) */
    public static List<String> z(CharSequence s, String[] delimiters, boolean ignoreCase, int limit, int mask) {
        return StringsKt.split(s, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) != 0 ? 0 : limit);
    }

    /** toLongOrNull */
    public static Long K(String s) {
        return StringsKt.toLongOrNull(s);
    }

    /** trim */
    public static CharSequence M(CharSequence s) {
        return StringsKt.trim(s);
    }
}
