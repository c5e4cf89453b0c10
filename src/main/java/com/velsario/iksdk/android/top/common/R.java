package com.velsario.iksdk.android.top.common;

public final class R {
    private R() {
    }
}
