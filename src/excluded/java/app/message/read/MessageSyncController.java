/*
 * Coordinates loading a message's original body and its translation inside a coroutine scope, and
 * pushes whichever one the current action asks for to a ReadStateUpdater. resume reads the pending
 * action and message id: a Discard action loads the original body through loadMessage, while a
 * Perform action loads it only on the first resume and then launches a translation job.
 * loadMessage, emitState and the launched continuations share the result, data, bodyState, loadJob
 * and syncJob fields. emitState reads result for Discard and data for Perform, and adds the inline
 * attachment file id map from bodyState. resume does nothing until both messageId and action are
 * set.
 */
package app.message.read;

import app.coroutine.CloseableScope;
import app.di3.SingleFlowRunner;
import app.inject.StringKeyedJob;
import app.mail.BodyState;
import app.mail.MessageTranslatableContent;
import app.support.BodyPresentationBuilder;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.EmptyMap;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import translation.model.TranslationAction;

import java.util.Map;

public final class MessageSyncController {
    /**
     * Pending action read by resume; while null, resume returns without doing anything.
     */
    public TranslationAction action;
    public final SingleFlowRunner dispatcher;
    /**
     * Translation outcome used when a Perform is emitted; while null, a Perform emits nothing.
     */
    public Result<MessageTranslatableContent> data;
    public final long delay;
    public BodyState.Exists bodyState;
    public JobSupport loadJob;
    /**
     * Compared in resume with the requested Perform so that an identical translation that is still
     * running is not restarted.
     */
    public TranslationAction.Perform lastState;
    public String messageId;
    public final StringKeyedJob repository;
    /**
     * Outcome of loading the original body; a success lets loadMessage skip loading, and a failure
     * is passed on to the sink by emitState.
     */
    public Result<? extends BodyPresentationBuilder> result;
    public final CloseableScope scope;
    public final ReadStateUpdater sink;
    public final long startTime;
    public JobSupport syncJob;
    /**
     * True until the first resume that has an action, so a Perform requests the original body only
     * once.
     */
    public boolean active = true;

    public MessageSyncController(CloseableScope contextScope, long timestamp, long delay, SingleFlowRunner dispatcher, StringKeyedJob repository, ReadStateUpdater sink) {
        this.scope = contextScope;
        this.startTime = timestamp;
        this.delay = delay;
        this.dispatcher = dispatcher;
        this.repository = repository;
        this.sink = sink;
    }

    /**
     * Emits the cached original body if it loaded successfully; otherwise starts a load unless one
     * is still running. A cached failure counts as not loaded, so a failed load is tried again.
     */
    public final void loadMessage(String str) {
        Result<? extends BodyPresentationBuilder> result = this.result;
        if (result != null) {
            Object value = result.value;
            // An already loaded original body is emitted directly instead of loading it again.
            if ((BodyPresentationBuilder) (value instanceof Result.Failure ? null : value) != null) {
                emitState(TranslationAction.Discard.INSTANCE);
                return;
            }
        }
        // An active load job means a repeated call during loading is dropped; a finished or
        // cancelled job lets a new one start.
        Job job = this.loadJob;
        if (job != null && job.isActive()) {
            return;
        }
        OriginalBodyPreparationContinuation continuation = new OriginalBodyPreparationContinuation(this, str, null);
        this.loadJob = BuildersKt.launch$default(this.scope, null, null, continuation, 3);
    }

    /**
     * Sends the body that matches the action to the sink. Discard wraps the message id and the
     * loaded body into a MessageTranslatableContent, or passes the load failure through unchanged;
     * Perform forwards data as it is. Nothing is emitted while the needed value is null, or while
     * messageId is null for Discard.
     */
    public final void emitState(TranslationAction translationAction) {
        boolean discard = Intrinsics.areEqual(translationAction, TranslationAction.Discard.INSTANCE);
        Map emptyMap = EmptyMap.INSTANCE;
        ReadStateUpdater sink = this.sink;
        Map<Long, Long> fileIdMap = null;
        if (discard) {
            String str = this.messageId;
            Result<? extends BodyPresentationBuilder> result = this.result;
            if (str != null && result != null) {
                Object value = result.value;
                Throwable error = Result.exceptionOrNull(value);
                Object content;
                if (error != null) {
                    content = new Result.Failure(error);
                } else {
                    // error is null on this branch, so this cannot throw and value is the
                    // successful body.
                    ResultKt.throwOnFailure(value);
                    BodyPresentationBuilder body = (BodyPresentationBuilder) value;
                    content = new MessageTranslatableContent(str, body);
                }
                Result taggedValue = new Result<>(content);
                BodyState.Exists exists = this.bodyState;
                if (exists != null) {
                    fileIdMap = exists.inlineAttachmentFileIdMap;
                }
                // Without a body state the empty map is passed, so the sink never gets a null map.
                sink.emit(taggedValue, fileIdMap != null ? fileIdMap : emptyMap, translationAction);
                return;
            }
        } else {
            if (!(translationAction instanceof TranslationAction.Perform)) {
                // Any action other than Discard or Perform is rejected.
                throw new NoWhenBranchMatchedException();
            }
            Result<MessageTranslatableContent> result2 = this.data;
            if (result2 != null) {
                Object value = result2.value;
                Result taggedValue2 = new Result<>(value);
                BodyState.Exists exists2 = this.bodyState;
                if (exists2 != null) {
                    fileIdMap = exists2.inlineAttachmentFileIdMap;
                }
                sink.emit(taggedValue2, fileIdMap != null ? fileIdMap : emptyMap, translationAction);
            }
        }
    }

    public final void resume() {
        String str = this.messageId;
        if (str != null) {
            TranslationAction translationAction = this.action;
            if (translationAction == null) {
                return;
            }
            // The flag is read before it is cleared, so only the first resume with an action sees
            // true.
            boolean first = this.active;
            this.active = false;
            // Discard only requests the original body; loadMessage emits it at once if it is
            // already cached.
            if (translationAction.equals(TranslationAction.Discard.INSTANCE)) {
                BodyState.Exists exists = this.bodyState;
                if (exists != null) {
                    loadMessage(exists.webviewBody);
                }
                return;
            }
            if (!(translationAction instanceof TranslationAction.Perform)) {
                throw new NoWhenBranchMatchedException();
            }
            // Only on the first resume does a Perform also request the original body.
            if (first) {
                BodyState.Exists exists2 = this.bodyState;
                if (exists2 != null) {
                    loadMessage(exists2.webviewBody);
                }
            }
            TranslationAction.Perform perform = (TranslationAction.Perform) translationAction;
            Job job = this.syncJob;
            // The same translation is already running.
            if (Intrinsics.areEqual(this.lastState, perform) && job != null && job.isActive()) {
                return;
            }
            // A different translation, or a job that has already finished, is cancelled before the
            // new job replaces it; cancelling a finished job has no effect.
            if (job != null) {
                job.cancel(null);
            }
            TranslationContinuation continuation = new TranslationContinuation(this, perform, str, null);
            this.syncJob = BuildersKt.launch$default(this.scope, null, null, continuation, 3);
        }
    }
}
