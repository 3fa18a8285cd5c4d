/*
 * A one-argument suspend block, taking only its completion and no scope, that calls
 * setAccountAvatar on the UpdateDraftUseCase's draft store with the account id and image it was
 * built with. invoke copies it through create and runs invokeSuspend, where label 0 starts the
 * write and label 1 takes the resumed result. The block completes with Unit in either case.
 */
package app.account.usecase;

import data.avatar.AvatarImage;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/**
 * The block launched to store an account's avatar: writes the image through the use case's
 * avatar facade, keyed by the account id, and completes with Unit.
 */
public final class SetImageContinuation extends SuspendLambda implements Function1<Object, Object> {
    public int label;
    public final UpdateDraftUseCase useCase;
    public final long accountId;
    public final AvatarImage image;

    public SetImageContinuation(UpdateDraftUseCase useCase, long accountId, AvatarImage image, Continuation completion) {
        // Arity 1 matches the Function1 shape, with the completion as its single argument.
        super(1, completion);
        this.useCase = useCase;
        this.accountId = accountId;
        this.image = image;
    }

    @Override
    public final Continuation create(Continuation completion) {
        // The copy keeps the same use case, id and image, so each invoke writes the same avatar.
        return new SetImageContinuation(this.useCase, this.accountId, this.image, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((SetImageContinuation) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call, so that a suspended write that resumes enters case 1 and
                // the write runs only once.
                this.label = 1;
                if (this.useCase.draftStore.setAccountAvatar(this.accountId, this.image, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Any other label means the block was resumed without first being invoked.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
