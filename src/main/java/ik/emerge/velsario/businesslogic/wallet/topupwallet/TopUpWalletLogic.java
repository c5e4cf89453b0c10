/*
 * Implements ITopUpWallet, providing its createTransactionRequest method, which takes no arguments
 * and returns nothing.
 */
package ik.emerge.velsario.businesslogic.wallet.topupwallet;

import ik.emerge.velsario.businesslogic.wallet.topupwallet.interfaces.ITopUpWallet;

public class TopUpWalletLogic implements ITopUpWallet{
    @Override
    public void createTransactionRequest() {

    }
}
