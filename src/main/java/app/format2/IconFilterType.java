package app.format2;

import app.common.ImmediateDeliveryCategoryKt;

import java.util.Collections;
import java.util.Set;

/**
 * The message icons a notification icon rule can name. The app offers one, the immediate delivery
 * icon, so a rule whose icon set equals allValues covers every icon.
 */
public final class IconFilterType {
    public static final Set<Byte> allValues = Collections.singleton(ImmediateDeliveryCategoryKt.ImmediateDeliveryCategory);
}
