/*
 * Packs image-processing settings into a fixed 100-byte direct buffer in the device's native byte
 * order, so the buffer matches the in-memory layout of 32-bit ints and floats. Each chained setter
 * writes one 4-byte field at a fixed offset: field n sits at offset 4n, from 0 up to 96. getBuffer
 * hands out the packed bytes, and logConfig prints them back by offset.
 */
package com.brivotec;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Helper class to build and pack ISP configuration
 */
public class IspConfigBuilder {
    // Total size: 25 fields of 4 bytes = 100 bytes
    private static final int size = 100;
    /**
     * Setters use absolute puts, which never move the position, so fields can be set in any order
     * and any number of times. The last write wins.
     */
    public final ByteBuffer buffer;
    
    public IspConfigBuilder() {
        // A newly allocated direct buffer is zero-filled, so any field never set reads as 0 or
        // 0.0f.
        buffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
    }
    
    // 2D Denoise
    public IspConfigBuilder setDenoise2dEnable(int v) {
        // Int fields hold enable flags and float fields hold tuning values. Writing the wrong type
        // at an offset changes the bytes a consumer decodes.
        buffer.putInt(0, v); return this;
    }
    
    public IspConfigBuilder setSigmaColor(float v) {
        // Offsets go up by 4 with no gaps. Inserting a field means shifting every later offset and
        // the matching read in logConfig.
        buffer.putFloat(4, v); return this;
    }
    
    public IspConfigBuilder setSigmaSpace(float v) {
        buffer.putFloat(8, v); return this;
    }
    
    // 3D Denoise
    public IspConfigBuilder setDenoise3dEnable(int v) {
        buffer.putInt(12, v); return this;
    }
    
    public IspConfigBuilder setMotionThreshold(float v) {
        buffer.putFloat(16, v); return this;
    }
    
    public IspConfigBuilder setBlendStatic(float v) {
        buffer.putFloat(20, v); return this;
    }
    
    public IspConfigBuilder setBlendMotion(float v) {
        buffer.putFloat(24, v); return this;
    }
    
    public IspConfigBuilder setSigmaSimilarity(float v) {
        buffer.putFloat(28, v); return this;
    }
    
    // Sharpen
    public IspConfigBuilder setSharpenEnable(int v) {
        // The sharpen group starts at 32, just after sigmaSimilarity at 28.
        buffer.putInt(32, v); return this;
    }
    
    public IspConfigBuilder setSharpenStrength(float v) {
        buffer.putFloat(36, v); return this;
    }
    
    public IspConfigBuilder setThresholdLow(float v) {
        buffer.putFloat(40, v); return this;
    }
    
    public IspConfigBuilder setThresholdHigh(float v) {
        buffer.putFloat(44, v); return this;
    }
    
    public IspConfigBuilder setTextureEnhance(float v) {
        buffer.putFloat(48, v); return this;
    }
    
    // Brightness/Contrast
    public IspConfigBuilder setBrightnessEnable(int v) {
        buffer.putInt(52, v); return this;
    }
    
    public IspConfigBuilder setGamma(float v) {
        buffer.putFloat(56, v); return this;
    }
    
    public IspConfigBuilder setContrast(float v) {
        buffer.putFloat(60, v); return this;
    }
    
    // Color
    public IspConfigBuilder setColorEnable(int v) {
        // The color group takes offsets 64 through 80.
        buffer.putInt(64, v); return this;
    }
    
    public IspConfigBuilder setColorSaturation(float v) {
        buffer.putFloat(68, v); return this;
    }
    
    public IspConfigBuilder setColorSkinYellowFix(float v) {
        buffer.putFloat(72, v); return this;
    }
    
    public IspConfigBuilder setColorGreenBoost(float v) {
        buffer.putFloat(76, v); return this;
    }
    
    /**
     * Offset 80 is written here, but logConfig has no line that reads it.
     */
    public IspConfigBuilder setColorReserved(float v) {
        buffer.putFloat(80, v); return this;
    }
    
    // DPC
    public IspConfigBuilder setDpcEnable(int v) {
        // The DPC group takes the last 16 bytes, from 84 through 96.
        buffer.putInt(84, v); return this;
    }
    
    public IspConfigBuilder setDpcThreshold(float v) {
        buffer.putFloat(88, v); return this;
    }
    
    public IspConfigBuilder setDpcStrength(float v) {
        buffer.putFloat(92, v); return this;
    }
    
    public IspConfigBuilder setDpcChromaEnable(int v) {
        // Offset 96 is the last field. Its 4 bytes end exactly at size 100, and writing any offset
        // above 96 would overflow.
        buffer.putInt(96, v); return this;
    }
    
    /**
     * Resets the position to 0 so that a consumer doing relative reads or bulk copies starts at
     * the first field. The same buffer object is returned, not a copy.
     */
    public ByteBuffer getBuffer() {
        ((Buffer) buffer).position(0);
        return buffer;
    }
    
    /**
     * Reads each field by absolute offset and logs it at debug level under the "IspConfig" tag.
     */
    public void logConfig() {
        // The caller's position is saved here and restored at the end, so logging does not disturb
        // a consumer that has already advanced the buffer.
        int pos = buffer.position();
        ((Buffer) buffer).position(0);
        
        android.util.Log.d("IspConfig", "========== ISP Config ==========");
        android.util.Log.d("IspConfig", "--- 2D Denoise ---");
        android.util.Log.d("IspConfig", "denoise2dEnable: " + buffer.getInt(0));
        android.util.Log.d("IspConfig", "sigmaColor: " + buffer.getFloat(4));
        android.util.Log.d("IspConfig", "sigmaSpace: " + buffer.getFloat(8));
        
        android.util.Log.d("IspConfig", "--- 3D Denoise ---");
        android.util.Log.d("IspConfig", "denoise3dEnable: " + buffer.getInt(12));
        android.util.Log.d("IspConfig", "motionThreshold: " + buffer.getFloat(16));
        android.util.Log.d("IspConfig", "blendStatic: " + buffer.getFloat(20));
        android.util.Log.d("IspConfig", "blendMotion: " + buffer.getFloat(24));
        android.util.Log.d("IspConfig", "sigmaSimilarity: " + buffer.getFloat(28));
        
        android.util.Log.d("IspConfig", "--- Sharpen ---");
        android.util.Log.d("IspConfig", "sharpenEnable: " + buffer.getInt(32));
        android.util.Log.d("IspConfig", "sharpenStrength: " + buffer.getFloat(36));
        android.util.Log.d("IspConfig", "thresholdLow: " + buffer.getFloat(40));
        android.util.Log.d("IspConfig", "thresholdHigh: " + buffer.getFloat(44));
        android.util.Log.d("IspConfig", "textureEnhance: " + buffer.getFloat(48));
        
        android.util.Log.d("IspConfig", "--- Brightness/Contrast ---");
        android.util.Log.d("IspConfig", "brightnessEnable: " + buffer.getInt(52));
        android.util.Log.d("IspConfig", "gamma: " + buffer.getFloat(56));
        android.util.Log.d("IspConfig", "contrast: " + buffer.getFloat(60));
        
        android.util.Log.d("IspConfig", "--- Color ---");
        android.util.Log.d("IspConfig", "colorEnable: " + buffer.getInt(64));
        android.util.Log.d("IspConfig", "colorSaturation: " + buffer.getFloat(68));
        android.util.Log.d("IspConfig", "colorSkinYellowFix: " + buffer.getFloat(72));
        android.util.Log.d("IspConfig", "colorGreenBoost: " + buffer.getFloat(76));
        
        android.util.Log.d("IspConfig", "--- DPC ---");
        // Ints are read back at the offsets the int setters use. Reading one as a float would
        // print a different number from the same bytes.
        android.util.Log.d("IspConfig", "dpcEnable: " + buffer.getInt(84));
        android.util.Log.d("IspConfig", "dpcThreshold: " + buffer.getFloat(88));
        android.util.Log.d("IspConfig", "dpcStrength: " + buffer.getFloat(92));
        android.util.Log.d("IspConfig", "dpcChromaEnable: " + buffer.getInt(96));
        
        // Restoring pos last leaves the buffer's position exactly as the caller had it.
        android.util.Log.d("IspConfig", "=================================");
        ((Buffer) buffer).position(pos);
    }
}
