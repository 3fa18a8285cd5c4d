/*
 * Turns a loaded list of SearchQuery into indexed suggestion items inside a new
 * MessagesSearchViewState, or, in its other kind, asks a SenderContactViewModel to refresh. The
 * kind and receiver fixed at construction decide which branch every invoke call takes.
 */
package app.searchfolder;

import kotlin.NoWhenBranchMatchedException;

import app.filetype.SuggestionItem;

import kotlin.jvm.functions.Function1;

import app.query.SearchQuery;

import app.settings.notificationrule2.SenderContactViewModel;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Two behaviours in one Function1, selected by kind. The receiver must be a List of SearchQuery for
 * kind 0 and a SenderContactViewModel otherwise. A wrong pairing fails with ClassCastException.
 */
public final class ResultItemsMapper implements Function1 {
    public final int kind;
    public final Object receiver;

    public ResultItemsMapper(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    // Kind 0 puts the loaded suggestions into the search state; any other kind refreshes the captured view model.
    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0:
                {
                    MessagesSearchViewState state = (MessagesSearchViewState) o;
                    Iterable items = (List) receiver;
                    // Sizes the output from the input's size when it is a Collection, otherwise
                    // from the default of 10; the loop fills it either way.
                    int capacity = CollectionsKt.collectionSizeOrDefault(items, 10);
                    ArrayList list = new ArrayList<>(capacity);
                    int index = 0;
                    for (Object item : items) {
                        int nextIndex = index + 1;
                        // Each item's position becomes its suggestion id, so the third query gets
                        // id 2; a negative index means the int counter wrapped past
                        // Integer.MAX_VALUE, and the loop stops with an exception.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        SearchQuery searchQuery = (SearchQuery) item;
                        int ordinal = searchQuery.type.ordinal();
                        int iconRes;
                        // Only the first two SearchQuery type constants are handled: ordinals 0
                        // and 1 each pick their own icon constant, and any later constant throws
                        // NoWhenBranchMatchedException.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw new NoWhenBranchMatchedException();
                            }
                            iconRes = 2131231111;
                        } else {
                            iconRes = 2131231112;
                        }
                        String text = searchQuery.getText();
                        list.add(new SuggestionItem(index, text, iconRes));
                        index = nextIndex;
                    }
                    // Returns the result of MessagesSearchViewState.copy on the incoming state,
                    // with the built list passed in its list slot.
                    return MessagesSearchViewState.copy(state, null, null, false, false, false, false, null, null, null, null, false, false, null,
                            false, false, false, false, null, list, 262143);
                }
            default:
                {
                    List list = (List) o;
                    SenderContactViewModel viewModel = (SenderContactViewModel) receiver;
                    String searchQuery = viewModel.searchQuery;
                    // The refresh goes through the receiver captured at construction, and the
                    // caller gets Unit back.
                    viewModel.refreshState();
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
