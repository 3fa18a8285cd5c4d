/*
 * Empty final class; ConfigHandlerOne casts its handler input to it.
 */
package app.model.download;

public final class ReservedSlotL4 {
}
