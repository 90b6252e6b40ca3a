package com.stripe.stripeterminal.external.models

/**
 * Animation used for the launching and closing transition.
 */
sealed class AppTransitionAnimation {
    /**
     * Use this system default animation provided by this SDK.
     */
    data object SystemDefault : AppTransitionAnimation()

    /**
     * Use a system preset animation.
     *
     * @param preset The [AppTransitionPreset] system preset.
     */
    data class Preset(val preset: AppTransitionPreset) : AppTransitionAnimation()

    /**
     * Use this custom animation.
     *
     * - You can define custom animations using `enterAnim` and `exitAnim` resource IDs.
     * - See [https://developer.android.com/guide/topics/resources/animation-resource]
     *
     * @param enterAnim The resource ID to use for the enter animation.
     * @param exitAnim The resource ID to use for the exit animation.
     */
    data class Custom(
        val enterAnim: Int,
        val exitAnim: Int,
    ) : AppTransitionAnimation() {
        /**
         * The zero value marks that no animation resource is used for that transition.
         */
        companion object {
            /**
             * Default animation, no animation used for the resource ID.
             */
            const val NO_ANIMATION = 0
        }
    }
}
