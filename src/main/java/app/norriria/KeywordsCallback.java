/*
 * A one-argument callback in which kind picks both the argument type and the cast target. Kind 0
 * pushes a keyword list into KeywordsViewModel state, kind 1 seeds a QuadeVikViewModel's excluded
 * folders, and any other kind clears a UserRequestStore job. Each branch returns Unit.
 */
package app.norriria;

import kotlin.Unit;
import app.database.MultiActionCallback;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import quadevik.QuadeVikViewModel;
import app.sync8.UserRequestStore;
import app.core.util.CacheHelpers;

import java.util.List;

import net.calrarex.mail.common.model.mail.imn.TelnoNor;

public final class KeywordsCallback implements Function1 {
    public final int kind;
    public final Object target;

    public KeywordsCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                List keywords = (List) obj;
                KeywordsViewModel keywordsViewModel = (KeywordsViewModel) this.target;
                // The state is mapped through a MultiActionCallback that receives the new keyword
                // list.
                CacheHelpers.mapLiveDataValue(keywordsViewModel.stateLiveData, new MultiActionCallback(1, keywords));
                return Unit.INSTANCE;
            case 1:
                TelnoNor telnoNor = (TelnoNor) obj;
                QuadeVikViewModel quadeVikViewModel = (QuadeVikViewModel) this.target;
                // Only the first value seeds the set and rebuilds the items. While the set is
                // non-null, later values are ignored.
                if (quadeVikViewModel.getExcludedFolderIdSet() == null) {
                    quadeVikViewModel.setExcludedFolderIdSet(CollectionsKt.toSet(telnoNor.excludedFolderIdList));
                    quadeVikViewModel.rebuildItems();
                }
                return Unit.INSTANCE;
            default:
                ((UserRequestStore) this.target).job = null;
                return Unit.INSTANCE;
        }
    }
}
