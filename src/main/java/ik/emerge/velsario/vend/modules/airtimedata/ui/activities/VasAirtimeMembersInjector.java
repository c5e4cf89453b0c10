/*
 * Declares the hook that fills the injected members of a SelectVasAirtime instance.
 */
package ik.emerge.velsario.vend.modules.airtimedata.ui.activities;

public interface VasAirtimeMembersInjector {
    void injectMembers(SelectVasAirtime instance);
}
