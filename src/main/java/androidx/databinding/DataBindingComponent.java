package androidx.databinding;

/**
 * The data-binding component type that the data binding compiler generates for an app. The app's
 * bindings and DataBinderMapperImpl take it as a parameter; no binding adapter of the app needs an
 * instance method, so it declares none.
 */
public interface DataBindingComponent {
}
