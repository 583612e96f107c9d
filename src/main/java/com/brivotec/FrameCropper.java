/*
 * Moves a crop window across I420 frames toward a detected region and zooms it to fill the frame.
 * offerCandidate picks a target rectangle. advance turns that target into a new window sized from
 * the target's height ratio. process then steps the cur rectangle toward the window a little on
 * each call and crops and scales the buffer in place. needsUpdate stays true while cur is moving
 * and blocks both new targets and new windows. checkStability and setEnabled send the window back
 * to the whole frame, and once it arrives cropping switches off.
 */
package com.brivotec;

import com.libyuv.util.YuvUtil;

public class FrameCropper {
    public boolean enabled;

    // 画面移动
    public int curLeft, curTop, curRight, curBottom;       // 当前位置

    public boolean stable;                                     // 满足一定比例后
    /**
     * Holds the target chosen at the last advance; offerCandidate compares new candidates against
     * it to decide stability.
     */
    public int prevLeft, prevTop, prevRight, prevBottom;       // prevTop ~ prevBottom 可决定取值范围

    /**
     * The crop window as left, top, right and bottom edges: frameWidth and frameHeight are edge
     * coordinates, not sizes, and frameWidth 0 means the whole frame is shown.
     */
    public int viewX, viewY, frameWidth, frameHeight;           // 实际显示范围
    public int targetLeft, targetTop, targetRight, targetBottom;

    public int sourceWidth, sourceHeight;  // 画面尺寸

    public float fastThreshold = 0.7f;       // 立即开始截图的 高度 比例
    public float slowThreshold = 0.45f;      // 缓慢开始截图的 高度 比例

    public int speedMode = 1;  // 0: 大步移动   1: 小步移动

    public boolean needsUpdate; // 截图范围是否在切换中
    public long stableSince; // 稳定开始时刻


    /**
     * While a window is active, candidates wholly outside it only compete for best by area, and
     * candidates shorter than a quarter of the source height are dropped. Otherwise a candidate
     * becomes the target if it is larger than the current one, or if it matches prev on both
     * horizontal sides and one vertical edge (or the transposed case). Neither happens while a
     * transition runs or cropping is disabled.
     */
    public void offerCandidate(int left, int top, int right, int bottom) {
        if (stable) {
            stableSince = 0L;
            return;
        }

        // 候选范围在当前显示范围之外
        if (frameWidth != 0 && (left >= frameWidth || right <= viewX
                || bottom <= viewY || top >= frameHeight)) {
            int area = (right - left) * (bottom - top);
            if (area > bestArea) {
                bestArea = area;
                bestLeft = left;
                bestTop = top;
                bestRight = right;
                bestBottom = bottom;
            }
            return;
        }

        if (frameWidth != 0 && (float) (bottom - top) / sourceHeight <= 0.25) {
            stableSince = 0L;
            return;
        }

        if (frameWidth != 0) {
            int dl = Math.abs(left - prevLeft);
            int dt = Math.abs(top - prevTop);
            int dr = Math.abs(right - prevRight);
            int db = Math.abs(bottom - prevBottom);
            // Tolerances scale with the source: 1280x720 gives dx 217 and dy 86 pixels.
            int dy = (int) (sourceHeight * 0.12);
            int dx = (int) (sourceWidth * 0.17);
            stable = (dl <= dx && dr <= dx && (dt <= dy || db <= dy)) || (dt <= dy && db <= dy && (dl <= dx || dr <= dx));
        }

        int area = (right - left) * (bottom - top);
        if (area > targetArea || stable) {
            if (needsUpdate || !enabled) {
                return;
            }
            targetArea = area;
            targetLeft = left;
            targetTop = top;
            targetRight = right;
            targetBottom = bottom;
        }
    }

    /**
     * Clears target and best (area 0, edges -1) so advance has nothing to act on until a candidate
     * arrives; needsUpdate and the window stay as they are.
     */
    public void reset(int speedMode) {
        targetArea = 0;
        targetLeft = targetTop = targetRight = targetBottom = -1;
        bestArea = 0;
        bestLeft = bestTop = bestRight = bestBottom = -1;
        this.speedMode = speedMode;
        stable = false;
    }

    /**
     * 手动参数
     */
    public final void setFrameSize(int w, int h) {
        // needsUpdate makes process animate cur toward the whole frame; on arrival process sets
        // frameWidth back to 0.
        needsUpdate = true;
        viewX = viewY = 0;
        frameWidth = w;
        frameHeight = h;
    }

    public int targetArea = 0; // 截取范围
    public int bestArea = 0; // 目标范围
    public int bestLeft, bestTop, bestRight, bestBottom;

    /**
     * 检测是否可截图，更新截图范围
     *
     * @param w 画面宽
     * @param h 画面高
     */
    public void advance(int w, int h) {
        // 没有截取范围时使用目标范围
        if (targetArea == 0 && bestArea != 0) {
            targetArea = bestArea;
            targetLeft = bestLeft;
            targetTop = bestTop;
            targetRight = bestRight;
            targetBottom = bestBottom;
        }

        // 截图就绪？
        if (targetArea == 0 || needsUpdate || !enabled) {
            return;
        }

        stableSince = 0L;

        // 当前为全屏显示？
        boolean viewZero = (frameWidth == 0);

        curLeft = viewZero ? 0 : viewX;
        curTop = viewZero ? 0 : viewY;
        curRight = viewZero ? w : frameWidth;
        curBottom = viewZero ? h : frameHeight;
        prevLeft = targetLeft;
        prevTop = targetTop;
        prevRight = targetRight;
        prevBottom = targetBottom;
        // The height ratio picks the zoom. With h=720, a 540-pixel target (0.75) gets a 360-pixel
        // window starting 20 above it. A 270-pixel target (0.375) gets a 324-pixel window whose
        // bottom meets the target's bottom. Anything in between adds 36 pixels above the target.
        float hRatio = (targetBottom - targetTop) / (float) h;
        int vh;
        if (viewZero && hRatio >= fastThreshold) {
            vh = (int) (h * 0.5);
            viewY = Math.max(0, targetTop - 20);
        } else if (viewZero && hRatio <= slowThreshold) {
            vh = (int) (h * slowThreshold);
            viewY = Math.max(0, targetTop - (vh - (targetBottom - targetTop)));
        } else if (viewZero) {
            vh = (int) (h * 0.05) + (targetBottom - targetTop);
            viewY = Math.max(0, targetTop - (int) (h * 0.05));
        } else {
            // Already cropped: the current window height is kept and re-anchored 20 pixels above
            // the target.
            vh = frameHeight - viewY;
            viewY = Math.max(0, targetTop - 20);
        }
        // When the bottom edge passes h, the window slides up so it still fits with height vh.
        frameHeight = viewY + vh;
        if (frameHeight > h) {
            frameHeight = h;
            viewY = Math.max(0, h - vh);
        }

        // The width follows the frame aspect and is centred on the target: w=1280, h=720 and
        // vh=360 give vw=640, so a target spanning 400 to 800 yields viewX 280 and a right edge of
        // 920.
        int vw = (int) (vh / (float) h * w);
        viewX = Math.max(0, targetLeft - (int) (((vw - (targetRight - targetLeft)) / 2.0f) + 0.5f));
        frameWidth = viewX + vw;
        if (frameWidth > w) {
            frameWidth = w;
            viewX = Math.max(0, w - vw);
        }
        needsUpdate = true; // 切换截图范围

        // 太稳定了？
        if (isStable(w, h) && !viewZero && isTargetWithinBounds()) {
            viewX = curLeft;
            viewY = curTop;
            frameWidth = curRight;
            frameHeight = curBottom;
            needsUpdate = false;
        }
    }

    /**
     * 截屏并缩放
     */
    public void process(byte[] data, int w, int h) {
        // No window: the buffer passes through untouched.
        if (frameWidth == 0) {
            return;
        }

        // Keeps cur and window in this buffer's scale when its size differs from the last
        // processed one.
        rescaleRect(w, h);      // 重新设置范围大小

        // 切换截图范围
        if (curLeft != viewX || curTop != viewY || curRight != frameWidth || curBottom != frameHeight) {
            // Same size: pan only, stepping left by 128 or 16 pixels per call and moving
            // vertically only after the horizontal position is reached.
            if (curRight - curLeft == frameWidth - viewX &&
                    curBottom - curTop == frameHeight - viewY) {
                // clamp left-top moving
                int factor = speedMode == 0 ? 128 : 16;
                int fw = frameWidth - viewX;
                curLeft = clampStep(curLeft, viewX, factor);
                curRight = curLeft + fw;
                if (curLeft == viewX && curRight == frameWidth) {
                    int fh = frameHeight - viewY;
                    curTop = clampStep(curTop, viewY, factor);
                    curBottom = curTop + fh;
                }
            } else {
                // not equal
                int factor = speedMode == 0 ? 64 : 8;
                // Different size: top and bottom step by 64 or 8 pixels, the width is rederived
                // from the new height by the frame aspect, and left steps by half the width change
                // (80 or 16 when that is zero).
                curTop = clampStep(curTop, viewY, factor);
                curBottom = clampStep(curBottom, frameHeight, factor);

                int dh = curBottom - curTop;
                int dw = (int) (dh / (float) h * w);
                int ddw = Math.abs(dw - (curRight - curLeft)) / 2;

                factor = ddw == 0 ? (speedMode == 0 ? 80 : 16) : ddw;
                curLeft = clampStep(curLeft, viewX, factor);
                curRight = curLeft + dw;

                // Pinning to the right edge also moves viewX so the arrival check below can
                // succeed.
                if (curRight > w) {
                    curRight = w;
                    viewX = curLeft = w - dw;  // adjust left
                }
            }
        }

        // Arrival is judged on left, top and bottom. Once cur reaches a window covering the whole
        // buffer, frameWidth 0 switches cropping off for later calls.
        needsUpdate = !(curLeft == viewX && curTop == viewY
                && curBottom == frameHeight);

        if (needsUpdate) {
            // do nothing
        } else if (viewX == 0 && viewY == 0 && frameWidth == w && frameHeight == h) {
            // full screen
            frameWidth = 0;
        }

        // 截图并缩放
        cropAndScale(data, w, h);
    }

    /**
     * 宽高是否合适，可根据高度来算得
     */
    public final boolean isTargetWithinBounds() {
        // The inner bounds shrink by 10% of each edge coordinate, so curLeft 200 and curRight 1000
        // give 220 and 900. At least half the target's height must lie above curBottom.
        int l = (int) (curLeft + curLeft * 0.1), r = (int) (curRight - curRight * 0.1);
        // half satisfied
        boolean b = curBottom - targetTop >= ((targetBottom - targetTop) / 2);
        return targetLeft >= l && targetRight <= r && b;
    }

    public final void cropAndScale(byte[] data, int dWidth, int dHeight) {
        int cropW = curRight - curLeft, cropH = curBottom - curTop;

        // Clamps the crop so it never reads past the buffer's right or bottom edge.
        if (curLeft + cropW > dWidth) {
            cropW = dWidth - curLeft;
        }

        if (curTop + cropH > dHeight) {
            cropH = dHeight - curTop;
        }

        byte[] crop = new byte[(cropW * cropH) * 3];
        // 裁剪起点取偶数
        int left = (curLeft % 2 != 0) ? (curLeft - 1) : curLeft;
        int top = (curTop % 2 != 0) ? (curTop - 1) : curTop;
        YuvUtil.yuvCropI420(
                data, dWidth, dHeight, crop, cropW, cropH, left, top);

        // The crop is scaled back up into data at full size, so the caller's buffer holds the
        // zoomed image; the size is recorded for rescaleRect.
        YuvUtil.yuvScaleI420(crop, cropW, cropH,
                data, dWidth, dHeight, 0);

        sourceWidth = dWidth;
        sourceHeight = dHeight;
    }

    public final void rescaleRect(int dWidth, int dHeight) {
        // A zero source size means nothing has been cropped yet, so there is no earlier scale to
        // convert from.
        if ((sourceWidth == 0 || sourceWidth == dWidth)
                && (sourceHeight == 0 || sourceHeight == dHeight)) {
            // sizes are equal
            return;
        }

        // Scales coordinates proportionally: curLeft 280 in a 1280-wide source becomes 140 in a
        // 640-wide buffer.
        float zl = curLeft / (float) sourceWidth;
        float zu = curTop / (float) sourceHeight;
        float zr = curRight / (float) sourceWidth;
        float zb = curBottom / (float) sourceHeight;
        curLeft = (int) (zl * dWidth);
        curTop = (int) (zu * dHeight);
        curRight = (int) (zr * dWidth);
        curBottom = (int) (zb * dHeight);

        float zlf = viewX / (float) sourceWidth;
        float ztf = viewY / (float) sourceHeight;
        float zrf = frameWidth / (float) sourceWidth;
        float zbf = frameHeight / (float) sourceHeight;
        viewX = (int) (zlf * dWidth);
        viewY = (int) (ztf * dHeight);
        frameWidth = (int) (zrf * dWidth);
        frameHeight = (int) (zbf * dHeight);
    }

    public void applyPreset(String preset) {
        // Only preset "100" changes anything, raising both zoom thresholds.
        if ("100".equals(preset)) {
            slowThreshold = 0.6f;
            fastThreshold = 0.8f;
        }
    }

    /**
     * Moves from toward to by at most factor without overshooting: 100 toward 40 with factor 16
     * gives 84, while 50 toward 40 gives 40.
     */
    public final int clampStep(int from, int to, int factor) {
        if (from == to) {
            return from;
        }
        int result;
        if (from > to) {
            result = from - factor;
            return result > to ? result : to;
        } else {
            result = from + factor;
            return result < to ? result : to;
        }
    }

    private static final long AF_HOLD_TIME = 4000L;

    /**
     * While idle, the first call starts the timer. If 4000 ms pass without offerCandidate or
     * advance resetting stableSince, an active crop is sent back to the whole frame.
     */
    public void checkStability(int w, int h) {
        if (needsUpdate) {
            return;
        }
        if (stableSince == 0L) {
            stableSince = System.currentTimeMillis();
            return;
        }
        long now = System.currentTimeMillis();
        if (now - stableSince >= AF_HOLD_TIME) {
            if (frameWidth != 0) {
                setFrameSize(w, h);
            }
        }
    }

    public void setEnabled(boolean enable, int w, int h) {
        this.enabled = enable;
        // Disabling while cropped zooms back out to the whole frame.
        if (!enable && frameWidth != 0) {
            setFrameSize(w, h);
        }
    }

    /**
     * The same closeness test as in offerCandidate, but between cur and the window, with a 20%
     * width tolerance.
     */
    public final boolean isStable(int w, int h) {
        if (frameWidth == 0) {
            return false;
        }
        int dxl = Math.abs(curLeft - viewX);
        int dyt = Math.abs(curTop - viewY);
        int dxr = Math.abs(curRight - frameWidth);
        int dyb = Math.abs(curBottom - frameHeight);

        int dy = (int) (h * 0.12);
        int dx = (int) (w * 0.2);

        return (dxl <= dx && dxr <= dx && (dyt <= dy || dyb <= dy))
                || (dyt <= dy && dyb <= dy && (dxl <= dx || dxr <= dx));
    }
}
