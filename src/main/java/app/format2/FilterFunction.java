/*
 * One Function1 class that does two jobs, picked by mode. Mode 0 casts its argument to String and
 * returns it trimmed of surrounding whitespace; any other mode returns whether a FilterAction is a
 * MarkRead.
 */
package app.format2;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import net.calrarex.mail.common.model.mail.filter.FilterAction;
import app.text.StringUtils;

public final class FilterFunction implements Function1 {
    public final int mode;

    public FilterFunction(int mode) {
        this.mode = mode;
    }

    @Override// kotlin.jvm.functions.Function1
    public final Object invoke(Object object) {
        switch(this.mode) {
            case 0:
                return StringsKt.trim((String)object).toString();
            default:
                return Boolean.valueOf(((FilterAction)object) instanceof FilterAction.MarkRead);
        }
    }
}
