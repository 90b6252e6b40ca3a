package com.zaldanix.ids;

/**
 * Identifies a state, message or component: a com.s.ids.Identifier (so the router and state
 * machines take it) numbered from the shared IdGenerator, with its space and a label for logs.
 */
public final class Id extends com.s.ids.Identifier {
    public final IdSpace space;
    public final int number;
    public final String label;

    public Id(IdSpace space, String label) {
        this(space, com.s.ids.IdGenerator.next(), label);
    }

    public Id(IdSpace space) {
        this(space, com.s.ids.IdGenerator.next(), null);
    }

    private Id(IdSpace space, int number, String label) {
        super(number, label != null ? label : "ID-" + number);
        this.space = space;
        this.number = number;
        this.label = getName();
    }

    @Override
    public String toString() {
        return label;
    }
}
