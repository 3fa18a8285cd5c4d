/*
 * Turns a partial IMN settings update (TelnoNorUpdate) into an ImnSetConfigBody and returns the
 * result of MailApi.setTelnoNor. sendRequest groups the flat, nullable TelnoNorUpdate fields into
 * nested ImnSetConfig sections: mode, folder, category, rules and notification. Each section, and
 * each subsection inside category and rules, is created only when at least one of its inputs is
 * non-null. Enum values are sent as their getValue() strings. buildEntities, buildUndoEntities and
 * runOnline throw UnsupportedOperationException. toJson serializes only the Arguments wrapper,
 * through ImnSetUserRequest_ArgumentsJsonAdapter.
 */
package net.calrarex.mail.data.mail.userrequest;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Moshi;

import app.factory3.MailApi;

import app.attachment.counter.FileStorage;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;


import java.util.ArrayList;
import java.util.List;

import core.database.QueryReceiver;
import core.database.TransactionOperations;
import core.database.WriteTransaction;

import mail.imn.config.ContactFilterMode;
import mail.imn.config.ImnSubscriptionMode;

import net.calrarex.mail.common.model.mail.imn.TelnoNorUpdate;
import net.calrarex.mail.common.model.mail.imn.SocialNet;
import net.calrarex.mail.data.rest.mail.entity.imn.ImnSetConfig;
import net.calrarex.mail.data.rest.mail.entity.imn.ImnSetConfigBody;
import net.calrarex.mail.data.util.EmptyJsonObject;

import kotlin.jvm.internal.Intrinsics;

/**
 * Queued request that sends a partial IMN config update; fields left null in TelnoNorUpdate are
 * not sent.
 */
public final class ImnSetUserRequest extends UserRequest<ImnSetConfigBody, EmptyJsonObject, ImnSetUserRequest.Arguments> {
    /**
     * Sent in every ImnSetConfigBody. hashCode calls marker.hashCode() directly, so it must not be
     * null.
     */
    public final String marker;
    public final long time;
    public final boolean wasApplied;
    /**
     * hashCode reaches through this to arguments.telnoNorUpdate, so neither may be null.
     */
    public final ImnSetUserRequest.Arguments arguments;

    public ImnSetUserRequest(String marker, long time, boolean wasApplied, Arguments arguments) {
        super(UserRequest.RequestType.IMN_SET);
        this.marker = marker;
        this.time = time;
        this.wasApplied = wasApplied;
        this.arguments = arguments;
    }

    @Override
    public long getTime() {
        return this.time;
    }

    /**
     * This request is only sent through sendRequest, so this call, buildUndoEntities and runOnline
     * always throw.
     */
    @Override
    public Object buildEntities(WriteTransaction transaction, Continuation $completion) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object buildUndoEntities(WriteTransaction transaction, FileStorage fileStorage, Continuation $completion) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object sendRequest(QueryReceiver receiver, MailApi api,
                            Long revision, Continuation $completion) {
        TelnoNorUpdate config = this.arguments.telnoNorUpdate;
        // Enum-to-string conversion: a null mode leaves modeValue null, the same outcome as any
        // other absent field.
        ImnSubscriptionMode mode = config.mode;
        String modeValue;
        if (mode != null) {
            modeValue = mode.getValue();
        } else {
            modeValue = null;
        }
        List<Long> excludedFolderIdList = config.excludedFolderIdList;
        // A non-null but empty list still yields a Folder holding an empty list. Only null yields
        // no Folder, so an empty list and "no change" reach the body differently.
        ImnSetConfig.Folder folder = excludedFolderIdList != null ? new ImnSetConfig.Folder(excludedFolderIdList) : null;
        Boolean primaryEnabled = config.categoryPrimaryEnabled;
        Boolean socialNetEnabled = config.categorySocialNetEnabled;
        Boolean commercialEnabled = config.categoryCommercialEnabled;
        Iterable<SocialNet> socialNetList = config.categorySocialNetList;
        // Sections with no values at all are left out of the request
        ImnSetConfig.Category category;
        if (primaryEnabled == null && commercialEnabled == null && socialNetEnabled == null && socialNetList == null) {
            category = null;
        } else {
            // Inside Category each subsection is optional on its own. For example, only
            // categoryCommercialEnabled = false gives Category(null, null, Commercial(false)).
            ImnSetConfig.Category.Primary primary;
            if (primaryEnabled != null) {
                primary = new ImnSetConfig.Category.Primary(primaryEnabled);
            } else {
                primary = null;
            }
            ImnSetConfig.Category.Commercial commercial;
            if (commercialEnabled != null) {
                commercial = new ImnSetConfig.Category.Commercial(commercialEnabled);
            } else {
                commercial = null;
            }
            ImnSetConfig.Category.SocialNet socialNet;
            // SocialNet has two inputs, and either one alone creates it, with the other passed as
            // null. For example, socialNetEnabled = true with no list gives SocialNet(true, null).
            if (socialNetEnabled == null && socialNetList == null) {
                socialNet = null;
            } else {
                ArrayList<String> socialNetValues;
                if (socialNetList != null) {
                    // Presizes the list to the collection's size, or to 10 when the Iterable is
                    // not a Collection, as Kotlin's collectionSizeOrDefault does.
                    socialNetValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(socialNetList, 10));
                    for (SocialNet net : socialNetList) {
                        // Each network is sent as its string value, in the iteration order of the
                        // source list.
                        socialNetValues.add(net.getValue());
                    }
                } else {
                    socialNetValues = null;
                }
                socialNet = new ImnSetConfig.Category.SocialNet(socialNetEnabled, socialNetValues);
            }
            // The constructor takes primary, socialNet, commercial in that order, which differs
            // from the order the subsections are built above.
            category = new ImnSetConfig.Category(primary, socialNet, commercial);
        }
        Boolean bySenderEnabled = config.ruleBySenderEnabled;
        Boolean bySubjectEnabled = config.ruleBySubjectEnabled;
        Boolean byAttachmentEnabled = config.ruleByAttachmentEnabled;
        Boolean byIconEnabled = config.ruleByIconEnabled;
        List<String> subjectKeywordList = config.ruleBySubjectKeywordList;
        List<String> attachmentKeywordList = config.ruleByAttachmentKeywordList;
        List<Byte> iconList = config.ruleByIconIconList;
        List<String> senderBlackList = config.ruleBySenderBlackList;
        List<String> senderContactList = config.ruleBySenderContactList;
        ContactFilterMode senderMode = config.ruleBySenderMode;
        ImnSetConfig.Rules rules;
        // rules is null only when all ten rule inputs are null. Any one non-null input creates
        // Rules, and each of its four subsections is then decided separately by its own inputs.
        if (bySenderEnabled == null && senderMode == null && senderContactList == null && senderBlackList == null && byIconEnabled == null
                && iconList == null && byAttachmentEnabled == null && attachmentKeywordList == null && bySubjectEnabled == null
                && subjectKeywordList == null) {
            rules = null;
        } else {
            ImnSetConfig.Rules.BySender bySender;
            // BySender depends on four inputs. For example, a senderBlackList with every other
            // sender field null gives BySender(null, null, null, list).
            if (bySenderEnabled == null && senderMode == null && senderContactList == null && senderBlackList == null) {
                bySender = null;
            } else {
                // The sender mode is converted to its string value, or to null when absent.
                String senderModeValue = senderMode != null ? senderMode.getValue() : null;
                bySender = new ImnSetConfig.Rules.BySender(bySenderEnabled, senderModeValue, senderContactList, senderBlackList);
            }
            ImnSetConfig.Rules.ByIcon byIcon = byIconEnabled == null && iconList == null ? null
                    : new ImnSetConfig.Rules.ByIcon(byIconEnabled, iconList);
            ImnSetConfig.Rules.ByAttachment byAttachment = byAttachmentEnabled == null && attachmentKeywordList == null ? null
                    : new ImnSetConfig.Rules.ByAttachment(byAttachmentEnabled, attachmentKeywordList);
            ImnSetConfig.Rules.BySubject bySubject = bySubjectEnabled == null && subjectKeywordList == null ? null
                    : new ImnSetConfig.Rules.BySubject(bySubjectEnabled, subjectKeywordList);
            // Constructor order is bySender, byIcon, byAttachment, bySubject. Swapping two of them
            // would put settings under the wrong rule.
            rules = new ImnSetConfig.Rules(bySender, byIcon, byAttachment, bySubject);
        }
        Boolean includeSubject = config.includeSubject;
        Boolean groupTogether = config.groupTogether;
        Boolean includeSender = config.includeSender;
        // The constructor takes includeSubject, includeSender, groupTogether, which is not the
        // order the flags are read in the lines above.
        ImnSetConfig.Notification notification = includeSubject == null && includeSender == null && groupTogether == null ? null
                : new ImnSetConfig.Notification(includeSubject, includeSender, groupTogether);
        ImnSetConfig setConfig = new ImnSetConfig(modeValue, folder, category, rules, notification);
        // The given revision and Boolean.TRUE accompany the config, matching the body layout used
        // by IdentityUpdateUserRequest.sendRequest.
        return api.setTelnoNor(new ImnSetConfigBody(revision, this.marker, Boolean.TRUE, setConfig));
    }

    @Override
    public Object runOnline(TransactionOperations localStorage, WriteTransaction localTransaction,
                                FileStorage fileStorage, Continuation $completion) {
        throw new UnsupportedOperationException();
    }

    @JsonClass(generateAdapter = true)
    public static final class Arguments {
        public final TelnoNorUpdate telnoNorUpdate;

        public Arguments(TelnoNorUpdate telnoNorUpdate) {
            this.telnoNorUpdate = telnoNorUpdate;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ImnSetUserRequest.Arguments)) return false;
            ImnSetUserRequest.Arguments arguments = (ImnSetUserRequest.Arguments) o;
            // Equality of the wrapper reduces entirely to TelnoNorUpdate.equals, with two nulls
            // counting as equal.
            if (!Intrinsics.areEqual(this.telnoNorUpdate, arguments.telnoNorUpdate)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Requires a non-null telnoNorUpdate. The JSON adapter never builds an Arguments
            // without one.
            return this.telnoNorUpdate.hashCode();
        }

        @Override
        public String toString() {
            return "Arguments(telnoNorUpdate=" + this.telnoNorUpdate + ")";
        }
    }

    @Override
    public String getMarker() {
        return this.marker;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ImnSetUserRequest)) return false;
        ImnSetUserRequest that = (ImnSetUserRequest) o;
        return Intrinsics.areEqual(marker, that.marker) && time == that.time && wasApplied == that.wasApplied && arguments.equals(that.arguments);
    }

    @Override
    public int hashCode() {
        int result = marker.hashCode();
        result = 31 * result + (int) (time ^ (time >>> 32));
        result = 31 * result + (wasApplied ? 1231 : 1237);
        // Hashes telnoNorUpdate directly, which gives the same value as arguments.hashCode(), so
        // this stays consistent with equals comparing arguments.
        result = 31 * result + arguments.telnoNorUpdate.hashCode();
        return result;
    }

    @Override
    public String toJson(Moshi moshi) {
        // A new adapter is created per call. The output is an object with the single key
        // telnoNorUpdate and omits marker, time and wasApplied.
        return new ImnSetUserRequest_ArgumentsJsonAdapter(moshi).toJson(arguments);
    }

    @Override
    public String toString() {
        return "ImnSetUserRequest(marker=" + marker + ", time=" + time + ", wasApplied=" + wasApplied + ", arguments=" + arguments + ')';
    }
}
