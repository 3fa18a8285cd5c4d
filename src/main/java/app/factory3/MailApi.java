/*
 * Declares one factory method per mail REST operation. Each returns an ApiEndpoint.MappedEndpoint
 * whose type arguments fix the request body type and the decoded reply type. Every method here
 * returns a MappedEndpoint, never a SimpleEndpoint, so callers always get typed decoding: parse
 * applies the reply adapter and turns a null result into JsonDataException. Every parameterless
 * method uses EmptyJsonObject as its body type. Any endpoint built here fits
 * MailStore.fetchMapped, whose signature accepts any MappedEndpoint.
 */
package app.factory3;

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

public interface MailApi {
    /**
     * Decodes an AttachmentAddEntity. Of the related operations below, cloneAttachment also
     * decodes an entity, while removeAttachment decodes only EmptyJsonObject.
     */
    ApiEndpoint.MappedEndpoint<AttachmentAddBody, AttachmentAddEntity> addAttachment(AttachmentAddBody body);

    /**
     * Pairs with getNormemex: this setter takes a NormemexSetBody and decodes EmptyJsonObject,
     * while the getter takes no body and decodes NormemexGetEntity.
     */
    ApiEndpoint.MappedEndpoint<NormemexSetBody, EmptyJsonObject> setNormemex(NormemexSetBody body);

    /**
     * Takes already-built endpoints as the base ApiEndpoint type, so SimpleEndpoint and
     * MappedEndpoint instances can share one array. The revision is a boxed Long, so the signature
     * accepts null. BatchSupplier kind 0 builds a BatchBodyJsonAdapter, the adapter for this body
     * type, from a MailRestApi's client.
     */
    ApiEndpoint.MappedEndpoint<BatchBody, BatchEntity> batch(ApiEndpoint[] endpoints, Long revision);

    /**
     * Contacts are listed through ContactListAllBody, while contact groups use the separate
     * listContactGroups operation with its own body and entity types.
     */
    ApiEndpoint.MappedEndpoint<ContactListAllBody, ContactListAllEntity> listAllContacts(ContactListAllBody body);

    /**
     * Of the draft operations, saveDraft and sendDraft decode their own entity types, while
     * updateDraft decodes only EmptyJsonObject.
     */
    ApiEndpoint.MappedEndpoint<DraftSaveBody, DraftSaveEntity> saveDraft(DraftSaveBody body);

    /**
     * Filter operations split by reply type: applyFilter, addFilter and listFilters decode
     * entities, while setFilter, moveFilter and removeFilter decode EmptyJsonObject.
     */
    ApiEndpoint.MappedEndpoint<FilterApplyBody, FilterApplyEntity> applyFilter(FilterApplyBody body);

    /**
     * SearchHistorySupplier kind 1 calls a method of this name through its source's mailApi field
     * and returns the endpoint itself without fetching it.
     */
    ApiEndpoint.MappedEndpoint<EmptyJsonObject, ForwardingListActiveEntity> listActiveForwarding();

    ApiEndpoint.MappedEndpoint<FilterRemoveBody, EmptyJsonObject> removeFilter(FilterRemoveBody body);

    /**
     * Among folder operations only addFolder decodes a write result (FolderAddEntity).
     * renameFolder, removeFolder and setFolderPosition decode EmptyJsonObject, and listFolders
     * decodes FolderListEntity.
     */
    ApiEndpoint.MappedEndpoint<FolderAddBody, FolderAddEntity> addFolder(FolderAddBody body);

    /**
     * Revision reads come in two forms: this one takes no body and decodes RevisionLastEntity,
     * while diffRevisions takes a RevisionDiffBody and decodes RevisionDiffEntity.
     */
    ApiEndpoint.MappedEndpoint<EmptyJsonObject, RevisionLastEntity> getLastRevision();

    /**
     * Every identity write declared here (add, confirm, delete, set default, update) decodes
     * EmptyJsonObject; only getIdentity decodes an entity.
     */
    ApiEndpoint.MappedEndpoint<IdentityAddBody, EmptyJsonObject> addIdentity(IdentityAddBody body);

    ApiEndpoint.MappedEndpoint<IdentityConfirmBody, EmptyJsonObject> confirmIdentity(IdentityConfirmBody body);

    ApiEndpoint.MappedEndpoint<IdentityDeleteBody, EmptyJsonObject> deleteIdentity(IdentityDeleteBody body);

    ApiEndpoint.MappedEndpoint<IdentitySetDefaultBody, EmptyJsonObject> setDefaultIdentity(IdentitySetDefaultBody body);

    /**
     * Each message write (flags, icon, seen, move, remove) decodes EmptyJsonObject. Only the two
     * listing operations, listAllMessages and listMessagesById, decode entities.
     */
    ApiEndpoint.MappedEndpoint<MessageChangeFlagsBody, EmptyJsonObject> changeMessageFlags(MessageChangeFlagsBody body);

    ApiEndpoint.MappedEndpoint<MessageChangeIconBody, EmptyJsonObject> changeMessageIcon(MessageChangeIconBody body);

    ApiEndpoint.MappedEndpoint<MessageListAllBody, MessageListAllEntity> listAllMessages(MessageListAllBody body);

    ApiEndpoint.MappedEndpoint<MessageListByIdBody, MessageListByIdEntity> listMessagesById(MessageListByIdBody body);

    ApiEndpoint.MappedEndpoint<MessageMakeSeenBody, EmptyJsonObject> markMessageSeen(MessageMakeSeenBody body);

    ApiEndpoint.MappedEndpoint<MessageMoveBody, EmptyJsonObject> moveMessage(MessageMoveBody body);

    ApiEndpoint.MappedEndpoint<MessageRemoveBody, EmptyJsonObject> removeMessage(MessageRemoveBody body);

    ApiEndpoint.MappedEndpoint<RevisionDiffBody, RevisionDiffEntity> diffRevisions(RevisionDiffBody body);

    /**
     * Both search history operations decode their own entity types: SearchHistoryAddEntity here
     * and SearchHistoryListEntity for listing.
     */
    ApiEndpoint.MappedEndpoint<SearchHistoryAddBody, SearchHistoryAddEntity> addSearchHistory(SearchHistoryAddBody body);

    ApiEndpoint.MappedEndpoint<SearchHistoryListBody, SearchHistoryListEntity> listSearchHistory(SearchHistoryListBody body);

    ApiEndpoint.MappedEndpoint<EmptyJsonObject, NormemexGetEntity> getNormemex();

    ApiEndpoint.MappedEndpoint<AttachmentRemoveBody, EmptyJsonObject> removeAttachment(AttachmentRemoveBody body);

    ApiEndpoint.MappedEndpoint<AttachmentCloneBody, AttachmentCloneEntity> cloneAttachment(AttachmentCloneBody body);

    /**
     * Pairs with setConfig: reading takes no body and decodes ConfigGetEntity, while writing takes
     * a ConfigSetBody and decodes EmptyJsonObject.
     */
    ApiEndpoint.MappedEndpoint<EmptyJsonObject, ConfigGetEntity> getConfig();

    ApiEndpoint.MappedEndpoint<ContactGroupListBody, ContactGroupListEntity> listContactGroups(ContactGroupListBody body);

    ApiEndpoint.MappedEndpoint<FilterAddBody, FilterAddEntity> addFilter(FilterAddBody body);

    /**
     * ForwardingSupplier kind 0 builds the ForwardingConfirmRequestBodyJsonAdapter for this body
     * type from a MailRestApi's client. Confirming with a code is the separate
     * confirmForwardingWithCode endpoint.
     */
    ApiEndpoint.MappedEndpoint<ForwardingConfirmRequestBody, EmptyJsonObject> requestForwardingConfirm(ForwardingConfirmRequestBody body);

    ApiEndpoint.MappedEndpoint<ForwardingConfirmWithCodeBody, EmptyJsonObject> confirmForwardingWithCode(ForwardingConfirmWithCodeBody body);

    /**
     * Activation decodes a ForwardingSetActiveEntity, whereas setForwardingInactive decodes only
     * EmptyJsonObject.
     */
    ApiEndpoint.MappedEndpoint<ForwardingSetActiveBody, ForwardingSetActiveEntity> setForwardingActive(ForwardingSetActiveBody body);

    ApiEndpoint.MappedEndpoint<ForwardingSetInactiveBody, EmptyJsonObject> setForwardingInactive(ForwardingSetInactiveBody body);

    ApiEndpoint.MappedEndpoint<IdentityUpdateBody, EmptyJsonObject> updateIdentity(IdentityUpdateBody body);

    ApiEndpoint.MappedEndpoint<FilterMoveBody, EmptyJsonObject> moveFilter(FilterMoveBody body);

    ApiEndpoint.MappedEndpoint<FolderRemoveBody, EmptyJsonObject> removeFolder(FolderRemoveBody body);

    ApiEndpoint.MappedEndpoint<FolderSetPositionBody, EmptyJsonObject> setFolderPosition(FolderSetPositionBody body);

    /**
     * Both type arguments are EmptyJsonObject, so this endpoint neither sends nor decodes any
     * typed data.
     */
    ApiEndpoint.MappedEndpoint<EmptyJsonObject, EmptyJsonObject> logout();

    /**
     * Pairs with getTelnoNor, which takes no body and decodes ImnGetConfigEntity; this setter
     * decodes only EmptyJsonObject.
     */
    ApiEndpoint.MappedEndpoint<ImnSetConfigBody, EmptyJsonObject> setTelnoNor(ImnSetConfigBody body);

    ApiEndpoint.MappedEndpoint<EmptyJsonObject, FilterListEntity> listFilters();

    ApiEndpoint.MappedEndpoint<FolderRenameBody, EmptyJsonObject> renameFolder(FolderRenameBody body);

    ApiEndpoint.MappedEndpoint<FilterSetBody, EmptyJsonObject> setFilter(FilterSetBody body);

    ApiEndpoint.MappedEndpoint<SytaBexBody, SytaBexEntity> sendDraft(SytaBexBody body);

    ApiEndpoint.MappedEndpoint<EmptyJsonObject, IdentityGetEntity> getIdentity();

    ApiEndpoint.MappedEndpoint<ConfigSetBody, EmptyJsonObject> setConfig(ConfigSetBody body);

    ApiEndpoint.MappedEndpoint<EmptyJsonObject, ImnGetConfigEntity> getTelnoNor();

    ApiEndpoint.MappedEndpoint<DraftUpdateBody, EmptyJsonObject> updateDraft(DraftUpdateBody body);

    ApiEndpoint.MappedEndpoint<EmptyJsonObject, FolderListEntity> listFolders();
}
