// Stand-in for zhy.com.highlight.HighLight (Highlight guide library, not served here): dims the screen over
// an activity, lights up the given views and shows a tip layout beside each. The short names are the ones
// the app's code calls.
package zhy.com.highlight;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class HighLight {
    /** Where the tip goes: margins from the overlay's edges. */
    public static class pnhheeooph {
        public float eoowehwwewo;
        public float wnhheeeheheo;
        public float pnhnhneeeno;
        public float neeepnepnhe;
    }

    /** A lit view: its rectangle in the overlay, its tip layout and how both are placed and drawn. */
    public static class eheeeeepphn {
        public RectF neeepnepnhe;
        public int layoutId;
        public View view;
        public pnhheeooph marginInfo;
        public OnPosCallback onPosCallback;
        public LightShape lightShape;
    }

    /** Places a tip from the lit view's rectangle. */
    public interface OnPosCallback {
        void computePosition(float rightMargin, float bottomMargin, RectF rectF, pnhheeooph marginInfo);
    }

    /** Draws the light over a view. */
    public interface LightShape {
        void drawShape(Bitmap bitmap, eheeeeepphn viewInfo);

        void resetRectF4Shape(RectF rectF, float offsetX, float offsetY);
    }

    /** Told once the anchor view is laid out. */
    public interface OnLayoutCallback {
        void onLayouted();
    }

    private final Context context;
    private final List<eheeeeepphn> infos = new ArrayList<>();
    private boolean intercept = true;
    private boolean autoRemove = true;
    private int maskColor = 0xCC000000;
    private FrameLayout overlay;

    public HighLight(Context context) {
        this.context = context;
    }

    /** Whether touches stop at the overlay. */
    public HighLight eoowehwwewo(boolean intercept) {
        this.intercept = intercept;
        return this;
    }

    /** Whether a tap on the overlay removes it. */
    public HighLight henpeeehpee(boolean autoRemove) {
        this.autoRemove = autoRemove;
        return this;
    }

    /** Runs the callback once the activity's views are laid out. */
    public HighLight hnnepwwp(OnLayoutCallback callback) {
        View root = root();
        if (root != null && callback != null) {
            root.post(callback::onLayouted);
        }
        return this;
    }

    /** Lights up a view with a tip from the layout, placed by the callback and drawn by the shape. */
    public HighLight pnhheeooph(View view, int layoutId, OnPosCallback onPosCallback, LightShape lightShape) {
        ViewGroup root = root();
        if (view == null || root == null) {
            return this;
        }
        Rect rect = new Rect();
        view.getDrawingRect(rect);
        root.offsetDescendantRectToMyCoords(view, rect);
        eheeeeepphn info = new eheeeeepphn();
        info.neeepnepnhe = new RectF(rect);
        info.layoutId = layoutId;
        info.view = view;
        info.onPosCallback = onPosCallback;
        info.lightShape = lightShape;
        info.marginInfo = new pnhheeooph();
        if (onPosCallback != null) {
            onPosCallback.computePosition(root.getWidth() - info.neeepnepnhe.right, root.getHeight() - info.neeepnepnhe.bottom,
                    info.neeepnepnhe, info.marginInfo);
        }
        infos.add(info);
        return this;
    }

    /** Shows the overlay. */
    public HighLight enoeweewp() {
        ViewGroup root = root();
        if (root == null || overlay != null) {
            return this;
        }
        int width = Math.max(1, root.getWidth());
        int height = Math.max(1, root.getHeight());
        Bitmap mask = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(mask).drawColor(maskColor);
        overlay = new FrameLayout(context) {
            @Override
            protected void dispatchDraw(Canvas canvas) {
                canvas.drawBitmap(mask, 0, 0, null);
                super.dispatchDraw(canvas);
            }
        };
        overlay.setWillNotDraw(false);
        for (eheeeeepphn info : infos) {
            if (info.lightShape != null) {
                info.lightShape.drawShape(mask, info);
            }
            if (info.layoutId != 0) {
                View tip = LayoutInflater.from(context).inflate(info.layoutId, overlay, false);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
                params.topMargin = (int) info.marginInfo.wnhheeeheheo;
                params.rightMargin = (int) info.marginInfo.pnhnhneeeno;
                params.leftMargin = (int) info.marginInfo.eoowehwwewo;
                params.bottomMargin = (int) info.marginInfo.neeepnepnhe;
                overlay.addView(tip, params);
            }
        }
        overlay.setClickable(intercept);
        overlay.setOnClickListener(v -> {
            if (autoRemove) {
                wpenpewheph();
            }
        });
        root.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return this;
    }

    /** The overlay, while it shows. */
    public View wnhheeeheheo() {
        return overlay;
    }

    /** Removes the overlay. */
    public HighLight wpenpewheph() {
        if (overlay != null && overlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
        overlay = null;
        return this;
    }

    private ViewGroup root() {
        if (context instanceof Activity) {
            return (ViewGroup) ((Activity) context).getWindow().getDecorView();
        }
        return null;
    }
}
