/*
 * Holds the arguments of a search-history removal: the list of item ids under the JSON key
 * "items". It is a value object whose equality and hash depend only on that list.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import listing.ListStringHelper;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class SearchHistoryRemovedArgs {

  public final List<String> itemIdList;

  public SearchHistoryRemovedArgs(
      @Json(name = "items") List<String> itemIdList
  ) {
    // No null check is made here. hashCode dereferences the list, while the JSON adapter refuses
    // to build an instance without one.
    this.itemIdList = itemIdList;
  }

  @Override
  public final String toString() {
    return ListStringHelper.finish(")", new StringBuilder("SearchHistoryRemovedArgs(itemIdList="), itemIdList);
  }

  public final SearchHistoryRemovedArgs copy(@Json(name = "items") List<String> itemIdList) {
    return new SearchHistoryRemovedArgs(itemIdList);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SearchHistoryRemovedArgs)) return false;
    SearchHistoryRemovedArgs other = (SearchHistoryRemovedArgs) o;
    // Null-safe list equality: same ids in the same order.
    return Intrinsics.areEqual(itemIdList, other.itemIdList);
  }

  @Override
  public final int hashCode() {
    return itemIdList.hashCode();
  }
}
