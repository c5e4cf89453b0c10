/*
 * Singleton with one boolean flag, built once at class load by createBooleanFlag over the field
 * from createNoFlag; getConfig returns that shared instance.
 */
package app.kotlin.metadata;

import metadata.flags.ProtoBufFlags;

public final class Settings2 {
    public static final Settings2 INSTANCE = new Settings2();
    public static final ProtoBufFlags.BooleanFlag config;

    static {
        config = ProtoBufFlags.FlagField.createBooleanFlag(ProtoBufFlags.FlagField.createNoFlag());
    }

    public final ProtoBufFlags.BooleanFlag getConfig() {
        return config;
    }
}
