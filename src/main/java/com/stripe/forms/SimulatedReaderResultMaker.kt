package com.stripe.forms

/** Makes the result of a collect inputs request on the simulated reader. */
interface SimulatedReaderResultMaker
