package app.di5;

import android.app.Service;

import dagger.hilt.internal.GeneratedComponent;
import components.HiltServiceComponent;

/**
 * This component is created per Service. Its builder binds the Service, and build() returns it as
 * HiltServiceComponent.
 */
public abstract class ServiceComponent implements HiltServiceComponent, GeneratedComponent {
    public interface ServiceComponentBuilder extends app.injection3.ServiceComponentBuilder {
        @Override
        app.injection3.ServiceComponentBuilder setService(Service service);

        @Override
        HiltServiceComponent build();
    }
}
