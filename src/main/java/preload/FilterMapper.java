/*
 * Packs two Function1 mappers, chosen by variant: one turns a Long into text and the other tests
 * whether a FilterAction is an autoreply.
 */
package preload;

import net.calrarex.mail.common.model.mail.filter.FilterAction;

// Each variant stands for a separate mapping function.
public final class FilterMapper implements kotlin.jvm.functions.Function1 {
    public final int variant;

    public FilterMapper(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // A null Long goes through String.valueOf(Object), so it becomes the text "null"
                // and not an exception.
                return String.valueOf((Long) obj);
            default:
                // A null action fails the instanceof test and maps to false.
                return Boolean.valueOf(((FilterAction) obj) instanceof FilterAction.Autoreply);
        }
    }
}
