/*
 * Frame for DataPreload.saveConfig that keeps the ConfigGetEntity, an object and a long across
 * suspensions. u stores the resume value, flags label and re-enters the static saveConfig with
 * owner and this frame.
 */
package preload;

import i5.d_2;
import i5.f_2;

import net.calrarex.mail.data.rest.mail.entity.config.ConfigGetEntity;

@f_2(
        c = "net.calrarex.mail.data.mail.preload.DataPreload",
        f = "DataPreload.kt",
        l = {1218, 1221, 1222, 1225, 1226},
        m = "saveConfig"
)
public final class SaveConfigContinuation extends d_2 {
    public ConfigGetEntity entity;
    public Object savedObject;
    public long savedLong;
    public Object result;
    public int label;
    public final DataPreload owner;

    public SaveConfigContinuation(DataPreload owner, d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object u(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        // The middle argument is null on re-entry, so nothing but this frame brings back the
        // entity.
        return DataPreload.saveConfig(this.owner, null, this);
    }
}
