package com.stripe.stripeterminal.external.models

/**
 * How the simulated readers behave; here only the card the simulated Tap to Pay reader reads.
 */
class SimulatorConfiguration(val simulatedCard: SimulatedCard)

/** The card a simulated reader reads, as its EMV data. */
class SimulatedCard(val emvBlob: SimulatedEmvBlob)

/** A simulated card's EMV data. */
class SimulatedEmvBlob(val blob: String)
