/*
 * Exposes the balance as a Flow of Resource-wrapped Double values for collectors to observe.
 */
package ik.emerge.velsario.manage;

import ik.emerge.velsario.mvi.cleanarch.utils.Resource;

import kotlinx.coroutines.flow.Flow;

public interface BalanceSource {
    Flow<Resource<Double>> observeBalance();
}
