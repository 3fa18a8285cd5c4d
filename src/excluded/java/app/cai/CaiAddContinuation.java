package app.cai;

import app.result.ApiResult;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.rest.cai.DataCaiRestApi", f = "DataCaiRestApi.kt", l = {51, 50}, m = "add")
public final class CaiAddContinuation extends ContinuationImpl {

    public ApiResult.UrlClickState guard;
    public Object result;
    public int label;
    public final CaiRepositoryImpl owner;

    public CaiAddContinuation(CaiRepositoryImpl owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.add(null, this);
    }
}
