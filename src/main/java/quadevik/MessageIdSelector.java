/*
 * Stateless function mapping a Folder to its boxed id; its single INSTANCE collects folder ids
 * when the header row excludes all.
 */
package quadevik;

import kotlin.jvm.functions.Function1;

import app.mail.folder.Folder;

public final class MessageIdSelector implements Function1{
	public static final MessageIdSelector INSTANCE;

	@Override
	public final Object invoke(Object folder) {
		long id = ((Folder)folder).id;
		return Long.valueOf(id);
	}

	static {
		INSTANCE = new MessageIdSelector();
	}
	
}
