package androidx.databinding;

/**
 * The component DataBindingUtil passes to every binding. This app declares no instance binding
 * adapters, so it has no getters.
 */
public interface DataBindingComponent {
}
