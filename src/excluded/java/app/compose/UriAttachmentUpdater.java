/*
 * Handles the result of reading content properties for a single Uri. It first clears the view
 * model's updatePending flag. On success with properties for that Uri, it adds one external
 * attachment using the reported size and name. If the Uri is missing from the map or the Result
 * failed, it reposts the current view state with the present isLoading value instead.
 */
package app.compose;

import android.net.Uri;

import androidx.lifecycle.D_2;

import app.common.Result;
import app.common.Unit;
import app.functions.Function1;
import app.reflect.KProperty;
import app.transfer.AttachmentSource;
import content.ContentProperties;

import java.util.Collections;
import java.util.Map;

public final class UriAttachmentUpdater implements Function1 {
    public final MessageComposeViewModel viewModel;
    public final Uri uri;

    public UriAttachmentUpdater(MessageComposeViewModel viewModel, Uri uri) {
        this.viewModel = viewModel;
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        MessageComposeViewModel messageComposeViewModel = this.viewModel;
        // The flag is cleared before any branch runs, so it is reset even when the map lacks the
        // uri or the Result failed.
        messageComposeViewModel.updatePending = false;
        Object value = result.action;
        boolean isFailure = value instanceof Result.Failure;
        D_2 state = messageComposeViewModel.state;
        if (!isFailure) {
            Map map = (Map) value;
            Uri uri = this.uri;
            // The map is keyed by Uri. A missing entry means no properties came back for this one,
            // so no attachment is added and only the state is refreshed.
            ContentProperties contentProperties = (ContentProperties) map.get(uri);
            if (contentProperties != null) {
                messageComposeViewModel.addAttachments(Collections.singletonList(new AttachmentSource.External(uri, false, contentProperties.size, contentProperties.name)));
            } else {
                Object current = state.d();
                if (current != null) {
                    ComposeViewState composeViewState = (ComposeViewState) current;
                    KProperty<Object>[] kPropertyArr = MessageComposeViewModel.delegatedProperties;
                    state.i(ComposeViewState.copy(composeViewState, messageComposeViewModel.isLoading(), null, false, false, null, null, null, false, false, false, null, null, null, null, null, false, 65534));
                }
            }
        }
        if (Result.exceptionOrNull(value) != null) {
            Object current = state.d();
            if (current != null) {
                ComposeViewState composeViewState = (ComposeViewState) current;
                KProperty<Object>[] kPropertyArr = MessageComposeViewModel.delegatedProperties;
                state.i(ComposeViewState.copy(composeViewState, messageComposeViewModel.isLoading(), null, false, false, null, null, null, false, false, false, null, null, null, null, null, false, 65534));
            }
        }
        return Unit.INSTANCE;
    }
}
