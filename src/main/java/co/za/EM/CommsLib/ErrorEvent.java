/*
 * Pairs two public String fields set by the constructor and left mutable.
 */
package co.za.EM.CommsLib;

public class ErrorEvent
{
    public String errEvent;
    public String errMsg;

    public ErrorEvent(String errvnt, String errmsg)
    {
        errEvent = errvnt;
        errMsg = errmsg;
    }
}
