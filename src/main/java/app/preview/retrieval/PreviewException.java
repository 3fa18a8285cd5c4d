/*
 * Checked exception that only forwards a message and a cause to Exception.
 */
package app.preview.retrieval;

public final class PreviewException extends Exception
{
	public PreviewException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
