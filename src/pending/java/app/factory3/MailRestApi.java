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
import app.shared.contract.RequestOption;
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
 * Builds one DataBodyObtainer.Request per MailApi call from a path string, a body and two values
 * taken from this object's fields. The methods here only construct request objects, and each call
 * returns a new one. Every field is public and final and is assigned exactly once in the
 * constructor.
 */
public final class MailRestApi implements MailApi {
    public final C4.H_2 client;
    /**
     * Shared by many methods below through getEmptyResponse(). It goes in the request slot of
     * calls whose body is EmptyJsonBody.EMPTY and in the response slot of calls typed to return
     * EmptyJsonObject.
     */
    public final c5.o_2 emptyResponse;
    /**
     * Fields ending in Request and Response form a pair for endpoints that have both a typed body
     * and a typed result, such as batch, filterAdd and draftSave. A field without that suffix
     * fills only one slot, and the other slot gets getEmptyResponse().
     */
    public final c5.o_2 batchRequest;
    public final c5.o_2 batchResponse;
    public final c5.o_2 configGet;
    public final c5.o_2 configSet;
    public final c5.o_2 telnoNorGet;
    public final c5.o_2 telnoNorSet;
    public final c5.o_2 identityGet;
    public final c5.o_2 identityAdd;
    public final c5.o_2 identityUpdate;
    public final c5.o_2 identityDelete;
    public final c5.o_2 identitySetDefault;
    public final c5.o_2 identityConfirm;
    public final c5.o_2 forwardingListActive;
    public final c5.o_2 forwardingSetActiveRequest;
    public final c5.o_2 forwardingSetActiveResponse;
    public final c5.o_2 forwardingSetInactive;
    public final c5.o_2 forwardingConfirmRequest;
    public final c5.o_2 forwardingConfirmWithCode;
    public final c5.o_2 filterList;
    public final c5.o_2 filterMove;
    public final c5.o_2 filterAddRequest;
    public final c5.o_2 filterAddResponse;
    public final c5.o_2 filterSet;
    public final c5.o_2 filterRemove;
    public final c5.o_2 filterApplyRequest;
    public final c5.o_2 filterApplyResponse;
    public final c5.o_2 normemexGet;
    public final c5.o_2 normemexSet;
    public final c5.o_2 contactGroupListRequest;
    public final c5.o_2 contactGroupListResponse;
    public final c5.o_2 contactListAllRequest;
    public final c5.o_2 contactListAllResponse;
    public final c5.o_2 searchHistoryListRequest;
    public final c5.o_2 searchHistoryListResponse;
    public final c5.o_2 searchHistoryAddRequest;
    public final c5.o_2 searchHistoryAddResponse;

    public final c5.o_2 folderList;
    public final c5.o_2 folderAddRequest;
    public final c5.o_2 folderAddResponse;
    public final c5.o_2 folderRemove;
    public final c5.o_2 folderRename;

    public final c5.o_2 folderSetPosition;
    public final c5.o_2 messageListAllRequest;
    public final c5.o_2 messageListAllResponse;
    public final c5.o_2 messageListByIdRequest;
    public final c5.o_2 messageListByIdResponse;
    public final c5.o_2 messageMove;
    public final c5.o_2 messageRemove;

    public final c5.o_2 messageChangeFlags;
    public final c5.o_2 messageChangeIcon;
    public final c5.o_2 messageMakeSeen;


    public final c5.o_2 draftAttachmentAddRequest;
    public final c5.o_2 draftAttachmentAddResponse;
    public final c5.o_2 draftAttachmentCloneRequest;
    public final c5.o_2 draftAttachmentCloneResponse;
    public final c5.o_2 draftAttachmentRemove;
    public final c5.o_2 revisionLast;
    public final c5.o_2 revisionDiffRequest;
    public final c5.o_2 revisionDiffResponse;
    public final c5.o_2 draftSaveRequest;

    public final c5.o_2 sytaBexRequest;
    public final c5.o_2 draftUpdate;

    public final c5.o_2 draftSaveResponse;
    public final c5.o_2 sytaBexResponse;

    /**
     * Draft save, send and update use flat paths ("save_draft", "send_draft", "update_draft")
     * rather than the "draft/..." prefix used by the attachment calls. Keep them distinct when
     * adding similar endpoints.
     */
    @Override
    public final DataBodyObtainer.Request<DraftSaveBody, DraftSaveEntity> saveDraft(DraftSaveBody body) {
        String absolutePath = "save_draft";
        return new DataBodyObtainer.Request<>(
                absolutePath, body,
                (C4.r_2) this.draftSaveRequest.getValue(),
                (C4.r_2) this.draftSaveResponse.getValue(),
                false);
    }

    /**
     * Returns the value behind emptyResponse. Each call reads the same field, so all methods share
     * one instance rather than building their own.
     */
    public final C4.r_2<EmptyJsonObject> getEmptyResponse() {
        return (C4.r_2) this.emptyResponse.getValue();
    }

    /**
     * Takes no argument and always sends EmptyJsonBody.EMPTY, with the shared empty value in both
     * the request and the response slot.
     */
    @Override
    public final DataBodyObtainer.Request<EmptyJsonObject, EmptyJsonObject> logout() {
        String absolutePath = "report_manual_activity";
        return new DataBodyObtainer.Request<>(
                absolutePath, EmptyJsonBody.EMPTY,
                this.getEmptyResponse(), this.getEmptyResponse(),
                false);
    }

    @Override
    public final DataBodyObtainer.Request<IdentityAddBody, EmptyJsonObject> addIdentity(IdentityAddBody body) {
        String absolutePath = "config/identity/add";
        return new DataBodyObtainer.Request<>(
                absolutePath, body,
                (C4.r_2) this.identityAdd.getValue(),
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
    public final DataBodyObtainer.Request<EmptyJsonObject, ForwardingListActiveEntity> listActiveForwarding() {
        String absolutePath = "forwarding/list/active";
        return new DataBodyObtainer.Request<>(
                absolutePath, EmptyJsonBody.EMPTY,
                this.getEmptyResponse(),
                (C4.r_2) this.forwardingListActive.getValue(),
                false);
    }

    /**
     * This path begins with the plural "messages/", as do move, change_flags, change_icon and
     * make_seen. The two list calls below use the singular "message/", so a shared prefix cannot
     * cover both groups.
     */
    @Override
    public final DataBodyObtainer.Request<MessageRemoveBody, EmptyJsonObject> removeMessage(MessageRemoveBody body) {
        String absolutePath = "messages/remove";
        return new DataBodyObtainer.Request<>(
                absolutePath, body,
                (C4.r_2) this.messageRemove.getValue(),
                this.getEmptyResponse(),
                false);
    }

    @Override
    public final DataBodyObtainer.Request<EmptyJsonObject, FolderListEntity> listFolders() {
        String absolutePath = "folder/list";
        return new DataBodyObtainer.Request<>(
                absolutePath, EmptyJsonBody.EMPTY,
                this.getEmptyResponse(),
                (C4.r_2) this.folderList.getValue(),
                false);
    }

    @Override
    public final DataBodyObtainer.Request<ForwardingSetActiveBody, ForwardingSetActiveEntity> setForwardingActive(ForwardingSetActiveBody body) {
        String absolutePath = "forwarding/set/active";
        return new DataBodyObtainer.Request<>(
                absolutePath, body,
                (C4.r_2) this.forwardingSetActiveRequest.getValue(),
                (C4.r_2) this.forwardingSetActiveResponse.getValue(),
                false);
    }

    @Override
    public final DataBodyObtainer.Request<EmptyJsonObject, RevisionLastEntity> getLastRevision() {
        String absolutePath = "revision/last";
        return new DataBodyObtainer.Request<>(
                absolutePath, EmptyJsonBody.EMPTY,
                this.getEmptyResponse(),
                (C4.r_2) this.revisionLast.getValue(),
                false);
    }

    @Override
    public final DataBodyObtainer.Request<EmptyJsonObject, NormemexGetEntity> getNormemex() {
        String absolutePath = "normemex/get";
        return new DataBodyObtainer.Request<>(
                absolutePath, EmptyJsonBody.EMPTY,
                this.getEmptyResponse(),
                (C4.r_2) this.normemexGet.getValue(),
                false);
    }

    /**
     * Acts on the draft as a whole, so the body type alone carries which draft is meant. Its
     * response is typed (AttachmentAddEntity), so it takes its own response field instead of the
     * empty one.
     */
    @Override
    public final DataBodyObtainer.Request<AttachmentAddBody, AttachmentAddEntity> addAttachment(AttachmentAddBody body) {
        String absolutePath = "draft/attachment/add";
        return new DataBodyObtainer.Request<>(
                absolutePath, body,
                (C4.r_2) this.draftAttachmentAddRequest.getValue(),
                (C4.r_2) this.draftAttachmentAddResponse.getValue(),
                false);
    }

    @Override
    public final DataBodyObtainer.Request<ImnSetConfigBody, EmptyJsonObject> setTelnoNor(ImnSetConfigBody body) {
        String absolutePath = "config/imn/set";
        return new DataBodyObtainer.Request<>(
                absolutePath, body,
                (C4.r_2) this.telnoNorSet.getValue(),
                this.getEmptyResponse(),
                false);
    }

    @Override
    public final DataBodyObtainer.Request<EmptyJsonObject, FilterListEntity> listFilters() {
        String absolutePath = "filter/list";
        return new DataBodyObtainer.Request<>(
                absolutePath, EmptyJsonBody.EMPTY,
                this.getEmptyResponse(),
                (C4.r_2) this.filterList.getValue(),
                false);
    }

    @Override
    public final DataBodyObtainer.Request<IdentityUpdateBody, EmptyJsonObject> updateIdentity(IdentityUpdateBody body) {
        String absolutePath = "config/identity/update";
        return new DataBodyObtainer.Request<>(
                absolutePath, body,
                (C4.r_2) this.identityUpdate.getValue(),
                this.getEmptyResponse(),
                false);
    }

    /**
     * Singular "message/" prefix, unlike the "messages/" mutation calls.
     */
    @Override
    public final DataBodyObtainer.Request<MessageListAllBody, MessageListAllEntity> listAllMessages(MessageListAllBody body) {
        String absolutePath = "message/list/all";
        return new DataBodyObtainer.Request<>(
                absolutePath, body,
                (C4.r_2) this.messageListAllRequest.getValue(),
                (C4.r_2) this.messageListAllResponse.getValue(),
                false);
    }

    @Override
    public final DataBodyObtainer.Request<FilterMoveBody, EmptyJsonObject> moveFilter(FilterMoveBody body) {
        String absolutePath = "filter/move";
        return new DataBodyObtainer.Request<>(
                absolutePath, body,
                (C4.r_2) this.filterMove.getValue(),
                this.getEmptyResponse(),
                false);
    }

    /**
     * One of only two requests in this class whose last constructor argument is true; batch is the
     * other. Every other method passes false.
     */
    @Override
    public final DataBodyObtainer.Request<SytaBexBody, SytaBexEntity> sendDraft(SytaBexBody body) {
        String absolutePath = "send_draft";
        return new DataBodyObtainer.Request<>(
                absolutePath, body,
                (C4.r_2) this.sytaBexRequest.getValue(),
                (C4.r_2) this.sytaBexResponse.getValue(),
                true);
    }

    @Override
    public final DataBodyObtainer.Request<FolderRemoveBody, EmptyJsonObject> removeFolder(FolderRemoveBody body) {
        String absolutePath = "folder/remove";
        return new DataBodyObtainer.Request<>(
                absolutePath, body,
                (C4.r_2) this.folderRemove.getValue(),
                this.getEmptyResponse(),
                false);
    }

    /**
     * Removal returns EmptyJsonObject while add and clone return entities. That is why only this
     * attachment call uses getEmptyResponse() for its result.
     */
    @Override
    public final DataBodyObtainer.Request<AttachmentRemoveBody, EmptyJsonObject> removeAttachment(AttachmentRemoveBody body) {
        String absolutePath = "draft/attachment/remove";
        return new DataBodyObtainer.Request<>(
                absolutePath, body,
                (C4.r_2) this.draftAttachmentRemove.getValue(),
                this.getEmptyResponse(),
                false);
    }

    @Override
    public final DataBodyObtainer.Request<SearchHistoryAddBody, SearchHistoryAddEntity> addSearchHistory(SearchHistoryAddBody body) {
        String absolutePath = "search/history/add";
        return new DataBodyObtainer.Request<>(
                absolutePath, body,
                (C4.r_2) this.searchHistoryAddRequest.getValue(),
                (C4.r_2) this.searchHistoryAddResponse.getValue(),
                false);
    }

    @Override
    public final DataBodyObtainer.Request<MessageChangeFlagsBody, EmptyJsonObject> changeMessageFlags(MessageChangeFlagsBody body) {
        String absolutePath = "messages/change_flags";
        return new DataBodyObtainer.Request<>(
                absolutePath, body,
                (C4.r_2) this.messageChangeFlags.getValue(),
                this.getEmptyResponse(),
                false);
    }

    @Override
    public final DataBodyObtainer.Request<EmptyJsonObject, ConfigGetEntity> getConfig() {
        String absolutePath = "config/get";
        return new DataBodyObtainer.Request<>(
                absolutePath, EmptyJsonBody.EMPTY,
                this.getEmptyResponse(),
                (C4.r_2) this.configGet.getValue(),
                false);
    }

    @Override
    public final DataBodyObtainer.Request<ContactGroupListBody, ContactGroupListEntity> listContactGroups(ContactGroupListBody body) {
        String absolutePath = "contactlist/group/list";
        return new DataBodyObtainer.Request<>(
                absolutePath, body,
                (C4.r_2) this.contactGroupListRequest.getValue(),
                (C4.r_2) this.contactGroupListResponse.getValue(),
                false);
    }

    /**
     * Forwarding confirmation is split across two endpoints: requestForwardingConfirm asks for a
     * code and this call submits it. Both return EmptyJsonObject.
     */
    @Override
    public final DataBodyObtainer.Request<ForwardingConfirmWithCodeBody, EmptyJsonObject> confirmForwardingWithCode(ForwardingConfirmWithCodeBody body) {
        String absolutePath = "forwarding/confirm/with_code";
        return new DataBodyObtainer.Request<>(
                absolutePath, body,
                (C4.r_2) this.forwardingConfirmWithCode.getValue(),
                this.getEmptyResponse(),
                false);
    }

    @Override
    public final DataBodyObtainer.Request<EmptyJsonObject, ImnGetConfigEntity> getTelnoNor() {
        String absolutePath = "config/imn/get";
        return new DataBodyObtainer.Request<>(
                absolutePath, EmptyJsonBody.EMPTY,
                this.getEmptyResponse(),
                (C4.r_2) this.telnoNorGet.getValue(),
                false);
    }

    @Override
    public final DataBodyObtainer.Request<IdentityConfirmBody, EmptyJsonObject> confirmIdentity(IdentityConfirmBody body) {
        String absolutePath = "config/identity/confirm";
        return new DataBodyObtainer.Request<>(
                absolutePath, body,
                (C4.r_2) this.identityConfirm.getValue(),
                this.getEmptyResponse(),
                false);
    }

    @Override
    public final DataBodyObtainer.Request<SearchHistoryListBody, SearchHistoryListEntity> listSearchHistory(SearchHistoryListBody body) {
        String absolutePath = "search/history/list";
        return new DataBodyObtainer.Request<>(
                absolutePath, body,
                (C4.r_2) this.searchHistoryListRequest.getValue(),
                (C4.r_2) this.searchHistoryListResponse.getValue(),
                false);
    }

    @Override
    public final DataBodyObtainer.Request<NormemexSetBody, EmptyJsonObject> setNormemex(NormemexSetBody body) {
        String absolutePath = "normemex/set";
        return new DataBodyObtainer.Request<>(
                absolutePath, body,
                (C4.r_2) this.normemexSet.getValue(),
                this.getEmptyResponse(),
                false);
    }

    @Override
    public final DataBodyObtainer.Request<MessageChangeIconBody, EmptyJsonObject> changeMessageIcon(MessageChangeIconBody body) {
        String absolutePath = "messages/change_icon";
        return new DataBodyObtainer.Request<>(
                absolutePath, body,
                (C4.r_2) this.messageChangeIcon.getValue(),
                this.getEmptyResponse(),
                false);
    }

    @Override
    public final DataBodyObtainer.Request<ForwardingConfirmRequestBody, EmptyJsonObject> requestForwardingConfirm(ForwardingConfirmRequestBody body) {
        String absolutePath = "forwarding/confirm/request";
        return new DataBodyObtainer.Request<>(
                absolutePath, body,
                (C4.r_2) this.forwardingConfirmRequest.getValue(),
                this.getEmptyResponse(),
                false);
    }

    @Override
    public final DataBodyObtainer.Request<FolderSetPositionBody, EmptyJsonObject> setFolderPosition(FolderSetPositionBody body) {
        String absolutePath = "folder/set_position";
        return new DataBodyObtainer.Request<>(
                absolutePath, body,
                (C4.r_2) this.folderSetPosition.getValue(),
                this.getEmptyResponse(),
                false);
    }

    @Override
    public final DataBodyObtainer.Request<MessageMoveBody, EmptyJsonObject> moveMessage(MessageMoveBody body) {
        String absolutePath = "messages/move";
        return new DataBodyObtainer.Request<>(
                absolutePath, body,
                (C4.r_2) this.messageMove.getValue(),
                this.getEmptyResponse(),
                false);
    }

    @Override
    public final DataBodyObtainer.Request<ContactListAllBody, ContactListAllEntity> listAllContacts(ContactListAllBody body) {
        String absolutePath = "contactlist/contact/list/all";
        return new DataBodyObtainer.Request<>(
                absolutePath, body,
                (C4.r_2) this.contactListAllRequest.getValue(),
                (C4.r_2) this.contactListAllResponse.getValue(),
                false);
    }

    @Override
    public final DataBodyObtainer.Request<FolderRenameBody, EmptyJsonObject> renameFolder(FolderRenameBody body) {
        String absolutePath = "folder/rename";
        return new DataBodyObtainer.Request<>(
                absolutePath, body,
                (C4.r_2) this.folderRename.getValue(),
                this.getEmptyResponse(),
                false);
    }

    @Override
    public final DataBodyObtainer.Request<FilterSetBody, EmptyJsonObject> setFilter(FilterSetBody body) {
        String absolutePath = "filter/set";
        return new DataBodyObtainer.Request<>(
                absolutePath, body,
                (C4.r_2) this.filterSet.getValue(),
                this.getEmptyResponse(),
                false);
    }

    /**
     * Unlike setFilter and removeFilter, applying a filter has a typed result, FilterApplyEntity,
     * so it uses a Request/Response field pair.
     */
    @Override
    public final DataBodyObtainer.Request<FilterApplyBody, FilterApplyEntity> applyFilter(FilterApplyBody body) {
        String absolutePath = "filter/apply";
        return new DataBodyObtainer.Request<>(
                absolutePath, body,
                (C4.r_2) this.filterApplyRequest.getValue(),
                (C4.r_2) this.filterApplyResponse.getValue(),
                false);
    }

    @Override
    public final DataBodyObtainer.Request<AttachmentCloneBody, AttachmentCloneEntity> cloneAttachment(AttachmentCloneBody body) {
        // The path extends "draft/attachment/add", but cloning has its own body, entity and pair
        // of fields, separate from addAttachment. Changing one does not change the other.
        String absolutePath = "draft/attachment/add/clone";
        return new DataBodyObtainer.Request<>(
                absolutePath, body,
                (C4.r_2) this.draftAttachmentCloneRequest.getValue(),
                (C4.r_2) this.draftAttachmentCloneResponse.getValue(),
                false);
    }

    /**
     * Packs several already-built requests into a single "batch" request. Each entry keeps its
     * position from the array, so the server receives the methods in the order the caller passed
     * them.
     */
    @Override
    public final DataBodyObtainer.Request<BatchBody, BatchEntity> batch(DataBodyObtainer[] requests, Long expectedRevision) {
        // A batch carries between one and eight requests.
        int length = requests.length;
        // An empty array or one with nine or more entries throws here with the message "Failed
        // requirement." before any body is built. A length of 8 passes and a length of 9 does not.
        // A null array fails one line earlier when its length is read.
        if (1 > length || length >= 9) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Capacity equals the request count, so this list never grows while it is filled.
        ArrayList<BatchBody.Method> methods = new ArrayList<>(requests.length);
        for (DataBodyObtainer request : requests) {
            // This is a three-state flag: null when nothing can be read from the request,
            // otherwise the value of isChecked(). Null is passed on as is rather than being turned
            // into false.
            Boolean toInclude = null;
            DataBodyObtainer.Request typedRequest;
            // Elements that are plain DataBodyObtainer and not DataBodyObtainer.Request are still
            // added to the batch; only their flag stays null.
            if (request instanceof DataBodyObtainer.Request) {
                typedRequest = (DataBodyObtainer.Request) request;
            } else {
                typedRequest = null;
            }
            if (typedRequest != null) {
                RequestOption option = typedRequest.option;
                Checkable checkable;
                // A null option also fails instanceof, so a Request without an option gets a null
                // flag here rather than throwing.
                if (option instanceof Checkable) {
                    checkable = (Checkable) option;
                } else {
                    checkable = null;
                }
                if (checkable != null) {
                    toInclude = checkable.isChecked();
                }
            }
            // Only getMethod() and getBody() of each inner request are used. The adapters and the
            // boolean held by the inner request play no part in the batch body. The body is
            // wrapped in JsonString before it is stored in the entry.
            methods.add(new BatchBody.Method(request.getMethod(), new JsonString(request.getBody()), toInclude));
        }
        // expectedRevision is passed on unchanged. It is a Long and is not checked here, so a null
        // value reaches BatchBody as null.
        BatchBody body = new BatchBody(expectedRevision, methods);
        // The batch has its own adapter pair, separate from those of the requests it carries.
        C4.r_2 requestAdapter = (C4.r_2) this.batchRequest.getValue();
        C4.r_2 responseAdapter = (C4.r_2) this.batchResponse.getValue();
        String path = "batch";
        // Passes true, like sendDraft. All other single calls here pass false.
        return new DataBodyObtainer.Request<>(path, body, requestAdapter, responseAdapter, true);
    }

    /**
     * Same shape as the other "messages/" mutations: a typed body and an empty response.
     */
    @Override
    public final DataBodyObtainer.Request<MessageMakeSeenBody, EmptyJsonObject> markMessageSeen(MessageMakeSeenBody body) {
        String absolutePath = "messages/make_seen";
        return new DataBodyObtainer.Request<>(
                absolutePath, body,
                (C4.r_2) this.messageMakeSeen.getValue(),
                this.getEmptyResponse(),
                false);
    }

    @Override
    public final DataBodyObtainer.Request<IdentitySetDefaultBody, EmptyJsonObject> setDefaultIdentity(IdentitySetDefaultBody body) {
        String absolutePath = "config/identity/set_default";
        return new DataBodyObtainer.Request<>(
                absolutePath, body,
                (C4.r_2) this.identitySetDefault.getValue(),
                this.getEmptyResponse(),
                false);
    }

    @Override
    public final DataBodyObtainer.Request<EmptyJsonObject, IdentityGetEntity> getIdentity() {
        String absolutePath = "config/identity/get";
        return new DataBodyObtainer.Request<>(
                absolutePath, EmptyJsonBody.EMPTY,
                this.getEmptyResponse(),
                (C4.r_2) this.identityGet.getValue(),
                false);
    }

    @Override
    public final DataBodyObtainer.Request<ConfigSetBody, EmptyJsonObject> setConfig(ConfigSetBody body) {
        String absolutePath = "config/set";
        return new DataBodyObtainer.Request<>(
                absolutePath, body,
                (C4.r_2) this.configSet.getValue(),
                this.getEmptyResponse(),
                false);
    }

    /**
     * Takes a RevisionDiffBody, while getLastRevision sends an empty body. The two revision calls
     * therefore differ in their request slot as well as in their results.
     */
    @Override
    public final DataBodyObtainer.Request<RevisionDiffBody, RevisionDiffEntity> diffRevisions(RevisionDiffBody body) {
        String absolutePath = "revision/diff";
        return new DataBodyObtainer.Request<>(
                absolutePath, body,
                (C4.r_2) this.revisionDiffRequest.getValue(),
                (C4.r_2) this.revisionDiffResponse.getValue(),
                false);
    }

    @Override
    public final DataBodyObtainer.Request<FilterRemoveBody, EmptyJsonObject> removeFilter(FilterRemoveBody body) {
        String absolutePath = "filter/remove";
        return new DataBodyObtainer.Request<>(
                absolutePath, body,
                (C4.r_2) this.filterRemove.getValue(),
                this.getEmptyResponse(),
                false);
    }

    @Override
    public final DataBodyObtainer.Request<FolderAddBody, FolderAddEntity> addFolder(FolderAddBody body) {
        String absolutePath = "folder/add";
        return new DataBodyObtainer.Request<>(
                absolutePath, body,
                (C4.r_2) this.folderAddRequest.getValue(),
                (C4.r_2) this.folderAddResponse.getValue(),
                false);
    }

    @Override
    public final DataBodyObtainer.Request<FilterAddBody, FilterAddEntity> addFilter(FilterAddBody body) {
        String absolutePath = "filter/add";
        return new DataBodyObtainer.Request<>(
                absolutePath, body,
                (C4.r_2) this.filterAddRequest.getValue(),
                (C4.r_2) this.filterAddResponse.getValue(),
                false);
    }

    /**
     * Unlike saveDraft and sendDraft, updating returns EmptyJsonObject, so it has one field and
     * uses the shared empty value for the result.
     */
    @Override
    public final DataBodyObtainer.Request<DraftUpdateBody, EmptyJsonObject> updateDraft(DraftUpdateBody body) {
        String absolutePath = "update_draft";
        return new DataBodyObtainer.Request<>(
                absolutePath, body,
                (C4.r_2) this.draftUpdate.getValue(),
                this.getEmptyResponse(),
                false);
    }

    @Override
    public final DataBodyObtainer.Request<IdentityDeleteBody, EmptyJsonObject> deleteIdentity(IdentityDeleteBody body) {
        String absolutePath = "config/identity/delete";
        return new DataBodyObtainer.Request<>(
                absolutePath, body,
                (C4.r_2) this.identityDelete.getValue(),
                this.getEmptyResponse(),
                false);
    }

    @Override
    public final DataBodyObtainer.Request<ForwardingSetInactiveBody, EmptyJsonObject> setForwardingInactive(ForwardingSetInactiveBody body) {
        String absolutePath = "forwarding/set/inactive";
        return new DataBodyObtainer.Request<>(
                absolutePath, body,
                (C4.r_2) this.forwardingSetInactive.getValue(),
                this.getEmptyResponse(),
                false);
    }

    @Override
    public final DataBodyObtainer.Request<MessageListByIdBody, MessageListByIdEntity> listMessagesById(MessageListByIdBody body) {
        String absolutePath = "message/list/by_id";
        return new DataBodyObtainer.Request<>(
                absolutePath, body,
                (C4.r_2) this.messageListByIdRequest.getValue(),
                (C4.r_2) this.messageListByIdResponse.getValue(),
                false);
    }

    /**
     * The client is stored without a null check. Each remaining field is then built from a
     * supplier that receives this object and an int argument. this escapes to every supplier
     * before the constructor finishes, and fields are assigned top to bottom. A supplier that
     * reads another field of this while it is being constructed sees null for any field set on a
     * later line.
     */
    public MailRestApi(C4.H_2 client) {
        this.client = client;
        // Assigned first because getEmptyResponse() and most methods depend on it. Moving it lower
        // would leave it null for any supplier above that reached it during construction.
        this.emptyResponse = new c5.o_2<>(new MixedSupplier(0, this));
        // The batch request and response values are built next, in their own pair. batch() reads
        // both of them.
        this.batchRequest = new c5.o_2<>(new BatchSupplier(0, this));
        this.batchResponse = new c5.o_2<>(new LoginQaBatchFactory(1, this));
        this.configGet = new c5.o_2<>(new EntitySupplier(1, this));
        this.configSet = new c5.o_2<>(new ConfigSetFactory(0, this));
        this.telnoNorGet = new c5.o_2<>(new TelnoNorFactory(0, this));
        this.telnoNorSet = new c5.o_2<>(new ProvidingSupplier(1, this));
        this.identityGet = new c5.o_2<>(new DaoProvider(2, this));
        this.identityAdd = new c5.o_2<>(new ViewModelSupplier(1, this));
        this.identityUpdate = new c5.o_2<>(new RestModelProvider(1, this));
        this.identityDelete = new c5.o_2<>(new LoginChangeBodyFactory(2, this));
        this.identitySetDefault = new c5.o_2<>(new AdapterSupplier(1, this));
        this.identityConfirm = new c5.o_2<>(new ChangeBodyProvider(1, this));
        this.forwardingListActive = new c5.o_2<>(new ForwardingProvider(1, this));
        new c5.o_2<>(new ForwardingBodyFactory(0, this));
        new c5.o_2<>(new MailboxAdapterProvider(2, this));
        // The forwarding set-active request and response are separate fields, matching the
        // ForwardingSetActiveBody and ForwardingSetActiveEntity pair in setForwardingActive.
        this.forwardingSetActiveRequest = new c5.o_2<>(new ApiAdapterProvider(1, this));
        this.forwardingSetActiveResponse = new c5.o_2<>(new LocationForwardingAdapterProvider(1, this));
        this.forwardingSetInactive = new c5.o_2<>(new ForwardingViewModelProvider(0, this));
        this.forwardingConfirmRequest = new c5.o_2<>(new ForwardingSupplier(0, this));
        this.forwardingConfirmWithCode = new c5.o_2<>(new FactoryProvider(1, this));
        this.filterList = new c5.o_2<>(new app.push.AdapterProvider(1, this));
        new c5.o_2<>(new AuthBodyFactory(1, this));
        new c5.o_2<>(new AuthEntityFactory(1, this));
        this.filterMove = new c5.o_2<>(new AuthRequestProvider(1, this));
        this.filterAddRequest = new c5.o_2<>(new ModelProvider(2, this));
        this.filterAddResponse = new c5.o_2<>(new AuthAdapterProvider(2, this));
        this.filterSet = new c5.o_2<>(new ErrorInspectFilterSetFactory(2, this));
        this.filterRemove = new c5.o_2<>(new LoginSuccessRemoveFactory(2, this));
        this.filterApplyRequest = new c5.o_2<>(new LoginTwoFaFactory(2, this));
        this.filterApplyResponse = new c5.o_2<>(new PowFilterApplyFactory(1, this));
        this.normemexGet = new c5.o_2<>(new LoginErrorNormemexFactory(1, this));
        this.normemexSet = new c5.o_2<>(new LoginBrivoVoFactory(1, this));
        this.contactGroupListRequest = new c5.o_2<>(new LoginBlockedContactFactory(1, this));
        this.contactGroupListResponse = new c5.o_2<>(new TwoFaContactFileFactory(1, this));
        this.contactListAllRequest = new c5.o_2<>(new TwoFaContactListFactory(1, this));
        this.contactListAllResponse = new c5.o_2<>(new TwoFaContactAllFactory(1, this));
        this.searchHistoryListRequest = new c5.o_2<>(new AdapterListSupplier(1, this));
        this.searchHistoryListResponse = new c5.o_2<>(new RequestBodySupplier(2, this));
        this.searchHistoryAddRequest = new c5.o_2<>(new FinalizeSupplier(1, this));
        this.searchHistoryAddResponse = new c5.o_2<>(new AlertSupplier(2, this));
        new c5.o_2<>(new FolderBodyFactory(0, this));
        // folderList is read only by listFolders. The folder add pair is read only by addFolder.
        this.folderList = new c5.o_2<>(new ProvidersFactory(1, this));
        this.folderAddRequest = new c5.o_2<>(new SyncItemFactory(0, this));
        this.folderAddResponse = new c5.o_2<>(new FolderAddFactory(0, this));
        this.folderRemove = new c5.o_2<>(new FolderRemoveFactory(0, this));
        new c5.o_2<>(new LanguageAdapterProvider(1, this));
        this.folderRename = new c5.o_2<>(new FolderRenameFactory(0, this));
        this.folderSetPosition = new c5.o_2<>(new FolderSetPositionFactory(0, this));
        // The message list-all and list-by-id calls each take a request and a response field. The
        // move, remove, flag, icon and make-seen calls below each take one field, with the empty
        // value as their result.
        this.messageListAllRequest = new c5.o_2<>(new MessageListAllFactory(0, this));
        this.messageListAllResponse = new c5.o_2<>(new MessageRemoveFactory(0, this));
        this.messageListByIdRequest = new c5.o_2<>(new MultiActionCallback(1, this));
        this.messageListByIdResponse = new c5.o_2<>(new DatabaseAndResourceProvider(2, this));
        this.messageMove = new c5.o_2<>(new MessageMoveProvider(1, this));
        this.messageRemove = new c5.o_2<>(new MessageRemoveProvider(1, this));
        this.messageChangeFlags = new c5.o_2<>(new MessageFlagsProvider(1, this));
        this.messageChangeIcon = new c5.o_2<>(new AttachmentFilterNames(1, this));
        this.messageMakeSeen = new c5.o_2<>(new StorageSupplier(1, this));
        new c5.o_2<>(new MessageMakeReadFactory(0, this));
        new c5.o_2<>(new MessageMakeUnreadFactory(0, this));
        // The draft attachment add and clone calls each get a pair of fields, and remove gets a
        // single field. This matches the typed and untyped results of those three methods.
        this.draftAttachmentAddRequest = new c5.o_2<>(new DeferredProvider(1, this));
        this.draftAttachmentAddResponse = new c5.o_2<>(new AttachmentAddFactory(0, this));
        this.draftAttachmentCloneRequest = new c5.o_2<>(new AccountAttachmentsPresenter(0, this));
        this.draftAttachmentCloneResponse = new c5.o_2<>(new DeferredAction(1, this));
        this.draftAttachmentRemove = new c5.o_2<>(new ProviderFactory(2, this));
        this.revisionLast = new c5.o_2<>(new DumpModuleProvider(2, this));
        this.revisionDiffRequest = new c5.o_2<>(new DraftDumpProvider(1, this));
        this.revisionDiffResponse = new c5.o_2<>(new AttachmentDumpProvider(1, this));
        // draftSaveRequest and sytaBexRequest are assigned before their matching Response fields
        // on the last lines. Until the constructor returns, only the Request side of those pairs
        // is set.
        this.draftSaveRequest = new c5.o_2<>(new LazyValueProvider(2, this));
        this.sytaBexRequest = new c5.o_2<>(new LazyActionProvider(2, this));
        this.draftUpdate = new c5.o_2<>(new DraftUpdateSupplier(1, this));
        this.draftSaveResponse = new c5.o_2<>(new DraftSaveSupplier(1, this));
        this.sytaBexResponse = new c5.o_2<>(new ScrollCheckSupplier(1, this));
    }
}
