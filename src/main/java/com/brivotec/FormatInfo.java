package com.brivotec;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

/*
Holds the error correction level and mask pattern.
 */
public final class FormatInfo {

    /**
     * XOR mask for the 15 format bits; decodeFormatInfo retries with it removed. It equals the
     * table entry for format value 0x00.
     */
    public static final int FORMAT_INFO_MASK_QR = 0x5412;


/*
Contains QR Code format info bits and the format info each one stands for.
 */
  public static final int[][] formatInfoTable = {
    //  Use of an int to represent the bit array
    {0x5412,  0x00}, {0x5125,  0x01}, {0x5E7C,  0x02}, {0x5B4B,  0x03},
    {0x45F9,  0x04}, {0x40CE,  0x05}, {0x4F97,  0x06}, {0x4AA0,  0x07},
    {0x77C4,  0x08}, {0x72F3,  0x09}, {0x7DAA,  0x0A}, {0x789D,  0x0B},
    {0x662F,  0x0C}, {0x6318,  0x0D}, {0x6C41,  0x0E}, {0x6976,  0x0F},
    {0x1689,  0x10}, {0x13BE,  0x11}, {0x1CE7,  0x12}, {0x19D0,  0x13},
    {0x0762,  0x14}, {0x0255,  0x15}, {0x0D0C,  0x16}, {0x083B,  0x17},
    {0x355F,  0x18}, {0x3068,  0x19}, {0x3F31,  0x1A}, {0x3A06,  0x1B},
    {0x24B4,  0x1C}, {0x2183,  0x1D}, {0x2EDA,  0x1E}, {0x2BED,  0x1F},
  };

  /*
  Defines a lookup table that provides an efficient way to determine the number of "1" bits in an integer
   */

  public static final int[] bitCountTable = {
    0,1,1,2,1,2,2,3,
    1,2,2,3,2,3,3,4
  };

  public final ErrorCorrectionLevel errorCorrectionLevel;
  public final byte maskPattern;

  /**
   * Takes the 5-bit format value: bits 3-4 select the error correction level and bits 0-2 the
   * mask. For example, 0x1A gives level bits 3 and mask 2.
   */
  public FormatInfo(int formatInfo) {
    // Bits 3,4
    this.errorCorrectionLevel = ErrorCorrectionLevel.forBits((formatInfo >> 3) & 0x03);
    // Bottom 3 bits
    this.maskPattern = (byte) (formatInfo & 0x07);
  }

  /*
  Determines the number of bits that are different between two integers.
   */
  public static int numBitsDiffering(int a, int b) {
    // Counts the set bits one nibble at a time across all 32 bits. Unsigned shifts keep negative
    // inputs counting correctly. For example, 0x5412 ^ 0x5125 = 0x0537, which gives 0+2+2+3 = 7.
    a ^= b; // a now has a 1 bit exactly where its bit differs with b's
    // Count bits set quickly with a series of lookups:
    return
        bitCountTable[a       & 0x0F] +
        bitCountTable[(a >>> 4)  & 0x0F] +
        bitCountTable[(a >>> 8)  & 0x0F] +
        bitCountTable[(a >>> 12) & 0x0F] +
        bitCountTable[(a >>> 16) & 0x0F] +
        bitCountTable[(a >>> 20) & 0x0F] +
        bitCountTable[(a >>> 24) & 0x0F] +
        bitCountTable[(a >>> 28) & 0x0F];
  }

  /*
  Decodes the format information from two candidate format information integers.
   */
  public static FormatInfo decodeFormatInfo(int maskedFormatInfo1, int maskedFormatInfo2) {
    // The first pass compares the reads as given. Only if that finds nothing within 3 bits are
    // they unmasked and tried again.
    FormatInfo formatInfo = doDecodeFormatInfo(maskedFormatInfo1, maskedFormatInfo2);
    if (formatInfo != null) {
      return formatInfo;
    }
    // No match found; try again after XOR with the mask pattern
    return doDecodeFormatInfo(maskedFormatInfo1 ^ FORMAT_INFO_MASK_QR,
                              maskedFormatInfo2 ^ FORMAT_INFO_MASK_QR);
  }

  public static FormatInfo doDecodeFormatInfo(int maskedFormatInfo1, int maskedFormatInfo2) {
    // Find the int in formatInfoTable whose Hamming distance is closest
    // to that of pattern1 and pattern2...
    int bestDifference = Integer.MAX_VALUE;
    int bestFormatInfo = 0;

    //Iterates through all possible format information values to find the best match
    for (int[] targets : formatInfoTable) {
      int targetInfoBits = targets[0];
      // An exact match with either read returns at once, skipping the distance search.
      if (targetInfoBits == maskedFormatInfo1 || targetInfoBits == maskedFormatInfo2) {
        // Found an exact match
        return new FormatInfo(targets[1]);
      }
      int bitsDifference = numBitsDiffering(maskedFormatInfo1, targetInfoBits);
      // The comparison is strict, so on a tie the earlier table entry wins.
      if (bitsDifference < bestDifference) {
        bestFormatInfo = targets[1];
        bestDifference = bitsDifference;
      }
      // The second distance is skipped when both reads are identical.
      if (maskedFormatInfo1 != maskedFormatInfo2) {
        // also try the other option
        bitsDifference = numBitsDiffering(maskedFormatInfo2, targetInfoBits);
        if (bitsDifference < bestDifference) {
          bestFormatInfo = targets[1];
          bestDifference = bitsDifference;
        }
      }
    }
    // <= 3 bits differing means we found a match
    if (bestDifference <= 3) {
      // The result is null when every entry differs from both reads by more than 3 bits.
      return new FormatInfo(bestFormatInfo);
    }
    return null;
  }

  public ErrorCorrectionLevel getErrorCorrectionLevel() {
    return errorCorrectionLevel;
  }

  public byte getMaskPattern() {
    return maskPattern;
  }

  @Override
  public int hashCode() {
    // The mask is always 0-7 (masked in the constructor), so shifting the ordinal by 3 keeps every
    // level and mask pair distinct.
    return (errorCorrectionLevel.ordinal() << 3) | maskPattern;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof FormatInfo)) {
      return false;
    }
    FormatInfo other = (FormatInfo) o;
    return this.errorCorrectionLevel == other.errorCorrectionLevel &&
        this.maskPattern == other.maskPattern;
  }

}
