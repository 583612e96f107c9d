// Stand-in for razerdp.basepopup.BasePopupHelper (BasePopup library, not served here): the settings holder
// that a popup window keeps; the app only keeps a reference to it.
package razerdp.basepopup;

public class BasePopupHelper {
}
