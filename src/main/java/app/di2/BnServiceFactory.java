/*
 * Hands out the AirtimeDenominationMapper built by UtilModule.provideDefaultHelper. It takes no
 * inputs, so one shared factory instance serves all callers, and each get() asks the module again.
 */
package app.di2;

import prepaid.AirtimeDenominationMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BnServiceFactory implements Factory<AirtimeDenominationMapper> {
  @Override
  public AirtimeDenominationMapper get() {
    return provideBnService();
  }

  public static BnServiceFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static AirtimeDenominationMapper provideBnService() {
    return Preconditions.checkNotNullFromProvides(
        UtilModule.INSTANCE.provideDefaultHelper());
  }

  public static final class SingletonHolder {
    public static final BnServiceFactory INSTANCE = new BnServiceFactory();
  }
}
