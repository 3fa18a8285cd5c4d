/*
 * Builds descriptions of a mail account's REST calls. Each public method pairs a relative path
 * with a request value and two Moshi JsonAdapters, one to write the request and one to read the
 * reply, and returns them as a new ApiEndpoint.MappedEndpoint. The adapters sit in kotlin.Lazy
 * fields that the constructor fills with initializer objects given this instance, so each adapter
 * is built the first time an endpoint needing it is created and is reused by every later call.
 * Calls with no input send EmptyJsonBody.EMPTY_JSON_PAIR through the shared empty-object adapter,
 * and calls whose reply type is EmptyJsonObject read through that same adapter. batch folds one or
 * more already built endpoints into a single BatchBody sent to its own path.
 */
package app.factory3;

import app.presentation.ui.ProvidingSupplier;
import app.presentation.ui.DraftUpdateSupplier;
import app.presentation.ui.DraftSaveSupplier;
import app.presentation.ui.ScrollCheckSupplier;
import app.presentation.ui.ViewModelSupplier;
import app.presentation.ui.ForwardingProvider;
import app.presentation.ui.MultiActionCallback;
import app.presentation.ui.DatabaseAndResourceProvider;
import app.presentation.ui.MessageMoveProvider;
import app.presentation.ui.MessageRemoveProvider;
import app.presentation.ui.MessageFlagsProvider;
import app.auth.LoginQaBatchFactory;
import app.auth.EntitySupplier;
import app.auth.LoginChangeBodyFactory;
import app.auth.AdapterSupplier;
import app.auth.AuthBodyFactory;
import app.auth.AuthEntityFactory;
import app.auth.AuthJsonAdapterProvider;
import app.auth.AuthViewAndAdapterProvider;
import app.auth.AuthRequestProvider;
import app.auth.AuthAdapterProvider;
import app.auth.ErrorInspectFilterSetFactory;
import app.auth.LoginSuccessRemoveFactory;
import app.auth.LoginTwoFaFactory;
import app.auth.PowFilterApplyFactory;
import app.auth.LoginErrorNormemexFactory;
import app.auth.LoginBrivoVoFactory;
import app.auth.LoginBlockedContactFactory;
import app.auth.TwoFaContactFileFactory;
import app.auth.TwoFaContactListFactory;
import app.auth.TwoFaContactAllFactory;
import app.auth.AdapterListSupplier;
import app.auth.RequestBodySupplier;
import app.auth.FinalizeSupplier;
import app.auth.AlertSupplier;
import app.attachment.AttachmentFilterNames;
import app.mailbox.DaoProvider;
import app.mailbox.MailboxAdapterProvider;
import app.geo.RestModelProvider;
import app.geo.ApiAdapterProvider;
import app.geo.LocationForwardingAdapterProvider;
import app.settings.language.ChangeBodyProvider;
import app.settings.language.LanguageAdapterProvider;
import app.settings.ProvidersFactory;
import app.push.ModelProvider;
import app.upgrade.FactoryProvider;
import app.dialog.event.DeferredProvider;
import app.storage.StorageSupplier;
import app.mail.config.ProviderFactory;
import app.mail.dump.DumpModuleProvider;
import app.mail.dump.DraftDumpProvider;
import app.mail.dump.AttachmentDumpProvider;
import lanlator.LazyValueProvider;
import lanlator.LazyActionProvider;
import app.settings.gesture.DeferredAction;
import app.shared.contract.Checkable;
import app.shared.contract.Pair;
import app.data.revision.EmptyJsonBody;
import app.json.adapters.JsonString;

import java.util.ArrayList;

import net.calrarex.mail.data.rest.mail.entity.attachment.AttachmentAddBody;
import net.calrarex.mail.data.rest.mail.entity.attachment.AttachmentAddEntity;
import net.calrarex.mail.data.rest.mail.entity.attachment.AttachmentCloneBody;
import net.calrarex.mail.data.rest.mail.entity.attachment.AttachmentCloneEntity;
import net.calrarex.mail.data.rest.mail.entity.attachment.AttachmentRemoveBody;
import net.calrarex.mail.data.rest.mail.entity.normemex.NormemexGetEntity;
import net.calrarex.mail.data.rest.mail.entity.normemex.NormemexSetBody;
import net.calrarex.mail.data.rest.mail.entity.batch.BatchBody;
import net.calrarex.mail.data.rest.mail.entity.batch.BatchEntity;
import net.calrarex.mail.data.rest.mail.entity.config.ConfigGetEntity;
import net.calrarex.mail.data.rest.mail.entity.config.ConfigSetBody;
import net.calrarex.mail.data.rest.mail.entity.contactlist.ContactGroupListBody;
import net.calrarex.mail.data.rest.mail.entity.contactlist.ContactGroupListEntity;
import net.calrarex.mail.data.rest.mail.entity.contactlist.ContactListAllBody;
import net.calrarex.mail.data.rest.mail.entity.contactlist.ContactListAllEntity;
import net.calrarex.mail.data.rest.mail.entity.draft.DraftSaveBody;
import net.calrarex.mail.data.rest.mail.entity.draft.DraftSaveEntity;
import net.calrarex.mail.data.rest.mail.entity.draft.SytaBexBody;
import net.calrarex.mail.data.rest.mail.entity.draft.SytaBexEntity;
import net.calrarex.mail.data.rest.mail.entity.draft.DraftUpdateBody;
import net.calrarex.mail.data.rest.mail.entity.filter.FilterAddBody;
import net.calrarex.mail.data.rest.mail.entity.filter.FilterAddEntity;
import net.calrarex.mail.data.rest.mail.entity.filter.FilterApplyBody;
import net.calrarex.mail.data.rest.mail.entity.filter.FilterApplyEntity;
import net.calrarex.mail.data.rest.mail.entity.filter.FilterListEntity;
import net.calrarex.mail.data.rest.mail.entity.filter.FilterMoveBody;
import net.calrarex.mail.data.rest.mail.entity.filter.FilterRemoveBody;
import net.calrarex.mail.data.rest.mail.entity.filter.FilterSetBody;
import net.calrarex.mail.data.rest.mail.entity.folder.FolderAddBody;
import net.calrarex.mail.data.rest.mail.entity.folder.FolderAddEntity;
import net.calrarex.mail.data.rest.mail.entity.folder.FolderListEntity;
import net.calrarex.mail.data.rest.mail.entity.folder.FolderRemoveBody;
import net.calrarex.mail.data.rest.mail.entity.folder.FolderRenameBody;
import net.calrarex.mail.data.rest.mail.entity.folder.FolderSetPositionBody;
import net.calrarex.mail.data.rest.mail.entity.forwarding.ForwardingConfirmRequestBody;
import net.calrarex.mail.data.rest.mail.entity.forwarding.ForwardingConfirmWithCodeBody;
import net.calrarex.mail.data.rest.mail.entity.forwarding.ForwardingListActiveEntity;
import net.calrarex.mail.data.rest.mail.entity.forwarding.ForwardingSetActiveBody;
import net.calrarex.mail.data.rest.mail.entity.forwarding.ForwardingSetActiveEntity;
import net.calrarex.mail.data.rest.mail.entity.forwarding.ForwardingSetInactiveBody;
import net.calrarex.mail.data.rest.mail.entity.identity.IdentityAddBody;
import net.calrarex.mail.data.rest.mail.entity.identity.IdentityConfirmBody;
import net.calrarex.mail.data.rest.mail.entity.identity.IdentityDeleteBody;
import net.calrarex.mail.data.rest.mail.entity.identity.IdentityGetEntity;
import net.calrarex.mail.data.rest.mail.entity.identity.IdentitySetDefaultBody;
import net.calrarex.mail.data.rest.mail.entity.identity.IdentityUpdateBody;
import net.calrarex.mail.data.rest.mail.entity.imn.ImnGetConfigEntity;
import net.calrarex.mail.data.rest.mail.entity.imn.ImnSetConfigBody;
import net.calrarex.mail.data.rest.mail.entity.message.MessageChangeFlagsBody;
import net.calrarex.mail.data.rest.mail.entity.message.MessageChangeIconBody;
import net.calrarex.mail.data.rest.mail.entity.message.MessageListAllBody;
import net.calrarex.mail.data.rest.mail.entity.message.MessageListAllEntity;
import net.calrarex.mail.data.rest.mail.entity.message.MessageListByIdBody;
import net.calrarex.mail.data.rest.mail.entity.message.MessageListByIdEntity;
import net.calrarex.mail.data.rest.mail.entity.message.MessageMakeSeenBody;
import net.calrarex.mail.data.rest.mail.entity.message.MessageMoveBody;
import net.calrarex.mail.data.rest.mail.entity.message.MessageRemoveBody;
import net.calrarex.mail.data.rest.mail.entity.revision.RevisionDiffBody;
import net.calrarex.mail.data.rest.mail.entity.revision.RevisionDiffEntity;
import net.calrarex.mail.data.rest.mail.entity.revision.RevisionLastEntity;
import net.calrarex.mail.data.rest.mail.entity.searchhistory.SearchHistoryAddBody;
import net.calrarex.mail.data.rest.mail.entity.searchhistory.SearchHistoryAddEntity;
import net.calrarex.mail.data.rest.mail.entity.searchhistory.SearchHistoryListBody;
import net.calrarex.mail.data.rest.mail.entity.searchhistory.SearchHistoryListEntity;
import net.calrarex.mail.data.util.EmptyJsonObject;

/**
 * Holds only the Moshi reference and the lazy adapters, all in final fields. Every endpoint method
 * returns a fresh MappedEndpoint and assigns no field, so endpoints built from one instance share
 * only the cached adapters. Of all the methods, only sendDraft and batch pass true as the final
 * MappedEndpoint argument; every other method passes false.
 */
public final class MailRestApi implements MailApi {
    /**
     * Moshi instance given to the constructor. httpClient and serializer are assigned the very
     * same reference, so reading any of the three yields one object.
     */
    public final com.squareup.moshi.Moshi client;
    // client under the names the adapter providers read.
    public final com.squareup.moshi.Moshi httpClient;
    /**
     * Third alias of the constructor argument, identical to client.
     */
    public final com.squareup.moshi.Moshi serializer;
    /**
     * Adapter for EmptyJsonObject, reached through getEmptyResponse. It fills the request slot of
     * each parameterless read, the response slot of each call whose reply type is EmptyJsonObject,
     * and both slots in logout.
     */
    public final kotlin.Lazy emptyResponse;
    /**
     * Request and response adapters for the batch path. batch forces both each time it builds an
     * endpoint, but only after its size check and loop have completed.
     */
    public final kotlin.Lazy batchRequest;
    public final kotlin.Lazy batchResponse;
    /**
     * The fields follow one naming rule, checked against the methods below. A name ending in
     * Request or Response is half of a pair used by a call that has both a typed body and a typed
     * reply. A name with neither suffix serves one side only: either the reply of a parameterless
     * read, as configGet does, or the body of a call answered with EmptyJsonObject, as configSet
     * does.
     */
    public final kotlin.Lazy configGet;
    public final kotlin.Lazy configSet;
    public final kotlin.Lazy telnoNorGet;
    public final kotlin.Lazy telnoNorSet;
    public final kotlin.Lazy identityGet;
    public final kotlin.Lazy identityAdd;
    public final kotlin.Lazy identityUpdate;
    public final kotlin.Lazy identityDelete;
    public final kotlin.Lazy identitySetDefault;
    public final kotlin.Lazy identityConfirm;
    /**
     * forwardingListActive is the reply side of a parameterless read. The next two fields form the
     * pair for setForwardingActive, and the three after them are body adapters for calls whose
     * replies go through the empty adapter.
     */
    public final kotlin.Lazy forwardingListActive;
    public final kotlin.Lazy forwardingSetActiveRequest;
    public final kotlin.Lazy forwardingSetActiveResponse;
    public final kotlin.Lazy forwardingSetInactive;
    public final kotlin.Lazy forwardingConfirmRequest;
    public final kotlin.Lazy forwardingConfirmWithCode;
    /**
     * filterList reads the reply of listFilters. filterMove, filterSet and filterRemove write
     * bodies answered with EmptyJsonObject, while filter add and filter apply each need a Request
     * and Response pair.
     */
    public final kotlin.Lazy filterList;
    public final kotlin.Lazy filterMove;
    public final kotlin.Lazy filterAddRequest;
    public final kotlin.Lazy filterAddResponse;
    public final kotlin.Lazy filterSet;
    public final kotlin.Lazy filterRemove;
    public final kotlin.Lazy filterApplyRequest;
    public final kotlin.Lazy filterApplyResponse;
    /**
     * normemexGet is a reply adapter for a parameterless read and normemexSet is a body adapter
     * for a call with an empty reply, the same split as configGet and configSet.
     */
    public final kotlin.Lazy normemexGet;
    public final kotlin.Lazy normemexSet;
    /**
     * Four Request and Response pairs follow: the contact calls and the search history calls each
     * send a typed body and read a typed reply.
     */
    public final kotlin.Lazy contactGroupListRequest;
    public final kotlin.Lazy contactGroupListResponse;
    public final kotlin.Lazy contactListAllRequest;
    public final kotlin.Lazy contactListAllResponse;
    public final kotlin.Lazy searchHistoryListRequest;
    public final kotlin.Lazy searchHistoryListResponse;
    public final kotlin.Lazy searchHistoryAddRequest;
    public final kotlin.Lazy searchHistoryAddResponse;

    /**
     * folderList serves the reply of listFolders. Among the folder fields only folder/add returns
     * a typed entity, so it alone has a Request and Response pair.
     */
    public final kotlin.Lazy folderList;
    public final kotlin.Lazy folderAddRequest;
    public final kotlin.Lazy folderAddResponse;
    public final kotlin.Lazy folderRemove;
    public final kotlin.Lazy folderRename;

    public final kotlin.Lazy folderSetPosition;
    /**
     * Both message listing calls need pairs. The move, remove, flag, icon and seen fields below
     * only write bodies, since those calls read back EmptyJsonObject.
     */
    public final kotlin.Lazy messageListAllRequest;
    public final kotlin.Lazy messageListAllResponse;
    public final kotlin.Lazy messageListByIdRequest;
    public final kotlin.Lazy messageListByIdResponse;
    public final kotlin.Lazy messageMove;
    public final kotlin.Lazy messageRemove;

    public final kotlin.Lazy messageChangeFlags;
    public final kotlin.Lazy messageChangeIcon;
    public final kotlin.Lazy messageMakeSeen;


    /**
     * Attachment add and clone return entities and so use pairs; attachment removal only writes a
     * body.
     */
    public final kotlin.Lazy draftAttachmentAddRequest;
    public final kotlin.Lazy draftAttachmentAddResponse;
    public final kotlin.Lazy draftAttachmentCloneRequest;
    public final kotlin.Lazy draftAttachmentCloneResponse;
    public final kotlin.Lazy draftAttachmentRemove;
    /**
     * revisionLast reads the reply of the parameterless getLastRevision, while diffRevisions uses
     * the Request and Response pair that follows.
     */
    public final kotlin.Lazy revisionLast;
    public final kotlin.Lazy revisionDiffRequest;
    public final kotlin.Lazy revisionDiffResponse;
    /**
     * draftSaveRequest pairs with draftSaveResponse further down, and sytaBexRequest pairs with
     * sytaBexResponse. draftUpdate, between them, has no partner because update_draft replies with
     * EmptyJsonObject.
     */
    public final kotlin.Lazy draftSaveRequest;

    public final kotlin.Lazy sytaBexRequest;
    public final kotlin.Lazy draftUpdate;

    public final kotlin.Lazy draftSaveResponse;
    public final kotlin.Lazy sytaBexResponse;

    /**
     * Builds the save_draft endpoint from the caller's body and the draftSaveRequest and
     * draftSaveResponse adapters. Calling getValue here forces both lazies, so the first saveDraft
     * call builds them and later calls reuse the cached adapters. The raw JsonAdapter casts bypass
     * generic checks, so the compiler does not confirm that these fields hold adapters for
     * DraftSaveBody and DraftSaveEntity.
     */
    @Override
    public final ApiEndpoint.MappedEndpoint<DraftSaveBody, DraftSaveEntity> saveDraft(DraftSaveBody body) {
        String absolutePath = "save_draft";
        return new ApiEndpoint.MappedEndpoint<>(
                absolutePath, body,
                (com.squareup.moshi.JsonAdapter) this.draftSaveRequest.getValue(),
                (com.squareup.moshi.JsonAdapter) this.draftSaveResponse.getValue(),
                false);
    }

    /**
     * Casts the shared lazy value to a typed adapter. The first caller triggers the build, and
     * every later caller, from any endpoint, receives the same cached adapter. If the initializer
     * throws, kotlin's default synchronized lazy rethrows the exception and tries again on the
     * next call.
     */
    public final com.squareup.moshi.JsonAdapter<EmptyJsonObject> getEmptyResponse() {
        return (com.squareup.moshi.JsonAdapter) this.emptyResponse.getValue();
    }

    /**
     * Uses the shared empty adapter on both sides and sends EmptyJsonBody.EMPTY_JSON_PAIR, so
     * building this endpoint creates no endpoint-specific adapter. The path string it posts to is
     * report_manual_activity.
     */
    @Override
    public final ApiEndpoint.MappedEndpoint<EmptyJsonObject, EmptyJsonObject> logout() {
        String absolutePath = "report_manual_activity";
        return new ApiEndpoint.MappedEndpoint<>(
                absolutePath, EmptyJsonBody.EMPTY_JSON_PAIR,
                this.getEmptyResponse(), this.getEmptyResponse(),
                false);
    }

    /**
     * Writes an IdentityAddBody through identityAdd and reads the reply as EmptyJsonObject, so the
     * result carries no identity fields. Stored identities are read back through getIdentity on
     * config/identity/get.
     */
    @Override
    public final ApiEndpoint.MappedEndpoint<IdentityAddBody, EmptyJsonObject> addIdentity(IdentityAddBody body) {
        String absolutePath = "config/identity/add";
        return new ApiEndpoint.MappedEndpoint<>(
                absolutePath, body,
                (com.squareup.moshi.JsonAdapter) this.identityAdd.getValue(),
                this.getEmptyResponse(),
                false);
    }

    /**
     * Parameterless reads all follow this shape: an empty body, the shared empty value in the
     * request slot and an endpoint-specific field in the response slot. listFolders,
     * getLastRevision, getNormemex, listFilters, getConfig, getTelnoNor and getIdentity
     * repeat it.
     */
    @Override
    public final ApiEndpoint.MappedEndpoint<EmptyJsonObject, ForwardingListActiveEntity> listActiveForwarding() {
        // One of only two forwarding calls with a typed reply; the other is setForwardingActive.
        // The remaining forwarding calls all read EmptyJsonObject.
        String absolutePath = "forwarding/list/active";
        return new ApiEndpoint.MappedEndpoint<>(
                absolutePath, EmptyJsonBody.EMPTY_JSON_PAIR,
                this.getEmptyResponse(),
                (com.squareup.moshi.JsonAdapter) this.forwardingListActive.getValue(),
                false);
    }

    /**
     * The calls that change messages use the plural prefix messages/, while the two listing calls
     * use singular message/. The body goes through messageRemove and the reply through the empty
     * adapter.
     */
    @Override
    public final ApiEndpoint.MappedEndpoint<MessageRemoveBody, EmptyJsonObject> removeMessage(MessageRemoveBody body) {
        String absolutePath = "messages/remove";
        return new ApiEndpoint.MappedEndpoint<>(
                absolutePath, body,
                (com.squareup.moshi.JsonAdapter) this.messageRemove.getValue(),
                this.getEmptyResponse(),
                false);
    }

    /**
     * Reply read through folderList as FolderListEntity. The folder calls that change state (add,
     * remove, rename, set_position) each take a caller body instead of the empty pair.
     */
    @Override
    public final ApiEndpoint.MappedEndpoint<EmptyJsonObject, FolderListEntity> listFolders() {
        String absolutePath = "folder/list";
        return new ApiEndpoint.MappedEndpoint<>(
                absolutePath, EmptyJsonBody.EMPTY_JSON_PAIR,
                this.getEmptyResponse(),
                (com.squareup.moshi.JsonAdapter) this.folderList.getValue(),
                false);
    }

    /**
     * Forces forwardingSetActiveRequest and forwardingSetActiveResponse together, so the first
     * call builds both adapters at once.
     */
    @Override
    public final ApiEndpoint.MappedEndpoint<ForwardingSetActiveBody, ForwardingSetActiveEntity> setForwardingActive(ForwardingSetActiveBody body) {
        String absolutePath = "forwarding/set/active";
        return new ApiEndpoint.MappedEndpoint<>(
                absolutePath, body,
                (com.squareup.moshi.JsonAdapter) this.forwardingSetActiveRequest.getValue(),
                (com.squareup.moshi.JsonAdapter) this.forwardingSetActiveResponse.getValue(),
                false);
    }

    /**
     * Reply read through revisionLast as RevisionLastEntity. The request side is the shared empty
     * adapter, so the first call builds only revisionLast.
     */
    @Override
    public final ApiEndpoint.MappedEndpoint<EmptyJsonObject, RevisionLastEntity> getLastRevision() {
        String absolutePath = "revision/last";
        return new ApiEndpoint.MappedEndpoint<>(
                absolutePath, EmptyJsonBody.EMPTY_JSON_PAIR,
                this.getEmptyResponse(),
                (com.squareup.moshi.JsonAdapter) this.revisionLast.getValue(),
                false);
    }

    /**
     * Reads normemex/get. Its write counterpart setNormemex uses normemex/set, a different field,
     * and EmptyJsonObject as the reply.
     */
    @Override
    public final ApiEndpoint.MappedEndpoint<EmptyJsonObject, NormemexGetEntity> getNormemex() {
        String absolutePath = "normemex/get";
        return new ApiEndpoint.MappedEndpoint<>(
                absolutePath, EmptyJsonBody.EMPTY_JSON_PAIR,
                this.getEmptyResponse(),
                (com.squareup.moshi.JsonAdapter) this.normemexGet.getValue(),
                false);
    }

    /**
     * Uses the pair draftAttachmentAddRequest and draftAttachmentAddResponse. cloneAttachment
     * posts to draft/attachment/add/clone, a longer path under the same prefix, with its own pair,
     * so the two calls never share adapters.
     */
    @Override
    public final ApiEndpoint.MappedEndpoint<AttachmentAddBody, AttachmentAddEntity> addAttachment(AttachmentAddBody body) {
        String absolutePath = "draft/attachment/add";
        return new ApiEndpoint.MappedEndpoint<>(
                absolutePath, body,
                (com.squareup.moshi.JsonAdapter) this.draftAttachmentAddRequest.getValue(),
                (com.squareup.moshi.JsonAdapter) this.draftAttachmentAddResponse.getValue(),
                false);
    }

    /**
     * Method and field carry the name TelnoNor, while the path and the body type use imn.
     * getTelnoNor pairs the same way with config/imn/get.
     */
    @Override
    public final ApiEndpoint.MappedEndpoint<ImnSetConfigBody, EmptyJsonObject> setTelnoNor(ImnSetConfigBody body) {
        String absolutePath = "config/imn/set";
        return new ApiEndpoint.MappedEndpoint<>(
                absolutePath, body,
                (com.squareup.moshi.JsonAdapter) this.telnoNorSet.getValue(),
                this.getEmptyResponse(),
                false);
    }

    /**
     * Reply read through filterList as FilterListEntity. Among the filter calls, only add and
     * apply return entities; move, set and remove get EmptyJsonObject.
     */
    @Override
    public final ApiEndpoint.MappedEndpoint<EmptyJsonObject, FilterListEntity> listFilters() {
        String absolutePath = "filter/list";
        return new ApiEndpoint.MappedEndpoint<>(
                absolutePath, EmptyJsonBody.EMPTY_JSON_PAIR,
                this.getEmptyResponse(),
                (com.squareup.moshi.JsonAdapter) this.filterList.getValue(),
                false);
    }

    /**
     * One of five identity calls that reply with EmptyJsonObject: add, update, delete, set_default
     * and confirm. This one writes through identityUpdate to config/identity/update.
     */
    @Override
    public final ApiEndpoint.MappedEndpoint<IdentityUpdateBody, EmptyJsonObject> updateIdentity(IdentityUpdateBody body) {
        String absolutePath = "config/identity/update";
        return new ApiEndpoint.MappedEndpoint<>(
                absolutePath, body,
                (com.squareup.moshi.JsonAdapter) this.identityUpdate.getValue(),
                this.getEmptyResponse(),
                false);
    }

    /**
     * Writes the caller's MessageListAllBody through messageListAllRequest and reads
     * MessageListAllEntity through messageListAllResponse. listMessagesById uses
     * message/list/by_id with a separate pair.
     */
    @Override
    public final ApiEndpoint.MappedEndpoint<MessageListAllBody, MessageListAllEntity> listAllMessages(MessageListAllBody body) {
        String absolutePath = "message/list/all";
        return new ApiEndpoint.MappedEndpoint<>(
                absolutePath, body,
                (com.squareup.moshi.JsonAdapter) this.messageListAllRequest.getValue(),
                (com.squareup.moshi.JsonAdapter) this.messageListAllResponse.getValue(),
                false);
    }

    /**
     * Writes the FilterMoveBody through filterMove to filter/move; the reply type is
     * EmptyJsonObject.
     */
    @Override
    public final ApiEndpoint.MappedEndpoint<FilterMoveBody, EmptyJsonObject> moveFilter(FilterMoveBody body) {
        String absolutePath = "filter/move";
        return new ApiEndpoint.MappedEndpoint<>(
                absolutePath, body,
                (com.squareup.moshi.JsonAdapter) this.filterMove.getValue(),
                this.getEmptyResponse(),
                false);
    }

    /**
     * Differs from saveDraft in path, adapter pair and final argument. It passes true, which only
     * batch also does, and its body and reply types are SytaBexBody and SytaBexEntity.
     */
    @Override
    public final ApiEndpoint.MappedEndpoint<SytaBexBody, SytaBexEntity> sendDraft(SytaBexBody body) {
        String absolutePath = "send_draft";
        return new ApiEndpoint.MappedEndpoint<>(
                absolutePath, body,
                (com.squareup.moshi.JsonAdapter) this.sytaBexRequest.getValue(),
                (com.squareup.moshi.JsonAdapter) this.sytaBexResponse.getValue(),
                true);
    }

    /**
     * Writes through folderRemove to folder/remove. The reply is EmptyJsonObject, as for folder
     * rename and set_position.
     */
    @Override
    public final ApiEndpoint.MappedEndpoint<FolderRemoveBody, EmptyJsonObject> removeFolder(FolderRemoveBody body) {
        String absolutePath = "folder/remove";
        return new ApiEndpoint.MappedEndpoint<>(
                absolutePath, body,
                (com.squareup.moshi.JsonAdapter) this.folderRemove.getValue(),
                this.getEmptyResponse(),
                false);
    }

    /**
     * Writes through draftAttachmentRemove to draft/attachment/remove. Unlike add and clone, the
     * reply carries no entity.
     */
    @Override
    public final ApiEndpoint.MappedEndpoint<AttachmentRemoveBody, EmptyJsonObject> removeAttachment(AttachmentRemoveBody body) {
        String absolutePath = "draft/attachment/remove";
        return new ApiEndpoint.MappedEndpoint<>(
                absolutePath, body,
                (com.squareup.moshi.JsonAdapter) this.draftAttachmentRemove.getValue(),
                this.getEmptyResponse(),
                false);
    }

    /**
     * A typed body and a typed reply, SearchHistoryAddEntity, through the searchHistoryAdd pair.
     */
    @Override
    public final ApiEndpoint.MappedEndpoint<SearchHistoryAddBody, SearchHistoryAddEntity> addSearchHistory(SearchHistoryAddBody body) {
        String absolutePath = "search/history/add";
        return new ApiEndpoint.MappedEndpoint<>(
                absolutePath, body,
                (com.squareup.moshi.JsonAdapter) this.searchHistoryAddRequest.getValue(),
                (com.squareup.moshi.JsonAdapter) this.searchHistoryAddResponse.getValue(),
                false);
    }

    /**
     * Writes through messageChangeFlags to messages/change_flags, reading EmptyJsonObject back.
     */
    @Override
    public final ApiEndpoint.MappedEndpoint<MessageChangeFlagsBody, EmptyJsonObject> changeMessageFlags(MessageChangeFlagsBody body) {
        String absolutePath = "messages/change_flags";
        return new ApiEndpoint.MappedEndpoint<>(
                absolutePath, body,
                (com.squareup.moshi.JsonAdapter) this.messageChangeFlags.getValue(),
                this.getEmptyResponse(),
                false);
    }

    /**
     * Reads config/get through configGet. setConfig writes to config/set through a separate field.
     */
    @Override
    public final ApiEndpoint.MappedEndpoint<EmptyJsonObject, ConfigGetEntity> getConfig() {
        String absolutePath = "config/get";
        return new ApiEndpoint.MappedEndpoint<>(
                absolutePath, EmptyJsonBody.EMPTY_JSON_PAIR,
                this.getEmptyResponse(),
                (com.squareup.moshi.JsonAdapter) this.configGet.getValue(),
                false);
    }

    /**
     * Takes a ContactGroupListBody even though it is a listing call, so it uses a Request and
     * Response pair rather than the empty request pair.
     */
    @Override
    public final ApiEndpoint.MappedEndpoint<ContactGroupListBody, ContactGroupListEntity> listContactGroups(ContactGroupListBody body) {
        String absolutePath = "contactlist/group/list";
        return new ApiEndpoint.MappedEndpoint<>(
                absolutePath, body,
                (com.squareup.moshi.JsonAdapter) this.contactGroupListRequest.getValue(),
                (com.squareup.moshi.JsonAdapter) this.contactGroupListResponse.getValue(),
                false);
    }

    /**
     * Writes through forwardingConfirmWithCode to forwarding/confirm/with_code; the reply is
     * EmptyJsonObject.
     */
    @Override
    public final ApiEndpoint.MappedEndpoint<ForwardingConfirmWithCodeBody, EmptyJsonObject> confirmForwardingWithCode(ForwardingConfirmWithCodeBody body) {
        String absolutePath = "forwarding/confirm/with_code";
        return new ApiEndpoint.MappedEndpoint<>(
                absolutePath, body,
                (com.squareup.moshi.JsonAdapter) this.forwardingConfirmWithCode.getValue(),
                this.getEmptyResponse(),
                false);
    }

    /**
     * Reads config/imn/get through telnoNorGet into ImnGetConfigEntity.
     */
    @Override
    public final ApiEndpoint.MappedEndpoint<EmptyJsonObject, ImnGetConfigEntity> getTelnoNor() {
        String absolutePath = "config/imn/get";
        return new ApiEndpoint.MappedEndpoint<>(
                absolutePath, EmptyJsonBody.EMPTY_JSON_PAIR,
                this.getEmptyResponse(),
                (com.squareup.moshi.JsonAdapter) this.telnoNorGet.getValue(),
                false);
    }

    /**
     * Writes through identityConfirm to config/identity/confirm; the reply is EmptyJsonObject.
     */
    @Override
    public final ApiEndpoint.MappedEndpoint<IdentityConfirmBody, EmptyJsonObject> confirmIdentity(IdentityConfirmBody body) {
        String absolutePath = "config/identity/confirm";
        return new ApiEndpoint.MappedEndpoint<>(
                absolutePath, body,
                (com.squareup.moshi.JsonAdapter) this.identityConfirm.getValue(),
                this.getEmptyResponse(),
                false);
    }

    /**
     * Listing with a body: SearchHistoryListBody goes out through searchHistoryListRequest and
     * SearchHistoryListEntity comes back through searchHistoryListResponse.
     */
    @Override
    public final ApiEndpoint.MappedEndpoint<SearchHistoryListBody, SearchHistoryListEntity> listSearchHistory(SearchHistoryListBody body) {
        String absolutePath = "search/history/list";
        return new ApiEndpoint.MappedEndpoint<>(
                absolutePath, body,
                (com.squareup.moshi.JsonAdapter) this.searchHistoryListRequest.getValue(),
                (com.squareup.moshi.JsonAdapter) this.searchHistoryListResponse.getValue(),
                false);
    }

    /**
     * Writes through normemexSet to normemex/set and reads EmptyJsonObject.
     */
    @Override
    public final ApiEndpoint.MappedEndpoint<NormemexSetBody, EmptyJsonObject> setNormemex(NormemexSetBody body) {
        String absolutePath = "normemex/set";
        return new ApiEndpoint.MappedEndpoint<>(
                absolutePath, body,
                (com.squareup.moshi.JsonAdapter) this.normemexSet.getValue(),
                this.getEmptyResponse(),
                false);
    }

    /**
     * Writes through messageChangeIcon to messages/change_icon and reads EmptyJsonObject.
     */
    @Override
    public final ApiEndpoint.MappedEndpoint<MessageChangeIconBody, EmptyJsonObject> changeMessageIcon(MessageChangeIconBody body) {
        String absolutePath = "messages/change_icon";
        return new ApiEndpoint.MappedEndpoint<>(
                absolutePath, body,
                (com.squareup.moshi.JsonAdapter) this.messageChangeIcon.getValue(),
                this.getEmptyResponse(),
                false);
    }

    /**
     * Writes through forwardingConfirmRequest to forwarding/confirm/request;
     * confirmForwardingWithCode posts to the sibling path forwarding/confirm/with_code.
     */
    @Override
    public final ApiEndpoint.MappedEndpoint<ForwardingConfirmRequestBody, EmptyJsonObject> requestForwardingConfirm(ForwardingConfirmRequestBody body) {
        String absolutePath = "forwarding/confirm/request";
        return new ApiEndpoint.MappedEndpoint<>(
                absolutePath, body,
                (com.squareup.moshi.JsonAdapter) this.forwardingConfirmRequest.getValue(),
                this.getEmptyResponse(),
                false);
    }

    /**
     * Writes through folderSetPosition to folder/set_position and reads EmptyJsonObject.
     */
    @Override
    public final ApiEndpoint.MappedEndpoint<FolderSetPositionBody, EmptyJsonObject> setFolderPosition(FolderSetPositionBody body) {
        String absolutePath = "folder/set_position";
        return new ApiEndpoint.MappedEndpoint<>(
                absolutePath, body,
                (com.squareup.moshi.JsonAdapter) this.folderSetPosition.getValue(),
                this.getEmptyResponse(),
                false);
    }

    /**
     * Writes through messageMove to messages/move and reads EmptyJsonObject.
     */
    @Override
    public final ApiEndpoint.MappedEndpoint<MessageMoveBody, EmptyJsonObject> moveMessage(MessageMoveBody body) {
        String absolutePath = "messages/move";
        return new ApiEndpoint.MappedEndpoint<>(
                absolutePath, body,
                (com.squareup.moshi.JsonAdapter) this.messageMove.getValue(),
                this.getEmptyResponse(),
                false);
    }

    /**
     * Path is contactlist/contact/list/all, one level deeper than the group listing path. It uses
     * the contactListAll pair.
     */
    @Override
    public final ApiEndpoint.MappedEndpoint<ContactListAllBody, ContactListAllEntity> listAllContacts(ContactListAllBody body) {
        String absolutePath = "contactlist/contact/list/all";
        return new ApiEndpoint.MappedEndpoint<>(
                absolutePath, body,
                (com.squareup.moshi.JsonAdapter) this.contactListAllRequest.getValue(),
                (com.squareup.moshi.JsonAdapter) this.contactListAllResponse.getValue(),
                false);
    }

    /**
     * Writes through folderRename to folder/rename and reads EmptyJsonObject.
     */
    @Override
    public final ApiEndpoint.MappedEndpoint<FolderRenameBody, EmptyJsonObject> renameFolder(FolderRenameBody body) {
        String absolutePath = "folder/rename";
        return new ApiEndpoint.MappedEndpoint<>(
                absolutePath, body,
                (com.squareup.moshi.JsonAdapter) this.folderRename.getValue(),
                this.getEmptyResponse(),
                false);
    }

    /**
     * Writes through filterSet to filter/set and reads EmptyJsonObject.
     */
    @Override
    public final ApiEndpoint.MappedEndpoint<FilterSetBody, EmptyJsonObject> setFilter(FilterSetBody body) {
        String absolutePath = "filter/set";
        return new ApiEndpoint.MappedEndpoint<>(
                absolutePath, body,
                (com.squareup.moshi.JsonAdapter) this.filterSet.getValue(),
                this.getEmptyResponse(),
                false);
    }

    /**
     * Both sides are typed: FilterApplyBody goes out and FilterApplyEntity comes back, through the
     * filterApply pair.
     */
    @Override
    public final ApiEndpoint.MappedEndpoint<FilterApplyBody, FilterApplyEntity> applyFilter(FilterApplyBody body) {
        String absolutePath = "filter/apply";
        return new ApiEndpoint.MappedEndpoint<>(
                absolutePath, body,
                (com.squareup.moshi.JsonAdapter) this.filterApplyRequest.getValue(),
                (com.squareup.moshi.JsonAdapter) this.filterApplyResponse.getValue(),
                false);
    }

    /**
     * Shares the draft/attachment/add prefix with addAttachment but uses its own clone pair and
     * entity type.
     */
    @Override
    public final ApiEndpoint.MappedEndpoint<AttachmentCloneBody, AttachmentCloneEntity> cloneAttachment(AttachmentCloneBody body) {
        String absolutePath = "draft/attachment/add/clone";
        return new ApiEndpoint.MappedEndpoint<>(
                absolutePath, body,
                (com.squareup.moshi.JsonAdapter) this.draftAttachmentCloneRequest.getValue(),
                (com.squareup.moshi.JsonAdapter) this.draftAttachmentCloneResponse.getValue(),
                false);
    }

    /**
     * Turns already built endpoints into one call. Each becomes a BatchBody.Method holding its
     * name, its primary path wrapped in a JsonString, and an optional include flag. Only the
     * names, paths and sources of the nested endpoints are read, never their adapters. Example:
     * three endpoints yield a BatchBody with three methods in array order plus expectedRevision,
     * sent to batch with the batchRequest and batchResponse adapters.
     */
    @Override
    public final ApiEndpoint.MappedEndpoint<BatchBody, BatchEntity> batch(ApiEndpoint[] requests, Long expectedRevision) {
        // A batch carries between one and eight requests.
        int length = requests.length;
        // Worked cases: length 0 fails on 1 > 0, length 9 fails on 9 >= 9, and 8 passes both
        // tests. A null array throws NullPointerException one line earlier, when its length is
        // read.
        if (1 > length || length >= 9) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Capacity equals the request count, which is at most eight once the check has passed.
        ArrayList<BatchBody.Method> methods = new ArrayList<>(requests.length);
        for (ApiEndpoint request : requests) {
            // Stays null unless the request is a MappedEndpoint whose source also implements
            // Checkable.
            Boolean toInclude = null;
            ApiEndpoint.MappedEndpoint typedRequest;
            // Only MappedEndpoint exposes source. Any other ApiEndpoint falls through with
            // typedRequest null and keeps a null flag.
            if (request instanceof ApiEndpoint.MappedEndpoint) {
                typedRequest = (ApiEndpoint.MappedEndpoint) request;
            } else {
                typedRequest = null;
            }
            if (typedRequest != null) {
                // source is declared as Pair. The include flag exists only for sources that also
                // implement Checkable.
                Pair option = typedRequest.source;
                Checkable checkable;
                if (option instanceof Checkable) {
                    checkable = (Checkable) option;
                } else {
                    checkable = null;
                }
                // The boxed result is true or false for a Checkable source and null otherwise, so
                // the method entry can receive any of three states.
                if (checkable != null) {
                    toInclude = checkable.isChecked();
                }
            }
            // Name and path come from ApiEndpoint itself, so every element adds one entry, in
            // array order. A null element passes the instanceof test as false and then throws
            // NullPointerException here on getName.
            methods.add(new BatchBody.Method(request.getName(), new JsonString(request.getPrimaryPath()), toInclude));
        }
        // expectedRevision is passed along unchanged, including null, which the Long type allows.
        BatchBody body = new BatchBody(expectedRevision, methods);
        // Forced only after the check and the loop, so a rejected size or a null element builds
        // neither batch adapter.
        com.squareup.moshi.JsonAdapter requestAdapter = (com.squareup.moshi.JsonAdapter) this.batchRequest.getValue();
        com.squareup.moshi.JsonAdapter responseAdapter = (com.squareup.moshi.JsonAdapter) this.batchResponse.getValue();
        String path = "batch";
        // The batch endpoint itself passes true as the final argument, as sendDraft does.
        return new ApiEndpoint.MappedEndpoint<>(path, body, requestAdapter, responseAdapter, true);
    }

    /**
     * Writes through messageMakeSeen to messages/make_seen and reads EmptyJsonObject.
     */
    @Override
    public final ApiEndpoint.MappedEndpoint<MessageMakeSeenBody, EmptyJsonObject> markMessageSeen(MessageMakeSeenBody body) {
        String absolutePath = "messages/make_seen";
        return new ApiEndpoint.MappedEndpoint<>(
                absolutePath, body,
                (com.squareup.moshi.JsonAdapter) this.messageMakeSeen.getValue(),
                this.getEmptyResponse(),
                false);
    }

    /**
     * Writes through identitySetDefault to config/identity/set_default and reads EmptyJsonObject.
     */
    @Override
    public final ApiEndpoint.MappedEndpoint<IdentitySetDefaultBody, EmptyJsonObject> setDefaultIdentity(IdentitySetDefaultBody body) {
        String absolutePath = "config/identity/set_default";
        return new ApiEndpoint.MappedEndpoint<>(
                absolutePath, body,
                (com.squareup.moshi.JsonAdapter) this.identitySetDefault.getValue(),
                this.getEmptyResponse(),
                false);
    }

    /**
     * The only identity call with a typed reply. It reads config/identity/get into
     * IdentityGetEntity through identityGet.
     */
    @Override
    public final ApiEndpoint.MappedEndpoint<EmptyJsonObject, IdentityGetEntity> getIdentity() {
        String absolutePath = "config/identity/get";
        return new ApiEndpoint.MappedEndpoint<>(
                absolutePath, EmptyJsonBody.EMPTY_JSON_PAIR,
                this.getEmptyResponse(),
                (com.squareup.moshi.JsonAdapter) this.identityGet.getValue(),
                false);
    }

    /**
     * Writes through configSet to config/set. It is the write side matching getConfig.
     */
    @Override
    public final ApiEndpoint.MappedEndpoint<ConfigSetBody, EmptyJsonObject> setConfig(ConfigSetBody body) {
        String absolutePath = "config/set";
        return new ApiEndpoint.MappedEndpoint<>(
                absolutePath, body,
                (com.squareup.moshi.JsonAdapter) this.configSet.getValue(),
                this.getEmptyResponse(),
                false);
    }

    /**
     * Both sides are typed: RevisionDiffBody goes out and RevisionDiffEntity comes back, through
     * the revisionDiff pair.
     */
    @Override
    public final ApiEndpoint.MappedEndpoint<RevisionDiffBody, RevisionDiffEntity> diffRevisions(RevisionDiffBody body) {
        String absolutePath = "revision/diff";
        return new ApiEndpoint.MappedEndpoint<>(
                absolutePath, body,
                (com.squareup.moshi.JsonAdapter) this.revisionDiffRequest.getValue(),
                (com.squareup.moshi.JsonAdapter) this.revisionDiffResponse.getValue(),
                false);
    }

    /**
     * Writes through filterRemove to filter/remove and reads EmptyJsonObject.
     */
    @Override
    public final ApiEndpoint.MappedEndpoint<FilterRemoveBody, EmptyJsonObject> removeFilter(FilterRemoveBody body) {
        String absolutePath = "filter/remove";
        return new ApiEndpoint.MappedEndpoint<>(
                absolutePath, body,
                (com.squareup.moshi.JsonAdapter) this.filterRemove.getValue(),
                this.getEmptyResponse(),
                false);
    }

    /**
     * The only folder call with a typed reply. It uses the folderAdd pair and returns
     * FolderAddEntity.
     */
    @Override
    public final ApiEndpoint.MappedEndpoint<FolderAddBody, FolderAddEntity> addFolder(FolderAddBody body) {
        String absolutePath = "folder/add";
        return new ApiEndpoint.MappedEndpoint<>(
                absolutePath, body,
                (com.squareup.moshi.JsonAdapter) this.folderAddRequest.getValue(),
                (com.squareup.moshi.JsonAdapter) this.folderAddResponse.getValue(),
                false);
    }

    /**
     * Uses the filterAdd pair and returns FilterAddEntity. It is one of two filter calls with a
     * typed reply.
     */
    @Override
    public final ApiEndpoint.MappedEndpoint<FilterAddBody, FilterAddEntity> addFilter(FilterAddBody body) {
        String absolutePath = "filter/add";
        return new ApiEndpoint.MappedEndpoint<>(
                absolutePath, body,
                (com.squareup.moshi.JsonAdapter) this.filterAddRequest.getValue(),
                (com.squareup.moshi.JsonAdapter) this.filterAddResponse.getValue(),
                false);
    }

    /**
     * Path is update_draft, with no slash prefix, like save_draft and send_draft. The reply is
     * EmptyJsonObject, unlike saveDraft.
     */
    @Override
    public final ApiEndpoint.MappedEndpoint<DraftUpdateBody, EmptyJsonObject> updateDraft(DraftUpdateBody body) {
        String absolutePath = "update_draft";
        return new ApiEndpoint.MappedEndpoint<>(
                absolutePath, body,
                (com.squareup.moshi.JsonAdapter) this.draftUpdate.getValue(),
                this.getEmptyResponse(),
                false);
    }

    /**
     * Writes through identityDelete to config/identity/delete and reads EmptyJsonObject.
     */
    @Override
    public final ApiEndpoint.MappedEndpoint<IdentityDeleteBody, EmptyJsonObject> deleteIdentity(IdentityDeleteBody body) {
        String absolutePath = "config/identity/delete";
        return new ApiEndpoint.MappedEndpoint<>(
                absolutePath, body,
                (com.squareup.moshi.JsonAdapter) this.identityDelete.getValue(),
                this.getEmptyResponse(),
                false);
    }

    /**
     * Writes through forwardingSetInactive to forwarding/set/inactive. Unlike setForwardingActive,
     * it reads EmptyJsonObject.
     */
    @Override
    public final ApiEndpoint.MappedEndpoint<ForwardingSetInactiveBody, EmptyJsonObject> setForwardingInactive(ForwardingSetInactiveBody body) {
        String absolutePath = "forwarding/set/inactive";
        return new ApiEndpoint.MappedEndpoint<>(
                absolutePath, body,
                (com.squareup.moshi.JsonAdapter) this.forwardingSetInactive.getValue(),
                this.getEmptyResponse(),
                false);
    }

    /**
     * Uses the messageListById pair on message/list/by_id. It shares the singular message/ prefix
     * with listAllMessages.
     */
    @Override
    public final ApiEndpoint.MappedEndpoint<MessageListByIdBody, MessageListByIdEntity> listMessagesById(MessageListByIdBody body) {
        String absolutePath = "message/list/by_id";
        return new ApiEndpoint.MappedEndpoint<>(
                absolutePath, body,
                (com.squareup.moshi.JsonAdapter) this.messageListByIdRequest.getValue(),
                (com.squareup.moshi.JsonAdapter) this.messageListByIdResponse.getValue(),
                false);
    }

    /**
     * No adapter is built here: kotlin.LazyKt.lazy only stores each initializer, which runs on the
     * first getValue and is cached from then on. Each initializer object receives an integer and
     * this instance while fields below it are still unassigned, so a field read from inside an
     * initializer's own constructor would see null.
     */
    public MailRestApi(com.squareup.moshi.Moshi client) {
        // Same reference stored three times, so code reading client, httpClient or serializer gets
        // one Moshi.
        this.client = client;
        this.httpClient = client;
        this.serializer = client;
        // The shared empty adapter behind getEmptyResponse, used by most endpoints in this class.
        this.emptyResponse = kotlin.LazyKt.lazy(new MixedSupplier(0, this));
        // The two adapters batch forces when it builds its endpoint.
        this.batchRequest = kotlin.LazyKt.lazy(new BatchSupplier(0, this));
        this.batchResponse = kotlin.LazyKt.lazy(new LoginQaBatchFactory(1, this));
        // Reply side of getConfig; configSet on the next line is the body side of setConfig.
        this.configGet = kotlin.LazyKt.lazy(new EntitySupplier(1, this));
        this.configSet = kotlin.LazyKt.lazy(new ConfigSetFactory(0, this));
        this.telnoNorGet = kotlin.LazyKt.lazy(new TelnoNorFactory(0, this));
        this.telnoNorSet = kotlin.LazyKt.lazy(new ProvidingSupplier(1, this));
        this.identityGet = kotlin.LazyKt.lazy(new DaoProvider(2, this));
        this.identityAdd = kotlin.LazyKt.lazy(new ViewModelSupplier(1, this));
        this.identityUpdate = kotlin.LazyKt.lazy(new RestModelProvider(1, this));
        this.identityDelete = kotlin.LazyKt.lazy(new LoginChangeBodyFactory(2, this));
        this.identitySetDefault = kotlin.LazyKt.lazy(new AdapterSupplier(1, this));
        this.identityConfirm = kotlin.LazyKt.lazy(new ChangeBodyProvider(1, this));
        this.forwardingListActive = kotlin.LazyKt.lazy(new ForwardingProvider(1, this));
        kotlin.LazyKt.lazy(new ForwardingBodyFactory(0, this));
        kotlin.LazyKt.lazy(new MailboxAdapterProvider(2, this));
        this.forwardingSetActiveRequest = kotlin.LazyKt.lazy(new ApiAdapterProvider(1, this));
        this.forwardingSetActiveResponse = kotlin.LazyKt.lazy(new LocationForwardingAdapterProvider(1, this));
        this.forwardingSetInactive = kotlin.LazyKt.lazy(new ForwardingViewModelProvider(0, this));
        this.forwardingConfirmRequest = kotlin.LazyKt.lazy(new ForwardingSupplier(0, this));
        this.forwardingConfirmWithCode = kotlin.LazyKt.lazy(new FactoryProvider(1, this));
        this.filterList = kotlin.LazyKt.lazy(new app.push.AdapterProvider(1, this));
        kotlin.LazyKt.lazy(new AuthBodyFactory(1, this));
        kotlin.LazyKt.lazy(new AuthEntityFactory(1, this));
        this.filterMove = kotlin.LazyKt.lazy(new AuthRequestProvider(1, this));
        this.filterAddRequest = kotlin.LazyKt.lazy(new ModelProvider(2, this));
        this.filterAddResponse = kotlin.LazyKt.lazy(new AuthAdapterProvider(2, this));
        this.filterSet = kotlin.LazyKt.lazy(new ErrorInspectFilterSetFactory(2, this));
        this.filterRemove = kotlin.LazyKt.lazy(new LoginSuccessRemoveFactory(2, this));
        this.filterApplyRequest = kotlin.LazyKt.lazy(new LoginTwoFaFactory(2, this));
        this.filterApplyResponse = kotlin.LazyKt.lazy(new PowFilterApplyFactory(1, this));
        this.normemexGet = kotlin.LazyKt.lazy(new LoginErrorNormemexFactory(1, this));
        this.normemexSet = kotlin.LazyKt.lazy(new LoginBrivoVoFactory(1, this));
        this.contactGroupListRequest = kotlin.LazyKt.lazy(new LoginBlockedContactFactory(1, this));
        this.contactGroupListResponse = kotlin.LazyKt.lazy(new TwoFaContactFileFactory(1, this));
        this.contactListAllRequest = kotlin.LazyKt.lazy(new TwoFaContactListFactory(1, this));
        this.contactListAllResponse = kotlin.LazyKt.lazy(new TwoFaContactAllFactory(1, this));
        this.searchHistoryListRequest = kotlin.LazyKt.lazy(new AdapterListSupplier(1, this));
        this.searchHistoryListResponse = kotlin.LazyKt.lazy(new RequestBodySupplier(2, this));
        this.searchHistoryAddRequest = kotlin.LazyKt.lazy(new FinalizeSupplier(1, this));
        this.searchHistoryAddResponse = kotlin.LazyKt.lazy(new AlertSupplier(2, this));
        kotlin.LazyKt.lazy(new FolderBodyFactory(0, this));
        this.folderList = kotlin.LazyKt.lazy(new ProvidersFactory(1, this));
        this.folderAddRequest = kotlin.LazyKt.lazy(new SyncItemFactory(0, this));
        this.folderAddResponse = kotlin.LazyKt.lazy(new FolderAddFactory(0, this));
        this.folderRemove = kotlin.LazyKt.lazy(new FolderRemoveFactory(0, this));
        kotlin.LazyKt.lazy(new LanguageAdapterProvider(1, this));
        this.folderRename = kotlin.LazyKt.lazy(new FolderRenameFactory(0, this));
        this.folderSetPosition = kotlin.LazyKt.lazy(new FolderSetPositionFactory(0, this));
        this.messageListAllRequest = kotlin.LazyKt.lazy(new MessageListAllFactory(0, this));
        this.messageListAllResponse = kotlin.LazyKt.lazy(new MessageRemoveFactory(0, this));
        this.messageListByIdRequest = kotlin.LazyKt.lazy(new MultiActionCallback(1, this));
        this.messageListByIdResponse = kotlin.LazyKt.lazy(new DatabaseAndResourceProvider(2, this));
        this.messageMove = kotlin.LazyKt.lazy(new MessageMoveProvider(1, this));
        this.messageRemove = kotlin.LazyKt.lazy(new MessageRemoveProvider(1, this));
        this.messageChangeFlags = kotlin.LazyKt.lazy(new MessageFlagsProvider(1, this));
        this.messageChangeIcon = kotlin.LazyKt.lazy(new AttachmentFilterNames(1, this));
        this.messageMakeSeen = kotlin.LazyKt.lazy(new StorageSupplier(1, this));
        kotlin.LazyKt.lazy(new MessageMakeReadFactory(0, this));
        kotlin.LazyKt.lazy(new MessageMakeUnreadFactory(0, this));
        this.draftAttachmentAddRequest = kotlin.LazyKt.lazy(new DeferredProvider(1, this));
        this.draftAttachmentAddResponse = kotlin.LazyKt.lazy(new AttachmentAddFactory(0, this));
        this.draftAttachmentCloneRequest = kotlin.LazyKt.lazy(new AccountAttachmentsPresenter(0, this));
        this.draftAttachmentCloneResponse = kotlin.LazyKt.lazy(new DeferredAction(1, this));
        this.draftAttachmentRemove = kotlin.LazyKt.lazy(new ProviderFactory(2, this));
        this.revisionLast = kotlin.LazyKt.lazy(new DumpModuleProvider(2, this));
        this.revisionDiffRequest = kotlin.LazyKt.lazy(new DraftDumpProvider(1, this));
        this.revisionDiffResponse = kotlin.LazyKt.lazy(new AttachmentDumpProvider(1, this));
        // draftSaveRequest and sytaBexRequest are assigned before their matching Response fields
        // on the last lines. Until the constructor returns, only the Request side of those pairs
        // is set.
        this.draftSaveRequest = kotlin.LazyKt.lazy(new LazyValueProvider(2, this));
        this.sytaBexRequest = kotlin.LazyKt.lazy(new LazyActionProvider(2, this));
        // Body adapter for updateDraft, whose reply goes through the shared empty adapter.
        this.draftUpdate = kotlin.LazyKt.lazy(new DraftUpdateSupplier(1, this));
        // Reply side of saveDraft, paired with draftSaveRequest.
        this.draftSaveResponse = kotlin.LazyKt.lazy(new DraftSaveSupplier(1, this));
        // Reply side of sendDraft, paired with sytaBexRequest.
        this.sytaBexResponse = kotlin.LazyKt.lazy(new ScrollCheckSupplier(1, this));
    }
}
