/*
 * Kotlin predicate that is true for a Folder whose id is not zero; the header row's exclude-all
 * uses it to pick folders.
 */
package quadevik;

import kotlin.jvm.functions.Function1;

import app.mail.folder.Folder;

public final class HasNonZeroIdPredicate implements Function1{
	public static final HasNonZeroIdPredicate INSTANCE;

	@Override
	public final Object invoke(Object p1) {
		boolean nonZero = ((Folder)p1).id != 0L;
		return Boolean.valueOf(nonZero);
	}

	static {
		INSTANCE = new HasNonZeroIdPredicate();
	}
}
