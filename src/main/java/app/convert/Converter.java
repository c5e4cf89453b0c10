/*
 * Declares a two-way conversion between values of type T and data of type D.
 */
package app.convert;

public interface Converter<T, D> {
	T decode(D data);

	D encode(T value);
}
