/*
 * Maps an Application to the int its getPriority() returns; any other argument type fails the cast
 * with ClassCastException.
 */
package functional;

import com.velsario.iksdk.android.device.entrypoint.Application;

import java.util.function.ToIntFunction;

public final class PriorityFunction implements ToIntFunction {

    @Override
    public int applyAsInt(Object value) {
        Application application = (Application) value;
        return application.getPriority();
    }
}
