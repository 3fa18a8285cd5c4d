/*
 * Immutable view state for a message details list: an ordered list of elements, each a title, a
 * detail line, an address entry or a spacer. Every element exposes a long id through getId. All
 * classes compare by value, field by field, and build their hash codes by the usual multiply-by-31
 * chaining.
 */
package messagedetails;

import ui.base.ViewState;

import app.format2.FormattedText;

import kotlin.jvm.internal.Intrinsics;

import strings.StringJoiner;

import java.util.List;

import avatar4.AvatarItem;

public final class MessageDetailsViewState implements ViewState {
    /**
     * Raw List of Element; equals delegates to the list's own equals, so the same elements in
     * another order make a different state.
     */
    public final List elementList;

    public MessageDetailsViewState(List elementList) {
        this.elementList = elementList;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageDetailsViewState)) {
            return false;
        }
        // Uses Intrinsics.areEqual, which is null-safe on both sides.
        return Intrinsics.areEqual(this.elementList, ((MessageDetailsViewState) other).elementList);
    }

    public final int hashCode() {
        // elementList must be non-null, since hashCode calls it directly.
        return this.elementList.hashCode();
    }

    public final String toString() {
        return "MessageDetailsViewState(elementList=" + this.elementList + ")";
    }

    public static abstract class Element {
        /**
         * Each subclass stores its own id field and returns it here.
         */
        public abstract long getId();

        public static final class Title extends Element {
            /**
             * Text is held as a ResourceIdText, so hashCode can read resId directly.
             */
            public final long id;
            public final FormattedText.ResourceIdText text;

            public Title(long id, FormattedText.ResourceIdText text) {
                this.id = id;
                this.text = text;
            }

            public final long getId() {
                return this.id;
            }

            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Title)) {
                    return false;
                }
                Title title = (Title) other;
                return this.id == title.id && Intrinsics.areEqual(this.text, title.text);
            }

            public final int hashCode() {
                // Mixes in text.resId instead of text.hashCode(); for example, id 2 and resId 100
                // give 2 * 31 + 100 = 162, while equals still compares the whole text object.
                return this.text.resId + Long.hashCode(this.id) * 31;
            }

            public final String toString() {
                return "Title(id=" + this.id + ", text=" + this.text + ")";
            }
        }

        public static final class Detail extends Element {
            public final long id;
            /**
             * Takes any FormattedText here, unlike Title, which only accepts a ResourceIdText.
             */
            public final FormattedText text;

            public Detail(long id, FormattedText text) {
                this.id = id;
                this.text = text;
            }

            public final long getId() {
                return this.id;
            }

            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Detail)) {
                    return false;
                }
                Detail detail = (Detail) other;
                return this.id == detail.id && Intrinsics.areEqual(this.text, detail.text);
            }

            public final int hashCode() {
                // text must be non-null, since its hashCode is called directly.
                return this.text.hashCode() + (Long.hashCode(this.id) * 31);
            }

            public final String toString() {
                return "Detail(id=" + this.id + ", text=" + this.text + ")";
            }
        }

        public static final class Address extends Element {
            public final long id;
            /**
             * avatar must be non-null, because hashCode calls it without a check.
             */
            public final AvatarItem avatar;
            /**
             * name and email may be null; hashCode counts a null one as 0 and otherwise hashes its
             * inner text string.
             */
            public final FormattedText.PlainText name;
            public final FormattedText.PlainText email;
            /**
             * Part of equality, so the same address with a changed flag is a different element.
             */
            public final boolean isMalicious;

            public Address(long id, AvatarItem avatarItem, FormattedText.PlainText name, FormattedText.PlainText email, boolean isMalicious) {
                this.id = id;
                this.avatar = avatarItem;
                this.name = name;
                this.email = email;
                this.isMalicious = isMalicious;
            }

            public final long getId() {
                return this.id;
            }

            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Address)) {
                    return false;
                }
                Address address = (Address) other;
                // Fields compare in declaration order, and name and email go through the null-safe
                // Intrinsics.areEqual.
                return this.id == address.id && Intrinsics.areEqual(this.avatar, address.avatar) && Intrinsics.areEqual(this.name, address.name) && Intrinsics.areEqual(this.email, address.email) && this.isMalicious == address.isMalicious;
            }

            public final int hashCode() {
                // Each step adds the next field's hash and multiplies by 31, going through id,
                // avatar, name and email; the flag is added last without a multiply.
                int hashCode = (this.avatar.hashCode() + (Long.hashCode(this.id) * 31)) * 31;
                FormattedText.PlainText plainText = this.name;
                int hashCode2 = (hashCode + (plainText == null ? 0 : plainText.text.hashCode())) * 31;
                FormattedText.PlainText plainText2 = this.email;
                return ((hashCode2 + (plainText2 != null ? plainText2.text.hashCode() : 0)) * 31) + Boolean.hashCode(this.isMalicious);
            }

            public final String toString() {
                return StringJoiner.finish(")",
                        new StringBuilder("Address(id=").append(this.id).append(", avatar=").append(this.avatar).append(", name=")
                        .append(this.name).append(", email=").append(this.email).append(", isMalicious="), this.isMalicious);
            }
        }

        public static final class Space extends Element {
            public final long id;
            /**
             * Takes part in equality and hashing along with id.
             */
            public final boolean isSmall;

            public Space(long id, boolean isSmall) {
                this.id = id;
                this.isSmall = isSmall;
            }

            public final long getId() {
                return this.id;
            }

            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Space)) {
                    return false;
                }
                Space space = (Space) other;
                return this.id == space.id && this.isSmall == space.isSmall;
            }

            public final int hashCode() {
                // Example: id 1 with isSmall true gives 1231 + 1 * 31 = 1262, since
                // Boolean.hashCode(true) is 1231.
                return Boolean.hashCode(this.isSmall) + (Long.hashCode(this.id) * 31);
            }

            public final String toString() {
                return StringJoiner.finish(")", new StringBuilder("Space(id=").append(this.id).append(", isSmall="), this.isSmall);
            }
        }
    }
}
