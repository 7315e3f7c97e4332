/* Stand-in for okhttp3.ResponseBody under the reminder module's obfuscated name (n.l0); b2.m0 is the one that carries a body. */
package n;

import okhttp3.ResponseBody;

public abstract class l0 extends ResponseBody {
}
