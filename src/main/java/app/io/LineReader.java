package app.io;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

import kotlin.text.Charsets;

/**
 * Reads lines from a UTF-8 file stream through an 8192-byte buffer. Bytes from pos up to limit are
 * buffered but not yet returned. Calls on one instance are serialized by locking the stream.
 */
public final class LineReader implements Closeable {
  public final InputStream inputStream;
  public final Charset charset;

  public byte[] buffer;
  public int pos;
  public int limit;

  public LineReader(FileInputStream inputStream, Charset charset) {
    if (charset == null) throw new NullPointerException();
    // Only UTF-8 is accepted, so scanning raw bytes for '\n' is enough: in UTF-8 that byte never
    // occurs inside a multi-byte character.
    if (!charset.equals(Charsets.UTF_8)) throw new IllegalArgumentException("Unsupported encoding");
    this.inputStream = inputStream;
    this.charset = charset;
    this.buffer = new byte[8192];
  }

  /**
   * Closes the reader, releasing any system resources associated with it. Once the reader has
   * been closed, further {@code readLine()} calls will throw an IOException.
   */
  @Override
  public void close() throws IOException {
    // Locking the same object as readLine keeps a close from running in the middle of a read. A
    // null buffer marks the reader closed, so a second close does nothing.
    synchronized (inputStream) {
      if (buffer != null) {
        buffer = null;
        inputStream.close();
      }
    }
  }

  /**
   * Reads the next line of text from the input stream, returning the
   * character data as a String. The characters must decode from bytes at the input stream using
   * the charset specified in the constructor.
   *
   * <p>A line is considered to be terminated by a line feed ('\n') or a carriage return
   * followed immediately by a linefeed ("\r\n"). The line terminator is not included.
   *
   * <p>If the input stream has reached the end and there are no more lines of input, this method
   * will throw {@code EOFException}. Otherwise, each invocation will return a line of text
   * not containing any line terminators.
   *
   * @return a line of text (excluding line terminators)
   * @throws IOException if an I/O error occurs
   */
  public String readLine() throws IOException {
    synchronized (inputStream) {
      // Read more data if we are at the end of the buffered data.
      // Though it's an error to read after an exception, we will let {@code fillBuffer()}
      // throw again if that happens; thus we need to handle limit == -1 as well as limit == pos.
      if (buffer == null) throw new IOException("LineReader is closed");
      if (pos >= limit) {
        fillBuffer();
      }
      // Try to find LF in the buffered data and return the line if successful.
      for (int i = pos; i != limit; ++i) {
        if (buffer[i] == '\n') {
          // A '\r' is dropped only when it sits in this buffer directly before the '\n'. For
          // example, "ab\r\n" returns "ab", and "ab\n" returns "ab".
          int lineEnd = (i != pos && buffer[i - 1] == '\r') ? i - 1 : i;
          String res = new String(buffer, pos, lineEnd - pos, charset.name());
          pos = i + 1;
          return res;
        }
      }

      // Let's anticipate up to 80 characters on top of those already read.
      ByteArrayOutputStream out = new ByteArrayOutputStream(limit - pos + 80) {
        @Override public String toString() {
          int length = (count > 0 && buf[count - 1] == '\r') ? count - 1 : count;
          try {
            return new String(buf, 0, length, charset.name());
          } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e); // Since we control the charset this will never happen.
          }
        }
      };

      while (true) {
        // No LF was found in the unconsumed bytes, so all of them belong to this line.
        out.write(buffer, pos, limit - pos);
        // Mark unterminated line in case fillBuffer throws EOFException or IOException.
        limit = -1;
        fillBuffer();
        // Try to find LF in the buffered data and return the line if successful.
        for (int i = pos; i != limit; ++i) {
          if (buffer[i] == '\n') {
            if (i != pos) {
              out.write(buffer, pos, i - pos);
            }
            pos = i + 1;
            return out.toString();
          }
        }
      }
    }
  }

  private void fillBuffer() throws IOException {
    // Always refills from index 0, so everything between pos and limit must already be consumed or
    // copied.
    int result = inputStream.read(buffer, 0, buffer.length);
    // End of stream leaves pos and limit as they were before this call.
    if (result == -1) throw new EOFException();
    pos = 0;
    limit = result;
  }
}
