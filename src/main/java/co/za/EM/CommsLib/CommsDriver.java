/*
 * Exposes a session-based packet channel over a Messenger worker and turns the worker's Handler
 * messages into messages for the app's Handler. openSession creates and starts the Messenger, but
 * the session counts as open only when threadHandler later receives status 0. sendPacket then
 * checks the session, validates the packet with sanityCheck and queues it. The Messenger
 * reference, sessionOpen and the static hardware_driver flag are the state all methods share.
 */
package co.za.EM.CommsLib;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import org.greenrobot.eventbus.EventBus;

import app.strings2.StringTable;

public class CommsDriver {

    static {
        StringTable.initClass(CommsDriver.class, 2042);
    }

    /**
     * getVersion adds 0x30 to each nibble, so {0, 6, 2} yields the pieces 0, 06 and 02 between the
     * StringTable strings. A nibble above 9 would give a character past '9', and the high nibble
     * of the first byte is dropped.
     */
    private static final byte[] version = {0, 6, 2};
    /**
     * Changed only by status messages handled in threadHandler, never directly by openSession or
     * closeSession.
     */
    private boolean sessionOpen = false;

    private Context context;
    private Messenger mMessenger;
    private Handler appHandler;
    private Handler threadHandler;
    /**
     * Static, so every CommsDriver shares it and the most recently constructed driver decides its
     * value.
     */
    public static boolean hardware_driver; //true when the Messenger is not used

    public CommsDriver(Handler appHdlr, Context ctx, boolean hw_drv)
    {
        String msg = StringTable.get(41925)+hw_drv;
        LoggerHelper.logCommsInfo(StringTable.get(41926), msg);

        appHandler = appHdlr;
        context = ctx;
        hardware_driver = hw_drv;

        //receives messages from the Messenger thread and passes them on to the app
        threadHandler = new Handler()
        {
            // new Handler() binds to the Looper of the thread running the constructor, so the
            // constructor needs a thread with a Looper and these cases run on that thread; what
            // values other than 1, 2, 3, 5, 6 and 7 are ignored.
            @Override
            public void handleMessage(Message msg)
            {
                int status;
                byte[] RXmsgBytes;
                switch (msg.what)
                {
                    case 1:
                        // Dropping the reference lets the next openSession build a fresh
                        // Messenger; closeSession leaves it set until this message arrives.
                        mMessenger = null;
                        break;
                    case 2:
                        RXmsgBytes = (byte[]) msg.obj;

                        LoggerHelper.logCommsPacket(StringTable.get(19200), RXmsgBytes);

                        //send msg to app to process RX data
                        appHandler.obtainMessage(2,
                                msg.arg1, msg.arg2, msg.obj).sendToTarget();
                        break;
                    case 3:
                        HandleError(msg.arg1);
                        break;
                    case 5:
                        appHandler.obtainMessage(3, msg.obj).sendToTarget();
                        break;
                    case 6:
                        // Status 0 opens the session and reports 0. Statuses 1, 2 and 4 close it
                        // and report 5, 2 and 4. Status 3 reports 3 and leaves sessionOpen
                        // unchanged. Other codes do nothing.
                        status = msg.arg1;
                        switch (status)

                        {
                            case 0:
                                sessionOpen = true;
                                appHandler.obtainMessage(1,
                                        0, 0).sendToTarget();
                                break;
                            case 1:
                                sessionOpen = false;
                                appHandler.obtainMessage(1,
                                        5, 0).sendToTarget();
                                break;
                            case 2:
                                sessionOpen = false;
                                appHandler.obtainMessage(1,
                                        2, 0).sendToTarget();
                                break;
                            case 3:
                                appHandler.obtainMessage(1,
                                        3, 0).sendToTarget();
                                break;
                            case 4:
                                sessionOpen = false;
                                appHandler.obtainMessage(1,
                                        4, 0).sendToTarget();
                                break;
                        } // end switch (status)
                        break;

                    case 7:
                        appHandler.obtainMessage(4,
                                msg.arg1, msg.arg2).sendToTarget();
                        //codes up to 9 also close the session
                        if (msg.arg1 <= 9) {
                            // Negative codes also close the session, since only the upper bound is
                            // tested.
                            closeSession();
                        }
                        break;
                }
            }
        };
    }

    public String getVersion()
    {
        return StringTable.get(41927)+Character.toString((char)((version[0]&0x0F)+0x30))+StringTable.get(41928)+
                Character.toString((char)(((version[1]&0xF0)>>4) + 0x30))+
                Character.toString((char)((version[1]&0x0F)+0x30))+StringTable.get(41928)+
                Character.toString((char)(((version[2]&0xF0)>>4) + 0x30))+
                Character.toString((char)((version[2]&0x0F)+0x30));
    }

    public boolean openSession(Bundle driverConfig)
    {
        // toString runs before any check, so a null Bundle throws NullPointerException even when a
        // session is already open.
        String mconfig = driverConfig.toString();
        LoggerHelper.logCommsInfo(StringTable.get(41929), mconfig);

        if (sessionOpen == true) {
            return false;
        }

        // Returns true without starting anything when hardware_driver is set, and also when a
        // Messenger already exists, which is not restarted.
        if (hardware_driver == false)
        {
            if (mMessenger == null) {
                mMessenger = new Messenger(context, threadHandler, driverConfig);
                mMessenger.setVersion(version);
                mMessenger.start();
                mMessenger.startHandshake();
            }
        }
        return true;
    }

    public boolean closeSession()
    {
        if (mMessenger != null)
        {
            // Returns true once closeThread is requested. mMessenger stays set until the worker
            // sends message 1, so a second call before that repeats closeThread.
            mMessenger.closeThread();
            return true;
        }
        return false;
    }

    public boolean isSessionOpen()
    {
        return sessionOpen;
    }

    public boolean sendPacket(byte[] txpacket)
    {
        String tag = StringTable.get(41930);

        if (sessionOpen == false)
        {
            // Send failures reuse app message 2, the what used for received data, but with arg1 1,
            // 3 or 4 and no object, so the app tells them apart by arg1 and obj.
            appHandler.obtainMessage(2,
                    1, 0).sendToTarget();
            LoggerHelper.logCommsInfo(tag, StringTable.get(41931));
            return false;
        }

        if (sanityCheck(txpacket) == false)
        {
            appHandler.obtainMessage(2,
                    3, 0).sendToTarget();
            LoggerHelper.logCommsInfo(tag, StringTable.get(41932));
            return false;
        }

        if (!mMessenger.addToQueue(txpacket))
        {
            appHandler.obtainMessage(2,
                    4, 0).sendToTarget();
            LoggerHelper.logCommsInfo(tag, StringTable.get(41933));
            return false;
        }

        LoggerHelper.logCommsPacket(StringTable.get(41934), txpacket);
        return true;
    }

    public boolean disablePeriodicPolling()
    {
        // In hardware mode this reports success without acting; enablePeriodicPolling below has no
        // such branch and returns false whenever there is no Messenger.
        if (!hardware_driver) {
            if (mMessenger == null) {return false;}
            return mMessenger.disablePeriodic();
        }
        return true;
    }

    public boolean enablePeriodicPolling()
    {
        if (mMessenger == null) {return false;}
        return mMessenger.enablePeriodic();
    }

    private void HandleError(int errID)
    {
        // Only error 3 reaches the app, as status message with arg1 1; any other error code is
        // dropped.
        switch(errID)
        {
            case 3:
                appHandler.obtainMessage(1,
                        1, 0).sendToTarget();
                break;
        }
    }

    private boolean sanityCheck(byte[] tx_pkt)
    {
        int i, calc_chksum, maxTxSize;
        boolean ok = false;

        if (tx_pkt == null) {return false;} //not OK
        if (tx_pkt.length < 6) {return false;} //not OK - invalid packet length

       if (hardware_driver == false)
        {
            maxTxSize = mMessenger.getMaxTxLength();
        } else { //hardware approach
            maxTxSize = 0;
        }

        if (tx_pkt.length > maxTxSize) {return false;} //not OK - packet too big to fit into tx buffer

        //computed packet length excluding the first byte
        int calc_len = ((tx_pkt[1] << 8) + (tx_pkt[2] & 0xFF))+3;
        if (tx_pkt.length < calc_len+1) { return false;} //not OK - packet shorter than its length field says

        calc_chksum = 0;
        // Sums bytes 1 through calc_len as signed values and needs the low 8 bits of the sum to be
        // zero. For example, bytes 00 01 10 EF after the first give calc_len 4 and 0 + 1 + 16 - 17
        // = 0, so the packet passes. The first byte and bytes after calc_len are not summed.
        for(i=1;i<calc_len+1;i++)
        {
            calc_chksum += tx_pkt[i];
        }

        if ((calc_chksum&0xFF) == 0)
        {
            ok = true;
        }

        return ok;
    }

    @Override
    protected void finalize() throws Throwable
    {
        super.finalize();

        //unsubscribe events
        EventBus.getDefault().unregister(this);
    }
}
