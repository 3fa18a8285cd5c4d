/*
 * Holds a settings tree as immutable values that Moshi builds from and writes to JSON: a top-level
 * mode string plus folder, category, rules and notification sections, each a nested class whose
 * constructor parameters carry the JSON key names. Every class follows one pattern: public final
 * fields set only by the constructor, a copy method taking all values, equals comparing fields in
 * constructor order with null-tolerant Intrinsics.areEqual, a 31-based hashCode over the same
 * fields, and a toString listing them. Where a hashCode calls hashCode on a reference field
 * directly, a null there makes it throw even though equals would accept it.
 */
package net.calrarex.mail.data.rest.mail.entity.imn;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import hashing.HashCombiner;
import hashing.ListHashCombiner;
import hash.ListStringHelper;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import text.BooleanStringHelper;

@JsonClass(generateAdapter = true)
public final class ImnGetConfig {
    public final Category category;
    public final Folder folder;
    /**
     * Read from the "mode" key. It is the first value equals compares and hashCode folds.
     */
    public final String mode;
    public final Notification notification;
    public final Rules rules;

    /**
     * Per-category switches read from the keys primary, social_net and commercial. Only the social
     * network entry carries more than a flag.
     */
    @JsonClass(generateAdapter = true)
    public static final class Category {
        public final Commercial commercial;
        public final Primary primary;
        public final SocialNet socialNet;

        /**
         * Single-flag section. Two instances are equal exactly when their flags match, and the
         * hash is Boolean's: 1231 for true, 1237 for false.
         */
        @JsonClass(generateAdapter = true)
        public static final class Commercial {
            public final boolean enabled;

            public Commercial(@Json(name = "enabled") boolean enabled) {
                this.enabled = enabled;
            }

            /**
             * There are no defaults, so the caller passes the flag even when it is unchanged. The
             * original instance stays as it is because its field is final.
             */
            public final Commercial copy(@Json(name = "enabled") boolean enabled) {
                return new Commercial(enabled);
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                // The instanceof test rejects null and any other type before the flag is compared.
                if (!(obj instanceof Commercial) || this.enabled != ((Commercial) obj).enabled) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return this.enabled ? 1231 : 1237;
            }

            @Override
            public String toString() {
                return BooleanStringHelper.join(")", new StringBuilder("Commercial(enabled="), this.enabled);
            }
        }

        /**
         * Same shape and hash as Commercial. A Primary and a Commercial with the same flag share a
         * hash, but the instanceof test keeps them unequal.
         */
        @JsonClass(generateAdapter = true)
        public static final class Primary {
            public final boolean enabled;

            public Primary(@Json(name = "enabled") boolean enabled) {
                this.enabled = enabled;
            }

            public final Primary copy(@Json(name = "enabled") boolean enabled) {
                return new Primary(enabled);
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Primary) || this.enabled != ((Primary) obj).enabled) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return this.enabled ? 1231 : 1237;
            }

            @Override
            public String toString() {
                return BooleanStringHelper.join(")", new StringBuilder("Primary(enabled="), this.enabled);
            }
        }

        /**
         * Flag plus the list read from the "networks" key, which is stored as networkList.
         */
        @JsonClass(generateAdapter = true)
        public static final class SocialNet {
            public final boolean enabled;
            public final List<String> networkList;

            public SocialNet(@Json(name = "enabled") boolean enabled, @Json(name = "networks") List<String> networkList) {
                this.enabled = enabled;
                // The list reference is stored as passed in.
                this.networkList = networkList;
            }

            public final SocialNet copy(@Json(name = "enabled") boolean enabled, @Json(name = "networks") List<String> networkList) {
                return new SocialNet(enabled, networkList);
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SocialNet)) {
                    return false;
                }
                SocialNet socialNet = (SocialNet) obj;
                // Intrinsics.areEqual treats two null lists as equal, but hashCode below would
                // throw on a null list.
                if (this.enabled != socialNet.enabled || !Intrinsics.areEqual(this.networkList, socialNet.networkList)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Example: enabled true with an empty list gives 1231*31 + 1 = 38162, since an
                // empty List hashes to 1.
                return ((this.enabled ? 1231 : 1237) * 31) + this.networkList.hashCode();
            }

            @Override
            public String toString() {
                StringBuilder sb = new StringBuilder();
                sb.append("SocialNet(enabled=").append(this.enabled).append(", networkList=").append(this.networkList).append(")");
                return sb.toString();
            }
        }

        /**
         * The parameter order primary, social_net, commercial differs from the field declaration
         * order. equals, hashCode and toString all follow the parameter order.
         */
        public Category(@Json(name = "primary") Primary primary, @Json(name = "social_net") SocialNet socialNet, @Json(name = "commercial") Commercial commercial) {
            this.primary = primary;
            this.socialNet = socialNet;
            this.commercial = commercial;
        }

        public final Category copy(@Json(name = "primary") Primary primary, @Json(name = "social_net") SocialNet socialNet, @Json(name = "commercial") Commercial commercial) {
            return new Category(primary, socialNet, commercial);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Category)) {
                return false;
            }
            Category category = (Category) obj;
            if (!Intrinsics.areEqual(this.primary, category.primary) || !Intrinsics.areEqual(this.socialNet, category.socialNet) || !Intrinsics.areEqual(this.commercial, category.commercial)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Standard multiply-by-31 fold in parameter order, ((p*31)+s)*31+c. A null section
            // throws here.
            return (((this.primary.hashCode() * 31) + this.socialNet.hashCode()) * 31) + this.commercial.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Category(primary=").append(this.primary).append(", socialNet=").append(this.socialNet).append(", commercial=").append(this.commercial).append(")");
            return sb.toString();
        }
    }

    /**
     * Wraps the list from the "excluded" key. Its hash is the list's own hash, and
     * ImnGetConfig.hashCode reads excludedList directly instead of calling this.
     */
    @JsonClass(generateAdapter = true)
    public static final class Folder {
        public final List<Long> excludedList;

        public Folder(@Json(name = "excluded") List<Long> excludedList) {
            this.excludedList = excludedList;
        }

        public final Folder copy(@Json(name = "excluded") List<Long> excludedList) {
            return new Folder(excludedList);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The list is the only state, so folders are equal exactly when their lists are equal
            // under List.equals, which compares elements in order.
            if (!(obj instanceof Folder) || !Intrinsics.areEqual(this.excludedList, ((Folder) obj).excludedList)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.excludedList.hashCode();
        }

        @Override
        public String toString() {
            return ListStringHelper.join(")", new StringBuilder("Folder(excludedList="), this.excludedList);
        }
    }

    /**
     * Three flags read from include_subject, include_sender and group_together. The fields are
     * declared in the reverse of the constructor order, but every method here uses the constructor
     * order.
     */
    @JsonClass(generateAdapter = true)
    public static final class Notification {
        public final boolean groupTogether;
        public final boolean includeSender;
        public final boolean includeSubject;

        public Notification(@Json(name = "include_subject") boolean includeSubject, @Json(name = "include_sender") boolean includeSender, @Json(name = "group_together") boolean groupTogether) {
            this.includeSubject = includeSubject;
            this.includeSender = includeSender;
            this.groupTogether = groupTogether;
        }

        /**
         * Arguments are positional and all three are booleans, so swapping two of them compiles
         * without error yet changes the meaning.
         */
        public final Notification copy(@Json(name = "include_subject") boolean includeSubject, @Json(name = "include_sender") boolean includeSender, @Json(name = "group_together") boolean groupTogether) {
            return new Notification(includeSubject, includeSender, groupTogether);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Notification)) {
                return false;
            }
            Notification notification = (Notification) obj;
            if (this.includeSubject != notification.includeSubject || this.includeSender != notification.includeSender || this.groupTogether != notification.groupTogether) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example: subject true, sender false, group true gives ((1231*31)+1237)*31+1231 =
            // 1222569.
            return ((((this.includeSubject ? 1231 : 1237) * 31) + (this.includeSender ? 1231 : 1237)) * 31) + (this.groupTogether ? 1231 : 1237);
        }

        @Override
        public String toString() {
            return BooleanStringHelper.join(")",
                    new StringBuilder("Notification(includeSubject=").append(this.includeSubject).append(", includeSender=").append(this.includeSender)
                    .append(", groupTogether="), this.groupTogether);
        }
    }

    /**
     * Filter rules read from the keys by_sender, by_icon, by_attachment and by_subject. Each rule
     * has its own enabled flag next to its data.
     */
    @JsonClass(generateAdapter = true)
    public static final class Rules {
        public final ByAttachment byAttachment;
        public final ByIcon byIcon;
        public final BySender bySender;
        public final BySubject bySubject;

        /**
         * Attachment rule: a flag plus the list from the "keywords" key.
         */
        @JsonClass(generateAdapter = true)
        public static final class ByAttachment {
            public final boolean enabled;
            public final List<String> keywordList;

            public ByAttachment(@Json(name = "enabled") boolean enabled, @Json(name = "keywords") List<String> keywordList) {
                this.enabled = enabled;
                this.keywordList = keywordList;
            }

            public final ByAttachment copy(@Json(name = "enabled") boolean enabled, @Json(name = "keywords") List<String> keywordList) {
                return new ByAttachment(enabled, keywordList);
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ByAttachment)) {
                    return false;
                }
                ByAttachment byAttachment = (ByAttachment) obj;
                if (this.enabled != byAttachment.enabled || !Intrinsics.areEqual(this.keywordList, byAttachment.keywordList)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // The flag hash is multiplied by 31 before the list hash is added, so the flag and
                // the list do not contribute symmetrically.
                return ((this.enabled ? 1231 : 1237) * 31) + this.keywordList.hashCode();
            }

            @Override
            public String toString() {
                StringBuilder sb = new StringBuilder();
                sb.append("ByAttachment(enabled=").append(this.enabled).append(", keywordList=").append(this.keywordList).append(")");
                return sb.toString();
            }
        }

        /**
         * Icon rule. The "icons" key is read as a list of Byte values, so each JSON element must
         * fit Moshi's byte conversion.
         */
        @JsonClass(generateAdapter = true)
        public static final class ByIcon {
            public final boolean enabled;
            public final List<Byte> iconList;

            public ByIcon(@Json(name = "enabled") boolean enabled, @Json(name = "icons") List<Byte> iconList) {
                this.enabled = enabled;
                this.iconList = iconList;
            }

            public final ByIcon copy(@Json(name = "enabled") boolean enabled, @Json(name = "icons") List<Byte> iconList) {
                return new ByIcon(enabled, iconList);
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ByIcon)) {
                    return false;
                }
                ByIcon byIcon = (ByIcon) obj;
                if (this.enabled != byIcon.enabled || !Intrinsics.areEqual(this.iconList, byIcon.iconList)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Byte lists hash element by element through List.hashCode, so the order of the
                // icons matters.
                return ((this.enabled ? 1231 : 1237) * 31) + this.iconList.hashCode();
            }

            @Override
            public String toString() {
                StringBuilder sb = new StringBuilder();
                sb.append("ByIcon(enabled=").append(this.enabled).append(", iconList=").append(this.iconList).append(")");
                return sb.toString();
            }
        }

        /**
         * Sender rule with a mode string and two string lists, read from the keys contacts and
         * blacklist.
         */
        @JsonClass(generateAdapter = true)
        public static final class BySender {
            public final List<String> blackList;
            public final boolean enabled;
            public final List<String> contactList;
            public final String mode;

            /**
             * The parameter order enabled, mode, contacts, blacklist differs from the field
             * declaration order, which begins with blackList.
             */
            public BySender(@Json(name = "enabled") boolean enabled, @Json(name = "mode") String mode, @Json(name = "contacts") List<String> contactList, @Json(name = "blacklist") List<String> blackList) {
                this.enabled = enabled;
                this.mode = mode;
                this.contactList = contactList;
                this.blackList = blackList;
            }

            public final BySender copy(@Json(name = "enabled") boolean enabled, @Json(name = "mode") String mode, @Json(name = "contacts") List<String> contactList, @Json(name = "blacklist") List<String> blackList) {
                return new BySender(enabled, mode, contactList, blackList);
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof BySender)) {
                    return false;
                }
                BySender bySender = (BySender) obj;
                // All four values take part, in constructor order, and they are the same four that
                // hashCode uses.
                if (this.enabled != bySender.enabled || !Intrinsics.areEqual(this.mode, bySender.mode) || !Intrinsics.areEqual(this.contactList, bySender.contactList) || !Intrinsics.areEqual(this.blackList, bySender.blackList)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Folds the flag hash and mode through HashCombiner, then contactList through
                // ListHashCombiner, each step given 31. blackList's hash is added last.
                int modeHash = HashCombiner.combine((this.enabled ? 1231 : 1237) * 31, this.mode, 31);
                int contactsHash = ListHashCombiner.combine(this.contactList, modeHash, 31);
                return this.blackList.hashCode() + contactsHash;
            }

            @Override
            public String toString() {
                StringBuilder sb = new StringBuilder();
                sb.append("BySender(enabled=").append(this.enabled).append(", mode=").append(this.mode).append(", contactList=").append(this.contactList).append(", blackList=").append(this.blackList).append(")");
                return sb.toString();
            }
        }

        /**
         * Subject rule with the same shape and hash formula as ByAttachment. Its separate type
         * keeps the two from being equal to each other.
         */
        @JsonClass(generateAdapter = true)
        public static final class BySubject {
            public final boolean enabled;
            public final List<String> keywordList;

            public BySubject(@Json(name = "enabled") boolean enabled, @Json(name = "keywords") List<String> keywordList) {
                this.enabled = enabled;
                this.keywordList = keywordList;
            }

            public final BySubject copy(@Json(name = "enabled") boolean enabled, @Json(name = "keywords") List<String> keywordList) {
                return new BySubject(enabled, keywordList);
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof BySubject)) {
                    return false;
                }
                BySubject bySubject = (BySubject) obj;
                if (this.enabled != bySubject.enabled || !Intrinsics.areEqual(this.keywordList, bySubject.keywordList)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return ((this.enabled ? 1231 : 1237) * 31) + this.keywordList.hashCode();
            }

            @Override
            public String toString() {
                StringBuilder sb = new StringBuilder();
                sb.append("BySubject(enabled=").append(this.enabled).append(", keywordList=").append(this.keywordList).append(")");
                return sb.toString();
            }
        }

        /**
         * The constructor order is sender, icon, attachment, subject, and the fields, equals,
         * hashCode and toString all keep it.
         */
        public Rules(@Json(name = "by_sender") BySender bySender, @Json(name = "by_icon") ByIcon byIcon, @Json(name = "by_attachment") ByAttachment byAttachment, @Json(name = "by_subject") BySubject bySubject) {
            this.bySender = bySender;
            this.byIcon = byIcon;
            this.byAttachment = byAttachment;
            this.bySubject = bySubject;
        }

        public final Rules copy(@Json(name = "by_sender") BySender bySender, @Json(name = "by_icon") ByIcon byIcon, @Json(name = "by_attachment") ByAttachment byAttachment, @Json(name = "by_subject") BySubject bySubject) {
            return new Rules(bySender, byIcon, byAttachment, bySubject);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Rules)) {
                return false;
            }
            Rules rules = (Rules) obj;
            if (!Intrinsics.areEqual(this.bySender, rules.bySender) || !Intrinsics.areEqual(this.byIcon, rules.byIcon) || !Intrinsics.areEqual(this.byAttachment, rules.byAttachment) || !Intrinsics.areEqual(this.bySubject, rules.bySubject)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Four-step multiply-by-31 fold of the rule hashes in constructor order. Any null rule
            // throws.
            return (((((this.bySender.hashCode() * 31) + this.byIcon.hashCode()) * 31) + this.byAttachment.hashCode()) * 31) + this.bySubject.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Rules(bySender=").append(this.bySender).append(", byIcon=").append(this.byIcon).append(", byAttachment=").append(this.byAttachment).append(", bySubject=").append(this.bySubject).append(")");
            return sb.toString();
        }
    }

    /**
     * The root's constructor order, mode, folder, category, rules, notification, sets the order in
     * which equals compares and hashCode folds.
     */
    public ImnGetConfig(@Json(name = "mode") String mode, @Json(name = "folder") Folder folder, @Json(name = "category") Category category, @Json(name = "rules") Rules rules, @Json(name = "notification") Notification notification) {
        this.mode = mode;
        this.folder = folder;
        this.category = category;
        this.rules = rules;
        this.notification = notification;
    }

    /**
     * Every section must be passed. To change one section, pass the others through from this
     * instance.
     */
    public final ImnGetConfig copy(@Json(name = "mode") String mode, @Json(name = "folder") Folder folder, @Json(name = "category") Category category, @Json(name = "rules") Rules rules, @Json(name = "notification") Notification notification) {
        return new ImnGetConfig(mode, folder, category, rules, notification);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImnGetConfig)) {
            return false;
        }
        ImnGetConfig imnGetConfig = (ImnGetConfig) obj;
        // Comparison stops at the first unequal section, and each section in turn compares its own
        // fields.
        if (!Intrinsics.areEqual(this.mode, imnGetConfig.mode) || !Intrinsics.areEqual(this.folder, imnGetConfig.folder) || !Intrinsics.areEqual(this.category, imnGetConfig.category) || !Intrinsics.areEqual(this.rules, imnGetConfig.rules) || !Intrinsics.areEqual(this.notification, imnGetConfig.notification)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null mode throws here before any other field is read.
        int modeHash = this.mode.hashCode() * 31;
        // Uses folder.excludedList, the only field that Folder.equals compares, instead of calling
        // Folder.hashCode. A null folder throws.
        int folderHash = ListHashCombiner.combine(this.folder.excludedList, modeHash, 31);
        // Category, rules and notification then join through the usual multiply-by-31 steps.
        return (((((folderHash + this.category.hashCode()) * 31) + this.rules.hashCode()) * 31) + this.notification.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Each section prints through its own toString, so the whole tree appears on one line.
        sb.append("ImnGetConfig(mode=").append(this.mode).append(", folder=").append(this.folder).append(", category=").append(this.category).append(", rules=").append(this.rules).append(", notification=").append(this.notification).append(")");
        return sb.toString();
    }
}
