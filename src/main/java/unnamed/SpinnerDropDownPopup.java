/*
 * Links a DropDownHelper popup to the spinner field. getPopup returns the helper. showPopup calls
 * spinner.f.n with the spinner's text direction and alignment only when the internal popup's a()
 * returns false, and it always reports true.
 */
package unnamed;

public final class SpinnerDropDownPopup extends DropdownPopupBase {
    public final DropDownHelper dropDownHelper;
    public final androidx.appcompat.widget.b spinner;

    public SpinnerDropDownPopup(androidx.appcompat.widget.b spinner, androidx.appcompat.widget.b anchor, DropDownHelper dropDownHelper) {
        super(anchor);
        this.spinner = spinner;
        this.dropDownHelper = dropDownHelper;
    }

    @Override
    public final DismissablePopup getPopup() {
        return this.dropDownHelper;
    }

    @Override
    public final boolean showPopup() {
        androidx.appcompat.widget.b spinner = this.spinner;
        if (!spinner.getInternalPopup().a()) {
            spinner.f.n(spinner.getTextDirection(), spinner.getTextAlignment());
        }
        return true;
    }
}
