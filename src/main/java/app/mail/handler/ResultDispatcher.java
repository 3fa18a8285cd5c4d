/*
 * Bundles four one-argument functions behind Function1, chosen by selectorIndex, with source as
 * the captured object. They are a count-increase calculation against an earlier map, a statement
 * run for one message id, handling of a keyword-load result in a view model, and an attachment
 * membership test. Any index other than 0 to 2 runs the membership test.
 */
package app.mail.handler;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import app.database.MessageExistsQuery2;
import app.norriria.TelnoNorKeywordsMapper;
import app.norriria.KeywordsCallback;
import app.norriria.KeywordsViewModel;
import app.norriria.SettingsNotificationRuleKeywordSubjectViewState;
import app.norriria.ShowGetTelnoNorFailedDialogEvent;
import app.mail.content.StaticAttachmentData;
import core.database.StatementHelpers;
import app.updatable.MappedUpdatable;
import app.updatable.Updatable;
import app.updatable.UpdatableGroup;

// Several small functions in one class; selectorIndex selects the one that g runs.
public final class ResultDispatcher implements kotlin.jvm.functions.Function1 {

    public final Object source;
    public final int selectorIndex;

    public ResultDispatcher(int selectorIndex, Object source) {
        this.selectorIndex = selectorIndex;
        this.source = source;
    }

    @Override
    public final Object invoke(Object firstParam) {
        switch (selectorIndex) {
            case 0: {
                Map.Entry entry = (Map.Entry) firstParam;
                long key = ((Number) entry.getKey()).longValue();
                long newCount = ((Number) entry.getValue()).longValue();

                HashMap previousMap = (HashMap) source;
                Long key2 = key;
                // Returns a pair only for new or grown counts. With previous {3=5}, the entry 3→8
                // gives (3, 3), while 3→5 or 3→4 gives null. An unseen key such as 4→2 gives (4,
                // 2), carrying the full count.
                Long oldCount = (Long) previousMap.get(key2);

                kotlin.Pair result = null;
                if (oldCount != null) {
                    long delta = newCount - oldCount.longValue();
                    if (delta > 0) {
                        Long resultKey = key;
                        Long resultDelta = delta;
                        result = new kotlin.Pair<>(resultKey, resultDelta);
                    }
                } else {
                    Long resultKey = key;
                    Long resultCount = newCount;
                    result = new kotlin.Pair<>(resultKey, resultCount);
                }
                return result;
            }

            case 1: {
                androidx.sqlite.db.SupportSQLiteStatement stmt = (androidx.sqlite.db.SupportSQLiteStatement) firstParam;
                MessageExistsQuery2 query = (MessageExistsQuery2) source;
                long messageId = query.messageId;
                // The message id fills placeholder 1; the return value is whatever
                // StatementHelpers.bindAndExecute produces.
                return StatementHelpers.bindAndExecute(stmt, 1, messageId);
            }

            case 2: {
                KeywordsViewModel viewModel = (KeywordsViewModel) source;
                Object data = app.common.ResultBoxingKt.unboxResult(firstParam);

                try {
                    // throwOnFailure rethrows the exception held by a failed Result. That
                    // exception, or any exception thrown while casting, mapping or subscribing, is
                    // caught and turned into a ShowGetTelnoNorFailedDialogEvent, so no exception
                    // leaves this branch.
                    kotlin.ResultKt.throwOnFailure(data);
                    Updatable updatable = (Updatable) data;
                    TelnoNorKeywordsMapper mapper = TelnoNorKeywordsMapper.instance;

                    MappedUpdatable keywordsFlow = new MappedUpdatable(updatable, mapper);
                    viewModel.keywordsFlow = keywordsFlow;

                    UpdatableGroup disposables = viewModel.disposables;
                    KeywordsCallback callback = new KeywordsCallback(0, viewModel);

                    // The subscription is added to the view model's disposables group, alongside
                    // its other subscriptions.
                    disposables.subscriptions.add(keywordsFlow.subscribe(callback));
                } catch (Throwable throwable) {
                    ShowGetTelnoNorFailedDialogEvent errorEvent = new ShowGetTelnoNorFailedDialogEvent();
                    viewModel.eventLiveData.i(errorEvent);
                }

                androidx.lifecycle.MutableLiveData stateLiveData = viewModel.stateLiveData;
                Object currentState = stateLiveData.getValue();
                // Runs on success and failure alike. If a state exists, it is replaced by a copy
                // made with false; with no state, nothing changes.
                if (currentState != null) {
                    SettingsNotificationRuleKeywordSubjectViewState viewState =
                            (SettingsNotificationRuleKeywordSubjectViewState) currentState;
                    SettingsNotificationRuleKeywordSubjectViewState newState =
                            SettingsNotificationRuleKeywordSubjectViewState.copy(
                                    viewState, null, false, 1);
                    stateLiveData.setValue(newState);
                }
                return kotlin.Unit.INSTANCE;
            }

            default: {
                // The attachment's boxed id is tested with the collection's contains, so a match
                // depends on the collection's own equality.
                Long id = ((StaticAttachmentData) firstParam).attachmentId;
                Collection collection = (Collection) source;
                return collection.contains(id);
            }
        }
    }
}
