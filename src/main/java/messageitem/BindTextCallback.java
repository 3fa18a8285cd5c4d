package messageitem;

import java.util.Optional;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.common.ResultBoxingKt;
import app.mail.MessageBrief;

import net.calrarex.mail.presentation.view.message.AbstractMessageItemView;

/**
 * Receives the message brief that bindTextData looked up for the bound item. A found brief is kept
 * as the view's folder and applied through updateFolderState with the bind's animate flag; a failed
 * lookup or a missing brief changes nothing, so the next attach looks it up again.
 */
public final class BindTextCallback implements Function1 {
    public final AbstractMessageItemView view;
    public final boolean animate;

    public BindTextCallback(AbstractMessageItemView view, boolean animate) {
        this.view = view;
        this.animate = animate;
    }

    @Override
    public final Object invoke(Object result) {
        Object value = ResultBoxingKt.unboxResult(result);
        if (!(value instanceof Result.Failure) && value != null) {
            MessageBrief brief = (MessageBrief) ((Optional) value).orElse(null);
            if (brief != null) {
                AbstractMessageItemView view = this.view;
                view.folder = brief;
                view.updateFolderState(brief, this.animate);
            }
        }
        return Unit.INSTANCE;
    }
}
