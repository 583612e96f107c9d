/*
 * Writes the bits of content into a width-by-height grid of modules, reading one char as each
 * 8-bit codeword. Modules are stored row by row, one byte each: -1 unset, 0 light, 1 dark.
 * placeAllData runs diagonal sweeps and writes each codeword with placeDataBlock in a fixed
 * eight-module shape. At four particular start positions it first writes one codeword in a corner
 * pattern. placeBit wraps coordinates that fall off the top or left edge. isSet decides which
 * sweep positions are skipped, and content needs a char for every codeword index reached.
 */
package com.brivotec;

import java.util.Arrays;

public class QrMatrix {
    public final int width;
    public final int height;
    /**
     * A module sits at index y * width + x, where x is the column and y is the row; that is why
     * placeBit calls setModule(col, row, ...).
     */
    public final byte[] modules;

    public final CharSequence content;

    public QrMatrix(CharSequence content, int width, int height) {
        this.content = content;
        this.width = width;
        this.height = height;
        this.modules = new byte[width * height];
        Arrays.fill(modules, (byte) -1); // -1 表示未设置
    }

    /**
     * Only -1 counts as unset; placeAllData relies on this to skip block origins that were already
     * written.
     */
    public final boolean isSet(int x, int y) {
        return modules[y * width + x] >= 0;
    }

    public final boolean isDark(int x, int y) {
        return modules[y * width + x] == 1;
    }

    /**
     * 布置码字中的一位；越界的坐标折回到矩阵另一侧
     *
     * @param row       行
     * @param col       列
     * @param byteIndex 码字的索引值（从0开始）
     * @param bitIndex  码字中的位序号（1为最高位，8为最低位）
     */
    public final void placeBit(int row, int col, int byteIndex, int bitIndex) {
        // A row above the top wraps to the bottom and shifts the column by 4 - (height + 4) % 8;
        // for height 10 that is 4 - 6 = -2. The column check runs afterwards, so the shifted
        // column can wrap too: col -1 at width 12 becomes 11 and moves row by +4.
        if (row < 0) {
            row += height;
            col += 4 - (height + 4) % 8;
        }
        if (col < 0) {
            col += width;
            row += 4 - (width + 4) % 8;
        }
        // 1 << 8 - bitIndex parses as 1 << (8 - bitIndex), so bit 1 tests 0x80 and bit 8 tests
        // 0x01; only the low 8 bits of the char are used.
        setModule(col, row, (content.charAt(byteIndex) & 1 << 8 - bitIndex) != 0);
    }

    // 设置单个模块
    public final void setModule(int x, int y, boolean dark) {
        modules[y * width + x] = (byte) (dark ? 1 : 0);
    }

    /**
     * 按常规形状布置一个码字的8位
     *
     * @param row       行
     * @param col       列
     * @param byteIndex 码字的索引值（从0开始）
     */
    public final void placeDataBlock(int row, int col, int byteIndex) {
        // The shape takes two modules of row-2 and three each of row-1 and row, with the lowest
        // bit at (row, col); any part that falls off an edge wraps through placeBit.
        placeBit(row - 2, col - 2, byteIndex, 1);
        placeBit(row - 2, col - 1, byteIndex, 2);
        placeBit(row - 1, col - 2, byteIndex, 3);
        placeBit(row - 1, col - 1, byteIndex, 4);
        placeBit(row - 1, col, byteIndex, 5);
        placeBit(row, col - 2, byteIndex, 6);
        placeBit(row, col - 1, byteIndex, 7);
        placeBit(row, col, byteIndex, 8);
    }

    /**
     * 角落特殊情形（列数不是4的倍数）：布置一个码字的8位
     *
     * @param byteIndex 码字的索引值（从0开始）
     */
    public final void placeFormatTop(int byteIndex) {
        // Bits 1–3 fill the bottom of column 0, and bits 4–8 fill the top-right corner.
        placeBit(height - 3, 0, byteIndex, 1);
        placeBit(height - 2, 0, byteIndex, 2);
        placeBit(height - 1, 0, byteIndex, 3);
        placeBit(0, width - 4, byteIndex, 4);
        placeBit(0, width - 3, byteIndex, 5);
        placeBit(0, width - 2, byteIndex, 6);
        placeBit(0, width - 1, byteIndex, 7);
        placeBit(1, width - 1, byteIndex, 8);
    }

    // 角落特殊情形（列数是8的倍数）：布置一个码字的8位
    public final void placeFormatCorner(int byteIndex) {
        // Bits 1 and 2 take the two bottom corners; bits 3–8 fill a 2×3 block at the top right.
        placeBit(height - 1, 0, byteIndex, 1);
        placeBit(height - 1, width - 1, byteIndex, 2);
        placeBit(0, width - 3, byteIndex, 3);
        placeBit(0, width - 2, byteIndex, 4);
        placeBit(0, width - 1, byteIndex, 5);
        placeBit(1, width - 3, byteIndex, 6);
        placeBit(1, width - 2, byteIndex, 7);
        placeBit(1, width - 1, byteIndex, 8);
    }

    // 角落特殊情形（列数除以8余4）：布置一个码字的8位
    public final void placeFormatSide(int byteIndex) {
        // Bits 1–3 fill the bottom of column 0; bits 4–8 run along the top-right edge and then
        // down the last column.
        placeBit(height - 3, 0, byteIndex, 1);
        placeBit(height - 2, 0, byteIndex, 2);
        placeBit(height - 1, 0, byteIndex, 3);
        placeBit(0, width - 2, byteIndex, 4);
        placeBit(0, width - 1, byteIndex, 5);
        placeBit(1, width - 1, byteIndex, 6);
        placeBit(2, width - 1, byteIndex, 7);
        placeBit(3, width - 1, byteIndex, 8);
    }

    /**
     * 沿斜向之字形路线逐个码字布置全部数据，最后补齐右下角未设置的模块。
     */
    public final void placeAllData() {
        // Sweeps start at row 4, column 0; byteIndex counts codewords and goes up by one for each
        // block or corner pattern placed.
        int col = 0;
        int byteIndex = 0;
        int row = 4;
        while (true) {
            if (row == height && col == 0) {
                placeVersionBlock(byteIndex);
                byteIndex++;
            }
            // A width with width % 8 == 4 also has width % 4 == 0, so at most one of the top and
            // side patterns fires.
            if (row == height - 2 && col == 0 && width % 4 != 0) {
                placeFormatTop(byteIndex);
                byteIndex++;
            }
            if (row == height - 2 && col == 0 && width % 8 == 4) {
                placeFormatSide(byteIndex);
                byteIndex++;
            }
            if (row == height + 4 && col == 2 && width % 8 == 0) {
                placeFormatCorner(byteIndex);
                byteIndex++;
            }

            // 向右上方扫描
            while (true) {
                // Up-right sweep in steps of (-2, +2), placing a block only at unset origins
                // inside the grid, until the next step would leave it: (4,0), (2,2), (0,4), then
                // stop.
                if (row < height && col >= 0 && !isSet(col, row)) {
                    placeDataBlock(row, col, byteIndex);
                    byteIndex++;
                }
                int nextRow = row - 2;
                int nextCol = col + 2;
                if (nextRow < 0 || nextCol >= width) {
                    break;
                }
                row = nextRow;
                col = nextCol;
            }
            // Moves from the last up-right origin to the first down-left one, e.g. from (0,4) to
            // (-1,9); an origin outside the grid is skipped, not placed.
            row--;
            col += 5;

            // 向左下方扫描
            while (true) {
                // Down-left sweep mirrors the up-right one with steps of (+2, -2).
                if (row >= 0 && col < width && !isSet(col, row)) {
                    placeDataBlock(row, col, byteIndex);
                    byteIndex++;
                }
                int nextRow = row + 2;
                int nextCol = col - 2;
                if (nextRow >= height || nextCol < 0) {
                    break;
                }
                row = nextRow;
                col = nextCol;
            }
            // Sets up the next up-right sweep; placement ends once both row and column have run
            // past the grid.
            row += 5;
            col--;

            if (row >= height && col >= width) {
                // 右下角剩余模块
                if (!isSet(width - 1, height - 1)) {
                    setModule(width - 1, height - 1, true);
                    setModule(width - 2, height - 2, true);
                }
                return;
            }
        }
    }

    /**
     * 角落特殊情形（起始行等于行数）：布置一个码字的8位
     *
     * @param byteIndex 码字的索引值（从0开始）
     */
    public final void placeVersionBlock(int byteIndex) {
        // Bits 1–3 fill the first three columns of the bottom row; bits 4–8 run along the
        // top-right edge and then down the last column.
        placeBit(height - 1, 0, byteIndex, 1);
        placeBit(height - 1, 1, byteIndex, 2);
        placeBit(height - 1, 2, byteIndex, 3);
        placeBit(0, width - 2, byteIndex, 4);
        placeBit(0, width - 1, byteIndex, 5);
        placeBit(1, width - 1, byteIndex, 6);
        placeBit(2, width - 1, byteIndex, 7);
        placeBit(3, width - 1, byteIndex, 8);
    }
}
