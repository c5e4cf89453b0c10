package app.injection5;

/**
 * Injects members of instances of {@code T}.
 */
public interface MembersInjector<T> {
  /**
   * Fills in members of an instance that already exists; creates nothing.
   */
  void injectMembers(T instance);
}
