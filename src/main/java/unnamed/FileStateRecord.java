/*
 * Stores a version, a count and two longs named createdAt and lastModified, and moves them to and
 * from a file as a fixed 24-byte binary record. read and write use the same field order, so a
 * record that is written and read back compares equal to the original.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class FileStateRecord {
    public final int version;
    public final int count;
    public final long createdAt;
    public final long lastModified;

    public FileStateRecord(int version, int count, long createdAt, long lastModified) {
        this.version = version;
        this.count = count;
        this.createdAt = createdAt;
        this.lastModified = lastModified;
    }

    /**
     * Reads two ints and then two longs in big-endian order. A file shorter than 24 bytes makes
     * DataInputStream throw EOFException, and bytes past 24 are ignored.
     */
    public static FileStateRecord read(File file) throws IOException {
        try(DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            int version = in.readInt();
            int count = in.readInt();
            long createdAt = in.readLong();
            long lastModified = in.readLong();
            return new FileStateRecord(version, count, createdAt, lastModified);
        }
    }

    public final void write(File file) throws IOException {
        // Deletes any existing file first. The stream then creates the file anew and writes the
        // fields in the order read expects.
        file.delete();
        try(DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeInt(this.version);
            out.writeInt(this.count);
            out.writeLong(this.createdAt);
            out.writeLong(this.lastModified);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(other == null) {
            return false;
        }
        if(!(other instanceof FileStateRecord)) {
            return false;
        }
        FileStateRecord other2 = (FileStateRecord)other;
        // All four fields must match. hashCode uses the same four fields, so equal records hash
        // alike.
        return this.count == other2.count && this.createdAt == other2.createdAt && this.version == other2.version && this.lastModified == other2.lastModified;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.count, this.createdAt, this.version, this.lastModified);
    }
}
