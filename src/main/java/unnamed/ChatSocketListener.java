/*
 * Callbacks for connecting, disconnecting, and each BackEventData packet received or sent.
 */
package unnamed;

public interface ChatSocketListener {
  void onConnected();

  void onDisconnected();

  void onPacketReceived(BackEventData backEventData);

  void onPacketSent(BackEventData backEventData);
}
