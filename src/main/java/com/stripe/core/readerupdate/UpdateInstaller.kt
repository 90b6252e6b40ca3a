package com.stripe.core.readerupdate

/** Installs a reader update; its members come with the files that call them. */
interface UpdateInstaller
