/*
 * Carries one auth event string, stored unchanged by the constructor.
 */
package com.belrirex.sdk.eventhandler;

public class DriverAuthEvent {

    public String authEvent;

    public DriverAuthEvent(String authEvent){
        this.authEvent = authEvent;
    }

}
