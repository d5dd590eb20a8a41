// Stand-in for android.databinding.OnRebindCallback of the data binding runtime library (not
// served): told by ViewDataBinding.executePendingBindings before a rebind, and when it is cancelled.
package android.databinding;

public abstract class OnRebindCallback<T extends ViewDataBinding> {

    /** Called before the binding's views are updated; false cancels this rebind. */
    public boolean onPreBind(T binding) {
        return true;
    }

    /** Called when a callback's onPreBind cancelled the rebind. */
    public void onCanceled(T binding) {
    }
}
