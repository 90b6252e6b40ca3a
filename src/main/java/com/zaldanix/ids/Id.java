package com.zaldanix.ids;

/**
 * Identifies a state, message or component: a number unique in its space and a label for logs.
 * Two ids are equal only when they are the same id.
 */
public final class Id {
    public final IdSpace space;
    public final int number;
    public final String label;

    public Id(IdSpace space, String label) {
        this.space = space;
        this.number = space.nextNumber();
        this.label = label;
    }

    public Id(IdSpace space) {
        this.space = space;
        this.number = space.nextNumber();
        this.label = "ID-" + number;
    }

    @Override
    public String toString() {
        return label;
    }
}
