/*
 * Runs separate boolean device checks: package lookups through the Context's PackageManager,
 * file-existence probes over RootCheckData.getSearchPaths, parsing of shell command output,
 * Build.TAGS, and calls into RootBeerNative. isDeviceRooted and isDeviceRootedAlt join the checks
 * with short-circuit OR, so the first true result skips the rest. Findings are written to
 * AppLogger. The logDebugMessages flag, set through setDebugLogging, is passed to the native
 * library before each native call and also sets AppLogger's global level.
 */
package root.detection;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;


import com.scottyab.rootbeer.RootBeerNative;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Scanner;

import logging.AppLogger;
import app.strings2.StringTable;

public final class RootDetector {

    /**
     * Used only to get the PackageManager in anyPackageInstalled.
     */
    public final Context context;
    /**
     * Passed to RootBeerNative.setLogDebugMessages before each native call.
     */
    public boolean logDebugMessages = true;

    public RootDetector(Context context) {
        this.context = context;
    }

    /**
     * Result is only whether a fresh RootBeerNative reports its native library as loaded; no file
     * or path is examined here.
     */
    public boolean checkNativeRoot() {
        RootBeerNative rootBeerNative = new RootBeerNative();
        return rootBeerNative.wasNativeLibraryLoaded();
    }

    /**
     * Every search path is probed with no early exit, so each hit is logged; for example, if two
     * of five paths contain the file, two warnings are logged and true is returned.
     */
    public boolean checkBinaryInPaths(String binaryName) {
        String[] searchPaths = RootCheckData.getSearchPaths();
        boolean rootFound = false;
        for (String basePath : searchPaths) {
            // This string is built only for the warning message; the existence check uses the
            // File(parent, child) form.
            String fullPath = basePath + binaryName;
            if (new File(basePath, binaryName).exists()) {
                AppLogger.logWarning(fullPath + StringTable.get(74425));
                rootFound = true;
            }
        }
        return rootFound;
    }

    public boolean checkSuBinary() {
        return checkBinaryInPaths(StringTable.get(74426));
    }

    /**
     * Runs a command and splits its output into lines; a line counts only if it contains a process
     * key and also that key's owner text wrapped in a StringTable prefix and suffix.
     */
    public boolean checkSuspiciousProcesses() {
        boolean rootFound = false;
        // Maps each process fragment to the owner text that must also appear on the same line.
        Map<String, String> suspiciousProcesses = new HashMap<>();
        suspiciousProcesses.put(StringTable.get(74427), StringTable.get(74428));
        suspiciousProcesses.put(StringTable.get(74429), StringTable.get(74430));
        String[] startedProcesses = null;
        try {
            Process process = Runtime.getRuntime().exec(StringTable.get(74431));
            InputStream in = process.getInputStream();
            if (in != null) {
                // Reads the first token up to the StringTable delimiter; empty output makes next
                // throw NoSuchElementException, which is caught below.
                String resultStr = new Scanner(in).useDelimiter(StringTable.get(74432)).next();
                startedProcesses = resultStr.split(StringTable.get(74433));
            }
        } catch (IOException | NoSuchElementException e) {
            AppLogger.logError(e);
        }
        // An exception or a null stream leaves the array null, which counts as not found.
        if (startedProcesses == null) {
            return false;
        }
        for (String process : startedProcesses) {
            for (String suspiciousProcess : suspiciousProcesses.keySet()) {
                if (process.contains(suspiciousProcess)) {
                    String requiredProcessOwner = suspiciousProcesses.get(suspiciousProcess);
                    String requiredPattern = StringTable.get(74434) + requiredProcessOwner + StringTable.get(74435);
                    if (process.contains(requiredPattern)) {
                        AppLogger.logWarning(suspiciousProcess + StringTable.get(74436) + requiredPattern + StringTable.get(74437));
                        rootFound = true;
                    }
                }
            }
        }
        return rootFound;
    }

    public boolean checkSecondarySuBinary() {
        return checkBinaryInPaths(StringTable.get(74438));
    }

    /**
     * Returns true when setLogDebugMessages links without an UnsatisfiedLinkError, meaning the
     * native method can be bound.
     */
    public boolean isNativeLibraryLoadable() {
        boolean loadable = false;
        RootBeerNative rootBeerNative = new RootBeerNative();
        try {
            rootBeerNative.setLogDebugMessages(logDebugMessages);
            loadable = true;
        } catch (UnsatisfiedLinkError ignored) {
        }
        return loadable;
    }

    /**
     * Each output line needs at least six tokens; token 2 is compared as the mount point and token
     * 5 is read as its option list.
     */
    public boolean checkWritableSystemMounts() {
        boolean rootFound = false;
        String[] mounts = null;
        try {
            Process process = Runtime.getRuntime().exec(StringTable.get(74439));
            InputStream in = process.getInputStream();
            if (in != null) {
                String resultStr = new Scanner(in).useDelimiter(StringTable.get(74440)).next();
                mounts = resultStr.split(StringTable.get(74441));
            }
        } catch (IOException | NoSuchElementException e) {
            AppLogger.logError(e);
        }
        if (mounts == null) {
            return false;
        }
        for (String mount : mounts) {
            String[] lineTokens = mount.split(StringTable.get(74442));
            // Short lines are logged at info level and skipped, which avoids out-of-range indexing
            // of tokens 2 and 5.
            if (lineTokens.length < 6) {
                AppLogger.logInfo(StringTable.get(74443).concat(mount));
                continue;
            }
            String mountPoint = lineTokens[2];
            String mountOptions = lineTokens[5];
            for (String systemMountPoint : RootCheckData.systemMountPoints) {
                if (mountPoint.equalsIgnoreCase(systemMountPoint)) {
                    // Two StringTable substrings are mapped to one replacement before the options
                    // are split, so both are handled the same way.
                    String replacement = StringTable.get(74445);
                    mountOptions = mountOptions.replace(StringTable.get(74444), replacement).replace(StringTable.get(74446), replacement);
                    for (String option : mountOptions.split(StringTable.get(74447))) {
                        if (option.equalsIgnoreCase(StringTable.get(74448))) {
                            AppLogger.logWarning(systemMountPoint + StringTable.get(74449) + mount);
                            rootFound = true;
                            // Leaves only the option loop, giving one warning per matching mount
                            // point; the remaining lines are still scanned.
                            break;
                        }
                    }
                }
            }
        }
        return rootFound;
    }

    /**
     * The native scan runs only when checkNativeRoot is true; otherwise the method logs and
     * returns false without calling into native code.
     */
    public boolean checkRootNative() {
        boolean nativeRootIndicator;
        nativeRootIndicator = checkNativeRoot();
        if (!nativeRootIndicator) {
            AppLogger.logInfo(StringTable.get(74450));
            return false;
        }
        String[] searchPaths = RootCheckData.getSearchPaths();
        String[] searchPathsForNative = new String[searchPaths.length];
        // Each search path gets a StringTable suffix appended, giving one native path per search
        // path.
        for (int i = 0; i < searchPathsForNative.length; ++i) {
            searchPathsForNative[i] = new StringBuilder().append(searchPaths[i]).append(StringTable.get(74451)).toString();
        }
        RootBeerNative rootBeerNative = new RootBeerNative();
        int rootAccessLevel;
        try {
            rootBeerNative.setLogDebugMessages(logDebugMessages);
            rootAccessLevel = rootBeerNative.checkForRoot(searchPathsForNative);
        } catch (UnsatisfiedLinkError ignored) {
            rootAccessLevel = 0;
        }
        // Any positive count from checkForRoot counts as found.
        return rootAccessLevel > 0;
    }

    public boolean checkSystemBinaries() {
        return checkBinaryInPaths(StringTable.get(74452));
    }

    /**
     * Returns true if the two-part command prints at least one line; any Throwable, including a
     * failed exec, gives false, and finally destroys the process on every path.
     */
    public boolean checkSuCommand() {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(new String[]{StringTable.get(74453), StringTable.get(74454)});
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            return (in.readLine() != null);
        } catch (Throwable t) {
            return false;
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
    }

    public boolean hasDangerousPackages() {
        return hasDangerousPackagesWith(null);
    }

    /**
     * Extra names are added after the defaults; null or empty extras are ignored, and duplicates
     * are simply queried twice.
     */
    public boolean hasDangerousPackagesWith(String[] extraPackages) {
        ArrayList<String> packages = new ArrayList<>();
        packages.addAll(Arrays.asList(RootCheckData.dangerousAppPackages));
        if (extraPackages != null && extraPackages.length > 0) {
            packages.addAll(Arrays.asList(extraPackages));
        }
        return anyPackageInstalled(packages);
    }

    /**
     * True when a test-key package is installed, or when the native library reports as loaded but
     * setLogDebugMessages fails to link.
     */
    public boolean isRootedExtended() {
        return hasTestKeyPackagesWith(null)
                || (checkNativeRoot() && !isNativeLibraryLoadable());
    }

    public boolean hasTestKeyPackagesWith(String[] extraPackages) {
        ArrayList<String> packages = new ArrayList<>(Arrays.asList(RootCheckData.testKeyAppPackages));
        if (extraPackages != null && extraPackages.length > 0) {
            packages.addAll(Arrays.asList(extraPackages));
        }
        return anyPackageInstalled(packages);
    }

    public boolean hasRootAppPackages() {
        return hasRootAppPackagesWith(null);
    }

    public boolean hasRootAppPackagesWith(String[] extraPackages) {
        ArrayList<String> packages = new ArrayList<>(Arrays.asList(RootCheckData.rootAppPackages));
        if (extraPackages != null && extraPackages.length > 0) {
            packages.addAll(Arrays.asList(extraPackages));
        }
        return anyPackageInstalled(packages);
    }

    /**
     * Build.TAGS can be null, so it is checked before the substring test.
     */
    public boolean hasTestBuildTags() {
        String buildTags = Build.TAGS;
        return buildTags != null && buildTags.contains(StringTable.get(74455));
    }

    /**
     * Queries every name with flags 0 and no early exit, so each installed package is logged;
     * NameNotFoundException means the package is absent and is ignored.
     */
    public final boolean anyPackageInstalled(ArrayList<String> packages) {
        PackageManager pm = context.getPackageManager();
        boolean found = false;
        for (String packageName : packages) {
            try {
                pm.getPackageInfo(packageName, 0);
                AppLogger.logInfo(packageName + StringTable.get(74456));
                found = true;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return found;
    }

    // ── Combined detection methods ──

    public boolean isDeviceRooted() {
        // Evaluation stops at the first true result, so later checks, including those that start
        // processes, run only when every earlier check returned false.
        return hasRootAppPackages()
                || hasDangerousPackages()
                || checkBinaryInPaths(StringTable.get(74457))
                || checkSuspiciousProcesses()
                || checkWritableSystemMounts()
                || hasTestBuildTags()
                || checkSuCommand()
                || checkRootNative()
                || checkSecondarySuBinary();
    }

    /**
     * Differs from isDeviceRooted only in the third step, which probes two StringTable names
     * instead of one.
     */
    public boolean isDeviceRootedAlt() {
        return hasRootAppPackages()
                || hasDangerousPackages()
                || checkBinaryInPaths(StringTable.get(74458))
                || checkBinaryInPaths(StringTable.get(74459))
                || checkSuspiciousProcesses()
                || checkWritableSystemMounts()
                || hasTestBuildTags()
                || checkSuCommand()
                || checkRootNative()
                || checkSecondarySuBinary();
    }

    @Deprecated
    public boolean isRooted() {
        // Kept as a deprecated alias that simply delegates to isDeviceRooted.
        return isDeviceRooted();
    }

    public void setDebugLogging(boolean logDebugMessages) {
        this.logDebugMessages = logDebugMessages;
        // This also sets the global AppLogger level, to 5 when enabled and 0 when disabled, so it
        // affects all logging through AppLogger and not only this detector.
        AppLogger.logLevel = logDebugMessages ? 5 : 0;
    }
}
