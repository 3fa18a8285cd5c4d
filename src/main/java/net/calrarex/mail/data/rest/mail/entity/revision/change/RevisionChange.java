/*
 * Models each kind of change a mail revision can carry as a nested final subclass of one sealed
 * base. Every subclass but Unsupported wraps a single public args object, bound to the JSON key
 * "args" through Moshi annotations. Each subclass calls the private base constructor with a fixed
 * tag string. It offers copy to build a fresh instance around new args, and defines equals,
 * hashCode and toString around that args object. Equality always needs the exact same subclass
 * plus Intrinsics.areEqual on args, while several subclasses hash only one field of args.
 * Unsupported has no args and is reached through its INSTANCE singleton.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import net.calrarex.mail.data.rest.mail.entity.revision.change.args.AttachAddedArgs;
import net.calrarex.mail.data.rest.mail.entity.revision.change.args.AttachFlagsChangedArgs;
import net.calrarex.mail.data.rest.mail.entity.revision.change.args.AttachRemovedArgs;
import net.calrarex.mail.data.rest.mail.entity.revision.change.args.ConfigChangedArgs;
import net.calrarex.mail.data.rest.mail.entity.revision.change.args.ContactAddedArgs;
import net.calrarex.mail.data.rest.mail.entity.revision.change.args.ContactUpdatedArgs;
import net.calrarex.mail.data.rest.mail.entity.revision.change.args.ContactsAddedToGroupArgs;
import net.calrarex.mail.data.rest.mail.entity.revision.change.args.ContactsGroupAddedArgs;
import net.calrarex.mail.data.rest.mail.entity.revision.change.args.ContactsGroupRenamedArgs;
import net.calrarex.mail.data.rest.mail.entity.revision.change.args.ContactsGroupsRemovedArgs;
import net.calrarex.mail.data.rest.mail.entity.revision.change.args.ContactsRemovedArgs;
import net.calrarex.mail.data.rest.mail.entity.revision.change.args.ContactsRemovedFromGroupArgs;
import net.calrarex.mail.data.rest.mail.entity.revision.change.args.ContactsScoreUpdatedArgs;
import net.calrarex.mail.data.rest.mail.entity.revision.change.args.DeliveryFilterAddedArgs;
import net.calrarex.mail.data.rest.mail.entity.revision.change.args.DeliveryFilterMovedArgs;
import net.calrarex.mail.data.rest.mail.entity.revision.change.args.DeliveryFilterRemovedArgs;
import net.calrarex.mail.data.rest.mail.entity.revision.change.args.DeliveryFilterUpdatedArgs;
import net.calrarex.mail.data.rest.mail.entity.revision.change.args.DraftCreatedArgs;
import net.calrarex.mail.data.rest.mail.entity.revision.change.args.DraftSavedArgs;
import net.calrarex.mail.data.rest.mail.entity.revision.change.args.DraftSentArgs;
import net.calrarex.mail.data.rest.mail.entity.revision.change.args.FolderAddedArgs;
import net.calrarex.mail.data.rest.mail.entity.revision.change.args.FolderMovedArgs;
import net.calrarex.mail.data.rest.mail.entity.revision.change.args.FolderRemovedArgs;
import net.calrarex.mail.data.rest.mail.entity.revision.change.args.FolderRenamedArgs;
import net.calrarex.mail.data.rest.mail.entity.revision.change.args.ForwardingAddressAddedArgs;
import net.calrarex.mail.data.rest.mail.entity.revision.change.args.ForwardingAddressConfirmedArgs;
import net.calrarex.mail.data.rest.mail.entity.revision.change.args.ForwardingAddressRemovedArgs;
import net.calrarex.mail.data.rest.mail.entity.revision.change.args.ForwardingRequestRemovedArgs;
import net.calrarex.mail.data.rest.mail.entity.revision.change.args.ForwardingRequestSetArgs;
import net.calrarex.mail.data.rest.mail.entity.revision.change.args.IdentityAddedArgs;
import net.calrarex.mail.data.rest.mail.entity.revision.change.args.IdentityConfirmedArgs;
import net.calrarex.mail.data.rest.mail.entity.revision.change.args.IdentityEmailUpdatedArgs;
import net.calrarex.mail.data.rest.mail.entity.revision.change.args.IdentityNameUpdatedArgs;
import net.calrarex.mail.data.rest.mail.entity.revision.change.args.IdentityRemovedArgs;
import net.calrarex.mail.data.rest.mail.entity.revision.change.args.IdentitySetDefaultArgs;
import net.calrarex.mail.data.rest.mail.entity.revision.change.args.TelnoNorUpdatedArgs;
import net.calrarex.mail.data.rest.mail.entity.revision.change.args.MessageAddedArgs;
import net.calrarex.mail.data.rest.mail.entity.revision.change.args.MessagesFlagsChangedArgs;
import net.calrarex.mail.data.rest.mail.entity.revision.change.args.MessagesIconChangedArgs;
import net.calrarex.mail.data.rest.mail.entity.revision.change.args.MessagesMovedArgs;
import net.calrarex.mail.data.rest.mail.entity.revision.change.args.MessagesRemovedArgs;
import net.calrarex.mail.data.rest.mail.entity.revision.change.args.SearchHistoryAddedArgs;
import net.calrarex.mail.data.rest.mail.entity.revision.change.args.SearchHistoryRemovedArgs;
import net.calrarex.mail.data.rest.mail.entity.revision.change.args.SearchHistoryUpdatedArgs;
import net.calrarex.mail.data.rest.mail.entity.revision.change.args.VacationAutoreplyUpdateArgs;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sealed with no permits clause, so the permitted subclasses are exactly those declared in this
 * file. Being abstract, it is never instantiated directly. It holds no fields, so all data lives
 * in the subclasses.
 */
public abstract sealed class RevisionChange {

    /**
     * Private, so only the nested classes here can reach it through super. Each subclass passes a
     * fixed lowercase tag string chosen per class, and Unsupported passes "unsupported".
     */
    private RevisionChange(@Json(name = "name") String name) {
    }

    /**
     * A change holding AttachAddedArgs. Most subclasses share this shape. equals checks identity,
     * then exact type, then hands both args to Intrinsics.areEqual. hashCode delegates to the whole args object.
     */
    @JsonClass(generateAdapter = true)
    public static final class AttachAdded extends RevisionChange {

        /**
         * Assigned once in the constructor and never reassigned. Nothing checks it for null, so a
         * null args can be stored and later printed or compared.
         */
        public final AttachAddedArgs args;

        public AttachAdded(@Json(name = "args") AttachAddedArgs args) {
            super("attach_added");
            this.args = args;
        }

        /**
         * Builds a fresh AttachAdded from the given args and leaves this one untouched.
         * copy(this.args) gives an instance equal to this but a different reference.
         */
        public final AttachAdded copy(@Json(name = "args") AttachAddedArgs args) {
            return new AttachAdded(args);
        }

        @Override
        public final boolean equals(Object obj) {
            // This identity check returns true even when args is null, before Intrinsics.areEqual is ever
            // reached.
            if (this == obj) {
                return true;
            }
            // Every subclass is final, so this instanceof matches AttachAdded exactly. A null obj
            // or any other subclass, such as an AttachRemoved, returns false.
            if (!(obj instanceof AttachAdded)) {
                return false;
            }
            AttachAdded other = (AttachAdded) obj;
            // Intrinsics.areEqual returns true for two null args and otherwise calls
            // args.equals(other.args), so equality rests entirely on how AttachAddedArgs defines
            // equals.
            if (!Intrinsics.areEqual(args, other.args)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Throws NullPointerException when args is null, even though equals accepts two null
            // args. So an AttachAdded(null) can't be added to a HashSet or used as a HashMap key.
            return args.hashCode();
        }

        @Override
        public final String toString() {
            // String concatenation prints a null args as null, so AttachAdded(null) shows as
            // AttachAdded(args=null). Otherwise the inner text comes from args.toString().
            return "AttachAdded(args=" + args + ")";
        }
    }

    /**
     * generateAdapter = true asks Moshi's code generator to emit a JsonAdapter for this class
     * instead of relying on reflection.
     */
    @JsonClass(generateAdapter = true)
    public static final class AttachFlagsChanged extends RevisionChange {

        public final AttachFlagsChangedArgs args;

        public AttachFlagsChanged(@Json(name = "args") AttachFlagsChangedArgs args) {
            // Java requires the super call first, so the tag is fixed before args is assigned. It
            // is the same literal for every AttachFlagsChanged, whatever args holds.
            super("attach_flags_changed");
            this.args = args;
        }

        public final AttachFlagsChanged copy(@Json(name = "args") AttachFlagsChangedArgs args) {
            return new AttachFlagsChanged(args);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AttachFlagsChanged)) {
                return false;
            }
            AttachFlagsChanged other = (AttachFlagsChanged) obj;
            // Compares whole args objects, so two AttachFlagsChanged values differ as soon as
            // AttachFlagsChangedArgs.equals finds any difference between them.
            if (!Intrinsics.areEqual(args, other.args)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Uses the whole args hash, so equal changes hash alike as long as
            // AttachFlagsChangedArgs keeps its own equals and hashCode consistent.
            return args.hashCode();
        }

        @Override
        public final String toString() {
            return "AttachFlagsChanged(args=" + args + ")";
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class AttachRemoved extends RevisionChange {

        /**
         * Public and final, so callers read it directly and the reference can't be swapped after
         * construction. The constructor stores the given object itself rather than a copy.
         */
        public final AttachRemovedArgs args;

        public AttachRemoved(@Json(name = "args") AttachRemovedArgs args) {
            super("attach_removed");
            this.args = args;
        }

        public final AttachRemoved copy(@Json(name = "args") AttachRemovedArgs args) {
            // The given args replaces the old one whole; there is no variant that changes only
            // part of it.
            return new AttachRemoved(args);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Also covers a null obj: instanceof is false for null, so the method returns false
            // without a NullPointerException.
            if (!(obj instanceof AttachRemoved)) {
                return false;
            }
            AttachRemoved other = (AttachRemoved) obj;
            if (!Intrinsics.areEqual(args, other.args)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Delegates to AttachRemovedArgs.hashCode, and a null args throws NullPointerException
            // here.
            return args.hashCode();
        }

        @Override
        public final String toString() {
            return "AttachRemoved(args=" + args + ")";
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class ConfigChanged extends RevisionChange {

        public final ConfigChangedArgs args;

        public ConfigChanged(@Json(name = "args") ConfigChangedArgs args) {
            // The base constructor body is empty, so nothing there reads args before this class
            // assigns it.
            super("config_changed");
            this.args = args;
        }

        /**
         * Only args.values feeds the hash. Any two args that Intrinsics.areEqual accepts as matching must
         * therefore have equal values, or equal changes would hash differently. A null args or
         * null values throws NullPointerException.
         */
        @Override
        public final int hashCode() {
            return args.values.hashCode();
        }

        public final ConfigChanged copy(@Json(name = "args") ConfigChangedArgs args) {
            // A copy whose args has a null values field builds fine but throws from hashCode,
            // because the hash above reads args.values.
            return new ConfigChanged(args);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ConfigChanged)) {
                return false;
            }
            ConfigChanged other = (ConfigChanged) obj;
            // Equality covers all of ConfigChangedArgs while the hash covers values alone. Two
            // unequal changes sharing equal values therefore collide in a hash table, and only
            // this call tells them apart.
            if (!Intrinsics.areEqual(args, other.args)) {
                return false;
            }
            return true;
        }

        @Override
        public final String toString() {
            // Prints the whole args, so the text can show fields that hashCode ignores.
            return "ConfigChanged(args=" + args + ")";
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class ContactAdded extends RevisionChange {

        /**
         * Sole state of the change: equals, hashCode and toString all read this one field.
         */
        public final ContactAddedArgs args;

        public ContactAdded(@Json(name = "args") ContactAddedArgs args) {
            super("contact_added");
            this.args = args;
        }

        public final ContactAdded copy(@Json(name = "args") ContactAddedArgs args) {
            // Example: change.copy(otherArgs) returns new ContactAdded(otherArgs), while change
            // still holds its old args.
            return new ContactAdded(args);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ContactAdded)) {
                return false;
            }
            ContactAdded other = (ContactAdded) obj;
            // With args A here and null on the other side, areEqual calls A.equals(null), which
            // returns false under the equals contract.
            if (!Intrinsics.areEqual(args, other.args)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Whole-args hash with no other input, so two ContactAdded built from the same args
            // reference hash the same.
            return args.hashCode();
        }

        @Override
        public final String toString() {
            // The inner text comes from ContactAddedArgs.toString, so its format follows that
            // method.
            return "ContactAdded(args=" + args + ")";
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class ContactUpdated extends RevisionChange {

        public final ContactUpdatedArgs args;

        public ContactUpdated(@Json(name = "args") ContactUpdatedArgs args) {
            // The tag is fixed for this class; the args value has no effect on it.
            super("contact_updated");
            this.args = args;
        }

        /**
         * Returns the same reference as the public args field, with no copy or check. Only
         * ContactUpdated, TelnoNorUpdated and SearchHistoryAdded declare such a getter.
         */
        public final ContactUpdatedArgs getArgs() {
            return args;
        }

        public final ContactUpdated copy(@Json(name = "args") ContactUpdatedArgs args) {
            // Returns a new instance rather than changing this one, as the final field requires.
            // getArgs on the copy returns exactly the passed args.
            return new ContactUpdated(args);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ContactUpdated)) {
                return false;
            }
            ContactUpdated other = (ContactUpdated) obj;
            // Reads the fields directly, which gives the same result as comparing getArgs() on
            // both sides, since getArgs returns the field itself.
            if (!Intrinsics.areEqual(args, other.args)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A null args throws NullPointerException here, so an instance whose getArgs returns
            // null must not be hashed.
            return args.hashCode();
        }

        @Override
        public final String toString() {
            return "ContactUpdated(args=" + args + ")";
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class ContactsAddedToGroup extends RevisionChange {

        public final ContactsAddedToGroupArgs args;

        public ContactsAddedToGroup(@Json(name = "args") ContactsAddedToGroupArgs args) {
            super("contacts_added_to_group");
            this.args = args;
        }

        public final ContactsAddedToGroup copy(@Json(name = "args") ContactsAddedToGroupArgs args) {
            // Passing null builds a change whose equals and toString still work but whose hashCode
            // throws.
            return new ContactsAddedToGroup(args);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The type is checked before the cast below, so that cast can't throw
            // ClassCastException.
            if (!(obj instanceof ContactsAddedToGroup)) {
                return false;
            }
            ContactsAddedToGroup other = (ContactsAddedToGroup) obj;
            if (!Intrinsics.areEqual(args, other.args)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The whole-args hash matches the whole-args equality above, so equal changes hash
            // alike whenever ContactsAddedToGroupArgs keeps equals and hashCode consistent.
            return args.hashCode();
        }

        @Override
        public final String toString() {
            // Example: with args printing as X, the result is ContactsAddedToGroup(args=X).
            return "ContactsAddedToGroup(args=" + args + ")";
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class ContactsGroupAdded extends RevisionChange {

        public final ContactsGroupAddedArgs args;

        public ContactsGroupAdded(@Json(name = "args") ContactsGroupAddedArgs args) {
            super("contacts_group_added");
            this.args = args;
        }

        /**
         * Only args.name feeds the hash. Args that Intrinsics.areEqual accepts as matching must share an equal
         * name. A null args or null name throws NullPointerException.
         */
        @Override
        public final int hashCode() {
            return args.name.hashCode();
        }

        public final ContactsGroupAdded copy(@Json(name = "args") ContactsGroupAddedArgs args) {
            // If the new args has a null name, the copy throws from hashCode, which reads
            // args.name.
            return new ContactsGroupAdded(args);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ContactsGroupAdded)) {
                return false;
            }
            ContactsGroupAdded other = (ContactsGroupAdded) obj;
            // Compares every part of the args, not just name. Two changes with the same name but
            // other differing args are unequal yet hash alike.
            if (!Intrinsics.areEqual(args, other.args)) {
                return false;
            }
            return true;
        }

        @Override
        public final String toString() {
            // Shows the full args even though the hash uses only name.
            return "ContactsGroupAdded(args=" + args + ")";
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class ContactsGroupRenamed extends RevisionChange {

        public final ContactsGroupRenamedArgs args;

        public ContactsGroupRenamed(@Json(name = "args") ContactsGroupRenamedArgs args) {
            super("contacts_group_renamed");
            this.args = args;
        }

        public final ContactsGroupRenamed copy(@Json(name = "args") ContactsGroupRenamedArgs args) {
            // The result keeps no link to this instance; it shares only the args reference it is
            // given.
            return new ContactsGroupRenamed(args);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ContactsGroupRenamed)) {
                return false;
            }
            ContactsGroupRenamed other = (ContactsGroupRenamed) obj;
            // Null-safe on both sides: two ContactsGroupRenamed(null) compare equal here, though
            // neither can be hashed.
            if (!Intrinsics.areEqual(args, other.args)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Hashes the whole args, unlike ContactsGroupAdded, which hashes only args.name.
            return args.hashCode();
        }

        @Override
        public final String toString() {
            return "ContactsGroupRenamed(args=" + args + ")";
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class ContactsGroupsRemoved extends RevisionChange {

        public final ContactsGroupsRemovedArgs args;

        public ContactsGroupsRemoved(@Json(name = "args") ContactsGroupsRemovedArgs args) {
            super("contacts_groups_removed");
            this.args = args;
        }

        @Override
        public final int hashCode() {
            // The hash reads args.nameList alone. A null args or nameList throws
            // NullPointerException, and equal changes hash alike only while args that compare
            // equal also hold equal nameList values.
            return args.nameList.hashCode();
        }

        public final ContactsGroupsRemoved copy(@Json(name = "args") ContactsGroupsRemovedArgs args) {
            // A copy built from args with a null nameList fails in hashCode but not in equals or
            // toString.
            return new ContactsGroupsRemoved(args);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ContactsGroupsRemoved)) {
                return false;
            }
            ContactsGroupsRemoved other = (ContactsGroupsRemoved) obj;
            // Equality takes all of ContactsGroupsRemovedArgs into account. Changes with equal
            // nameList but other differing args are unequal and still share a hash.
            if (!Intrinsics.areEqual(args, other.args)) {
                return false;
            }
            return true;
        }

        @Override
        public final String toString() {
            return "ContactsGroupsRemoved(args=" + args + ")";
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class ContactsRemoved extends RevisionChange {

        public final ContactsRemovedArgs args;

        public ContactsRemoved(@Json(name = "args") ContactsRemovedArgs args) {
            super("contacts_removed");
            this.args = args;
        }

        /**
         * Only args.ids feeds the hash. Args that Intrinsics.areEqual accepts as matching must have equal ids. A
         * null args or null ids throws NullPointerException.
         */
        @Override
        public final int hashCode() {
            // The hash is read from args.emailList. A null args or emailList throws
            // NullPointerException, and equal changes hash alike only while equal args hold equal
            // emailList values.
            return args.emailList.hashCode();
        }

        public final ContactsRemoved copy(@Json(name = "args") ContactsRemovedArgs args) {
            return new ContactsRemoved(args);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ContactsRemoved)) {
                return false;
            }
            ContactsRemoved other = (ContactsRemoved) obj;
            // Whole-args comparison: two changes with equal emailList but other differing args are
            // unequal but collide on hash.
            if (!Intrinsics.areEqual(args, other.args)) {
                return false;
            }
            return true;
        }

        @Override
        public final String toString() {
            // Prints the full args, including parts the hash leaves out.
            return "ContactsRemoved(args=" + args + ")";
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class ContactsRemovedFromGroup extends RevisionChange {

        public final ContactsRemovedFromGroupArgs args;

        public ContactsRemovedFromGroup(@Json(name = "args") ContactsRemovedFromGroupArgs args) {
            super("contacts_removed_from_group");
            this.args = args;
        }

        public final ContactsRemovedFromGroup copy(@Json(name = "args") ContactsRemovedFromGroupArgs args) {
            // Example: removed.copy(removed.args) equals removed, while removed == that copy is
            // false.
            return new ContactsRemovedFromGroup(args);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ContactsRemovedFromGroup)) {
                return false;
            }
            ContactsRemovedFromGroup other = (ContactsRemovedFromGroup) obj;
            // Two different args objects count as equal here whenever
            // ContactsRemovedFromGroupArgs.equals says so, even if they are separate references.
            if (!Intrinsics.areEqual(args, other.args)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Hash of the whole args; a null args throws NullPointerException here.
            return args.hashCode();
        }

        @Override
        public final String toString() {
            return "ContactsRemovedFromGroup(args=" + args + ")";
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class ContactsScoreUpdated extends RevisionChange {

        public final ContactsScoreUpdatedArgs args;

        public ContactsScoreUpdated(@Json(name = "args") ContactsScoreUpdatedArgs args) {
            super("contacts_score_updated");
            this.args = args;
        }

        /**
         * Only args.scores feeds the hash. Args that Intrinsics.areEqual accepts as matching must have equal
         * scores. A null args or null scores throws NullPointerException.
         */
        @Override
        public final int hashCode() {
            // The hash is read from args.updateList. A null args or updateList throws
            // NullPointerException, and equal changes hash alike only while equal args hold equal
            // updateList values.
            return args.updateList.hashCode();
        }

        public final ContactsScoreUpdated copy(@Json(name = "args") ContactsScoreUpdatedArgs args) {
            return new ContactsScoreUpdated(args);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ContactsScoreUpdated)) {
                return false;
            }
            ContactsScoreUpdated other = (ContactsScoreUpdated) obj;
            // Compares all of ContactsScoreUpdatedArgs, so equal updateList values alone don't
            // make two changes equal.
            if (!Intrinsics.areEqual(args, other.args)) {
                return false;
            }
            return true;
        }

        @Override
        public final String toString() {
            return "ContactsScoreUpdated(args=" + args + ")";
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class DeliveryFilterAdded extends RevisionChange {

        public final DeliveryFilterAddedArgs args;

        public DeliveryFilterAdded(@Json(name = "args") DeliveryFilterAddedArgs args) {
            super("delivery_filter_added");
            // Stores the reference as given; a caller that keeps and changes a mutable args object
            // would change this change's equals and hash results too.
            this.args = args;
        }

        public final DeliveryFilterAdded copy(@Json(name = "args") DeliveryFilterAddedArgs args) {
            return new DeliveryFilterAdded(args);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Because instanceof fails for every other subclass, a DeliveryFilterAdded never
            // equals a DeliveryFilterUpdated, whatever their args hold.
            if (!(obj instanceof DeliveryFilterAdded)) {
                return false;
            }
            DeliveryFilterAdded other = (DeliveryFilterAdded) obj;
            if (!Intrinsics.areEqual(args, other.args)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Whole-args hash; a null args throws NullPointerException.
            return args.hashCode();
        }

        @Override
        public final String toString() {
            return "DeliveryFilterAdded(args=" + args + ")";
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class DeliveryFilterMoved extends RevisionChange {

        public final DeliveryFilterMovedArgs args;

        public DeliveryFilterMoved(@Json(name = "args") DeliveryFilterMovedArgs args) {
            // Every DeliveryFilterMoved passes this same literal, so the tag can't tell two
            // instances apart; only args can.
            super("delivery_filter_moved");
            this.args = args;
        }

        public final DeliveryFilterMoved copy(@Json(name = "args") DeliveryFilterMovedArgs args) {
            // Builds a new DeliveryFilterMoved and never touches this one.
            return new DeliveryFilterMoved(args);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DeliveryFilterMoved)) {
                return false;
            }
            DeliveryFilterMoved other = (DeliveryFilterMoved) obj;
            // True only when both args are null or DeliveryFilterMovedArgs.equals returns true for
            // them.
            if (!Intrinsics.areEqual(args, other.args)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return args.hashCode();
        }

        @Override
        public final String toString() {
            return "DeliveryFilterMoved(args=" + args + ")";
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class DeliveryFilterRemoved extends RevisionChange {

        public final DeliveryFilterRemovedArgs args;

        public DeliveryFilterRemoved(@Json(name = "args") DeliveryFilterRemovedArgs args) {
            // Assigned after the fixed tag is passed up, as with every args-carrying subclass
            // here.
            super("delivery_filter_removed");
            this.args = args;
        }

        public final DeliveryFilterRemoved copy(@Json(name = "args") DeliveryFilterRemovedArgs args) {
            return new DeliveryFilterRemoved(args);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DeliveryFilterRemoved)) {
                return false;
            }
            DeliveryFilterRemoved other = (DeliveryFilterRemoved) obj;
            // A DeliveryFilterRemoved(null) equals another DeliveryFilterRemoved(null) but not one
            // with non-null args, since areEqual then calls args.equals(null) or sees one null
            // side.
            if (!Intrinsics.areEqual(args, other.args)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Delegates to DeliveryFilterRemovedArgs.hashCode, and a null args throws
            // NullPointerException.
            return args.hashCode();
        }

        @Override
        public final String toString() {
            return "DeliveryFilterRemoved(args=" + args + ")";
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class DeliveryFilterUpdated extends RevisionChange {

        public final DeliveryFilterUpdatedArgs args;

        public DeliveryFilterUpdated(@Json(name = "args") DeliveryFilterUpdatedArgs args) {
            super("delivery_filter_updated");
            this.args = args;
        }

        public final DeliveryFilterUpdated copy(@Json(name = "args") DeliveryFilterUpdatedArgs args) {
            // Creates a fresh DeliveryFilterUpdated; this instance keeps its original args.
            return new DeliveryFilterUpdated(args);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DeliveryFilterUpdated)) {
                return false;
            }
            DeliveryFilterUpdated other = (DeliveryFilterUpdated) obj;
            // Whole-args comparison through Intrinsics.areEqual, so the result follows
            // DeliveryFilterUpdatedArgs.equals.
            if (!Intrinsics.areEqual(args, other.args)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return args.hashCode();
        }

        @Override
        public final String toString() {
            // Concatenation calls String.valueOf on args, so a null args prints as null instead of
            // throwing.
            return "DeliveryFilterUpdated(args=" + args + ")";
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class DraftCreated extends RevisionChange {

        public final DraftCreatedArgs args;

        public DraftCreated(@Json(name = "args") DraftCreatedArgs args) {
            super("draft_created");
            this.args = args;
        }

        public final DraftCreated copy(@Json(name = "args") DraftCreatedArgs args) {
            // Example: created.copy(a) == created is false even when a == created.args, because a
            // new object is always built.
            return new DraftCreated(args);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DraftCreated)) {
                return false;
            }
            DraftCreated other = (DraftCreated) obj;
            // The cast above succeeds because instanceof already returned true, so other.args is
            // readable here.
            if (!Intrinsics.areEqual(args, other.args)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Consistent with equals as long as DraftCreatedArgs hashes by the same parts it
            // compares.
            return args.hashCode();
        }

        @Override
        public final String toString() {
            return "DraftCreated(args=" + args + ")";
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class DraftSaved extends RevisionChange {

        public final DraftSavedArgs args;

        public DraftSaved(@Json(name = "args") DraftSavedArgs args) {
            super("draft_saved");
            this.args = args;
        }

        public final DraftSaved copy(@Json(name = "args") DraftSavedArgs args) {
            // Builds a new DraftSaved around the given args and leaves this instance as it was.
            return new DraftSaved(args);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DraftSaved)) {
                return false;
            }
            DraftSaved other = (DraftSaved) obj;
            // Compares whole args; DraftSaved and DraftSent are never equal to each other, since
            // the instanceof check above fails first.
            if (!Intrinsics.areEqual(args, other.args)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A null args throws NullPointerException here, while equals and toString still work.
            return args.hashCode();
        }

        @Override
        public final String toString() {
            return "DraftSaved(args=" + args + ")";
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class DraftSent extends RevisionChange {

        public final DraftSentArgs args;

        public DraftSent(@Json(name = "args") DraftSentArgs args) {
            super("draft_sent");
            this.args = args;
        }

        public final DraftSent copy(@Json(name = "args") DraftSentArgs args) {
            // The given args goes in unchanged, with no null check.
            return new DraftSent(args);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DraftSent)) {
                return false;
            }
            DraftSent other = (DraftSent) obj;
            // Equality follows DraftSentArgs.equals, and two null args count as equal.
            if (!Intrinsics.areEqual(args, other.args)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return args.hashCode();
        }

        @Override
        public final String toString() {
            // Example: DraftSent(null).toString() returns DraftSent(args=null).
            return "DraftSent(args=" + args + ")";
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class FolderAdded extends RevisionChange {

        public final FolderAddedArgs args;

        public FolderAdded(@Json(name = "args") FolderAddedArgs args) {
            super("folder_added");
            // The tag string is chosen by the class, not passed in by callers, so every
            // FolderAdded carries the same one.
            this.args = args;
        }

        public final FolderAdded copy(@Json(name = "args") FolderAddedArgs args) {
            return new FolderAdded(args);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FolderAdded)) {
                return false;
            }
            FolderAdded other = (FolderAdded) obj;
            // Whole-args comparison through areEqual, null-safe on both sides.
            if (!Intrinsics.areEqual(args, other.args)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Whole-args hash: equal FolderAdded values always hash alike if FolderAddedArgs keeps
            // its own contract.
            return args.hashCode();
        }

        @Override
        public final String toString() {
            return "FolderAdded(args=" + args + ")";
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class FolderMoved extends RevisionChange {

        public final FolderMovedArgs args;

        public FolderMoved(@Json(name = "args") FolderMovedArgs args) {
            super("folder_moved");
            this.args = args;
        }

        public final FolderMoved copy(@Json(name = "args") FolderMovedArgs args) {
            // Builds a new FolderMoved; a copy from equal args compares equal to this.
            return new FolderMoved(args);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FolderMoved)) {
                return false;
            }
            FolderMoved other = (FolderMoved) obj;
            // Returns false when exactly one side has null args, since areEqual then sees a null
            // and a non-null value.
            if (!Intrinsics.areEqual(args, other.args)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Throws NullPointerException on a null args.
            return args.hashCode();
        }

        @Override
        public final String toString() {
            return "FolderMoved(args=" + args + ")";
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class FolderRemoved extends RevisionChange {

        public final FolderRemovedArgs args;

        public FolderRemoved(@Json(name = "args") FolderRemovedArgs args) {
            super("folder_removed");
            this.args = args;
        }

        public final FolderRemoved copy(@Json(name = "args") FolderRemovedArgs args) {
            // Builds a new FolderRemoved with the given args and leaves this one unchanged.
            return new FolderRemoved(args);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FolderRemoved)) {
                return false;
            }
            FolderRemoved other = (FolderRemoved) obj;
            // Whole-args comparison, so the result follows FolderRemovedArgs.equals.
            if (!Intrinsics.areEqual(args, other.args)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Hashes the whole args, in line with the whole-args equality above.
            return args.hashCode();
        }

        @Override
        public final String toString() {
            return "FolderRemoved(args=" + args + ")";
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class FolderRenamed extends RevisionChange {

        public final FolderRenamedArgs args;

        public FolderRenamed(@Json(name = "args") FolderRenamedArgs args) {
            super("folder_renamed");
            this.args = args;
        }

        public final FolderRenamed copy(@Json(name = "args") FolderRenamedArgs args) {
            // Creates a new FolderRenamed around the given args.
            return new FolderRenamed(args);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FolderRenamed)) {
                return false;
            }
            FolderRenamed other = (FolderRenamed) obj;
            // Two FolderRenamed with different args references count as equal when
            // FolderRenamedArgs.equals accepts them.
            if (!Intrinsics.areEqual(args, other.args)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return args.hashCode();
        }

        @Override
        public final String toString() {
            // Example: with args printing as X, the result is FolderRenamed(args=X).
            return "FolderRenamed(args=" + args + ")";
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class ForwardingAddressAdded extends RevisionChange {

        public final ForwardingAddressAddedArgs args;

        public ForwardingAddressAdded(@Json(name = "args") ForwardingAddressAddedArgs args) {
            super("forwarding_address_added");
            this.args = args;
        }

        /**
         * Only args.email feeds the hash. Args that Intrinsics.areEqual accepts as matching must share an equal
         * email. A null args or null email throws NullPointerException.
         */
        @Override
        public final int hashCode() {
            return args.email.hashCode();
        }

        public final ForwardingAddressAdded copy(@Json(name = "args") ForwardingAddressAddedArgs args) {
            // The copy's hashCode reads the new args.email, so a null email there throws
            // NullPointerException once the copy is hashed.
            return new ForwardingAddressAdded(args);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ForwardingAddressAdded)) {
                return false;
            }
            ForwardingAddressAdded other = (ForwardingAddressAdded) obj;
            // Compares all of ForwardingAddressAddedArgs, while the hash reads only email. Changes
            // sharing an email but differing elsewhere are unequal and share a hash.
            if (!Intrinsics.areEqual(args, other.args)) {
                return false;
            }
            return true;
        }

        @Override
        public final String toString() {
            return "ForwardingAddressAdded(args=" + args + ")";
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class ForwardingAddressConfirmed extends RevisionChange {

        public final ForwardingAddressConfirmedArgs args;

        public ForwardingAddressConfirmed(@Json(name = "args") ForwardingAddressConfirmedArgs args) {
            super("forwarding_address_confirmed");
            this.args = args;
        }

        @Override
        public final int hashCode() {
            // The hash reads args.email alone. A null args or email throws NullPointerException,
            // and equal changes hash alike only while equal args hold equal email values.
            return args.email.hashCode();
        }

        public final ForwardingAddressConfirmed copy(@Json(name = "args") ForwardingAddressConfirmedArgs args) {
            return new ForwardingAddressConfirmed(args);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ForwardingAddressConfirmed)) {
                return false;
            }
            ForwardingAddressConfirmed other = (ForwardingAddressConfirmed) obj;
            // Whole-args equality alongside an email-only hash, so equal email does not imply
            // equal changes.
            if (!Intrinsics.areEqual(args, other.args)) {
                return false;
            }
            return true;
        }

        @Override
        public final String toString() {
            return "ForwardingAddressConfirmed(args=" + args + ")";
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class ForwardingAddressRemoved extends RevisionChange {

        public final ForwardingAddressRemovedArgs args;

        public ForwardingAddressRemoved(@Json(name = "args") ForwardingAddressRemovedArgs args) {
            super("forwarding_address_removed");
            this.args = args;
        }

        @Override
        public final int hashCode() {
            // Only args.email feeds the hash. A null args or email throws NullPointerException,
            // and args that compare equal must carry equal email for hashing to stay consistent.
            return args.email.hashCode();
        }

        public final ForwardingAddressRemoved copy(@Json(name = "args") ForwardingAddressRemovedArgs args) {
            return new ForwardingAddressRemoved(args);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ForwardingAddressRemoved)) {
                return false;
            }
            ForwardingAddressRemoved other = (ForwardingAddressRemoved) obj;
            // Takes all of ForwardingAddressRemovedArgs into account, not just email.
            if (!Intrinsics.areEqual(args, other.args)) {
                return false;
            }
            return true;
        }

        @Override
        public final String toString() {
            return "ForwardingAddressRemoved(args=" + args + ")";
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class ForwardingRequestRemoved extends RevisionChange {

        public final ForwardingRequestRemovedArgs args;

        public ForwardingRequestRemoved(@Json(name = "args") ForwardingRequestRemovedArgs args) {
            super("forwarding_request_removed");
            this.args = args;
        }

        @Override
        public final int hashCode() {
            // The hash comes from args.email alone. A null args or email throws
            // NullPointerException, and equal args must share an equal email for the hash to agree
            // with equals.
            return args.email.hashCode();
        }

        public final ForwardingRequestRemoved copy(@Json(name = "args") ForwardingRequestRemovedArgs args) {
            return new ForwardingRequestRemoved(args);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ForwardingRequestRemoved)) {
                return false;
            }
            ForwardingRequestRemoved other = (ForwardingRequestRemoved) obj;
            // Whole-args comparison, so two removals with the same email but other differing args
            // are unequal but land in the same hash bucket.
            if (!Intrinsics.areEqual(args, other.args)) {
                return false;
            }
            return true;
        }

        @Override
        public final String toString() {
            return "ForwardingRequestRemoved(args=" + args + ")";
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class ForwardingRequestSet extends RevisionChange {

        public final ForwardingRequestSetArgs args;

        public ForwardingRequestSet(@Json(name = "args") ForwardingRequestSetArgs args) {
            super("forwarding_request_set");
            this.args = args;
        }

        public final ForwardingRequestSet copy(@Json(name = "args") ForwardingRequestSetArgs args) {
            // Builds a new ForwardingRequestSet with the given args.
            return new ForwardingRequestSet(args);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ForwardingRequestSet)) {
                return false;
            }
            ForwardingRequestSet other = (ForwardingRequestSet) obj;
            // Equality follows ForwardingRequestSetArgs.equals, with two null args counted as
            // equal.
            if (!Intrinsics.areEqual(args, other.args)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Unlike ForwardingRequestRemoved, this hashes the whole args rather than one field.
            return args.hashCode();
        }

        @Override
        public final String toString() {
            return "ForwardingRequestSet(args=" + args + ")";
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class IdentityAdded extends RevisionChange {

        public final IdentityAddedArgs args;

        public IdentityAdded(@Json(name = "args") IdentityAddedArgs args) {
            super("identity_added");
            this.args = args;
        }

        public final IdentityAdded copy(@Json(name = "args") IdentityAddedArgs args) {
            // Builds a new IdentityAdded; this instance keeps its args.
            return new IdentityAdded(args);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof IdentityAdded)) {
                return false;
            }
            IdentityAdded other = (IdentityAdded) obj;
            // Whole-args comparison through Intrinsics.areEqual.
            if (!Intrinsics.areEqual(args, other.args)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Throws NullPointerException when args is null.
            return args.hashCode();
        }

        @Override
        public final String toString() {
            return "IdentityAdded(args=" + args + ")";
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class IdentityConfirmed extends RevisionChange {

        public final IdentityConfirmedArgs args;

        public IdentityConfirmed(@Json(name = "args") IdentityConfirmedArgs args) {
            super("identity_confirmed");
            this.args = args;
        }

        /**
         * Only args.email feeds the hash. Args that Intrinsics.areEqual accepts as matching must share an equal
         * email. A null args or null email throws NullPointerException.
         */
        @Override
        public final int hashCode() {
            return args.email.hashCode();
        }

        public final IdentityConfirmed copy(@Json(name = "args") IdentityConfirmedArgs args) {
            // The copy's hashCode reads the new args.email, so a copy built with a null email
            // can't be hashed.
            return new IdentityConfirmed(args);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof IdentityConfirmed)) {
                return false;
            }
            IdentityConfirmed other = (IdentityConfirmed) obj;
            // Compares all of IdentityConfirmedArgs, while hashing uses email only.
            if (!Intrinsics.areEqual(args, other.args)) {
                return false;
            }
            return true;
        }

        @Override
        public final String toString() {
            return "IdentityConfirmed(args=" + args + ")";
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class IdentityEmailUpdated extends RevisionChange {

        public final IdentityEmailUpdatedArgs args;

        public IdentityEmailUpdated(@Json(name = "args") IdentityEmailUpdatedArgs args) {
            super("identity_email_updated");
            this.args = args;
        }

        public final IdentityEmailUpdated copy(@Json(name = "args") IdentityEmailUpdatedArgs args) {
            // Builds a new IdentityEmailUpdated around the given args.
            return new IdentityEmailUpdated(args);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof IdentityEmailUpdated)) {
                return false;
            }
            IdentityEmailUpdated other = (IdentityEmailUpdated) obj;
            // Unlike IdentityConfirmed, both equality and hash here use the whole args.
            if (!Intrinsics.areEqual(args, other.args)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Whole-args hash; a null args throws NullPointerException.
            return args.hashCode();
        }

        @Override
        public final String toString() {
            return "IdentityEmailUpdated(args=" + args + ")";
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class IdentityNameUpdated extends RevisionChange {

        public final IdentityNameUpdatedArgs args;

        public IdentityNameUpdated(@Json(name = "args") IdentityNameUpdatedArgs args) {
            super("identity_name_updated");
            this.args = args;
        }

        public final IdentityNameUpdated copy(@Json(name = "args") IdentityNameUpdatedArgs args) {
            // Creates a new IdentityNameUpdated and leaves this one as it was.
            return new IdentityNameUpdated(args);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof IdentityNameUpdated)) {
                return false;
            }
            IdentityNameUpdated other = (IdentityNameUpdated) obj;
            // Equality follows IdentityNameUpdatedArgs.equals, and a null args on one side only
            // gives false.
            if (!Intrinsics.areEqual(args, other.args)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Hashes the whole args in step with equals.
            return args.hashCode();
        }

        @Override
        public final String toString() {
            return "IdentityNameUpdated(args=" + args + ")";
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class IdentityRemoved extends RevisionChange {

        public final IdentityRemovedArgs args;

        public IdentityRemoved(@Json(name = "args") IdentityRemovedArgs args) {
            super("identity_removed");
            this.args = args;
        }

        /**
         * Only args.id feeds the hash. Args that Intrinsics.areEqual accepts as matching must share an equal id.
         * A null args or null id throws NullPointerException.
         */
        @Override
        public final int hashCode() {
            // The hash is read from args.emailList. A null args or emailList throws
            // NullPointerException, and equal changes hash alike only while equal args hold equal
            // emailList values.
            return args.emailList.hashCode();
        }

        public final IdentityRemoved copy(@Json(name = "args") IdentityRemovedArgs args) {
            return new IdentityRemoved(args);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof IdentityRemoved)) {
                return false;
            }
            IdentityRemoved other = (IdentityRemoved) obj;
            // Whole-args comparison, so equal emailList alone doesn't make two IdentityRemoved
            // equal.
            if (!Intrinsics.areEqual(args, other.args)) {
                return false;
            }
            return true;
        }

        @Override
        public final String toString() {
            return "IdentityRemoved(args=" + args + ")";
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class IdentitySetDefault extends RevisionChange {

        public final IdentitySetDefaultArgs args;

        public IdentitySetDefault(@Json(name = "args") IdentitySetDefaultArgs args) {
            super("identity_set_default");
            this.args = args;
        }

        @Override
        public final int hashCode() {
            // Only args.email feeds the hash. A null args or email throws NullPointerException,
            // and args that compare equal must share an equal email for the hash to match equals.
            return args.email.hashCode();
        }

        public final IdentitySetDefault copy(@Json(name = "args") IdentitySetDefaultArgs args) {
            return new IdentitySetDefault(args);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof IdentitySetDefault)) {
                return false;
            }
            IdentitySetDefault other = (IdentitySetDefault) obj;
            // Compares all of IdentitySetDefaultArgs, so changes with the same email but other
            // differing args are unequal yet share a hash.
            if (!Intrinsics.areEqual(args, other.args)) {
                return false;
            }
            return true;
        }

        @Override
        public final String toString() {
            return "IdentitySetDefault(args=" + args + ")";
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class TelnoNorUpdated extends RevisionChange {

        public final TelnoNorUpdatedArgs args;

        public TelnoNorUpdated(@Json(name = "args") TelnoNorUpdatedArgs args) {
            // The tag literal passed here is fixed for TelnoNorUpdated and used as written.
            super("imn_config_updated");
            this.args = args;
        }

        /**
         * Returns the same reference as the public field, so either way of reading gives the same
         * object.
         */
        public final TelnoNorUpdatedArgs getArgs() {
            return args;
        }

        public final TelnoNorUpdated copy(@Json(name = "args") TelnoNorUpdatedArgs args) {
            return new TelnoNorUpdated(args);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TelnoNorUpdated)) {
                return false;
            }
            TelnoNorUpdated other = (TelnoNorUpdated) obj;
            // Whole-args comparison through Intrinsics.areEqual.
            if (!Intrinsics.areEqual(args, other.args)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Throws NullPointerException on a null args.
            return args.hashCode();
        }

        @Override
        public final String toString() {
            return "TelnoNorUpdated(args=" + args + ")";
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class MessageAdded extends RevisionChange {

        public final MessageAddedArgs args;

        public MessageAdded(@Json(name = "args") MessageAddedArgs args) {
            super("message_added");
            this.args = args;
        }

        public final MessageAdded copy(@Json(name = "args") MessageAddedArgs args) {
            // Builds a new MessageAdded with the given args.
            return new MessageAdded(args);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MessageAdded)) {
                return false;
            }
            MessageAdded other = (MessageAdded) obj;
            // Equality follows MessageAddedArgs.equals; two null args count as equal.
            if (!Intrinsics.areEqual(args, other.args)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Whole-args hash matching the whole-args equality.
            return args.hashCode();
        }

        @Override
        public final String toString() {
            return "MessageAdded(args=" + args + ")";
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class MessagesFlagsChanged extends RevisionChange {

        public final MessagesFlagsChangedArgs args;

        public MessagesFlagsChanged(@Json(name = "args") MessagesFlagsChangedArgs args) {
            super("messages_flags_changed");
            this.args = args;
        }

        public final MessagesFlagsChanged copy(@Json(name = "args") MessagesFlagsChangedArgs args) {
            // Creates a fresh MessagesFlagsChanged and leaves this one unchanged.
            return new MessagesFlagsChanged(args);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MessagesFlagsChanged)) {
                return false;
            }
            MessagesFlagsChanged other = (MessagesFlagsChanged) obj;
            // A MessagesFlagsChanged never equals a MessagesIconChanged, since instanceof rejects
            // it before args are compared.
            if (!Intrinsics.areEqual(args, other.args)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Throws NullPointerException when args is null.
            return args.hashCode();
        }

        @Override
        public final String toString() {
            return "MessagesFlagsChanged(args=" + args + ")";
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class MessagesIconChanged extends RevisionChange {

        public final MessagesIconChangedArgs args;

        public MessagesIconChanged(@Json(name = "args") MessagesIconChangedArgs args) {
            super("messages_icon_changed");
            this.args = args;
        }

        public final MessagesIconChanged copy(@Json(name = "args") MessagesIconChangedArgs args) {
            // Builds a new MessagesIconChanged around the given args.
            return new MessagesIconChanged(args);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MessagesIconChanged)) {
                return false;
            }
            MessagesIconChanged other = (MessagesIconChanged) obj;
            // Whole-args comparison, null-safe on both sides.
            if (!Intrinsics.areEqual(args, other.args)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return args.hashCode();
        }

        @Override
        public final String toString() {
            return "MessagesIconChanged(args=" + args + ")";
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class MessagesMoved extends RevisionChange {

        public final MessagesMovedArgs args;

        public MessagesMoved(@Json(name = "args") MessagesMovedArgs args) {
            super("messages_moved");
            this.args = args;
        }

        public final MessagesMoved copy(@Json(name = "args") MessagesMovedArgs args) {
            // Builds a new MessagesMoved with the given args.
            return new MessagesMoved(args);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MessagesMoved)) {
                return false;
            }
            MessagesMoved other = (MessagesMoved) obj;
            // Equality follows MessagesMovedArgs.equals.
            if (!Intrinsics.areEqual(args, other.args)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Whole-args hash; a null args throws NullPointerException.
            return args.hashCode();
        }

        @Override
        public final String toString() {
            return "MessagesMoved(args=" + args + ")";
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class MessagesRemoved extends RevisionChange {

        public final MessagesRemovedArgs args;

        public MessagesRemoved(@Json(name = "args") MessagesRemovedArgs args) {
            super("messages_removed");
            this.args = args;
        }

        /**
         * Only args.ids feeds the hash. Args that Intrinsics.areEqual accepts as matching must have equal ids. A
         * null args or null ids throws NullPointerException.
         */
        @Override
        public final int hashCode() {
            // The hash is read from args.idList. A null args or idList throws
            // NullPointerException, and equal changes hash alike only while equal args hold equal
            // idList values.
            return args.idList.hashCode();
        }

        public final MessagesRemoved copy(@Json(name = "args") MessagesRemovedArgs args) {
            return new MessagesRemoved(args);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MessagesRemoved)) {
                return false;
            }
            MessagesRemoved other = (MessagesRemoved) obj;
            // Compares the whole MessagesRemovedArgs, so two removals with equal idList but other
            // differing args are unequal and share a hash.
            if (!Intrinsics.areEqual(args, other.args)) {
                return false;
            }
            return true;
        }

        @Override
        public final String toString() {
            return "MessagesRemoved(args=" + args + ")";
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class SearchHistoryAdded extends RevisionChange {

        public final SearchHistoryAddedArgs args;

        public SearchHistoryAdded(@Json(name = "args") SearchHistoryAddedArgs args) {
            super("search_history_added");
            this.args = args;
        }

        /**
         * Same reference as the public args field, with no copy made.
         */
        public final SearchHistoryAddedArgs getArgs() {
            return args;
        }

        public final SearchHistoryAdded copy(@Json(name = "args") SearchHistoryAddedArgs args) {
            return new SearchHistoryAdded(args);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SearchHistoryAdded)) {
                return false;
            }
            SearchHistoryAdded other = (SearchHistoryAdded) obj;
            // Whole-args comparison through Intrinsics.areEqual.
            if (!Intrinsics.areEqual(args, other.args)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Hashes the whole args; a null args throws NullPointerException.
            return args.hashCode();
        }

        @Override
        public final String toString() {
            return "SearchHistoryAdded(args=" + args + ")";
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class SearchHistoryRemoved extends RevisionChange {

        public final SearchHistoryRemovedArgs args;

        public SearchHistoryRemoved(@Json(name = "args") SearchHistoryRemovedArgs args) {
            super("search_history_removed");
            this.args = args;
        }

        /**
         * Only args.id feeds the hash. Args that Intrinsics.areEqual accepts as matching must share an equal id.
         * A null args or null id throws NullPointerException.
         */
        @Override
        public final int hashCode() {
            // The hash is read from args.itemIdList. A null args or itemIdList throws
            // NullPointerException, and equal changes hash alike only while equal args hold equal
            // itemIdList values.
            return args.itemIdList.hashCode();
        }

        public final SearchHistoryRemoved copy(@Json(name = "args") SearchHistoryRemovedArgs args) {
            return new SearchHistoryRemoved(args);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SearchHistoryRemoved)) {
                return false;
            }
            SearchHistoryRemoved other = (SearchHistoryRemoved) obj;
            // Compares all of SearchHistoryRemovedArgs, so equal itemIdList alone doesn't make two
            // changes equal.
            if (!Intrinsics.areEqual(args, other.args)) {
                return false;
            }
            return true;
        }

        @Override
        public final String toString() {
            return "SearchHistoryRemoved(args=" + args + ")";
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class SearchHistoryUpdated extends RevisionChange {

        public final SearchHistoryUpdatedArgs args;

        public SearchHistoryUpdated(@Json(name = "args") SearchHistoryUpdatedArgs args) {
            super("search_history_updated");
            this.args = args;
        }

        public final SearchHistoryUpdated copy(@Json(name = "args") SearchHistoryUpdatedArgs args) {
            // Builds a new SearchHistoryUpdated with the given args.
            return new SearchHistoryUpdated(args);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SearchHistoryUpdated)) {
                return false;
            }
            SearchHistoryUpdated other = (SearchHistoryUpdated) obj;
            // Equality follows SearchHistoryUpdatedArgs.equals, and two null args count as equal.
            if (!Intrinsics.areEqual(args, other.args)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Whole-args hash, unlike SearchHistoryRemoved, which hashes itemIdList only.
            return args.hashCode();
        }

        @Override
        public final String toString() {
            return "SearchHistoryUpdated(args=" + args + ")";
        }
    }

    public static final class Unsupported extends RevisionChange {
        /**
         * Created once when the class initialises. Since no other instance is made here, == and
         * equals give the same answer against it.
         */
        public static final Unsupported INSTANCE = new Unsupported();

        private Unsupported() {
            super("unsupported");
        }

        @Override
        public final boolean equals(Object obj) {
            // Identity short-cut; for the single INSTANCE this is the usual path.
            if (this == obj) {
                return true;
            }
            // With no fields to compare, any Unsupported passes; only null and the other
            // subclasses reach this false.
            if (!(obj instanceof Unsupported)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed constant, so every call returns the same value. The contract with equals
            // holds because all Unsupported values are equal.
            return 578245595;
        }

        @Override
        public final String toString() {
            // Prints the bare class name with no parentheses, unlike the subclasses that carry
            // args.
            return "Unsupported";
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class VacationAutoreplyUpdate extends RevisionChange {

        public final VacationAutoreplyUpdateArgs args;

        public VacationAutoreplyUpdate(@Json(name = "args") VacationAutoreplyUpdateArgs args) {
            super("vacation_autoreply_update");
            // The tag is fixed for this class before args is stored.
            this.args = args;
        }

        public final VacationAutoreplyUpdate copy(@Json(name = "args") VacationAutoreplyUpdateArgs args) {
            // Builds a new VacationAutoreplyUpdate and leaves this one untouched.
            return new VacationAutoreplyUpdate(args);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof VacationAutoreplyUpdate)) {
                return false;
            }
            VacationAutoreplyUpdate other = (VacationAutoreplyUpdate) obj;
            // Whole-args comparison through Intrinsics.areEqual, null-safe on both sides.
            if (!Intrinsics.areEqual(args, other.args)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Hashes the whole args; a null args throws NullPointerException.
            return args.hashCode();
        }

        @Override
        public final String toString() {
            // Example: with args printing as X, the result is VacationAutoreplyUpdate(args=X), and
            // a null args prints as null.
            return "VacationAutoreplyUpdate(args=" + args + ")";
        }
    }
}
