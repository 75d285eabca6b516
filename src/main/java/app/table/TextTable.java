/*
 * Reads a little-endian FlatBuffers buffer. getRootAs finds the root table, fieldOffset looks up a
 * slot in the table's vtable, and text follows the field's offset to a length-prefixed UTF-8
 * string. A bad offset that reads outside the buffer ends as null rather than an exception.
 */
package app.table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

/**
 * A FlatBuffers table of text fields (the layout the identity cache file is written in): the
 * getTextAtN methods read the string field whose vtable slot is at offset N, or null when the
 * field is absent.
 */
public final class TextTable {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final ByteBuffer bb;
    private final int pos;

    private TextTable(ByteBuffer bb, int pos) {
        this.bb = bb;
        this.pos = pos;
    }

    public static TextTable getRootAs(ByteBuffer buffer) {
        // Duplicating leaves the caller's buffer position and byte order untouched; the root table
        // lies at the offset stored at the current position, counted from that position.
        ByteBuffer bb = buffer.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        return new TextTable(bb, bb.getInt(bb.position()) + bb.position());
    }

    private int fieldOffset(int vtableOffset) {
        int vtable = pos - bb.getInt(pos);
        // The vtable's first short is its own length in bytes, so a slot past it was never
        // written. With length 8, slots 4 and 6 can exist and slot 8 answers 0.
        return vtableOffset < bb.getShort(vtable) ? bb.getShort(vtable + vtableOffset) : 0;
    }

    private String text(int vtableOffset) {
        try {
            int o = fieldOffset(vtableOffset);
            if (o == 0) {
                return null;
            }
            int at = pos + o;
            // The field holds an offset from itself to the string, whose 4-byte length comes
            // before its bytes.
            at += bb.getInt(at);
            int length = bb.getInt(at);
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                bytes[i] = bb.get(at + 4 + i);
            }
            return new String(bytes, UTF_8);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public String getTextAt4() {
        return text(4);
    }

    public String getTextAt6() {
        return text(6);
    }

    public String getTextAt8() {
        return text(8);
    }

    public String getTextAt10() {
        return text(10);
    }

    public String getTextAt12() {
        return text(12);
    }

    public String getTextAt14() {
        return text(14);
    }
}
