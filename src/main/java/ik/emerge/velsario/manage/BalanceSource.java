package ik.emerge.velsario.manage;

import ik.emerge.velsario.mvi.cleanarch.utils.Resource;

import kotlinx.coroutines.flow.e_2;

public interface BalanceSource {
    /**
     * Emits balance values as Double, each wrapped in Resource.
     */
    e_2<Resource<Double>> observeBalance();
}
