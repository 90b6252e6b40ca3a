package com.lorlatec.data

/** The data a card command runs over. */
interface DataContext
