/*
 * Writes a five-slot table record through a TableBuilder: three byte values, a short and an int,
 * each in a fixed slot with default 0. encodeParams opens the object, adds the fields from the int
 * down to the bytes, closes it and returns what endObject gives.
 */
package com.brivotec;

public final class ParamWriter extends BufferTable {
    /**
     * Parameter order differs from slot order: firstByte goes to slot 0, secondByte to 1,
     * shortValue to 2, fourthByte to 3 and intValue to 4.
     */
    public static int encodeParams(TableBuilder builder, byte firstByte, byte secondByte, short shortValue, byte fourthByte, int intValue) {
        builder.startObject(5);
        writeInt(builder, intValue);
        writeShort(builder, shortValue);
        writeFourthByte(builder, fourthByte);
        writeSecondByte(builder, secondByte);
        writeFirstByte(builder, firstByte);
        return getResult(builder);
    }

    public static void writeFirstByte(TableBuilder builder, byte value) {
        builder.addByteSlot(0, value, 0);
    }

    public static int getResult(TableBuilder builder) {
        return builder.endObject();
    }

    public static void writeFourthByte(TableBuilder builder, byte value) {
        builder.addByteSlot(3, value, 0);
    }

    public static void writeSecondByte(TableBuilder builder, byte value) {
        builder.addByteSlot(1, value, 0);
    }

    public static void writeShort(TableBuilder builder, short value) {
        builder.addShortSlot(2, value, 0);
    }

    public static void writeInt(TableBuilder builder, int value) {
        builder.addSOffsetSlot(4, value, 0);
    }
}
