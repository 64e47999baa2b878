/*
 * Timeout callback that closes the watched socket when it fires, logging close failures instead of
 * propagating them. It also turns an IOException into a SocketTimeoutException with the message
 * "timeout".
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class SocketCloseTask extends TimeoutTask {
  public final Socket socket;

  public SocketCloseTask(Socket socket) {
    this.socket = socket;
  }

  @Override
  public final void timedOut() {
    try {
      socket.close();
    } catch (AssertionError e) {
      // An AssertionError is rethrown unless it has a cause and its message contains "getsockname
      // failed". That one case is logged like any other exception.
      if (e.getCause() == null || e.getMessage() == null || !e.getMessage().contains("getsockname failed")) {
        throw e;
      }
      IoLogging.logger.log(Level.WARNING, ("Failed to close timed out socket " + socket), e);
    } catch (Exception e) {
      IoLogging.logger.log(Level.WARNING, ("Failed to close timed out socket " + socket), e);
    }
  }

  public final IOException toTimeoutException(IOException ioe) {
    SocketTimeoutException result = new SocketTimeoutException("timeout");
    // A null input gives a timeout exception with no cause.
    if (ioe != null) result.initCause(ioe);
    return result;
  }
}
