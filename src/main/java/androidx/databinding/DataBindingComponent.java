package androidx.databinding;

/**
 * The app binds no adapters that need a component, so the component has no members.
 */
public interface DataBindingComponent {
}
