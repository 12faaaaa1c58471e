/*
 * Base for messages that turns a LiteMessage subclass into a byte array of exactly its serialized
 * size.
 */
package app.core;

import java.io.IOException;

public abstract class SerializableMessage {

  protected int cachedSize;

  public abstract int computeSize(final MessageSchema wireFormat);

  public final byte[] toByteArray() {
    try {
      // keeps the IOException handler below valid
      if (false) {
        throw (IOException) null;
      }
      // A subclass that is not a LiteMessage fails here with ClassCastException.
      final LiteMessage message = (LiteMessage) this;
      final int size = message.getSerializedSize();
      final byte[] serialized = new byte[size];
      final ByteArrayWriter output = new ByteArrayWriter(serialized, size);
      message.writeTo(output);
      // Fewer written bytes than getSerializedSize promised means the size and the writer
      // disagree, so the call throws instead of returning an array with unwritten trailing zeros.
      int unwrittenBytes = size - output.position;
      if (unwrittenBytes != 0) {
        throw new java.lang.IllegalStateException(
            "Did not write as much data as expected.");
      } else {
        return serialized;
      }
    } catch (final IOException e) {
      ErrorReporter.report(
          Texts.concat("Serializing ", getClass().getName(), " to a byte array threw an IOException (should never happen)."),
          e);
      // After the report, the caller gets null instead of bytes.
      return null;
    }
  }
}
