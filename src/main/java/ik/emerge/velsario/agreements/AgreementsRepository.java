/*
 * Contract for agreement state: LiveData streams of the route and checkout status, plus reject and
 * accept actions written as suspend-style calls taking a Continuation.
 */
package ik.emerge.velsario.agreements;

import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.navigation2.Checkout;
import app.navigation2.Route;

public interface AgreementsRepository {
  LiveData<Route> getAgreementsLiveData();

  LiveData<Checkout> getStatusLiveData();

  Object rejectAgreements(Continuation<? super Unit> continuation);

  Object acceptAgreements2(Continuation<? super Unit> continuation);
}
