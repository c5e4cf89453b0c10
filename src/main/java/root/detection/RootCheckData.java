/*
 * Holds the fixed string lists that RootDetector probes: three groups of package names, a list of
 * base directories, and a list of mount points. All of them are looked up from StringTable once,
 * when the class is initialized. getSearchPaths merges the base directory list with the entries of
 * an environment variable. Each entry is given a fixed suffix and duplicates are dropped, so
 * callers get one array to probe.
 */
package root.detection;

import java.util.ArrayList;
import java.util.Arrays;

import app.strings2.StringTable;

public final class RootCheckData {

    /**
     * Read by hasRootAppPackagesWith; each entry is passed to PackageManager.getPackageInfo, so
     * entries act as package names.
     */
    public static final String[] rootAppPackages = {
            StringTable.get(74327),
            StringTable.get(74328),
            StringTable.get(74329),
            StringTable.get(74330),
            StringTable.get(74331),
            StringTable.get(74332),
            StringTable.get(74333),
            StringTable.get(74334),
            StringTable.get(74335),
            StringTable.get(74336),
            StringTable.get(74337),
            StringTable.get(74338)
    };

    /**
     * The default list for hasDangerousPackages and hasDangerousPackagesWith, which add any extra
     * names after these.
     */
    public static final String[] dangerousAppPackages = {
            StringTable.get(74339),
            StringTable.get(74340),
            StringTable.get(74341),
            StringTable.get(74342),
            StringTable.get(74343),
            StringTable.get(74344),
            StringTable.get(74345),
            StringTable.get(74346),
            StringTable.get(74347),
            StringTable.get(74348),
            StringTable.get(74349),
            StringTable.get(74350),
            StringTable.get(74351),
            StringTable.get(74352),
            StringTable.get(74353),
            StringTable.get(74354),
            StringTable.get(74355),
            StringTable.get(74356),
            StringTable.get(74357),
            StringTable.get(74358),
            StringTable.get(74359),
            StringTable.get(74360),
            StringTable.get(74361),
            StringTable.get(74362),
            StringTable.get(74363),
            StringTable.get(74364),
            StringTable.get(74365)
    };

    /**
     * Read by hasTestKeyPackagesWith, which isRootedExtended reaches with no extra names.
     */
    public static final String[] testKeyAppPackages = {
            StringTable.get(74366),
            StringTable.get(74367),
            StringTable.get(74368),
            StringTable.get(74369),
            StringTable.get(74370),
            StringTable.get(74371),
            StringTable.get(74372),
            StringTable.get(74373),
            StringTable.get(74374)
    };

    /**
     * The starting list for getSearchPaths; RootDetector joins each entry with a file name through
     * new File(base, name), so entries act as directories.
     */
    public static final String[] suBinaryPaths = {
            StringTable.get(74375),
            StringTable.get(74376),
            StringTable.get(74377),
            StringTable.get(74378),
            StringTable.get(74379),
            StringTable.get(74380),
            StringTable.get(74381),
            StringTable.get(74382),
            StringTable.get(74383),
            StringTable.get(74384),
            StringTable.get(74385),
            StringTable.get(74386),
            StringTable.get(74387),
            StringTable.get(74388)
    };

    /**
     * Compared case-insensitively with the third token of each output line in
     * checkWritableSystemMounts; only matching lines have their options examined.
     */
    public static final String[] systemMountPoints = {
            StringTable.get(74389),
            StringTable.get(74390),
            StringTable.get(74391),
            StringTable.get(74392),
            StringTable.get(74393),
            StringTable.get(74394),
            StringTable.get(74395)
    };

    /**
     * Returns the fixed directories first, followed by new environment entries in their original
     * order; when the variable is unset, only the fixed list comes back.
     */
    public static String[] getSearchPaths() {
        // Arrays.asList gives a fixed-size list, so it is copied into an ArrayList before anything
        // is added; adding to the fixed-size list would throw UnsupportedOperationException.
        ArrayList<String> paths = new ArrayList<>(Arrays.asList(suBinaryPaths));
        // System.getenv returns null when the variable is not set; that case and one specific
        // StringTable value both skip the merge.
        String pathEnv = System.getenv(StringTable.get(74396));
        if (pathEnv != null && !StringTable.get(74397).equals(pathEnv)) {
            // String.split treats the separator as a regular expression.
            for (String path : pathEnv.split(StringTable.get(74398))) {
                // The suffix is appended only when it is missing, so entries A and A plus the
                // suffix both become A plus the suffix and are kept once.
                String suffix = StringTable.get(74399);
                if (!path.endsWith(suffix)) {
                    path = path.concat(suffix);
                }
                // The check covers both the fixed list and earlier environment entries, so a
                // repeated directory appears only once.
                if (!paths.contains(path)) {
                    paths.add(path);
                }
            }
        }
        // A zero-length array tells toArray to allocate one of the exact size.
        return paths.toArray(new String[0]);
    }
}
