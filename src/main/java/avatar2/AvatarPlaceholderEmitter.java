/*
 * Turns a contact lookup result, possibly null, into an AvatarViewPlaceholder and passes it to
 * delegate. The placeholder has fixed text, and its background color is chosen from the contact
 * id, or from the key's hash when there is no contact.
 */
package avatar2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.contacts.model.Contact2;

public final class AvatarPlaceholderEmitter implements Function1 {

    public final Function1 delegate;
    public final AvatarPlaceholderProvider owner;
    public final String key;
    public final String text;

    public AvatarPlaceholderEmitter(Function1 function1, AvatarPlaceholderProvider avatarplaceholderprovider, String key, String text) {
        this.delegate = function1;
        this.owner = avatarplaceholderprovider;
        this.key = key;
        this.text = text;
    }

    @Override
    public final Object invoke(Object value) {
        Contact2 contact2 = (Contact2) value;
        int[] colors = AvatarPlaceholderConfig.colors;
        // Example: id 23 gives colors[3], and no contact with key hash -57 gives colors[7]. A
        // negative id, or abs of Integer.MIN_VALUE, is raised to 0 and gives colors[0].
        int colorResId = colors[Math.max(0, contact2 != null ? contact2.id : Math.abs(this.key.hashCode())) % 10];
        AvatarViewPlaceholder avatarviewplaceholder = new AvatarViewPlaceholder(colorResId, this.text);
        this.delegate.invoke(avatarviewplaceholder);
        return Unit.INSTANCE;
    }

    /** Sends the placeholder for the contact found (or null) to delegate, as invoke does. */
    public final void emit(Contact2 contact) {
        invoke(contact);
    }
}
