package component;

import app.strings2.StringTable;

/**
 * Resolves a component of the requested type, unwrapping generated component holders.
 */
public final class ComponentResolver {

  /**
   * Obtains a component of the given type from an instance.
   *
   * @param value an instance of {@link dagger.hilt.internal.GeneratedComponent} or {@link dagger.hilt.internal.GeneratedComponentManager}.
   * @param type  the component class.
   * @return a component for the given instance.
   */
  public static <T> T castComponent(Object value, Class<T>  type) {
    if (value instanceof dagger.hilt.internal.GeneratedComponent) {
      return type.cast(value);
    }
    // Recurses through nested holders until a dagger.hilt.internal.GeneratedComponent turns up. type.cast then throws
    // ClassCastException if that provider is not of type.
    if (value instanceof dagger.hilt.internal.GeneratedComponentManager) {
      return castComponent(((dagger.hilt.internal.GeneratedComponentManager<?>) value)
              .generatedComponent(), type);
    }
    // A null value also ends here, failing with NullPointerException from getClass.
    throw new IllegalStateException(String.format(StringTable.get(41975),
              value.getClass(),
              dagger.hilt.internal.GeneratedComponent.class,
              dagger.hilt.internal.GeneratedComponentManager.class));
  }

}
