/*
 * Runnable that applies one of two actions to a fragment manager for a given operation. Kind 0
 * passes the operation to the manager's a. Any other kind removes the operation from both b and c.
 */
package unnamed;

public final class OperationRunnable implements Runnable {
    public final int kind;
    public final androidx.fragment.app.h fragmentManager;
    public final androidx.fragment.app.g0 operation;
    public OperationRunnable(androidx.fragment.app.h fragmentManager, androidx.fragment.app.g0 operation, int kind) {
        this.kind = kind;
        this.fragmentManager = fragmentManager;
        this.operation = operation;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        androidx.fragment.app.g0 operation = this.operation;
        androidx.fragment.app.h fragmentManager = this.fragmentManager;
        switch (kind) {
            case 0:
                fragmentManager.a(operation);
                return;
            default:
                fragmentManager.b.remove(operation);
                fragmentManager.c.remove(operation);
                return;
        }
    }
}
