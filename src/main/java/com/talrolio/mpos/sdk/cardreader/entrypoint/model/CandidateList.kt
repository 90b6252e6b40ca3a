/*
 * Holds candidates ordered ascending by priority, with public cursor fields that callers drive.
 * reset clears both the cursor and the list.
 */
package com.talrolio.mpos.sdk.cardreader.entrypoint.model

class CandidateList(list: List<Candidate> = emptyList()){

    /**
     * Sorting happens only here, so candidates added later to the mutable list are not reordered.
     * The sort is stable, so equal priorities keep input order.
     */
    @JvmField
    val candidates: MutableList<Candidate> =
        list.sortedWith(PriorityComparator()).toMutableList()
    @JvmField
    var current: Candidate? = null
    @JvmField
    var iterator: Iterator<Candidate>? = null

    fun reset() {
        resetCursor()
        candidates.clear()
    }

    private fun resetCursor() {
        iterator = null
        current = null
    }

    fun containsPrefix(prefix: String) =
        candidates.any { it.adfName.startsWith(prefix) }

    /**
     * Casts both arguments to Candidate, so comparing any other type throws ClassCastException.
     */
    class PriorityComparator<T> : Comparator<T> {

        override fun compare(a: T, b: T) =
            compareValues(
                (a as Candidate).priority,
                (b as Candidate).priority
            )
    }

    override fun toString() = "CandidateList(candidates=$candidates"
}
