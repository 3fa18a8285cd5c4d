/*
 * Passed together with selectContactsMode's update to updateTelnoNor. It is applied to an update
 * and a list of sender contacts. Every other field read from the source update, including nulls,
 * is carried into the copy unchanged.
 */
package settings.notificationrulesender;

import mail.imn.config.ContactFilterMode;
import mail.imn.config.ImnSubscriptionMode;

import java.util.List;

import net.calrarex.mail.common.model.mail.imn.TelnoNorUpdate;
import net.calrarex.mail.common.model.mail.imn.SocialNet;

import kotlin.jvm.functions.Function2;

/**
 * Copies an update, replacing its sender contact list with the given one.
 */
public final class TelnoNorUpdateMerger implements Function2 {
    /**
     * The merger holds no state, so one shared instance serves every call.
     */
    public static final TelnoNorUpdateMerger INSTANCE = new TelnoNorUpdateMerger();

    @Override
    public final Object invoke(Object p0, Object p1) {
        TelnoNorUpdate current = (TelnoNorUpdate) p0;
        // This is an unchecked cast; the elements are treated as Strings only because of the
        // declared type.
        List<String> contactList = (List) p1;
        ImnSubscriptionMode mode = current.mode;
        Boolean bool = current.includeSender;
        Boolean bool2 = current.groupTogether;
        List<Long> folders = current.excludedFolderIdList;
        Boolean bool3 = current.categoryPrimaryEnabled;
        Boolean bool4 = current.categorySocialNetEnabled;
        List<SocialNet> socialNets = current.categorySocialNetList;
        Boolean bool5 = current.categoryCommercialEnabled;
        Boolean bool6 = current.ruleBySenderEnabled;
        ContactFilterMode filterMode = current.ruleBySenderMode;
        List<String> blackList = current.ruleBySenderBlackList;
        Boolean bool7 = current.ruleByIconEnabled;
        List<Byte> iconList = current.ruleByIconIconList;
        Boolean bool8 = current.ruleByAttachmentEnabled;
        List<String> attachmentList = current.ruleByAttachmentKeywordList;
        Boolean bool9 = current.ruleBySubjectEnabled;
        List<String> subjectList = current.ruleBySubjectKeywordList;
        Boolean bool10 = current.includeSubject;
        // The constructor order differs from the read order. includeSender and groupTogether go
        // last, and contactList sits ninth, between ruleBySenderMode and ruleBySenderBlackList.
        // Swapping two arguments of the same type would still compile but would mix up the fields.
        return new TelnoNorUpdate(mode, folders, bool3, bool4, socialNets, bool5, bool6, filterMode, contactList, blackList, bool7, iconList, bool8, attachmentList, bool9, subjectList, bool10, bool, bool2);
    }
}
