/*
 * Defers one of two actions until run, with the choice fixed by which constructor built it. The
 * activity constructor stores a position, a byte array, a length and a future, and run hands them
 * to PinEntryBaseActivity.sendMessage. The adapter constructor stores two positions, a callback
 * and a ReportSettings, and run refreshes adapter rows and then reports the setting.
 */
package com.velsario.iksdk.pinentry.ui

import kotlin.jvm.functions.Function1 as BillClickHandler
import app.config.model.ReportSettings
import ik.emerge.velsario.environment.component.EnvironmentAdapter
import java.util.concurrent.CompletableFuture

// One runnable shared by two posted actions; kind selects which one runs.
internal class PinEntryRunnable : Runnable {
    /**
     * Shared slots: for kind 0, target is the activity, payload the message, secondPosition the
     * length and extra the future; for kind 1, they hold the adapter, callback, previous position
     * and settings.
     */
    private val kind: Int
    private val firstPosition: Int
    private val target: Any
    private val secondPosition: Int
    private val payload: Any
    private val extra: Any
    constructor(holderPosition: Int, adapter: EnvironmentAdapter, previousPosition: Int, onEnvironmentSet: BillClickHandler<ReportSettings, Unit>, environmentObject: ReportSettings) {
        kind = 1
        firstPosition = holderPosition
        target = adapter
        secondPosition = previousPosition
        payload = onEnvironmentSet
        extra = environmentObject
    }
    constructor(activity: PinEntryBaseActivity, position: Int, message: ByteArray, length: Int, future: CompletableFuture<*>) {
        kind = 0
        target = activity
        firstPosition = position
        payload = message
        secondPosition = length
        extra = future
    }

    @Override
    override fun run() {
        when (kind) {
            0 -> PinEntryBaseActivity.sendMessage(target as PinEntryBaseActivity, firstPosition, payload as ByteArray, secondPosition, extra as CompletableFuture<*>)
            else -> {
                val _env = target as EnvironmentAdapter
                val holderPosition: Int = firstPosition
                val previousPosition: Int = secondPosition
                val onEnvironmentSet: BillClickHandler<ReportSettings, Unit> = payload as BillClickHandler<ReportSettings, Unit>
                val environmentObject: ReportSettings = extra as ReportSettings
                var index = EnvironmentAdapter.ViewHolder.viewType
                // The holder row is redrawn only when it differs from defaultPosition, but the
                // previous row is always redrawn, and the callback fires last.
                if (holderPosition != _env.defaultPosition) {
                    _env.notifyItemChanged(holderPosition)
                }
                _env.notifyItemChanged(previousPosition)
                onEnvironmentSet.invoke(environmentObject)
            }
        }
    }
}
