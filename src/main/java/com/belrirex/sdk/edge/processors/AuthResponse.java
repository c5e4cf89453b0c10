/*
 * Holds the outcome of a device authentication step: a Device.DeviceResponse status, a
 * description, and optionally either a completion response or a list of config versions, depending
 * on which constructor is used. toString reports the completion response's own description on
 * success and the stored description otherwise.
 */
package com.belrirex.sdk.edge.processors;

import com.belrirex.sdk.auth.data.soap.bDeviceAuthCompletionResponse;
import com.belrirex.sdk.datatypes.DeviceConfigVersion;
import com.belrirex.sdk.device.data.Device;

import java.util.ArrayList;

import app.strings2.StringTable;

public class AuthResponse
{
    public AuthResponse(Device.DeviceResponse responseInput)
    {
        responseDesc = StringTable.get(55500);
        responseCode = responseInput;
    }
    
    public AuthResponse(Device.DeviceResponse responseInput, String responseDescInput)
    {
        responseDesc = StringTable.get(55501);
        responseCode = responseInput;
        responseDesc = responseDescInput;
    }
    
    public AuthResponse(Device.DeviceResponse responseInput, String responseDescInput, bDeviceAuthCompletionResponse responseInputX)
    {
        responseDesc = StringTable.get(55502);
        responseCode = responseInput;
        responseDesc = responseDescInput;
        response = responseInputX;
    }
    
    public AuthResponse(Device.DeviceResponse responseInput, String responseDescInput, ArrayList<DeviceConfigVersion> listInput)
    {
        responseDesc = StringTable.get(55503);
        responseCode = responseInput;
        responseDesc = responseDescInput;
        configVersionList = listInput;
    }
    
    /**
     * Starts as UNSET, but each of the four constructors overwrites it with the status passed in.
     */
    public Device.DeviceResponse responseCode = Device.DeviceResponse.UNSET;
    public String responseDesc;
    public ArrayList<DeviceConfigVersion> configVersionList;
    public bDeviceAuthCompletionResponse response;

    /**
     * On SUCCESS with no completion response it falls back to a fixed table string. Any status
     * other than SUCCESS returns responseDesc as stored.
     */
    @Override
    public String toString()
    {
        if(responseCode == Device.DeviceResponse.SUCCESS)
        {
            if(response != null)
            {
                return response.responseDesc;
            }
            else
            {
                return StringTable.get(55504);
            }
        }
        else
        {
            return responseDesc;
        }
    }
}
