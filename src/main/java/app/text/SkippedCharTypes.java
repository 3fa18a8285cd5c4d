package app.text;

import kotlin.collections.SetsKt;

import java.util.HashSet;

public final class SkippedCharTypes {
    // java.lang.Character general categories for marks, separators, controls, punctuation and math symbols
    public static final HashSet excludedTypes = SetsKt.hashSetOf(6, 7, 8, 12, 13, 14, 15, 20, 21, 22, 23, 24, 25, 29, 30);
}
