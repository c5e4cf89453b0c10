/*
 * Tests an object with one of three checks picked by switchingValue at construction: 0 casts it to
 * Application and asks ApplicationSelector.isNotNull, 1 casts it to
 * DeviceHealth.ForegroundOverrideData and applies a DeviceHealth check, and every other value
 * casts it to TrustManager and asks TopHttpConfiguration.isX509TrustManager.
 */
package functional;

import com.velsario.iksdk.android.device.entrypoint.Application;
import com.velsario.iksdk.android.device.entrypoint.ApplicationSelector;
import com.velsario.iksdk.android.top.common.attestation.models.DeviceHealth;
import com.velsario.iksdk.android.top.common.httpconfig.TopHttpConfiguration;

import java.util.function.Predicate;

import javax.net.ssl.TrustManager;

public final class SwitchPredicate implements Predicate {

    public final int switchingValue;

    public SwitchPredicate(int switchingValue) {
        this.switchingValue = switchingValue;
    }

    @Override
    public boolean test(Object t) {
        // The argument has to match the branch's type; for example, SwitchPredicate(2) given an
        // Application throws ClassCastException before any check runs.
        switch (switchingValue) {
            case 0:
                Application application = (Application) t;
                return ApplicationSelector.isNotNull(application);
            case 1:
                DeviceHealth.ForegroundOverrideData foregroundOverrideData = (DeviceHealth.ForegroundOverrideData) t;
                return DeviceHealth.hasHighAttackProbability(foregroundOverrideData);
            default:
                TrustManager trustManager = (TrustManager) t;
                return TopHttpConfiguration.isX509TrustManager(trustManager);
        }
    }
}
