/* Stand-in for kotlin.NoWhenBranchMatchedException (obfuscated r1.i). */
package r1;

import kotlin.NoWhenBranchMatchedException;

public class i extends NoWhenBranchMatchedException {
    public i() {
        super();
    }
}
