package app.compose;
import kotlinx.coroutines.Job;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.updatable.Disposable;
import app.updatable.Updatable;
import kotlin.jvm.internal.Ref;

/**
 * Takes an Updatable lookup result and subscribes the view model to it for one recipient type.
 */
public final class AttachmentResultCollector implements Function1 {
    public final Ref.ObjectRef requestHolder;
    public final MessageComposeViewModel viewModel;
    public final RecipientType recipientType;

    public AttachmentResultCollector(RecipientType recipientType, MessageComposeViewModel viewModel, Ref.ObjectRef requestHolder) {
        this.requestHolder = requestHolder;
        this.viewModel = viewModel;
        this.recipientType = recipientType;
    }

    @Override
    public final Object invoke(Object obj) {
        Ref.ObjectRef mutableHolder = this.requestHolder;
        MessageComposeViewModel messageComposeViewModel = this.viewModel;
        RecipientType recipientType = this.recipientType;
        Object obj2 = ((Result) obj).action;

        // A failed result ends here silently and leaves the existing subscription as it was.
        try {
            ResultKt.throwOnFailure(obj2);
            Updatable updatable = (Updatable) obj2;
            Job requestContext = (Job) mutableHolder.element;
            // Only subscribe while the request that started the lookup is still active
            if (requestContext != null && requestContext.isActive()) {
                // The previous subscription is disposed first, so only one observer stays attached
                // to the view model.
                Disposable disposable = messageComposeViewModel.subscription;
                if (disposable != null) {
                    disposable.dispose();
                }
                messageComposeViewModel.updatable = updatable;
                messageComposeViewModel.subscription = updatable.observe(new RecipientListObserver(recipientType, messageComposeViewModel, mutableHolder));
            }
        } catch (Throwable ignored) {
        }
        return Unit.INSTANCE;
    }
}
