package com.stripe.monitorlogsystem

/**
 * Product surfaces using a MonitorLogSystem SQLite database, each with an optional file name prefix.
 */
enum class MonitorLogSystemDbSurface(val prefix: String?) {
    AOD(prefix = "aod"),
    IOS(prefix = NO_PREFIX),
    RAT(prefix = "rat"),
    READER(prefix = "reader"),
    STANDALONE(prefix = "standalone"),
    TERMINAL_SDK(prefix = NO_PREFIX),
    TTP(prefix = "ttp"),
    UPDATER(prefix = "updater"),
    UPDATER_OOBE(prefix = "updater_oobe"),
    TEST(prefix = NO_PREFIX);

    /**
     * Surfaces with a prefix get "stripe_<prefix>_" prepended, so READER gives
     * "stripe_reader_monitor_logsystem.db"; IOS, TERMINAL_SDK and TEST all share the default file
     * name.
     */
    val fileName: String = prefix?.let { "stripe_${it}_${DEFAULT_DB_FILENAME}" } ?: DEFAULT_DB_FILENAME
}
