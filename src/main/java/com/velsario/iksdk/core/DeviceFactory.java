/*
 * Abstract factory that carries a fixed set of capabilities, creates a `Device` for a given SDK,
 * and supplies the HTTP configuration for that device type.
 */
package com.velsario.iksdk.core;

import com.velsario.iksdk.core.capabilities.Capability;
import com.velsario.iksdk.core.exceptions.DeviceInitializationException;
import com.velsario.iksdk.core.httpconfig.HttpConfiguration;

import java.util.Set;

public abstract class DeviceFactory {

    public final Set<Capability> capabilities;

    public DeviceFactory(Set<Capability> capabilities) {
        this.capabilities = capabilities;
    }

    public abstract Device create(VelsaRioSDK sdk) throws DeviceInitializationException;

    public abstract HttpConfiguration getHttpConfiguration();

    /**
     * Returns false at the first capability missing from the set; with capabilities {A}, checking
     * (A, B) fails on B, and calling with no arguments returns true.
     */
    public boolean hasCapabilities(Capability... checkCaps){
        for (Capability checkCap : checkCaps) {
            if (!this.capabilities.contains(checkCap)) {
                return false;
            }
        }

        return true;
    }
}
