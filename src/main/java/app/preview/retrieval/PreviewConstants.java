/*
 * Holds an array of eight formats, from JPEG through PDF, and the Desktop preview type instance.
 * Both are set once in the static initializer.
 */
package app.preview.retrieval;

import app.preview3.PreviewType;

import media.classify.ImageFormat;

public final class PreviewConstants
{
	public static final ImageFormat[] formats;
	public static final PreviewType.Desktop imageOptions;

	static
	{
		formats = new ImageFormat[]{ImageFormat.JPEG, ImageFormat.JPG, ImageFormat.PNG, ImageFormat.GIF, ImageFormat.BMP, ImageFormat.PSD, ImageFormat.TIFF, ImageFormat.PDF};
		imageOptions = PreviewType.Desktop.instance;
	}
}
