/*
 * Function1 with three mappings chosen by id: 0 converts FilterActionData to a filter action, 1
 * tests whether a StaticAttachmentData has no payload, and any other id wraps a Uri in an
 * external-file AttachmentSource.
 */
package app.mail.cache;

import android.net.Uri;

import account.lookup.FilterActionKt;

import app.compose.source.AttachmentSource;
import app.dynamic.FilterActionData;
import kotlin.jvm.functions.Function1;
import app.mail.content.StaticAttachmentData;

public final class PredicateMapperFactory implements Function1 {
  // Selects which mapping invoke() applies
  public final int id;

  public PredicateMapperFactory(int id) {
    this.id = id;
  }

  @Override
  public final Object invoke(Object value) {
    switch (id) {
      case 0:
        return FilterActionKt.toFilterAction((FilterActionData) value);
      case 1:
        return ((StaticAttachmentData) value).payload == null;
      default:
        {
          Uri uri = (Uri) value;
          return new AttachmentSource.ExternalFileSource(uri);
        }
    }
  }
}
