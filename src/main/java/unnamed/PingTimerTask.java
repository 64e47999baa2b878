/*
 * TimerTask whose run only passes SocketExecutor.execute a SwitchRunnable built from this task and
 * the value 16.
 */
package unnamed;

import java.util.TimerTask;

public final class PingTimerTask extends TimerTask {
  public final PingOwner owner;
  public final io.socket.engineio.client.d transport;

  public PingTimerTask(PingOwner owner, EngineWebSocketTransport transport) {
    this.owner = owner;
    this.transport = transport;
  }

  @Override
  public final void run() {
    SocketExecutor.execute(new SwitchRunnable(this, 16));
  }
}
