/*
 * Builds a DraftUpdateMerger bound to a StaticOptimizerDelegate and an account id.
 */
package ixviren;

import app.mail.optimization.StaticOptimizerDelegate;

public interface MergerFactory {
    DraftUpdateMerger create(StaticOptimizerDelegate delegatedRepository, long accountId);
}
