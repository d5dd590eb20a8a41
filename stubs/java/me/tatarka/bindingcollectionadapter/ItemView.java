// Stand-in for me.tatarka.bindingcollectionadapter.ItemView of binding-collection-adapter 1.x
// (not served): which BR variable and which layout a list row is bound with.
package me.tatarka.bindingcollectionadapter;

public final class ItemView {

    /** A row with no variable to set. */
    public static final int BINDING_VARIABLE_NONE = 0;

    private int bindingVariable;
    private int layoutRes;

    private ItemView(int bindingVariable, int layoutRes) {
        this.bindingVariable = bindingVariable;
        this.layoutRes = layoutRes;
    }

    public static ItemView of(int bindingVariable, int layoutRes) {
        return new ItemView(bindingVariable, layoutRes);
    }

    public int bindingVariable() {
        return bindingVariable;
    }

    public int layoutRes() {
        return layoutRes;
    }
}
