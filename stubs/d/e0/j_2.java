/* Stand-in for kotlin.text.StringsKt under the reminder module's obfuscated name (d.e0.j_2). */
package d.e0;

import kotlin.text.StringsKt;

public final class j_2 {
    private j_2() {
    }

    /** capitalize */
    public static String a(String s) {
        return StringsKt.capitalize(s);
    }
}
