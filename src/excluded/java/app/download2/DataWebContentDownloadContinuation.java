/*
 * Keeps the state of a suspended download call on DataWebContentDownloader, with the url, sink,
 * delegate and resume result held in fields so they survive suspension. invokeSuspend records the
 * result, sets the top bit of label and calls download again with this continuation.
 */
package app.download2;

import Gi.Sink;

import i5.ContinuationImpl;
import i5.DebugMetadata;

@DebugMetadata(
        c = "net.calrarex.mail.data.webcontent.DataWebContentDownloader",
        f = "DataWebContentDownloader.kt",
        l = {32},
        m = "download")
public final class DataWebContentDownloadContinuation extends ContinuationImpl {

    public String url;
    public Object result;
    public Sink source;
    public int label;
    public WebContentDownloaderDelegate delegate;
    public final DataWebContentDownloader owner;

    public DataWebContentDownloadContinuation(DataWebContentDownloader owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {


        this.result = obj;
        // The top bit is set on top of the label's existing bits rather than replacing them.
        this.label |= Integer.MIN_VALUE;
        return owner.download(null, this);
    }
}
