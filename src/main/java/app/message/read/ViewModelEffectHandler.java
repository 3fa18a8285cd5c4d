/*
 * Runs one of five unrelated callbacks, chosen by kind, each casting the shared source object to
 * the type it needs. Kind 0 decides whether to post the tutorial event, kind 1 resolves a message
 * id to its MessageData, kind 2 handles the end of a preload, and kind 3 forwards a Result into a
 * CompletableDeferred. Any other kind rebuilds the forwarding settings list. A kind paired with
 * the wrong source type fails with a ClassCastException at the cast.
 */
package app.message.read;

import app.common.ResultBoxingKt;
import androidx.lifecycle.MutableLiveData;
import kotlin.collections.CollectionsKt;
import java.util.List;
import kotlin.Result;
import kotlin.Unit;
import kotlinx.coroutines.CompletableDeferred;
import app.dynamic.DynamicMessagesExtendedData;
import app.dynamic.MessageData;
import app.flow.chunk.BooleanUtils;
import app.format2.FormattedText;
import app.forwarding.Forwarding;
import kotlin.jvm.functions.Function1;
import app.listitem.ButtonStyle;
import app.listitem.EndLabelStyle;
import app.listitem.ListItem;
import app.listitem.SettingStyle;
import net.calrarex.mail.R;
import net.calrarex.mail.common.model.tutorial.TutorialStatus;
import preload2.PreloadFailed;
import preload2.PreloadViewModel;
import preload2.PreloadViewState;
import settings.lanlator.LanlatorViewState;

public final class ViewModelEffectHandler implements Function1 {
    public final int kind;
    public final Object source;

    public ViewModelEffectHandler(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        return invokeSuspend(obj);
    }

    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0: {
                Result result = (Result) obj;
                MessageReadViewModel messageReadViewModel = (MessageReadViewModel) this.source;
                // tutorialShown is static, so once it is set it suppresses the tutorial for every
                // MessageReadViewModel in the process; only multi-read view models are considered
                // at all.
                if (messageReadViewModel.isMultiRead && !MessageReadViewModel.tutorialShown) {
                    Object obj2 = ResultBoxingKt.unboxResult(result);
                    // A failed Result is treated the same as a missing status, namely null.
                    TutorialStatus tutorialStatus = (TutorialStatus) (obj2 instanceof Result.Failure ? null : obj2);
                    // The status's completed flag, or null, goes to BooleanUtils.orTrue, and the
                    // tutorial is posted only when that call returns false.
                    if (!BooleanUtils.orTrue(tutorialStatus != null ? Boolean.valueOf(tutorialStatus.completed) : null)) {
                        // The static flag is set before posting, so a later call sees it and does
                        // not post again.
                        MessageReadViewModel.tutorialShown = true;
                        messageReadViewModel.eventLiveData.postValue(ViewEvent.ShowWelmeTiaTutorial.INSTANCE);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Long l = (Long) obj;
                DynamicMessagesExtendedData dynamicMessagesExtendedData = (DynamicMessagesExtendedData) this.source;
                // Two-step lookup: message id to content id, then content id to data. For example,
                // id 7 mapped to 70 returns the entry for 70; a miss in either map yields null.
                Long l2 = (Long) dynamicMessagesExtendedData.messageIdContentIdMap.get(l);
                if (l2 != null) {
                    return (MessageData) dynamicMessagesExtendedData.contentIdMessageDataMap.get(Long.valueOf(l2.longValue()));
                }
                return null;
            }
            case 2: {
                Object obj3 = ResultBoxingKt.unboxResult(obj);
                // Only a failure carries an exception; success leaves this null, and the failure
                // handling below is skipped.
                Throwable exception = (obj3 instanceof Result.Failure ? ((Result.Failure) obj3).exception : null);
                PreloadViewModel preloadViewModel = (PreloadViewModel) this.source;
                if (exception != null) {
                    preloadViewModel.eventLiveData.postValue(PreloadFailed.INSTANCE);
                    MutableLiveData stateLiveData = preloadViewModel.stateLiveData;
                    PreloadViewState preloadViewState = (PreloadViewState) stateLiveData.getValue();
                    // The state is updated only when the LiveData already holds a value; otherwise
                    // only the failure event is posted.
                    if (preloadViewState != null) {
                        stateLiveData.setValue(PreloadViewState.copy(preloadViewState, true));
                    }
                }
                // The job reference is cleared on both success and failure.
                preloadViewModel.job = null;
                return Unit.INSTANCE;
            }
            case 3: {
                Result result = (Result) obj;
                CompletableDeferred job = (CompletableDeferred) this.source;
                // A cancelled deferred is left alone; completing an already-completed deferred
                // returns false without effect.
                if (!job.isCancelled()) {
                    // The deferred receives the Result wrapper itself, not its unwrapped value.
                    job.complete(result);
                }
                return Unit.INSTANCE;
            }
            default: {
                LanlatorViewState forwardingSettingsState = (LanlatorViewState) obj;
                // Items are collected in a Kotlin list builder and frozen with build before being
                // placed into the state.
                List createListBuilder = CollectionsKt.createListBuilder();
                Forwarding forwarding = (Forwarding) this.source;
                // The first row shows the forwarding address, and its label depends on whether the
                // address is confirmed.
                createListBuilder.add(new ListItem.Setting(-1L, null, new FormattedText.PlainText(forwarding.email), null, new FormattedText.ResourceIdText(forwarding.isConfirmed ? R.string.forwarding_settings_item_confirmed : R.string.forwarding_settings_item_unconfirmed), null, null, SettingStyle.NON_CLICKABLE, EndLabelStyle.SECONDARY, true, 1538));
                // The resend button appears only for unconfirmed lanlator. Item ids -1, 1, -2
                // and 2 stay distinct within the list.
                if (!forwarding.isConfirmed) {
                    createListBuilder.add(new ListItem.Button(1L, new FormattedText.ResourceIdText(R.string.forwarding_settings_resend_confirmation_email), true, null, 98));
                }
                createListBuilder.add(new ListItem.Space2(-2L, R.dimen.List_buttonsEndSpace, 2));
                // The red delete button always comes last, after the spacer.
                createListBuilder.add(new ListItem.Button(2L, new FormattedText.ResourceIdText(R.string.forwarding_settings_delete), true, ButtonStyle.RED, 66));
                // The rebuilt list replaces the one in the incoming state through copy$default,
                // with the remaining arguments passed as literals.
                return LanlatorViewState.copy$default(forwardingSettingsState, CollectionsKt.build(createListBuilder), false, 2);
            }
        }
    }
}
