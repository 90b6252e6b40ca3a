/*
 * Chains two or more operations that run in list order as one runnable, and stops at the first one
 * that does not complete. The index of the running child decides where onSuccess, onFailure and,
 * in the cancelable variant, cancel requests go. Construction tags each child with metadata naming
 * the composite, its position and its neighbors.
 */
package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException

internal sealed class CompositeOperation private constructor(
    operations: List<Operation>,
    override val name: String
) : TerminalRunnable {
    @Suppress("UNCHECKED_CAST")
    private val operations: List<Operation> = operations

    init {
        require(operations.size > 1) { "CompositeOperation requires at least two operations" }

        operations.forEachIndexed { index, operation ->
            operation.addMetadata("composite_operation", name)
            // For the second of three operations this records 2/3, with previous and next set to
            // the names of the first and third.
            operation.addMetadata("composite_operation_index", "${index + 1}/${operations.size}")
            this.operations.getOrNull(index - 1)
                ?.let { operation.addMetadata("previous_operation", it.name) }
            this.operations.getOrNull(index + 1)
                ?.let { operation.addMetadata("next_operation", it.name) }
        }
    }

    internal class Cancelable(operations: List<Operation>, name: String = getName(operations)) :
        CompositeOperation(operations, name), TerminalCancelable {

        init {
            // At least one child must be cancelable, although a cancel succeeds only while that
            // child is the active one.
            require(operations.any { it is TerminalCancelable }) {
                "Cancelable CompositeOperation requires at least one cancelable operation"
            }
        }

        /**
         * If the active child is not cancelable, the cancel fails at once with CANCEL_FAILED.
         */
        override fun startCancel(callback: Callback) {
            (activeOperation as? TerminalCancelable)?.startCancel(callback) ?: callback.onFailure(
                TerminalException(
                    TerminalErrorCode.CANCEL_FAILED,
                    "Operation cannot currently be canceled"
                )
            )
        }
    }

    internal class NonCancelable(operations: List<Operation>, name: String = getName(operations)) :
        CompositeOperation(
            operations, name
        )

    override fun addMetadata(key: String, value: String) {
        operations.forEach { it.addMetadata(key, value) }
    }

    protected val activeOperation: Operation
        get() = operations[activeOperationIndex]

    private var activeOperationIndex = 0

    /**
     * Completion is judged by the last child only.
     */
    override val isCompleted: Boolean
        get() = operations.last().isCompleted

    override fun run() {
        var shouldContinue = true

        // Stop at the first operation that does not complete
        run breaking@{
            operations.forEachIndexed { index, operation ->
                if (!shouldContinue) return@breaking

                activeOperationIndex = index

                operation.run()

                // If a child is still not completed after run returns, the loop stops and
                // activeOperationIndex stays on that child.
                shouldContinue = activeOperation.isCompleted
            }
        }
    }

    override fun onFailure(e: TerminalException) {
        activeOperation.onFailure(e)
    }

    override fun onSuccess() {
        activeOperation.onSuccess()
    }

    /**
     * Builds a new composite from a copy of the list with other appended; this composite is left
     * unchanged.
     */
    operator fun plus(other: Operation): CompositeOperation {
        val list = operations.toMutableList().also { it.add(other) }
        return list.toCompositeOperation()
    }
}
