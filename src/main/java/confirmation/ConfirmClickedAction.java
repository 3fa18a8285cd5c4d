/*
 * Action carrying the code entered in the dialog, compared by value: equality, hash and text form
 * all depend only on that code.
 */
package confirmation;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmClickedAction extends Action {
    public final String code;
    
    public ConfirmClickedAction(String code) {
        this.code = code;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof ConfirmClickedAction) {
                if (Intrinsics.areEqual(this.code, ((ConfirmClickedAction)o).code)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Calls hashCode on code directly, so code must be non-null; ConfirmClickListener
        // substitutes an empty string for missing text.
        return this.code.hashCode();
    }
    
    @Override
    public final String toString() {
        return new StringBuilder().append("ConfirmClickedAction(code=").append(this.code).append(')').toString();
    }
}
