package com.stripe.stripeterminal.ktx;

public final class R {

    private R() {}
}
