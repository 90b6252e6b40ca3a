package com.s.gv;

import java.util.Objects;

/**
 * A tuple of two nodes.
 *
 * Swap of first and second values is treated as different pairs.
 *
 * Equality rules:
 * - Only instances of NodePair can be compared to this object.
 * - Two pairs are equal when both nodes are the same instances (first == first && second == second).
 */
public final class NodePair {
    /**
     * Fields are never reassigned after construction, so a pair's hash stays stable while it sits
     * in a list or map key.
     */
    private com.s.ids.Identifier first;
    private com.s.ids.Identifier second;

    public NodePair(com.s.ids.Identifier first, com.s.ids.Identifier second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Equality compares node references, not Node.equals, so equal but distinct Node objects form
     * different pairs.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof NodePair) {
            NodePair pair = (NodePair) obj;
            return pair.first == first && pair.second == second;
        }
        return false;
    }

    /**
     * Identical references always give equal hashes, so this stays consistent with the
     * identity-based equals.
     */
    @Override
    public final int hashCode() {
        return Objects.hash(first, second);
    }
}
