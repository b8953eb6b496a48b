package androidx.databinding;

/**
 * No binding adapter in the app is an instance method, so the component has no getters.
 */
public interface DataBindingComponent {
}
