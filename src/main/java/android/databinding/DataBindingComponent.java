package android.databinding;

/**
 * Passed through every binding's inflate and bind. The project's binding adapters are all static,
 * so no component instance has anything to supply.
 */
public interface DataBindingComponent {
}
