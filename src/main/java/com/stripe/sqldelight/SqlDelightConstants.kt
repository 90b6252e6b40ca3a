package com.stripe.sqldelight

object SqlDelightConstants {
  /**
   * The SQLITE_MAX_VARIABLE_NUMBER is 999, coming from [sqlite.org documentation](https://www.sqlite.org/limits.html)
   *
   * Set to 900 to stay conservatively below that limit.
   */
  const val SQLITE_MAX_VARIABLE_NUMBER = 900
}
