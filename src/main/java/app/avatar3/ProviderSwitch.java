package app.avatar3;

import app.json.adapters.EnumNameJsonAdapter;
import app.webpage.PageEvent;
import app.webpage.WebPageFragment;
import java.util.LinkedHashMap;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * The id chooses the branch, and value must be of the type that branch casts to. 1 is the web
 * page's navigation button, 2 builds the name tables of an EnumNameJsonAdapter.
 */
public final class ProviderSwitch implements Function0 {
    public final int $r8$classId;
    public final Object value;

    public ProviderSwitch(int classId, Object value) {
        this.$r8$classId = classId;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        Object obj = this.value;
        switch ($r8$classId) {
            case 1: {
                // The navigation button closes the page, as back does once the history is used up.
                ((WebPageFragment) obj).sendAction(PageEvent.CloseClicked.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Each constant is written under its name(); both tables keep declaration order.
                Enum[] constants = (Enum[]) JvmClassMappingKt.getJavaClass((KClass) obj).getEnumConstants();
                LinkedHashMap nameEnumMap = new LinkedHashMap();
                LinkedHashMap enumNameMap = new LinkedHashMap();
                for (Enum constant : constants) {
                    nameEnumMap.put(constant.name(), constant);
                    enumNameMap.put(constant, constant.name());
                }
                return new EnumNameJsonAdapter.Mappings(nameEnumMap, enumNameMap);
            }
        }
    }
}
