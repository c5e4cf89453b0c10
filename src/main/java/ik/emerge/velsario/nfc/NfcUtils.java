/*
 * Static helpers with no shared state: building paths under two base strings looked up in
 * StringTable, a one-shot vibration, clipping a canvas, registering not-exported broadcast
 * receivers on a MyWalletActivity or a SuccessfulTopUpWalletTransaction, and walking a directory
 * while letting checked exceptions escape undeclared.
 */
package ik.emerge.velsario.nfc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.VibrationEffect;

import ik.emerge.velsario.vend.modules.wallet.ui.activities.MyWalletActivity;
import ik.emerge.velsario.vend.modules.wallet.ui.activities.SuccessfulTopUpWalletTransaction;

import java.nio.file.FileSystemException;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Set;

import app.strings2.StringTable;

public final class NfcUtils {

    /**
     * Paths.get joins the looked-up base with each segment in order, using the default file
     * system's separator; an empty array yields the base alone.
     */
    public static Path resolveFirstBasePath(String[] segments) {
        return Paths.get(StringTable.get(49512), segments);
    }

    public static VibrationEffect createVibration() {
        // 100 ms at amplitude 100
        return VibrationEffect.createOneShot(
                100L,
                100
        );
    }

    public static void noop() {

    }

    public static FileSystemException newFileSystemException(String file) {
        return new FileSystemException(file);
    }

    public static Path resolveSecondBasePath(String[] segments) {
        return Paths.get(StringTable.get(49513), segments);
    }

    public static void doNothing() {

    }

    public static void clipOutRect(Canvas canvas, RectF rect) {
        canvas.clipOutRect(rect);
    }

    public static void registerWalletReceiver(MyWalletActivity activity, BroadcastReceiver receiver, IntentFilter filter) {
        activity.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerTopUpReceiver(SuccessfulTopUpWalletTransaction transaction, BroadcastReceiver receiver, IntentFilter filter) {
        transaction.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    // Walks the tree one level deep; checked exceptions are rethrown unchecked.
    public static void walkFileTree(Path path, Set options, FileVisitor visitor) {
        try {
            // With a depth of 1, entries directly inside path reach visitFile, subdirectories
            // included, and none of them is descended into.
            Files.walkFileTree(path, options, 1, visitor);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased, so the original Throwable is thrown unchanged; T is inferred as
     * RuntimeException at the call site, so the compiler needs no throws clause, and the return
     * type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
