/*
 * Empty final class; it declares no fields, methods or constructors.
 */
package app.model.download;

public final class PlaceholderH5 {}
