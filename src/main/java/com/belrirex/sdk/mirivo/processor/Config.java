/*
 * Holds shared constants for the processor package: three key index values, all zero, and three
 * lists of EMV tag numbers used to build online requests. The plain list has 8 tags, the basic
 * list 40 and the general list 27, and several tags appear in more than one list. Each entry is an
 * int holding a tag of one or two bytes, so 0x9A stands for a single byte and 0x9F21 for the two
 * bytes 9F and 21. Code shown here reads none of these values, and no list is derived from
 * another.
 */
package com.belrirex.sdk.mirivo.processor;

import app.strings2.StringTable;

/**
 * Only static members are used; the class is never instantiated by the shown code.
 */
public class Config {

    /**
     * Compile-time constant, so readers get the value inlined and reading it does not initialise
     * the class.
     */
    public static final int PIN_KEY_INDEX = 0x0;
    /**
     * Same value as the PIN index; the three indexes are separate names that can be changed
     * independently.
     */
    public static final int DATA_KEY_INDEX = 0x0;
    /**
     * The list fields below are public, static and not final, so the array a reader sees is shared
     * by every caller and can be replaced at runtime.
     */
    public static final int DATA_DES_KEY_INDEX = 0x0;

    /**
     * Plain card online requests
     */
    public static int[] ONLINE_REQUEST_TAGS_PLAIN_BASIC = new int[]
            {
                    //0x9A
                    0x9A,
                    //0x9C
                    0x9C,
                    //0x9F21
                    0x9F21,
                    //0x5F57
                    0x5F57,
                    //0x9F35
                    0x9F35,
                    //0x5F54
                    0x5F54,
                    //0x5A
                    0x5A,
                    //0x5F53
                    0x5F53
            };

    /**
     * EMV tags for online authorisation requests
     */
    public static int[] ONLINE_REQUEST_TAGS_BASIC = new int[]
            {
                    //0x9F03
                    0x9F03,
                    //0x9F26
                    0x9F26,
                    //0x82
                    0x82,
                    //0x5A
                    0x5A,
                    //0x5F34
                    0x5F34,
                    //0x9F36
                    0x9F36,
                    //0x9F1A
                    0x9F1A,
                    //0x95
                    0x95,
                    //0x9F02
                    0x9F02,
                    //0x5F2A
                    0x5F2A,
                    //0x9A
                    0x9A,
                    //0x9C
                    0x9C,
                    //0x9F37
                    0x9F37,
                    //0x9F10
                    0x9F10,
                    //0x57
                    0x57,
                    //0x56
                    0x56,
                    //0x5F30
                    0x5F30,
                    //0x9B
                    0x9B,
                    //0x9F27
                    0x9F27,
                    //0x9F39
                    0x9F39,
                    //0x5F28
                    0x5F28,
                    //0x9F4C
                    0x9F4C,
                    //0x9F35
                    0x9F35,
                    //0x5F20
                    0x5F20,
                    //0xC1
                    0xC1,
                    //0xC2
                    0xC2,
                    //0x9F06
                    0x9F06,
                    //0x9F21
                    0x9F21,
                    //0x9F1C
                    0x9F1C,
                    //0x9F07
                    0x9F07,
                    //0x9F09
                    0x9F09,
                    //0x9F33
                    0x9F33,
                    //0x9F34
                    0x9F34,
                    //0x9F0D
                    0x9F0D,
                    //0x9F0E
                    0x9F0E,
                    //0x9F0F
                    0x9F0F,
                    //0x9F12
                    0x9F12,
                    //0x5F57
                    0x5F57,
                    //0x50
                    0x50,
                    //0xC3
                    0xC3
            };

    /**
     * EMV tags for online requests
     */
    public static int[] ONLINE_REQUEST_TAGS =
            new int[]{
                    0x5f2a,
                    0x5f34,
                    0x82,
                    0x95,
                    0x9a,
                    0x9c,
                    0x9f02,
                    0x9f03,
                    0x9f10,
                    0x9f21,
                    0x9f1a,
                    0x9f26,
                    0x9f27,
                    0x9f36,
                    0x9f37,
                    0x9f39,
                    0x57,
                    0x5f20,
                    0x9f1f,
                    0x9f07,
                    0x8e,
                    0x9f0d,
                    0x9f0e,
                    0x9f0f,
                    0x91,
                    0x9f33,
                    0x9f34
            };

    static {
        // Runs once, when the JVM initialises Config, for example on first access to one of the
        // tag arrays; the number 549 is passed through unchanged.
        StringTable.initClass(Config.class, 549);
    }

}
