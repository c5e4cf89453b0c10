package ik.emerge.velsario.agreements;

import androidx.lifecycle.z_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.navigation2.Checkout;
import app.navigation2.Route;

public interface AgreementsRepository {
  z_2<Route> getAgreementsLiveData();

  z_2<Checkout> getStatusLiveData();

  /**
   * Kotlin suspend functions called from Java; each completes with Unit through its continuation.
   */
  Object rejectAgreements(Continuation<? super Unit> continuation);

  Object acceptAgreements2(Continuation<? super Unit> continuation);
}
