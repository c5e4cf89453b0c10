/* Stand-in for the contactless (tap-on-phone) Mastercard kernel SDK (not served; a device kernel, not rebuilt). */
package com.sylatix.terminalsdk.listeners;

import java.io.InputStream;

public interface ResourceProvider {
    InputStream getResource(String resourceFile);
}
