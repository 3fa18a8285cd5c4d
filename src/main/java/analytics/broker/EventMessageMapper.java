/*
 * Turns the app's analytics events into JSON messages for the analytics broker, and reads such
 * messages back. subscribe tests the event's class, and for screen, search and user-action events
 * also the key inside it. It builds the matching Event from the timestamp and any arguments, then
 * hands it with an optional account id to wrapEvent. The Object overload of wrapEvent turns the id
 * into a string. The String overload serializes the Event with the JsonAdapter held in lazyCodec
 * and pairs the id with the JSON, and createEvent uses the same adapter to parse. Events and keys
 * with no broker counterpart give null, while an unlisted key kind throws.
 */
package analytics.broker;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;

import app.list.ServiceSupplier;

import app.analytics2.AccountAddAnalyticsEvent;
import app.analytics2.AccountAttachmentListSelectionAnalyticsUserActionKey;
import app.analytics2.AccountLoginAnalyticsEvent;
import app.analytics2.AccountRemoveAnalyticsEvent;
import app.analytics2.AccountSetLastActiveEvent;
import app.analytics2.AccountUiReadyEvent;
import app.analytics2.AnalyticsArguments;
import app.analytics2.AnalyticsEvent;
import app.analytics2.AnalyticsUser;
import app.analytics2.AnalyticsUserActionKey;
import app.analytics2.ApplicationEnterBackgroundAnalyticsEvent;
import app.analytics2.ApplicationEnterForegroundAnalyticsEvent;
import app.analytics2.ApplicationSettingsAnalyticsScreenKey;
import app.analytics2.ApplicationStartAnalyticsEvent;
import app.analytics2.ArgumentList;
import app.analytics2.AttachmentActionAnalyticsUserActionKey;
import app.analytics2.AttachmentListAccountAnalyticsScreenKey;
import app.analytics2.AttachmentsAnalyticsSearchKey;
import app.analytics2.ComposeAttachmentAddDoAnalyticsUserActionKey;
import app.analytics2.ComposeAttachmentAddStartAnalyticsUserActionKey;
import app.analytics2.DraftAddAttachmentAnalyticsEvent;
import app.analytics2.DraftAddToSendQueueAnalyticsEvent;
import app.analytics2.GenericAnalyticsScreenKey;
import app.analytics2.ApplicationCrashAnalyticsEvent;
import app.analytics2.UserSearchPerformAnalyticsEvent;
import app.analytics2.LoginAnalyticsScreenKey;
import app.analytics2.ScreenStartAnalyticsEvent;
import app.analytics2.MessageActionAnalyticsUserActionKey;
import app.analytics2.MessageActionCancelAnalyticsUserActionKey;
import app.analytics2.MessageAttachmentListSelectionAnalyticsUserActionKey;
import app.analytics2.MessageComposeScreenKey;
import app.analytics2.MessageListFilterUserActionKey;
import app.analytics2.MessageListFolderScreenKey;
import app.analytics2.MessageListSearchKey;
import app.analytics2.MessageListSelectionUserActionKey;
import app.analytics2.MessageReadScreenKey;
import app.analytics2.MessageReadSwipeUserActionKey;
import app.analytics2.MessageTranslationUserActionKey;
import app.analytics2.SelsaTiaDraftCountEvent;
import app.analytics2.SelsaTiaDraftDiscardEvent;
import app.analytics2.SelsaTiaSessionEndEvent;
import app.analytics2.SelsaTiaSessionStartEvent;
import app.analytics2.WelmeTiaCountEvent;
import app.analytics2.MultiReadSessionEndEvent;
import app.analytics2.MultiReadSessionStartEvent;
import app.analytics2.ScreenActiveTimeAnalyticsEvent;
import app.analytics2.SearchKey;
import app.analytics2.SettingsAnalyticsScreenKey;
import app.analytics2.SettingsThemeSelectedAnalyticsUserActionKey;
import app.analytics2.SettingsTranslationModeSelectedAnalyticsUserActionKey;
import app.analytics2.StorageUsageAnalyticsEvent;
import app.analytics2.UserActionAnalyticsEvent;

import analytics2.SelbeRoAnalyticsBrokerEventData;

import androidx.datastore.preferences.protobuf.EnumCode;

import app.storage2.MailboxStorageUsage;
import app.storage2.StorageUsageInfo;

import java.util.LinkedHashMap;
import java.util.Map;

import net.calrarex.mail.data.websocket.broker.message.entity.analytics.Event;
import net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs.ApplicationAccountReadyArgs;
import net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs.ApplicationStorageUsageArgs;
import net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs.AttachmentActionDoArgs;
import net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs.AttachmentListAccountScreenViewArgs;
import net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs.AttachmentListAccountScreenViewDurationArgs;
import net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs.AttachmentListAccountSelectionArgs;
import net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs.AttachmentListMessageSelectionArgs;
import net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs.ComposeAttachmentAddDoArgs;
import net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs.ComposeAttachmentAddInitArgs;
import net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs.ComposeScreenViewArgs;
import net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs.DraftAttachmentAddArgs;
import net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs.MessageActionDoArgs;
import net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs.MessageListFolderScreenViewArgs;
import net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs.MessageListFolderScreenViewDurationArgs;
import net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs.MessageListSelectionArgs;
import net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs.MessageReadScreenViewArgs;
import net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs.MessageTranslateArgs;
import net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs.SelsaTiaDraftCountChangeArgs;
import net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs.MultiLoginLogoutArgs;
import net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs.MultiLoginSelectArgs;
import net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs.WelmeTiaCountChangeArgs;
import net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs.WelmeTiaSessionEndArgs;
import net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs.SearchAttachmentsDoArgs;
import net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs.SearchMessagesDoArgs;
import net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs.SettingsThemeSelectedArgs;
import net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs.SettingsTranslationModeSelectedArgs;

/**
 * The only state is lazyCodec, and the adapter inside it is created on first use rather than when
 * the mapper is constructed.
 */
public final class EventMessageMapper implements AnalyticsBroker {
    /**
     * Stored as Object and cast back to kotlin.Lazy on every use, so the value given to the constructor
     * must keep that type.
     */
    public final Object lazyCodec;

    public EventMessageMapper(Moshi moshi) {
        // PUBLICATION lets several threads run the ServiceSupplier initializer at once; the value
        // stored first is kept and the others are dropped. Both directions cast this value to
        // JsonAdapter, so the supplier built with kind 3 has to produce one.
        this.lazyCodec = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new ServiceSupplier(3, moshi));
    }

    // Parses a serialized broker event; null when the text cannot be read.
    @Override // analytics.broker.AnalyticsBroker
    public final Event createEvent(String str) {
        // Any Throwable ends in null, so callers can't tell these cases apart: malformed text, a
        // failure while the lazy adapter is first created, or a failed cast of its value.
        try {
            // The cast to JsonAdapter happens inside the try, so a wrong adapter type also gives
            // null instead of propagating.
            return (Event) ((JsonAdapter) ((kotlin.Lazy) this.lazyCodec).getValue()).fromJson(str);
        } catch (Throwable unused) {
            return null;
        }
    }

    // Serializes the event and pairs it with the account id; null when serialization fails.
    public final SelbeRoAnalyticsBrokerEventData wrapEvent(String str, Event event) {
        String str2;
        // Uses the same lazily created adapter as createEvent.
        try {
            str2 = ((JsonAdapter) ((kotlin.Lazy) this.lazyCodec).getValue()).toJson(event);
        } catch (Throwable unused) {
            // A failure while creating the adapter or while serializing lands here as well.
            str2 = null;
        }
        // Only a failed serialization stops the message; the account id in str is not checked, so
        // a null id still produces a message.
        if (str2 == null) {
            return null;
        }
        // The account id comes first and the JSON text second.
        return new SelbeRoAnalyticsBrokerEventData(str, str2);
    }

    // Maps an app analytics event to a broker message; events the broker does not receive give null.
    @Override // analytics.broker.AnalyticsBroker
    public final SelbeRoAnalyticsBrokerEventData subscribe(AnalyticsEvent<? extends AnalyticsArguments> analyticsEvent) {
        // Shared by the branches below. Assignments inside conditions such as (userId = user.id)
        // != null capture the id and test it in one step, and userId stays null in any branch that
        // never sets it.
        Object userId = null;
        if (analyticsEvent instanceof ApplicationStartAnalyticsEvent) {
            // A literal null selects the String overload of wrapEvent, so these application-level
            // messages carry no account id.
            return wrapEvent(null, new Event.ApplicationStart(((ApplicationStartAnalyticsEvent) analyticsEvent).timestamp));
        }
        if (analyticsEvent instanceof ApplicationCrashAnalyticsEvent) {
            return wrapEvent(null, new Event.ApplicationCrash(((ApplicationCrashAnalyticsEvent) analyticsEvent).timestamp));
        }
        if (analyticsEvent instanceof ApplicationEnterForegroundAnalyticsEvent) {
            return wrapEvent(null, new Event.ApplicationEnterForeground(((ApplicationEnterForegroundAnalyticsEvent) analyticsEvent).timestamp));
        }
        if (analyticsEvent instanceof ApplicationEnterBackgroundAnalyticsEvent) {
            return wrapEvent(null, new Event.ApplicationEnterBackground(((ApplicationEnterBackgroundAnalyticsEvent) analyticsEvent).timestamp));
        }
        if (analyticsEvent instanceof AccountLoginAnalyticsEvent) {
            return wrapEvent(null, new Event.LoginSessionInit(((AccountLoginAnalyticsEvent) analyticsEvent).timestamp));
        }
        if (analyticsEvent instanceof AccountAddAnalyticsEvent) {
            AccountAddAnalyticsEvent accountAddAnalyticsEvent = (AccountAddAnalyticsEvent) analyticsEvent;
            // Only the add event puts the account id on the message itself. Select and logout
            // below leave it null and carry the id inside their arguments instead.
            return wrapEvent(accountAddAnalyticsEvent.user.id, new Event.MultiLoginAdd(accountAddAnalyticsEvent.timestamp));
        }
        if (analyticsEvent instanceof AccountSetLastActiveEvent) {
            AccountSetLastActiveEvent accountSetLastActiveEvent = (AccountSetLastActiveEvent) analyticsEvent;
            return wrapEvent(null, new Event.MultiLoginSelect(accountSetLastActiveEvent.timestamp, new MultiLoginSelectArgs(accountSetLastActiveEvent.user.id)));
        }
        if (analyticsEvent instanceof AccountRemoveAnalyticsEvent) {
            AccountRemoveAnalyticsEvent accountRemoveAnalyticsEvent = (AccountRemoveAnalyticsEvent) analyticsEvent;
            return wrapEvent(null, new Event.MultiLoginLogout(accountRemoveAnalyticsEvent.timestamp, new MultiLoginLogoutArgs(accountRemoveAnalyticsEvent.user.id)));
        }
        if (analyticsEvent instanceof ScreenStartAnalyticsEvent) {
            // Screen keys are tested in a fixed order: the generic kind, then the login singleton,
            // then the account-scoped kinds, then the two settings singletons.
            ArgumentList argumentList = ((ScreenStartAnalyticsEvent) analyticsEvent).screen.key;
            // Generic screens are dropped before any other check.
            if (argumentList instanceof GenericAnalyticsScreenKey) {
                return null;
            }
            // areEqual also accepts a null key. A null key fails every test here and ends at the
            // NoWhenBranchMatchedException below.
            if (kotlin.jvm.internal.Intrinsics.areEqual(argumentList, LoginAnalyticsScreenKey.INSTANCE)) {
                return wrapEvent(null, new Event.LoginPageView(((ScreenStartAnalyticsEvent) analyticsEvent).timestamp));
            }
            if (argumentList instanceof MessageListFolderScreenKey) {
                AnalyticsUser user = ((ScreenStartAnalyticsEvent) analyticsEvent).user;
                // A folder view is sent only with an account id. Without a user or id, control
                // leaves this if and reaches the final return null, not the else branch below.
                if (user != null && (userId = user.id) != null) {
                    // The arguments are the folder id and the number EnumCode.ordinal returns for
                    // the filter.
                    return wrapEvent(userId, new Event.MessageListFolderScreenView(((ScreenStartAnalyticsEvent) analyticsEvent).timestamp, new MessageListFolderScreenViewArgs(((MessageListFolderScreenKey) argumentList).folderId, EnumCode.ordinal(((MessageListFolderScreenKey) argumentList).filter))));
                }
            } else {
                if (argumentList instanceof AttachmentListAccountAnalyticsScreenKey) {
                    AnalyticsUser user = ((ScreenStartAnalyticsEvent) analyticsEvent).user;
                    // The same account-id rule as the folder view applies, but here the null is
                    // returned directly.
                    if (user != null && (userId = user.id) != null) {
                        return wrapEvent(userId, new Event.AttachmentListAccountScreenView(((ScreenStartAnalyticsEvent) analyticsEvent).timestamp, new AttachmentListAccountScreenViewArgs(EnumCode.ordinal(((AttachmentListAccountAnalyticsScreenKey) argumentList).filter))));
                    }
                    return null;
                }
                if (argumentList instanceof MessageReadScreenKey) {
                    // Read and compose screen views are sent even without a user; the account id
                    // is then null.
                    AnalyticsUser user = ((ScreenStartAnalyticsEvent) analyticsEvent).user;
                    if (user != null) {
                        userId = user.id;
                    }
                    return wrapEvent(userId, new Event.MessageReadScreenView(((ScreenStartAnalyticsEvent) analyticsEvent).timestamp, new MessageReadScreenViewArgs(EnumCode.ordinal(((MessageReadScreenKey) argumentList).origin))));
                }
                if (argumentList instanceof MessageComposeScreenKey) {
                    AnalyticsUser user = ((ScreenStartAnalyticsEvent) analyticsEvent).user;
                    if (user != null) {
                        userId = user.id;
                    }
                    return wrapEvent(userId, new Event.ComposeScreenView(((ScreenStartAnalyticsEvent) analyticsEvent).timestamp, new ComposeScreenViewArgs(EnumCode.ordinal(((MessageComposeScreenKey) argumentList).origin))));
                }
                // Neither settings screen is tied to an account, so both pass a null id.
                if (kotlin.jvm.internal.Intrinsics.areEqual(argumentList, SettingsAnalyticsScreenKey.INSTANCE)) {
                    return wrapEvent(null, new Event.SettingsScreenView(((ScreenStartAnalyticsEvent) analyticsEvent).timestamp));
                }
                if (kotlin.jvm.internal.Intrinsics.areEqual(argumentList, ApplicationSettingsAnalyticsScreenKey.INSTANCE)) {
                    return wrapEvent(null, new Event.ApplicationSettingsScreenView(((ScreenStartAnalyticsEvent) analyticsEvent).timestamp));
                }
                // Reached by any other key, null included. A new screen key type needs a branch
                // here and in the active-time mapping below, or this throws.
                throw new kotlin.NoWhenBranchMatchedException();
            }
        } else {
            if (analyticsEvent instanceof ScreenActiveTimeAnalyticsEvent) {
                // The duration lives on screen next to the key, and only the folder and
                // attachment-list mappings forward it.
                ScreenActiveTimeAnalyticsEvent.Arguments screen = ((ScreenActiveTimeAnalyticsEvent) analyticsEvent).screen;
                ArgumentList argumentList2 = screen.key;
                // Generic and login screens report no duration.
                if (argumentList2 instanceof GenericAnalyticsScreenKey) {
                    return null;
                }
                if (argumentList2.equals(LoginAnalyticsScreenKey.INSTANCE)) {
                    return null;
                }
                if (argumentList2 instanceof MessageListFolderScreenKey) {
                    AnalyticsUser user = ((ScreenActiveTimeAnalyticsEvent) analyticsEvent).user;
                    // Unlike the screen-start branch, a missing user or id returns null here
                    // directly.
                    if (user == null || (userId = user.id) == null) {
                        return null;
                    }
                    // The arguments are the folder id, the filter number, then the duration.
                    return wrapEvent(userId, new Event.MessageListFolderScreenViewDuration(((ScreenActiveTimeAnalyticsEvent) analyticsEvent).timestamp, new MessageListFolderScreenViewDurationArgs(((MessageListFolderScreenKey) argumentList2).folderId, EnumCode.ordinal(((MessageListFolderScreenKey) argumentList2).filter), screen.duration)));
                }
                if (argumentList2 instanceof AttachmentListAccountAnalyticsScreenKey) {
                    AnalyticsUser user2 = ((ScreenActiveTimeAnalyticsEvent) analyticsEvent).user;
                    if (user2 == null || (userId = user2.id) == null) {
                        return null;
                    }
                    return wrapEvent(userId, new Event.AttachmentListAccountScreenViewDuration(((ScreenActiveTimeAnalyticsEvent) analyticsEvent).timestamp, new AttachmentListAccountScreenViewDurationArgs(EnumCode.ordinal(((AttachmentListAccountAnalyticsScreenKey) argumentList2).filter), screen.duration)));
                }
                // Read, compose and both settings screens are known here but send no duration
                // message; only keys outside this list throw.
                if (!(argumentList2 instanceof MessageReadScreenKey) && !(argumentList2 instanceof MessageComposeScreenKey) && !argumentList2.equals(SettingsAnalyticsScreenKey.INSTANCE) && !argumentList2.equals(ApplicationSettingsAnalyticsScreenKey.INSTANCE)) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                return null;
            }
            if (analyticsEvent instanceof UserSearchPerformAnalyticsEvent) {
                // The user is not null-checked in either search branch, so a null user throws
                // NullPointerException. The id goes through String.valueOf, which selects the
                // String overload of wrapEvent.
                SearchKey key = ((UserSearchPerformAnalyticsEvent) analyticsEvent).search.key;
                if (key instanceof MessageListSearchKey) {
                    return wrapEvent(String.valueOf(((UserSearchPerformAnalyticsEvent) analyticsEvent).user.id), new Event.SearchMessagesDo(((UserSearchPerformAnalyticsEvent) analyticsEvent).timestamp, new SearchMessagesDoArgs(((MessageListSearchKey) key).folderId)));
                }
                if (key instanceof AttachmentsAnalyticsSearchKey) {
                    // Attachment search sends only the filter number; message search above sends
                    // the folder id.
                    return wrapEvent(String.valueOf(((UserSearchPerformAnalyticsEvent) analyticsEvent).user.id), new Event.SearchAttachmentsDo(((UserSearchPerformAnalyticsEvent) analyticsEvent).timestamp, new SearchAttachmentsDoArgs(EnumCode.ordinal(((AttachmentsAnalyticsSearchKey) key).filter))));
                }
                // Any other search key kind throws instead of being dropped.
                throw new kotlin.NoWhenBranchMatchedException();
            }
            if (analyticsEvent instanceof UserActionAnalyticsEvent) {
                // Filter, swipe and cancel keys return null before any user lookup. The other keys
                // take the id from the user when there is one and null otherwise, except theme and
                // translation-mode, which never send an id.
                AnalyticsUserActionKey key2 = ((UserActionAnalyticsEvent) analyticsEvent).arguments.actionKey;
                if (key2 instanceof MessageListFilterUserActionKey) {
                    return null;
                }
                if (key2 instanceof MessageListSelectionUserActionKey) {
                    AnalyticsUser user3 = ((UserActionAnalyticsEvent) analyticsEvent).user;
                    return wrapEvent(user3 != null ? user3.id : null, new Event.MessageListSelection(((UserActionAnalyticsEvent) analyticsEvent).timestamp, new MessageListSelectionArgs(EnumCode.ordinal(((MessageListSelectionUserActionKey) key2).selectionAction))));
                }
                if (key2 instanceof MessageAttachmentListSelectionAnalyticsUserActionKey) {
                    AnalyticsUser user4 = ((UserActionAnalyticsEvent) analyticsEvent).user;
                    return wrapEvent(user4 != null ? user4.id : null, new Event.AttachmentListMessageSelection(((UserActionAnalyticsEvent) analyticsEvent).timestamp, new AttachmentListMessageSelectionArgs(EnumCode.ordinal(((MessageAttachmentListSelectionAnalyticsUserActionKey) key2).selectionAction))));
                }
                if (key2 instanceof AccountAttachmentListSelectionAnalyticsUserActionKey) {
                    AnalyticsUser user5 = ((UserActionAnalyticsEvent) analyticsEvent).user;
                    return wrapEvent(user5 != null ? user5.id : null, new Event.AttachmentListAccountSelection(((UserActionAnalyticsEvent) analyticsEvent).timestamp, new AttachmentListAccountSelectionArgs(EnumCode.ordinal(((AccountAttachmentListSelectionAnalyticsUserActionKey) key2).selectionAction))));
                }
                // Swipe and cancel are singleton keys compared by equality, not by type.
                if (kotlin.jvm.internal.Intrinsics.areEqual(key2, MessageReadSwipeUserActionKey.instance)) {
                    return null;
                }
                if (key2 instanceof MessageActionAnalyticsUserActionKey) {
                    AnalyticsUser user6 = ((UserActionAnalyticsEvent) analyticsEvent).user;
                    // The action number comes before the origin number, and the attachment action
                    // below uses the same order.
                    return wrapEvent(user6 != null ? user6.id : null, new Event.MessageActionDo(((UserActionAnalyticsEvent) analyticsEvent).timestamp, new MessageActionDoArgs(EnumCode.ordinal(((MessageActionAnalyticsUserActionKey) key2).action), EnumCode.ordinal(((MessageActionAnalyticsUserActionKey) key2).origin))));
                }
                if (kotlin.jvm.internal.Intrinsics.areEqual(key2, MessageActionCancelAnalyticsUserActionKey.INSTANCE)) {
                    return null;
                }
                if (key2 instanceof MessageTranslationUserActionKey) {
                    AnalyticsUser user7 = ((UserActionAnalyticsEvent) analyticsEvent).user;
                    // The translation languages are sent as the strings their getCode returns,
                    // while the translation-mode branch below reads a language field instead.
                    return wrapEvent(user7 != null ? user7.id : null, new Event.MessageTranslate(((UserActionAnalyticsEvent) analyticsEvent).timestamp, new MessageTranslateArgs(((MessageTranslationUserActionKey) key2).translation.sourceLanguage.getCode(), ((MessageTranslationUserActionKey) key2).translation.targetLanguage.getCode())));
                }
                if (key2 instanceof AttachmentActionAnalyticsUserActionKey) {
                    AnalyticsUser user8 = ((UserActionAnalyticsEvent) analyticsEvent).user;
                    return wrapEvent(user8 != null ? user8.id : null, new Event.AttachmentActionDo(((UserActionAnalyticsEvent) analyticsEvent).timestamp, new AttachmentActionDoArgs(EnumCode.ordinal(((AttachmentActionAnalyticsUserActionKey) key2).action), EnumCode.ordinal(((AttachmentActionAnalyticsUserActionKey) key2).origin))));
                }
                if (key2 instanceof ComposeAttachmentAddStartAnalyticsUserActionKey) {
                    AnalyticsUser user9 = ((UserActionAnalyticsEvent) analyticsEvent).user;
                    return wrapEvent(user9 != null ? user9.id : null, new Event.ComposeAttachmentAddInit(((UserActionAnalyticsEvent) analyticsEvent).timestamp, new ComposeAttachmentAddInitArgs(EnumCode.ordinal(((ComposeAttachmentAddStartAnalyticsUserActionKey) key2).source))));
                }
                if (key2 instanceof ComposeAttachmentAddDoAnalyticsUserActionKey) {
                    AnalyticsUser user10 = ((UserActionAnalyticsEvent) analyticsEvent).user;
                    // The inline flag goes through unchanged, followed by the origin number.
                    return wrapEvent(user10 != null ? user10.id : null, new Event.ComposeAttachmentAddDo(((UserActionAnalyticsEvent) analyticsEvent).timestamp, new ComposeAttachmentAddDoArgs(((ComposeAttachmentAddDoAnalyticsUserActionKey) key2).inline, EnumCode.ordinal(((ComposeAttachmentAddDoAnalyticsUserActionKey) key2).origin))));
                }
                if (key2 instanceof SettingsThemeSelectedAnalyticsUserActionKey) {
                    return wrapEvent(null, new Event.SettingsThemeSelected(((UserActionAnalyticsEvent) analyticsEvent).timestamp, new SettingsThemeSelectedArgs(EnumCode.ordinal(((SettingsThemeSelectedAnalyticsUserActionKey) key2).theme))));
                }
                if (key2 instanceof SettingsTranslationModeSelectedAnalyticsUserActionKey) {
                    // The argument order is the source language, the mode number, then the target
                    // language.
                    return wrapEvent(null, new Event.SettingsTranslationModeSelected(((UserActionAnalyticsEvent) analyticsEvent).timestamp, new SettingsTranslationModeSelectedArgs(((SettingsTranslationModeSelectedAnalyticsUserActionKey) key2).sourceLanguage.language, EnumCode.ordinal(((SettingsTranslationModeSelectedAnalyticsUserActionKey) key2).translationMode), ((SettingsTranslationModeSelectedAnalyticsUserActionKey) key2).targetLanguage.language)));
                }
                // Any other action key kind throws, so a new action key needs a branch here.
                throw new kotlin.NoWhenBranchMatchedException();
            }
            // From here on, each event's user is dereferenced without a check, so these event
            // types need a non-null user or they throw NullPointerException.
            if (analyticsEvent instanceof SelsaTiaSessionStartEvent) {
                return wrapEvent(((SelsaTiaSessionStartEvent) analyticsEvent).user.id, new Event.SelsaTiaSessionStart(((SelsaTiaSessionStartEvent) analyticsEvent).timestamp));
            }
            if (analyticsEvent instanceof SelsaTiaSessionEndEvent) {
                return wrapEvent(((SelsaTiaSessionEndEvent) analyticsEvent).user.id, new Event.SelsaTiaSessionEnd(((SelsaTiaSessionEndEvent) analyticsEvent).timestamp));
            }
            if (analyticsEvent instanceof SelsaTiaDraftCountEvent) {
                // The draft count passes through unchanged from the event's arguments.
                return wrapEvent(((SelsaTiaDraftCountEvent) analyticsEvent).user.id, new Event.SelsaTiaDraftCountChange(((SelsaTiaDraftCountEvent) analyticsEvent).timestamp, new SelsaTiaDraftCountChangeArgs(((SelsaTiaDraftCountEvent) analyticsEvent).arguments.count)));
            }
            if (analyticsEvent instanceof SelsaTiaDraftDiscardEvent) {
                return wrapEvent(((SelsaTiaDraftDiscardEvent) analyticsEvent).user.id, new Event.SelsaTiaDraftDelete(((SelsaTiaDraftDiscardEvent) analyticsEvent).timestamp));
            }
            if (analyticsEvent instanceof DraftAddAttachmentAnalyticsEvent) {
                // The attachment type is sent as the number EnumCode.ordinal returns for it.
                return wrapEvent(((DraftAddAttachmentAnalyticsEvent) analyticsEvent).user.id, new Event.DraftAttachmentAdd(((DraftAddAttachmentAnalyticsEvent) analyticsEvent).timestamp, new DraftAttachmentAddArgs(EnumCode.ordinal(((DraftAddAttachmentAnalyticsEvent) analyticsEvent).arguments.type))));
            }
            if (analyticsEvent instanceof DraftAddToSendQueueAnalyticsEvent) {
                // Adding a draft to the send queue maps to Event.SytaBex, which carries only the
                // timestamp.
                return wrapEvent(((DraftAddToSendQueueAnalyticsEvent) analyticsEvent).user.id, new Event.SytaBex(((DraftAddToSendQueueAnalyticsEvent) analyticsEvent).timestamp));
            }
            if (analyticsEvent instanceof AccountUiReadyEvent) {
                // The ready value in the arguments is copied into the message as it is, and the
                // session-end branch below does the same.
                return wrapEvent(((AccountUiReadyEvent) analyticsEvent).user.id, new Event.ApplicationAccountReady(((AccountUiReadyEvent) analyticsEvent).timestamp, new ApplicationAccountReadyArgs(((AccountUiReadyEvent) analyticsEvent).arguments.value)));
            }
            if (analyticsEvent instanceof MultiReadSessionStartEvent) {
                return wrapEvent(((MultiReadSessionStartEvent) analyticsEvent).user.id, new Event.WelmeTiaSessionStart(((MultiReadSessionStartEvent) analyticsEvent).timestamp));
            }
            if (analyticsEvent instanceof MultiReadSessionEndEvent) {
                return wrapEvent(((MultiReadSessionEndEvent) analyticsEvent).user.id, new Event.WelmeTiaSessionEnd(((MultiReadSessionEndEvent) analyticsEvent).timestamp, new WelmeTiaSessionEndArgs(((MultiReadSessionEndEvent) analyticsEvent).arguments.value)));
            }
            if (analyticsEvent instanceof WelmeTiaCountEvent) {
                return wrapEvent(((WelmeTiaCountEvent) analyticsEvent).user.id, new Event.WelmeTiaCountChange(((WelmeTiaCountEvent) analyticsEvent).timestamp, new WelmeTiaCountChangeArgs(((WelmeTiaCountEvent) analyticsEvent).arguments.count)));
            }
            if (analyticsEvent instanceof StorageUsageAnalyticsEvent) {
                // dynamic and limit are read as primitive longs, while the other totals are Long
                // and may be null; all are passed on without defaults.
                StorageUsageInfo info = ((StorageUsageAnalyticsEvent) analyticsEvent).arguments.info;
                long dynamic = info.getDynamic();
                long limit = info.getLimit();
                Long other = info.getOther();
                Long attachmentInline = info.getAttachmentInline();
                Long attachmentPreview = info.getAttachmentPreview();
                Long avatars = info.getAvatars();
                Map<String, MailboxStorageUsage> usagesByFolder = info.getUsagesByFolder();
                // When there is no per-folder map, mailboxes stays null rather than becoming an
                // empty map.
                Map mailboxes = null;
                if (usagesByFolder != null) {
                    // mapCapacity sizes the table for usagesByFolder.size() entries so it does not
                    // grow while filling. LinkedHashMap keeps the order of the entry set.
                    mailboxes = new LinkedHashMap(kotlin.collections.MapsKt.mapCapacity(usagesByFolder.size()));
                    for (Map.Entry<String, MailboxStorageUsage> entry : usagesByFolder.entrySet()) {
                        String key3 = entry.getKey();
                        MailboxStorageUsage value = entry.getValue();
                        // Example: dynamic 10, static 20, regular 5, inline 1, preview 2, avatars
                        // 3 and other 4 give a total of 45, followed by the seven counts in that
                        // order. The sum is plain long addition and wraps to a negative number
                        // past Long.MAX_VALUE.
                        long j = value.dynamicUsage;
                        long j2 = value.staticUsage;
                        long j3 = value.attachmentRegular;
                        long j4 = value.attachmentInline;
                        long j5 = value.attachmentPreview;
                        long j6 = value.avatars;
                        long j7 = value.other;
                        // first value is the mailbox total
                        mailboxes.put(key3, new ApplicationStorageUsageArgs.Mailbox(j + j2 + j3 + j4 + j5 + j6 + j7, j, j2, j3, j4, j5, j6, j7));
                    }
                }
                // Storage usage goes out without an account id. getAttachmentRegular is the last
                // constructor argument, placed after mailboxes.
                return wrapEvent(null, new Event.ApplicationStorageUsage(((StorageUsageAnalyticsEvent) analyticsEvent).timestamp, new ApplicationStorageUsageArgs(dynamic, limit, other, attachmentInline, attachmentPreview, avatars, mailboxes, info.getAttachmentRegular())));
            }
            // Unlisted event types give null, unlike unlisted keys, which throw.
            return null;
        }
        // Reached only by a folder screen view without a user or id.
        return null;
    }

    // Same as wrapEvent(String, Event) for a numeric account id (AnalyticsUser.id), sent as its decimal string; null stays null.
    public final SelbeRoAnalyticsBrokerEventData wrapEvent(Object accountId, Event event) {
        // For example, 42 becomes "42". A String passed in as Object comes back unchanged from
        // String.valueOf.
        return wrapEvent(accountId != null ? String.valueOf(accountId) : null, event);
    }
}
