/*
 * Handles one ErrorEntity returned for a user request by looking it up in the DataActor's
 * error-code table. Three codes end the call with ApiErrorException, one sets the actor's busy
 * flag from its sync time, and every other code asks the actor's modifier how to treat the request
 * and records the outcome in a caller-owned map or the ModifyChunk builder. Returns Unit when
 * nothing is thrown.
 */
package app.sync8;

import java.util.HashMap;

import chunk.ModifyChunk;
import exceptions.ApiErrorException;
import net.calrarex.mail.core.rest.entity.ErrorEntity;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import userrequest.result.ModifyResult;

public final class UserRequestResultMapper implements kotlin.jvm.functions.Function1 {
    public final UserRequest $request;
    public final DataActor $resultHandler;
    public final long $expectedSyncTime;
    /**
     * Gets request to updated request for each Discard outcome; a second Discard for the same
     * request replaces the earlier entry.
     */
    public final HashMap $collected;
    public final ModifyChunk.Builder $dispatcher;
    public final HashMap $successfulRequests;

    public UserRequestResultMapper(UserRequest request, DataActor resultHandler, long expectedSyncTime, HashMap collected, ModifyChunk.Builder dispatcher, HashMap successfulRequests) {
        this.$request = request;
        this.$resultHandler = resultHandler;
        this.$expectedSyncTime = expectedSyncTime;
        this.$collected = collected;
        this.$dispatcher = dispatcher;
        this.$successfulRequests = successfulRequests;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            ErrorEntity error = (ErrorEntity) obj;
            // The table is indexed by the error type's ordinal; results 1 to 3 throw, 4 updates
            // busy, and anything else, including 0, goes to the modifier.
            switch (DataActor.ErrorCodeMapping.errorCodeMap[error.errorType.ordinal()]) {
                case 1:
                    throw new ApiErrorException(error);
                case 2:
                    throw new ApiErrorException(error);
                case 3:
                    throw new ApiErrorException(error);
                case 4:
                    this.$resultHandler.getLastSyncTime();
                    long lastSyncTime = this.$resultHandler.getLastSyncTime();
                    // busy is true only if the current sync time still matches expectedSyncTime:
                    // expected 100 with last 100 gives true, expected 100 with last 120 gives
                    // false.
                    this.$resultHandler.busy = this.$expectedSyncTime == lastSyncTime;
                    break;
                default:
                    UserRequest request = this.$request;
                    ModifyResult modifyResultModify = this.$resultHandler.modifier.resolve(request, error.errorType);
                    // Ignore leaves all three collections untouched; Discard and Update each write
                    // their own map, and any other result type throws
                    // NoWhenBranchMatchedException.
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(modifyResultModify, ModifyResult.Ignore.INSTANCE)) {
                        if (modifyResultModify instanceof ModifyResult.Discard) {
                            ModifyResult.Discard discard = (ModifyResult.Discard) modifyResultModify;
                            this.$collected.put(request, discard.updatedUserRequest);
                            this.$dispatcher.addAll(discard.modifyList);
                        } else {
                            if (!(modifyResultModify instanceof ModifyResult.Update)) {
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                            ModifyResult.Update update = (ModifyResult.Update) modifyResultModify;
                            this.$successfulRequests.put(request, new kotlin.Pair(update.updatedUserRequest, update.updatedStatus));
                        }
                    }
                    break;
            }
            return kotlin.Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
