package app.config2;

import app.strings2.StringDecoder;

public final class ServiceNames {
    public static String getServiceName() {
        return StringDecoder.decode(73693);
    }
}
