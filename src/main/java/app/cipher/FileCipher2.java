package app.cipher;

import java.io.File;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * File encryption operations; each takes its continuation last and returns Object.
 */
public interface FileCipher2 {
    Object source(File input, ContinuationImpl continuation);

    Object append(File source, File target, ContinuationImpl continuation);

    Object sink(File output, ContinuationImpl continuation);
}
