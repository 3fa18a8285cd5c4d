/*
 * Handles each OperationResult for one holder id. A Progress result goes to outer.pageSizes.i
 * together with the id, and any other result goes to pageSizes.k with the id alone. The
 * notification is refreshed in both cases. p builds a fresh copy through r that carries the value,
 * then runs u on that copy.
 */
package net.calrarex.mail.service;

import app.common.m_2;
import app.common.z_2;

import g5.e_2;

import i5.f_2;
import i5.j_2;

import app.model2.OperationResult;

import app.functions.p_2;

import v.d_2;

@f_2(c = "net.calrarex.mail.service.PreloadService$PreloadBinder$createPreloadHolder$preloadStateFlow$1", f = "PreloadService.kt", l = {}, m = "invokeSuspend")
/* compiled from: PreloadService.kt */
public final class PreloadStateCollector extends j_2 implements p_2 {
    public final long holderId;
    public final PreloadService.PreloadBinder outer;
    public Object value;

    public PreloadStateCollector(PreloadService.PreloadBinder binder, long holderId, e_2<? super PreloadStateCollector> completion) {
        super(2, (e_2) completion);
        this.outer = binder;
        this.holderId = holderId;
    }

    @Override
    public final Object p(Object p1, Object p2) {
        // Each call of p makes a new instance, so two calls never share the value field.
        return ((PreloadStateCollector) r((e_2) p2, p1)).u(z_2.a);
    }

    @Override
    public final e_2 r(e_2 completion, Object value) {
        PreloadStateCollector collector = new PreloadStateCollector(this.outer, this.holderId, completion);
        collector.value = value;
        return collector;
    }

    @Override
    public final Object u(Object $result) {
        m_2.a($result);
        OperationResult result = (OperationResult) this.value;
        // A null value fails instanceof and takes the k branch.
        if (result instanceof OperationResult.Progress) {
            ((d_2) this.outer.pageSizes).i(this.holderId, result);
        } else {
            this.outer.pageSizes.k(this.holderId);
        }
        this.outer.updateNotification();
        return z_2.a;
    }
}
