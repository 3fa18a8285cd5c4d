/*
 * Adapts several unrelated callbacks to Kotlin's Function0: invoke casts target to the type its
 * kind expects and runs that branch. Kind 0 calls component() on the application's injector and
 * returns a new ValueJoiningProvider. Kind 1 returns an identity body, copied when either
 * expectation field is set. Kind 2 reads a pixel dimension from a view's resources. Kind 5 turns
 * an extended attachment change into a list of chat events. A target of the wrong type for its
 * kind fails with ClassCastException at the cast, and no state is kept between calls.
 */
package app.lifecycle;

import app.attachments2.FileCategory;

import app.bubble.DraggableBadgeView;

import app.di.AppInjector;
import app.di.ValueJoiningProvider;

import app.draft.AttachAddedChange;

import app.foldermove.FolderFragment;
import app.foldermove.CloseEvent;

import app.mail.data.DataMessageBriefId;
import app.mail.data.MessageDynamicData;
import app.mail.data.MessageStaticCoreData;

import app.settings5.NavigateBackAction;
import app.settings5.SettingsApplicationFragment;

import vg.BackPressedAction;
import vg.SettingsFilterSubjectFragment;

import kotlin.Unit;

import chunk.ChatEvent;

import kotlin.collections.CollectionsKt;

import java.util.List;

import net.calrarex.mail.MailApplication;
import net.calrarex.mail.data.rest.mail.entity.identity.IdentitySetDefaultBody;

import kotlin.jvm.functions.Function0;
import app.settings5.SettingsApplicationAction;

// Several callbacks share this class; kind selects which one runs.
public final class ActionCallable implements Function0 {
    /**
     * Selects the branch of invoke; any value other than 0 to 5 falls to the default branch, which
     * expects a SettingsFilterSubjectFragment.
     */
    public final int kind;
    /**
     * The single argument the chosen callback works on; its runtime type must match the cast its
     * kind makes.
     */
    public final Object target;

    public ActionCallable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Returns whatever the branch yields: a provider, an identity body, a boxed Integer pixel
     * size, Unit, or a read-only list of chat events.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                MailApplication application = (MailApplication) target;
                // component() is called only for its effect; its result is discarded and a fresh
                // ValueJoiningProvider is returned each time.
                AppInjector injector = application.appComponent;
                (injector == null ? null : injector).component();
                return new ValueJoiningProvider();
            }

            case 1: {
                IdentitySetDefaultBody body = (IdentitySetDefaultBody) target;
                // When either expectation field is non-null, a copy is returned with null for the
                // first and third copy arguments, keeping revisionMarker and email. When both are
                // already null, the same body object is returned.
                if (body.expectedRevision != null || body.expectModification != null) {
                    String email = body.email;
                    return body.copy(null, body.revisionMarker, null, email);
                }

                return body;
            }

            case 2: {
                DraggableBadgeView view = (DraggableBadgeView) target;
                // getDimensionPixelSize converts the dimension to whole pixels, and the int is
                // boxed into the Object result.
                return view.getContext().getResources().getDimensionPixelSize(2131166528);
            }

            case 3: {
                // Kinds 3, 4 and the default all send one fixed action to their fragment and
                // return Unit.INSTANCE.
                NavigateBackAction action = NavigateBackAction.INSTANCE;
                ((SettingsApplicationFragment) target).sendAction(action);
                return Unit.INSTANCE;
            }

            case 4: {
                CloseEvent action = CloseEvent.INSTANCE;
                ((FolderFragment) target).sendAction(action);
                return Unit.INSTANCE;
            }

            case 5: {
                // The builder list stays mutable until CollectionsKt.build turns it into the
                // returned list.
                List chatEvents = CollectionsKt.createListBuilder();
                AttachAddedChange change = (AttachAddedChange) target;

                // oldAttachmentId picks the first event: null yields an AttachmentAddedEvent built
                // from the extended data, and non-null yields a MessageIdChangedEvent.
                Long oldAttachmentId = change.oldAttachmentId;
                Number existingMessageContentId = change.existingMessageContentId;
                Long time = change.getTime();
                Long messageContentId = change.messageContentId;

                ChatEvent event;
                long oldIdValue;
                long newIdValue;
                DataMessageBriefId newMessageId;
                // Here every extension field must be non-null; the first missing one throws
                // IllegalStateException before any event is built.
                if (oldAttachmentId == null) {
                    FileCategory attachCategory = change.attachmentCategory;
                    if (attachCategory == null) {
                        throw new IllegalStateException("This change hasn't been extended before execution");
                    }

                    MessageDynamicData dynamicData = change.messageDynamicData;
                    if (dynamicData == null) {
                        throw new IllegalStateException("This change hasn't been extended before execution");
                    }

                    if (messageContentId == null) {
                        throw new IllegalStateException("This change hasn't been extended before execution");
                    }
                    // messageContentId is unboxed and becomes both DataMessageBriefId arguments of
                    // the attachment event.
                    oldIdValue = messageContentId;

                    MessageStaticCoreData coreData = change.oldMessageStaticCoreData;
                    if (coreData == null) {
                        throw new IllegalStateException("This change hasn't been extended before execution");
                    } else {
                        Long messageCount = change.threadMessageCount;
                        if (messageCount == null) {
                            throw new IllegalStateException("This change hasn't been extended before execution");
                        }
                        // threadMessageCount is passed as the long argument right after threadId.
                        newIdValue = messageCount;
                        newMessageId = new DataMessageBriefId(oldIdValue);

                        event = new ChatEvent.AttachmentAddedEvent(
                                change.draftId,
                                change.attachmentId,
                                change.attachmentName,
                                change.attachmentFlags,
                                change.attachmentSize,
                                attachCategory,
                                change.previewFileId,
                                change.fileId,
                                change.expiresAt,
                                dynamicData.flags,
                                dynamicData.folderId,
                                dynamicData.icon,
                                dynamicData.ctime,
                                time,
                                dynamicData.threadId,
                                newIdValue,
                                newMessageId,
                                newMessageId,
                                coreData.subject,
                                coreData.snippet,
                                coreData.fromList,
                                coreData.toList,
                                coreData.ccList,
                                coreData.bccList,
                                coreData.replyToList,
                                coreData.attachmentList
                        );
                    }
                } else {
                    oldIdValue = oldAttachmentId;

                    // existingMessageContentId takes precedence over messageContentId. For
                    // example, existing 7 and content 9 give 7; existing null and content 9 give
                    // 9; both null throw.
                    Number newId = existingMessageContentId == null ? messageContentId : existingMessageContentId;
                    if (newId == null) {
                        throw new IllegalStateException("This change hasn't been extended before execution");
                    }
                    newIdValue = newId.longValue();

                    newMessageId = new DataMessageBriefId(newIdValue);
                    event = new ChatEvent.MessageIdChangedEvent(
                            change.draftId,
                            oldIdValue,
                            change.attachmentId,
                            newMessageId
                    );
                }

                // The attachment or id-change event is always added before the title event, and
                // CollectionsKt.build receives them in that order.
                chatEvents.add(event);

                // The title event uses the same precedence in both branches, so in the added
                // branch its id can differ from the attachment event's. For example, existing 7
                // and content 9 give 9 to the attachment event and 7 to the title event.
                Number messageId = existingMessageContentId != null ? existingMessageContentId : messageContentId;
                if (messageId == null) {
                    throw new IllegalStateException("This change hasn't been extended before execution");
                }
                long finalNewMessageId = messageId.longValue();
                DataMessageBriefId finalMessageId = new DataMessageBriefId(finalNewMessageId);

                String inlineAttachmentIdWebviewBody = change.updatedInlineAttachmentIdWebviewBody;
                // isContentChanged is true whenever an updated inline-attachment body is present,
                // so the two arguments always agree.
                boolean isContentChanged = inlineAttachmentIdWebviewBody != null;

                ChatEvent.ChatTitleChangedEvent titleChangedEvent = new ChatEvent.ChatTitleChangedEvent(
                        change.draftId,
                        null,
                        time,
                        false,
                        null,
                        finalMessageId,
                        finalMessageId,
                        null,
                        null,
                        inlineAttachmentIdWebviewBody,
                        isContentChanged,
                        null,
                        null,
                        null,
                        null,
                        null
                );

                chatEvents.add(titleChangedEvent);

                // The result always holds exactly two events.
                return CollectionsKt.build(chatEvents);
            }

            default: {
                BackPressedAction action = BackPressedAction.INSTANCE;
                ((SettingsFilterSubjectFragment) target).sendAction(action);
                return Unit.INSTANCE;
            }
        }
    }
}
