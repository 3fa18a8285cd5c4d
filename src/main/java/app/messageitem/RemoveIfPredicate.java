package app.messageitem;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.common.ResultBoxingKt;
import app.format2.FormattedText;

import net.calrarex.mail.presentation.view.message.MessageItemView;

/**
 * Receives the folder name that MessageItemView.bindFolderName looked up and shows it as the
 * sender text. A failed lookup or a folder without a name leaves the text as it was.
 */
public final class RemoveIfPredicate implements Function1 {
    public final MessageItemView view;
    public final boolean animate;

    public RemoveIfPredicate(MessageItemView view, boolean animate) {
        this.view = view;
        this.animate = animate;
    }

    @Override
    public final Object invoke(Object result) {
        Object value = ResultBoxingKt.unboxResult(result);
        if (!(value instanceof Result.Failure) && value != null) {
            this.view.setSenderText(new FormattedText.PlainText((String) value), this.animate);
        }
        return Unit.INSTANCE;
    }
}
