/*
 * Declares how a RequestAdjuster is built from a DatabaseUserRequestDiscardAdjusterDelegate.
 */
package adjuster;

import mail.adjustment.DatabaseUserRequestDiscardAdjusterDelegate;

/**
 * Creates {@link RequestAdjuster} instances.
 */
public interface AdjusterFactory {

	RequestAdjuster createAdjuster(DatabaseUserRequestDiscardAdjusterDelegate discardAdjuster);
}
