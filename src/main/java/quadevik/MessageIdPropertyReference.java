/*
 * Kotlin property reference to Folder.id that is used as a mapping function: get boxes a folder's
 * id as a Long. buildExcludedIdSet maps folders through the shared ID_PROPERTY to collect their
 * ids.
 */
package quadevik;

import app.mail.folder.Folder;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class MessageIdPropertyReference extends PropertyReference1Impl{
	public static final MessageIdPropertyReference ID_PROPERTY;

	@Override
    public final Object get(Object receiver) {
   	  return Long.valueOf(((Folder)receiver).id);
    }

   static {
	   ID_PROPERTY = new MessageIdPropertyReference(Folder.class, "id", "getId()J");
    }

   public MessageIdPropertyReference(Class owner, String name, String signature) {
	   super(owner, name, signature, 0);
    }
}
