/*
 * Sets the analytics field of a ShareIntentReceiver from an AlertsService provider. injectMembers
 * reads the provider once per call and delegates to the static injectHandler. injectHandler writes
 * the field directly with no null check, so a null service is stored as it is.
 */
package app.injection2;

import app.analytics.AlertsService;
import ik.emerge.velsario.base.recievers.ShareIntentReceiver;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ShareIntentReceiverMembersInjector implements MembersInjector<ShareIntentReceiver> {
    public final Provider<AlertsService> provider;

    public ShareIntentReceiverMembersInjector(final Provider<AlertsService> provider) {
        this.provider = provider;
    }

    public static MembersInjector<ShareIntentReceiver> create(final Provider<AlertsService> provider) {
        return new ShareIntentReceiverMembersInjector(provider);
    }

    public static void injectHandler(final ShareIntentReceiver instance, final AlertsService analytics) {
        instance.analytics = analytics;
    }

    @Override
    public void injectMembers(final ShareIntentReceiver instance) {
        injectHandler(instance, provider.get());
    }
}
