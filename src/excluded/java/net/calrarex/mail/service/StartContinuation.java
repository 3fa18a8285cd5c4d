/*
 * Carries what outer.start keeps between its calls: label, offset, holder and the last result. The
 * u method records the result in state, sets label's top bit and calls start again with this
 * object.
 */
package net.calrarex.mail.service;

import M5.a_2;

import i5.d_2;
import i5.f_2;

@f_2(c = "net.calrarex.mail.service.PreloadService$PreloadBinder", f = "PreloadService.kt", l = {143, 91}, m = "start")
/* compiled from: PreloadService.kt */
public final class StartContinuation extends d_2 {
    public a_2 holder;
    public int label;
    public long offset;
    public final PreloadService.PreloadBinder outer;
    public Object state;

    public StartContinuation(PreloadService.PreloadBinder this$0, d_2 continuation) {
        super(continuation);
        this.outer = this$0;
    }

    @Override
    public final Object u(Object $result) {
        this.state = $result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.start(0L, this);
    }
}
