/*
 * Builds and encrypts PIN block fields using favre Bytes arithmetic and a JCE Cipher.
 * computeEncryptedPinBlockHalf builds a 16-byte clear PIN field and encrypts it; the field is a
 * length byte, 7 PIN bytes and 8 bytes from the shared static secureRandom. computePinBlock builds
 * a 16-byte clear PAN field, XORs it with enclSessionKey and encrypts the result under
 * clearSessionKey.
 */
package com.velsario.iksdk.pinentry;

import static at.favre.lib.bytes.BytesTransformer.ResizeTransformer.Mode.RESIZE_KEEP_FROM_MAX_LENGTH;
import static at.favre.lib.bytes.BytesTransformer.ResizeTransformer.Mode.RESIZE_KEEP_FROM_ZERO_INDEX;

import at.favre.lib.bytes.Bytes;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Random;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import app.strings2.StringTable;

/**
 * Calculates the ISO 9564-1 v4 PinBlock field from a PIN and PAN.
 */
public class PinBlockV4 {

  private static Random secureRandom;

  static {
    try {
      secureRandom = SecureRandom.getInstanceStrong();
    } catch (NoSuchAlgorithmException e) {
      e.printStackTrace();
    }
  }

  /**
   * The leading hex text is max(pinLength - 12, 0) followed by a table string, so pinLength 16
   * gives a leading digit 4 and any length up to 12 gives 0. The PAN is then shifted one nibble
   * right so it starts after that digit, and ORed in.
   */
  private static Bytes computeClearPanBlock(Bytes pan, int pinLength) {
    //Primary Account Number Block Calculation
    Bytes fillFactors = Bytes.parseHex(Math.max(pinLength - 12, 0) + StringTable.decode(13746));
    Bytes panBlock = fillFactors.resize(16, RESIZE_KEEP_FROM_ZERO_INDEX);
    final Bytes arrPAN = Bytes.from((pan));
    if (pinLength < 12) {
      // Below 12, only the last 6 PAN bytes are kept. An odd length shifts them one more nibble,
      // so pinLength 11 moves them 8 bits in total once the shift below is added.
      Bytes arrPAN1 = arrPAN.resize(6, RESIZE_KEEP_FROM_MAX_LENGTH);
      if (pinLength % 2 != 0) {
        arrPAN1 = arrPAN1.rightShift(4);
      }
      panBlock =
          arrPAN1.resize(16, RESIZE_KEEP_FROM_ZERO_INDEX)
              .rightShift(4)
              .or(panBlock);
    } else {
      panBlock = arrPAN.resize(16, RESIZE_KEEP_FROM_ZERO_INDEX).rightShift(4).or(panBlock);
    }
    return panBlock;
  }

  /**
   * Builds 1 + 7 + 8 = 16 bytes. The first byte ORs pinLength into a byte parsed from the string
   * table; the caller rejects lengths above 12, so the length is at most 0x0C and stays in the low
   * four bits.
   */
  private static Bytes computeClearPinBlock(Bytes pin, int pinLength) {
    // Format code and PIN length | PIN data (7 bytes) | random (8 bytes)
    // Ensure PIN is fixed length by padding after the PIN digits
    final Bytes pinFormat = Bytes.empty().append(Bytes.parseHex(StringTable.decode(13747))
        .or(Bytes.from((byte) pinLength)));

    final Bytes pinData = pin
        .resize(7, RESIZE_KEEP_FROM_ZERO_INDEX);
    StringBuilder builder = new StringBuilder();
    // 7 bytes hold 14 hex digits. With pinLength 4 the loop appends the fill text 10 times, and
    // the parsed fill is ORed over the PIN bytes.
    int fillFactors = 14 - pinLength;
    for (int i = 0; i < fillFactors; i++) {
      builder.append(StringTable.decode(13748));
    }
    final Bytes fillFactorsRight = Bytes.parseHex(builder)
        .resize(7);

    return pinFormat
        .append(pinData.or(fillFactorsRight))
        .append(Bytes.random(8, secureRandom));
  }

  /**
   * Encrypts the clear PIN block built from the given PIN with the given session key.
   */
  public static Bytes computeEncryptedPinBlockHalf(Bytes sessionKey, Bytes pin, int pinLength)
      throws IllegalBlockSizeException, InvalidKeyException {
    // Lengths above 12 return an empty Bytes rather than throwing.
    if(pinLength > 12)
      return Bytes.empty();
    final Bytes clearPinBlock = computeClearPinBlock(pin, pinLength);
    try {
      Cipher cipher = Cipher.getInstance(StringTable.decode(13749));
      cipher.init(1, new SecretKeySpec(sessionKey.array(), StringTable.decode(13750)));
      return Bytes.from(cipher.doFinal(clearPinBlock.array()));
    } catch (NoSuchAlgorithmException | NoSuchPaddingException | BadPaddingException e) {
      return Bytes.allocate(16);
    }
  }

  /**
   * Computes a new encrypted PinBlock for the given session key, PIN block data and PAN.
   */
  public static Bytes computePinBlock(Bytes clearSessionKey, Bytes enclSessionKey, Bytes pan, int pinLength)
      throws InvalidKeyException, IllegalBlockSizeException {
    // This limit is 19 rather than 12, and it keeps max(pinLength - 12, 0) a single digit of at
    // most 7 in the PAN field.
    if (pinLength > 19) {
      return Bytes.empty();
    }
    final Bytes clearPanBlock = computeClearPanBlock(pan, pinLength);
    try {
      Cipher cipher = Cipher.getInstance(StringTable.decode(13751));
      cipher.init(1, new SecretKeySpec(clearSessionKey.array(), StringTable.decode(13752)));
      return Bytes.from(cipher.doFinal(enclSessionKey.xor(clearPanBlock).array()));
    } catch (NoSuchAlgorithmException | NoSuchPaddingException | BadPaddingException e) {
      return Bytes.allocate(16);
    }
  }

}
