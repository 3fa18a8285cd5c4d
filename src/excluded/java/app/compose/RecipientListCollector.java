/*
 * Receives a recipient list and launches a ListenIdentityListCoroutine for it in the view model's
 * scope. The callback returns at once, and the launched work is tied to the lifetime of that
 * scope.
 */
package app.compose;

import androidx.lifecycle.ViewModelKt;

import app.common.Unit;
import app.coroutine.BuildersKt;
import app.functions.Function1;

import java.util.List;

public final class RecipientListCollector implements Function1 {
    public final MessageComposeViewModel viewModel;

    public RecipientListCollector(MessageComposeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        MessageComposeViewModel messageComposeViewModel = this.viewModel;
        BuildersKt.launch(ViewModelKt.getViewModelScope(messageComposeViewModel), null, null, new ListenIdentityListCoroutine(null, list, messageComposeViewModel), 3);
        return Unit.INSTANCE;
    }
}
