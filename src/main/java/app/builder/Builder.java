/*
 * Declares a self-typed builder whose build method produces an M.
 */
package app.builder;

public interface Builder<M, B extends Builder<M, B>> {
  M build();
}
