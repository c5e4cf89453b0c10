/*
 * Declares the receipt operations for an invoice: suspend lookups that resume with a Resource
 * wrapping a String, callback-based print, email and share actions, a printer check, and a
 * SharedFlow of receipt state. The suspend methods appear in Kotlin's compiled form. Their last
 * parameter is a Continuation, and the Object return is either the result or the
 * coroutine-suspended marker. The callback methods return nothing and report outcomes only through
 * their success and error functions, and every error function takes a String.
 */
package ik.emerge.velsario.receipts;

import kotlinx.coroutines.flow.SharedFlow;

public interface ReceiptRepository {
    
    /**
     * fetchReceiptData and fetchReceiptDocument take the same arguments in the same order. Both
     * take the invoice number as a long, while fetchReceiptText, printReceipt and shareReceipt
     * take it as a String.
     */
    @org.jetbrains.annotations.Nullable
    public abstract java.lang.Object fetchReceiptData(long invoiceNo, @org.jetbrains.annotations.NotNull
    java.lang.String singleReceiptDocType, boolean isCanonicalPayment, int cardMachineType, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super ik.emerge.velsario.mvi.cleanarch.utils.Resource<java.lang.String>> continuation);
    
    @org.jetbrains.annotations.Nullable
    public abstract java.lang.Object fetchReceiptText(java.lang.String invoiceNo, boolean isCanonicalPayment, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super ik.emerge.velsario.mvi.cleanarch.utils.Resource<java.lang.String>> continuation);
    
    /**
     * Answered directly without suspending, unlike the fetch methods.
     */
    public abstract boolean isPrinterSupported();
    
    /**
     * The success callback receives no value; the error callback receives a String.
     */
    public abstract void printReceipt(java.lang.String invoiceNo, @org.jetbrains.annotations.NotNull
    java.lang.String docType, @org.jetbrains.annotations.NotNull
    java.lang.String phone, @org.jetbrains.annotations.NotNull
    kotlin.jvm.functions.Function0<kotlin.Unit> performOnSuccess, @org.jetbrains.annotations.NotNull
    kotlin.jvm.functions.Function1<? super java.lang.String, kotlin.Unit> performOnError);
    
    @org.jetbrains.annotations.Nullable
    public abstract java.lang.Object fetchReceiptDocument(long invoiceNo, @org.jetbrains.annotations.NotNull
    java.lang.String receiptDocType, boolean isCanonicalPayment, int cardMachineType, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super ik.emerge.velsario.mvi.cleanarch.utils.Resource<java.lang.String>> continuation);
    
    public abstract void emailReceipt(int cardMachineType, long invoiceNo, @org.jetbrains.annotations.NotNull
    java.lang.String singleReceiptDocType, boolean isCanonicalPayment, @org.jetbrains.annotations.NotNull
    kotlin.jvm.functions.Function0<kotlin.Unit> onSuccess, @org.jetbrains.annotations.NotNull
    kotlin.jvm.functions.Function1<? super java.lang.String, kotlin.Unit> onError);
    
    /**
     * Unlike printReceipt and emailReceipt, the success callback here receives a String.
     */
    public abstract void shareReceipt(java.lang.String invoiceNo, @org.jetbrains.annotations.NotNull
    java.lang.String documentTypes, @org.jetbrains.annotations.NotNull
    java.lang.String key, @org.jetbrains.annotations.NotNull
    kotlin.jvm.functions.Function1<? super java.lang.String, kotlin.Unit> onSuccess, @org.jetbrains.annotations.NotNull
    kotlin.jvm.functions.Function1<? super java.lang.String, kotlin.Unit> onError);
    
    /**
     * The flow is keyed by invoice number and document type, and as a SharedFlow each Resource it
     * emits reaches every active collector.
     */
    @org.jetbrains.annotations.NotNull
 
    public abstract SharedFlow<ik.emerge.velsario.mvi.cleanarch.utils.Resource<results.ReceiptState>> observeReceipt(long invoiceNo, @org.jetbrains.annotations.NotNull
    java.lang.String singleReceiptDocType);
}
