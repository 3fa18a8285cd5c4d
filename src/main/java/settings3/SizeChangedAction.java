/*
 * Wraps a possibly null FilterCondition.Size in a SettingsAction compared by value, so two actions
 * with equal sizes, or both null, are equal.
 */
package settings3;

import kotlin.jvm.internal.Intrinsics;

import net.calrarex.mail.common.model.mail.filter.FilterCondition;

/**
 * The size condition chosen in its editor; null removes it.
 */
public final class SizeChangedAction extends SettingsAction {
    public final FilterCondition.Size size;

    public SizeChangedAction(FilterCondition.Size size) {
        this.size = size;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof SizeChangedAction && Intrinsics.areEqual(this.size, ((SizeChangedAction) obj).size);
    }

    @Override
    public final int hashCode() {
        // A null size gives 0; otherwise the condition's own hashCode is used, matching equals.
        return this.size == null ? 0 : this.size.hashCode();
    }

    @Override
    public final String toString() {
        return "SizeChangedAction(size=" + this.size + ")";
    }
}
