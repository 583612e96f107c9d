// Stand-in for the libyuv splitter (native code that can't be had here): splits one I420 frame
// that carries two cameras, one above the other, into a frame per camera, in plain Java.
// TOP_BOTTOM_EQUAL gives the two halves; ZOOM_CENTER_B gives the top half and the centre of the
// bottom half enlarged to the same size. Callers use both of the library's names for each call.
package com.libyuv.util;

import java.util.ArrayList;
import java.util.List;

public class HWYuvSplitter {

    public enum SplitMode {
        ZOOM_CENTER_B,
        TOP_BOTTOM_EQUAL
    }

    public static class SplitFrame {
        public byte[] data;
        public int width;
        public int height;
    }

    /** The same frame under the library's internal field names: data, width, height. */
    public static class wnhheeeheheo {
        public byte[] wnhheeeheheo;
        public int pnhnhneeeno;
        public int pnhheeooph;
    }

    private final SplitMode mode;
    private final List<SplitFrame> frames = new ArrayList<>();

    public HWYuvSplitter(SplitMode mode) {
        this.mode = mode;
    }

    /** False when the frame is too small or short to split. */
    public boolean split(byte[] data, int width, int height) {
        frames.clear();
        int half = (height / 2) & ~1;
        if (data == null || width < 2 || half < 2 || data.length < width * height * 3 / 2) {
            return false;
        }
        byte[] top = new byte[width * half * 3 / 2];
        YuvUtil.yuvCropI420(data, width, height, top, width, half, 0, 0);
        byte[] bottom = new byte[width * half * 3 / 2];
        YuvUtil.yuvCropI420(data, width, height, bottom, width, half, 0, half);
        if (mode == SplitMode.ZOOM_CENTER_B) {
            int cw = (width / 2) & ~1, ch = (half / 2) & ~1;
            byte[] centre = new byte[cw * ch * 3 / 2];
            YuvUtil.yuvCropI420(bottom, width, half, centre, cw, ch, (width - cw) / 2, (half - ch) / 2);
            YuvUtil.yuvScaleI420(centre, cw, ch, bottom, width, half, 0);
        }
        frames.add(frame(top, width, half));
        frames.add(frame(bottom, width, half));
        return true;
    }

    private static SplitFrame frame(byte[] data, int width, int height) {
        SplitFrame f = new SplitFrame();
        f.data = data;
        f.width = width;
        f.height = height;
        return f;
    }

    public List<SplitFrame> getSplitFrames() {
        return new ArrayList<>(frames);
    }

    public void release() {
        frames.clear();
    }

    public boolean oennwpwwp(byte[] data, int width, int height) {
        return split(data, width, height);
    }

    public List<wnhheeeheheo> eoowehwwewo() {
        List<wnhheeeheheo> out = new ArrayList<>();
        for (SplitFrame f : frames) {
            wnhheeeheheo w = new wnhheeeheheo();
            w.wnhheeeheheo = f.data;
            w.pnhnhneeeno = f.width;
            w.pnhheeooph = f.height;
            out.add(w);
        }
        return out;
    }

    public void henpeeehpee() {
        release();
    }
}
