package com.belrirex.sdk;

public final class R {

    private R() {
        // hide constructor
    }

    public static final class string {
        public static final int connected_to_device = ik.emerge.velsario.R.string.connected_to_device;

        private string() {
        }
    }

}
