/*
 * Packs an index, given as any Number, and a SearchQuery into a Pair of the Integer index and the
 * query. One shared INSTANCE serves every caller.
 */
package app.searchfolder;

import kotlin.Pair;

import kotlin.jvm.functions.Function2;

import app.query.SearchQuery;

public final class IndexedPairMapper implements Function2 {
    public static final IndexedPairMapper INSTANCE = new IndexedPairMapper();

    @Override
    public final Object invoke(Object o, Object o1) {
        int intValue = ((Number) o).intValue();
        SearchQuery searchQuery = (SearchQuery) o1;
        Integer index = intValue;
        return new Pair<>(index, searchQuery);
    }
}
