/*
 * Keeps the home screen's HomeUiState in a MutableStateFlow and exposes it read-only to the
 * screen. At construction, three independent coroutines fill in the visible flag, the visibility
 * pair and the loading flag. The loading flag comes either from a stored merchant flag or from the
 * live cash advance state. Most other members are getters that call a use case on every access, or
 * commands that pass viewModelScope so any work the use case launches there ends with this
 * ViewModel.
 */
package ik.emerge.velsario.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.ui.state.ViewState
import ik.emerge.velsario.cashadvance.helpers.SetupIkCashAdvanceCard.ECashAdvanceState
import ik.emerge.velsario.home.modules.numapplaunches.usecases.NumAppLaunchesUseCase
import ik.emerge.velsario.home.usecases.HomeUseCases
import ik.emerge.velsario.home.usecases.HomeUseCases2
import ik.emerge.velsario.location.usecase.LocationDetailsUseCase
import ik.emerge.velsario.login.usecases.IncrementCounterStateUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class HomeViewModel(
  private val homeConfigsUseCases: HomeUseCases,
  private val productsUseCases: HomeUseCases2,
  private val numAppLaunchesUseCase: NumAppLaunchesUseCase,
  private val locationDetailsUseCase: LocationDetailsUseCase,
  private val incrementCounterStateUseCase: IncrementCounterStateUseCase,
  homeUiMapper: PrepaidStyleProvider
) : ViewModel() {

  /**
   * Kept only in memory: setFirstLaunch writes it and isFirstLaunch() reads it, so it starts as
   * true again for each new ViewModel.
   */
  internal var isFirstLaunch = true

  /**
   * The style is built once here, and homeUiMapper is not stored as a field.
   */
  private val uiState: MutableStateFlow<HomeUiState> = MutableStateFlow(
    HomeUiState(homeUiMapper.buildStyle())
  )

  internal val uiStateFlow: StateFlow<HomeUiState> =
    uiState.asStateFlow()

  init {
    // These launches are not ordered against each other, so each one uses update, which only
    // touches its own fields and keeps the others' writes.
    viewModelScope.launch {
      val isCentralTxnEnabled = homeConfigsUseCases.centralTransactions.execute()
      uiState.update { it.copy(visible = isCentralTxnEnabled) }
    }

    viewModelScope.launch {
      val config = productsUseCases.settings.fetchPairStatus()
      // The copy keeps the other fields of visibility and replaces only first and second.
      uiState.update { it.copy(visibility = it.visibility.copy(first = config.first, second = config.second)) }
    }

    viewModelScope.launch {
      // When the stored flag is true, loading is set to true and the cash advance state is never
      // observed.
      if (productsUseCases.merchant.readFlag()) {
        uiState.update { it.copy(loading = true) }
        return@launch
      }

      // collectLatest keeps loading in step with each new state: RE_ADVANCE or NEW_OFFER gives
      // true, and every other state gives false.
      productsUseCases.cashAdvance.cashAdvanceState().asFlow().collectLatest {
        when (it.cashAdvanceState) {
          ECashAdvanceState.RE_ADVANCE, ECashAdvanceState.NEW_OFFER -> {
            uiState.update { it.copy(loading = true) }
          }
          else -> {
            uiState.update { it.copy(loading = false) }
          }
        }
      }
    }

    // Runs right away without waiting, so it may finish before or after the launches above.
    productsUseCases.cashAdvance.check(viewModelScope)
  }

  /**
   * Each read calls the use case again, and nothing is cached here.
   */
  val homeConfigsLiveData get() = homeConfigsUseCases.binChecker.observeBins()
  val resourceFlow get() = homeConfigsUseCases.environment.observeEnvironments()
  val locationDetails get() = locationDetailsUseCase.getLocationState()
  val numAppLaunches get() = numAppLaunchesUseCase.getAppLaunches()
  val homeConfigs get() = homeConfigsUseCases.serverTime.serverTime()
  fun isFirstLaunch() = isFirstLaunch
  fun getUiStateFlow() = uiStateFlow
  val tabIndex get() = productsUseCases.transactionCounter.getTransactionCount()

  val isCentralTxnEnabled get() = homeConfigsUseCases.transactions.isAvailable(true)
  val isCashAdvanceEnabled get() = homeConfigsUseCases.transactions.isAvailable()
  /**
   * A null repository counts as false.
   */
  val isTapOnPhoneEnabled get() = productsUseCases.tapOnPhoneHandler.getRepository()?.isActive() ?: false
  val isTapOnPhoneReady get() = productsUseCases.tapOnPhoneHandler.getRepository()?.isSupported() ?: false

  val hasCounterState get() = incrementCounterStateUseCase.hasReachedLimit()
  val isHomeFeatureEnabled get() = homeConfigsUseCases.login.isSessionActive()
  val isMerchantVerified get() = productsUseCases.userDetails.getUserDetails().isValid()

  fun refreshHomeConfigs() { homeConfigsUseCases.binChecker.invoke(viewModelScope) }
  fun refreshLocation() { locationDetailsUseCase.invoke(viewModelScope) }
  fun refreshAppLaunches() { numAppLaunchesUseCase.refreshLaunches(viewModelScope) }
  fun refreshHomeState() { homeConfigsUseCases.serverTime.launchCheck(viewModelScope) }
  fun getEvents() = productsUseCases.homeTutorial.tutorial()

  fun setCounterState(flag: Boolean) { incrementCounterStateUseCase.setCounterState(viewModelScope, flag) }
  fun setFirstLaunch(flag: Boolean) {
    isFirstLaunch = flag
  }

  fun setTabIndex(index: Int) { productsUseCases.transactionCounter.setTransactionCount(viewModelScope, index) }
  fun setLocationTracking(flag: Boolean) { locationDetailsUseCase.setLocationEnabled(flag) }

  fun sendEvent(event: ViewState) = productsUseCases.homeTutorial.updateTutorial(viewModelScope, event)

  /**
   * The clear only happens when loading is true, so an already false state causes no write. For
   * example, with loading true, the merchant flag is written as false and then loading becomes
   * false.
   */
  fun updateMoreOptionBadgeVisibility() {
    viewModelScope.launch {
      if (!uiState.value.loading) {
        return@launch
      }

      productsUseCases.merchant.writeFlag(false)
      uiState.update { it.copy(loading = false) }
    }
  }

  /**
   * Works like updateMoreOptionBadgeVisibility, but for visibility.second: the stored status is
   * written first and then the UI field is cleared.
   */
  fun updatePayMeMenuOptionVisibility() {
    viewModelScope.launch {
      if (!uiState.value.visibility.second) {
        return@launch
      }

      productsUseCases.settings.updateStatus(false)
      uiState.update { it.copy(visibility = it.visibility.copy(second = false)) }
    }
  }

  fun updateAppLaunch(appName: String, isLaunched: Boolean) {
    numAppLaunchesUseCase.recordLaunch(appName, isLaunched)
  }

}
