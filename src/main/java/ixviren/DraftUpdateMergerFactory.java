/*
 * Creates a new DraftUpdateMerger on each call, passing the repository and account id straight
 * through.
 */
package ixviren;

import app.mail.optimization.StaticOptimizerDelegate;

public final class DraftUpdateMergerFactory implements MergerFactory {
    @Override
    public DraftUpdateMerger create(StaticOptimizerDelegate delegatedRepository, long accountId) {
        return new DraftUpdateMerger(delegatedRepository, accountId);
    }
}
