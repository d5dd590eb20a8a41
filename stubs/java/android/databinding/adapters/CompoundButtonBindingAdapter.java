// Stand-in for android.databinding.adapters.CompoundButtonBindingAdapter of the data binding
// adapters library (not served): the checked-state setter the generated bindings call.
package android.databinding.adapters;

import android.widget.CompoundButton;

public class CompoundButtonBindingAdapter {

    /** Sets the state only when it differs, so a check listener is not called in a loop. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
