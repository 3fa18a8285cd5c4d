/*
 * Reads a content URI's length and file name through the ContentResolver. A failed open, an
 * unknown length or a missing name each end in ContentPropertiesException.
 */
package content.properties;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import content.ContentProperties;

import app.coroutine.ContextProvider;

public final class ContentResolverPropertiesRetriever implements ContentPropertiesRetriever {

    public final Context context;
    public final ContentResolver resolver;

    public ContentResolverPropertiesRetriever(Context context) {
        this.context = context;
        resolver = context.getContentResolver();
    }

    @Override
    public ContentProperties getProperties(Uri uri) throws ContentPropertiesException {
        AssetFileDescriptor descriptor = null;
        try {
            // Opened read-only only to learn the length. Any exception from opening is swallowed
            // and ends at the null check below.
            descriptor = resolver.openAssetFileDescriptor(uri, "r");
        } catch (Throwable tr) {
            // ignore
        }

        if (descriptor == null) {
            throw new ContentPropertiesException(uri);
        }

        Long fileSize = descriptor.getLength();
        try {
            // Closed at once because only the length is needed. A failure to close is ignored.
            descriptor.close();
        } catch (Throwable tr) {
            // ignore
        }
        // -1 is AssetFileDescriptor.UNKNOWN_LENGTH, so a provider that cannot report a size leads
        // to the exception below.
        if (fileSize == -1) {
            fileSize = null;
        }

        if (fileSize == null) {
            throw new ContentPropertiesException(uri);
        }

        String fileName = app.util.FileNameKt.fileName(context, uri);

        if (fileName == null) {
            throw new ContentPropertiesException(uri);
        }

        return new ContentProperties(fileSize, fileName);
    }
}
