/*
 * Combines three predicates on a Long into one that is true only when all three return true; they
 * run in the order f1, f2, f3 and stop at the first false.
 */
package app.database;

public final class ConjunctionPredicate implements kotlin.jvm.functions.Function1 {

    public final kotlin.jvm.functions.Function1 f1;

    public final kotlin.jvm.functions.Function1 f2;

    public final kotlin.jvm.functions.Function1 f3;

    public ConjunctionPredicate(kotlin.jvm.functions.Function1 f1, kotlin.jvm.functions.Function1 f2, kotlin.jvm.functions.Function1 f3) {
        this.f1 = f1;
        this.f2 = f2;
        this.f3 = f3;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument, or a predicate that returns null, throws NullPointerException on
        // unboxing.
        return (Boolean) this.f1.invoke(((Long) obj).longValue()) && (Boolean) this.f2.invoke(((Long) obj).longValue()) && (Boolean) this.f3.invoke(((Long) obj).longValue());
    }
}
