/*
 * Fetches a transaction's receipt text from the SOAP service and prints it on the pinpad's
 * printer, reporting the outcome through a TimedNDeferred promise. printReceipt requests the
 * receipt, wraps the bodies in a ReceiptData and hands it to doDevicePrintReceipt, which does the
 * printing on a new thread using the pinpad from PinpadManager. Each print turns printer mode on,
 * writes the chosen body in 256-byte chunks followed by a trailer line, and turns printer mode
 * off; a customer copy then goes on to the tax invoice when one exists. The deferred is resolved
 * at the end of printing, and rejected when the response is missing, the request fails or printing
 * throws.
 */
package com.belrirex.sdk.mirivo.processor;

import android.content.Context;

import org.jdeferred.FailCallback;

import com.mirivo.pinpad.PinpadException;
import com.belrirex.sdk.callbacks.RequestReceiptResponseDoneCallback;
import com.velsario.iksdk.mirivo.device.PinpadManager;
import com.belrirex.sdk.helper.LoggerHelper;
import com.belrirex.sdk.io.soap.SoapSDKBase;
import com.belrirex.sdk.jdeferredext.TimedNDeferred;
import com.belrirex.sdk.receipts.data.appRequestReceiptResponse;
import com.belrirex.sdk.receipts.data.bRequestReceiptResponse;

import app.strings2.StringTable;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jdeferred.Promise;

import pinpad.link.PinpadClient;

public class PrintProcessor {
    public static final int RECEIPT_TYPE_CUSTOMER     = 0x00;
    public static final int RECEIPT_TYPE_MERCHANT     = 0x00;
    public static final int RECEIPT_TAX_INVOICE_SLIP  = 0x00;
    public static final int RECEIPT_TYPE_TILL_SLIP  = 0x00;

    /**
     * Three-byte blocks sent with id 0 around each print job: ON before printing, OFF in the
     * finally block.
     */
    final byte[] OFF = new byte[]{ 0,0,0 };
    final byte[] ON = new byte[]{ -1, -1, -1 };

    static {
        // Runs once, when the class is first used, so this class's strings are loaded before any
        // StringTable.get call in it.
        StringTable.load(PrintProcessor.class, 1134);
    }

    public PrintProcessor()
    {
    }

    private void log(String msg)
    {
        log(msg, false);
    }

    private void log(String msg, boolean detailed)
    {
        LoggerHelper.logDebug(getClass().getSimpleName(), msg);
    }

    /**
     * Returns as soon as the thread starts. The pinpad is fetched on the new thread, not on the
     * caller's.
     */
    private void runAsync(final TransProcessor.PinpadRunnable r) throws Exception {
        Thread thread = new Thread(new Runnable() {
            public void run() {
                PinpadClient pinpad = PinpadManager.Companion.getInstance().getPinPad();
                try {
                    r.run(pinpad);
                } catch (PinpadException ex) {
                    StringWriter sw = new StringWriter();
                    ex.printStackTrace(new PrintWriter(sw));
                } catch (Exception ex) {
                }
            }
        });
        thread.start();
    }

    public class ReceiptData {
        String customerReceipt, merchantReceipt, taxInvoice, signature, merchantLogo, merchantInfo;

        public ReceiptData(String customerReceipt, String merchantReceipt, String taxInvoice, String signature, String mereLogo, String msgInfo) {
            this.customerReceipt = customerReceipt;
            this.merchantReceipt = merchantReceipt;
            this.signature = signature;
            this.merchantLogo = mereLogo;
            this.merchantInfo = msgInfo;
            this.taxInvoice = taxInvoice;
        }


        /**
         * Prints one fixed line and resolves the deferred. A PinpadException from writing or from
         * switching printer mode off rejects the deferred with its message.
         */
        public void printCustomerReceiptTest(PinpadClient pinpad, int whichReceipt, TimedNDeferred def) throws IOException {

                PinpadManager.Companion.getInstance().showPrintingReceipt();
                pinpad.setPrinterMode(true);
                try {
                    pinpad.writeStringLine(StringTable.get(30928));
                    pinpad.setPrinterMode(false);

                    def.resolve(StringTable.get(30929));
                } catch (PinpadException pex) {
                    def.reject(pex.getMessage());
                }
        }


        /**
         * whichReceipt selects the body to print: 1 is the customer receipt, 2 the merchant
         * receipt and 4 the tax invoice.
         */
        public void printCustomerReceipt(PinpadClient pinpad, int whichReceipt, TimedNDeferred def) throws Exception {
                PinpadManager.Companion.getInstance().showPrintingReceipt();
                pinpad.setPrinterMode(true);


                logPrinting();
                byte[] data = null;
                switch(whichReceipt) {
                    case 1:
                        data = customerReceipt.getBytes();
                        break;
                    case 2:
                        data = merchantReceipt.getBytes();
                        break;
                    case 4:
                        data = taxInvoice.getBytes();
                        break;
                    default:
                        break;
                }

                // For example, a 600-byte body is written as chunks of 256, 256 and 88 bytes.
                ArrayList<byte[]> chunks = sliceReceiptData(data);

                for(byte[] chunk : chunks) {
                    pinpad.writeLines(chunk);
                }
                pinpad.writeStringLine(StringTable.get(30926));
                pinpad.setPrinterMode(false);

                // a customer receipt is followed by the tax invoice when there is one
                if( whichReceipt == 1
                        && taxInvoice != null) {
                    // The recursive call prints the tax invoice with type 4, and that call
                    // resolves the deferred. Returning here means the deferred is resolved only
                    // once per job.
                    printCustomerReceipt(pinpad, 4, def);
                    return;
                }
                def.resolve(StringTable.get(30927));

        }
    }

    private void logPrinting(){
        log(StringTable.get(62827));
    }

    private ArrayList<byte[]> sliceReceiptData(byte[] data){
        return sliceByteArrayInChunksOf(data,256);
    }

    /**
     * The finally block sends OFF and resets the screen after both success and failure.
     */
    private  void doDevicePrintReceipt(final ReceiptData rcpt, final TimedNDeferred def, final int receipt_type) throws Exception {

        runAsync(new TransProcessor.PinpadRunnable() {

            @Override
            public void run(PinpadClient pinpad) throws Exception {
                pinpad.sendBlockWithId(0, ON);
                try {
                    PinpadManager.Companion.getInstance().initScreen();
                    rcpt.printCustomerReceipt(pinpad, receipt_type, def);
                } catch (Exception e) {
                    // Turns printer mode off because printCustomerReceipt may have thrown in the
                    // middle of a job while printer mode was still on.
                    def.reject(e);
                    pinpad.setPrinterMode(false);
                } finally {
                    pinpad.sendBlockWithId(0, OFF);
                    PinpadManager.Companion.getInstance().initScreen();
                }
            }

        });
    }

    /**
     * Holds the ReceiptData built by the most recent successful response for this instance.
     */
    ReceiptData rd = null;
    public Promise printReceipt(final int copy, final long transactionID, String requestMethod, boolean auto_print, Context ctx) {
        // The returned promise follows this deferred, which is later settled by the print thread
        // or by the callbacks below.
        final TimedNDeferred def = new TimedNDeferred(20000, StringTable.get(62828));

        SoapSDKBase.requestReceipt(transactionID, requestMethod, auto_print, null, ctx)
                .done(new RequestReceiptResponseDoneCallback() {
                    @Override
                    public void onDone(appRequestReceiptResponse result) {
                        try {
                            if (result.response == null) {
                                // A reply with no response body rejects the promise with its
                                // description text.
                                def.reject(result.responseDesc);
                            } else {
                                bRequestReceiptResponse res = result.response;

                                rd = new ReceiptData(
                                        res.customerReceiptBody,
                                        res.merchantReceiptBody,
                                        res.taxInvoiceBody,
                                        res.signature,
                                        StringTable.get(54783),
                                        StringTable.get(54784)
                                );

                                // The copy argument is passed on as the receipt type, so 1, 2 or 4
                                // chooses the body to print.
                                doDevicePrintReceipt(rd, def, copy);

                                // def will be resolved from printCustomerReceipt()
                            }
                        } catch (Exception e) {
                            def.reject(e);
                        }
                    }
                }).fail(new FailCallback() {
            @Override
            public void onFail(Object result) {
                def.reject(result);
            }
        });

        return def.promise();
    }


    private List<byte[]> partition(byte[] data, int size) {
        List<byte[]> chunks = new ArrayList<>();

        int fullChunks = Math.min(data.length, size);

        int begin = 0;
        int end = fullChunks;
        int lastEnd = end;

        do {
            byte[] chunk = Arrays.copyOfRange(data, begin, end);
            chunks.add(chunk);

            lastEnd = end;

            begin = lastEnd;
            end = Math.min(data.length - lastEnd, size) + lastEnd;
        } while (begin < data.length);

        return chunks;
    }

    /**
     * Data of chunkSize bytes or fewer is returned as the same array in a one-element list. Longer
     * data is copied into full chunks followed by a shorter tail. For example, 512 bytes give two
     * chunks of 256, and 600 bytes give 256, 256 and 88.
     */
    private ArrayList<byte[]> sliceByteArrayInChunksOf(byte[] data, int chunkSize) {
        ArrayList<byte[]> chunks = new ArrayList<byte[]>();
        int splitSize = chunkSize;

        int fullChunks = data.length;
        if(fullChunks <= splitSize){
            chunks.add(data);
            return chunks;
        }

        int begin = 0;

        while (begin < fullChunks ) {
            int end = begin + splitSize;
            byte[] chunk = Arrays.copyOfRange(data, begin, end);
            chunks.add(chunk);

            begin = end;
            // After each full chunk, a remainder shorter than splitSize is copied up to the end
            // and the loop stops. This keeps copyOfRange from reading past the data.
            if(begin < fullChunks && fullChunks - begin < splitSize) {
                chunk = Arrays.copyOfRange(data, begin, fullChunks);
                chunks.add(chunk);
                break;
            }
        }

        return chunks;
    }

}
