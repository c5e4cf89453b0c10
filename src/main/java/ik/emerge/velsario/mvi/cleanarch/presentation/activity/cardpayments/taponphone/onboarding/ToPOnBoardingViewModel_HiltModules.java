/*
 * Declares two Dagger modules for the onboarding view model. BindsModule adds the view model to a
 * String-keyed ViewModel map, and KeyModule adds one string to a set of strings.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.cardpayments.taponphone.onboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings2.StringTable;

public final class ToPOnBoardingViewModel_HiltModules {
  private ToPOnBoardingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the view model's fully qualified class name, so the entry is looked up by
     * that name.
     */
    @Binds
    @IntoMap
    @StringKey("ik.emerge.velsario.mvi.cleanarch.presentation.activity.cardpayments.taponphone.onboarding.ToPOnBoardingViewModel")
    public abstract ViewModel binds(ToPOnBoardingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return StringTable.lookup(61483);
    }
  }
}
