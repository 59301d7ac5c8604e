/*
 * Contract for a connection that reports its state and sends events or text messages.
 */
package unnamed;

public interface ChannelSink {
    public abstract boolean isConnected();

    public abstract void sendEvents(Message... messages);

    public abstract void sendMessage(String str);
}
