/*
 * Declares a wallet top-up contract with one method, createTransactionRequest, that takes no
 * arguments and returns nothing.
 */
package ik.emerge.velsario.businesslogic.wallet.topupwallet.interfaces;

public interface ITopUpWallet {
    void createTransactionRequest();
}
