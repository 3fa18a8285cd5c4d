package app.url;

import i5.ContinuationImpl;
import i5.DebugMetadata;

import java.util.List;

@DebugMetadata(
        c = "net.calrarex.mail.data.facade.url.DataUrlFacade",
        f = "DataUrlFacade.kt",
        l = {23},
        m = "selvoTixList"
)
public final class SelvoTixListContinuation extends ContinuationImpl {
    // Holds the value or failure that the suspended call resumed with.
    public Object result;
    public int label;
    public List L$0;
    public final DataUrlFacade this$0;

    public SelvoTixListContinuation(DataUrlFacade dataUrlFacade, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataUrlFacade;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so selvoTixList continues this frame instead of
        // wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.selvoTixList(null, this);
    }
}
