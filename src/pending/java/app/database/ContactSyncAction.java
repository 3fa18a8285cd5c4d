package app.database;

import attachments.AttachmentFragment;
import attachments.AttachmentsAction;
import app.compose.nav.ComposeRouter;
import app.core.util.ComponentFactory;
import app.dynamic.MessageData;
import app.file.db.GetLoadStatesByFileIds;
import filter.NumberUtils;
import app.loginalert.LoginError;
import app.message.db.AttachmentFlagsQuery;
import app.model2.AuthResult;
import app.settings.translation.TranslationSettingsEvent;
import app.settings.translation.TranslationSettingsFragment;
import app.support.CursorReader;
import app.ui.compat.StateMapper;
import net.calrarex.mail.presentation.activity.main.MainScreenAction;
import twofa.ShowError;
import twofa.ShowLoginAlertEvent;
import twofa.TwoFaEffectHandler;
import twofa.TwoFaViewModel;
import twofa.TwoFaViewState;

import java.util.Objects;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * kind picks both the action and the owner's type: 0 HashMap, 1 AttachmentFlagsQuery, 2
 * AttachmentFragment, 3 GetLoadStatesByFileIds, 4 TranslationSettingsFragment, 5 TwoFaViewModel.
 * Any other kind returns "*".
 */
public final class ContactSyncAction implements kotlin.jvm.functions.Function1 {

    public final int kind;

    public final Object owner;

    public ContactSyncAction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                CursorReader it2 = (CursorReader) obj;
                MessageData message = MessageMapper.readMessageRow(it2);
                Long thread = message.thread;
                if (thread != null) {
                    HashMap threadMessagesById = (HashMap) this.owner;
                    // Only the first row seen for a thread sets its count. Messages without a
                    // thread, or rows with a null count, add nothing.
                    if (!threadMessagesById.containsKey(thread)) {
                        // Column 11 is thread_messages, the last column selected by the
                        // messages-by-id query.
                        Long threadMessages = it2.getNullableLong(11);
                        if (threadMessages != null) {
                            threadMessagesById.put(thread, threadMessages);
                        }
                    }
                }
                return message;
            }
            case 1: {
                androidx.sqlite.db.SupportSQLiteStatement statement = (androidx.sqlite.db.SupportSQLiteStatement) obj;
                AttachmentFlagsQuery query = (AttachmentFlagsQuery) this.owner;
                statement.bindLong(1, query.messageId);
                statement.bindLong(2, query.attachmentId);
                // A stored flags value of -1 cannot be told apart from a failed query.
                long flags = -1L;
                try {
                    flags = statement.simpleQueryForLong();
                } catch (Throwable t) {
                    // Falls back to -1 when the query fails.
                }
                return flags;
            }
            case 2: {
                int index = ((Integer) obj).intValue();
                AttachmentsAction.SuggestionClicked suggestionClicked = new AttachmentsAction.SuggestionClicked(index);
                ((AttachmentFragment) this.owner).sendAction(suggestionClicked);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                Map statementCache = (Map) obj;

                // Both statements are taken from the shared cache once and rebound for every id.
                androidx.sqlite.db.SupportSQLiteStatement fileLoadIdQuery = (androidx.sqlite.db.SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(statementCache, "\n        SELECT load_id FROM file\n        WHERE id = ?;\n    ");
                androidx.sqlite.db.SupportSQLiteStatement loadIsInlineQuery = (androidx.sqlite.db.SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(statementCache, "\n        SELECT is_inline FROM load WHERE id = ?;\n    ");
                Iterable fileIds = ((GetLoadStatesByFileIds) this.owner).fileIds;
                // The map's capacity is never below 16.
                int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(fileIds, 10));
                Map result = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);

                // Each id maps to null when its file or load is missing or its load id is 0, and
                // otherwise to is_inline as a boolean. Entries follow fileIds order, and a
                // duplicate id gives one entry.
                for (Object fileId : fileIds) {
                    fileLoadIdQuery.bindLong(1, ((Number) fileId).longValue());
                    Number loadId = ComponentFactory.queryLongOrNull(fileLoadIdQuery);
                    Boolean isInline = null;
                    if (loadId != null) {
                        // A load id of 0 means the file has no load.
                        if (loadId.longValue() == 0L) {
                            loadId = null;
                        }
                        if (loadId != null) {
                            loadIsInlineQuery.bindLong(1, loadId.longValue());
                            Long inlineFlag = ComponentFactory.queryLongOrNull(loadIsInlineQuery);
                            if (inlineFlag != null) {
                                isInline = NumberUtils.toBoolean(inlineFlag);
                            }
                        }
                    }

                    result.put(fileId, isInline);
                }

                return result;
            }
            case 4: {
                TranslationSettingsEvent.SettingsItemClicked itemClicked = new TranslationSettingsEvent.SettingsItemClicked(((Long) obj).longValue());
                ((TranslationSettingsFragment) this.owner).sendAction(itemClicked);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                // Handles the outcome of a two-factor login attempt.
                TwoFaViewModel viewModel = (TwoFaViewModel) this.owner;
                Object value = app.common.ResultBoxingKt.unboxResult(obj);
                try {
                    // Any throwable from here on, including one from this check, ends in a
                    // cancelable ServerUnreachable alert.
                    kotlin.ResultKt.throwOnFailure(value);
                    AuthResult authResult = (AuthResult) value;
                    Objects.toString(authResult);
                    boolean consumeEvent;
                    if (authResult instanceof AuthResult.Authorized) {
                        AuthResult.Authorized authorized = (AuthResult.Authorized) authResult;
                        // When canResend is false, an Authorized result is consumed without
                        // navigating.
                        boolean canResend = viewModel.canResend;
                        ComposeRouter navigator = viewModel.navigator;
                        if (canResend) {
                            navigator.goBack();
                            if (authorized.preloaded) {
                                navigator.display(new MainScreenAction.Preload(authorized.accountId));
                            } else {
                                viewModel.onboardingAccountsCleaner.invoke(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), authorized.accountId, new TwoFaEffectHandler(authResult, viewModel));
                            }
                        }
                        consumeEvent = true;
                    } else if (authResult instanceof AuthResult.UrlRedirect) {
                        AuthResult.UrlRedirect redirect = (AuthResult.UrlRedirect) authResult;
                        MainScreenAction.AccountUrlAction urlAction = new MainScreenAction.AccountUrlAction(redirect.email, redirect.urlData, viewModel.canResend);
                        viewModel.navigator.display(urlAction);
                        consumeEvent = true;
                    } else if (authResult instanceof AuthResult.TextMessage) {
                        ShowError showError = new ShowError(((AuthResult.TextMessage) authResult).text);
                        viewModel.eventLiveData.setValue(showError);
                        consumeEvent = true;
                    } else {
                        // Failed results are consumed only if handleState says so, and other
                        // result types are never consumed here.
                        consumeEvent = authResult instanceof AuthResult.Failed ? TwoFaViewModel.handleState(viewModel, (AuthResult.Failed) authResult) : false;
                    }

                    // An unconsumed result becomes a login alert when it maps to a view state.
                    // Only TwoFaDisabled alerts are not cancelable.
                    if (!consumeEvent) {
                        LoginError viewState = StateMapper.toViewState(authResult);
                        if (viewState != null) {
                            boolean cancelable = !(viewState instanceof LoginError.TwoFaDisabled);
                            viewModel.eventLiveData.setValue(new ShowLoginAlertEvent(viewState, cancelable));
                        }
                    }
                } catch (Throwable t) {
                    viewModel.eventLiveData.setValue(new ShowLoginAlertEvent(LoginError.ServerUnreachable.INSTANCE, true));
                }

                // Runs after every outcome, including the failure path, so the job is cleared and
                // the state is copied with three flags false.
                viewModel.submitJob = null;
                androidx.lifecycle.MutableLiveData stateLiveData = viewModel.stateLiveData;
                Object currentState = stateLiveData.getValue();
                if (currentState != null) {
                    // Skipped when no state has been posted yet.
                    stateLiveData.setValue(TwoFaViewState.copy$default((TwoFaViewState) currentState, null, false, false, false, 15));
                }

                return kotlin.Unit.INSTANCE;
            }
            default:
                return "*";
        }
    }
}
