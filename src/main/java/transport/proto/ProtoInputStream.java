/*
 * Wraps one outgoing protobuf message as an InputStream and serializes it only when bytes are
 * pulled. Every consuming path sets message to null, so MessageMarshaller.b can take the message
 * object back only before any read; after that it parses from the stream instead. Once message and
 * byteStream are both null, reads return -1 and available returns 0.
 */
package transport.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.l0_2;

import io.grpc.u0_2;
import io.grpc.y_2;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.strings2.StringTable;

/**
 * Lazily-serializing {@link InputStream} that holds either the
 * un-parsed message ({@link #message}) or a buffered copy
 * ({@link #byteStream}).
 *
 * <p>The matching {@code parser} reference is used by
 * {@link ProtoMarshaller.MessageMarshaller#b(InputStream)} to skip reparsing
 * when the same parser produced this stream.
 */
public final class ProtoInputStream extends InputStream implements y_2, u0_2 {
  public final com.google.protobuf.u0_2<?> parser;
  public l0_2 message;
  public ByteArrayInputStream byteStream;

  public ProtoInputStream(l0_2 message, com.google.protobuf.u0_2<?> parser) {
    this.message = message;
    this.parser = parser;
  }

  /**
   * Writes all remaining bytes to target and returns how many were written. A 120-byte message is
   * written directly and the call returns 120, while a buffered copy is drained in 8192-byte
   * chunks from its current position. A second call returns 0 because both sources are then null.
   */
  @Override
  public int a(OutputStream target) throws IOException {
    int written = 0;
    if (message != null) {
      written = message.getSerializedSize();
      message.writeTo(target);
      message = null;
    } else if (byteStream != null) {
      com.google.common.base.n_2.D(byteStream, StringTable.a(32273));
      com.google.common.base.n_2.D(target, StringTable.a(32274));
      byte[] buffer = new byte[8192];
      long total = 0L;
      while (true) {
        int read = byteStream.read(buffer);
        if (read == -1) {
          break;
        }
        target.write(buffer, 0, read);
        total += read;
      }
      written = (int) total;
      byteStream = null;
    }
    return written;
  }

  @Override
  public int available() {
    if (message != null) {
      return message.getSerializedSize();
    } else if (byteStream != null) {
      return byteStream.available();
    } else {
      return 0;
    }
  }

  @Override
  public int read() {
    // A single-byte read serializes the whole message into a buffer first. Later reads of either
    // kind then continue from that copy.
    if (message != null) {
      byteStream = new ByteArrayInputStream(message.toByteArray());
      message = null;
    }
    if (byteStream != null) {
      return byteStream.read();
    }
    return -1;
  }

  @Override
  public int read(byte[] b, int off, int len) throws IOException {
    if (message != null) {
      int size = message.getSerializedSize();
      // An empty message ends the stream at once: nothing is written and -1 is returned.
      if (size == 0) {
        message = null;
        byteStream = null;
        return -1;
      }
      // When len covers the whole message, it is written through a CodedOutputStream created from
      // b, off and size. For example, len 64 with a 50-byte message returns 50, and the next read
      // returns -1.
      if (len >= size) {
        CodedOutputStream stream = CodedOutputStream.n0(b, off, size);
        message.writeTo(stream);
        stream.f0();
        stream.f();
        message = null;
        byteStream = null;
        return size;
      } else {
        // A shorter len, for example 10 for a 50-byte message, switches to a buffered copy. The
        // read below then returns at most 10 bytes from it.
        byteStream = new ByteArrayInputStream(message.toByteArray());
        message = null;
      }
    }
    if (byteStream != null) {
      return byteStream.read(b, off, len);
    }
    return -1;
  }

}
