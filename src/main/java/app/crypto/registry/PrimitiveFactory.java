/*
 * Builds a primitive of type P from a key over primitive type B and reports both classes.
 */
package app.crypto.registry;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory<B, P> {

    P create(com.google.crypto.tink.c_2<B> key) throws GeneralSecurityException;

    Class<B> getInputPrimitiveClass();

    Class<P> getPrimitiveClass();
}
