/*
 * Client stubs and server binding for one unary gRPC call that sends a CampaignRequest and returns
 * a CampaignResponse. Both descriptors are built lazily on first use and cached in volatile static
 * fields, so all stubs and the server definition share a single MethodDescriptor. The three stub
 * kinds differ only in how the caller waits: a StreamObserver callback, a blocking return, or a
 * ListenableFuture. On the server side, bindService routes incoming calls through MethodHandlers
 * to an AsyncService, whose default fetch replies unimplemented.
 */
package app.inappmessaging.rpc;

import com.google.common.util.concurrent.ListenableFuture;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.ServerServiceDefinition;
import io.grpc.ServiceDescriptor;
import io.grpc.stub.AbstractAsyncStub;
import io.grpc.stub.AbstractBlockingStub;
import io.grpc.stub.AbstractFutureStub;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

import transport.proto.ProtoMarshaller;
import app.strings2.StringTable;

public final class InAppMessagingGrpc {
    /**
     * Written under the class lock by getFetchMethod; volatile, so a thread that reads it without
     * the lock sees a fully built descriptor.
     */
    public static volatile MethodDescriptor<CampaignRequest, CampaignResponse> fetchMethod;
    public static volatile ServiceDescriptor serviceDescriptor;

    /**
     * Callback stub: fetch returns at once, and the response or error arrives later on the
     * supplied StreamObserver.
     */
    public static final class AsyncStub extends AbstractAsyncStub<AsyncStub> {
        public AsyncStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * AbstractStub calls this to make a copy with changed call options, such as a deadline, so
         * the copy keeps this stub type.
         */
        @Override // io.grpc.stub.AbstractStub
        public AsyncStub build(Channel channel, CallOptions callOptions) {
            return new AsyncStub(channel, callOptions);
        }

        /**
         * Each call opens a new ClientCall on the channel, using this stub's current call options.
         */
        public void fetch(CampaignRequest campaignRequest, StreamObserver<CampaignResponse> stub) {
            ClientCalls.asyncUnaryCall(getChannel().newCall(InAppMessagingGrpc.getFetchMethod(), getCallOptions()), campaignRequest, stub);
        }
    }

    public static final class BlockingStub extends AbstractBlockingStub<BlockingStub> {
        public BlockingStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override // io.grpc.stub.AbstractStub
        public BlockingStub build(Channel channel, CallOptions callOptions) {
            return new BlockingStub(channel, callOptions);
        }

        /**
         * Blocks the calling thread until the server replies; a failed call is thrown as a
         * StatusRuntimeException.
         */
        public CampaignResponse fetch(CampaignRequest campaignRequest) {
            return ClientCalls.blockingUnaryCall(getChannel(), InAppMessagingGrpc.getFetchMethod(), getCallOptions(), campaignRequest);
        }
    }

    public static final class FutureStub extends AbstractFutureStub<FutureStub> {
        public FutureStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        @Override // io.grpc.stub.AbstractStub
        public FutureStub build(Channel channel, CallOptions callOptions) {
            return new FutureStub(channel, callOptions);
        }

        /**
         * Returns at once; the future completes with the response, or fails with the call's error
         * status.
         */
        public ListenableFuture<CampaignResponse> fetch(CampaignRequest campaignRequest) {
            return ClientCalls.futureUnaryCall(getChannel().newCall(InAppMessagingGrpc.getFetchMethod(), getCallOptions()), campaignRequest);
        }
    }

    /**
     * Adapter from gRPC's server call handler interfaces to AsyncService. methodId is fixed at 0,
     * matching the single unary method, so only the unary invoke does work; bindService registers
     * it only through asyncUnaryCall.
     */
    public static final class MethodHandlers<Req, Resp> implements ServerCalls.UnaryMethod<Req, Resp>,
            ServerCalls.ServerStreamingMethod<Req, Resp>, ServerCalls.ClientStreamingMethod<Req, Resp>,
            ServerCalls.BidiStreamingMethod<Req, Resp> {
        public final int methodId;
        public final AsyncService serviceImpl;

        public MethodHandlers(AsyncService asyncService) {
            this.serviceImpl = asyncService;
            this.methodId = 0;
        }

        @Override // io.grpc.stub.ServerCalls.BidiStreamingMethod
        public StreamObserver<Req> invoke(StreamObserver<Resp> stub) {
            throw new AssertionError();
        }

        @Override // io.grpc.stub.ServerCalls.UnaryMethod
        public void invoke(Req req, StreamObserver<Resp> stub) {
            // Guards the dispatch: an id other than 0 would mean a method this class does not
            // serve.
            if (this.methodId != 0) {
                throw new AssertionError();
            }
            this.serviceImpl.fetch((CampaignRequest) req, (StreamObserver<CampaignResponse>) stub);
        }
    }

    /**
     * Double-checked locking: the unlocked read serves the common case, and the second read inside
     * the lock stops two threads that both saw null from each building a descriptor.
     */
    public static MethodDescriptor<CampaignRequest, CampaignResponse> getFetchMethod() {
        MethodDescriptor<CampaignRequest, CampaignResponse> methodDescriptor = fetchMethod;
        if (methodDescriptor == null) {
            synchronized (InAppMessagingGrpc.class) {
                methodDescriptor = fetchMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    // The full name joins the service and method names with a slash. Each
                    // marshaller is built from its message's default instance, which serves as the
                    // prototype for parsing.
                    fetchMethod = builder.setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName(StringTable.get(45712), StringTable.get(45713))).setSampledToLocalTracing(true).setRequestMarshaller(ProtoMarshaller.marshallerFor(CampaignRequest.getDefaultInstance())).setResponseMarshaller(ProtoMarshaller.marshallerFor(CampaignResponse.getDefaultInstance())).build();
                    methodDescriptor = fetchMethod;
                }
            }
        }
        return methodDescriptor;
    }

    public static ServiceDescriptor getServiceDescriptor() {
        ServiceDescriptor descriptor = serviceDescriptor;
        if (descriptor == null) {
            synchronized (InAppMessagingGrpc.class) {
                descriptor = serviceDescriptor;
                if (descriptor == null) {
                    // The descriptor lists the fetch method, whose full name must start with this
                    // same service name, because gRPC rejects a method that belongs to another
                    // service.
                    ServiceDescriptor builtDescriptor = ServiceDescriptor.newBuilder(StringTable.get(45714)).addMethod(getFetchMethod()).build();
                    serviceDescriptor = builtDescriptor;
                    descriptor = builtDescriptor;
                }
            }
        }
        return descriptor;
    }

    /**
     * The factory lets the base class build the stub with default call options on the given
     * channel.
     */
    public static BlockingStub newBlockingStub(Channel channel) {
        return AbstractBlockingStub.newStub(new AbstractStub.StubFactory<BlockingStub>() {
            @Override // io.grpc.stub.AbstractStub.StubFactory
            public BlockingStub newStub(Channel channel, CallOptions callOptions) {
                return new BlockingStub(channel, callOptions);
            }
        }, channel);
    }

    public static FutureStub newFutureStub(Channel channel) {
        return AbstractFutureStub.newStub(new AbstractStub.StubFactory<FutureStub>() {
            @Override // io.grpc.stub.AbstractStub.StubFactory
            public FutureStub newStub(Channel channel, CallOptions callOptions) {
                return new FutureStub(channel, callOptions);
            }
        }, channel);
    }

    public static AsyncStub newStub(Channel channel) {
        return AbstractAsyncStub.newStub(new AbstractStub.StubFactory<AsyncStub>() {
            @Override // io.grpc.stub.AbstractStub.StubFactory
            public AsyncStub newStub(Channel channel, CallOptions callOptions) {
                return new AsyncStub(channel, callOptions);
            }
        }, channel);
    }

    /**
     * Pairs the fetch descriptor with a unary handler that forwards each incoming call to the
     * given service.
     */
    public static final ServerServiceDefinition bindService(AsyncService service) {
        return ServerServiceDefinition.builder(getServiceDescriptor()).addMethod(getFetchMethod(), ServerCalls.asyncUnaryCall(new MethodHandlers(service))).build();
    }

    public interface AsyncService {
        /**
         * The default replies with an UNIMPLEMENTED status, so a service that does not override
         * fetch still answers every call.
         */
        default void fetch(CampaignRequest campaignRequest, StreamObserver<CampaignResponse> stub) {
            ServerCalls.asyncUnimplementedUnaryCall(InAppMessagingGrpc.getFetchMethod(), stub);
        }
    }
}
