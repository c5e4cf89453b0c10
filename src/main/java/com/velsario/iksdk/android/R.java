package com.velsario.iksdk.android;

public final class R {
    private R() {
    }
}
