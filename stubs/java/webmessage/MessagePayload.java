// Stand-in for androidx.webkit.WebMessageCompat (androidx.webkit, not served here): a web message's
// data, type 0 a string in text, type 1 an array buffer in arrayBuffer.
package webmessage;

public final class MessagePayload {
    public final int type;
    public final String text;
    public final byte[] arrayBuffer;

    public MessagePayload(String text) {
        this.type = 0;
        this.text = text;
        this.arrayBuffer = null;
    }

    public MessagePayload(byte[] arrayBuffer) {
        this.type = 1;
        this.text = null;
        this.arrayBuffer = arrayBuffer;
    }
}
