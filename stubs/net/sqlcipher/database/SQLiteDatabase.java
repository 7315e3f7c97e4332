// Stand-in for net.sqlcipher.database.SQLiteDatabase (its native library cannot load here): the passphrase helper.
package net.sqlcipher.database;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class SQLiteDatabase {
    /** The passphrase as UTF-8 bytes. */
    public static byte[] getBytes(char[] passphrase) {
        ByteBuffer encoded = StandardCharsets.UTF_8.encode(CharBuffer.wrap(passphrase));
        return Arrays.copyOf(encoded.array(), encoded.limit());
    }
}
