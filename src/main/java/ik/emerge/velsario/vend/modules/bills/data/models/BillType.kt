/*
 * Lists the bill categories, each with a string code in type; every code matches its constant's
 * name except POLICY_PAYMENTS, whose code is POLICY.
 */
package ik.emerge.velsario.vend.modules.bills.data.models

enum class BillType(var type: String) {
    UTILITIES("UTILITIES"),
    ACCOUNT_PAYMENTS("ACCOUNT_PAYMENTS"),
    POLICY_PAYMENTS("POLICY"),
    DSTV("DSTV"),
    TRAFFIC_NOTICE("TRAFFIC_NOTICE"),
    TRAFFIC_FINES("TRAFFIC_FINES"),
    VODAPAY_MTN_MOMO("VODAPAY_MTN_MOMO"),
    MONEY_TRANSFERS("MONEY_TRANSFERS"),
    HELLO_PAISA("HELLO_PAISA"),
    MAMA_MONEY("MAMA_MONEY"),
    MUKURU("MUKURU"),
    RIA_SIKHONA("RIA_SIKHONA");
}
