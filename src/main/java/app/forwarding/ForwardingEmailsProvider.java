/*
 * Lazy initializer for Lanlator that gathers every address from its forwarding list and from all
 * of its filter e-mail lists into one HashSet, dropping duplicates.
 */
package app.forwarding;

import kotlin.jvm.functions.Function0;

import app.coroutine.ContextProvider;

import kotlin.collections.CollectionsKt;

import java.util.HashSet;
import java.util.Iterator;

public final class ForwardingEmailsProvider implements Function0 {
    // 0: all e-mails of a Lanlator
    public final int kind;
    public final Object owner;

    public ForwardingEmailsProvider(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
            // Every kind, unknown ones included, lands here and casts owner to Lanlator.
            case 0:
                Lanlator lanlator = (Lanlator) this.owner;
                // Example: forwarding to a and b plus a filter list [b, c] gives {a, b, c}, with
                // no order kept.
                HashSet hSet = new HashSet<>();
                Iterator<Forwarding> it = lanlator.forwardingList.iterator();
                while (it.hasNext()) {
                    hSet.add(it.next().email);
                }
                Iterator<ForwardFilterEmails> it2 = lanlator.forwardFilterEmailMap.values().iterator();
                while (it2.hasNext()) {
                    CollectionsKt.addAll(hSet, it2.next());
                }
                return hSet;
        }
    }
}
