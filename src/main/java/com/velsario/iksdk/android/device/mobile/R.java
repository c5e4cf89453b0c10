package com.velsario.iksdk.android.device.mobile;

public final class R {
    private R() {
    }
}
