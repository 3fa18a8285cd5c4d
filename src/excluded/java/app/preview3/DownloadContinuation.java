/*
 * Holds the paused state of AttachmentPreviewLoader.download: the last resumed result, a label, a
 * saved cacheWriter and the loader. Resuming stores the result, sets the sign bit of label and
 * calls download again with zero and null arguments, passing this object as its continuation.
 */
package app.preview3;

import Gi.M_2;

import i5.d_2;
import i5.f_2;

@f_2(c = "net.calrarex.mail.data.file.preview.DataPreviewDownloader", f = "DataPreviewDownloader.kt", l = {77, 81}, m = "download")
public final class DownloadContinuation extends d_2 {
    public Object result;
    public int label;
    public M_2 cacheWriter;
    public final AttachmentPreviewLoader downloader;

    public DownloadContinuation(AttachmentPreviewLoader attachmentPreviewLoader, d_2 continuation) {
        super(continuation);
        this.downloader = attachmentPreviewLoader;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.downloader.download(0L, 0L, 0L, null, null, this);
    }
}
