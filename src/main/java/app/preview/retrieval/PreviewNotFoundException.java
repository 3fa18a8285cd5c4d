/*
 * Checked exception whose message names both ids, as in messageId = 5, attachmentId = 9, and keeps
 * the cause.
 */
package app.preview.retrieval;

public final class PreviewNotFoundException extends Exception
{
	public PreviewNotFoundException(long messageId, long attachmentId, Throwable cause)
	{
		super("Preview was not found for attachment: messageId = " + messageId + ", attachmentId = " + attachmentId, cause);
	}
}
