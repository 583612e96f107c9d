package com.brivotec;

/**
 * A QR code version as far as block layout goes: its number and its groups of error-correction
 * blocks.
 */
public final class QrVersion {
    public final int versionNumber;
    public final EcBlocks ecBlocks;

    public QrVersion(int versionNumber, EcBlocks ecBlocks) {
        this.versionNumber = versionNumber;
        this.ecBlocks = ecBlocks;
    }

    public int getVersionNumber() {
        return versionNumber;
    }

    public EcBlocks getEcBlocks() {
        return ecBlocks;
    }

    /**
     * The groups of blocks and the error-correction codewords each block carries.
     */
    public static final class EcBlocks {
        public final int ecCodewordsPerBlock;
        public final EcBlock[] blocks;

        public EcBlocks(int ecCodewordsPerBlock, EcBlock... blocks) {
            this.ecCodewordsPerBlock = ecCodewordsPerBlock;
            this.blocks = blocks;
        }

        public int getEcCodewordsPerBlock() {
            return ecCodewordsPerBlock;
        }

        public EcBlock[] getBlocks() {
            return blocks;
        }
    }

    /**
     * count blocks of dataCodewords data codewords each.
     */
    public static final class EcBlock {
        public final int count;
        public final int dataCodewords;

        public EcBlock(int count, int dataCodewords) {
            this.count = count;
            this.dataCodewords = dataCodewords;
        }

        public int getCount() {
            return count;
        }

        public int getDataCodewords() {
            return dataCodewords;
        }
    }
}
