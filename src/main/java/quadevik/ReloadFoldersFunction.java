/*
 * Callback that, whatever list it receives, asks the view model to rebuild its items from the view
 * model's own folderList and excluded set.
 */
package quadevik;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.List;

public final class ReloadFoldersFunction implements Function1 {
    public ReloadFoldersFunction(QuadeVikViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final QuadeVikViewModel viewModel;

    @Override
    public final Object invoke(Object folders) {
        List list = (List)folders;
        this.viewModel.rebuildItems();
        return Unit.INSTANCE;
    }
}
