/*
 * Runs single-value SQLite statements and turns any failure into null.
 */
package app.core.util;

import android.content.Context;

import app.analytics6.Provider;
import app.analytics6.Settings2;
import androidx.sqlite.db.SupportSQLiteStatement;


import java.util.List;


public final class ComponentFactory {
	public final static Long queryLongOrNull(SupportSQLiteStatement statement) {
		Long value = null;
		try {
			value = statement.simpleQueryForLong();
		} catch(Throwable throwable) {}
		return value;
	}
	public final static String queryStringOrNull(SupportSQLiteStatement statement) {
		String value = null;
		try {
			value = statement.simpleQueryForString();
		} catch(Throwable throwable) {}
		// An empty string is also reported as null, so a failed query, a query with no row and an
		// empty value all give callers null.
		return (value != null && value.length() > 0? value : null);
	}
}
