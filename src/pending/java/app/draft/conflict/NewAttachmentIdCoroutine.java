package app.draft.conflict;

import D5.L_2;

import app.common.m_2;
import app.common.z_2;

import i5.j_2;

import java.util.LinkedHashSet;

import app.functions.p_2;

@i5.f_2(c = "net.calrarex.mail.data.mail.conflict.delegate.DatabaseConflictResolverDelegate$getNewAttachmentId$1", f = "DatabaseConflictResolverDelegate.kt", l = {}, m = "invokeSuspend")
public final class NewAttachmentIdCoroutine extends j_2 implements p_2 {
    public final LinkedHashSet ids;

    public NewAttachmentIdCoroutine(LinkedHashSet linkedHashSet, g5.e_2 continuation) {
        super(2, continuation);
        this.ids = linkedHashSet;
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        L_2 scope = (L_2) obj;
        return ((NewAttachmentIdCoroutine) r((g5.e_2) obj2, scope)).u(z_2.a);
    }

    @Override
    public final g5.e_2 r(g5.e_2 continuation, Object obj) {
        // Restarting builds a new instance bound to the new continuation but sharing the same ids
        // set.
        return new NewAttachmentIdCoroutine(this.ids, continuation);
    }

    // Returns the smallest id starting from 1 that is not in ids.
    @Override
    public final Object u(Object obj) {
        m_2.a(obj);
        long id = 1;
        // Terminates for any finite set after at most size + 1 candidates: {1, 2, 4} gives 3, and
        // an empty set gives 1.
        while (true) {
            Long candidate = new Long(id);
            if (!this.ids.contains(candidate)) {
                return new Long(id);
            }
            id++;
        }
    }
}
