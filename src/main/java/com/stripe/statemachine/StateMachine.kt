package com.stripe.statemachine

/**
 * A machine with one handler per state [S] and data [D] that the handlers share. A transition
 * enters the handler of the new state; an update of the data goes to the handler of the current
 * state. Handlers may transition or update again from inside those calls.
 */
abstract class StateMachine<S : Any, D : Any> {
    private val handlers = mutableMapOf<S, StateHandler<S, D>>()

    var state: S? = null
        private set

    var data: D? = null
        private set

    /**
     * Called before each transition, while [state] still holds [from].
     */
    protected open fun onStateChanging(to: S, from: S?, data: D?, reason: String?) = Unit

    fun transitionTo(to: S, reason: String? = null) {
        val from = state
        onStateChanging(to, from, data, reason)
        from?.let { handlers[it] }?.onExit(to)
        state = to
        handlers[to]?.onEnter(data, from)
    }

    fun updateData(newData: D) {
        val old = data
        data = newData
        state?.let { handlers[it] }?.onUpdate(newData, old)
    }

    /**
     * Replaces the data without telling any handler.
     */
    fun updateDataWithoutCallback(newData: D) {
        data = newData
    }

    /**
     * Handles [state] for the machine it is registered with.
     */
    abstract class StateHandler<S : Any, D : Any>(val state: S) {
        private var machine: StateMachine<S, D>? = null

        fun register(machine: StateMachine<S, D>) {
            this.machine = machine
            machine.handlers[state] = this
        }

        open fun onEnter(current: D?, from: S?) = Unit

        open fun onUpdate(new: D, old: D?) = Unit

        /** Called when the machine leaves this handler's state for [to]. */
        open fun onExit(to: S) = Unit

        /** The machine's data now; null while the handler is not registered. */
        protected val data: D?
            get() = machine?.data

        protected fun transitionTo(to: S, reason: String? = null) {
            requireMachine().transitionTo(to, reason)
        }

        protected fun updateDataWithoutCallback(newData: D) {
            requireMachine().updateDataWithoutCallback(newData)
        }

        private fun requireMachine(): StateMachine<S, D> =
            checkNotNull(machine) { "Handler for $state is not registered" }
    }
}
