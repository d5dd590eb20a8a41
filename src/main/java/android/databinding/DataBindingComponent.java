package android.databinding;

/**
 * The app's binding component. All binding adapters of the app are static, so it declares no
 * adapter getters and the bindings are handed DataBindingUtil.getDefaultComponent() (null).
 */
public interface DataBindingComponent {
}
