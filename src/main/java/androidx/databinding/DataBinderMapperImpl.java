/*
 * Holds a single child mapper, added when it is constructed, so every layout lookup made through
 * it is answered by that child.
 */
package androidx.databinding;

/**
 * The app's merged mapper, the class DataBindingUtil creates to turn an inflated layout into its
 * binding: it hands each layout to this module's mapper, ik.emerge.velsario.DataBinderMapperImpl,
 * which brings in the adapters' mapper itself.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new ik.emerge.velsario.DataBinderMapperImpl());
    }
}
