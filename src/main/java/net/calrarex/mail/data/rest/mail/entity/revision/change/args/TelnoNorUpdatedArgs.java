/*
 * Models a JSON settings payload as nested value classes: a top-level mode string plus Folder,
 * Category, Rules and Notification groups, where Rules splits into sender, icon, attachment and
 * subject criteria, and Category splits into Primary, SocialNet and Commercial. Each class takes
 * all its values through one constructor whose @Json names bind parameters to JSON keys, and keeps
 * them in public final fields. Each class has equals and hashCode built from all of its fields,
 * and a copy method that builds a fresh instance. Nothing is validated: every reference field may
 * be null, and only the primitive boolean flags are guaranteed present.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import lists.ListStringHelper;

import strings.StringJoiner;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class TelnoNorUpdatedArgs {
    /**
     * Free-form text that is never checked against a fixed set of values here;
     * TelnoNorUpdatedArgsJsonAdapter passes null when the "mode" key is absent.
     */
    public final String mode;
    public final Folder folder;
    public final Category category;
    public final Rules rules;
    public final Notification notification;

    /**
     * Stores each argument exactly as given, with no null checks and no copies, so a caller keeps
     * sharing any nested object it passes in.
     */
    public TelnoNorUpdatedArgs(@Json(name = "mode") String mode,
                                @Json(name = "folder") Folder folder,
                                @Json(name = "category") Category category,
                                @Json(name = "rules") Rules rules,
                                @Json(name = "notification") Notification notification) {
        this.mode = mode;
        this.folder = folder;
        this.category = category;
        this.rules = rules;
        this.notification = notification;
    }

    @Override
    public final String toString() {
        // Renders fields in constructor order, delegating to each nested group's own toString; a
        // null field prints as "null".
        return "TelnoNorUpdatedArgs(mode="
                + mode
                + ", folder="
                + folder
                + ", category="
                + category
                + ", rules="
                + rules
                + ", notification="
                + notification
                + ")";
    }

    @Override
    public final int hashCode() {
        String str = mode;
        // Starts the usual 31-multiplier chain, in which each null field contributes 0; the result
        // equals hash(mode)*31^4 + hash(folder)*31^3 + hash(category)*31^2 + hash(rules)*31 +
        // hash(notification), with int overflow wrapping silently. Example: mode "a" (hash 97)
        // with all else null gives 97*923521 = 89581537.
        int hashCode = 31 * (str == null ? 0 : str.hashCode());
        Folder folder = this.folder;
        // Folder.hashCode() hashes only the list, so this stays consistent with Folder.equals.
        int hashCode2 = (hashCode + (folder == null ? 0 : folder.hashCode())) * 31;
        Category category = this.category;
        int hashCode3 = (hashCode2 + (category == null ? 0 : category.hashCode())) * 31;
        Rules rules = this.rules;
        int hashCode4 = (hashCode3 + (rules == null ? 0 : rules.hashCode())) * 31;
        Notification notification = this.notification;
        // The last field is added without a further multiplication, which closes the chain.
        return hashCode4 + (notification != null ? notification.hashCode() : 0);
    }

    public final Rules getRules() {
        // This is the only getter; the other fields are read directly as public finals.
        return this.rules;
    }

    /**
     * Every argument is required and none defaults to this instance's value, so to change one
     * field the caller must pass the other four back from this object.
     */
    public final TelnoNorUpdatedArgs copy(@Json(name = "mode") String str,
                                            @Json(name = "folder") Folder folder,
                                            @Json(name = "category") Category category,
                                            @Json(name = "rules") Rules rules,
                                            @Json(name = "notification") Notification notification) {
        return new TelnoNorUpdatedArgs(str, folder, category, rules, notification);
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-cut; the instanceof test below also returns false for null.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TelnoNorUpdatedArgs)) {
            return false;
        }
        TelnoNorUpdatedArgs telnoNorUpdatedArgs = (TelnoNorUpdatedArgs) obj;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so an object
        // with all fields null equals any other such object; the comparisons stop at the first
        // mismatch.
        return Intrinsics.areEqual(this.mode, telnoNorUpdatedArgs.mode) && Intrinsics.areEqual(this.folder, telnoNorUpdatedArgs.folder) && Intrinsics.areEqual(this.category, telnoNorUpdatedArgs.category) && Intrinsics.areEqual(this.rules, telnoNorUpdatedArgs.rules) && Intrinsics.areEqual(this.notification, telnoNorUpdatedArgs.notification);
    }

    /**
     * Three primitive flags, so unlike the enabled fields of the rule groups these can never be
     * null.
     */
    @JsonClass(generateAdapter = true)
    public static final class Notification {

        public final boolean includeSubject;
        public final boolean includeSender;
        public final boolean groupTogether;

        public Notification(@Json(name = "include_subject") boolean includeSubject,
                            @Json(name = "include_sender") boolean includeSender,
                            @Json(name = "group_together") boolean groupTogether) {
            this.includeSubject = includeSubject;
            this.includeSender = includeSender;
            this.groupTogether = groupTogether;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("Notification(includeSubject=");
            sb.append(includeSubject);
            sb.append(", includeSender=");
            sb.append(includeSender);
            sb.append(", groupTogether=");
            return StringJoiner.appendWithSuffix(")", sb, groupTogether);
        }

        /**
         * Worked value for all three flags true: 1231*31 = 38161, plus 1231 gives 39392, times 31
         * gives 1221152, plus 1231 gives 1222383.
         */
        @Override
        public final int hashCode() {
            // 1231 / 1237 are the hash codes of Boolean.TRUE / Boolean.FALSE
            return ((((includeSubject ? 1231 : 1237) * 31)
                    + (includeSender ? 1231 : 1237))
                    * 31)
                    + (groupTogether ? 1231 : 1237);
        }

        public final Notification copy(@Json(name = "include_subject") boolean includeSubject, @Json(name = "include_sender") boolean includeSender, @Json(name = "group_together") boolean groupTogether) {
            return new Notification(includeSubject, includeSender, groupTogether);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Notification)) {
                return false;
            }
            Notification notification = (Notification) obj;
            // Primitive flags are compared with ==, so no null handling is needed.
            return this.includeSubject == notification.includeSubject && this.includeSender == notification.includeSender && this.groupTogether == notification.groupTogether;
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class Rules {

        public final BySender bySender;
        public final ByIcon byIcon;
        public final ByAttachment byAttachment;
        public final BySubject bySubject;

        public Rules(@Json(name = "by_sender") BySender bySender,
                     @Json(name = "by_icon") ByIcon byIcon,
                     @Json(name = "by_attachment") ByAttachment byAttachment,
                     @Json(name = "by_subject") BySubject bySubject) {
            this.bySender = bySender;
            this.byIcon = byIcon;
            this.byAttachment = byAttachment;
            this.bySubject = bySubject;
        }

        @Override
        public final String toString() {
            return "Rules(bySender="
                    + bySender
                    + ", byIcon="
                    + byIcon
                    + ", byAttachment="
                    + byAttachment
                    + ", bySubject="
                    + bySubject
                    + ")";
        }

        @Override
        public final int hashCode() {
            BySender bySender = this.bySender;
            // Same 31-multiplier chain as the outer class, with nulls contributing 0.
            int hashCode = 31 * (bySender == null ? 0 : bySender.hashCode());
            ByIcon byIcon = this.byIcon;
            int hashCode2 = (hashCode + (byIcon == null ? 0 : byIcon.hashCode())) * 31;
            ByAttachment byAttachment = this.byAttachment;
            int hashCode3 = (hashCode2 + (byAttachment == null ? 0 : byAttachment.hashCode())) * 31;
            BySubject bySubject = this.bySubject;
            return hashCode3 + (bySubject != null ? bySubject.hashCode() : 0);
        }

        public final Rules copy(@Json(name = "by_sender") BySender bySender,
                                @Json(name = "by_icon") ByIcon byIcon,
                                @Json(name = "by_attachment") ByAttachment byAttachment,
                                @Json(name = "by_subject") BySubject bySubject) {
            return new Rules(bySender, byIcon, byAttachment, bySubject);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Rules)) {
                return false;
            }
            Rules rules = (Rules) obj;
            return Intrinsics.areEqual(this.bySender, rules.bySender) && Intrinsics.areEqual(this.byIcon, rules.byIcon) && Intrinsics.areEqual(this.byAttachment, rules.byAttachment) && Intrinsics.areEqual(this.bySubject, rules.bySubject);
        }

        @JsonClass(generateAdapter = true)
        public static final class BySender {

            public final Boolean enabled;
            public final String mode;
            public final List<String> contacts;
            public final List<String> blacklist;

            public BySender(@Json(name = "enabled") Boolean bool,
                            @Json(name = "mode") String str,
                            @Json(name = "contacts") List<String> list,
                            @Json(name = "blacklist") List<String> blacklist) {
                // The lists are stored by reference; if the caller later mutates a passed list,
                // this object's equals and hashCode change with it, so don't mutate such a list
                // while the object sits in a hash-based collection.
                this.enabled = bool;
                this.mode = str;
                this.contacts = list;
                this.blacklist = blacklist;
            }

            @Override
            public final String toString() {
                // The labels contactList and blackList differ from the JSON keys contacts and
                // blacklist, so log output won't match a search for the wire names.
                return "BySender(enabled="
                        + enabled
                        + ", mode="
                        + mode
                        + ", contactList="
                        + contacts
                        + ", blackList="
                        + blacklist
                        + ")";
            }

            public final BySender copy(@Json(name = "enabled") Boolean bool,
                                        @Json(name = "mode") String mode,
                                        @Json(name = "contacts") List<String> contacts,
                                        @Json(name = "blacklist") List<String> blacklist) {
                return new BySender(bool, mode, contacts, blacklist);
            }

            @Override
            public final int hashCode() {
                Boolean bool = enabled;
                int hashCode = 31 * (bool == null ? 0 : bool.hashCode());
                String mode = this.mode;
                int hashCode2 = (hashCode + (mode == null ? 0 : mode.hashCode())) * 31;
                List<String> contacts = this.contacts;
                // List.hashCode depends on element order, so the same contacts listed in another
                // order give a different hash.
                int hashCode3 = (hashCode2 + (contacts == null ? 0 : contacts.hashCode())) * 31;
                List<String> blacklist = this.blacklist;
                return hashCode3 + (blacklist != null ? blacklist.hashCode() : 0);
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof BySender)) {
                    return false;
                }
                BySender bySender = (BySender) obj;
                // List equality is order-sensitive too, so reordered contacts or blacklist entries
                // make two otherwise identical BySender objects unequal.
                return Intrinsics.areEqual(this.enabled, bySender.enabled) && Intrinsics.areEqual(this.mode, bySender.mode) && Intrinsics.areEqual(this.contacts, bySender.contacts) && Intrinsics.areEqual(this.blacklist, bySender.blacklist);
            }
        }

        @JsonClass(generateAdapter = true)
        public static final class BySubject {

            public final Boolean enabled;
            public final List<String> keywords;

            public BySubject(@Json(name = "enabled") Boolean bool,
                             @Json(name = "keywords") List<String> list) {
                this.enabled = bool;
                this.keywords = list;
            }

            @Override
            public final int hashCode() {
                Boolean bool = enabled;
                // Two-field chain: hash(enabled)*31 + hash(keywords), with nulls as 0; for
                // example, enabled true (1231) and a null list give 38161.
                int hashCode = 31 * (bool == null ? 0 : bool.hashCode());
                List<String> list = this.keywords;
                return hashCode + (list != null ? list.hashCode() : 0);
            }

            @Override
            public final String toString() {
                return "BySubject(enabled="
                        + enabled
                        + ", keywordList="
                        + keywords
                        + ")";
            }

            public final BySubject copy(@Json(name = "enabled") Boolean bool,
                                        @Json(name = "keywords") List<String> keywords) {
                return new BySubject(bool, keywords);
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof BySubject)) {
                    return false;
                }
                BySubject bySubject = (BySubject) obj;
                return Intrinsics.areEqual(this.enabled, bySubject.enabled) && Intrinsics.areEqual(this.keywords, bySubject.keywords);
            }
        }

        @JsonClass(generateAdapter = true)
        public static final class ByIcon {

            public final Boolean enabled;
            public final List<Byte> icons;

            public ByIcon(@Json(name = "enabled") Boolean bool,
                          @Json(name = "icons") List<Byte> list) {
                this.enabled = bool;
                this.icons = list;
            }

            @Override
            public final String toString() {
                return "ByIcon(enabled="
                        + enabled
                        + ", iconList="
                        + icons
                        + ")";
            }

            @Override
            public final int hashCode() {
                Boolean bool = enabled;
                int hashCode = 31 * (bool == null ? 0 : bool.hashCode());
                List<Byte> list = icons;
                return hashCode + (list != null ? list.hashCode() : 0);
            }

            public final ByIcon copy(@Json(name = "enabled") Boolean bool,
                                     @Json(name = "icons") List<Byte> icons) {
                return new ByIcon(bool, icons);
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ByIcon)) {
                    return false;
                }
                ByIcon byIcon = (ByIcon) obj;
                // The icons lists match only with the same Byte values in the same order.
                return Intrinsics.areEqual(this.enabled, byIcon.enabled) && Intrinsics.areEqual(this.icons, byIcon.icons);
            }
        }

        @JsonClass(generateAdapter = true)
        public static final class ByAttachment {

            public final Boolean enabled;
            public final List<String> keywords;

            public ByAttachment(@Json(name = "enabled") Boolean bool,
                                @Json(name = "keywords") List<String> list) {
                this.enabled = bool;
                this.keywords = list;
            }

            @Override
            public final int hashCode() {
                Boolean bool = enabled;
                int hashCode = 31 * (bool == null ? 0 : bool.hashCode());
                List<String> list = keywords;
                return hashCode + (list != null ? list.hashCode() : 0);
            }

            @Override
            public final String toString() {
                return "ByAttachment(enabled="
                        + enabled
                        + ", keywordList="
                        + keywords
                        + ")";
            }

            public final ByAttachment copy(@Json(name = "enabled") Boolean bool,
                                           @Json(name = "keywords") List<String> keywords) {
                return new ByAttachment(bool, keywords);
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ByAttachment)) {
                    return false;
                }
                ByAttachment byAttachment = (ByAttachment) obj;
                return Intrinsics.areEqual(this.enabled, byAttachment.enabled) && Intrinsics.areEqual(this.keywords, byAttachment.keywords);
            }
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class Folder {

        public final List<Long> excluded;

        public Folder(@Json(name = "excluded") List<Long> list) {
            this.excluded = list;
        }

        @Override
        public final int hashCode() {
            return excluded == null ? 0 : excluded.hashCode();
        }

        @Override
        public final String toString() {
            return ListStringHelper.appendWithSuffix(")", new StringBuilder("Folder(excludedList="), excluded);
        }

        public final Folder copy(@Json(name = "excluded") List<Long> list) {
            return new Folder(list);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // A pattern-free instanceof branch: a non-Folder object, null included, falls through
            // to false.
            if (obj instanceof Folder) {
                return Intrinsics.areEqual(excluded, ((Folder) obj).excluded);
            }
            return false;
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class Category {

        public final Primary primary;
        public final SocialNet socialNet;
        public final Commercial commercial;

        public Category(@Json(name = "primary") Primary primary,
                        @Json(name = "social_net") SocialNet socialNet,
                        @Json(name = "commercial") Commercial commercial) {
            this.primary = primary;
            this.socialNet = socialNet;
            this.commercial = commercial;
        }

        @Override
        public final String toString() {
            return "Category(primary="
                    + primary
                    + ", socialNet="
                    + socialNet
                    + ", commercial="
                    + commercial
                    + ")";
        }

        @Override
        public final int hashCode() {
            Primary primary = this.primary;
            int hashCode = 31 * (primary == null ? 0 : primary.hashCode());
            SocialNet socialNet = this.socialNet;
            int hashCode2 = (hashCode + (socialNet == null ? 0 : socialNet.hashCode())) * 31;
            Commercial commercial = this.commercial;
            // Three-field chain, hash(primary)*961 + hash(socialNet)*31 + hash(commercial), with
            // nulls as 0.
            return hashCode2 + (commercial != null ? commercial.hashCode() : 0);
        }

        public final Category copy(@Json(name = "primary") Primary primary,
                                    @Json(name = "social_net") SocialNet socialNet,
                                    @Json(name = "commercial") Commercial commercial) {
            return new Category(primary, socialNet, commercial);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Category)) {
                return false;
            }
            Category category = (Category) obj;
            return Intrinsics.areEqual(this.primary, category.primary) && Intrinsics.areEqual(this.socialNet, category.socialNet) && Intrinsics.areEqual(this.commercial, category.commercial);
        }

        @JsonClass(generateAdapter = true)
        public static final class SocialNet {

            public final Boolean enabled;
            public final List<String> networks;

            public SocialNet(@Json(name = "enabled") Boolean bool,
                             @Json(name = "networks") List<String> list) {
                this.enabled = bool;
                this.networks = list;
            }

            @Override
            public final String toString() {
                return "SocialNet(enabled="
                        + enabled
                        + ", networkList="
                        + networks
                        + ")";
            }

            @Override
            public final int hashCode() {
                Boolean bool = enabled;
                int hashCode = 31 * (bool == null ? 0 : bool.hashCode());
                List<String> list = networks;
                return hashCode + (list != null ? list.hashCode() : 0);
            }

            public final SocialNet copy(@Json(name = "enabled") Boolean bool,
                                        @Json(name = "networks") List<String> networks) {
                return new SocialNet(bool, networks);
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SocialNet)) {
                    return false;
                }
                SocialNet socialNet = (SocialNet) obj;
                // Both the nullable flag and the order-sensitive list must match.
                return Intrinsics.areEqual(this.enabled, socialNet.enabled) && Intrinsics.areEqual(this.networks, socialNet.networks);
            }
        }

        @JsonClass(generateAdapter = true)
        public static final class Primary {

            /**
             * Primitive flag; TelnoNorUpdatedArgs_CategoryJsonAdapter reads this group through its
             * own generated adapter.
             */
            public final boolean enabled;

            public Primary(@Json(name = "enabled") boolean enabled) {
                this.enabled = enabled;
            }

            @Override
            public final int hashCode() {
                // Gives 1231 for true and 1237 for false, the same values Boolean.hashCode
                // returns.
                return enabled ? 1231 : 1237;
            }

            @Override
            public final String toString() {
                StringBuilder sb = new StringBuilder("Primary(enabled=");
                return StringJoiner.appendWithSuffix(")", sb, enabled);
            }

            public final Primary copy(@Json(name = "enabled") boolean enabled) {
                return new Primary(enabled);
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (obj instanceof Primary) {
                    return enabled == ((Primary) obj).enabled;
                }
                return false;
            }
        }

        @JsonClass(generateAdapter = true)
        public static final class Commercial {

            public final boolean enabled;

            public Commercial(@Json(name = "enabled") boolean enabled) {
                this.enabled = enabled;
            }

            @Override
            public final int hashCode() {
                return enabled ? 1231 : 1237;
            }

            @Override
            public final String toString() {
                StringBuilder sb = new StringBuilder("Commercial(enabled=");
                return StringJoiner.appendWithSuffix(")", sb, enabled);
            }

            public final Commercial copy(@Json(name = "enabled") boolean enabled) {
                return new Commercial(enabled);
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (obj instanceof Commercial) {
                    return enabled == ((Commercial) obj).enabled;
                }
                return false;
            }
        }
    }
}
