// Stand-in for ExoPlayer 2 (obfuscated name the code uses), handing on to the real ExoPlayer 2.19.1: ExoDatabaseProvider(Context).
package w1.i.a.b.d1;

import android.content.Context;
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;

public class c extends StandaloneDatabaseProvider implements b {
    public c(Context context) {
        super(context);
    }
}
