/*
 * Runs a Feistel-style transform on a block held as two 32-bit halves. It uses a caller-supplied
 * key schedule and four 256-entry lookup tables, and writes the two result halves into out.
 * Decryption reuses the same round loop by reversing the key schedule in place before the rounds
 * and reversing it back afterwards, so the caller's array is restored when process returns.
 */
package com.selvarel.cipher;

public final class BlockCipher {

    /**
     * Encrypt/Decrypt block.
     * @param src First 32-bit half of the block
     * @param dst Second 32-bit half of the block
     * @param useEncryption True if operation is encryption, false - decryption
     * @param rounds Number of rounds
     * @param ks Key schedule
     * @param ft S-Boxes
     * @param out Output
     */
    public static void process(int src, int dst, boolean useEncryption, int rounds, int []ks, int[][] ft, int[] out) {  
        // This mutates the caller's ks array. It is reversed back below, so nothing else should
        // read ks until process returns.
        if (!useEncryption) {
            reverse(ks);
        }

        for (int i = 0; i < rounds; i++) {
            int tmp = src ^ ks[i];

            // The top byte needs no mask because >>> shifts in zeros, which keeps the index within
            // 0 to 255; the other three bytes are masked.
            int a = ft[0][tmp >>> 24];
            int b = ft[1][(tmp >>> 16) & 0xff];
            int c = ft[2][(tmp >>>  8) & 0xff];
            int d = ft[3][(tmp >>>  0) & 0xff];

            // In Java, + binds tighter than ^, so this is dst ^ ((((a + b) ^ c)) + d).
            src = dst ^ ((a + b) ^ c) + d;
            dst = tmp;
        }

        // Output whitening always uses the last two entries of the schedule as it stands at this
        // point, which is the reversed order when decrypting.
        src ^= ks[ks.length - 2];
        dst ^= ks[ks.length - 1];

        if (!useEncryption) {
            reverse(ks);
        }

        // The halves are written out swapped, which undoes the swap left by the final round.
        out[0] = dst;
        out[1] = src;
    }

    /**
     * Reverse key schedule for decryption.
     * @param ks Key schedule
     */
    public static void reverse(int[] ks) {
        for (int i = 0; i < ks.length / 2; i++) {
            int tmp = ks[i];
            ks[i] = ks[ks.length - i - 1];
            ks[ks.length - i - 1] = tmp;
        }
    }
}
