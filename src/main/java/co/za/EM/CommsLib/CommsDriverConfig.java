/*
 * Declares String fields, all null, alongside typed defaults, most of them int constants equal to
 * 0, plus a Boolean default set in the static block. Null is not a constant expression, so reading
 * any String field initializes the class and runs the static block. Reading an int, boolean or
 * double constant does not, because those values are compiled into the caller. Changing any
 * primitive default therefore needs callers recompiled.
 */
package co.za.EM.CommsLib;

import app.strings2.StringTable;

public class CommsDriverConfig {

    /**
     * Each String name has a default constant named with _DEFAULT appended, except
     * USE_NEW_COMMS_DRIVER_BOOL, AUDIO_SETTING_BOOL and RX_FORCE_WIRED_HEADSET_BOOL, whose
     * defaults drop the _BOOL suffix.
     */
    public static final String USE_NEW_COMMS_DRIVER_BOOL = null;
    public static final boolean USE_NEW_COMMS_DRIVER_DEFAULT = false;

    public static final String ACK_TIMEOUT_SHORT_INT = null;
    public static final String ACK_TIMEOUT_LONG_INT = null;
    public static final String ACK_TIMEOUT_DIFF_LEN_INT = null;
    public static final String HANDSHAKE_TIMEOUT_INT = null;
    public static final String MAX_HANDSHAKE_RETRIES_INT = null;
    public static final String MAX_RETRANSMITS_INT = null;
    public static final String PERIODIC_INTERVAL_INT = null;
    public static final String PERIODIC_POLL_EN_BOOL = null;
    public static final String MAX_PERIODIC_RETRIES_INT = null;
    public static final String TX_AUDIO_BUF_SIZE_INT = null;
    public static final String TX_AUDIO_BUF_QUEUE_SIZE_INT = null;
    public static final String RX_AUDIO_BUF_SIZE_INT = null;
    public static final String RX_AUDIO_BUF_QUEUE_SIZE_INT = null;
    public static final String TX_MAX_QUEUE_SIZE_INT = null;
    public static final String RX_MAX_QUEUE_SIZE_INT = null;
    public static final String RX_MSG_BLOCK_SIZE_INT = null;
    public static final String RX_BUFFER_SIZE_INT = null;
    public static final String TX_BUFFER_SIZE_INT = null;
    public static final String RX_MIN_IDLE_BITS_INT = null;
    public static final String RX_NOISE_THRESHOLD_INT = null;
    public static final String RX_NOISE_OFFSET_INT = null;
    public static final String RX_SLOPE_DETECT_INT = null;
    public static final String RX_SAMPLE_RATE_INT = null;
    public static final String RX_SAMPLES_PER_BIT_INT = null;
    public static final String RX_DECODING_ALGORITHM_INT = null;
    public static final String RX_FILTER_CONSTANT_IIR_INT = null;
    public static final String TX_SAMPLE_RATE_INT = null;
    public static final String TX_SAMPLES_PER_BIT_INT = null;
    public static final String TX_TRAIL_BITS_INT = null;
    public static final String TX_HEADER_BITS_INT = null;
    public static final String TX_VOLUME_INT = null;
    public static final String TX_FLUSH_ENABLED_BOOL = null;
    public static final String TX_FLUSH_LENGTH_INT = null;
    public static final String TX_WAV_ENABLED_BOOL = null;
    public static final String AUDIO_SETTING_BOOL = null;
    public static final String RX_FORCE_WIRED_HEADSET_BOOL = null;


    //default values
    public static final int ACK_TIMEOUT_SHORT_INT_DEFAULT = 0;
    /**
     * Each int default is 0 and is copied into every class that reads it.
     */
    public static final int ACK_TIMEOUT_LONG_INT_DEFAULT = 0;
    public static final int ACK_TIMEOUT_DIFF_LEN_INT_DEFAULT = 0;
    public static final int HANDSHAKE_TIMEOUT_INT_DEFAULT = 0;
    public static final int MAX_HANDSHAKE_RETRIES_INT_DEFAULT = 0;
    public static final int MAX_RETRANSMITS_INT_DEFAULT = 0;
    public static final int PERIODIC_INTERVAL_INT_DEFAULT = 0;
    /**
     * Boxed and assigned in the static block rather than at declaration, so it is not a
     * compile-time constant. Each read goes through the field, initializes the class first and
     * sees true.
     */
    public static final Boolean PERIODIC_POLL_EN_BOOL_DEFAULT;
    public static final int MAX_PERIODIC_RETRIES_INT_DEFAULT = 0;
    public static final int TX_AUDIO_BUF_SIZE_INT_DEFAULT = 0;
    public static final int TX_AUDIO_BUF_QUEUE_SIZE_INT_DEFAULT = 0;
    public static final int RX_AUDIO_BUF_SIZE_INT_DEFAULT = 0;
    public static final int RX_AUDIO_BUF_QUEUE_SIZE_INT_DEFAULT = 0;
    public static final int TX_MAX_QUEUE_SIZE_INT_DEFAULT = 0;
    public static final int RX_MAX_QUEUE_SIZE_INT_DEFAULT = 0;
    public static final int RX_MSG_BLOCK_SIZE_INT_DEFAULT = 0;
    public static final int RX_BUFFER_SIZE_INT_DEFAULT = 0;
    public static final int TX_BUFFER_SIZE_INT_DEFAULT = 0;
    public static final int RX_MIN_IDLE_BITS_INT_DEFAULT = 0;
    public static final int RX_NOISE_THRESHOLD_INT_DEFAULT = 0;
    public static final int RX_NOISE_OFFSET_INT_DEFAULT = 0;
    public static final int RX_SLOPE_DETECT_INT_DEFAULT = 0;
    public static final int RX_SAMPLE_RATE_INT_DEFAULT = 0;
    public static final int RX_SAMPLES_PER_BIT_INT_DEFAULT = 0;
    public static final int RX_DECODING_ALGORITHM_INT_DEFAULT = 0;
    /**
     * These three ints sit among the defaults but no String field shares their names.
     */
    public static final int RX_DECODING_ALG_IIR_FILTER = 0;
    public static final int RX_DECODING_ALG_SLOPE_DETECT = 0;
    public static final int RX_DECODING_ALG_SCHMITT = 0;
    public static final int RX_FILTER_CONSTANT_IIR_INT_DEFAULT = 0;

    public static final int TX_SAMPLE_RATE_INT_DEFAULT = 0;
    public static final int TX_SAMPLES_PER_BIT_INT_DEFAULT = 0;
    public static final int TX_TRAIL_BITS_INT_DEFAULT = 0;
    public static final int TX_HEADER_BITS_INT_DEFAULT = 0;

    public static final int TX_VOLUME_INT_DEFAULT = 0;
    /**
     * The primitive boolean defaults are false and, like the ints, fixed when callers are built;
     * only PERIODIC_POLL_EN_BOOL_DEFAULT is read at run time.
     */
    public static final boolean TX_FLUSH_ENABLED_BOOL_DEFAULT = false;
    public static final int TX_FLUSH_LENGTH_INT_DEFAULT = 0;
    public static final boolean TX_WAV_ENABLED_BOOL_DEFAULT = false;
    public static final boolean AUDIO_SETTING_DEFAULT = false;
    public static final boolean RX_FORCE_WIRED_HEADSET_DEFAULT = false;
    /**
     * Declared as a double, a separate constant from the int TX_VOLUME_INT_DEFAULT above.
     */
    public static final double TX_VOLUME_DEFAULT_PERCENTAGE = 0.0;

    static {
        // initClass runs before the assignment below, so PERIODIC_POLL_EN_BOOL_DEFAULT is still
        // null for the whole initClass call.
        StringTable.initClass(CommsDriverConfig.class, 518);
        PERIODIC_POLL_EN_BOOL_DEFAULT = true;
    }
}
