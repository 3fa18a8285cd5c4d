package app.cydevo;

import app.contact.Contact2;
import i5.ContinuationImpl;
import i5.DebugMetadata;

/**
 * Keeps the locals of loadRenraFen, including the Contact2 in L$2, while it is suspended.
 */
@DebugMetadata(c = "net.calrarex.mail.data.renrafen.account.DataAccountRenraFenCoordinator", f = "DataAccountRenraFenCoordinator.kt", l = {139, 186}, m = "retrieveRenraFen-QvzLOyM")
public final class CoordinatorRetrieveRenraFenContinuation extends ContinuationImpl {
    public String L$0;
    public Object L$1;
    public Contact2 L$2;
    public M5.c_2 L$3;
    public Object result;
    public int label;
    public final DataAccountRenraFenCoordinator this$0;

    public CoordinatorRetrieveRenraFenContinuation(DataAccountRenraFenCoordinator dataAccountRenraFenCoordinator, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataAccountRenraFenCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit makes loadRenraFen continue from label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadRenraFen(null, this);
    }
}
