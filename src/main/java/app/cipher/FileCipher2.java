/*
 * Declares three suspend-style file stream calls: opening a file as an okio Source, appending one
 * file to another with a SinkData result, and writing to a file through an okio Sink.
 */
package app.cipher;

import app.update4.SinkData;

import java.io.File;

import kotlin.coroutines.Continuation;

import okio.Sink;
import okio.Source;
import app.update4.SinkData;

public interface FileCipher2 {
    Object source(File input, Continuation<? super Source> continuation);

    Object append(File source, File target, Continuation<? super SinkData> continuation);

    Object sink(File output, Continuation<? super Sink> continuation);
}
