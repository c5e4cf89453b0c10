/*
 * Supplies the MParticle instance from AppModule.INSTANCE.providesMParticle and fails if the
 * module returns null. With no inputs, the factory is a single shared instance reached through
 * create.
 */
package ik.emerge.velsario.di;

import com.mparticle.MParticle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesMParticleFactory implements Factory<MParticle> {
    @Override
    public MParticle get() {
        return providesMParticle();
    }

    public static AppModule_ProvidesMParticleFactory create() {
        return AppModule_ProvidesMParticleFactory.InstanceHolder.INSTANCE;
    }

    public static MParticle providesMParticle() {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesMParticle());
    }

    private static final class InstanceHolder {
        private static final AppModule_ProvidesMParticleFactory INSTANCE = new AppModule_ProvidesMParticleFactory();
    }
}
