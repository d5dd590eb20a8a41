// Stand-in for the data binding runtime's mapper contract (not served): the app's generated
// android.databinding.DataBinderMapperImpl extends it, and DataBindingUtil reaches the app's
// mapper through it (created by class name, so this runtime compiles with or without the mapper).
package android.databinding;

import android.view.View;

public abstract class DataBinderMapper {

    /** The binding for a single-root layout, or null for an unknown layout id. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The binding for a layout with several roots, or null. */
    abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);
}
