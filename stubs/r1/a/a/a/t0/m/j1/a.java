/*
 * Stand-in for a class into which R8 merged unrelated statics (obfuscated r1.a.a.a.t0.m.j1.a):
 * W is kotlinx-coroutines' launch with default arguments, h0 is Jsoup.parse, c is the app's own
 * EncryptionUtil.SHA1 and M the app's own insertOrUpdate of the book highlight DAO.
 */
package r1.a.a.a.t0.m.j1;

import java.util.List;

import app.audio.util.EncryptionUtil;
import app.book.dao.BookHighlightDao;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import org.jsoup.Jsoup;

public final class a {
    private a() {
    }

    /** launch$default: bit 1 of the mask takes the default context, bit 2 the default start. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Job W(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask, Object unused) {
        return BuildersKt.launch(scope,
                (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start,
                block);
    }

    /** Jsoup.parse */
    public static o.c.e.f h0(String html) {
        return new o.c.e.f(Jsoup.parse(html));
    }

    /** EncryptionUtil.SHA1 */
    public static String c(String text) {
        return EncryptionUtil.INSTANCE.SHA1(text);
    }

    /** IBookHighlightDataDao.DefaultImpls.insertOrUpdate (the app's BookHighlightDao.DefaultImpls) */
    @SuppressWarnings("unchecked")
    public static Object M(Object dao, List list, Object continuation) {
        return BookHighlightDao.DefaultImpls.insertOrUpdate((BookHighlightDao) dao, list, continuation);
    }
}
