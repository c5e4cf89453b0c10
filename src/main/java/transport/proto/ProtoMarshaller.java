package transport.proto;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.h_2;
import com.google.protobuf.l0_2;
import com.google.protobuf.n_2;
import com.google.protobuf.u0_2;

import io.grpc.MethodDescriptor;
import io.grpc.Status;
import io.grpc.a1_2;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import app.strings2.StringTable;

/**
 * gRPC marshaller bridge backed by Google Protobuf. Produces
 * {@link MethodDescriptor.b_2}s that serialize outbound
 * {@code l0_2} messages and parse inbound byte streams. The shared
 * {@code n_2} can be replaced via {@link #setRegistry(n_2)}.
 */
public final class ProtoMarshaller {

  /**
   * Volatile so a registry swapped by setRegistry is seen by parsers on other threads.
   */
  public static volatile n_2 registry =
      n_2.d();

  /**
   * A marshaller for a given message prototype.
   */
  public static <T extends l0_2> MethodDescriptor.b_2<T> marshallerFor(
      T defaultInstance) {
    // A limit of -1 means no limit, because only a non-negative limit is applied when parsing.
    return new MessageMarshaller<>(defaultInstance, -1);
  }

  /**
   * Identical to {@link #marshallerFor(l0_2)} except that the given limit is
   * applied to the coded input stream when parsing.
   *
   * @param defaultInstance default instance
   * @param maxSizeInBytes limit
   * @param <T> message type
   * @return new marshaller instance
   */
  public static <T extends l0_2> MethodDescriptor.b_2<T> marshallerWithLimit(
      T defaultInstance, int maxSizeInBytes) {
    return new MessageMarshaller<>(defaultInstance, maxSizeInBytes);
  }

  /** Produce a parser for the given l0_2 prototype object. */
  public static <T extends l0_2> a1_2.e_2<T> parserFor(
      T prototype) {
    return new ProtoParser<>(prototype);
  }

  /**
   * Replaces the registry used when parsing.
   */
  public static void setRegistry(n_2 registry) {
    ProtoMarshaller.registry = com.google.common.base.n_2.D(registry, StringTable.a(32981));
  }

  public static final class ProtoParser<T extends l0_2>
      implements a1_2.e_2<T> {

    public final T prototype;

    public ProtoParser(T prototype) {
      this.prototype = prototype;
    }

    @Override
    public T b(byte[] rawBytes) {
      try {
        return (T)
            prototype.getParserForType().r(rawBytes, registry);
      } catch (InvalidProtocolBufferException e) {
        // Protobuf parse failures surface as IllegalArgumentException wrapping the original.
        throw new IllegalArgumentException(e);
      }
    }

    @Override
    public byte[] a(T protoObject) {
      return protoObject.toByteArray();
    }

  }

  public static final class MessageMarshaller<T extends l0_2>
      implements MethodDescriptor.c_2<T> {
    /**
     * A per-thread buffer is reused across calls on the same thread. It is held weakly, so garbage
     * collection may drop it, and a new one is then allocated.
     */
    public static final ThreadLocal<Reference<byte[]>> bufferCache = new ThreadLocal<>();

    public final T defaultInstance;
    public final u0_2<T> parser;
    public final int sizeLimit;

    public MessageMarshaller(T defaultInstance, int sizeLimit) {
      this.defaultInstance = com.google.common.base.n_2.D(defaultInstance, StringTable.a(22321));
      this.parser = (u0_2<T>) defaultInstance.getParserForType();
      this.sizeLimit = sizeLimit;
    }

    @Override
    public Class<T> c() {
      return (Class<T>) defaultInstance.getClass();
    }

    @Override
    public T d() {
      return defaultInstance;
    }

    @Override
    public T b(InputStream stream) {
      // The parser is compared by identity. A stream this marshaller produced that still holds its
      // message returns that message without parsing. A consumed stream falls through to byte
      // parsing.
      if ((stream instanceof ProtoInputStream)
          && (((ProtoInputStream) stream).parser == parser)) {
        try {
          T message = ((T)  ((ProtoInputStream) stream).message);
          if (message != null) {
            return message;
          }
          String stateErrMsg = StringTable.a(22322);
          throw new IllegalStateException(
              stateErrMsg);
        } catch (IllegalStateException ignored) {
          // Fall through and parse from the stream.
        }
      }
      h_2 codedInput = null;
      try {
        if (stream instanceof io.grpc.u0_2) {
          // Read the whole stream into a per-thread cached buffer.
          int available = stream.available();
          // Only streams reporting 1 byte to 4 MiB (4,194,304 bytes) are read into the buffer.
          // Larger sizes and negative values are parsed from the stream directly.
          if (available > 0 && available <= 4 * 1024 * 1024) {
            byte[] buf;
            ThreadLocal<Reference<byte[]>> tlb = bufferCache;
            Reference<byte[]> ref = tlb.get();
            buf = (ref == null) ? null : ref.get();
            // The cached buffer is reused only if it is large enough. Otherwise one of exactly the
            // needed size replaces it.
            if (buf == null || buf.length < available) {
              buf = new byte[available];
              tlb.set(new WeakReference<byte[]>(buf));
            }
            int remaining = available;
            while (remaining > 0) {
              int read = stream.read(buf, available - remaining, remaining);
              if (read == -1) {
                break;
              }
              remaining -= read;
            }
            // A short read means available() overstated the size. The message gives both counts,
            // for example expected 100 and stopped at 60.
            if (remaining != 0) {
              int position = available - remaining;
              throw new RuntimeException(
                  StringTable.a(22323)
                      + available
                      + StringTable.a(22324)
                      + position);
            }
            codedInput = h_2.r(buf, 0, available);
          } else if (available == 0) {
            return defaultInstance;
          }
        }
      } catch (IOException ex) {
        throw new RuntimeException(ex);
      }
      if (codedInput == null) {
        codedInput = h_2.k(stream);
      }

      codedInput.c0(Integer.MAX_VALUE);
      // Skipped for marshallers built by marshallerFor, whose limit is -1.
      if (sizeLimit >= 0) {
        codedInput.b0(sizeLimit);
      }

      T message;
      try {
        message = parser.t(codedInput, registry);
        try {
          codedInput.a(0);
          return message;
        } catch (InvalidProtocolBufferException e) {
          // Attach the parsed message to the error.
          e.i(message);
          throw e;
        }
      } catch (InvalidProtocolBufferException e) {
        // Protobuf parse errors do not escape as-is; they are rethrown as a Status-based exception
        // with the error attached.
        throw Status.m.p(StringTable.a(22325)).o(e).c();
      }
    }

    @Override
    public InputStream a(T message) {
      // Serialization is deferred until the returned stream is read or drained.
      return new
          ProtoInputStream(message, parser);
    }
  }
}
