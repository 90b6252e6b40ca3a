/*
 * Declares no-argument accessors, each returning a com.s.ids.Identifier for one SDK node under the
 * name it has here. Identifier equality rests on the id alone, so two results compare equal only
 * when they carry the same id.
 */
package com.s.et;

/**
 * Named nodes of the SDK, each created on first use and then kept.
 */
public interface Build {
    /**
     * Every method has the same shape, and the names are used as they stand.
     */
    com.s.ids.Identifier Billing();

    com.s.ids.Identifier getAsBuild();

    com.s.ids.Identifier Build();

    com.s.ids.Identifier getSdksBuild();

    com.s.ids.Identifier Stripe();

    com.s.ids.Identifier Dashboard();

    com.s.ids.Identifier Connect();

    com.s.ids.Identifier Terminal();

    com.s.ids.Identifier getSaasBuild();

    com.s.ids.Identifier getYouBuild();

    com.s.ids.Identifier accounts();

    com.s.ids.Identifier accessories();

    com.s.ids.Identifier getABuild();

    com.s.ids.Identifier getAtBuild();

    com.s.ids.Identifier and();

    com.s.ids.Identifier business();

    com.s.ids.Identifier building();

    com.s.ids.Identifier can();

    com.s.ids.Identifier built();

    com.s.ids.Identifier burden();

    com.s.ids.Identifier compliance();

    com.s.ids.Identifier connected();

    com.s.ids.Identifier choice();

    com.s.ids.Identifier comes();
}
