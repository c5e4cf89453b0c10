/*
 * Wraps an already decoded object as a Glide Resource with no pooling: its size is reported as 1
 * and recycle releases nothing.
 */
package app.decode;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.util.Preconditions;

public class DirectResource<T> implements Resource<T> {
    public final T value;

    public DirectResource(T data) {
        // A null value is rejected here, so get and getResourceClass never see null.
        value = Preconditions.checkNotNull(data);
    }

    @Override
    public final T get() {
        return value;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public Class<T> getResourceClass() {
        // Returns the runtime class of the value, which may be a subclass of T.
        return (Class<T>) value.getClass();
    }

    @Override
    public void recycle() {
    }
}
