/*
 * A switch lookup table indexed by OSInfluenceChannel ordinal: NOTIFICATION maps to 1 and IAM to
 * 2. Any other constant stays 0, which falls to a switch's default branch.
 */
package app.influence;

import com.onesignal.influence.domain.OSInfluenceChannel;

public final class InfluenceChannelMapping {
    public static final int[] $SwitchMap$com$onesignal$influence$domain$OSInfluenceChannel = new int[OSInfluenceChannel.values().length];

    static {
        $SwitchMap$com$onesignal$influence$domain$OSInfluenceChannel[OSInfluenceChannel.NOTIFICATION.ordinal()] = 1;
        $SwitchMap$com$onesignal$influence$domain$OSInfluenceChannel[OSInfluenceChannel.IAM.ordinal()] = 2;
    }
}
