/*
 * Holds one snapshot of device-integrity findings and reduces it to two verdicts. Detectors fill
 * it through the setters and the add methods. The add methods cap the task-hijacking and
 * foreground-override lists at their ten newest entries, and they keep the keyboard, screen-reader
 * and source-app lists free of entries that share a package name. isHealthStatusFatal and
 * isHealthStatusSevere then read the stored flags, the rooting data and the lists, each using 75
 * as an inclusive probability cut-off. The whole object, nested records included, can be turned
 * into bytes by Java serialization and back, and every field carries a Gson name for JSON.
 */
package com.velsario.iksdk.android.top.common.attestation.models;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.velsario.iksdk.core.typeadapters.InstantTypeAdapter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.time.Instant;
import java.util.ArrayList;

import app.strings2.StringTable;

public class DeviceHealth implements Serializable {

    /**
     * An explicit serialVersionUID means Java serialization checks streams against this fixed
     * value, not one computed from the class shape, so adding or removing fields does not by
     * itself make older byte arrays fail to load.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Two entries count as the same screen reader when their package names are equal; label,
     * signer, version and the untrusted flag are ignored. The second argument's package name is
     * the receiver of equals, so it must not be null, while a null in the first argument just
     * yields false.
     */
    public static boolean isSameScreenReaderApp(
            DeviceHealth.UntrustedAppData entry1, DeviceHealth.UntrustedAppData entry2) {

        return sameScreenReaderAppPackage(entry1, entry2);
    }

    /**
     * Uses the same package-name-only comparison and the same null rule as isSameScreenReaderApp,
     * applied to keyboard entries.
     */
    public static boolean isSameKeyboardApp(
            DeviceHealth.UntrustedAppData entry1, DeviceHealth.UntrustedAppData entry2) {

        return sameKeyboardAppPackage(entry1, entry2);
    }

    /**
     * The cut-off is inclusive, so a probability of 74 returns false and 75 returns true.
     * isHealthStatusSevere uses this method as a method reference over the foreground-override
     * list.
     */
    public static boolean hasHighAttackProbability(DeviceHealth.ForegroundOverrideData foregroundOverrideData) {

        return highAttackProbability(foregroundOverrideData);
    }

    /**
     * Source-app entries also match on package name alone, so entries with the same package but
     * different installer or signature values are treated as the same app.
     */
    public static boolean isSameSourceApp(
            DeviceHealth.UntrustedSourceAppData entry1, DeviceHealth.UntrustedSourceAppData entry2) {

        return sameSourceAppPackage(entry1, entry2);
    }

    /**
     * Reverses serializeToByteArray. readObject returns whatever object the stream holds, so a
     * stream holding another type fails at the cast with ClassCastException. A stream naming a
     * class that is not on the classpath fails with ClassNotFoundException.
     */
    public static DeviceHealth deserializeFromByteArray(byte[] byteArray)
            throws IOException, ClassNotFoundException {

        ByteArrayInputStream bis = new ByteArrayInputStream(byteArray);
        ObjectInputStream ois = new ObjectInputStream(bis);
        return (DeviceHealth) ois.readObject();
    }

    /**
     * The second parameter is the receiver of equals. In the add methods it is the entry already
     * stored, and in isSameKeyboardApp it is the caller's second argument. A null package name
     * there throws NullPointerException.
     */
    private static boolean sameKeyboardAppPackage(
            DeviceHealth.UntrustedAppData entry2, DeviceHealth.UntrustedAppData entry1) {

        return entry1.appPackageName.equals(entry2.appPackageName);
    }

    /**
     * Performs the same comparison as sameKeyboardAppPackage and is used for the screen-reader
     * list.
     */
    private static boolean sameScreenReaderAppPackage(
            DeviceHealth.UntrustedAppData entry2, DeviceHealth.UntrustedAppData entry1) {

        return entry1.appPackageName.equals(entry2.appPackageName);
    }

    /**
     * Reads the package name through the inherited getAppPackageName. The null rule matches the
     * other helpers: the second parameter's name must not be null.
     */
    private static boolean sameSourceAppPackage(
            DeviceHealth.UntrustedSourceAppData entry2, DeviceHealth.UntrustedSourceAppData entry1) {

        return entry1.getAppPackageName().equals(entry2.getAppPackageName());
    }

    /**
     * Inclusive threshold: a stored probability of exactly 75 counts as high.
     */
    private static boolean highAttackProbability(DeviceHealth.ForegroundOverrideData foregroundOverrideData) {

        return (foregroundOverrideData.getAttackProbability() >= 75);
    }

    @SerializedName("taskHijackingData")
    private final ArrayList<TaskHijackingData> taskHijackingData = new ArrayList<>();

    @SerializedName("rootedData")
    private DeviceHealth.RootedData rootedData = new DeviceHealth.RootedData(false, 5, -1, -1);

    @SerializedName("untrustedKeyboardData")
    private final ArrayList<DeviceHealth.UntrustedAppData> untrustedKeyboardData = new ArrayList<>();

    @SerializedName("untrustedScreenReaderData")
    private final ArrayList<DeviceHealth.UntrustedAppData> untrustedScreenReaderData = new ArrayList<>();

    @SerializedName("foregroundOverrideData")
    private final ArrayList<DeviceHealth.ForegroundOverrideData> foregroundOverrideData = new ArrayList<>();

    @SerializedName("untrustedSourceAppData")
    private final ArrayList<DeviceHealth.UntrustedSourceAppData> untrustedSourceAppData = new ArrayList<>();

    @SerializedName("suspiciousFilesDetected")
    private boolean suspiciousFilesDetected;

    @SerializedName("runningOnEmulator")
    private boolean runningOnEmulator;

    @SerializedName("hookingFrameworks")
    private boolean hookingFrameworks;

    @SerializedName("nativeCodeHooks")
    private boolean nativeCodeHooks;

    /**
     * Converted for JSON through InstantTypeAdapter. The field stays null until setDataTimestamp
     * is called, and neither status check reads it.
     */
    @JsonAdapter(InstantTypeAdapter.class)
    @SerializedName("dataTimestamp")
    private Instant dataTimestamp;

    @SerializedName("thirdPartyCameraUse")
    private boolean thirdPartyCameraUse;

    @SerializedName("screenMirroring")
    private boolean screenMirroring;

    @SerializedName("developerOptionsEnabled")
    private boolean developerOptionsEnabled;

    @SerializedName("adbActive")
    private boolean adbActive;

    @SerializedName("repackaged")
    private boolean repackaged;

    @SerializedName("debuggerAttached")
    private boolean debuggerAttached;

    // Registers the class with the runtime string table under its numeric id.
    static {
        StringTable.register(DeviceHealth.class, 798);
    }

    /**
     * Appends, then trims from the front. The eleventh add grows the list to 11 and removes index
     * 0, leaving the ten newest entries in arrival order. A null argument is accepted and counts
     * toward the ten, but isHealthStatusSevere would then throw when it dereferences that entry.
     */
    public void addForegroundOverrideData(DeviceHealth.ForegroundOverrideData foregroundOverrideData) {

        this.foregroundOverrideData.add(foregroundOverrideData);
        if (this.foregroundOverrideData.size() > 10) {
            this.foregroundOverrideData.remove(0);
        }
    }

    /**
     * Applies the same ten-entry cap to task-hijacking records. Because entry content is never
     * inspected, even a null counts toward the size that marks the status severe.
     */
    public void addTaskHijackingData(TaskHijackingData taskHijackingData) {

        this.taskHijackingData.add(taskHijackingData);
        if (this.taskHijackingData.size() > 10) {
            this.taskHijackingData.remove(0);
        }
    }

    /**
     * Adds the entry only if no stored entry shares its package name, so the first entry for a
     * package wins. A later entry with a different signer or version is silently dropped. When the
     * list is empty the stream has nothing to test, so any argument is added, including null or
     * one with a null package name. After that, every later add throws NullPointerException.
     */
    public void addUntrustedKeyboardData(DeviceHealth.UntrustedAppData untrustedAppData) {

        if (this.untrustedKeyboardData.stream()
                .noneMatch(
                        uad ->
                                sameKeyboardAppPackage(
                                        untrustedAppData, uad))) {

            this.untrustedKeyboardData.add(untrustedAppData);
        }
    }

    /**
     * Applies the same first-wins, package-name-only deduplication to screen readers. The stored
     * entry is the receiver of equals, so one stored entry with a null package name makes later
     * adds throw.
     */
    public void addUntrustedScreenReaderData(DeviceHealth.UntrustedAppData untrustedAppData) {

        if (this.untrustedScreenReaderData.stream()
                .noneMatch(
                        uad ->
                                sameScreenReaderAppPackage(
                                        untrustedAppData, uad))) {

            this.untrustedScreenReaderData.add(untrustedAppData);
        }
    }

    /**
     * Applies the same deduplication to source apps, comparing only the inherited package name.
     * The installer and signature fields do not make two entries distinct.
     */
    public void addUntrustedSourceAppData(
            DeviceHealth.UntrustedSourceAppData untrustedSourceAppData) {

        if (this.untrustedSourceAppData.stream()
                .noneMatch(
                        usad ->
                                sameSourceAppPackage(
                                        untrustedSourceAppData, usad))) {

            this.untrustedSourceAppData.add(untrustedSourceAppData);
        }
    }

    /**
     * Returns true if any one of these holds: certainly rooted, rooting probability at or above
     * 75, hooking frameworks, native hooks, emulator, repackaged, suspicious files, or debugger
     * attached. For example, RootedData(false, 80, …) is fatal, while RootedData(false, 74, …)
     * with every flag false is not. The checks are independent, so their order only decides which
     * one returns first. A null rootedData throws here.
     */
    public boolean isHealthStatusFatal() {

        boolean certainlyRooted = this.getRootedData().isDeviceCertainlyRooted();
        boolean probablyRooted = this.getRootedData().getRootingProbability() >= 75;

        if (certainlyRooted || probablyRooted) {
            return true;
        }

        if (this.isHookingFrameworks()) {
            return true;
        }

        if (this.isNativeCodeHooks()) {
            return true;
        }

        if (this.isRunningOnEmulator()) {
            return true;
        }

        if (this.isRepackaged()) {
            return true;
        }

        if (this.areSuspiciousFilesDetected()) {
            return true;
        }

        return this.isDebuggerAttached();
    }

    /**
     * Computed independently of isHealthStatusFatal, so a snapshot can be fatal, severe, both or
     * neither. For example, foreground-override probabilities [40, 75] make the status severe,
     * while [40, 74] do not unless hijacking or camera use is present.
     */
    public boolean isHealthStatusSevere() {

        boolean taskHijackingDetected = this.getTaskHijackingData().size() > 0;
        if (taskHijackingDetected) {
            return true;
        }

        boolean thirdPartyCamera = this.getThirdPartyCameraUse();
        if (thirdPartyCamera) {
            return true;
        }

        return this.
                getForegroundOverrideData()
                .stream()
                .anyMatch(DeviceHealth::hasHighAttackProbability);
    }

    /**
     * Writes the whole object graph, including lists and nested records, with Java serialization,
     * and every nested class implements Serializable. The bytes are meant for
     * deserializeFromByteArray. A field of a non-serializable type would make writeObject throw
     * NotSerializableException.
     */
    public byte[] serializeToByteArray() throws IOException {

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(bos);
        oos.writeObject(this);
        return bos.toByteArray();
    }

    public boolean areSuspiciousFilesDetected() {

        return suspiciousFilesDetected;
    }

    public Instant getDataTimestamp() {

        return dataTimestamp;
    }

    /**
     * Returns the live list, so entries added through it bypass the ten-entry cap in
     * addForegroundOverrideData.
     */
    public ArrayList<DeviceHealth.ForegroundOverrideData> getForegroundOverrideData() {

        return foregroundOverrideData;
    }

    public DeviceHealth.RootedData getRootedData() {

        return rootedData;
    }

    /**
     * Returns the live list, so entries added through it bypass the ten-entry cap in
     * addTaskHijackingData.
     */
    public ArrayList<TaskHijackingData> getTaskHijackingData() {

        return taskHijackingData;
    }

    public boolean getThirdPartyCameraUse() {

        return thirdPartyCameraUse;
    }

    /**
     * Returns the live list, so entries added through it bypass the package-name deduplication in
     * addUntrustedKeyboardData; the same holds for the two app-list getters below.
     */
    public ArrayList<DeviceHealth.UntrustedAppData> getUntrustedKeyboardData() {

        return untrustedKeyboardData;
    }

    public ArrayList<DeviceHealth.UntrustedAppData> getUntrustedScreenReaderData() {

        return untrustedScreenReaderData;
    }

    public ArrayList<UntrustedSourceAppData> getUntrustedSourceAppData() {

        return untrustedSourceAppData;
    }

    public boolean isAdbActive() {

        return adbActive;
    }

    public boolean isDebuggerAttached() {

        return debuggerAttached;
    }

    public boolean isDeveloperOptionsEnabled() {

        return developerOptionsEnabled;
    }

    public boolean isHookingFrameworks() {

        return hookingFrameworks;
    }

    public boolean isNativeCodeHooks() {

        return nativeCodeHooks;
    }

    public boolean isRepackaged() {

        return repackaged;
    }

    public boolean isRunningOnEmulator() {

        return runningOnEmulator;
    }

    public boolean isScreenMirroring() {

        return screenMirroring;
    }

    public void setAdbActive(boolean adbActive) {

        this.adbActive = adbActive;
    }

    public void setDataTimestamp(Instant dataTimestamp) {

        this.dataTimestamp = dataTimestamp;
    }

    public void setDebuggerAttached(boolean debuggerAttached) {

        this.debuggerAttached = debuggerAttached;
    }

    public void setDeveloperOptionsEnabled(boolean developerOptionsEnabled) {

        this.developerOptionsEnabled = developerOptionsEnabled;
    }

    public void setHookingFrameworks(boolean hookingFrameworks) {

        this.hookingFrameworks = hookingFrameworks;
    }

    public void setNativeCodeHooks(boolean nativeCodeHooks) {

        this.nativeCodeHooks = nativeCodeHooks;
    }

    public void setRepackaged(boolean repackaged) {

        this.repackaged = repackaged;
    }

    /**
     * Accepts null, after which isHealthStatusFatal throws NullPointerException on its first line.
     */
    public void setRootedData(RootedData rootedData) {

        this.rootedData = rootedData;
    }

    public void setRunningOnEmulator(boolean runningOnEmulator) {

        this.runningOnEmulator = runningOnEmulator;
    }

    public void setScreenMirroring(boolean screenMirroring) {

        this.screenMirroring = screenMirroring;
    }

    public void setSuspiciousFilesDetected(boolean suspiciousFilesDetected) {

        this.suspiciousFilesDetected = suspiciousFilesDetected;
    }

    public void setThirdPartyCameraUse(boolean thirdPartyCameraUse) {

        this.thirdPartyCameraUse = thirdPartyCameraUse;
    }

    /**
     * Holds one foreground-override event. Only attackProbability is read by the outer class,
     * where it is compared against 75. No field is range-checked, so any int is stored as given.
     */
    public static class ForegroundOverrideData implements Serializable {

        private static final long serialVersionUID = 0L;

        @SerializedName("overridingApp")
        private String overridingApp;

        @SerializedName("overridingAppInstaller")
        private String overridingAppInstaller;

        @SerializedName("attackProbability")
        private int attackProbability;

        @SerializedName("ourLastForegroundDuration")
        private int ourLastForegroundDuration;

        static {
            StringTable.register(ForegroundOverrideData.class, 1205);
        }

        public ForegroundOverrideData(
                String overridingApp,
                String overridingAppInstaller,
                int attackProbability,
                int ourLastForegroundDuration) {

            this.overridingApp = overridingApp;
            this.overridingAppInstaller = overridingAppInstaller;
            this.attackProbability = attackProbability;
            this.ourLastForegroundDuration = ourLastForegroundDuration;
        }

        public int getAttackProbability() {

            return attackProbability;
        }

        public int getOurLastForegroundDuration() {

            return ourLastForegroundDuration;
        }

        public String getOverridingApp() {

            return overridingApp;
        }

        public String getOverridingAppInstaller() {

            return overridingAppInstaller;
        }

        public void setAttackProbability(int attackProbability) {

            this.attackProbability = attackProbability;
        }

        public void setOurLastForegroundDuration(int ourLastForegroundDuration) {

            this.ourLastForegroundDuration = ourLastForegroundDuration;
        }

        public void setOverridingApp(String overridingApp) {

            this.overridingApp = overridingApp;
        }

        public void setOverridingAppInstaller(String overridingAppInstaller) {

            this.overridingAppInstaller = overridingAppInstaller;
        }
    }

    /**
     * Of these four fields, the outer class reads only the certainty flag and the probability,
     * both in isHealthStatusFatal. The two method codes are only stored and serialized.
     */
    public static class RootedData implements Serializable {

        private static final long serialVersionUID = 0L;

        @SerializedName("lastUsedHeuristicMethodCode")
        private int lastUsedHeuristicMethodCode;

        @SerializedName("deviceCertainlyRooted")
        private boolean deviceCertainlyRooted;

        @SerializedName("rootingProbability")
        private int rootingProbability;

        @SerializedName("lastUsedDetectionMethodCode")
        private int lastUsedDetectionMethodCode;

        static {
            StringTable.register(RootedData.class, 1540);
        }

        public RootedData(
                boolean deviceCertainlyRooted,
                int rootingProbability,
                int lastUsedHeuristicMethodCode,
                int lastUsedDetectionMethodCode) {

            this.deviceCertainlyRooted = deviceCertainlyRooted;
            this.rootingProbability = rootingProbability;
            this.lastUsedHeuristicMethodCode = lastUsedHeuristicMethodCode;
            this.lastUsedDetectionMethodCode = lastUsedDetectionMethodCode;
        }

        public int getLastUsedDetectionMethodCode() {

            return lastUsedDetectionMethodCode;
        }

        public int getLastUsedHeuristicMethodCode() {

            return lastUsedHeuristicMethodCode;
        }

        public int getRootingProbability() {

            return rootingProbability;
        }

        public boolean isDeviceCertainlyRooted() {

            return deviceCertainlyRooted;
        }

        public void setDeviceCertainlyRooted(boolean deviceCertainlyRooted) {

            this.deviceCertainlyRooted = deviceCertainlyRooted;
        }

        public void setLastUsedDetectionMethodCode(int lastUsedDetectionMethodCode) {

            this.lastUsedDetectionMethodCode = lastUsedDetectionMethodCode;
        }

        public void setLastUsedHeuristicMethodCode(int lastUsedHeuristicMethodCode) {

            this.lastUsedHeuristicMethodCode = lastUsedHeuristicMethodCode;
        }

        public void setRootingProbability(int rootingProbability) {

            this.rootingProbability = rootingProbability;
        }
    }

    /**
     * Holds four strings that the outer class never reads; the presence of a record alone marks
     * the status severe.
     */
    public static class TaskHijackingData implements Serializable {

        private static final long serialVersionUID = 0L;

        @SerializedName("packageName")
        private String packageName;

        @SerializedName("className")
        private String className;

        @SerializedName("intentData")
        private String intentData;

        @SerializedName("offendingTaskAffinity")
        private String offendingTaskAffinity;

        static {
            StringTable.register(TaskHijackingData.class, 1619);
        }

        public TaskHijackingData(
                String packageName,
                String className,
                String intentData,
                String offendingTaskAffinity) {

            this.packageName = packageName;
            this.className = className;
            this.intentData = intentData;
            this.offendingTaskAffinity = offendingTaskAffinity;
        }

        public String getClassName() {

            return className;
        }

        public String getIntentData() {

            return intentData;
        }

        public String getOffendingTaskAffinity() {

            return offendingTaskAffinity;
        }

        public String getPackageName() {

            return packageName;
        }

        public void setClassName(String className) {

            this.className = className;
        }

        public void setIntentData(String intentData) {

            this.intentData = intentData;
        }

        public void setOffendingTaskAffinity(String offendingTaskAffinity) {

            this.offendingTaskAffinity = offendingTaskAffinity;
        }

        public void setPackageName(String packageName) {

            this.packageName = packageName;
        }
    }

    /**
     * The package name is the identity key for deduplication, and the other fields are only
     * stored. The appUntrusted flag is not checked when adding, so an entry with appUntrusted set
     * to false is still kept.
     */
    public static class UntrustedAppData implements Serializable {

        private static final long serialVersionUID = 0L;

        @SerializedName("appVersionName")
        private String appVersionName;

        @SerializedName("appUntrusted")
        private boolean appUntrusted;

        @SerializedName("appPackageName")
        private String appPackageName;

        @SerializedName("appSignerName")
        private String appSignerName;

        @SerializedName("appLabel")
        private String appLabel;

        static {
            StringTable.register(UntrustedAppData.class, 1156);
        }

        public UntrustedAppData(
                boolean appUntrusted,
                String appLabel,
                String appPackageName,
                String appSignerName,
                String appVersionName) {

            this.appUntrusted = appUntrusted;
            this.appLabel = appLabel;
            this.appPackageName = appPackageName;
            this.appSignerName = appSignerName;
            this.appVersionName = appVersionName;
        }

        public String getAppLabel() {

            return appLabel;
        }

        public String getAppPackageName() {

            return appPackageName;
        }

        public String getAppSignerName() {

            return appSignerName;
        }

        public String getAppVersionName() {

            return appVersionName;
        }

        public boolean isAppUntrusted() {

            return appUntrusted;
        }

        public void setAppLabel(String appLabel) {

            this.appLabel = appLabel;
        }

        public void setAppPackageName(String appPackageName) {

            this.appPackageName = appPackageName;
        }

        public void setAppSignerName(String appSignerName) {

            this.appSignerName = appSignerName;
        }

        public void setAppUntrusted(boolean appUntrusted) {

            this.appUntrusted = appUntrusted;
        }

        public void setAppVersionName(String appVersionName) {

            this.appVersionName = appVersionName;
        }
    }

    /**
     * Adds the app's own signature and the installer's package, signer and signature.
     * Deduplication still uses only the inherited package name.
     */
    public static class UntrustedSourceAppData extends UntrustedAppData {

        private static final long serialVersionUID = 0L;

        @SerializedName("appInstallerSignature")
        private String appInstallerSignature;

        @SerializedName("appInstallerPackageName")
        private String appInstallerPackageName;

        @SerializedName("appInstallerSignerName")
        private String appInstallerSignerName;

        @SerializedName("appSignature")
        private String appSignature;

        static {
            StringTable.register(UntrustedSourceAppData.class, 585);
        }

        public UntrustedSourceAppData(
                boolean appUntrusted,
                String appLabel,
                String appPackageName,
                String appSignerName,
                String appVersionName,
                String appSignature,
                String appInstallerPackageName,
                String appInstallerSignerName,
                String appInstallerSignature) {

            // Java requires the superclass constructor to run first; it sets the five shared
            // fields, and this constructor then sets the four installer and signature fields.
            super(appUntrusted, appLabel, appPackageName, appSignerName, appVersionName);

            this.appSignature = appSignature;
            this.appInstallerPackageName = appInstallerPackageName;
            this.appInstallerSignerName = appInstallerSignerName;
            this.appInstallerSignature = appInstallerSignature;
        }

        public String getAppInstallerPackageName() {

            return appInstallerPackageName;
        }

        public String getAppInstallerSignature() {

            return appInstallerSignature;
        }

        public String getAppInstallerSignerName() {

            return appInstallerSignerName;
        }

        public String getAppSignature() {

            return appSignature;
        }

        public void setAppInstallerPackageName(String appInstallerPackageName) {

            this.appInstallerPackageName = appInstallerPackageName;
        }

        public void setAppInstallerSignature(String appInstallerSignature) {

            this.appInstallerSignature = appInstallerSignature;
        }

        public void setAppInstallerSignerName(String appInstallerSignerName) {

            this.appInstallerSignerName = appInstallerSignerName;
        }

        public void setAppSignature(String appSignature) {

            this.appSignature = appSignature;
        }
    }
}
