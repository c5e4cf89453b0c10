package com.velsario.iksdk;

public final class R {
    private R() {
    }
}
