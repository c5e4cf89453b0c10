/*
 * Sums the sizes of files on disk; SessionStateCallback reaches the stored context through the
 * manager to find the folder it measures.
 */
package app.update;

import android.content.Context;

import java.io.File;

public final class FileSizeCalculator {

  public final Context context;

  public FileSizeCalculator(Context context) {
    this.context = context;
  }

  /**
   * Recursive sum of file lengths. Example: a folder with a 100-byte file and a subfolder holding
   * a 50-byte file gives 150. A plain file returns its own length, and a folder whose listFiles is
   * null counts as 0.
   */
  public static long getDirectorySize(File file) {
    long j = 0;
    if (!file.isDirectory()) {
      return file.length();
    }
    File[] listFiles = file.listFiles();
    if (listFiles != null) {
      for (File file2 : listFiles) {
        j += getDirectorySize(file2);
      }
    }
    return j;
  }
}
