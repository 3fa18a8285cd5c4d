/*
 * Callback for the folder-name lookup that SenderEmailLoadHandler launches. It unwraps the
 * kotlin.Result and writes the outcome into the view state through
 * SenderEmailViewModel.updateSenderText. The result is applied only if the view model still shows
 * the message the lookup was started for.
 */
package attachment.state;

import app.format2.FormattedText;

import java.util.Optional;

public final class ContactNameResultHandler implements kotlin.jvm.functions.Function1 {
    public final SenderEmailViewModel owner;
    public final long expectedId;

    public ContactNameResultHandler(SenderEmailViewModel owner, long expectedId, long folderId) {
        this.owner = owner;
        this.expectedId = expectedId;
    }

    @Override
    public final Object invoke(Object o) {
        kotlin.Result result = (kotlin.Result)o;
        SenderEmailViewModel viewModel = this.owner;
        Long currentMessageId = viewModel.currentMessageId;
        // expectedId is captured when the lookup starts. If currentMessageId is null or has since
        // moved to another message, this stale result is dropped and the state is left untouched.
        if (currentMessageId != null && currentMessageId.longValue() == expectedId) {
            Object value = app.common.ResultBoxingKt.unboxResult(result);
            // Values other than kotlin.Result.Failure are Optional: a present string is shown as plain text,
            // and an empty one becomes empty text.
            if (!(value instanceof kotlin.Result.Failure)) {
                Optional optional = (Optional)value;
                if (optional.isPresent()) {

                    String s = (String)optional.get();
                    FormattedText.PlainText uiEvent = new FormattedText.PlainText(s);
                    viewModel.updateSenderText(uiEvent);
                } else {

                    FormattedText.PlainText uiEvent = new FormattedText.PlainText("");
                    viewModel.updateSenderText(uiEvent);
                }
            }

            // Whenever kotlin.Result.exceptionOrNull returns non-null for the value, the text is also cleared.
            if (value instanceof kotlin.Result.Failure) {
                FormattedText.PlainText uiEvent = new FormattedText.PlainText("");
                viewModel.updateSenderText(uiEvent);
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
