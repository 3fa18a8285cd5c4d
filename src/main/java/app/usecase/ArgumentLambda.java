/*
 * Bundles four one-argument callbacks behind one Function1, picked by the classId given at
 * construction.
 */
package app.usecase;

import kotlin.text.StringsKt;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.calrarex.mail.common.model.mail.filter.FilterCondition;
import net.calrarex.mail.presentation.view.FileBitmapImageView;

public final class ArgumentLambda implements Function1 {
    public final int classId;

    public ArgumentLambda(int classId) {
        this.classId = classId;
    }

    // The id selects which of the merged callbacks runs.
    @Override
    public final Object invoke(Object p) {
        switch (this.classId) {
            case 0:
                // Id 0 ignores its Result and returns Unit; TypedFunction's helpers use it as the
                // default callback, so a failure goes unseen.
                Result it = (Result) p;
                return Unit.INSTANCE;
            case 1:
                // Splits on single spaces with no limit: "a b" gives [a, b] and "a  b" gives [a, ,
                // b].
                return StringsKt.split((String) p, new String[]{" "}, false, 0);
            case 2:
                ((Boolean) p).booleanValue();
                int defaultValue = FileBitmapImageView.DEFAULT_VALUE;
                return Unit.INSTANCE;
            default:
                // Any id other than 0, 1 or 2 lands here and yields true only for a Recipients
                // condition.
                FilterCondition it2 = (FilterCondition) p;
                return Boolean.valueOf(it2 instanceof FilterCondition.Recipients);
        }
    }
}
