package ik.emerge.velsario.base.ui.fragment;

import app.analytics.AlertsService;
import com.velsario.iksdk.core.log.Logger;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects IKBaseFragment: the AlertsService goes to terminal and the Logger to
 * settings, each taken from its provider per call.
 */
public final class IKBaseFragmentMembersInjector implements MembersInjector<IKBaseFragment> {
  public final Provider<AlertsService> viewModelFactoryProvider;

  public final Provider<Logger> preferencesProvider;

  public IKBaseFragmentMembersInjector(
      Provider<AlertsService> viewModelFactoryProvider,
      Provider<Logger> preferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<IKBaseFragment> create(
      Provider<AlertsService> viewModelFactoryProvider,
      Provider<Logger> preferencesProvider) {
    return new IKBaseFragmentMembersInjector(viewModelFactoryProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(IKBaseFragment instance) {
    // The two writes touch separate fields, so their order carries no meaning.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectViewModelFactory(
      IKBaseFragment instance, AlertsService viewModelFactory) {
    instance.terminal = viewModelFactory;
  }

  public static void injectPreferences(
      IKBaseFragment instance, Logger preferences) {
    instance.settings = preferences;
  }
}
