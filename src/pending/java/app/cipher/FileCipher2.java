package app.cipher;

import java.io.File;

import i5.d_2;

/**
 * File encryption operations; each takes its continuation last and returns Object.
 */
public interface FileCipher2 {
    Object source(File input, d_2 continuation);

    Object append(File source, File target, d_2 continuation);

    Object sink(File output, d_2 continuation);
}
