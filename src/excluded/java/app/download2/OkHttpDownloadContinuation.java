/*
 * Keeps the state of a suspended download call on OkHttpWebContentDownloaderDelegate.
 * invokeSuspend stores the resume value, sets the top bit of label and calls owner.download with
 * null arguments and this continuation, so the fields carry everything the resumed call needs.
 */
package app.download2;

import Gi.M_2;

import i5.ContinuationImpl;
import i5.DebugMetadata;

import java.io.IOException;

@DebugMetadata(
        c = "net.calrarex.mail.data.webcontent.OkHttpWebContentDownloaderDelegate",
        f = "OkHttpWebContentDownloaderDelegate.kt",
        l = {34, 38},
        m = "download")

public final class OkHttpDownloadContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public M_2 request;
    public final OkHttpWebContentDownloaderDelegate owner;

    public OkHttpDownloadContinuation(OkHttpWebContentDownloaderDelegate owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws IOException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Both arguments are null; only the continuation carries data into the resumed call.
        return owner.download(null, null, this);
    }
}
