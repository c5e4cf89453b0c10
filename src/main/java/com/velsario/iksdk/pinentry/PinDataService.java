/*
 * Callback contract that supplies a PAN token, accepts a finished PinBlockResult and receives
 * PinEntryError values; each method declares a plain Exception.
 */
package com.velsario.iksdk.pinentry;

import com.velsario.iksdk.core.transaction.models.PinBlockResult;
import com.velsario.iksdk.pinentry.enums.PinEntryError;

public interface PinDataService {

  String getPanToken() throws Exception;
  void savePinBlock(PinBlockResult pinBlock) throws Exception;
  void broadcastPinEntryError(PinEntryError pinEntryError) throws Exception;
}
