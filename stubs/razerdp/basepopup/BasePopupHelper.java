// Stand-in for razerdp.basepopup.BasePopupHelper (BasePopup library, not served here): the settings of one
// popup that its window keeps.
package razerdp.basepopup;

public class BasePopupHelper {
    private int gravity;
    private boolean outSideDismiss = true;

    public int getPopupGravity() {
        return gravity;
    }

    public void setPopupGravity(int gravity) {
        this.gravity = gravity;
    }

    public boolean isOutSideDismiss() {
        return outSideDismiss;
    }

    public void setOutSideDismiss(boolean outSideDismiss) {
        this.outSideDismiss = outSideDismiss;
    }
}
