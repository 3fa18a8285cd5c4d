package search;

import app.presentation.ui.DraftSaveSupplier;
import java.util.List;

/**
 * Data class that holds information about search query text:
 * the list of its separate words and the minimum word length used for stemming.
 */

public final class SearchTextData {

    public final List<String> tokenList;
    public final int stemMinLength;
    public final kotlin.Lazy<String> token;
    // tokenList and stemMinLength under the names the search text mapper reads.
    public final List<String> parts;
    public final int minLength;

    public SearchTextData(int stemMinLength, List<String> tokenList) {
        this.tokenList = tokenList;
        this.stemMinLength = stemMinLength;
        this.parts = tokenList;
        this.minLength = stemMinLength;

        // The text for the FTS MATCH: the words joined by spaces, each with a prefix star (see
        // DraftSaveSupplier). With stemMinLength 3, ["mails","box"] gives "mails* box*".
        token = kotlin.LazyKt.lazy(new DraftSaveSupplier(2, this));
    }

    public String getToken() {
        return token.getValue();
    }

    @Override
    public String toString() {
        return "SearchTextData(" +
                "tokenList=" + tokenList +
                ", stemMinLength=" + stemMinLength +
                ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof SearchTextData == false) {
            return false;
        }
        SearchTextData that = (SearchTextData)o;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.tokenList, that.tokenList) && this.stemMinLength == that.stemMinLength;
    }

    @Override
    public int hashCode() {
        // tokenList must be non-null here. token is left out because it is built from the two
        // hashed fields.
        int result = tokenList.hashCode();
        result = 31 * result + stemMinLength;
        return result;
    }

}
