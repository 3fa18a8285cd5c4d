package app.cai;

import app.result.ApiResult;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.rest.cai.DataCaiRestApi", f = "DataCaiRestApi.kt", l = {63, 62}, m = "update")
public final class CaiUpdateContinuation extends ContinuationImpl {

    public ApiResult.UrlClickState guard;
    public Object result;
    public int label;
    public final CaiRepositoryImpl owner;

    public CaiUpdateContinuation(CaiRepositoryImpl owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.update(null, this);
    }
}
