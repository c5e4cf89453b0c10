package com.belrirex.sdk;

public final class R {

    private R() {
        // hide constructor
    }

}
