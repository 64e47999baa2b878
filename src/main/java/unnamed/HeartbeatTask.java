/*
 * TimerTask whose every run submits a SwitchRunnable, built from this task and code 17, to
 * SocketExecutor, so the timer thread only hands the work off.
 */
package unnamed;

import java.util.TimerTask;

public final class HeartbeatTask extends TimerTask {
    public final io.socket.client.c socket;

    public HeartbeatTask(io.socket.client.c socketClient) {
        this.socket = socketClient;
    }

    @Override
    public final void run() {
        SocketExecutor.execute(new SwitchRunnable(this, 17));
    }
}
