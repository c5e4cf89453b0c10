package ik.emerge.velsario.vend.modules.utilities.ui.activities;

public final class PrepaidMoneyTransfersMembersInjector implements dagger.MembersInjector<PrepaidMoneyTransfersActivity> {
  public final javax.inject.Provider<al.b_2> dependencyProvider;

  public PrepaidMoneyTransfersMembersInjector(javax.inject.Provider<al.b_2> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static dagger.MembersInjector<PrepaidMoneyTransfersActivity> create(
      javax.inject.Provider<al.b_2> dependencyProvider) {
    return new PrepaidMoneyTransfersMembersInjector(dependencyProvider);
  }

  /**
   * Assigns the dependency to the activity's navigator field.
   */
  public static void injectPresenter(PrepaidMoneyTransfersActivity instance, al.b_2 dependency) {
    instance.navigator = dependency;
  }

  @Override
  public void injectMembers(PrepaidMoneyTransfersActivity instance) {
    // The provider is queried on every injection, not once at construction.
    injectPresenter(instance, dependencyProvider.get());
  }
}
