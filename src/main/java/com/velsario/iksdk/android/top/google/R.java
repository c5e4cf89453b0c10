package com.velsario.iksdk.android.top.google;

public final class R {
    private R(){}
}
