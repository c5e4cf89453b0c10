/*
 * Packs Kotlin metadata flags into a single int and reads them back out. Each field is a FlagField
 * with a bit offset and a bit width. A field is placed directly after an earlier one with
 * createBooleanFlag or createEnumFlag, so the static block builds chains of adjacent bit ranges.
 * Several chains branch from the same earlier field, so fields in different chains share bit
 * positions. packFlags checks its enum arguments for null and ORs the encoded fields together.
 * Because offsets are computed from fields that were already built, the order of the static
 * assignments matters.
 */
package metadata.flags;

import app.strings2.StringTable;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Class;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$MemberKind;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Modality;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Visibility;
import kotlin.reflect.jvm.internal.impl.protobuf.Internal;

public final class ProtoBufFlags {
    public static final ProtoBufFlags.BooleanFlag NO_KIND_FLAGS;
    public static final ProtoBufFlags.BooleanFlag HAS_KIND_FLAGS;
    public static final ProtoBufFlags.BooleanFlag VISIBILITY_FLAGS;
    public static final ProtoBufFlags.FlagField<ProtoBuf$Visibility> MODALITY_FLAGS;
    public static final ProtoBufFlags.FlagField<ProtoBuf$Modality> CLASS_KIND_FLAGS;
    public static final ProtoBufFlags.FlagField<ProtoBuf$Class.Kind> IS_INNER_FLAGS;
    public static final ProtoBufFlags.BooleanFlag IS_DATA_FLAGS;
    public static final ProtoBufFlags.BooleanFlag IS_EXTERNAL_FLAGS;
    public static final ProtoBufFlags.BooleanFlag IS_EXPECT_FLAGS;
    public static final ProtoBufFlags.BooleanFlag IS_FUN_FLAGS;
    public static final ProtoBufFlags.BooleanFlag IS_VALUE_FLAGS;
    public static final ProtoBufFlags.BooleanFlag IS_SUSPEND_FLAGS;
    public static final ProtoBufFlags.BooleanFlag HAS_CONSTANT_FLAGS;
    public static final ProtoBufFlags.BooleanFlag HAS_GETTER_FLAGS;
    public static final ProtoBufFlags.FlagField<ProtoBuf$MemberKind> MEMBER_KIND_FLAGS;
    public static final ProtoBufFlags.BooleanFlag IS_NOT_DEFAULT_FLAGS;
    public static final ProtoBufFlags.BooleanFlag IS_CONST_FLAGS;
    public static final ProtoBufFlags.BooleanFlag IS_LATEINIT_FLAGS;
    public static final ProtoBufFlags.BooleanFlag HAS_SETTER_FLAGS;
    public static final ProtoBufFlags.BooleanFlag IS_OPERATOR_FLAGS;
    public static final ProtoBufFlags.BooleanFlag IS_INFIX_FLAGS;
    public static final ProtoBufFlags.BooleanFlag IS_TAILREC_FLAGS;
    public static final ProtoBufFlags.BooleanFlag IS_INLINE_FLAGS;
    public static final ProtoBufFlags.BooleanFlag IS_VAR_FLAGS;
    public static final ProtoBufFlags.BooleanFlag IS_ACTUAL_FLAGS;
    public static final ProtoBufFlags.BooleanFlag IS_HEADER_FLAGS;
    public static final ProtoBufFlags.BooleanFlag IS_IMPL_FLAGS;
    public static final ProtoBufFlags.BooleanFlag IS_PRIMARY_FLAGS;
    public static final ProtoBufFlags.BooleanFlag IS_SECONDARY_FLAGS;
    public static final ProtoBufFlags.BooleanFlag IS_SEALED_FLAGS;
    public static final ProtoBufFlags.BooleanFlag IS_ABSTRACT_FLAGS;
    public static final ProtoBufFlags.BooleanFlag IS_OPEN_FLAGS;
    public static final ProtoBufFlags.BooleanFlag IS_COMPANION_FLAGS;
    public static final ProtoBufFlags.BooleanFlag IS_ENUM_FLAGS;
    public static final ProtoBufFlags.BooleanFlag IS_ANNOTATION_FLAGS;
    public static final ProtoBufFlags.BooleanFlag IS_ANNOTATED_FLAGS;
    public static final ProtoBufFlags.BooleanFlag IS_LOCAL_FLAGS;
    public static final ProtoBufFlags.BooleanFlag IS_PLATFORM_FLAGS;
    public static final ProtoBufFlags.BooleanFlag EMPTY_FLAGS;

    /**
     * Combines six values into one int. hasKind goes into the one-bit VISIBILITY_FLAGS at offset
     * 0, visibility goes into MODALITY_FLAGS, modality goes into CLASS_KIND_FLAGS, and the three
     * booleans go into the consecutive IS_ANNOTATED_FLAGS, IS_LOCAL_FLAGS and IS_PLATFORM_FLAGS.
     * These six ranges are adjacent and do not overlap, so OR loses nothing.
     */
    public static int packFlags(boolean hasKind, ProtoBuf$Visibility visibility,
                                ProtoBuf$Modality modality, boolean isDeclaration,
                                boolean isOperator, boolean isInfix) {
        // The nulls are checked first because encoding a null enum would throw a
        // NullPointerException instead of the IllegalArgumentException built here.
        if (visibility == null) {
            throwIllegalArgument(10);
        }
        if (modality == null) {
            throwIllegalArgument(11);
        }
        return
            (VISIBILITY_FLAGS.encode(hasKind)) |
            (CLASS_KIND_FLAGS     .encode(modality)) |
            (MODALITY_FLAGS       .encode(visibility)) |
            (IS_ANNOTATED_FLAGS.encode(isDeclaration)) |
            (IS_LOCAL_FLAGS      .encode(isOperator)) |
            (IS_PLATFORM_FLAGS      .encode(isInfix));
    }

    /**
     * Always throws. The code picks three StringTable entries that are formatted into the template
     * at 53732.
     */
    public static void throwIllegalArgument(int code) {
        // For the two codes packFlags uses, 10 selects entry 53722 as the first argument and 11
        // selects 53725, and both select 53728 as the third. Entry 53726 is always the second
        // argument.
        String
            _1 = code != 1 ? code != 2 ? code != 5 ? code != 6 ? code != 8 ? code != 9 ? code != 11 ? StringTable.get(53722) : StringTable.get(53725) : StringTable.get(53723) : StringTable.get(53725) : StringTable.get(53723) : StringTable.get(53725) : StringTable.get(53724) : StringTable.get(53725),
            _2 = StringTable.get(53726),
            _3 =
                code == 3 ? StringTable.get(53731) :
                code == 4 || code == 5 || code == 6 ? StringTable.get(53730) :
                code == 7 || code == 8 || code == 9 ? StringTable.get(53729) :
                code == 10 || code == 11 ? StringTable.get(53728) : StringTable.get(53727),
            message = String.format(StringTable.get(53732), _1, _2, _3);

        throw new IllegalArgumentException(message);
    }

    static {
        // Every chain starts from a BooleanFlag at offset 0 with width 1, so the first field
        // created after it sits at offset 1.
        NO_KIND_FLAGS = FlagField.createNoFlag();
        HAS_KIND_FLAGS = (BooleanFlag)FlagField.createBooleanFlag(NO_KIND_FLAGS);
        VISIBILITY_FLAGS = FlagField.createNoFlag();
        // The first enum field sits at offset 1, directly after VISIBILITY_FLAGS, and its width
        // comes from the number of ProtoBuf$Visibility values.
        MODALITY_FLAGS = FlagField.createEnumFlag(VISIBILITY_FLAGS, ProtoBuf$Visibility.values());
        CLASS_KIND_FLAGS = FlagField.createEnumFlag(MODALITY_FLAGS, ProtoBuf$Modality.values());
        IS_INNER_FLAGS = FlagField.createEnumFlag(CLASS_KIND_FLAGS, ProtoBuf$Class.Kind.values());
        IS_DATA_FLAGS = (BooleanFlag)FlagField.createBooleanFlag(IS_INNER_FLAGS);
        IS_EXTERNAL_FLAGS = (BooleanFlag)FlagField.createBooleanFlag(IS_DATA_FLAGS);
        IS_EXPECT_FLAGS = (BooleanFlag)FlagField.createBooleanFlag(IS_EXTERNAL_FLAGS);
        IS_FUN_FLAGS = (BooleanFlag)FlagField.createBooleanFlag(IS_EXPECT_FLAGS);
        IS_VALUE_FLAGS = (BooleanFlag)FlagField.createBooleanFlag(IS_FUN_FLAGS);
        IS_SUSPEND_FLAGS = (BooleanFlag)FlagField.createBooleanFlag(IS_VALUE_FLAGS);
        // This branches from MODALITY_FLAGS, not from IS_SUSPEND_FLAGS, so this chain reuses the
        // bit positions that CLASS_KIND_FLAGS and the fields after it occupy.
        HAS_CONSTANT_FLAGS = (BooleanFlag)FlagField.createBooleanFlag(MODALITY_FLAGS);
        HAS_GETTER_FLAGS = (BooleanFlag)FlagField.createBooleanFlag(HAS_CONSTANT_FLAGS);
        // This starts a second branch after CLASS_KIND_FLAGS, parallel to IS_INNER_FLAGS, so
        // member-kind bits overlap the class-kind chain.
        MEMBER_KIND_FLAGS = FlagField.createEnumFlag(CLASS_KIND_FLAGS, ProtoBuf$MemberKind.values());
        IS_NOT_DEFAULT_FLAGS = (BooleanFlag)FlagField.createBooleanFlag(MEMBER_KIND_FLAGS);
        IS_CONST_FLAGS = (BooleanFlag)FlagField.createBooleanFlag(IS_NOT_DEFAULT_FLAGS);
        IS_LATEINIT_FLAGS = (BooleanFlag)FlagField.createBooleanFlag(IS_CONST_FLAGS);
        HAS_SETTER_FLAGS = (BooleanFlag)FlagField.createBooleanFlag(IS_LATEINIT_FLAGS);
        IS_OPERATOR_FLAGS = (BooleanFlag)FlagField.createBooleanFlag(HAS_SETTER_FLAGS);
        IS_INFIX_FLAGS = (BooleanFlag)FlagField.createBooleanFlag(IS_OPERATOR_FLAGS);
        IS_TAILREC_FLAGS = (BooleanFlag)FlagField.createBooleanFlag(IS_INFIX_FLAGS);
        IS_INLINE_FLAGS = (BooleanFlag)FlagField.createBooleanFlag(IS_TAILREC_FLAGS);
        // This branches again from MEMBER_KIND_FLAGS, so IS_VAR_FLAGS has the same offset as
        // IS_NOT_DEFAULT_FLAGS.
        IS_VAR_FLAGS = (BooleanFlag)FlagField.createBooleanFlag(MEMBER_KIND_FLAGS);
        IS_ACTUAL_FLAGS = (BooleanFlag)FlagField.createBooleanFlag(IS_VAR_FLAGS);
        IS_HEADER_FLAGS = (BooleanFlag)FlagField.createBooleanFlag(IS_ACTUAL_FLAGS);
        IS_IMPL_FLAGS = (BooleanFlag)FlagField.createBooleanFlag(IS_HEADER_FLAGS);
        IS_PRIMARY_FLAGS = (BooleanFlag)FlagField.createBooleanFlag(IS_IMPL_FLAGS);
        IS_SECONDARY_FLAGS = (BooleanFlag)FlagField.createBooleanFlag(IS_PRIMARY_FLAGS);
        IS_SEALED_FLAGS = (BooleanFlag)FlagField.createBooleanFlag(IS_SECONDARY_FLAGS);
        IS_ABSTRACT_FLAGS = (BooleanFlag)FlagField.createBooleanFlag(IS_SEALED_FLAGS);
        IS_OPEN_FLAGS = (BooleanFlag)FlagField.createBooleanFlag(IS_ABSTRACT_FLAGS);
        // This chains from the offset-0 VISIBILITY_FLAGS, so IS_COMPANION_FLAGS lands at offset 1,
        // the first bit of MODALITY_FLAGS.
        IS_COMPANION_FLAGS = (BooleanFlag)FlagField.createBooleanFlag(VISIBILITY_FLAGS);
        IS_ENUM_FLAGS = (BooleanFlag)FlagField.createBooleanFlag(IS_COMPANION_FLAGS);
        IS_ANNOTATION_FLAGS = (BooleanFlag)FlagField.createBooleanFlag(IS_ENUM_FLAGS);
        // These three fields follow CLASS_KIND_FLAGS and hold packFlags' last three booleans.
        IS_ANNOTATED_FLAGS = (BooleanFlag)FlagField.createBooleanFlag(CLASS_KIND_FLAGS);
        IS_LOCAL_FLAGS = (BooleanFlag)FlagField.createBooleanFlag(IS_ANNOTATED_FLAGS);
        IS_PLATFORM_FLAGS = (BooleanFlag)FlagField.createBooleanFlag(IS_LOCAL_FLAGS);
        FlagField.createBooleanFlag(FlagField.createNoFlag());
        EMPTY_FLAGS = FlagField.createNoFlag();
    }

    /**
     * An enum stored as its protobuf number. The width is just large enough for the highest index
     * among the values.
     */
    public static final class EnumFlag<E extends Internal.EnumLite> extends FlagField<E> {
        public final E[] values;

        public EnumFlag(int offset, E[] values) {
            // The width must be known before super runs, so it is computed by a static helper from
            // the values array.
            super(offset, bitWidthFor(values));
            this.values = values;
        }

        // Number of bits needed to hold the highest index (values.length - 1), at least one.
        private static <T extends Internal.EnumLite> int bitWidthFor(T[] values) {
            if (values == null) {
                String format = String
                    .format(StringTable.get(60743),
                        StringTable.get(60742),
                        StringTable.get(60740),
                        StringTable.get(60741));
                throw new IllegalArgumentException(format);
            }

            // Example: 6 values give mask 5 (binary 101); the highest set bit is bit 2, so the
            // width is 3. A single value gives mask 0 and keeps width 1. An empty array gives mask
            // -1, whose bit 31 is set, so the width is 32.
            int maskWidth = 1;
            int valuesCount = values.length;
            int mask = valuesCount - 1;
            if (mask != 0) {
                maskWidth = 0;
                // Scans from bit 31 downward. The first set bit found is the highest, and its
                // index plus one is the width.
                for (int i = 31; i >= 0; i--) {
                    if ((mask & (1 << i)) != 0) {
                        maskWidth = 1 + i;
                        break;
                    }
                }
            }

            if (maskWidth != 0) {
                return maskWidth;
            }

            throw new IllegalStateException(StringTable.get(60739) + values.getClass());
        }

        /**
         * Example: offset 1, width 3, input 11 (binary 1011). The mask is 7, shifted it becomes
         * 14, 11 AND 14 is 10, and 10 shifted right by 1 gives code 5. The method returns the
         * value whose getNumber is 5, or null if no value has that number.
         */
        @Override
        public E decode(int binaryRepresentation) {
            int mask = (1 << bitWidth) - 1;
            int code = (binaryRepresentation & (mask << offset)) >> offset;
            E result = null;

            // The lookup matches on getNumber rather than array position, so the numbers do not
            // have to follow the declaration order.
            for (E value : values) {
                if (value.getNumber() == code) {
                    result = value;
                    break;
                }
            }

            return result;
        }

        @Override
        public int encode(E value) {
            // The number is shifted but not masked to bitWidth, so correct packing relies on every
            // number fitting in the field's width.
            return value.getNumber() << offset;
        }
    }

    /**
     * A single bit at offset.
     */
    public static final class BooleanFlag extends FlagField<Boolean> {
        public BooleanFlag(int offset) {
            super(offset, 1);
        }

        @Override
        public Boolean decode(int binaryRepresentation) {
            Boolean value = (binaryRepresentation & (0x1 << offset)) != 0;
            if (value == null) {
                throw new IllegalStateException(String
                    .format(StringTable.get(60836),
                        StringTable.get(60834),
                        StringTable.get(60835)));
            }
            return value;
        }

        @Override
        public int encode(Boolean value) {
            // The parameter is a boxed Boolean, so passing null throws a NullPointerException
            // during unboxing.
            return value ? 0x1 << offset : 0;
        }
    }

    /**
     * Describes a bit range: the field occupies bitWidth bits starting at bit offset.
     */
    public abstract static class FlagField<E> {
        public final int offset;
        public final int bitWidth;

        public FlagField(int offset, int bitWidth) {
            this.offset = offset;
            this.bitWidth = bitWidth;
        }

        public static <E extends Internal.EnumLite> FlagField<E> createEnumFlag(FlagField<?> after,
                                                                                E[] values) {
            // The new field starts at the first bit after the given field. Example: after a field
            // at offset 1 with width 3, it starts at 4.
            return new EnumFlag<>(after.offset + after.bitWidth, values);
        }

        public static ProtoBufFlags.BooleanFlag createBooleanFlag(FlagField<?> after) {
            return new BooleanFlag(after.offset + after.bitWidth);
        }

        public static ProtoBufFlags.BooleanFlag createNoFlag() {
            // Always at offset 0 with width 1. It serves as the root that a chain of fields is
            // placed after.
            return new BooleanFlag(0);
        }

        public abstract E decode(int binaryRepresentation);

        public abstract int encode(E value);
    }
}
