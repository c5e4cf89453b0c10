/*
 * Runs a framed packet link on its own thread. Each pass of the loop reads received frames, checks
 * their framing and checksum, then forwards data, answers, or moves a session state machine on.
 * Queued payloads are framed with a sequence number and sent one at a time, and each is held until
 * it is acknowledged. Timer threads call timerEvent when an acknowledgement, handshake reply or
 * poll reply is overdue, and a periodic timer asks for an info packet after a silent spell.
 * sessionState, commsSincePeriodic and the timer fields are shared between the loop thread and
 * these timer threads, while results go back to the parent handler as messages.
 */
package co.za.EM.CommsLib;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;

import java.util.LinkedList;
import java.util.Queue;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentLinkedQueue;

import app.strings2.StringTable;

/**
 * Sending and receiving happen only inside run; addToQueue, startHandshake and closeThread just
 * change the queue or flags that the loop acts on in its next pass.
 */
public class Messenger extends Thread
{
    /**
     * Session states: NOT_CONNECTED until a handshake gets its info response, IDLE lets the next
     * queued packet go, and AWAITING_ACK holds one sent packet. The loop acts on RETRANSMIT and on
     * each TX state, then at once moves on to AWAITING_ACK or the matching RX state while a timer
     * waits for the reply.
     */
    private static final int STATE_NOT_CONNECTED = -1;
    private static final int STATE_IDLE = 0;
    private static final int STATE_AWAITING_ACK = 1;
    private static final int STATE_RETRANSMIT = 2;
    private static final int STATE_HANDSHAKE_TX = 3;
    private static final int STATE_HANDSHAKE_RX = 4;
    private static final int STATE_PERIODIC_TX = 5;
    private static final int STATE_PERIODIC_RX = 6;

    /**
     * Values carried at byte 3 of a frame; processReceivedPacket dispatches on them and reports
     * any other value as unknown.
     */
    private static final byte PACKET_ID_DATA_PACKET = 0;
    private static final byte PACKET_ID_ACK = 1;
    private static final byte PACKET_ID_NACK = 2;
    private static final byte PACKET_ID_INFO_REQUEST = 3;
    private static final byte PACKET_ID_INFO_RESPONSE = 4;

    /**
     * Every built frame starts with this byte, and received frames without it are dropped.
     */
    private static final byte START_BYTE = 0x35;

    /**
     * Frame layout: start byte, a two-byte big-endian length, packet ID, sequence number, payload,
     * and one checksum byte at the end.
     */
    private static final byte PACKET_IDX_PACKET_ID = 3;
    private static final byte PACKET_IDX_SEQ_NR = 4;
    private static final byte PACKET_IDX_PAYLOAD = 5;

    private static final boolean DEBUG_MESSAGES = false;

    /**
     * Timing and retry settings are static and filled by loadConfig when run starts, so they hold
     * 0 or false until then and are shared by every instance.
     */
    private static int AckTimeoutShort;           // ms
    private static int AckTimeoutLong;            // ms
    private static int AckTimeoutDiffLen;         // bytes
    private static int HandshakeTimeout;          // ms
    private static int PeriodicInterval;          // ms
    private static int MaxRetransmits;
    private static int MaxHandshakeRetries;
    private static int MaxPeriodicRetries;
    private static boolean PeriodicPollingEnabled;
    private static int TxMaxQueueSize;
    private static int RxSamplesPerBit;

    /**
     * Volatile because timer threads and callers of startHandshake write it while the loop thread
     * reads it.
     */
    private volatile int sessionState = STATE_NOT_CONNECTED;

    /**
     * Retry counters that timerEvent compares with the Max settings; each is reset when its kind
     * of exchange starts.
     */
    private volatile int txRetransmits = 0;
    private volatile int handShakeRetries = 0;
    private volatile int periodicRetries = 0;
    byte[] rxMsgBuf;
    private byte[] pollPacket;
    private byte[] respPacket;
    private byte[] txPacket;
    /**
     * Static, so it is shared across instances; as a byte it wraps from 127 to -128, and the
     * equality check against an ACK still works after the wrap.
     */
    private static byte SequenceNr;
    /**
     * Last accepted data sequence number, used to drop a repeat sent after our ACK was lost;
     * rxFirstPacket, set by startHandshake, skips that check once.
     */
    private byte rxLastSeqNr;
    private boolean rxFirstPacket;
    /**
     * Static, so closeThread on any instance, or a new constructor call, affects every running
     * loop.
     */
    private static boolean runThread; // used to signal the thread that it needs to close

    /**
     * Payload of every info response; it must be set with setVersion before an info request
     * arrives, because txBuildPacket reads its length.
     */
    private static byte[] version;
    private TX mTX;
    private RX mRX;
    private Context context;
    private Handler parentHandler;
    private Bundle driverConfig;

    /**
     * One-shot timers for the ack timeout and for handshake or poll replies, and a repeating
     * periodic timer; timerEvent cancels both one-shot timers before it acts.
     */
    Timer mTimer;
    TimerTask mTimerTask;
    Timer mTimerPolling;
    TimerTask mTimerTaskPolling;
    Timer mPeriodicTimer;
    TimerTask mPeriodicTimerTask;

    /**
     * A concurrent queue, because addToQueue adds on the caller's thread while transmitNextPacket
     * removes on the loop thread.
     */
    Queue<byte[]> txQueue = new ConcurrentLinkedQueue<>();

    /**
     * Set by transmitNextPacket, by infoRequest and on receiving data or ACK frames, and cleared
     * on each periodic tick, so a tick that finds it false knows a whole tick passed without
     * traffic.
     */
    private volatile boolean commsSincePeriodic = false;

    static
    {
        StringTable.init(Messenger.class, 647);
    }

    /**
     * Only stores its arguments and raises runThread; config loading and creation of mTX and mRX
     * happen later inside run, on the new thread.
     */
    public Messenger(Context context, Handler parentHandler, Bundle driverConfig)
    {
        this.context = context;
        this.parentHandler = parentHandler;
        runThread = true;

        this.driverConfig = driverConfig;
    }

    /**
     * Each setting falls back to the default given here when the bundle lacks its key; the
     * resulting values are then joined into one string and logged.
     */
    private void loadConfig(Bundle driverConfig)
    {
        AckTimeoutShort = driverConfig.getInt(StringTable.lookup(25915), 800);
        AckTimeoutLong = driverConfig.getInt(StringTable.lookup(25916), 1200);
        AckTimeoutDiffLen = driverConfig.getInt(StringTable.lookup(25917), 128);
        HandshakeTimeout = driverConfig.getInt(StringTable.lookup(25918), 800);
        PeriodicInterval = driverConfig.getInt(StringTable.lookup(25919), 1500);
        MaxRetransmits = driverConfig.getInt(StringTable.lookup(25920), 2);
        MaxHandshakeRetries = driverConfig.getInt(StringTable.lookup(25921), 9);
        MaxPeriodicRetries = driverConfig.getInt(StringTable.lookup(25922), 3);

        boolean periodicEnabledDefault = CommsDriverConfig.PERIODIC_POLL_EN_BOOL_DEFAULT;
        PeriodicPollingEnabled = driverConfig.getBoolean(StringTable.lookup(25923), periodicEnabledDefault);
        // With the default of 2, at most two payloads can wait behind the one in flight, since
        // transmitNextPacket removes a payload from the queue when it sends it.
        TxMaxQueueSize = driverConfig.getInt(StringTable.lookup(25924), 2);
        RxSamplesPerBit = driverConfig.getInt(StringTable.lookup(25925), 9);

        String configString = StringTable.lookup(25926) + AckTimeoutShort + StringTable.lookup(25927) + AckTimeoutLong +
                StringTable.lookup(25928) + AckTimeoutDiffLen + StringTable.lookup(25929) + HandshakeTimeout +
                StringTable.lookup(25930) + PeriodicInterval + StringTable.lookup(25931) + MaxRetransmits +
                StringTable.lookup(25932) + MaxHandshakeRetries + StringTable.lookup(25933) + MaxPeriodicRetries +
                StringTable.lookup(25934) + PeriodicPollingEnabled + StringTable.lookup(25935) + TxMaxQueueSize +
                StringTable.lookup(25936) + RxSamplesPerBit + StringTable.lookup(25937);

        LoggerHelper.logCommsInfo(StringTable.lookup(25938), configString);
    }

    /**
     * A refusal to raise the priority is swallowed, so the loop still runs at normal priority.
     */
    private void setPriority()
    {
        // The following code sets the java thread to urgent audio priority.
        try
        {
            android.os.Process.setThreadPriority(android.os.Process.myTid(), android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);
        }
        catch (IllegalArgumentException e)
        {
            // we werent allowed to do that..
            // just continue on.
        }
        catch (SecurityException e)
        {
            // we werent allowed to do that..
            // just continue on.
        }
    }

    @Override
    public void run()
    {
        // Config must load first, because the timeouts, queue size and samples-per-bit value used
        // below are static fields that hold 0 until this call.
        loadConfig(driverConfig);

        setPriority();

        mTX = new TX(context, driverConfig);
        // A negative result stops the loop from running; -5 is reported with arg1 3 instead of 0
        // so the handler can tell that case apart.
        int txInitResult = mTX.TX_Init();
        if (txInitResult < 0)
        {
            LoggerHelper.logCommsInfo(StringTable.lookup(25954), StringTable.lookup(25955));

            // Did we fail because we dont have permissions?
            if (txInitResult == -5)
            {
                parentHandler.obtainMessage(3, 3, 0).sendToTarget();
            }
            else
            {
                parentHandler.obtainMessage(3, 0, 0).sendToTarget();
            }
            runThread = false;
        }

        mRX = new RX(context, driverConfig);
        if (mRX.RX_Init() < 0)
        {
            LoggerHelper.logCommsInfo(StringTable.lookup(25954), StringTable.lookup(25956));

            parentHandler.obtainMessage(3, 0, 0).sendToTarget();

            runThread = false;
        }

        if (!mRX.startRecording())
        {
            parentHandler.obtainMessage(3, 0, 0).sendToTarget();
            runThread = false;
        }

        // Looked up once so that each pass can check that a wired headset is still connected.
        AudioManager audioManager = (AudioManager) context.getSystemService(StringTable.lookup(25957));

        // Each pass keeps a fixed order: headset check, one mRX block, every complete frame, then
        // the session state. Because receiving comes first, an ACK read in this pass can return
        // the state to IDLE in time for the next queued packet to go out in the same pass.
        while (runThread)
        {
            if (!audioManager.isWiredHeadsetOn())
            {
                // Clearing runThread ends the loop only after the rest of this pass has run.
                LoggerHelper.logCommsInfo(StringTable.lookup(25958), StringTable.lookup(25959));
                sessionState = STATE_NOT_CONNECTED;
                runThread = false;
            }

            // A negative result is reported with arg1 2, but the loop keeps running.
            if (mRX.processBlock() < 0)
            {
                parentHandler.obtainMessage(3, 2, 0).sendToTarget();
            }

            while (mRX.messagesAvailable() > 0)
            {
                rxMsgBuf = mRX.getMsg();
                processReceivedPacket(rxMsgBuf);
            }

            // A queued packet is sent only from IDLE, which transmitNextPacket leaves at once, so
            // the rest of the queue waits until the packet in flight is acknowledged, given up on,
            // or fails to send.
            if (txQueue.size() > 0 && sessionState == STATE_IDLE)
            {
                transmitNextPacket();
            }

            if (sessionState == STATE_RETRANSMIT)
            {
                LoggerHelper.logCommsInfo(StringTable.lookup(25958), StringTable.lookup(25960));
                retransmitPacket();
            }

            if (sessionState == STATE_HANDSHAKE_TX)
            {
                doHandshake();

                // Moving to the RX state right after sending stops the next pass from sending
                // again; timerEvent moves it back to HANDSHAKE_TX for a retry.
                sessionState = STATE_HANDSHAKE_RX;
            }

            if (sessionState == STATE_PERIODIC_TX)
            {
                infoRequest();

                sessionState = STATE_PERIODIC_RX;
            }
        }

        // Shutdown order: report what 6 with arg1 1, release mRX and mTX, cancel the ack and
        // periodic timers, and send what 1 as the last message.
        LoggerHelper.logCommsInfo(StringTable.lookup(25958), StringTable.lookup(25961));
        parentHandler.obtainMessage(6, 1, 0).sendToTarget();

        mRX.stopRecording();
        mRX = null;

        mTX.releaseATresources();
        mTX = null;

        if (mTimer != null)
        {
            mTimer.cancel();
            mTimerTask = null;
            mTimer = null;
        }

        if (mPeriodicTimer != null)
        {
            mPeriodicTimer.cancel();
            mPeriodicTimerTask = null;
            mPeriodicTimer = null;
        }

        parentHandler.obtainMessage(1).sendToTarget();
    }

    /**
     * Runs on a timer thread when a reply is overdue. It first cancels both one-shot timers so
     * that no second timeout fires, then either sets a state for the loop to resend in, or gives
     * up. With MaxRetransmits 2, the first two timeouts each cause a resend and the third returns
     * to IDLE with what 2 and arg1 2, so a packet goes out at most three times.
     */
    private void timerEvent()
    {
        if(mTimer != null )
        {
            mTimer.cancel();
            mTimerTask = null;
            mTimer = null;
        }
        if(mTimerPolling != null )
        {
            mTimerPolling.cancel();
            mTimerTaskPolling = null;
            mTimerPolling = null;
        }

        // A timeout that fires after the state has moved on, for example to IDLE after an ACK,
        // matches no case and does nothing.
        switch (sessionState)
        {
            case STATE_AWAITING_ACK:
                if (txRetransmits < MaxRetransmits)
                {
                    txRetransmits++;
                    sessionState = STATE_RETRANSMIT;
                }
                else
                {
                    LoggerHelper.logCommsInfo(StringTable.lookup(25948), StringTable.lookup(25953));
                    sessionState = STATE_IDLE;
                    parentHandler.obtainMessage(2, 2, 0).sendToTarget();  // too many retransmits
                }
                break;
            // A failed handshake ends the whole session: after MaxHandshakeRetries timeouts
            // (default 9, so up to 10 requests) the handler gets what 6 with arg1 2 and the loop
            // stops.
            case STATE_HANDSHAKE_TX:
            case STATE_HANDSHAKE_RX:
                if (handShakeRetries < MaxHandshakeRetries)
                {
                    handShakeRetries++;
                    LoggerHelper.logCommsInfo(StringTable.lookup(25948), StringTable.lookup(25951));
                    sessionState = STATE_HANDSHAKE_TX;
                }
                else
                {
                    LoggerHelper.logCommsInfo(StringTable.lookup(25948), StringTable.lookup(25952));
                    sessionState = STATE_NOT_CONNECTED;
                    parentHandler.obtainMessage(6, 2, 0).sendToTarget();
                    runThread = false;
                }
                break;
            // Unanswered periodic polls follow the same pattern, ending with what 6 and arg1 4.
            case STATE_PERIODIC_TX:
            case STATE_PERIODIC_RX:
                if (periodicRetries < MaxPeriodicRetries)
                {
                    periodicRetries++;
                    LoggerHelper.logCommsInfo(StringTable.lookup(25948), StringTable.lookup(25949));
                    sessionState = STATE_PERIODIC_TX;
                }
                else
                {
                    LoggerHelper.logCommsInfo(StringTable.lookup(25948), StringTable.lookup(25950));
                    sessionState = STATE_NOT_CONNECTED;
                    parentHandler.obtainMessage(6, 4, 0).sendToTarget();
                    runThread = false;
                }
                break;
        }
    }

    /**
     * Ticks every PeriodicInterval / 2 ms. With the default 1500 that is every 750 ms: the first
     * tick after traffic clears the flag and the next one starts a poll, so a poll follows between
     * 750 and 1500 ms of silence.
     */
    private void periodicTimerEvent()
    {
        // if nothing was exchanged since the last tick, queue an info request:
        if (!commsSincePeriodic && sessionState == STATE_IDLE)
        {
            periodicRetries = 0;
            // Written from the timer thread only while the session is idle, so a tick does not
            // replace AWAITING_ACK or a handshake state.
            sessionState = STATE_PERIODIC_TX;
        }

        commsSincePeriodic = false;
    }

    /**
     * Always returns true, and does nothing when no periodic timer is running.
     */
    public boolean disablePeriodic()
    {
        if (mPeriodicTimer != null)
        {
            mPeriodicTimer.cancel();
            mPeriodicTimer = null;
            mPeriodicTimerTask = null;
        }

        return true;
    }

    /**
     * Does nothing if a periodic timer already runs. It uses the loaded PeriodicInterval, so call
     * it after run has loaded config; a value below 2 gives a period of 0, which Timer rejects
     * with IllegalArgumentException.
     */
    public boolean enablePeriodic()
    {
        if (mPeriodicTimer == null)
        {
            mPeriodicTimer = new Timer();
            mPeriodicTimerTask = new TimerTask()
            {
                @Override
                public void run()
                {
                    periodicTimerEvent();
                }
            };

            // tick at half the configured periodic interval
            mPeriodicTimer.scheduleAtFixedRate(mPeriodicTimerTask, PeriodicInterval / 2, PeriodicInterval / 2);
        }

        return true;
    }

    public void closeThread()
    {
        runThread = false;
    }

    /**
     * A frame is always 6 bytes longer than its payload, and the length field counts only the ID,
     * sequence number and payload. For example, a 3-byte payload gives a 9-byte frame with a
     * length field of 5, and processReceivedPacket checks that 5 + 4 = 9.
     */
    private byte[] txBuildPacket(byte[] txPayload, byte PacketID, byte sequenceNr)
    {
        // NB should be using wrap buffer here and checking nr of bytes written to offset etc...
        int length = 6 + txPayload.length;
        byte[] outputPacket = new byte[length];

        byte checksum = 0;
        outputPacket[0] = START_BYTE;
        outputPacket[1] = (byte) (((length - 4) & 0xff00) >> 8);
        outputPacket[2] = (byte) ((length - 4) & 0xff);
        outputPacket[PACKET_IDX_PACKET_ID] = PacketID;
        outputPacket[PACKET_IDX_SEQ_NR] = sequenceNr;

        System.arraycopy(txPayload, 0, outputPacket, PACKET_IDX_PAYLOAD, txPayload.length);

        // Sums bytes 1 to length-2, skipping the start byte and the checksum slot; the byte sum
        // wraps modulo 256.
        for (int i = 1; i < length - 1; i++)
        {
            checksum += outputPacket[i];
        }

        // Stores the two's complement of the sum, so bytes 1 through the checksum add up to 0
        // modulo 256. A sum of 0x37 gives 0xC9, and 0x37 + 0xC9 = 0x100, which wraps to 0.
        checksum = (byte) ((0xFF - checksum + 1) & 0xFF);
        outputPacket[length - 1] = checksum;

        return outputPacket;
    }

    /**
     * Returns false instead of blocking when the queue is full, leaving the caller to retry. Until
     * a Messenger has loaded config in run, TxMaxQueueSize is 0 and every call returns false.
     */
    public boolean addToQueue(byte[] payload)
    {
        // do we have space?
        if (txQueue.size() >= TxMaxQueueSize)
        {
            return false;
        }
        else
        {
            txQueue.add(payload);
            return true;
        }
    }

    /**
     * Only arms the handshake, and the loop sends the request on its next pass. Resetting
     * rxFirstPacket lets the session's first data packet through whatever its sequence number.
     */
    public void startHandshake()
    {
        handShakeRetries = 0;
        rxFirstPacket = true;

        sessionState = STATE_HANDSHAKE_TX;
    }

    /**
     * The request carries the samples-per-bit setting as its one payload byte, with sequence
     * number 0, and sendHandshake's result is not checked. The HandshakeTimeout timer calls
     * timerEvent unless an info response cancels it first.
     */
    private void doHandshake()
    {
        byte[] request = {(byte) RxSamplesPerBit};
        pollPacket = txBuildPacket(request, PACKET_ID_INFO_REQUEST, (byte) 0);

        mTX.sendHandshake(pollPacket);

        mTimerPolling = new Timer();
        mTimerTaskPolling = new TimerTask()
        {
            @Override
            public void run()
            {
                timerEvent();
            }
        };
        mTimerPolling.schedule(mTimerTaskPolling, HandshakeTimeout);
    }

    /**
     * txPacket keeps the framed bytes so that retransmitPacket can resend them unchanged, with the
     * same sequence number.
     */
    private void transmitNextPacket()
    {
        commsSincePeriodic = true;

        // Incremented before framing, so the ACK check in processReceivedPacket compares against
        // the number actually sent.
        SequenceNr++;

        byte[] b = txQueue.remove();
        txPacket = txBuildPacket(b, PACKET_ID_DATA_PACKET, SequenceNr);
        sessionState = STATE_AWAITING_ACK;

        // The state becomes AWAITING_ACK before the send. When the send fails, no timer is started
        // and the session returns to IDLE, so later packets can still be sent.
        if (mTX.sendMessage(txPacket) < 0)
        {
            sessionState = STATE_IDLE;
            parentHandler.obtainMessage(3, 1, 0).sendToTarget();
            return;  //    Problem sending packet, something seriously wrong.
        }
        // Reset only after a successful send, so each new packet gets the full MaxRetransmits.
        txRetransmits = 0;

        // enable time out clock if we need it for this package:

        mTimer = new Timer();
        mTimerTask = new TimerTask()
        {
            @Override
            public void run()
            {
                timerEvent();
            }
        };

        // With the defaults, a 123-byte payload makes a 129-byte frame, which is over 128, so it
        // waits 1200 ms; a 122-byte payload makes 128 bytes and waits 800 ms.
        if (txPacket.length > AckTimeoutDiffLen)
        {
            mTimer.schedule(mTimerTask, AckTimeoutLong);
        }
        else
        {
            mTimer.schedule(mTimerTask, AckTimeoutShort);
        }
    }

    /**
     * Reached from the loop after timerEvent sets RETRANSMIT, and directly on a NACK; it returns
     * early if no data packet has been sent yet, and restarts the ack timeout with the same length
     * rule as transmitNextPacket.
     */
    private void retransmitPacket()
    {
        if (txPacket == null)
        {
            return;
        }

        sessionState = STATE_AWAITING_ACK;

        if (mTX.sendMessage(txPacket) < 0)
        {
            parentHandler.obtainMessage(3, 1, 0).sendToTarget();
        }

        // enable time out clock if we need it for this package:
        mTimer = new Timer();
        mTimerTask = new TimerTask()
        {
            @Override
            public void run()
            {
                timerEvent();
            }
        };

        if (txPacket.length > AckTimeoutDiffLen)
        {
            mTimer.schedule(mTimerTask, AckTimeoutLong);
        }
        else
        {
            mTimer.schedule(mTimerTask, AckTimeoutShort);
        }
    }

    /**
     * Logs and drops a bad frame at the first failed check: shorter than the 6-byte empty-payload
     * minimum, wrong start byte, length field not matching the array, or a nonzero checksum.
     * Frames that pass are dispatched on their packet ID.
     */
    private void processReceivedPacket(byte[] rxPacket)
    {
        if (rxPacket.length < 6)
        {
            LoggerHelper.logCommsInfo(StringTable.lookup(25940), StringTable.lookup(25941));
            LoggerHelper.logCommsPacket(StringTable.lookup(25939), rxPacket);
            return;
        }

        if (rxPacket[0] != START_BYTE)
        {
            LoggerHelper.logCommsInfo(StringTable.lookup(25940), StringTable.lookup(25942));
            LoggerHelper.logCommsPacket(StringTable.lookup(25939), rxPacket);
            return;
        }

        short packetLength = (short) ((((short) (rxMsgBuf[1] & 0xFF)) << 8) + ((short) (rxMsgBuf[2] & 0xFF)));
        if (rxPacket.length != (packetLength + 4))
        {
            LoggerHelper.logCommsInfo(StringTable.lookup(25940), StringTable.lookup(25943));
            LoggerHelper.logCommsPacket(StringTable.lookup(25939), rxPacket);
            return;
        }

        byte checksum = 0;
        // Includes the checksum byte, so a frame built by txBuildPacket sums to exactly 0.
        for (int i = 1; i < rxPacket.length; i++)
        {
            checksum += rxPacket[i];
        }
        if (checksum != 0)   //sum should be 0
        {
            LoggerHelper.logCommsInfo(StringTable.lookup(25940), StringTable.lookup(25944));
            LoggerHelper.logCommsPacket(StringTable.lookup(25939), rxPacket);
            return;
        }

        switch (rxPacket[PACKET_IDX_PACKET_ID])
        {
            // Every data frame is ACKed with its own sequence number before the duplicate check. A
            // repeat sent after a lost ACK is therefore still acknowledged, but its payload is not
            // forwarded twice.
            case PACKET_ID_DATA_PACKET:
                int requiresResponse = 1;

                commsSincePeriodic = true;

                respPacket = txBuildPacket(new byte[0], PACKET_ID_ACK, rxPacket[PACKET_IDX_SEQ_NR]);

                if (mTX.sendMessage(respPacket) < 0)
                {
                    parentHandler.obtainMessage(3, 1, 0).sendToTarget();
                }

                // check for duplicates
                if (rxFirstPacket)
                {
                    // we don't check for dupes at the startup
                    rxFirstPacket = false;
                    rxLastSeqNr = rxPacket[PACKET_IDX_SEQ_NR];
                }
                else if (rxLastSeqNr == rxPacket[PACKET_IDX_SEQ_NR])
                {
                    // we're seeing the same packet as last time
                    requiresResponse = 0;
                }
                else
                {
                    // Must be a new sequence nr
                    rxLastSeqNr = rxPacket[PACKET_IDX_SEQ_NR];
                }

                // The payload is everything between the sequence number and the checksum: a 9-byte
                // frame yields bytes 5 to 7, sent as the object of what 2.
                if (requiresResponse == 1)
                {
                    byte[] payload = new byte[rxPacket.length - 6];
                    System.arraycopy(rxPacket, 5, payload, 0, rxPacket.length - 6);
                    parentHandler.obtainMessage(2, 0, 0, payload)
                            .sendToTarget();
                }

                break;
            // An ACK with a different sequence number, such as a late one for an earlier packet,
            // is ignored, and the timeout keeps running.
            case PACKET_ID_ACK:
                commsSincePeriodic = true;

                //we should be awaiting the same sequence number
                if (rxPacket[PACKET_IDX_SEQ_NR] == SequenceNr)
                {
                    sessionState = STATE_IDLE;
                    // kill time out clock
                    if (mTimer != null)
                    {
                        mTimer.cancel();
                        mTimerTask = null;
                        mTimer = null;
                    }
                }
                break;
            // Resends at once instead of waiting for the timeout, cancelling the running timer
            // first so that retransmitPacket's new timer is the only one; this path does not raise
            // txRetransmits.
            case PACKET_ID_NACK:
                if (mTimer != null)
                {
                    mTimer.cancel();
                    mTimerTask = null;
                    mTimer = null;
                }
                retransmitPacket();
                break;
            case PACKET_ID_INFO_REQUEST:    //If we get a request packet...
                // format response packet
                respPacket = txBuildPacket(version, PACKET_ID_INFO_RESPONSE, (byte) 0);

                // transmit
                if (mTX.sendMessage(respPacket) < 0)
                {
                    parentHandler.obtainMessage(3, 1, 0).sendToTarget();
                }
                break;
            // Ends the wait for either a handshake reply or a poll reply, and the state shows
            // which one. In both cases the poll timer is cancelled at the end so that timerEvent
            // counts no retry.
            case PACKET_ID_INFO_RESPONSE:
                // Did we get a valid packet at the right time?
                if (sessionState == STATE_HANDSHAKE_RX || sessionState == STATE_HANDSHAKE_TX)
                {
                    sessionState = STATE_IDLE;

                    // inform driver that there is a connection:
                    parentHandler.obtainMessage(6, 0, 0).sendToTarget();

                    // Any earlier periodic timer is cancelled first, so repeated handshakes leave
                    // only one running. If scheduling throws, the error is printed and the session
                    // stays connected without polling.
                    if (PeriodicPollingEnabled)
                    {
                        if (mPeriodicTimer != null)
                        {
                            mPeriodicTimer.cancel();
                            mPeriodicTimer = null;
                            mPeriodicTimerTask = null;
                        }

                        mPeriodicTimer = new Timer();
                        mPeriodicTimerTask = new TimerTask()
                        {
                            @Override
                            public void run()
                            {
                                periodicTimerEvent();
                            }
                        };

                        try
                        {
                            // tick at half the configured periodic interval:
                            mPeriodicTimer.scheduleAtFixedRate(mPeriodicTimerTask, PeriodicInterval / 2, PeriodicInterval / 2);
                        }
                        catch (Exception ex)
                        {
                            ex.printStackTrace();
                        }
                    }
                }

                // alternatively, the endpoint could be issuing a periodic request:
                if (sessionState == STATE_PERIODIC_TX || sessionState == STATE_PERIODIC_RX)
                {
                    sessionState = STATE_IDLE;
                }

                // build the version string from the response
                if (rxPacket.length > 7)
                {
                    String version = Character.toString((char) ((rxPacket[5] & 0x0F) + 48)) + StringTable.lookup(25947)
                            + Character.toString((char) (((rxPacket[6] & 0xF0) >> 4) + 48))
                            + Character.toString((char) ((rxPacket[6] & 0x0F) + 48));
                }

                // Frames longer than 8 bytes carry a status byte at index 7. Its low seven bits go
                // out as arg1 of what 7 and its top bit as arg2; for example, 0xE4 gives 100 and
                // 1.
                if (rxPacket.length > 8)
                {
                    int battery = (rxPacket[7] & 0x7F);

                    if ((rxPacket[7] & 0x80) == 0x80)
                    {
                        parentHandler.obtainMessage(7, battery, 1).sendToTarget();

                    }
                    else
                    {
                        parentHandler.obtainMessage(7, battery, 0).sendToTarget();
                    }
                }

                // kill time out clock
                if (mTimerPolling != null)
                {
                    mTimerPolling.cancel();
                    mTimerTaskPolling = null;
                    mTimerPolling = null;
                }

                break;
            // An unknown ID is logged and reported with what 5 and a string object, and nothing
            // else is done.
            default:
                LoggerHelper.logCommsInfo(StringTable.lookup(25940), StringTable.lookup(25945));
                parentHandler.obtainMessage(5, StringTable.lookup(25946)).sendToTarget();
                break;
        }
    }

    /**
     * Sets the static payload used in the info responses of every instance.
     */
    public void setVersion(byte[] version)
    {
        Messenger.version = version;
    }

    /**
     * Returns -1 before run has created mTX and again after shutdown clears it.
     */
    public int getMaxTxLength()
    {
        if (mTX == null)
        {
            return -1;
        }
        else
        {
            return mTX.getMaxTxPacketLen();
        }
    }

    /**
     * Sends the same frame as doHandshake but through sendMessage, and marks traffic so the next
     * tick starts no second poll. The reply wait uses AckTimeoutShort, and when it runs out
     * timerEvent takes its periodic branch.
     */
    private void infoRequest()
    {
        commsSincePeriodic = true;

        byte[] request = {(byte) RxSamplesPerBit};
        pollPacket = txBuildPacket(request, PACKET_ID_INFO_REQUEST, (byte) 0);

        if (mTX.sendMessage(pollPacket) < 0)
        {
            parentHandler.obtainMessage(3, 1, 0).sendToTarget();
        }

        mTimerPolling = new Timer();
        mTimerTaskPolling = new TimerTask()
        {
            @Override
            public void run()
            {
                timerEvent();
            }
        };

        // time out after the short ack interval
        mTimerPolling.schedule(mTimerTaskPolling, AckTimeoutShort);
    }
}
