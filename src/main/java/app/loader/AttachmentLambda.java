/*
 * One Function1 class whose behavior is chosen by kind. Kind 0 returns BitFlags.isSet on a
 * StaticAttachmentData's flags with 1. Kind 1 returns TRUE for any Account2. Any other value sets
 * word-break to initial on a CssBuilder and returns Unit.
 */
package app.loader;

import kotlinx.css.CssBuilder;
import kotlinx.css.StyledElementKt;
import kotlinx.css.WordBreak;
import app.mail.content.StaticAttachmentData;
import app.mail.data.Account2;
import app.util.BitFlags;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AttachmentLambda implements Function1 {

    public final int kind;

    public AttachmentLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument of the wrong type for the chosen kind fails with ClassCastException; for
        // example, kind 5 given an Account2 throws at the CssBuilder cast.
        switch (this.kind) {
            case 0:
                return BitFlags.isSet(((StaticAttachmentData) obj).flags, 1);
            case 1: {
                Account2 it = (Account2) obj;
                return Boolean.TRUE;
            }
            default: {
                CssBuilder builder = (CssBuilder) obj;
                WordBreak initial = WordBreak.initial;
                StyledElementKt.setWordBreak(builder, initial);
                return Unit.INSTANCE;
            }
        }
    }
}
