package app.di5;

import android.app.Service;

import dagger.hilt.internal.GeneratedComponent;

/**
 * This component is created per Service. Its builder binds the Service, and build() returns it as
 * dagger.hilt.android.components.ServiceComponent.
 */
public abstract class ServiceComponent implements dagger.hilt.android.components.ServiceComponent, GeneratedComponent {
    public interface ServiceComponentBuilder extends app.injection3.ServiceComponentBuilder {
        @Override
        app.injection3.ServiceComponentBuilder setService(Service service);

        @Override
        dagger.hilt.android.components.ServiceComponent build();
    }
}
