/*
 * Rewrites queued user requests so they stay consistent when one attachment tracked by a
 * ReplyTimer is taken out of a draft. reduce switches on the request type's ordinal and checks
 * whether the request touches the tracked draft. If it does, reduce returns Adjusted with a
 * rebuilt copy; otherwise it returns Unaffected. Message-level requests get their per-message maps
 * rewritten for the draft. Draft-level requests get a new content id, and all except SytaBex first
 * ask the delegate to drop the attachment from the target content. Some cases mutate the state by
 * marking it expired.
 */
package mail.userrequest.reduce;

import adjuster.AdjustmentResult;
import app.mail.content.StaticAttachmentData;
import app.mail.content.StaticMessageContent;
import app.mail.data.MessageDynamicData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import mail.adjustment.DatabaseUserRequestDiscardAdjusterDelegate;
import net.calrarex.mail.data.mail.userrequest.AttachmentAddUserRequest;
import net.calrarex.mail.data.mail.userrequest.AttachmentCloneUserRequest;
import net.calrarex.mail.data.mail.userrequest.AttachmentRemoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.SytaBexUserRequest;
import net.calrarex.mail.data.mail.userrequest.DraftUpdateUserRequest;
import net.calrarex.mail.data.mail.userrequest.MessageChangeFlagsUserRequest;
import net.calrarex.mail.data.mail.userrequest.MessageChangeIconUserRequest;
import net.calrarex.mail.data.mail.userrequest.MessageMakeSeenUserRequest;
import net.calrarex.mail.data.mail.userrequest.MessageMoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.MessageRemoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import reply.timer.ReplyTimer;

/**
 * Subclasses only supply createState. reduce is final here, so every concrete reducer applies the
 * same rewriting rules whatever its UR is.
 */
public abstract class UserRequestReducer<UR extends UserRequest<?, ?, ?>>
        extends UserRequestReducerBase<UR, ReplyTimer>
{

    /**
     * Unknown types never throw: ordinals without a case fall to default and return Unaffected
     * with no side effects. Each case casts ur to the class matching its ordinal, so reordering
     * the request type enum would misroute requests or throw ClassCastException.
     */
    @Override
    public final AdjustmentResult reduce(final ReplyTimer currState,
                                         final UserRequest ur,
                                         final DatabaseUserRequestDiscardAdjusterDelegate del)
    {
        // Only the message-level cases 4 to 8 use this flag. When it is true, the dynamic data and
        // category maps are forwarded unchanged. Only a non-inline attachment lowers the regular
        // attachment count and edits the category map.
        final boolean isInline = currState.inline;
        switch (ur.type.ordinal()) {
            // Message removal. The request concerns the tracked draft only if its messageIdList
            // contains currState.id. Otherwise it returns Unaffected and the state is left as it
            // was.
            case 4: {
                final MessageRemoveUserRequest userRequest = (MessageRemoveUserRequest ) ur;
                final MessageRemoveUserRequest.Arguments args = userRequest.arguments;

                final long draftId = currState.id;
                final boolean isMessageAffected = args.messageIdList.contains(draftId);
                if (isMessageAffected) {
                    // Expiry is set before the map check. So the state expires even when all three
                    // maps are null and the result is Unaffected.
                    currState.expired = true;
                }
                // Rewriting happens only if at least one of the three optional maps is present.
                // Any map that is null stays null in the copy.
                if (isMessageAffected && (args.messageDynamicDataMap != null || args.messageContentIdMap != null || args.messageRegularAttachmentCategoryMap != null)) {
                    final Map<Long, MessageDynamicData> newDynDataMap;
                    if (args.messageDynamicDataMap != null) {
                        if (isInline) {
                            newDynDataMap = args.messageDynamicDataMap;
                        } else {
                            // The map is copied before editing so the map held by args is not
                            // changed in place. Other messages' entries carry over as they are.
                            newDynDataMap = new HashMap<>(args.messageDynamicDataMap);
                            final Long messageId = draftId;

                            // Only an existing entry for the draft is replaced; a draft missing
                            // from the map stays missing. The new entry is built from the old one
                            // with regularAttachmentCount lowered by one, so 3 becomes 2.
                            final MessageDynamicData dynData = newDynDataMap.get(messageId);
                            if (dynData != null) {
                                newDynDataMap.put(messageId, MessageDynamicData.copy(dynData, 0L, 0L, 0, (byte) 0, null, null, dynData.regularAttachmentCount - 1L, 383));
                            }
                        }
                    } else {
                        newDynDataMap = null;
                    }

                    final Map<Long, Long> newMessageContentIdMap;
                    {
                        // The result is null if the request had no content id map. It is the
                        // original map object if the state has no value. Otherwise it is a copy
                        // whose draft entry is set to the state's value, added even if absent; for
                        // example {10=20} with draft 10 and value 30 gives {10=30}.
                        final Map<Long, Long> newMessageContentIdMap_ = args.messageContentIdMap;
                        Map<Long, Long> out = newMessageContentIdMap_;
                        final Long newStaticData = currState.getValue();
                        if (newStaticData != null) {
                            final long newStaticData_long = newStaticData.longValue();
                            Map<Long, Long> out_ = newMessageContentIdMap_;
                            out = null;
                            if (newMessageContentIdMap_ != null) {
                                out_ = new HashMap<>(newMessageContentIdMap_);
                                out_.put(draftId, newStaticData_long);
                            }
                            if (out_ != null) {
                                out = out_;
                            }
                        }
                        newMessageContentIdMap = out;
                    }

                    final Map<Long, Map<Long, Integer>> newMessageAttachmentCategoryMap;
                    if (args.messageRegularAttachmentCategoryMap != null) {
                        // For an inline attachment the original category map object is passed on
                        // untouched.
                        if (isInline) {
                            newMessageAttachmentCategoryMap = (Map) args.messageRegularAttachmentCategoryMap;
                        } else {
                            // The outer map is copied, and the draft's inner map is copied too
                            // before the key is removed. So neither the outer map nor the inner
                            // map held by args is edited.
                            newMessageAttachmentCategoryMap = new HashMap(args.messageRegularAttachmentCategoryMap);
                            final Map<Long, Integer> attachmentIdCategoryMap = newMessageAttachmentCategoryMap.get(draftId);
                            if (attachmentIdCategoryMap != null) {
                                final Map<Long, Integer> newAttachmentIdCategoryMap = new HashMap<>(attachmentIdCategoryMap);
                                // The state's initialValue is used as the attachment key in the
                                // inner map. Removing a key that is not there changes nothing.
                                newAttachmentIdCategoryMap.remove(Long.valueOf(currState.initialValue));
                                newMessageAttachmentCategoryMap.put(draftId, newAttachmentIdCategoryMap);
                            }
                        }
                    } else {
                        newMessageAttachmentCategoryMap = null;
                    }

                    // Passes the rebuilt maps into copies of the arguments and the request, and
                    // reports the copy as Adjusted.
                    final MessageRemoveUserRequest newUserRequest = MessageRemoveUserRequest.copy(userRequest,
                            MessageRemoveUserRequest.Arguments.copy(args, null, newDynDataMap, newMessageContentIdMap, (Map) newMessageAttachmentCategoryMap, null, 17), 7);
                    return new AdjustmentResult.Adjusted(newUserRequest);
                }
                // Reached when the draft is not listed or no map is present. The state may still
                // have been expired above.
                return AdjustmentResult.Unaffected.INSTANCE;
            }

            // Message move uses the same rewrite as removal, but it considers only the dynamic
            // data and content id maps and never expires the state.
            case 5: {
                final MessageMoveUserRequest userRequest = (MessageMoveUserRequest ) ur;
                final MessageMoveUserRequest.Arguments args = userRequest.arguments;
                final long draftId = currState.id;
                final boolean isMessageAffected = args.messageIdList.contains(draftId);
                // Both a present map and a listed draft are required, just as in the removal case.
                if ((args.messageDynamicDataMap != null || args.messageContentIdMap != null) && isMessageAffected) {
                    final Map<Long, MessageDynamicData> newDynDataMap;
                    if (args.messageDynamicDataMap != null) {
                        if (isInline) {
                            newDynDataMap = args.messageDynamicDataMap;
                        } else {
                            // Copy-then-edit, as in removal, so the map held by args is never
                            // edited in place.
                            newDynDataMap = new HashMap<>(args.messageDynamicDataMap);
                            final Long messageId = draftId;

                            final MessageDynamicData dynData = newDynDataMap.get(messageId);

                            if (dynData != null) {
                                // Lowers the draft's regular attachment count by one, for example
                                // from 1 to 0. Absent entries are skipped.
                                newDynDataMap.put(messageId, MessageDynamicData.copy(dynData, 0L, 0L, 0, (byte) 0, null, null, dynData.regularAttachmentCount - 1L, 383));
                            }
                        }
                    } else {
                        newDynDataMap = null;
                    }

                    final Map<Long, Long> newMessageContentIdMap;
                    {
                        // A null source map stays null, and a null state value keeps the source
                        // map object. Otherwise the copy maps the draft to the state's value.
                        final Map<Long, Long> newMessageContentIdMap_ = args.messageContentIdMap;
                        Map<Long, Long> out = newMessageContentIdMap_;
                        final Long newStaticData = currState.getValue();
                        if (newStaticData != null) {
                            final long newStaticData_long = newStaticData.longValue();
                            Map<Long, Long> out_ = newMessageContentIdMap_;
                            out = null;
                            if (newMessageContentIdMap_ != null) {
                                out_ = new HashMap<>(newMessageContentIdMap_);

                                out_.put(draftId, newStaticData_long);
                            }
                            if (out_ != null) {
                                out = out_;
                            }
                        }
                        newMessageContentIdMap = out;
                    }
                    // The two rebuilt maps are the only values computed here. They go into copies
                    // of the move arguments and request, which are returned as Adjusted.
                    final MessageMoveUserRequest newUserRequest = MessageMoveUserRequest.copy(userRequest,
                            MessageMoveUserRequest.Arguments.copy(args, 0L, null, null, newDynDataMap, newMessageContentIdMap, null, null, 103), 7);
                    return new AdjustmentResult.Adjusted(newUserRequest);
                } else {
                    return AdjustmentResult.Unaffected.INSTANCE;
                }
            }

            // Flag change uses the same test and map rewriting as the move case, wrapped with
            // MessageChangeFlagsUserRequest's own copy helpers.
            case 6: {
                final MessageChangeFlagsUserRequest userRequest = (MessageChangeFlagsUserRequest ) ur;
                final MessageChangeFlagsUserRequest.Arguments args = userRequest.arguments;
                final long draftId = currState.id;
                final boolean isMessageAffected = args.messageIdList.contains(draftId);
                if ((args.messageDynamicDataMap != null || args.messageContentIdMap != null) && isMessageAffected) {
                    final Map<Long, MessageDynamicData> newDynDataMap;
                    if (args.messageDynamicDataMap != null) {
                        if (isInline) {
                            newDynDataMap = args.messageDynamicDataMap;
                        } else {
                            // The dynamic data map from args stays as it was; only this copy is
                            // changed.
                            newDynDataMap = new HashMap<>(args.messageDynamicDataMap);
                            final Long messageId = draftId;
                            final MessageDynamicData dynData = newDynDataMap.get(messageId);
                            if (dynData != null) {
                                newDynDataMap.put(messageId, MessageDynamicData.copy(dynData, 0L, 0L, 0, (byte) 0, null, null, dynData.regularAttachmentCount - 1L, 383));
                            }
                        }
                    } else {
                        newDynDataMap = null;
                    }

                    final Map<Long, Long> newMessageContentIdMap;
                    {
                        // For example, source {4=9, 10=20} with draft 10 and state value 30
                        // becomes {4=9, 10=30}. The entry for message 4 is kept.
                        final Map<Long, Long> newMessageContentIdMap_ = args.messageContentIdMap;
                        Map<Long, Long> out = newMessageContentIdMap_;
                        final Long newStaticData = currState.getValue();
                        if (newStaticData != null) {
                            final long newStaticData_long = newStaticData.longValue();
                            Map<Long, Long> out_ = newMessageContentIdMap_;
                            out = null;
                            if (newMessageContentIdMap_ != null) {
                                out_ = new HashMap<>(newMessageContentIdMap_);
                                out_.put(draftId, newStaticData_long);
                            }
                            if (out_ != null) {
                                out = out_;
                            }
                        }
                        newMessageContentIdMap = out;
                    }

                    final MessageChangeFlagsUserRequest newUserRequest = MessageChangeFlagsUserRequest.copy(userRequest, null,
                            MessageChangeFlagsUserRequest.Arguments.copy(args, 0, 0, null, newDynDataMap, newMessageContentIdMap, null, 39), 7);
                    return new AdjustmentResult.Adjusted(newUserRequest);
                } else {
                    return AdjustmentResult.Unaffected.INSTANCE;
                }
            }

            // Mark-as-seen uses the same draft test and map rewriting as move and flag change.
            case 7: {
                final MessageMakeSeenUserRequest userRequest = (MessageMakeSeenUserRequest ) ur;
                final MessageMakeSeenUserRequest.Arguments args = userRequest.arguments;
                final long draftId = currState.id;
                final boolean isMessageAffected = args.messageIdList.contains(draftId);
                if ((args.messageDynamicDataMap != null || args.messageContentIdMap != null) && isMessageAffected) {
                    final Map<Long, MessageDynamicData> newDynDataMap;
                    if (args.messageDynamicDataMap != null) {
                        if (isInline) {
                            newDynDataMap = args.messageDynamicDataMap;
                        } else {
                            newDynDataMap = new HashMap<>(args.messageDynamicDataMap);

                            final Long messageId = draftId;

                            final MessageDynamicData dynData = newDynDataMap.get(messageId);
                            if (dynData != null) {
                                newDynDataMap.put(messageId, MessageDynamicData.copy(dynData, 0L, 0L, 0, (byte) 0, null, null, dynData.regularAttachmentCount - 1L, 383));
                            }
                        }
                    } else {
                        newDynDataMap = null;
                    }

                    final Map<Long, Long> newMessageContentIdMap;
                    {
                        final Map<Long, Long> newMessageContentIdMap_ = args.messageContentIdMap;
                        Map<Long, Long> out = newMessageContentIdMap_;
                        // When the state has no value, the content id map object passes through
                        // unchanged, even though the dynamic data map may still be rebuilt.
                        final Long newStaticData = currState.getValue();
                        if (newStaticData != null) {
                            final long newStaticData_long = newStaticData.longValue();
                            Map<Long, Long> out_ = newMessageContentIdMap_;
                            out = null;
                            if (newMessageContentIdMap_ != null) {
                                out_ = new HashMap<>(newMessageContentIdMap_);
                                out_.put(draftId, newStaticData_long);
                            }
                            if (out_ != null) {
                                out = out_;
                            }
                        }
                        newMessageContentIdMap = out;
                    }

                    // This request class exposes copyWith and copyWithDefaults rather than copy.
                    // The rebuilt maps are passed the same way.
                    final MessageMakeSeenUserRequest newUserRequest
                            = MessageMakeSeenUserRequest.copyWith(userRequest, null,
                            MessageMakeSeenUserRequest.Arguments.copyWithDefaults(args, null, newDynDataMap, newMessageContentIdMap, null, 9), 7);

                    return new AdjustmentResult.Adjusted(newUserRequest);
                } else {
                    return AdjustmentResult.Unaffected.INSTANCE;
                }
            }
            // Icon change uses the same draft test and the same rewriting of the dynamic data and
            // content id maps as the other message-level cases.
            case 8: {
                final MessageChangeIconUserRequest userRequest = (MessageChangeIconUserRequest ) ur;
                final MessageChangeIconUserRequest.Arguments args = userRequest.arguments;
                final long draftId = currState.id;
                final boolean isMessageAffected = args.messageIdList.contains(draftId);
                if ((args.messageDynamicDataMap != null || args.messageContentIdMap != null) && isMessageAffected) {
                    final Map<Long, MessageDynamicData> newDynDataMap;
                    if (args.messageDynamicDataMap != null) {
                        if (isInline) {
                            newDynDataMap = args.messageDynamicDataMap;
                        } else {
                            newDynDataMap = new HashMap<>(args.messageDynamicDataMap);

                            final Long messageId = draftId;
                            final MessageDynamicData dynData;
                            // A null result means the draft has no dynamic data entry, and the map
                            // copy is left without it.
                            dynData = newDynDataMap.get(messageId);
                            if (dynData != null) {
                                newDynDataMap.put(messageId, MessageDynamicData.copy(dynData, 0L, 0L, 0, (byte) 0, null, null, dynData.regularAttachmentCount - 1L, 383));
                            }
                        }
                    } else {
                        newDynDataMap = null;
                    }
                    final Map<Long, Long> newMessageContentIdMap;
                    {
                        final Map<Long, Long> newMessageContentIdMap_ = args.messageContentIdMap;
                        Map<Long, Long> out = newMessageContentIdMap_;
                        final Long newStaticData = currState.getValue();
                        if (newStaticData != null) {
                            final long newStaticData_long = newStaticData.longValue();
                            Map<Long, Long> out_ = newMessageContentIdMap_;
                            out = null;
                            if (newMessageContentIdMap_ != null) {
                                out_ = new HashMap<>(newMessageContentIdMap_);
                                out_.put(draftId, newStaticData_long);
                            }
                            if (out_ != null) {
                                out = out_;
                            }
                        }
                        newMessageContentIdMap = out;
                    }
                    // Only the dynamic data and content id maps differ from the incoming request's
                    // arguments.
                    final MessageChangeIconUserRequest newUserRequest
                            = MessageChangeIconUserRequest.copy(userRequest,
                            MessageChangeIconUserRequest.Arguments.copy(args, null, newDynDataMap, newMessageContentIdMap, null, 19), 7);

                    return new AdjustmentResult.Adjusted(newUserRequest);
                }
                else {
                    return AdjustmentResult.Unaffected.INSTANCE;
                }
            }

            // Attachment add that targets the tracked draft. Whenever draftId matches, the result
            // is always Adjusted; any other draft is Unaffected with no delegate call.
            case 9: {
                final AttachmentAddUserRequest userRequest = (AttachmentAddUserRequest ) ur;
                final AttachmentAddUserRequest.Arguments args = userRequest.arguments;
                if (args.draftId == currState.id) {
                    final long attachmentId = currState.initialValue;
                    final long toContentId = args.toContentId;
                    // The delegate is asked to remove the tracked attachment from the request's
                    // target content before the copy is built. This happens on every match, so
                    // calling reduce twice for one request repeats the call.
                    del.removeMessageContentAttachment(toContentId, attachmentId);
                    final Long newStaticData = currState.getValue();
                    final long newStaticData_long;
                    // The state's content id is preferred. Without one the request keeps its own
                    // fromContentId; for example a null value and fromContentId 42 give 42.
                    if (newStaticData != null) {
                        newStaticData_long = newStaticData.longValue();
                    } else {
                        newStaticData_long = args.fromContentId;
                    }
                    final AttachmentAddUserRequest newUserRequest
                            = AttachmentAddUserRequest.copy(userRequest, 0L, AttachmentAddUserRequest.Arguments.copy(args, 0L, 0L,
                            newStaticData_long, 0L, 0L, null, null,
                            null, null, null, null, null, 1048571), 7);
                    return new AdjustmentResult.Adjusted(newUserRequest);
                } else {
                    return AdjustmentResult.Unaffected.INSTANCE;
                }
            }
            // Attachment clone follows the same steps as attachment add: draft match, delegate
            // removal, then a content id chosen from the state or fromContentId.
            case 10: {
                final AttachmentCloneUserRequest userRequest = (AttachmentCloneUserRequest ) ur;
                final AttachmentCloneUserRequest.Arguments args = userRequest.arguments;
                if (args.draftId == currState.id) {
                    final long attachmentId = currState.initialValue;
                    final long toContentId = args.toContentId;
                    // The delegate call runs before the copy and on every match.
                    del.removeMessageContentAttachment(toContentId, attachmentId);
                    final Long newStaticData = currState.getValue();
                    final long newStaticData_long;
                    if (newStaticData != null) {
                        newStaticData_long = newStaticData.longValue();
                    } else {
                        newStaticData_long = args.fromContentId;
                    }
                    // Only the chosen content id is computed here for the argument copy.
                    final AttachmentCloneUserRequest newUserRequest
                            = AttachmentCloneUserRequest.copy(userRequest, 0L, AttachmentCloneUserRequest.Arguments.copy(args, 0L, 0L, newStaticData_long, 0L, 0L, 0L, 0L, null, null, null, null, null, 1048571), 7);

                    return new AdjustmentResult.Adjusted(newUserRequest);
                } else {
                    return AdjustmentResult.Unaffected.INSTANCE;
                }
            }
            // Attachment removal on the tracked draft. The delegate call and the content id
            // rewrite happen for any attachment of that draft, not only the tracked one.
            case 11: {
                final AttachmentRemoveUserRequest userRequest = (AttachmentRemoveUserRequest ) ur;
                final AttachmentRemoveUserRequest.Arguments args = userRequest.arguments;
                if (args.draftId == currState.id) {
                    final long attachmentId = currState.initialValue;
                    final long toContentId = args.toContentId;
                    del.removeMessageContentAttachment(toContentId, attachmentId);
                    // The state expires only when the request removes exactly the tracked
                    // attachment. Removing a sibling attachment leaves it active, for example
                    // tracked 5 and removed 7.
                    if (attachmentId == args.attachmentId) {
                        currState.expired = true;
                    }
                    final Long newStaticData = currState.getValue();
                    final long newStaticData_long;
                    if (newStaticData != null) {
                        newStaticData_long = newStaticData.longValue();
                    } else {
                        newStaticData_long = args.fromContentId;
                    }
                    // The content id picked above is the only value computed for the copied
                    // arguments.
                    final AttachmentRemoveUserRequest newUserRequest = AttachmentRemoveUserRequest.copy(userRequest,
                            AttachmentRemoveUserRequest.Arguments.copy(args, 0L, 0L, newStaticData_long, 0L, null, null, null, 16379), 7);
                    return new AdjustmentResult.Adjusted(newUserRequest);
                } else {
                    return AdjustmentResult.Unaffected.INSTANCE;
                }
            }
            // Draft update on the tracked draft gets the same delegate removal and content id
            // choice as attachment add.
            case 13: {
                final DraftUpdateUserRequest userRequest = (DraftUpdateUserRequest ) ur;
                final DraftUpdateUserRequest.Arguments args = userRequest.arguments;
                if (args.draftId == currState.id) {
                    final long attachmentId = currState.initialValue;
                    final long toContentId = args.toContentId;
                    // Runs on every matching update, before the new request is built.
                    del.removeMessageContentAttachment(toContentId, attachmentId);
                    final Long newStaticData = currState.getValue();
                    final long newStaticData_long;
                    if (newStaticData != null) {
                        newStaticData_long = newStaticData.longValue();
                    } else {
                        newStaticData_long = args.fromContentId;
                    }
                    final DraftUpdateUserRequest newUserRequest = DraftUpdateUserRequest.copy(userRequest, 0L,
                            DraftUpdateUserRequest.Arguments.copy(args, 0L, 0, newStaticData_long, 0L, 0L, 59), 7);
                    return new AdjustmentResult.Adjusted(newUserRequest);
                } else {
                    return AdjustmentResult.Unaffected.INSTANCE;
                }
            }

            // SytaBex request matched by draft id. Unlike the other draft-level cases, it makes no
            // delegate call and edits the attached static content instead.
            case 14: {
                final SytaBexUserRequest userRequest = (SytaBexUserRequest ) ur;
                final SytaBexUserRequest.Arguments args = userRequest.arguments;
                if (args.draftId == currState.id) {
                    final long attachmentId = currState.initialValue;
                    final StaticMessageContent staticMessageContent = args.staticMessageContent;
                    // A request carrying no static message content is left Unaffected even when
                    // the draft matches.
                    if (staticMessageContent != null) {
                        final Long newStaticData = currState.getValue();
                        final StaticMessageContent newStaticMessageContent;
                        final Long newStaticData_;

                        // Falls back to the content's own id, not a request field, when the state
                        // has no value.
                        if (newStaticData != null) {
                            newStaticData_ = newStaticData;
                        } else {
                            newStaticData_ = Long.valueOf(staticMessageContent.id);
                        }

                        if (staticMessageContent != null) {
                            final long newStaticData_long = newStaticData_;

                            // Keeps, in order, every attachment entry whose id differs from the
                            // tracked one and drops every match. For example, ids [5, 7, 5] with
                            // tracked id 5 leave [7].
                            final ArrayList attachmentDataList = new ArrayList();
                            for (final StaticAttachmentData elem : staticMessageContent.attachmentDataList) {
                                if (elem.attachmentId != attachmentId) {
                                    attachmentDataList.add(elem);
                                }
                            }
                            // The content copy gets the chosen id and the filtered list. The list
                            // of the original content is not modified.
                            newStaticMessageContent = StaticMessageContent.copy(staticMessageContent, newStaticData_long, null, attachmentDataList, 62);
                        } else {
                            newStaticMessageContent = null;
                        }
                        final SytaBexUserRequest newUserRequest = SytaBexUserRequest.copy(userRequest,
                                SytaBexUserRequest.Arguments.copy(args, 0L, null, newStaticMessageContent, null, null, 59), 7);

                        return new AdjustmentResult.Adjusted(newUserRequest);
                    } else {
                        return AdjustmentResult.Unaffected.INSTANCE;
                    }
                } else {
                    return AdjustmentResult.Unaffected.INSTANCE;
                }
            }
            // Covers ordinals 0 to 3, 12 and any above 14. These requests pass through with no
            // state change and no delegate call.
            default:
                return AdjustmentResult.Unaffected.INSTANCE;
        }
    }
}
