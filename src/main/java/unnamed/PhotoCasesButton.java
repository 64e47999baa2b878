/*
 * Button item with a fixed id of -1 that always counts as an answer; only its title string
 * resource varies, so equality compares just that.
 */
package unnamed;

public final class PhotoCasesButton implements ButtonItem {
    public final int buttonTitleRes;

    public PhotoCasesButton(int i) {
        this.buttonTitleRes = i;
    }

    @Override
    public final int getButtonTitleRes() {
        return this.buttonTitleRes;
    }

    @Override
    public final long getId() {
        return -1;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof PhotoCasesButton) && this.buttonTitleRes == ((PhotoCasesButton) obj).buttonTitleRes;
        }
        return true;
    }

    public final int hashCode() {
        // Mixes the constant id and answer flag in with 31 multipliers, so the hash is a fixed
        // offset plus a value from buttonTitleRes alone.
        return Integer.hashCode(this.buttonTitleRes) + (Long.hashCode(-1) * 31 + Boolean.hashCode(true)) * 31;
    }

    @Override
    public final boolean isAnswer() {
        return true;
    }

    public final String toString() {
        return "PhotoCasesButton(id=-1, isAnswer=true, buttonTitleRes=" + this.buttonTitleRes + ")";
    }
}
