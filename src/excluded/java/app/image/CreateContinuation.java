/*
 * Holds a label, the last result, a Matrix and an M_2 sink between calls to ChangeMapper.create. u
 * stores the result it is given, sets the sign bit of label and calls create again with null for
 * the other arguments and this object.
 */
package app.image;

import android.graphics.Matrix;

import Gi.M_2;

import i5.d_2;
import i5.f_2;

import java.io.UnsupportedEncodingException;

@f_2(c = "net.calrarex.mail.data.avatar.image.BitmapFactoryImagePlant", f = "BitmapFactoryImagePlant.kt", l = {26, 55, 74, 82}, m = "create")
public final class CreateContinuation extends d_2 {

    public final ChangeMapper plant;

    public int label;
    public Object result;
    public Matrix matrix;
    public M_2 sink;

    public CreateContinuation(ChangeMapper plant, d_2 continuation) {
        super(continuation);
        this.plant = plant;
    }

    @Override
    public final Object u(Object result) throws UnsupportedEncodingException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return plant.create(null, null, null, this);
    }
}
