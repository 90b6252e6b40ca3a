package com.stripe.stripeterminal.external.models

/**
 * Represents how a test reader software update operation should be simulated.
 *
 * @property updateType Represents the [TestReaderUpdate] that is simulated.
 * @property components [UpdateComponent] that the simulated update should contain.
 */
class TestReaderUpdate(
    val updateType: TestReaderUpdateType,
    val components: Set<ReaderSoftwareUpdate.UpdateComponent>
) {
    /**
     * How a test reader software should be simulated.
     */
    enum class TestReaderUpdateType {
        /**
         * The simulated reader software update will be available.
         */
        AVAILABLE,

        /**
         * The simulated reader software update will be required.
         */
        REQUIRED,

        /**
         * The simulated reader software update will be required offline.
         */
        REQUIRED_OFFLINE,

        /**
         * The simulated reader will not have enough battery to update. This is intended to
         * test the error case encountered when it also does not have battery to connect to the update.
         */
        LOW_BATTERY,

        /**
         * This is similar to [LOW_BATTERY] however the internal battery simulation will sequence a low battery
         * reason code when attempting to install an update. To prevent endless connect/update simulation loops
         * however, the internal battery simulation will sequence a success reason code if the SDK attempts
         * to connect _after_ installing the update.
         */
        LOW_BATTERY_SUCCEED_CONNECT
    }

    /**
     * This class is not a data class, so without this override logging would show the default
     * class name and hash. It also means equals compares identity, not updateType and components.
     */
    override fun toString(): String {
        return "TestReaderUpdate{" +
            "updateType=" + updateType +
            ", components=" + components +
            "}"
    }

    companion object {
        /**
         * The simulated reader software update will be available.
         *
         * @param components [UpdateComponent] that the simulated update should contain.
         */
        @JvmStatic
        fun available(components: Set<ReaderSoftwareUpdate.UpdateComponent>) = TestReaderUpdate(
            updateType = TestReaderUpdateType.AVAILABLE,
            components = components
        )

        /**
         * The simulated reader software update will be required.
         *
         * @param components [UpdateComponent] that the simulated update should contain.
         */
        @JvmStatic
        fun required(components: Set<ReaderSoftwareUpdate.UpdateComponent>) = TestReaderUpdate(
            updateType = TestReaderUpdateType.REQUIRED,
            components = components
        )

        /**
         * The simulated reader software update will be required offline.
         *
         * @param components [UpdateComponent] that the simulated update should contain.
         */
        @JvmStatic
        fun requiredOffline(components: Set<ReaderSoftwareUpdate.UpdateComponent>) =
            TestReaderUpdate(
                updateType = TestReaderUpdateType.REQUIRED_OFFLINE,
                components = components
            )

        /**
         * The simulated reader will not have enough battery to update. This is intended to
         * test the error case encountered when it also does not have battery to connect to the update.
         */
        @JvmStatic
        fun lowBattery() = TestReaderUpdate(
            updateType = TestReaderUpdateType.LOW_BATTERY,
            components = emptySet()
        )

        /**
         * This is similar to [lowBattery] however the internal battery simulation will sequence a low battery
         * reason code when attempting to install an update. To prevent endless connect/update simulation loops
         * however, the internal battery simulation will sequence a success reason code if the SDK attempts
         * to connect _after_ installing the update.
         */
        @JvmStatic
        fun lowBatterySucceedConnect() = TestReaderUpdate(
            updateType = TestReaderUpdateType.LOW_BATTERY_SUCCEED_CONNECT,
            components = emptySet()
        )

        /**
         * The simulated reader software update is one of [available], [required], [requiredOffline],
         * [lowBattery] or [lowBatterySucceedConnect], or no update at all (null).
         * Updates with components will contain [UpdateComponent] CONFIG and INCREMENTAL
         */
        @JvmStatic
        fun random(): TestReaderUpdate? {
            // This one set is shared by the available, required and required offline results.
            val allComponents =
                setOf(
                    ReaderSoftwareUpdate.UpdateComponent.CONFIG,
                    ReaderSoftwareUpdate.UpdateComponent.INCREMENTAL
                )
            // Appending null to the five enum entries gives six equally likely outcomes, so each
            // update type and "no update" comes back about one time in six. The list is never
            // empty, so random() cannot throw here.
            return (TestReaderUpdateType.entries + null).random().let {
                // Every enum entry has its own branch, so else is reached only for the appended
                // null. A new TestReaderUpdateType without a branch here would also fall into else
                // and silently return null.
                when (it) {
                    TestReaderUpdateType.AVAILABLE -> available(allComponents)
                    TestReaderUpdateType.REQUIRED -> required(allComponents)
                    TestReaderUpdateType.REQUIRED_OFFLINE -> requiredOffline(allComponents)
                    // Both low battery cases ignore allComponents and always carry an empty
                    // component set.
                    TestReaderUpdateType.LOW_BATTERY -> lowBattery()
                    TestReaderUpdateType.LOW_BATTERY_SUCCEED_CONNECT -> lowBatterySucceedConnect()
                    else -> null
                }
            }
        }
    }
}
