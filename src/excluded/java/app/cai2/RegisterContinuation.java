package app.cai2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.cai.DataCaiManager", f = "DataCaiManager.kt", l = {252, 131, 149}, m = "register")
public final class RegisterContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public kotlinx.coroutines.sync.Mutex L$0;

    public DataCaiManager.CaiRequest L$1;

    public Object result;

    public int label;

    public final DataCaiManager this$0;

    public RegisterContinuation(DataCaiManager manager, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the rest of label unchanged. register is re-entered with this
        // object, which carries L$0 and L$1.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.register(this);
    }
}
