/*
 * A state object with final fields that holds a list of folder, header and description elements
 * plus a loading flag, with equality, hashing and string forms written out by hand. Each element
 * carries an id and a type code that its subclass constructor fixes: 1 for folder, 2 for header
 * and 3 for description. copy$default builds a new state and takes from the old state whichever
 * fields the mask selects.
 */
package app.folders.events;

import app.filetype.Hashes;
import app.format2.FormattedText;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import text.StringJoiner;
import ui.base.ViewState;

public final class SettingsFolderViewState implements ViewState {

    /**
     * Must be non-null because hashCode calls into it, while equals tolerates null through
     * Intrinsics.areEqual.
     */
    public final List<SettingsFolderElement> elements;
    public final boolean isLoadingShown;

    /**
     * The flag comes first here and the list second, which is the reverse of the parameter order
     * in copy$default.
     */
    public SettingsFolderViewState(boolean isLoadingShown, List elements) {
        this.elements = elements;
        this.isLoadingShown = isLoadingShown;
    }

    // Each set bit of mask keeps the corresponding value of the given state.
    public static SettingsFolderViewState copy$default(SettingsFolderViewState settingsFolderViewState,
                                               List list, boolean z, int mask) {
        // For example, mask 1 with z true keeps the old elements and sets isLoadingShown to true.
        // Mask 3 copies both fields and ignores list and z, and mask 0 uses list and z as given.
        if ((mask & 1) != 0) {
            list = settingsFolderViewState.elements;
        }
        if ((mask & 2) != 0) {
            z = settingsFolderViewState.isLoadingShown;
        }
        settingsFolderViewState.getClass();
        return new SettingsFolderViewState(z, list);
    }

    @Override // java.lang.Object
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsFolderViewState)) {
            return false;
        }
        SettingsFolderViewState settingsFolderViewState = (SettingsFolderViewState) obj;
        List<SettingsFolderElement> other = settingsFolderViewState.elements;
        List<SettingsFolderElement> list = this.elements;
        return Intrinsics.areEqual(list, other) &&
                this.isLoadingShown == settingsFolderViewState.isLoadingShown;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // For example, an elements hash of 7 with isLoadingShown true gives 7*31 + 1231 = 1448,
        // while false would add 1237 instead.
        return Boolean.hashCode(this.isLoadingShown) + (this.elements.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final java.lang.String toString() {
        return "SettingsFolderViewState(elementList=" + this.elements + ", isLoadingShown="
                + this.isLoadingShown + ")";
    }

    public abstract static class SettingsFolderElement {

        public final long elementId;
        public final int type;

        public static final class DescriptionElement extends SettingsFolderElement {

            public final long descriptionId;
            public final FormattedText.ResourceIdText text;

            public DescriptionElement(long j, FormattedText.ResourceIdText resourceIdText) {
                super(j, 3);
                this.descriptionId = j;
                this.text = resourceIdText;
            }

            @Override
            public final long getId() {
                return this.descriptionId;
            }

            @Override
            public final boolean equals(java.lang.Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof DescriptionElement)) {
                    return false;
                }
                DescriptionElement descriptionElement = (DescriptionElement) obj;
                long other = descriptionElement.descriptionId;
                long mine = this.descriptionId;
                // text must be non-null, because both equals and hashCode call into it directly.
                return mine == other && this.text.equals(descriptionElement.text);
            }

            @Override
            public final int hashCode() {
                long j = this.descriptionId;
                // The id is folded to an int as its high 32 bits XOR its low 32 bits, so id 2^32
                // folds to 1. For example, id 5 with resId 100 gives 5*31 + 100 = 255.
                return this.text.resId + (((int) (j ^ (j >>> 32))) * 31);
            }

            @Override
            public final java.lang.String toString() {
                return "Description(id=" + this.descriptionId + ", text=" + this.text + ")";
            }
        }

        public static final class FolderElement extends SettingsFolderElement {

            public final long folderId;
            public final FormattedText name;
            public final boolean isSecondaryStyle;
            public final boolean isDragging;

            public FolderElement(long j, FormattedText formattedText, boolean z, boolean z2) {
                super(j, 1);
                this.folderId = j;
                this.name = formattedText;
                this.isSecondaryStyle = z;
                this.isDragging = z2;
            }

            @Override
            public final long getId() {
                return this.folderId;
            }

            @Override
            public final boolean equals(java.lang.Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof FolderElement)) {
                    return false;
                }
                FolderElement folderElement = (FolderElement) obj;
                long other = folderElement.folderId;
                long mine = this.folderId;
                // name is compared with Intrinsics.areEqual, so two null names count as equal. The
                // other two element types call equals on their field directly.
                return mine == other && Intrinsics.areEqual(this.name, folderElement.name) &&
                        this.isSecondaryStyle == folderElement.isSecondaryStyle &&
                        this.isDragging == folderElement.isDragging;
            }

            @Override
            public final int hashCode() {
                long j = this.folderId;
                // The folded id times 31 goes to Hashes.combine together with name. The
                // isSecondaryStyle value (1231 for true, 1237 for false) is then added, the sum is
                // multiplied by 31, and the isDragging value is added last.
                int hash = Hashes.combine(((int) (j ^ (j >>> 32))) * 31, 31, this.name);
                boolean secondaryStyle = this.isSecondaryStyle;
                // Starts at 1231 and changes to 1237 only when isDragging is false.
                int draggingHash = 1231;
                int partial = (hash + (secondaryStyle ? 1231 : 1237)) * 31;
                boolean dragging = this.isDragging;
                if (!dragging) {
                    draggingHash = 1237;
                }
                return partial + draggingHash;
            }

            @Override
            public final java.lang.String toString() {
                StringBuilder append = new StringBuilder("Folder(id=").append(this.folderId)
                        .append(", name=").append(this.name).append(", isSecondaryStyle=");
                append.append(this.isSecondaryStyle);
                append.append(", isDragging=");
                append.append(this.isDragging);
                append.append(")");
                return append.toString();
            }
        }

        public static final class HeaderElement extends SettingsFolderElement {

            public final long headerId;
            public final FormattedText.ResourceIdText name;
            public final boolean hasTopSeparator;
            public final boolean hasTopMargin;

            public HeaderElement(long j, FormattedText.ResourceIdText resourceIdText, boolean z, boolean z2) {
                super(j, 2);
                this.headerId = j;
                this.name = resourceIdText;
                this.hasTopSeparator = z;
                this.hasTopMargin = z2;
            }

            @Override
            public final long getId() {
                return this.headerId;
            }

            @Override
            public final boolean equals(java.lang.Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof HeaderElement)) {
                    return false;
                }
                HeaderElement headerElement = (HeaderElement) obj;
                long other = headerElement.headerId;
                long mine = this.headerId;
                // name must be non-null here and in hashCode.
                return mine == other && this.name.equals(headerElement.name) &&
                        this.hasTopSeparator == headerElement.hasTopSeparator &&
                        this.hasTopMargin == headerElement.hasTopMargin;
            }

            @Override
            public final int hashCode() {
                long j = this.headerId;
                int hash = this.name.resId + (((int) (j ^ (j >>> 32))) * 31);
                boolean topSeparator = this.hasTopSeparator;
                int marginHash = 1231;
                // For example, id 1 and resId 10 with both flags true give 31 + 10 = 41, then
                // 41*31 + 1231 = 2502, then 2502*31 + 1231 = 78793.
                int partial = (hash * 31) + (topSeparator ? 1231 : 1237);
                boolean topMargin = this.hasTopMargin;
                if (!topMargin) {
                    marginHash = 1237;
                }
                return (partial * 31) + marginHash;
            }

            @Override
            public final java.lang.String toString() {
                StringBuilder sb = new StringBuilder("Header(id=");
                sb.append(this.headerId);
                sb.append(", name=");
                sb.append(this.name);
                sb.append(", hasTopSeparator=");
                sb.append(this.hasTopSeparator);
                sb.append(", hasTopMargin=");
                return StringJoiner.finish(")", sb, this.hasTopMargin);
            }
        }

        public SettingsFolderElement(long j, int type) {
            this.elementId = j;
            this.type = type;
        }

        /**
         * Each subclass overrides this to return its own id field, which is set from the same
         * constructor argument as elementId, so both return the same value.
         */
        public long getId() {
            return this.elementId;
        }
    }
}
