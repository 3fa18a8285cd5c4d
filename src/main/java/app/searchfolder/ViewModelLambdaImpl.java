package app.searchfolder;

import app.di.factories.ResultHandler;
import app.ui.items.ItemAdapter;

import kotlin.jvm.functions.Function0;

/**
 * Builds the suggestion list adapter; a click on a suggestion sends its id as
 * SuggestionClickedAction.
 */
public final class ViewModelLambdaImpl implements Function0<ItemAdapter> {
    public final int kind;
    public final SearchFolderSelectFragment fragment;

    public ViewModelLambdaImpl(int kind, SearchFolderSelectFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final ItemAdapter invoke() {
        return new ItemAdapter(new ResultHandler(1, this.fragment));
    }
}
