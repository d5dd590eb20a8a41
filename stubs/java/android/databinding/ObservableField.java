// Stand-in for android.databinding.ObservableField of the data binding runtime library (not
// served): holds one value and notifies its callbacks (field id 0) when a different one is set;
// serializable with its value (the callbacks are not kept).
package android.databinding;

import java.io.Serializable;

public class ObservableField<T> extends BaseObservable implements Serializable {

    private static final long serialVersionUID = 1L;

    private T value;

    public ObservableField() {
    }

    public ObservableField(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
