/*
 * Maps a type code from 1 to 9 onto a folder id, for example 5 to 10003; any other code, including
 * 0, throws NullPointerException through throw null.
 */
package app.mail.folder;

public final class FolderIds {
	public static final long toFolderId(final int dtoType) {
		long folderId;
		switch(dtoType) {
			case 1: {
				folderId = 0L;
				break;
			}
			case 2: {
				folderId = 10000L;
				break;
			}
			case 3: {
				folderId = 10001L;
				break;
			}
			case 4: {
				folderId = 10002L;
				break;
			}
			case 5: {
				folderId = 10003L;
				break;
			}
			case 6: {
				folderId = 10004L;
				break;
			}
			case 7: {
				folderId = 20001L;
				break;
			}
			case 8: {
				folderId = 20002L;
				break;
			}
			case 9: {
				folderId = 20003L;
				break;
			}
			default: {
				throw null;
			}
		}
		return folderId;
	}
}
