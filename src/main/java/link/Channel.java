/*
 * Carries numbered subchannels over one raw input/output stream pair using a request/response
 * packet protocol. A reader thread started by the constructor appends incoming bytes to a shared
 * 4096-byte buffer, and `readResponse` and `waitForBytes` consume that buffer from the front
 * through `discard`. Each outgoing packet is a 4-byte header (channel, type, 16-bit big-endian
 * length) followed by its payload. Subchannel operations hold the `Channel` lock across a send and
 * its `readResponse`, so each reply pairs with its command. Status and notification flags in
 * responses become listener callbacks, each on a new thread. The constructor's handshake must
 * succeed before `openChannel` will hand out subchannels.
 */
package link;



import app.strings2.StringTable;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class Channel {
   static {
      StringTable.load(Channel.class, 1334);
   }

   /**
    * Shared zero-length payload, used for header-only commands and for responses that carry no
    * data.
    */
   public static final byte[] EMPTY = new byte[0];
   public final InputStream input;
   public final OutputStream rawOutput;
   public final boolean connected;
   public OutputStream output;
   public InputStream inputStream;
   /**
    * Bytes from the reader thread are appended at `bufferLength` and consumed from index 0. All
    * buffer and length updates lock this array itself, not the `Channel`.
    */
   public final byte[] buffer = new byte[4096];
   public int bufferLength = 0;
   /**
    * Last lock flag reported through `setLock`; it only changes while a state listener is set.
    */
   public boolean lockState = false;
   /**
    * When `readResponse` finds this true for its channel, it clears it and starts a `StateTask`.
    */
   public boolean pendingState = false;
   /**
    * Mirrors status bit 16 of the last matching response, so `onEnabledChanged` fires only on a
    * change.
    */
   public boolean enabledState = false;
   public SwitchListener boolListener;
   /**
    * Status byte of the most recent response for the awaited channel; the subchannel writer checks
    * bit 2 of it to decide whether to resend a chunk.
    */
   public int lastStatus;
   /**
    * Gates all `log`/`logHex` output and the reader thread's stack trace.
    */
   public static boolean debug;
   /**
    * Time of the last completed `receive` or subchannel write; both wait until 10 ms have passed
    * since it before talking to the device.
    */
   public long lastTime = System.currentTimeMillis();
   /**
    * Once set, by a reader failure or by `close`, the reader loop stops, and `waitForBytes` and
    * the streams from `getInputStream` throw it.
    */
   public IOException error;
   public ResetListener resetListener;
   public StateListener stateListener;

   /**
    * Handle for one channel number; every command holds the `Channel` lock for both the send and
    * the matching `readResponse`.
    */
   public final class Subchannel {
      public final int channel;
      public boolean active;

      public Subchannel(int number) {
         this.channel = number;
      }

      public int getChannel() {
         return this.channel;
      }

      /**
       * Sends command 1 with no payload and waits for this channel's reply.
       */
      public void flush() throws IOException {
         synchronized(Channel.this) {
            Channel.this.sendCommand(this.channel, 1);
            Channel.this.readResponse(this.channel);
         }
      }

      /**
       * Each call returns a new stream with its own packet buffer. Packets are pulled one at a
       * time with `receive`, which sends command 3. The 2044-byte size plus the 4-byte header
       * equals the 2048 bytes `readRaw` asks for.
       */
      public InputStream getInputStream() {
         return new InputStream() {
            public IOException error;
            public final byte[] buffer = new byte[2044];
            public int offset = 0;
            public int count = 0;

            @Override
            public synchronized int available() throws IOException {
               if (this.error != null) {
                  throw this.error;
               }

               // Fetch the next packet only once the previous one has been fully consumed
               if (this.count == 0) {
                  try {
                     this.offset = 0;
                     // While this subchannel is active, no poll is sent and 0 is reported, so
                     // `read` keeps sleeping until `deactivate` is called.
                     if (Subchannel.this.active) {
                        this.count = 0;
                     } else {
                        this.count = Channel.receive(Channel.this, Subchannel.this.channel, this.buffer, this.buffer.length);
                     }
                  } catch (IOException e) {
                     this.error = e;
                     throw e;
                  }
               }

               return this.count;
            }

            // Only marks this stream failed so later `available`/`read` calls throw; nothing is
            // sent to the device.
            @Override
            public void close() throws IOException {
               if (this.error == null) {
                  this.error = new IOException(StringTable.get(72576));
               }
            }

            @Override
            public synchronized int read(byte[] buf, int off, int len) throws IOException {
               // Polls in 10 ms steps; a device reply with an empty payload gives a count of 0, so
               // another poll follows.
               while (this.available() == 0) {
                  try {
                     Thread.sleep(10L);
                  } catch (InterruptedException e) {
                  }
               }

               // A call returns at most what is left of the current packet. For example, with a
               // 100-byte packet and `len` 30, it returns 30 and leaves offset 30 and count 70,
               // and the next call copies from offset 30 without polling.
               int toCopy = Math.min(this.count, len);
               System.arraycopy(this.buffer, this.offset, buf, off, toCopy);
               this.offset += toCopy;
               this.count -= toCopy;
               return toCopy;
            }

            @Override
            public synchronized int read(byte[] buf) throws IOException {
               return this.read(buf, 0, buf.length);
            }

            @Override
            public synchronized int read() throws IOException {
               byte[] buf = new byte[1];
               this.read(buf);
               return buf[0] & 255;
            }
         };
      }

      /**
       * Each call returns a new stream whose writes are framed as type-2 packets of at most 2044
       * bytes, each acknowledged before the next.
       */
      public OutputStream getOutputStream() {
         return new OutputStream() {
            public IOException error;

            @Override
            public void close() throws IOException {
               if (this.error == null) {
                  this.error = new IOException(StringTable.get(72584));
               }
            }

            @Override
            public void write(byte[] buf, int off, int len) throws IOException {
               if (this.error != null) {
                  throw this.error;
               }

               try {
                  Channel chan = Channel.this;
                  int channel = Subchannel.this.channel;
                  synchronized(chan) {
                     // Keeps at least 10 ms since the last transfer; for example, if 3 ms have
                     // passed, it sleeps 7 ms.
                     long dt = System.currentTimeMillis() - chan.lastTime;
                     long wait = 10L;
                     if (dt < wait) {
                        try {
                           Thread.sleep(wait - dt);
                        } catch (InterruptedException e) {
                        }
                     }

                     // Splits the data into packet-sized pieces; for example, 5000 bytes go out as
                     // 2044, 2044 and 912.
                     while (len > 0) {
                        int chunk = Math.min(len, 2044);
                        chan.sendPacket(channel, 2, off, chunk, buf);
                        chan.readResponse(channel);
                        // Status bit 2 means the chunk was not accepted; resend it after a pause
                        if ((chan.lastStatus & 2) != 0) {
                           try {
                              Thread.sleep(50L);
                              // `off` and `len` are not advanced, so the same chunk is sent again
                              // for as long as bit 2 stays set.
                              continue;
                           } catch (InterruptedException e) {
                              e.printStackTrace();
                              continue;
                           }
                        }

                        off += chunk;
                        len -= chunk;
                     }

                     // Updated only after every chunk has been accepted.
                     chan.lastTime = System.currentTimeMillis();
                  }
               } catch (IOException e) {
                  // The failure is kept, so every later write rethrows it without touching the
                  // channel.
                  this.error = e;
                  throw e;
               }
            }

            @Override
            public void write(byte[] buf) throws IOException {
               this.write(buf, 0, buf.length);
            }

            @Override
            public void write(int b) throws IOException {
               this.write(new byte[]{(byte)b});
            }
         };
      }

      /**
       * Sends command 4 and returns the payload of this channel's reply, which is `EMPTY` if the
       * reply carried no data.
       */
      public byte[] request() throws IOException {
         synchronized(Channel.this) {
            Channel.this.sendCommand(this.channel, 4);
            return Channel.this.readResponse(this.channel);
         }
      }

      /**
       * Sends command 0 and waits for the acknowledgement; the subchannel object itself stays
       * usable.
       */
      public void disconnect() throws IOException {
         synchronized(Channel.this) {
            Channel.this.sendCommand(this.channel, 0);
            Channel.this.readResponse(this.channel);
         }
      }

      /**
       * Makes this subchannel's input streams report no data until `deactivate` is called.
       */
      public void activate() {
         this.active = true;
      }

      public void deactivate() {
         this.active = false;
      }

      /**
       * Each argument is cut to its low 8 bits, so 300 becomes 44, and both go out as a 2-byte
       * type-5 payload.
       */
      public void setParams(int threshold, int prealloc) throws IOException {
         byte[] buf = new byte[]{(byte)threshold, (byte)prealloc};
         synchronized(Channel.this) {
            Channel.this.sendPacket(this.channel, 5, 0, 2, buf);
            Channel.this.readResponse(this.channel);
         }
      }

      /**
       * Mode 0 sends command 6, mode 1 a type-5 packet with payload {1}, and mode 2 a header-only
       * type-5 packet. Any other value sends nothing but still waits for the next response on this
       * channel.
       */
      public void setMode(int mode) throws IOException {
         synchronized(Channel.this) {
            switch (mode) {
               case 0:
                  Channel.this.sendCommand(this.channel, 6);
                  break;
               case 1:
                  Channel.this.sendPacket(this.channel, 5, 0, 1, new byte[]{1});
                  break;
               case 2:
                  Channel.this.sendCommand(this.channel, 5);
            }

            Channel.this.readResponse(this.channel);
         }
      }
   }

   public static void setDebug(boolean debug) {
      Channel.debug = debug;
   }

   /**
    * Polls one packet: it enforces the 10 ms spacing, sends command 3 and copies the reply payload
    * into `result`. A payload longer than `maxLength` throws and leaves `lastTime` unchanged.
    */
   public static int receive(Channel chan, int channel, byte[] result, int maxLength) throws IOException {
      synchronized(chan) {
         long dt = System.currentTimeMillis() - chan.lastTime;
         long wait = 10L;
         if (dt < wait) {
            try {
               Thread.sleep(wait - dt);
            } catch (InterruptedException e) {
            }
         }

         chan.sendCommand(channel, 3);
         byte[] resp = chan.readResponse(channel);
         if (resp.length > maxLength) {
            throw new IOException(StringTable.get(29325));
         } else {
            chan.lastTime = System.currentTimeMillis();
            System.arraycopy(resp, 0, result, 0, resp.length);
            return resp.length;
         }
      }
   }

   /**
    * Reads up to 2048 bytes, so `buf` must hold at least that many. End of stream becomes an
    * `IOException`, which ends the reader thread.
    */
   public static int readRaw(Channel channel, byte[] buf) throws IOException {
      int read = channel.input.read(buf, 0, 2048);
      if (read < 0) {
         throw new IOException(StringTable.get(29328));
      } else if (read > 2048) {
         throw new IOException(StringTable.get(29327) + read);
      } else {
         if (read > 0) {
            logHex(StringTable.get(29326), buf, read);
         }

         return read;
      }
   }

   public static void log(String s) {
      if (debug) {
         System.out.println(StringTable.get(29329) + s);
      }

   }

   /**
    * Formats each byte as two uppercase hex digits and a space, so output grows by three
    * characters per byte; nothing is built unless `debug` is on.
    */
   public static void logHex(String tag, byte[] buf, int len) {
      if (debug) {
         StringBuilder b = new StringBuilder().append(tag);
         char[] digits = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
         char[] buffer = new char[len * 3];
         int j = 0;

         for(int i = 0; i < len; ++i) {
            // The mask removes sign extension; for example, byte 0xA7 is -89, and -89 >> 4 is -6,
            // which masked with 15 gives 10 ('A'), while the low nibble gives 7.
            buffer[j] = digits[buf[i] >> 4 & 15];
            buffer[j + 1] = digits[buf[i] & 15];
            buffer[j + 2] = ' ';
            j += 3;
         }

         b.append(new String(buffer, 0, j));
         b.append(StringTable.get(29330)).append(len).append(StringTable.get(29331));
         log(b.toString());
      }

   }

   /**
    * Starts the reader thread, drains stale input, then sends command 2 on channel 1 as a
    * handshake. `connected` records whether any 4-byte reply arrived within 1.5 s.
    */
   public Channel(InputStream in, OutputStream out) throws IOException {
      if (in == null) {
         throw new NullPointerException(StringTable.get(29324));
      } else if (out == null) {
         throw new NullPointerException(StringTable.get(29323));
      } else {
         this.input = in;
         this.rawOutput = out;
         // Background reader that appends incoming bytes to the shared buffer
         (new Thread(new Runnable() {
            @Override
            public void run() {
               byte[] chunk = new byte[2048];
               try {
                  // The only way out of this loop is a stored error, from `close` or from a failed
                  // read.
                  while(Channel.this.error == null) {
                     int read = Channel.readRaw(Channel.this, chunk);
                     if (read <= 0) {
                        try {
                           Thread.sleep(10L);
                        } catch (InterruptedException e) {
                        }
                     } else {
                        synchronized(Channel.this.buffer) {
                           // Bytes that do not fit are dropped; for example, with 4000 buffered, a
                           // 200-byte read keeps 96.
                           int len = Math.min(Channel.this.buffer.length - Channel.this.bufferLength, read);
                           System.arraycopy(chunk, 0, Channel.this.buffer, Channel.this.bufferLength, len);
                           Channel.this.bufferLength += len;
                        }
                     }
                  }
               } catch (IOException e) {
                  if (Channel.debug) {
                     e.printStackTrace();
                  }

                  if (Channel.this.error == null) {
                     Channel.this.error = e;
                  }
               }

            }
         })).start();
         log(StringTable.get(29320));

         int pending;
         // Repeats "drop up to 2048 buffered bytes, wait 50 ms" until a 50 ms pause passes with
         // nothing new buffered.
         do {
            this.discard(2048);

            try {
               Thread.sleep(50L);
            } catch (InterruptedException e) {
            }

            synchronized(this.buffer) {
               pending = this.bufferLength;
            }
         } while(pending > 0);

         this.sendCommand(1, 2);

         try {
            // The reply's contents are not parsed; only the arrival of at least 4 bytes counts as
            // success.
            this.waitForBytes(4, 1500);
         } catch (IOException e) {
            // On timeout the constructor returns early, so `openChannel` will refuse this
            // instance.
            this.connected = false;
            log(StringTable.get(29322));
            return;
         }

         // Drops the handshake reply so the first real `readResponse` starts on a fresh header.
         this.discard(2048);
         log(StringTable.get(29321));
         this.connected = true;
      }
   }

   /**
    * Being synchronized, it waits for any command and response in progress. `error` is set before
    * the streams close, so the reader loop ends and waiters throw; close failures are ignored.
    */
   public synchronized void close() {
      this.error = new IOException(StringTable.get(29332));

      try {
         this.input.close();
      } catch (IOException e) {
      }

      try {
         this.rawOutput.close();
      } catch (IOException e) {
      }

   }

   /**
    * Removes the first `n` bytes by shifting the rest to the front, with `n` clamped to what is
    * buffered. For example, with 10 buffered, `discard(4)` moves bytes 4..9 to 0..5 and leaves a
    * length of 6.
    */
   public final void discard(int n) {
      synchronized(this.buffer) {
         int available = this.bufferLength;
         if (n > available) {
            n = available;
         }

         this.bufferLength = available - n;
         System.arraycopy(this.buffer, n, this.buffer, 0, available - n);
      }
   }

   /**
    * Throws `IllegalAccessError` when the handshake got no reply; otherwise it returns a new,
    * unregistered handle for the number.
    */
   public Subchannel openChannel(int channel) {
      if (!this.isConnected()) {
         throw new IllegalAccessError(StringTable.get(29333));
      } else {
         return new Subchannel(channel);
      }
   }

   /**
    * Created once and cached. It hands out raw bytes from the shared buffer with no packet
    * framing, and it consumes them, so any bytes it reads are no longer seen by `readResponse`.
    */
   public InputStream getInputStream() {
      if (this.inputStream == null) {
         this.inputStream = new InputStream() {
            @Override
            public int available() throws IOException {
               if (Channel.this.error != null) {
                  throw Channel.this.error;
               } else {
                  synchronized(Channel.this.buffer) {
                     return Channel.this.bufferLength;
                  }
               }
            }

            @Override
            public void close() throws IOException {
               Channel.this.input.close();
            }

            public int read() throws IOException {
               byte[] buf = new byte[1];
               this.read(buf);
               return buf[0] & 255;
            }

            public int read(byte[] buf) throws IOException {
               return this.read(buf, 0, buf.length);
            }

            public int read(byte[] buf, int off, int len) throws IOException {
               int available;
               while((available = this.available()) == 0) {
                  if (Channel.this.error != null) {
                     throw Channel.this.error;
                  }

                  try {
                     Thread.sleep(10L);
                  } catch (InterruptedException e) {
                     e.printStackTrace();
                  }
               }

               // Returns whatever is buffered up to `len`, not necessarily `len` bytes.
               int toEcho = Math.min(len, available);
               System.arraycopy(Channel.this.buffer, 0, buf, off, toEcho);
               Channel.this.discard(toEcho);
               return toEcho;
            }
         };
      }

      return this.inputStream;
   }

   /**
    * Returns the raw device stream unframed; writes to it bypass the packet header and the
    * `Channel` lock.
    */
   public OutputStream getOutputStream() {
      if (this.output == null) {
         this.output = this.rawOutput;
      }

      return this.output;
   }

   public boolean isConnected() {
      return this.connected;
   }

   /**
    * Acts only on a change while a state listener is set, then runs `StateNotifier`, which calls
    * `onPendingChanged` with the new value.
    */
   public final void setLock(boolean state) {
      StateListener listener = this.stateListener;
      if (listener != null && this.lockState != state) {
         this.lockState = state;
         (new Thread(new StateNotifier(listener, state))).start();
      }

   }

   /**
    * Parses frames from the front of the buffer, acting on and discarding frames for other
    * channels, until one for `channel` arrives. Header byte 0 is the channel, with bit 7 marking a
    * data frame; byte 1 is the status; bytes 2 and 3 are a big-endian length. Callers in this
    * class hold the `Channel` lock.
    */
   public final byte[] readResponse(int channel) throws IOException {
      while(true) {
         // Leading '+' bytes are skipped before a header is parsed
         if (this.bufferLength > 0 && this.buffer[0] == 43) {
            this.discard(1);
         } else {
            // Each wait, for the header and again for the payload, gets its own 5-second limit.
            this.waitForBytes(4, 5000);
            int size = this.buffer[0] & 255;
            int status = this.buffer[1] & 255;
            // For example, bytes 0x01 and 0x2C give 300.
            int responseLength = (this.buffer[2] & 255) << 8 | this.buffer[3] & 255;
            byte[] data = EMPTY;
            if ((this.buffer[0] & 128) != 0) {
               if (responseLength > 0) {
                  this.waitForBytes(4 + responseLength, 5000);
                  data = new byte[responseLength];
                  System.arraycopy(this.buffer, 4, data, 0, responseLength);
               }
            } else {
               // Without bit 7 the length field carries notification flags instead of a length
               if ((responseLength & 1) != 0 && this.resetListener != null) {
                  (new Thread(new ListenerTask(this.resetListener))).start();
               }

               // Bit 2 reports the switch off, bit 16 reports it on, and bits 4 and 32 set and
               // clear the lock respectively.
               if ((responseLength & 2) != 0 && this.boolListener != null) {
                  (new Thread(new BoolListenerTask(this.boolListener, false))).start();
               }

               if ((responseLength & 4) != 0) {
                  this.setLock(true);
               }

               if ((responseLength & 32) != 0) {
                  this.setLock(false);
               }

               if ((responseLength & 16) != 0 && this.boolListener != null) {
                  (new Thread(new BoolListenerTask(this.boolListener, true))).start();
               }

               // A notification frame has no payload, so only its 4-byte header is discarded.
               responseLength = 0;
            }

            this.discard(4 + responseLength);
            // For channels 0 to 127, a frame without bit 7 never matches here, so notification
            // frames are consumed and the loop goes on to the next frame. For example, byte 0x83
            // matches channel 3.
            if ((size ^ 128) == channel) {
               this.lastStatus = status;
               // These throw only after the frame has been discarded, so the next call starts on a
               // fresh header.
               if ((status & 1) > 0) {
                  throw new IOException(StringTable.get(29335));
               }

               if ((status & 4) > 0) {
                  throw new IOException(StringTable.get(29334));
               }

               // Whatever bit 8 holds, a true `pendingState` is cleared and a `StateTask` calls
               // `onLockChanged(false)`.
               if ((status & 8) > 0) {
                  if (this.stateListener != null && this.pendingState) {
                     this.pendingState = false;
                     (new Thread(new StateTask(this.stateListener))).start();
                  }
               } else if (this.stateListener != null && this.pendingState) {
                  this.pendingState = false;
                  (new Thread(new StateTask(this.stateListener))).start();
               }

               boolean state = (status & 16) > 0;
               if (this.stateListener != null && this.enabledState != state) {
                  this.enabledState = state;
                  (new Thread(new StateChangeTask(this.stateListener, state))).start();
               }

               // Status bit 32 drives the lock flag on every matching response.
               this.setLock((status & 32) > 0);
               return data;
            }
         }
      }
   }

   /**
    * Polls every 10 ms until at least `num` bytes are buffered. It throws the stored error, or a
    * timeout once more than `timeout` ms have passed. Because the buffer holds 4096 bytes, any
    * `num` above that can only time out; for example, a 5000-byte payload needs 5004.
    */
   public final void waitForBytes(int num, int timeout) throws IOException {
      long t0 = System.currentTimeMillis();

      while(true) {
         synchronized(this.buffer) {
            if (this.bufferLength >= num) {
               return;
            }
         }

         if (this.error != null) {
            throw this.error;
         }

         if ((long)timeout < System.currentTimeMillis() - t0) {
            throw new IOException(StringTable.get(29336));
         }

         try {
            Thread.sleep(10L);
         } catch (InterruptedException e) {
         }
      }
   }

   /**
    * Listeners are read by `readResponse` on the caller's thread, and each callback is then
    * started on a new thread.
    */
   public void setResetListener(ResetListener listener) {
      this.resetListener = listener;
   }

   public void setBoolListener(SwitchListener listener) {
      this.boolListener = listener;
   }

   public void setStateListener(StateListener listener) {
      this.stateListener = listener;
   }

   /**
    * Sends a header-only packet with length 0.
    */
   public final void sendCommand(int channel, int command) throws IOException {
      this.sendPacket(channel, command, 0, 0, EMPTY);
   }

   /**
    * Copies `length` bytes from `index` behind a 4-byte header and flushes, so every packet is
    * pushed out at once. The channel keeps only its low 8 bits, and the length only its low 16;
    * for example, 300 is sent as 0x01 0x2C.
    */
   public final void sendPacket(int channel, int type, int index, int length, byte[] buffer) throws IOException {
      byte[] packet = new byte[length + 4];
      packet[0] = (byte)channel;
      packet[1] = (byte)type;
      packet[2] = (byte)(length >> 8);
      packet[3] = (byte)length;
      System.arraycopy(buffer, index, packet, 4, length);
      this.rawOutput.write(packet, 0, packet.length);
      this.rawOutput.flush();
      logHex(StringTable.get(29337), packet, packet.length);
   }

   /**
    * Called with false for notification bit 2 and true for bit 16.
    */
   public interface SwitchListener {
      void onSwitch(boolean on);
   }

   /**
    * `onEnabledChanged` follows status bit 16, `onPendingChanged` comes from `setLock`, and
    * `onLockChanged(false)` fires when `pendingState` is cleared.
    */
   public interface StateListener {
      void onEnabledChanged(boolean value);

      void onLockChanged(boolean value);

      void onPendingChanged(boolean value);
   }

   /**
    * Called for notification bit 1.
    */
   public interface ResetListener {
      void onReset();
   }
}
