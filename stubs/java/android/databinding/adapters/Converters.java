// Stand-in for android.databinding.adapters.Converters of the data binding adapters library (not
// served): the colour-to-drawable conversion the generated bindings call.
package android.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {

    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
