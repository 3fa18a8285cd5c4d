package app.model2;

/**
 * How hard the platform asks the app to free memory, mildest first: the memory pruners compare
 * levels by this order, and only MODERATE or worse trims caches.
 */
public enum MemoryPressureLevel {
    BACKGROUND,
    MODERATE,
    LOW,
    CRITICAL
}
