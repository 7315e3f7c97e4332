/*
 * Holds the state of one insertOrUpdate run between suspensions: the label of the step to resume,
 * the last resumed result, the slots that keep the iterator and current highlight, and the DAO
 * that the steps call.
 */
package app.book.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "org.pelletro.satsangapp.utility.common.data.book.dao.IBookHighlightDataDao$DefaultImpls", f = "IBookHighlightDataDao.kt", l = {85,
        91, 97}, m = "insertOrUpdate")
public final class InsertOrUpdateContinuation extends ContinuationImpl {
    public Object result;
    // The step to resume at. The top bit is set from resumption until insertOrUpdate re-enters and
    // clears it.
    public int label;
    // spilledObject0 keeps the iterator over the highlights, and spilledObject1 keeps the
    // highlight whose lookup or write is in flight.
    public Object spilledObject0;
    public Object spilledObject1;
    public Object spilledObject2;
    public Object spilledObject3;
    public Object spilledObject4;
    public Object spilledObject5;
    public int spilledInt0;
    public int spilledInt1;
    // insertOrUpdate makes every DAO call through this field.
    public final BookHighlightDao dao;

    public InsertOrUpdateContinuation(BookHighlightDao dao, Continuation completion) {
        super(completion);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // This is the value the suspended DAO call resumed with. insertOrUpdate rethrows it if it
        // is a failure, and otherwise uses it as the step's result.
        this.result = obj;
        // Flags the continuation as resumed so the suspended call continues from its saved label.
        this.label |= 0x80000000;
        return r1.a.a.a.t0.m.j1.a.M(null, null, this);
    }
}
