package com.brivotec;

/**
 * A block of data codewords followed by its error-correction codewords.
 */
public final class CodewordBlock {

  public final int numDataCodewords;
  public final byte[] codewords;

  public CodewordBlock(int numDataCodewords, byte[] codewords) {
    this.numDataCodewords = numDataCodewords;
    this.codewords = codewords;
  }

  /**
   * Splits interleaved raw codewords back into their blocks.
   *
   * @param rawCodewords interleaved codewords
   * @param version version describing the block layout
   * @return the separated blocks
   */
  public static CodewordBlock[] getDataBlocks(byte[] rawCodewords, QrVersion version) {
    // Requires a non-empty block layout. With zero blocks, result[0] below throws
    // ArrayIndexOutOfBoundsException.
    QrVersion.EcBlocks ecBlocks = version.getEcBlocks();

    // First count the total number of blocks
    QrVersion.EcBlock[] ecBlockArray = ecBlocks.getBlocks();
    int totalBlocks = 0;
    for (QrVersion.EcBlock ecBlock : ecBlockArray) {
      totalBlocks += ecBlock.getCount();
    }

    // Create blocks with the size and number of data codewords of each group
    CodewordBlock[] result = new CodewordBlock[totalBlocks];
    int numResultBlocks = 0;
    for (QrVersion.EcBlock ecBlock : ecBlockArray) {
      for (int i = 0; i < ecBlock.getCount(); i++) {
        int numDataCodewords = ecBlock.getDataCodewords();
        int numBlockCodewords = ecBlocks.getEcCodewordsPerBlock() + numDataCodewords;
        result[numResultBlocks++] = new CodewordBlock(numDataCodewords, new byte[numBlockCodewords]);
      }
    }

    // Taken from block 0, so the first group's blocks must be the shortest.
    int shorterBlocksNumDataCodewords = result[0].codewords.length - ecBlocks.getEcCodewordsPerBlock();
    int lastDataIndex = shorterBlocksNumDataCodewords - 1;
    // Fill every data position except the last one in all blocks
    int rawCodewordsOffset = 0;
    // Raw bytes are interleaved position by position. With 2 blocks, r0 goes to b0[0], r1 to
    // b1[0], r2 to b0[1] and r3 to b1[1].
    for (int i = 0; i < lastDataIndex; i++) {
      for (int j = 0; j < numResultBlocks; j++) {
        result[j].codewords[i] = rawCodewords[rawCodewordsOffset++];
      }
    }

    // For version 24, only the first 8 blocks take a byte at lastDataIndex. The later blocks'
    // error-correction bytes go one position earlier.
    boolean special = version.getVersionNumber() == 24;
    int numRsBlocksInSpecialVersion = 8;
    int max = special ? numRsBlocksInSpecialVersion : numResultBlocks;

    // Fill the last data position; in the special version only the first blocks have it
    for (int j = 0; j < max; j++) {
      result[j].codewords[lastDataIndex] =
          rawCodewords[rawCodewordsOffset++];
    }

    // Now add in error correction codewords
    int blockLength = result[0].codewords.length;
    for (int i = shorterBlocksNumDataCodewords; i < blockLength; i++) {
      for (int j = 0; j < numResultBlocks; j++) {
        int jOffset = special ? (j + numRsBlocksInSpecialVersion) % numResultBlocks : j;
        int iOffset = special && jOffset > 7 ? i - 1 : i;
        result[jOffset].codewords[iOffset] =
            rawCodewords[rawCodewordsOffset++];
      }
    }

    // Leftover raw bytes mean the layout does not match. Too few bytes already throw
    // ArrayIndexOutOfBoundsException above.
    if (rawCodewordsOffset != rawCodewords.length) {
      throw new IllegalArgumentException();
    }

    return result;
  }

  public int getNumDataCodewords() {
    return numDataCodewords;
  }

  public byte[] getCodewords() {
    return codewords;
  }
}
