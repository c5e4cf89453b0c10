/*
 * Debug logging hook with a guard check and parameterized messages.
 */
package com.ixrenor.tlv;

public interface IBerTlvLogger {

    void debug(String aMessage, Object ... aParameters);

    boolean isDebugEnabled();

}
