/*
 * Static pass-throughs to PersistentHelper for the outstanding-agreements flag;
 * checkedForAgreements returns the stored flag as it is now, with nothing cached here.
 */
package ik.emerge.velsario.helper;

public class AgreementHelper {

    public static boolean checkedForAgreements()
    {
        return PersistentHelper.getOutstandingAgreements();
    }

    public static void setOutstandingAgreements(boolean agreement)
    {
        PersistentHelper.setOutstandingAgreements(agreement);
    }

    public static void removeOutstandingAgreements()
    {
        PersistentHelper.removeOutstandingAgreements();
    }
}
