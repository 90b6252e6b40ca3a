/*
 * Card store exposed as a profile, filled and returned by profile setup.
 */
package com.s.gp;

import com.s.api.Profile;
import com.gardatia.tags.CardStore;

public final class ProfileStore extends CardStore implements Profile {
}
