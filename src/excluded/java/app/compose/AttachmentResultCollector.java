/*
 * Handles the Result of a recipient lookup. On success it replaces the view model's live
 * subscription with one on the returned Updatable, observed by a RecipientListObserver built with
 * the same recipient type and request holder. The replacement happens only while the held
 * RequestContext is still valid, and any failure or exception is dropped.
 */
package app.compose;

import app.common.Result;
import app.common.ResultKt;
import app.common.Unit;
import app.coroutine.RequestContext;
import app.functions.Function1;
import app.updatable.Disposable;
import app.updatable.Updatable;
import app.util.MutableHolder;

public final class AttachmentResultCollector implements Function1 {
    public final MutableHolder requestHolder;
    public final MessageComposeViewModel viewModel;
    public final RecipientType recipientType;

    public AttachmentResultCollector(RecipientType recipientType, MessageComposeViewModel viewModel, MutableHolder requestHolder) {
        this.requestHolder = requestHolder;
        this.viewModel = viewModel;
        this.recipientType = recipientType;
    }

    @Override
    public final Object invoke(Object obj) {
        MutableHolder mutableHolder = this.requestHolder;
        MessageComposeViewModel messageComposeViewModel = this.viewModel;
        RecipientType recipientType = this.recipientType;
        Object obj2 = ((Result) obj).action;

        try {
            // Throws for a failed Result, and the catch below swallows it, so a failure leaves the
            // view model unchanged.
            ResultKt.throwOnFailure(obj2);
            Updatable updatable = (Updatable) obj2;
            RequestContext requestContext = (RequestContext) mutableHolder.value;
            // Only subscribe while the request that started the lookup is still active
            if (requestContext != null && requestContext.isValid()) {
                // The old subscription is disposed before the new Updatable and subscription are
                // stored, so the view model keeps only the newest one.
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
