package com.melnonex.options;

import display.Label;

/**
 * The texts of the option selection screen, each resolved against a context when shown.
 */
public interface Listener {
    /** A currency button's text. */
    interface ButtonText extends Label {
    }

    /** The disclosure message. */
    interface DisclosureText extends Label {
    }

    /** The label shown above the options. */
    interface LabelText extends Label {
    }

    /** The hint under the options. */
    interface HintText extends Label {
    }
}
