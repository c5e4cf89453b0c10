package pinpad.link;

/**
 * Stand-in for the card reader's SDK (a device, not rebuilt): handles a packet the reader sends
 * unasked. The reader's event numbering is not rebuilt; the packet is offered to the client's
 * data filter, if one is set.
 */
public final class ResponseTask implements Runnable {
    private final PinpadClient client;
    private final int packetId;
    private final byte[] packet;

    public ResponseTask(PinpadClient client, int packetId, byte[] packet) {
        this.client = client;
        this.packetId = packetId;
        this.packet = packet;
    }

    @Override
    public void run() {
        PinpadClient.PacketFilter filter = client.dataFilter;
        if (filter != null) {
            filter.accept(packetId, packet);
        }
    }
}
