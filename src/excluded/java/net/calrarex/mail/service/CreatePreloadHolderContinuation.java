/*
 * Holds what outer.createPreloadHolder keeps between its calls: label, offset and the last result.
 * The u method stores the incoming result and calls createPreloadHolder again, passing 0L and this
 * object.
 */
package net.calrarex.mail.service;

import i5.d_2;
import i5.f_2;

@f_2(c = "net.calrarex.mail.service.PreloadService$PreloadBinder", f = "PreloadService.kt", l = {109}, m = "createPreloadHolder")
/* compiled from: PreloadService.kt */
public final class CreatePreloadHolderContinuation extends d_2 {
    public int label;
    public long offset;
    public final PreloadService.PreloadBinder outer;
    public Object result;

    public CreatePreloadHolderContinuation(PreloadService.PreloadBinder this$0, d_2 continuation) {
        super(continuation);
        this.outer = this$0;
    }

    @Override
    public final Object u(Object $result) {
        this.result = $result;
        // Sets only label's top bit and leaves the low bits alone, e.g. label 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.outer.createPreloadHolder(0L, this);
    }
}
