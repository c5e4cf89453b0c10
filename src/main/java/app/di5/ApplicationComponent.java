/*
 * Declares the application-level Hilt component as an abstract class; a concrete subclass supplies
 * every method. It gathers the app's entry-point and injector interfaces into one type. Code that
 * holds the component can cast it to any of those interfaces to inject the application object, the
 * broadcast receivers, the notification receiver and the startup configuration objects. It can
 * also get builders for the activity-retained and service components below it.
 */
package app.di5;

import ik.emerge.velsario.VelsarioApp;
import ik.emerge.velsario.base.recievers.ShareIntentReceiver;
import ik.emerge.velsario.notification.helpers.NotificationReceiver;
import ik.emerge.velsario.payments.card.taponphone.PinConfigurationReceiver;
import ik.emerge.velsario.startup.OneSignalConfiguration;
import ik.emerge.velsario.startup.SdkConfiguration;

import java.util.Set;

import dagger.hilt.internal.GeneratedComponent;
import app.injection2.ShareIntentInjector;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import app.receivers.PinConfigurationReceiverInjector;
import app.startup.sdk.SdkStartupHandler;
import dagger.hilt.android.flags.FragmentGetContextFix;
import notifications.NotificationInjector;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;

public abstract class ApplicationComponent implements FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent, ApplicationInjector, ShareIntentInjector, NotificationInjector, PinConfigurationReceiverInjector, SdkStartupHandler {
    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    /**
     * Hilt reads this set to decide whether fragments keep the old getContext() behaviour.
     */
    @Override
    public abstract Set<Boolean> getDisableFragmentGetContextFix();

    @Override
    public abstract void inject(VelsarioApp velsarioApp);

    /**
     * This and the ShareIntentReceiver version are overloads that Java picks by the argument's
     * compile-time type, so a receiver held only as a supertype matches neither and will not
     * compile.
     */
    @Override
    public abstract void injectReceiver(PinConfigurationReceiver pinConfigurationReceiver);

    @Override
    public abstract void injectReceiver(ShareIntentReceiver shareIntentReceiver);

    @Override
    public abstract ServiceComponentBuilder serviceComponentBuilder();

    /**
     * Fills members of a configuration object created elsewhere and passed in, so that object must
     * exist before this call.
     */
    @Override
    public abstract void applyOneSignalConfiguration(OneSignalConfiguration oneSignalConfiguration);

    @Override
    public abstract void applySdkConfiguration(SdkConfiguration sdkConfiguration);

    @Override
    public abstract void injectNotificationReceiver(NotificationReceiver notificationReceiver);
}
