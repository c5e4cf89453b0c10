/* Stand-in for an app-shielding SDK callback type that app.strings2 lacks (not served; app shielding, not rebuilt): the shield fills it, so nothing here creates it. */
package app.strings2;

import android.content.ComponentName;

public class ServiceInfo extends ConfigMap {
    private final ComponentName componentName;

    private ServiceInfo(ComponentName componentName, String className, String packageName) {
        super(ShieldFeature.ACCESSIBILITY_CHECK);
        this.componentName = componentName;
        values.put(1, className);
        values.put(2, packageName);
    }

    public ComponentName getComponentName() {
        return componentName;
    }

    public String getClassName() {
        return getString(1);
    }

    public String getPackageName() {
        return getString(2);
    }
}
