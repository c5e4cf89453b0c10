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
import app.injection3.AppComponentBuilder;
import app.injection3.ServiceComponentBuilder;
import app.receivers.PinConfigurationReceiverInjector;
import app.startup.sdk.SdkStartupHandler;
import context.ContextHelper;
import notifications.NotificationInjector;
import managers.ApplicationEntryComponent;
import managers.ApplicationInjectorComponent;

/**
 * This is the application-wide component. Besides injecting the app and its receivers, it hands
 * out the activity and service builders and applies the startup configurations.
 */
public abstract class ApplicationComponent implements ContextHelper.ContextEntryPoint, ApplicationInjectorComponent, ApplicationEntryComponent, GeneratedComponent, ApplicationInjector, ShareIntentInjector, NotificationInjector, PinConfigurationReceiverInjector, SdkStartupHandler {
    @Override
    public abstract AppComponentBuilder activityBuilder();

    /**
     * The Set is raw, so its elements come back unchecked and callers must cast them.
     */
    @Override
    public abstract Set bindingKeys();

    @Override
    public abstract void inject(VelsarioApp velsarioApp);

    /**
     * There are two injectReceiver overloads, and Java picks one by the argument's static type.
     * Pass a reference typed as the concrete receiver class, or the call will not compile.
     */
    @Override
    public abstract void injectReceiver(PinConfigurationReceiver pinConfigurationReceiver);

    @Override
    public abstract void injectReceiver(ShareIntentReceiver shareIntentReceiver);

    @Override
    public abstract ServiceComponentBuilder serviceBuilder();

    @Override
    public abstract void applyOneSignalConfiguration(OneSignalConfiguration oneSignalConfiguration);

    @Override
    public abstract void applySdkConfiguration(SdkConfiguration sdkConfiguration);

    @Override
    public abstract void injectNotificationReceiver(NotificationReceiver notificationReceiver);
}
