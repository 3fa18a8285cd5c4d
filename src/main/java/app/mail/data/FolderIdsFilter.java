package app.mail.data;

import java.util.Set;

import app.format.BooleanSuffixAppender;
import kotlin.jvm.internal.Intrinsics;

public final class FolderIdsFilter {

	public final Set<Long> folderIdSet;
	public final boolean isBlackList;
	// isBlackList under the name the folder id query reads: a black list selects NOT IN.
	public final boolean negated;

	public FolderIdsFilter(final Set<Long> folderIdSet, final boolean isBlackList) {
		this.folderIdSet = folderIdSet;
		this.isBlackList = isBlackList;
		this.negated = isBlackList;
	}

	@Override
	public boolean equals(final Object other) {
		if (this == other) return true;
		if (!(other instanceof FolderIdsFilter)) return false;
		final FolderIdsFilter obj = (FolderIdsFilter) other;
		if (!Intrinsics.areEqual(folderIdSet, obj.folderIdSet)) return false;
		// The same set with opposite isBlackList values gives unequal filters. Set equality
		// ignores element order.
		if (isBlackList != obj.isBlackList) return false;
		return true;
	}

	@Override
	public int hashCode() {
		// 1231 and 1237 are the values Boolean.hashCode uses for true and false.
		return folderIdSet.hashCode() * 31 + (isBlackList ? 1231 : 1237);
	}

	@Override
	public String toString() {
		return BooleanSuffixAppender.finish(")", new StringBuilder("FolderIdsFilter(folderIdSet=").append(folderIdSet).append(", isBlackList="), isBlackList);
	}
}
