/*
 * Keeps one shared connection to a Bluetooth printer unit through an AbstractConnector and prints
 * receipts on it. init wraps the connector's streams in a Channel. If the channel reports a
 * connection, init opens subchannels for the Printer, an EmsrReader and an RfidReader; otherwise
 * it drives the Printer directly over the raw streams. printReceipt either reuses stored
 * ReceiptData or fetches receipt bodies through SoapSDKBase, then ReceiptData turns tagged text
 * into printer command bytes and writes them, settling a TimedNDeferred whose promise the caller
 * holds. init must run before printing, because the print path reads the Printer it creates, and
 * init, close and the disconnect callback update the shared enablePrinter flag and pState.
 */
package com.belrirex.sdk.printer.bluetooth;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.belrirex.sdk.callbacks.RequestPosifyReceiptResponseDoneCallback;
import com.belrirex.sdk.mirivo.connectivity.AbstractConnector;
import com.belrirex.sdk.device.data.Device;
import com.belrirex.sdk.helper.LoggerHelper;
import com.belrirex.sdk.io.soap.SoapSDKBase;
import com.belrirex.sdk.jdeferredext.TimedNDeferred;
import com.belrirex.sdk.receipts.data.appRequestPosifyReceiptResponse;
import com.belrirex.sdk.receipts.data.bRequestPosifyReceiptResponse;

import java.io.IOException;

import org.jdeferred.Promise;

import com.velsario.iksdk.mirivo.device.printer.helper.CryptographyHelper;
import emsr.EmsrReader;
import link.Channel;
import link.Printer;

import app.rfid.RfidReader;

import org.jdeferred.FailCallback;

import app.strings2.StringTable;

public class PrinterManager implements Printer.DisconnectListener {
    /**
     * Static, so the flag is shared by every reference to the class; init sets it true, close sets
     * it false, and setEnablePrinter writes it directly.
     */
    public static boolean enablePrinter = false;
    /**
     * Receipt bodies from the last successful server response, null until one arrives;
     * printReceipt reuses them for any receiptType other than 1, and each new response replaces
     * them.
     */
    ReceiptData receiptData = null;
	Context context;

    private static final String TAG = null;
    public static final String INTENT_BLUETOOTH_PRINTER_DISCONNECT = null;

    static {
        // Fills in the string constants of this class
        StringTable.load(PrinterManager.class, 1140);
    }

	public enum printerState {
		DISCONNECTED,
		CONNECTED,
		UNKNOWN
	};
	
	/**
	 * Assigned once by getInstance; onDisconnect sends its broadcast through this instance's
	 * context.
	 */
	private static PrinterManager instance = null;

	/**
	 * Starts as UNKNOWN, becomes CONNECTED at the end of init and DISCONNECTED in onDisconnect;
	 * isPrinterConnected is true only for CONNECTED.
	 */
	public printerState pState = printerState.UNKNOWN;
	
    /**
     * Channel that carries the connector's streams; init opens subchannels 1, 15 and 13 on it only
     * when it reports a connection.
     */
    private Channel mProtocolAdapter;
    private Channel.Subchannel mPrinterChannel;
    private Channel.Subchannel mRFIDChannel;
    private Channel.Subchannel mEMSRChannel;

    private RfidReader mRC663;
    private EmsrReader mEMSR;
    private Printer mPrinter;
    
    private AbstractConnector mConnector;

	private PrinterManager() {
	    // Exists only to defeat instantiation.
	}

	/**
	 * Synchronized so that concurrent first calls create a single instance; only the context from
	 * the first call is kept, and later contexts are ignored.
	 */
	public static synchronized PrinterManager getInstance(Context context) {
        if (instance == null) {
            instance = new PrinterManager();
            instance.context = context;
        }
        return instance;
    }
	
	private void log(String aMessage) {
		log(aMessage, false);
	}	

	/**
	 * Both overloads log at debug level under the simple class name.
	 */
	private void log(String aMessage, boolean forcedLogging) {
		LoggerHelper.logDebug(getClass().getSimpleName(), aMessage);
	}
	
    /**
     * A failed close is swallowed so that enablePrinter is still cleared; pState and the channel
     * and reader fields keep their values.
     */
    public void close() {
        if (mConnector != null) {
            try {
                mConnector.close();
            } catch (IOException e) {
                // ignore close error
            }
        }
        enablePrinter = false;
    }
    
    public EmsrReader getEMSR() {
        return mEMSR;
    }
    
    /**
     * mPrinterChannel is set only in init's connected branch, so after an init that used the raw
     * streams this stays false and printCustomerReceipt prints nothing.
     */
    public boolean getIsPaired() {
        return getPrinterChannel() != null && getPrinter() != null;
    }
    
    public Printer getPrinter() {
        return mPrinter;
    }
    
    public Channel.Subchannel getPrinterChannel() {
        return mPrinterChannel;
    }

    public Channel getProtocolAdapter() {
        return mProtocolAdapter;
    }

    public RfidReader getRC663() {
        return mRC663;
    }
    
    /**
     * Only IOExceptions from the connector streams, the Channel or the printer setup reach the
     * caller; failures while setting up the two readers are caught, so the printer stays usable
     * without them.
     */
    public void init(AbstractConnector aConnector) throws IOException {
        String logTag = StringTable.get(61757); //$NON-NLS-1$
        Log.d(logTag, StringTable.get(61756)); //$NON-NLS-1$
        mConnector = aConnector;
        
        mProtocolAdapter = new Channel
                (mConnector.getInputStream(), mConnector.getOutputStream());
        if(mProtocolAdapter.isConnected()) {
            Log.d(logTag, StringTable.get(61758)); //$NON-NLS-1$
            // Get printer channel and create printer object
            mPrinterChannel = mProtocolAdapter.openChannel( 1 );
            mPrinter = new Printer( mPrinterChannel.getInputStream(),
                    mPrinterChannel.getOutputStream() );
            // Get EMSR channel and create EMSR object
            mEMSRChannel = mProtocolAdapter.openChannel( 15 );
            try {
                // A failed flush does not stop setup; the reader is still created below.
                mEMSRChannel.flush();
            } catch (IOException e) {
                // ignore
            }
            try {
                mEMSRChannel.disconnect();
                mEMSR = new EmsrReader(mEMSRChannel.getInputStream(),
                        mEMSRChannel.getOutputStream());
                // A key block is loaded only when getStatus answers without error and with status
                // 0x00; any other answer goes straight on to setMode and reset.
                EmsrReader.MsrStatus aStatusResponse = mEMSR.getStatus(1);
                if (!aStatusResponse.hasError) {
                    if (aStatusResponse.status == 0x00) {
                        Log.d(logTag, StringTable.get(61759)); //$NON-NLS-1$
                        // Build default key exchange block
                        byte[] aKeyBlock = CryptographyHelper.createKeyExchangeBlock(255, 1,
                                1, CryptographyHelper.AES_DATA_KEY_BYTES, null);
                        // Send default key exchange block
                        mEMSR.loadKey(aKeyBlock);
                    }
                }
                mEMSR.setMode(2);
                mEMSR.reset();
                Log.d(logTag, StringTable.get(61760)); //$NON-NLS-1$
            } catch (IOException e) {
                // On any I/O failure during reader setup the reader is closed and nulled, so
                // getEMSR returns null instead of a half-initialised reader.
                if (mEMSR != null) {
                    // Close EMSR connection
                    mEMSR.close();
                    mEMSR = null;
                }
            }
            // Get RFID channel and create RFID object
            mRFIDChannel = mProtocolAdapter.openChannel( 13 );
            try {
                mRFIDChannel.flush();
            } catch (IOException e) {
                // ignore
            }
            try {
                mRFIDChannel.disconnect();
                mRC663 = new RfidReader(mRFIDChannel.getInputStream(),
                        mRFIDChannel.getOutputStream());
                mRC663.setAddress();
                Log.d(logTag, StringTable.get(61761)); //$NON-NLS-1$
            } catch (IOException e) {
                // Same handling as the EmsrReader: on failure getRC663 returns null.
                if (mRC663 != null) {
                    // Close RFID connection
                    mRC663.close();
                    mRC663 = null;
                }
            }
        } else {
            // No subchannels are opened in this branch, so the readers and mPrinterChannel keep
            // the values they had before.
            Log.d(logTag, StringTable.get(61762)); //$NON-NLS-1$
            mPrinter = new Printer( mProtocolAdapter.getInputStream(),
                    mProtocolAdapter.getOutputStream() );
        }
		// Reached on both branches, so the state is CONNECTED even when one or both reader setups
		// failed.
		pState = printerState.CONNECTED;
		enablePrinter = true;
		// The listener is registered last, so onDisconnect runs only for a Printer that init
		// finished setting up.
		mPrinter.setDisconnectListener( this );
    }
    
	public boolean isPrinterConnected() {
		return pState == printerState.CONNECTED;
	}

	@Override
	public void onDisconnect() {
		String logTag = StringTable.get(61764); //$NON-NLS-1$
		Log.i(logTag, StringTable.get(61763)); //$NON-NLS-1$
		if (instance != null) {
			// Broadcast that the printer has disconnected
			Intent i = new Intent();
	    	i.setAction(StringTable.get(61765)); //$NON-NLS-1$
	    	Log.i(logTag, StringTable.get(61766)); //$NON-NLS-1$
	    	instance.context.sendBroadcast(i);
			pState = printerState.DISCONNECTED;
		}
	}
	
	/**
	 * Inner, non-static class, so its methods reach the enclosing manager's printer and stored
	 * receiptData through PrinterManager.this.
	 */
	public class ReceiptData {
		String customerReceipt, merchantReceipt, signature, merchantLogo, merchantInfo, taxInvoice, tillSlipReceipt;
		
		/**
		 * Instantiates a new receipt data object.
		 */
		public ReceiptData(String custReceipt, String merchReceipt, String tillSlipReceipt, String taxInvoice, String signature, String merchLogo, String merchInfo) {
			customerReceipt = custReceipt;
			merchantReceipt = merchReceipt;
			this.signature = signature;
			merchantLogo = merchLogo;	
			merchantInfo = merchInfo;	
            this.tillSlipReceipt = tillSlipReceipt;
            this.taxInvoice = taxInvoice;
		}
		
		// Converts text with {tag} markers into the Mirivo print commands
		public byte[] populateTaggedText(String str) throws IOException {
			byte[] srcData = str.getBytes();
			if (srcData == null)
				throw new NullPointerException(StringTable.get(58958)); //$NON-NLS-1$
			int size = srcData.length ;
			byte[] text = new byte[size + 6];
			int position = 0, i = 0, styles = 0x00, tagstart = 0, h = 0;

			text[position++] = 0x01B ; // Esc
			text[position++] = 0x021 ; // !
			text[position++] = 0 ; // reset font 1
			text[position++] = 0x01B ; // Esc
			text[position++] = 0x049 ; // I
			text[position++] = 0 ; // rest font 2

			for (i = 0; i < size; i++) {
				byte utf8char = srcData[i] ;
				text[position++] = utf8char;
				// tagstart is the output index just after the brace, which is where a closing
				// slash would sit.
				if (utf8char == '{')
					tagstart = position;
				else if ((utf8char == '}') && (tagstart >= 1)) {
					// only short tags are interpreted
					if ((position - 7) <= tagstart) { 
						byte opcode = text[tagstart];
						boolean tagMarker = true ;
						if (opcode == '/') {
							// close tag
							tagMarker = false;
						} 
						h = 0;
						// case-insensitive hash of the tag name
						for (int j = ((tagMarker) ? tagstart:tagstart+1); j < position-1; j++) {
							int c = text[j] & 0xff;
							h = 31 * h + ((c >= 'A' && c <= 'Z') ? 0x20 + c : c);
						}
						if (h == 0x00C50) { // newline
							// The newline byte overwrites the opening brace, and rewinding
							// position drops the tag body.
							text[tagstart-1] = 0x0A ;
							position = tagstart ;
							continue;
						} else if (h == 0x00073) { // s
							if (tagMarker) {
								// styles persists across tags, so each style tag sends the whole
								// current mask; "{s}" followed by "{u}" sends 0x01 and then 0x81.
								styles |= 0x01;
							} else {
								styles &= 0xFFFFFFFE;
							}
							text[tagstart-1] = 0x01B ;
							text[tagstart] = 0x021 ;
							// The three command bytes overwrite the brace and tag body, and
							// setting position to tagstart + 2 drops the rest of the tag.
							text[tagstart+1] = (byte)(0x000 | styles);
							position = tagstart + 2 ;
						} else if (h == 0x00597) { // style bit 0x08
							if (tagMarker) {
								styles |= 0x08;
							} else {
								styles &= 0xFFFFFFF7;
							}
							text[tagstart-1] = 0x01B ;
							text[tagstart] = 0x021 ;
							text[tagstart+1] = (byte)(0x000 | styles);
							position = tagstart + 2 ;
						} else if (h == 0x0ADEF) { // style bit 0x10
							if (tagMarker) {
								styles |= 0x10;
							} else {
								styles &= 0xFFFFFFEF;
							}
							text[tagstart-1] = 0x01B ;
							text[tagstart] = 0x021 ;
							text[tagstart+1] = (byte)(0x000 | styles);
							position = tagstart + 2 ;
						} else if (h == 0x0ADFE) { // style bit 0x20
							if (tagMarker) {
								styles |= 0x20;
							} else {
								styles &= 0xFFFFFFDF;
							}
							text[tagstart-1] = 0x01B ;
							text[tagstart] = 0x021 ;
							text[tagstart+1] = (byte)(0x000 | styles);
							position = tagstart + 2 ;
						} else if (h == 0x00075) { // u
							if (tagMarker) {
								styles |= 0x80;
							} else {
								styles &= 0xFFFFFF7F;
							}
							text[tagstart-1] = 0x01B ;
							text[tagstart] = 0x021 ;
							text[tagstart+1] = (byte)(0x000 | styles);
							position = tagstart + 2 ;
						} else if (h == 0x00069) { // i
							// This command takes its own on/off byte and leaves the styles mask
							// unchanged.
							text[tagstart-1] = 0x01B ;
							text[tagstart] = 0x049 ;
							text[tagstart+1] = (tagMarker) ? (byte)0x01 : (byte)0x00;
							position = tagstart + 2 ;
						} else if (h == 0x6761D4F || h == 0x005D5 ||
							h == 0x0B571 || h == 0x005DF ||
							h == 0x0B580 || h == 0x005DF || h == 0x005E5) {  
							// reset all text styles
							text[tagstart-1] = 0x01B ;
							text[tagstart] = 0x021 ;
							text[tagstart+1] = 0x00;
							text[tagstart+2] = 0x01B ;
							text[tagstart+3] = 0x049 ;
							text[tagstart+4] = 0x00;
							position = tagstart + 5;
							styles = 0x00 ; // reset styles 
							continue;
						} else if (h == 0x007C6) { // center ( a=1 )
							text[tagstart-1] = 0x01B ;
							text[tagstart] = 0x061 ;
							text[tagstart+1] = 0x01 ;
							position = tagstart + 2;
						} else if (h == 0x005A7) { // right ( a=2 )
							text[tagstart-1] = 0x01B ;
							text[tagstart] = 0x061 ;
							text[tagstart+1] = 0x02 ;
							position = tagstart + 2;
						} else if (h == 0x005A1) { // left ( a=0 ) 
							text[tagstart-1] = 0x01B ;
							text[tagstart] = 0x061 ;
							text[tagstart+1] = 0x00 ;
							position = tagstart + 2;
						}
				}
				}
			}
			byte[] ft = null;
			synchronized (this) {
				// Trims the buffer to the bytes actually written, since tags usually shrink the
				// text.
				ft = new byte[position];
				System.arraycopy(text, 0, ft, 0, position);
			}
			return ft;
		}
	
        /**
         * Print receipt using Bluetooth printer protocol
         * @throws Exception
         */
        public void printCustomerReceipt(int type, TimedNDeferred deferred) throws Exception {
            // Nothing is printed when no printer channel is open, but the deferred is still
            // resolved below.
            if( PrinterManager.this.getIsPaired())
            {
				// beginPrint and endPrint bracket the write, and feed(110) runs before endPrint.
				PrinterManager.printerOf(PrinterManager.this).beginPrint();
            	
            	byte[] byteString = null;
            	
            	// 1 selects the customer receipt, 2 the merchant receipt, 3 the till slip and 4
            	// the tax invoice; other values match no case and leave byteString null.
            	switch (type) {
            		case 1:
			            	byteString = populateTaggedText(this.customerReceipt) ;
			                break;
            		case 2: 
            				byteString = populateTaggedText(this.merchantReceipt);
			                break;
            		case 3:
			            	byteString = populateTaggedText(this.tillSlipReceipt) ;
    		 				break;
            		case 4: 
    		 				byteString = populateTaggedText(this.taxInvoice);
							break;
            	} 
				PrinterManager.this.getPrinter().write(byteString);
				
				PrinterManager.printerOf(PrinterManager.this).feed(110);
				PrinterManager.printerOf(PrinterManager.this).endPrint();
            }       

            // Print a hard copy of the tax invoice if this is the customer receipt
            if (type == 1 && this.taxInvoice != null) {
            	// Prints type 4 from the manager's stored receiptData, which is this same object
            	// when printing was reached through printReceipt's fetch path.
            	PrinterManager.printReceiptChecked(PrinterManager.this, PrinterManager.this.receiptData, deferred, 4);
            }
			deferred.resolve( StringTable.get(58959) );//$NON-NLS-1$
        }
	}

    public boolean isPrinterEnabled() {
    	return enablePrinter;
    }

	public void setEnablePrinter(boolean enablePrinter) {
		PrinterManager.enablePrinter = enablePrinter;
	}

    /**
     * receiptType 1 always triggers a new server request; any other type reuses stored data when
     * it exists. For example, a type-2 call after a successful type-1 print sends no request.
     * Every failure path rejects def rather than throwing.
     */
    public Promise printReceipt(Device.printerTypes type, final int receiptType, long sessionId, String orderId, boolean isDuplicate, Context context) throws Exception {
        // The deferred is constructed with a 20000 limit and a text from the string table.
        final TimedNDeferred def = new TimedNDeferred(20000, StringTable.get(61767)); //$NON-NLS-1$

        log(StringTable.get(61768)); //$NON-NLS-1$
        if ((receiptData != null) && (receiptType != 1)) {
            try {
                // Print from the receipt data stored by an earlier request
                doBtPrinterReceipt(receiptData, def, receiptType);
            } catch (Exception e) {
                // Returns at once after rejecting, so the shared return below is not reached on
                // this path.
                def.reject(e);

                return def.promise();
            }
        } else {
            SoapSDKBase.requestPosifyReceipt(sessionId, orderId, isDuplicate, context).done(new RequestPosifyReceiptResponseDoneCallback() {
                @Override
                public void onDone(appRequestPosifyReceiptResponse response) {
                    try {
                        PrinterManager.logReceiptRequested(PrinterManager.this);

                        bRequestPosifyReceiptResponse resp = response.response;
                        // A response without a body rejects with its description and leaves the
                        // stored receiptData unchanged.
                        if (resp == null) {
                            def.reject(response.responseDesc);
                        } else {
                            // Replaces the stored receipt bodies, so later non-customer prints use
                            // this response.
                            receiptData = new ReceiptData(resp.customerReceiptBody, resp.merchantReceiptBody,
                                    resp.tillSlipReceiptBody, resp.taxInvoiceCopy, resp.signature, StringTable.get(24062),
                                    StringTable.get(24063)); //$NON-NLS-1$
                            PrinterManager.printReceiptChecked(PrinterManager.this, receiptData, def, receiptType);
                        }
                    } catch (Exception e) {
                        def.reject(e);
                    }
                }
            }).fail(new FailCallback() {
                @Override
                public void onFail(Object e) {
                    def.reject(e);
                }
            });
        }

        return def.promise();
    }

    /**
     * Static accessor returning the same field as getPrinter.
     */
    public static Printer printerOf(final PrinterManager i) {
        return i.mPrinter;
    }

    public static void logReceiptRequested(PrinterManager i) {
        i.log(StringTable.get(61755)); //$NON-NLS-1$
    }

    /**
     * Lets code without a throws clause, such as the anonymous done callback, call
     * doBtPrinterReceipt; checked exceptions come out unwrapped, and the callback's catch still
     * rejects the deferred with them.
     */
    public static void printReceiptChecked(final PrinterManager ipm, final ReceiptData receiptData, final TimedNDeferred def, final int type) {
        try {
            ipm.doBtPrinterReceipt(receiptData, def, type);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void doBtPrinterReceipt(final ReceiptData receiptData, final TimedNDeferred def, final int type) throws Exception {
        receiptData.printCustomerReceipt(type, def);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
