/*
 * Wraps one ReceiptArguments as navigation arguments and moves it into and out of a Bundle or a
 * SavedStateHandle. toBundle and toSavedStateHandle store the value under a key looked up from
 * StringTable. fromBundle and fromSavedStateHandle look for a key, cast the stored value back and
 * wrap it, throwing when the key is absent or its value is null. Each method chooses Parcelable or
 * Serializable storage by reflection on the class, and because ReceiptArguments implements
 * Parcelable, the Parcelable branch is the one that runs.
 */
package ik.emerge.velsario.centraltransactions.modules.receipt.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import ik.emerge.velsario.centraltransactions.modules.receipt.data.ReceiptArguments
import app.strings2.StringTable
import java.io.Serializable

data class ReceiptFragmentArgs(
    val arguments: ReceiptArguments
) : NavArgs {
    fun toBundle(): Bundle {
        val result: Bundle = Bundle()
        // This is true because ReceiptArguments implements Parcelable, so putParcelable is used.
        // The else path only applies to a type that is Serializable but not Parcelable, and it
        // throws for a type that is neither.
        if (Parcelable::class.java.isAssignableFrom(ReceiptArguments::class.java)) {
            result.putParcelable(
                StringTable.get(
                    50841
                ),
                arguments
            )
        } else {
            if (!Serializable::class.java.isAssignableFrom(ReceiptArguments::class.java)) {
                throw UnsupportedOperationException(
                    ReceiptArguments::class.java.name +
                        StringTable.get(
                            50844
                        )
                )
            }
            result.putSerializable(
                StringTable.get(
                    50841
                ),
                arguments as Serializable
            )
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result: SavedStateHandle = SavedStateHandle()
        // This is the same type test as in toBundle, and SavedStateHandle.set accepts the
        // Parcelable directly.
        if (Parcelable::class.java.isAssignableFrom(ReceiptArguments::class.java)) {
            result.set(
                StringTable.get(
                    50845
                ),
                arguments
            )
        } else {
            if (!Serializable::class.java.isAssignableFrom(ReceiptArguments::class.java)) {
                throw UnsupportedOperationException(
                    ReceiptArguments::class.java.name +
                        StringTable.get(
                            50848
                        )
                )
            }
            result.set(
                StringTable.get(
                    50845
                ),
                arguments as Serializable
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(
            bundle: Bundle
        ): ReceiptFragmentArgs {
            // Setting this class's loader lets the Bundle unparcel ReceiptArguments, an app class
            // that the default loader may not find.
            bundle.setClassLoader(
                ReceiptFragmentArgs::class.java.classLoader
            )
            if (
                bundle.containsKey(
                    StringTable.get(
                        20536
                    )
                )
            ) {
                if (
                    Parcelable::class.java.isAssignableFrom(
                        ReceiptArguments::class.java
                    ) ||
                    Serializable::class.java.isAssignableFrom(
                        ReceiptArguments::class.java
                    )
                ) {
                    // Bundle.get returns the raw stored object, and the cast throws
                    // ClassCastException if another type sits under this key.
                    val arguments: ReceiptArguments? =
                        bundle.get(
                            StringTable.get(
                                20536
                            )
                        ) as ReceiptArguments?
                    requireNotNull(
                        arguments
                    ) {
                        StringTable.get(
                            20538
                        )
                    }
                    return ReceiptFragmentArgs(
                        arguments
                    )
                }
                // This is reached only when the class is neither Parcelable nor Serializable.
                throw UnsupportedOperationException(
                    ReceiptArguments::class.java.name +
                        StringTable.get(
                            20537
                        )
                )
            }
            // A missing key is a caller error and is signalled as IllegalArgumentException rather
            // than by a null result.
            throw IllegalArgumentException(
                StringTable.get(
                    20539
                )
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(
            savedStateHandle: SavedStateHandle
        ): ReceiptFragmentArgs {
            // Presence is checked first so that a key stored with a null value is told apart from
            // a missing key: the first fails requireNotNull, and the second throws below.
            if (
                savedStateHandle.contains(
                    StringTable.get(
                        20541
                    )
                )
            ) {
                if (
                    Parcelable::class.java.isAssignableFrom(
                        ReceiptArguments::class.java
                    ) ||
                    Serializable::class.java.isAssignableFrom(
                        ReceiptArguments::class.java
                    )
                ) {
                    val arguments: ReceiptArguments? =
                        savedStateHandle.get<ReceiptArguments>(
                            StringTable.get(
                                20541
                            )
                        )
                    // A key that is present with a null value fails here with
                    // IllegalArgumentException, carrying a message from StringTable.
                    requireNotNull(
                        arguments
                    ) {
                        StringTable.get(
                            20543
                        )
                    }
                    return ReceiptFragmentArgs(
                        arguments
                    )
                }
                throw UnsupportedOperationException(
                    ReceiptArguments::class.java.name +
                        StringTable.get(
                            20542
                        )
                )
            }
            // An absent key throws IllegalArgumentException, matching fromBundle.
            throw IllegalArgumentException(
                StringTable.get(
                    20544
                )
            )
        }
    }
}
