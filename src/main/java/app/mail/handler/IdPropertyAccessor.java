/*
 * Property reference that reads the id of a MessageDynamicData. MessageMoveHandler uses it as the
 * mapping function when collecting message ids.
 */
package app.mail.handler;

import app.mail.data.MessageDynamicData;

public final class IdPropertyAccessor extends kotlin.jvm.internal.PropertyReference1Impl {
  public static final IdPropertyAccessor id = new IdPropertyAccessor(MessageDynamicData.class,
      "id", "getId()J");

  @Override
  public Object get(Object p) {
    return ((MessageDynamicData)p).id;
  }
  public IdPropertyAccessor(Class jClass, String name, String signature) {
    super(jClass, name, signature, 0);
  }
}
