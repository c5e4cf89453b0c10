package ik.emerge.velsario.vend.modules.utilities.ui.activities;

public final class PrepaidMoneyTransfersMembersInjector implements dagger.MembersInjector<PrepaidMoneyTransfersActivity> {
  public final javax.inject.Provider<app.analytics.AlertsService> dependencyProvider;

  public PrepaidMoneyTransfersMembersInjector(javax.inject.Provider<app.analytics.AlertsService> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static dagger.MembersInjector<PrepaidMoneyTransfersActivity> create(
      javax.inject.Provider<app.analytics.AlertsService> dependencyProvider) {
    return new PrepaidMoneyTransfersMembersInjector(dependencyProvider);
  }

  /**
   * Assigns the dependency to the activity's navigator field.
   */
  public static void injectPresenter(PrepaidMoneyTransfersActivity instance, app.analytics.AlertsService dependency) {
    instance.navigator = dependency;
  }

  @Override
  public void injectMembers(PrepaidMoneyTransfersActivity instance) {
    // The provider is queried on every injection, not once at construction.
    injectPresenter(instance, dependencyProvider.get());
  }
}
