package ik.emerge.velsario.binlist;

import app.strings2.StringTable;

public interface BinStorage {
  String findBin(long startBin);
  boolean containsBin(String bin);
  void removeBin(String bin);
  String getLastBin();

  final class BinStorageDefaults {
    // Default-argument bridge: bit 0 of mask means startBin was omitted and falls back to 0
    public static String findBinDefault(BinStorage instance, long startBin, int mask, Object ignoredConstructorMarker) {
      // Only a null marker is accepted; anything else throws.
      if (ignoredConstructorMarker != null) {
        throw new UnsupportedOperationException(StringTable.get(44020));
      }

      // Example: mask 1 with startBin 42 still searches from 0; mask 0 keeps 42.
      if ((mask & 1) != 0) {
        startBin = 0;
      }

      return instance.findBin(startBin);
    }
  }
}
