/*
 * Loads the site's profile and updates the name, the avatar and its accessibility text, falling
 * back to a padded placeholder when signed out.
 */
package com.example.helloandroid

internal suspend fun MainActivity.refreshProfileFor(site: String) {
    val p = BotaniProfile.load(site)
    // Drops the result if the site changed during loading.
    if (site != siteUrl) return
    profile = p
    val name = p?.name ?: "Sign in"
    profileName.text = name
    profileAvatar.setImageResource(R.drawable.ic_profile_placeholder)
    profileAvatar.setPadding(dp(12), dp(12), dp(12), dp(12))
    val avatar = p?.avatar
    if (avatar != null) {
        profileAvatar.setPadding(0, 0, 0, 0)
        profileAvatar.setImageBitmap(avatar)
    }
    profileAvatar.contentDescription = if (p == null) "Sign in to Botani" else "Profile: ${p.name}"
}
