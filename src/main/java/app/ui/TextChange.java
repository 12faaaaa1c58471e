/*
 * Mutable value holding two index ranges, preStart to preEnd and originalStart to originalEnd,
 * with equality and hashing over all four fields.
 */
package app.ui;

import app.core.HashCodes;

public final class TextChange {
    public int originalEnd;
    public int originalStart;
    public int preEnd;
    public int preStart;

    public TextChange(int preStart, int preEnd, int originalStart, int originalEnd) {
        this.preStart = preStart;
        this.preEnd = preEnd;
        this.originalStart = originalStart;
        this.originalEnd = originalEnd;
    }

    /**
     * Java has no default arguments, so every field must be passed; the receiver itself is left
     * unchanged.
     */
    public final TextChange copy(int preStart, int preEnd, int originalStart, int originalEnd) {
        return new TextChange(preStart, preEnd, originalStart, originalEnd);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextChange)) {
            return false;
        }
        TextChange change = (TextChange) other;
        // Compares the fields in the order preStart, preEnd, originalStart, originalEnd and
        // returns false at the first difference.
        if (this.preStart != change.preStart) {
            return false;
        }
        if (this.preEnd != change.preEnd) {
            return false;
        }
        if (this.originalStart != change.originalStart) {
            return false;
        }
        return this.originalEnd == change.originalEnd;
    }

    @Override
    public final int hashCode() {
        // Folds preStart, preEnd and originalStart through HashCodes.combine with 31, then adds
        // originalEnd, so equal objects hash alike. Because the fields are mutable, changing one
        // while the object sits in a hash-based collection changes its hash.
        return Integer.hashCode(this.originalEnd) + HashCodes.combine(this.originalStart, HashCodes.combine(this.preEnd, Integer.hashCode(this.preStart) * 31, 31), 31);
    }

    @Override
    public String toString() {
        return "Change(preStart=" + this.preStart + "" + this.preEnd + ", originalStart=" + this.originalStart + ", originalEnd=" + this.originalEnd + ')';
    }
}
