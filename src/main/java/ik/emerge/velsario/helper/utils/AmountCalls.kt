@file:JvmName("AmountCalls")

package ik.emerge.velsario.helper.utils

import android.content.Context

/**
 * The call forms the screens use, formatAmountWithCurrency(context, amount) and
 * formatCurrencyAmount(context, amount), for the Context receiver forms in Extensions.kt.
 */
fun formatAmountWithCurrency(context: Context, amount: Long): String = context.formatAmountWithCurrency(amount)

fun formatCurrencyAmount(context: Context, amount: Long): String = context.formatCurrencyAmount(amount)
