/*
 * Builds SendReceiptViewModel from four dependencies: cart, receipt and Bluetooth device use cases
 * plus an error parser. get resolves each provider once per call and passes the values through
 * newInstance in constructor order, so every call yields a new view model. create and the
 * constructor only store the providers; nothing is resolved until get runs.
 */
package ik.emerge.velsario.receipts;

import dagger.internal.Factory;

import ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth.BluetoothDeviceUseCases;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.cart.CartUseCases;
import ik.emerge.velsario.mvi.cleanarch.utils.parsers.ErrorParser;
import ik.emerge.velsario.receipts.usecases.ReceiptUseCases;

import javax.inject.Provider;

public final class SendReceiptViewModel_Factory implements Factory<SendReceiptViewModel> {
  private final Provider<CartUseCases> cartUseCasesProvider;

  private final Provider<ReceiptUseCases> receiptUseCasesProvider;

  private final Provider<BluetoothDeviceUseCases> bluetoothDeviceUseCasesProvider;

  private final Provider<ErrorParser> errorParserProvider;

  public SendReceiptViewModel_Factory(Provider<CartUseCases> cartUseCasesProvider,
      Provider<ReceiptUseCases> receiptUseCasesProvider,
      Provider<BluetoothDeviceUseCases> bluetoothDeviceUseCasesProvider,
      Provider<ErrorParser> errorParserProvider) {
    this.cartUseCasesProvider = cartUseCasesProvider;
    this.receiptUseCasesProvider = receiptUseCasesProvider;
    this.bluetoothDeviceUseCasesProvider = bluetoothDeviceUseCasesProvider;
    this.errorParserProvider = errorParserProvider;
  }

  @Override
  public SendReceiptViewModel get() {
    // The argument order must match the SendReceiptViewModel constructor. The compiler would not
    // catch two swapped arguments of the same type, but these four types are all distinct.
    return newInstance(cartUseCasesProvider.get(), receiptUseCasesProvider.get(), bluetoothDeviceUseCasesProvider.get(), errorParserProvider.get());
  }

  public static SendReceiptViewModel_Factory create(
      Provider<CartUseCases> cartUseCasesProvider,
      Provider<ReceiptUseCases> receiptUseCasesProvider,
      Provider<BluetoothDeviceUseCases> bluetoothDeviceUseCasesProvider,
      Provider<ErrorParser> errorParserProvider) {
    return new SendReceiptViewModel_Factory(cartUseCasesProvider, receiptUseCasesProvider, bluetoothDeviceUseCasesProvider, errorParserProvider);
  }

  /**
   * Public, so code that already holds resolved dependencies can build the view model without
   * providers. No null checks are made here.
   */
  public static SendReceiptViewModel newInstance(CartUseCases cartUseCases,
      ReceiptUseCases receiptUseCases, BluetoothDeviceUseCases bluetoothDeviceUseCases,
      ErrorParser errorParser) {
    return new SendReceiptViewModel(cartUseCases, receiptUseCases, bluetoothDeviceUseCases, errorParser);
  }
}
