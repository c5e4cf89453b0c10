/*
 * Provides an ErrorParser built from a Context. get looks up the Context through its Provider on
 * each call and passes it to provideErrorParser. That method delegates to AppModule.INSTANCE and
 * turns a null result into an error via checkNotNullFromProvides. create only wraps the
 * constructor, so each call gives a new factory.
 */
package ik.emerge.velsario.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.mvi.cleanarch.utils.parsers.ErrorParser;

import javax.inject.Provider;

public final class AppModule_ProvideErrorParserFactory implements Factory<ErrorParser> {
    private final Provider<Context> contextProvider;

    public AppModule_ProvideErrorParserFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ErrorParser get() {
        return provideErrorParser(contextProvider.get());
    }

    public static AppModule_ProvideErrorParserFactory create(Provider<Context> contextProvider) {
        return new AppModule_ProvideErrorParserFactory(contextProvider);
    }

    public static ErrorParser provideErrorParser(Context context) {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideErrorParser(context));
    }
}
