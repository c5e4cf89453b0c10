package app.generated.component;

/**
 * A component that returns the same kind of object through two getters.
 */
public interface GeneratedObjectComponent extends GeneratedComponent<Object> {
    @Override
    Object generatedComponent();
    Object getComponent();
}
