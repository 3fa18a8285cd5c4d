/*
 * Holds the DiffUtil callback AttachmentsAdapter uses to compare OptionItem lists.
 */
package attachment.ui;

import androidx.recyclerview.widget.DiffUtil;

import app.filetype.OptionItem;

public final class AttachmentDiff {
    public static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback() {
        // Same contents
        @Override
        public final boolean areContentsTheSame(Object obj, Object obj2) {
            return ((OptionItem) obj).equals((OptionItem) obj2);
        }

        // Same item
        @Override
        public final boolean areItemsTheSame(Object obj, Object obj2) {
            OptionItem optionItem = (OptionItem) obj;
            // Matching by id lets a row whose fields changed be treated as an update of that row
            // rather than a removal and an insert.
            return optionItem.id == ((OptionItem) obj2).id;
        }
    };
}
