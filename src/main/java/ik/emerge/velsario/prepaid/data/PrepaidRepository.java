package ik.emerge.velsario.prepaid.data;

import ik.emerge.velsario.mvi.cleanarch.utils.Resource;
import com.velsario.iksdk.prepaid.data.models.PrepaidPurchaseAction;

import kotlin.Unit;

import kotlinx.coroutines.flow.e_2;

public interface PrepaidRepository {
  /**
   * Both calls return flows of Resource instead of direct values.
   */
  e_2<Resource<String>> fetchPrepaidData(String provider);

  e_2<Resource<Unit>> purchasePrepaid(String provider, PrepaidPurchaseAction prepaidPurchaseAction);
}
