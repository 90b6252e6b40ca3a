package com.s.cj

/**
 * The data the dynamic authentication rules check.
 */
class DynamicAuthData
