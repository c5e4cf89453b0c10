/*
 * Holds a byte value together with a list of Det entries. Both are stored as passed and can be
 * replaced through the setters.
 */
package com.velsario.iksdk.android.device.mastercard;

import java.util.ArrayList;

public class Dek {
    private byte[] dekValue;
    private ArrayList<Det>det;

    public Dek(byte[] dekValue, ArrayList<Det> det) {
        this.dekValue = dekValue;
        this.det = det;
    }

    public byte[] getDekValue() {
        return dekValue;
    }

    public void setDekValue(byte[] dekValue) {
        this.dekValue = dekValue;
    }

    public ArrayList<Det> getDet() {
        return det;
    }

    public void setDet(ArrayList<Det> det) {
        this.det = det;
    }
}
