/*
 * Maps each AttachmentFilter to a number and to a string resource id with the same branching. All,
 * Received and Sent are matched by equality with their singleton instances, and CategoryFilter by
 * its attachmentCategory. Any other filter, or a category outside the four handled, throws
 * NoWhenBranchMatchedException.
 */
package app.ui.compat;

import app.attachment4.AttachmentFilter;
import kotlin.NoWhenBranchMatchedException;

public final class AttachmentTypeMapper {
	/**
	 * Ordinals run 1 to 7 in the order All, Received, Sent, then the categories OTHER, IMAGE,
	 * DOCUMENT and ARCHIVE; a CategoryFilter with IMAGE, for example, gives 5.
	 */
	public static final int typeOrdinal(AttachmentFilter filter) {
		int returnThis;
		if (filter.equals(AttachmentFilter.AllFilter.instance)) {
			returnThis = 1;
		} else {
			if (filter.equals(AttachmentFilter.ReceivedFilter.instance)) {
				returnThis = 2;
			} else {
				if (filter.equals(AttachmentFilter.SentFilter.instance)) {
					returnThis = 3;
				} else if (filter instanceof AttachmentFilter.CategoryFilter) {
					AttachmentFilter.CategoryFilter categoryFilter = (AttachmentFilter.CategoryFilter) filter;
					switch (categoryFilter.attachmentCategory) {
						case OTHER:
							returnThis = 4;
							break;
						case IMAGE:
							returnThis = 5;
							break;
						case DOCUMENT:
							returnThis = 6;
							break;
						case ARCHIVE:
							returnThis = 7;
							break;
						default:
							throw new NoWhenBranchMatchedException();
					}
				} else {
					throw new NoWhenBranchMatchedException();
				}
			}
		}

		return returnThis;
	}

	/**
	 * Returns a fixed label resource id for each filter, keyed the same way as typeOrdinal. A new
	 * filter or category therefore needs a branch in both methods, or it reaches the exception.
	 */
	public static final int typeLabelResId(AttachmentFilter filter) {
		int returnThis;
		if (filter.equals(AttachmentFilter.AllFilter.instance)) {
			returnThis = 2131886234;
		} else {
			if (filter.equals(AttachmentFilter.ReceivedFilter.instance)) {
				returnThis = 2131886239;
			} else {
				if (filter.equals(AttachmentFilter.SentFilter.instance)) {
					returnThis = 2131886240;
				} else if (filter instanceof AttachmentFilter.CategoryFilter) {
					AttachmentFilter.CategoryFilter categoryFilter = (AttachmentFilter.CategoryFilter) filter;
					switch (categoryFilter.attachmentCategory) {
						case OTHER:
							returnThis = 2131886238;
							break;
						case IMAGE:
							returnThis = 2131886237;
							break;
						case DOCUMENT:
							returnThis = 2131886236;
							break;
						case ARCHIVE:
							returnThis = 2131886235;
							break;
						default:
							throw new NoWhenBranchMatchedException();
					}
				} else {
					throw new NoWhenBranchMatchedException();
				}
			}
		}
		return returnThis;
	}
}
