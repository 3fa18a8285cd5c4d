/*
 * Lists five formats, JPEG, JPG, PNG, GIF and BMP, which are a subset of PreviewConstants.formats.
 */
package app.preview.retrieval;

import media.classify.ImageFormat;

public final class PreviewFormats
{
	public static final ImageFormat[] supportedFormats;

	static
	{
		supportedFormats = new ImageFormat[]{ImageFormat.JPEG, ImageFormat.JPG, ImageFormat.PNG, ImageFormat.GIF, ImageFormat.BMP};
	}
}
