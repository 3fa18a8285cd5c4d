/*
 * Three-argument suspend lambda that checks whether a list of compose recipients passes address
 * validation. It turns each recipient into a MessageAddress of email and name. It then asks the
 * view model's MessageAddressesValidateUseCase repository to validate those addresses together
 * with the given AddressValidationResult. Any exception from the repository becomes a
 * Result.Failure, which is turned into null before BooleanUtils.orTrue produces the returned
 * Boolean. The whole body runs straight through without suspending.
 */
package app.compose;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.flow.chunk.BooleanUtils;
import app.inject.MessageAddressesValidateUseCase;
import app.mail.AddressValidationResult;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import net.calrarex.mail.common.model.mail.message.MessageAddress;

@DebugMetadata(c = "net.calrarex.mail.presentation.fragment.message.compose.MessageComposeViewModel$addRecipients$recipientAddResult$1", f = "MessageComposeViewModel.kt", l = {}, m = "invokeSuspend")
public final class RecipientAddResultLambda extends SuspendLambda implements Function3<List<? extends ComposeRecipient>, AddressValidationResult, Continuation<? super Boolean>, Object> {
    public List recipients;
    public AddressValidationResult addressResult;
    public final MessageComposeViewModel viewModel;

    public RecipientAddResultLambda(MessageComposeViewModel messageComposeViewModel, Continuation<? super RecipientAddResultLambda> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = messageComposeViewModel;
    }

    @Override
    public final Object invoke(List<? extends ComposeRecipient> list, AddressValidationResult addressValidationResult, Continuation<? super Boolean> continuation) {
        // A new instance is made for every call, so the recipients and address result of one call
        // never leak into another that runs at the same time.
        RecipientAddResultLambda recipientAddResultLambda = new RecipientAddResultLambda(this.viewModel, (Continuation) continuation);
        recipientAddResultLambda.recipients = list;
        recipientAddResultLambda.addressResult = addressValidationResult;
        return recipientAddResultLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if this lambda is started with a failed result, before any recipient is read.
        ResultKt.throwOnFailure(obj);
        List list = this.recipients;
        AddressValidationResult addressValidationResult = this.addressResult;
        MessageAddressesValidateUseCase validateUseCase = this.viewModel.addressesValidateUseCase;
        List<ComposeRecipient> list2 = list;
        // Presized to the list's size. collectionSizeOrDefault falls back to 10 only when the
        // Iterable is not a Collection.
        ArrayList recipientAddresses = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
        Iterator it = list2.iterator();
        while (it.hasNext()) {
            ComposeRecipient recipient = (ComposeRecipient) it.next();
            // Keeps the recipients' order; duplicates are kept as they are. An empty list gives an
            // empty address list, which is still passed on to validation.
            recipientAddresses.add(new MessageAddress(recipient.email, recipient.name));
        }
        // A failed validation counts as no result
        Object validation;
        try {
            validation = validateUseCase.repository.validateAddresses(recipientAddresses, addressValidationResult);
        } catch (Throwable e) {
            validation = new Result.Failure(e);
        }
        // Both a thrown error and a null return from the repository reach orTrue as null, so they
        // end up with the same Boolean.
        return BooleanUtils.orTrue((Boolean) (validation instanceof Result.Failure ? null : validation));
    }
}
