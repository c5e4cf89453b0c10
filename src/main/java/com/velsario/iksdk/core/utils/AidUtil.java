/*
 * Maps an AID to a CardType by hex-encoding it and returning the first constant, in enum
 * declaration order, that has a matching prefix; prefixes must use the same letter case as
 * HexCodec's output, and no match gives CardType.Unsupported.
 */
package com.velsario.iksdk.core.utils;

import util.HexCodec;

import com.velsario.iksdk.core.enums.CardType;

 public class AidUtil {
     public static CardType classifyAid(byte[] aid){
         String aidHexStr = HexCodec.encodeHex(aid);
         for (CardType cardType : CardType.values()) {
             for (String aidPrefix: cardType.getAidPrefixes()) {
                 if (aidHexStr.startsWith(aidPrefix)) {
                     return cardType;
                 }
             }
         }
         return CardType.Unsupported;
     }
}
