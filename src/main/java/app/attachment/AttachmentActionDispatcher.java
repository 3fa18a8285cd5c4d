/*
 * Runs one of seven bodies on each call, picked by kind, against the receiver captured at
 * construction. The bodies test a user request, push the option for a gesture into screen state,
 * check whether an attachment id is in a collection, and read attachment rows through four
 * prepared SQL statements. The rest handle boxed results for a contact count, the about screen and
 * a folder position change. Every branch casts both receiver and argument without checks, so kind,
 * receiver and argument must be paired by whoever builds the instance.
 */
package app.attachment;

import app.settings.gesture.ActionDispatcher;
import app.settings.gesture.GestureSettingsViewModel;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.message.db.QueryAttachmentNames;

import app.core.util.CacheHelpers;
import app.core.util.ComponentFactory;

import settings.notificationrulesender.NotificationRuleSenderViewModel;
import settings.notificationrulesender.ShowTelnoNorFailedDialogEvent;

import app.updatable.Updatable;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import net.calrarex.mail.common.model.mail.attachment.Attachment;

import kotlin.jvm.functions.Function1;

import app.mail.content.AttachmentRef;
import app.mail.content.StaticAttachmentFileData;

import settings.about.SettingsAboutCallback;
import settings.about.SettingsAboutViewModel;
import settings.about.SettingsAboutViewState;
import app.settings.about.ShowSupportError;

import app.feed.UserRequestPredicate;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

import app.gesture.GestureOption;
import app.gesture.GestureSettings;

import app.folders.events.MoreOptionsViewModel;
import app.folders.events.SetPositionErrorEvent;
import app.folders.events.SettingsFolderViewState;

import callback.ResultCallback;

// One function object for several callbacks; kind selects the body, receiver is its captured target.
public final class AttachmentActionDispatcher implements Function1 {

    /**
     * Values 0 to 5 pick their own case; every other value, negatives included, runs the default
     * folder-position branch.
     */
    public final int kind;

    /**
     * Cast in each branch to a different type: UserRequestPredicate, GestureSettingsViewModel, a
     * Collection, QueryAttachmentNames or one of three view models.
     */
    public final Object receiver;

    /**
     * The argument type also depends on kind. Kinds 0 and 2 return a Boolean, kind 3 returns a
     * list, and the rest return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(final Object argument) {
        int kind = this.kind;
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                return Boolean.valueOf(((UserRequestPredicate) receiver).matches((UserRequest) argument));
            case 1:
                GestureSettings gestureSettings = (GestureSettings) argument;
                GestureSettingsViewModel gestureSettingsViewModel = (GestureSettingsViewModel) receiver;
                // The gesture's ordinal picks the option: 0 start short, 1 start long, 2 end
                // short, 3 end long; any higher ordinal throws NoWhenBranchMatchedException.
                int ordinal = gestureSettingsViewModel.gesture.ordinal();
                GestureOption gestureOption;
                if (ordinal == 0) {
                    gestureOption = gestureSettings.startShortOption;
                } else if (ordinal == 1) {
                    gestureOption = gestureSettings.startLongOption;
                } else if (ordinal == 2) {
                    gestureOption = gestureSettings.endShortOption;
                } else if (ordinal == 3) {
                    gestureOption = gestureSettings.endLongOption;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                // The chosen option is wrapped in an ActionDispatcher with kind 0 and applied to
                // the view model's state LiveData through CacheHelpers.mapLiveDataValue.
                CacheHelpers.mapLiveDataValue(gestureSettingsViewModel.stateLiveData, new ActionDispatcher(0, gestureOption));
                return Unit.INSTANCE;
            case 2:
                // The id stays boxed and contains matches it by equals, so a Long with the same
                // value from another source still matches.
                Long id = ((Attachment) argument).attachmentId;
                return ((Collection) receiver).contains(id);
            case 3:
                Map map = (Map) argument;
                // Each statement is found by its exact SQL text, line breaks and indentation
                // included; MapsKt.getValue throws NoSuchElementException when the key is absent,
                // so these strings must match the map's keys character for character.
                SupportSQLiteStatement nameStatement = (SupportSQLiteStatement) MapsKt.getValue(map, "\n        SELECT name\n        FROM attachment\n        WHERE message_id = ? AND attachment_id = ?;\n    ");
                SupportSQLiteStatement sizeStatement = (SupportSQLiteStatement) MapsKt.getValue(map, "\n        SELECT size\n        FROM attachment\n        WHERE message_id = ? AND attachment_id = ?;\n    ");
                SupportSQLiteStatement previewStatement = (SupportSQLiteStatement) MapsKt.getValue(map, "\n        SELECT preview_id\n        FROM attachment\n        WHERE message_id = ? AND attachment_id = ?;\n    ");
                SupportSQLiteStatement contentStatement = (SupportSQLiteStatement) MapsKt.getValue(map, "\n        SELECT content_id\n        FROM attachment\n        WHERE message_id = ? AND attachment_id = ?;\n    ");
                java.util.List refs = ((QueryAttachmentNames) receiver).ids;
                // Presizes to refs.size when refs is a Collection, or to 10 otherwise.
                ArrayList fileDataList = new ArrayList(CollectionsKt.collectionSizeOrDefault(refs, 10));
                for (Object element : refs) {
                    AttachmentRef attachmentRef = (AttachmentRef) element;
                    long messageId = attachmentRef.messageId;
                    long attachmentId = attachmentRef.attachmentId;
                    // The same four statements serve every ref, so each is rebound with messageId
                    // at index 1 and attachmentId at index 2 right before it runs.
                    nameStatement.bindLong(1, messageId);
                    nameStatement.bindLong(2, attachmentId);
                    String name = nameStatement.simpleQueryForString();
                    // A NULL name column becomes an empty string, so StaticAttachmentFileData
                    // never gets a null name.
                    if (name == null) {
                        name = "";
                    }
                    sizeStatement.bindLong(1, messageId);
                    sizeStatement.bindLong(2, attachmentId);
                    long size = sizeStatement.simpleQueryForLong();
                    previewStatement.bindLong(1, messageId);
                    previewStatement.bindLong(2, attachmentId);
                    Long previewId = ComponentFactory.queryLongOrNull(previewStatement);
                    // A stored 0 means "no value"
                    if (previewId != null && previewId.longValue() == 0) {
                        previewId = null;
                    }
                    contentStatement.bindLong(1, messageId);
                    contentStatement.bindLong(2, attachmentId);
                    Long contentId = ComponentFactory.queryLongOrNull(contentStatement);
                    if (contentId != null && contentId.longValue() == 0) {
                        contentId = null;
                    }
                    // Example: ref (5, 9) with name NULL, size 1200, preview read as 0 and content
                    // 77 adds StaticAttachmentFileData(5, 9, "", 1200, null, 77).
                    fileDataList.add(new StaticAttachmentFileData(messageId, attachmentId, name, size, previewId, contentId));
                }
                return fileDataList;
            case 4:
                NotificationRuleSenderViewModel notificationRuleSenderViewModel = (NotificationRuleSenderViewModel) receiver;
                Object contactsResult = app.common.ResultBoxingKt.unboxResult(argument);
                NotificationRuleSenderViewModel targetViewModel = (NotificationRuleSenderViewModel) receiver;
                try {
                    // throwOnFailure rethrows a failure's exception, and the catch takes any
                    // Throwable, so a failed result, a failed cast to Updatable or an exception
                    // from observe all end in ShowTelnoNorFailedDialogEvent.
                    kotlin.ResultKt.throwOnFailure(contactsResult);
                    Updatable updatable = (Updatable) contactsResult;
                    notificationRuleSenderViewModel.contactCountLiveData = updatable;
                    notificationRuleSenderViewModel.observers.observe(updatable, new ResultCallback(1, notificationRuleSenderViewModel));
                } catch (final Throwable throwable) {
                    targetViewModel.eventLiveData.i(new ShowTelnoNorFailedDialogEvent());
                }
                return Unit.INSTANCE;
            case 5:
                SettingsAboutViewModel settingsAboutViewModel = (SettingsAboutViewModel) receiver;
                MutableLiveData aboutStateLiveData = settingsAboutViewModel.stateLiveData;
                SettingsAboutViewState settingsAboutViewState = (SettingsAboutViewState) aboutStateLiveData.getValue();
                // copyWithLoading(..., false) runs before the result is looked at, so it applies
                // on success and failure alike; a state with no value is left unset.
                if (settingsAboutViewState != null) {
                    aboutStateLiveData.setValue(SettingsAboutViewState.copyWithLoading(settingsAboutViewState, false));
                }
                Object aboutResult = app.common.ResultBoxingKt.unboxResult(argument);
                // Only a result that is not a kotlin.Result.Failure is cast to String and launched.
                if (!(aboutResult instanceof kotlin.Result.Failure)) {
                    final String resultText = (String) aboutResult;
                    settingsAboutViewModel.themeProvider.invoke(ViewModelKt.getViewModelScope(settingsAboutViewModel), new SettingsAboutCallback(settingsAboutViewModel, resultText, 0));
                }
                // This check is separate from the one above and posts ShowErrorEvent whenever
                // kotlin.Result.exceptionOrNull returns non-null.
                if (aboutResult instanceof kotlin.Result.Failure) {
                    settingsAboutViewModel.eventLiveData.i(ShowSupportError.INSTANCE);
                }
                return Unit.INSTANCE;
            default:
                MoreOptionsViewModel moreOptionsViewModel = (MoreOptionsViewModel) receiver;
                Object positionResult = app.common.ResultBoxingKt.unboxResult(argument);
                try {
                    // A failure only posts SetPositionErrorEvent; nothing returns early, so the
                    // state update and list rebuild below run either way.
                    kotlin.ResultKt.throwOnFailure(positionResult);
                } catch (Throwable throwable) {
                    moreOptionsViewModel.eventLiveData.i(SetPositionErrorEvent.INSTANCE);
                }
                MutableLiveData folderStateLiveData = moreOptionsViewModel.stateLiveData;
                SettingsFolderViewState settingsFolderViewState = (SettingsFolderViewState) folderStateLiveData.getValue();
                if (settingsFolderViewState != null) {
                    // Mask 1 leaves the first field, the items, at its current value and sets the
                    // second to false.
                    folderStateLiveData.setValue(SettingsFolderViewState.copy$default(settingsFolderViewState, null, false, 1));
                }
                Updatable messagesUpdatable = moreOptionsViewModel.messages;
                // The list is rebuilt only when messages is set and holds a value; otherwise the
                // items shown stay as they were.
                if (messagesUpdatable != null) {
                    List list = (List) messagesUpdatable.getValue();
                    if (list != null) {
                        List<SettingsFolderViewState.SettingsFolderElement> items = moreOptionsViewModel.buildItems(list);
                        MutableLiveData updatedStateLiveData = moreOptionsViewModel.stateLiveData;
                        // State is read again here so the copy starts from the value just set
                        // above, not the earlier snapshot.
                        SettingsFolderViewState currentState = (SettingsFolderViewState) updatedStateLiveData.getValue();
                        if (currentState != null) {
                            // Mask 2 keeps the second field, just set to false, and puts in the
                            // rebuilt items.
                            updatedStateLiveData.setValue(SettingsFolderViewState.copy$default(currentState, items, false, 2));
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }

    public AttachmentActionDispatcher(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }
}
