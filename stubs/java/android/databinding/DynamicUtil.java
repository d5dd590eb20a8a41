// Stand-in for android.databinding.DynamicUtil of the data binding runtime library (not served):
// resource lookups the generated bindings make at run time.
package android.databinding;

import android.view.View;

public class DynamicUtil {

    /** The colour of this colour resource, in the theme of the root view's context. */
    public static int getColorFromResource(View root, int resourceId) {
        return root.getContext().getColor(resourceId);
    }
}
