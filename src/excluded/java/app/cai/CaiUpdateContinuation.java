/*
 * Resume object for CaiRepositoryImpl.update: it keeps the owner, a guard value, the last result
 * and a label, and when u is called it stores the value it is given and calls update again with
 * itself.
 */
package app.cai;

import app.result.ApiResult;

import i5.d_2;
import i5.f_2;

@f_2(c = "net.calrarex.mail.data.rest.cai.DataCaiRestApi", f = "DataCaiRestApi.kt", l = {63, 62}, m = "update")
public final class CaiUpdateContinuation extends d_2 {

    public ApiResult.UrlClickState guard;
    public Object result;
    public int label;
    public final CaiRepositoryImpl owner;

    public CaiUpdateContinuation(CaiRepositoryImpl owner, d_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets the sign bit and keeps the lower bits, so label turns
        // negative whatever step it held; for example, 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.owner.update(null, this);
    }
}
