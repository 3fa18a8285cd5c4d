/*
 * Source-side listener for MappedUpdatable. Each incoming value goes through the parent's mapper,
 * and the result goes to the downstream listener with no equality check, so repeated values are
 * forwarded.
 */
package app.updatable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MappingListener implements Function1 {

    public final Function1 downstream;
    public final MappedUpdatable parent;

    @Override
    public final java.lang.Object invoke(java.lang.Object input) {
        java.lang.Object mapped = parent.mapper.invoke(input);
        downstream.invoke(mapped);
        return Unit.INSTANCE;
    }

    public MappingListener(Function1 downstream, MappedUpdatable parent) {
        this.downstream = downstream;
        this.parent = parent;
    }


}
