package androidx.databinding;

/**
 * The binding component the data-binding compiler generates per app. No layout of this app
 * declares a binding adapter that needs an instance, so it has no methods.
 */
public interface DataBindingComponent {
}
