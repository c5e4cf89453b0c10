/*
 * Dagger factory that builds a LoginRepositoryHolder by handing an AuthRepository to
 * DataSourceModule.INSTANCE.provideLoginSource. get() pulls an AuthRepository from the held
 * provider on each call and passes it through the static provide, so graph lookups and direct
 * calls use the same path.
 */
package app.di.datasources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.login.data.repositories.AuthRepository;
import javax.inject.Provider;
import app.data.session.LoginRepositoryHolder;

public final class LoginFactory implements Factory<LoginRepositoryHolder> {
    public final Provider<AuthRepository> provider;

    public LoginFactory(Provider<AuthRepository> provider) {
        this.provider = provider;
    }

    public static LoginFactory create(Provider<AuthRepository> provider) {
        return new LoginFactory(provider);
    }

    /**
     * checkNotNullFromProvides throws a NullPointerException if provideLoginSource returns null.
     */
    public static LoginRepositoryHolder provide(AuthRepository authRepository) {
        return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideLoginSource(authRepository));
    }

    @Override
    public LoginRepositoryHolder get() {
        return provide(this.provider.get());
    }
}
