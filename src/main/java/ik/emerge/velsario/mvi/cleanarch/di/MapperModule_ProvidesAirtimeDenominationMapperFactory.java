/*
 * Supplies an AirtimeDenominationMapper that needs no dependencies. The factory therefore carries
 * no state, and one shared factory instance serves every caller of create().
 */
package ik.emerge.velsario.mvi.cleanarch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.mvi.cleanarch.data.mapper.AirtimeDenominationMapper;

public final class MapperModule_ProvidesAirtimeDenominationMapperFactory implements Factory<AirtimeDenominationMapper> {
  @Override
  public AirtimeDenominationMapper get() {
    return providesAirtimeDenominationMapper();
  }

  public static MapperModule_ProvidesAirtimeDenominationMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AirtimeDenominationMapper providesAirtimeDenominationMapper() {
    return Preconditions.checkNotNullFromProvides(MapperModule.INSTANCE.providesAirtimeDenominationMapper());
  }

  /**
   * The JVM initialises this holder class on first access from create(). That gives one lazily
   * built factory with thread-safe initialisation and no explicit locking.
   */
  private static final class InstanceHolder {
    private static final MapperModule_ProvidesAirtimeDenominationMapperFactory INSTANCE = new MapperModule_ProvidesAirtimeDenominationMapperFactory();
  }
}
