/*
 * Empty final class; ConfigHandlerFive casts its handler input to it.
 */
package app.model.download;

public final class ReservedSlotM4 {
}
