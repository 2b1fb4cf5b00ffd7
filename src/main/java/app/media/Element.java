/*
 * Holds an element's id, content start offset and declared size as a value type, and works out
 * where its content ends.
 */
package app.media;

import app.util.StringResources;

public final class Element {
    public final int id;
    public final int data;
    public final long size;
    /** Where the element's content starts in the parsed bytes: the same value as data. */
    public final int offset;

    public Element(int id, int data, long size) {
        this.id = id;
        this.data = data;
        this.size = size;
        this.offset = data;
    }

    /**
     * Returns data + size when size is nonnegative and the end stays within limit, or null
     * otherwise. The long comparison avoids int overflow. For example, data 5, size 100 and limit
     * 200 give 105.
     */
    public final Integer resolve(int limit) {
        long size = this.size;
        if (size >= 0) {
            int data = this.data;
            if (size <= ((long) limit) - data) {
                return Integer.valueOf(data + ((int) size));
            }
        }
        return null;
    }

    /**
     * Equality and hashing use id, data and size. offset is left out because it always equals
     * data.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Element)) {
            return false;
        }
        Element element = (Element) obj;
        if (this.id != element.id || this.data != element.data || this.size != element.size) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Long.hashCode(this.size) + StringResources.hash(this.data, Integer.hashCode(this.id) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Element(id=");
        sb.append(this.id);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(", size=");
        return StringResources.appendValue(sb, this.size, ")");
    }
}
