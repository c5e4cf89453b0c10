/*
 * A contract that pairs a Tink KeyTemplate with a flag saying whether it is enabled.
 */
package app.crypto.options;

import com.google.crypto.tink.KeyTemplate;

@Deprecated
public interface KeyTemplateSource {
    KeyTemplate getKeyTemplate();

    boolean isEnabled();
}
