/*
 * Callback that ignores its arguments and reports a close reason to an ErrorHandler: "transport
 * closed" when classId is 0, and "socket closed" for any other value.
 */
package unnamed;

public final class SocketCloseListener implements VarArgCallback {

	public final ErrorHandler listener;
	public final int classId;

	public SocketCloseListener(ErrorHandler listener, int classId) {
		this.classId = classId;
		this.listener = listener;
	}
	@Override
	public final void call(Object... args) {

		switch (classId) {
			case 0:
				listener.call("transport closed");
				break;

			default:
				listener.call("socket closed");
				break;
		}
	}

}
