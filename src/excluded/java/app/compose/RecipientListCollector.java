package app.compose;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function1;

import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Starts, in the view model scope, one coroutine for each received list. The call returns without
 * waiting for it.
 */
public final class RecipientListCollector implements Function1 {
    public final MessageComposeViewModel viewModel;

    public RecipientListCollector(MessageComposeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        MessageComposeViewModel messageComposeViewModel = this.viewModel;
        BuildersKt.launch(ViewModelKt.getViewModelScope(messageComposeViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ListenIdentityListCoroutine(null, list, messageComposeViewModel));
        return Unit.INSTANCE;
    }
}
