package app.image;

import android.graphics.Matrix;

import Gi.M_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.io.UnsupportedEncodingException;

@DebugMetadata(c = "net.calrarex.mail.data.avatar.image.BitmapFactoryImagePlant", f = "BitmapFactoryImagePlant.kt", l = {26, 55, 74, 82}, m = "create")
public final class CreateContinuation extends ContinuationImpl {

    public final ChangeMapper plant;

    public int label;
    public Object result;
    public Matrix matrix;
    public M_2 sink;

    public CreateContinuation(ChangeMapper plant, ContinuationImpl continuation) {
        super(continuation);
        this.plant = plant;
    }

    @Override
    public final Object invokeSuspend(Object result) throws UnsupportedEncodingException {
        this.result = result;
        // Sets the top bit of label; the lower bits keep the step number.
        this.label |= Integer.MIN_VALUE;
        // Re-enters create with null arguments; this object is passed as the last one.
        return plant.create(null, null, null, this);
    }
}
